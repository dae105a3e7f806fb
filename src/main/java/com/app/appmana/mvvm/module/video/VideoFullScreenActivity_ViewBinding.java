/*
 * Butter Knife view binding: finds the required player view by id in the source view and assigns
 * it to the activity's videoPlayer field; unbind clears that field.
 */
package com.app.appmana.mvvm.module.video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.douyin.ComplexDouyinVideo;

public class VideoFullScreenActivity_ViewBinding implements Unbinder {
    private VideoFullScreenActivity target;

    @UiThread
    public VideoFullScreenActivity_ViewBinding(VideoFullScreenActivity target) {
        // Uses the window's decor view as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoFullScreenActivity_ViewBinding(VideoFullScreenActivity target, View source) {
        this.target = target;

        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", ComplexDouyinVideo.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        VideoFullScreenActivity target = this.target;
        // A second unbind throws because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoPlayer = null;
    }
}
