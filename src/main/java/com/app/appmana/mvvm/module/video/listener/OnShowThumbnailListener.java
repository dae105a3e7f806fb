/*
 * Callback handed the thumbnail ImageView so the listener can fill it.
 */
package com.app.appmana.mvvm.module.video.listener;

import android.widget.ImageView;

public interface OnShowThumbnailListener {
    void onShowThumbnail(ImageView ivThumbnail);
}
