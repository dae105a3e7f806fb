package com.app.appmana.mvp.listautoplay;

/**
 * Keeps the list video that plays now, so the page that shows it can pause, resume and release it
 * with its own life cycle.
 */
public class GVideoManager {
    private static GVideoManager instance;
    private GVideoView current;

    public static GVideoManager get() {
        if (instance == null) {
            instance = new GVideoManager();
        }
        return instance;
    }

    /**
     * The video that plays from now on; the one before it is stopped.
     */
    void setCurrent(GVideoView videoView) {
        if (current != null && current != videoView) {
            current.release();
        }
        current = videoView;
        if (current != null) {
            current.start();
        }
    }

    public void onResume() {
        if (current != null && current.isAttachedToWindow()) {
            current.start();
        }
    }

    public void onPause() {
        if (current != null) {
            current.release();
        }
    }

    public void onDestory() {
        onPause();
        current = null;
    }
}
