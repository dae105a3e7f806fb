// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not the real library; see GSYVideoManager.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Told where playback stands: progress and secProgress (buffered) in percent, the position and
 * the duration in milliseconds.
 */
public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
