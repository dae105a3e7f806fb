// Stand-in for Umeng share (com.umeng.socialize): not the real library; see UMShareAPI.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * An image to share, by its url or as a bitmap, and the format it is sent in.
 */
public class UMImage {
    public final String url;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.url = null;
    }
}
