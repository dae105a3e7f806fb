package com.app.appmana.mvp.autoplay;

/**
 * Settings shared by every AutoVideoView of the app.
 */
public class VideoViewManager {
    private static final VideoViewManager sInstance = new VideoViewManager();
    /**
     * Whether a video may start on mobile data without asking; off by default.
     */
    private boolean mPlayOnMobileNetwork;

    private VideoViewManager() {
    }

    public static VideoViewManager instance() {
        return sInstance;
    }

    public void setPlayOnMobileNetwork(boolean playOnMobileNetwork) {
        mPlayOnMobileNetwork = playOnMobileNetwork;
    }

    public boolean playOnMobileNetwork() {
        return mPlayOnMobileNetwork;
    }
}
