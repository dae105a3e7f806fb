// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not the real library; see GSYVideoManager.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Turns the activity between portrait and landscape for full-screen play. The real one also
 * follows the device's orientation sensor; there is no sensor here, so the screen turns only on
 * resolveByClick and backToProtVideo.
 */
public class OrientationUtils {

    private final Activity mActivity;
    private boolean mLand;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        mActivity = activity;
    }

    /**
     * Landscape when in portrait, portrait when in landscape.
     */
    public void resolveByClick() {
        mLand = !mLand;
        mActivity.setRequestedOrientation(mLand
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Back to portrait if in landscape.
     */
    public void backToProtVideo() {
        if (mLand) {
            resolveByClick();
        }
    }

    /**
     * Rotation follows the system's auto-rotate setting.
     */
    public boolean isRotateWithSystem() {
        return true;
    }

    /**
     * Turns sensor rotation on or off: no sensor here, so nothing changes.
     */
    public void setEnable(boolean enable) {
    }

    /**
     * Stops listening to the sensor: none is listened to here.
     */
    public void releaseListener() {
    }
}
