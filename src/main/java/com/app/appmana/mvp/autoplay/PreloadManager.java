package com.app.appmana.mvp.autoplay;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Queue of the feed videos to fetch ahead of playback, one task per url with its page position.
 * While the feed scrolls, the tasks in the scroll direction are paused, and they resume once it
 * settles. There is no media cache here, so the tasks fetch nothing; the manager keeps which
 * videos are queued and which of them are paused.
 */
public class PreloadManager {
    private static PreloadManager sPreloadManager;
    private final Map<String, PreloadTask> mPreloadTasks = new LinkedHashMap<>();

    private static class PreloadTask {
        int position;
        boolean paused;

        PreloadTask(int position) {
            this.position = position;
        }
    }

    private PreloadManager() {
    }

    public static PreloadManager getInstance(Context context) {
        if (sPreloadManager == null) {
            synchronized (PreloadManager.class) {
                if (sPreloadManager == null) {
                    sPreloadManager = new PreloadManager();
                }
            }
        }
        return sPreloadManager;
    }

    public void addPreloadTask(String rawUrl, int position) {
        mPreloadTasks.put(rawUrl, new PreloadTask(position));
    }

    public void removePreloadTask(String rawUrl) {
        mPreloadTasks.remove(rawUrl);
    }

    public void removeAllPreloadTask() {
        mPreloadTasks.clear();
    }

    /**
     * Pauses the tasks from the given position on in the scroll direction.
     */
    public void pausePreload(int position, boolean isReverseScroll) {
        for (PreloadTask task : mPreloadTasks.values()) {
            if (isReverseScroll ? task.position >= position : task.position <= position) {
                task.paused = true;
            }
        }
    }

    /**
     * Resumes the tasks ahead of the given position in the scroll direction.
     */
    public void resumePreload(int position, boolean isReverseScroll) {
        for (PreloadTask task : mPreloadTasks.values()) {
            if (isReverseScroll ? task.position < position : task.position > position) {
                task.paused = false;
            }
        }
    }
}
