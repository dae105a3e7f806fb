package com.app.appmana.mvp.autoplay;

import android.content.Context;
import android.view.TextureView;
import android.view.View;

/**
 * Makes the surface an AutoVideoView renders into, for full-screen vertical videos.
 */
public class TikTokRenderViewFactory {

    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    public View createRenderView(Context context) {
        return new TextureView(context);
    }
}
