// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not the real library; see GSYVideoManager.
package com.shuyu.gsyvideoplayer.listener;

/**
 * The player's events. objects holds the title and the player.
 */
public interface VideoAllCallBack {
    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
