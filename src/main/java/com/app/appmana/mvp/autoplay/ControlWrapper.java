/*
 * Facade handed to control components. Playback calls (start, pause, seek, position, buffering,
 * full screen) go straight to the AutoVideoView, and display calls (progress refresh, fade-out
 * timer, show state, cutout) go to the StandardVideoController passed in. It keeps no state beyond
 * those two references, so each answer is the player's or controller's at the moment of the call.
 */
package com.app.appmana.mvp.autoplay;

import android.app.Activity;

/**
 * What a control component may do: drive the player and the controller it sits in.
 */
public class ControlWrapper {
    private final AutoVideoView mPlayer;
    private final StandardVideoController mController;

    public ControlWrapper(AutoVideoView player, StandardVideoController controller) {
        mPlayer = player;
        mController = controller;
    }

    public void start() {
        mPlayer.start();
    }

    public void pause() {
        mPlayer.pause();
    }

    /**
     * Decides from the player's isPlaying at call time: a playing video is paused, and anything
     * else is started.
     */
    public void togglePlay() {
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
        } else {
            mPlayer.start();
        }
    }

    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    public void seekTo(long position) {
        mPlayer.seekTo(position);
    }

    public long getDuration() {
        return mPlayer.getDuration();
    }

    public long getCurrentPosition() {
        return mPlayer.getCurrentPosition();
    }

    public int getBufferedPercentage() {
        return mPlayer.getBufferedPercentage();
    }

    public boolean isFullScreen() {
        return mPlayer.isFullScreen();
    }

    public void toggleFullScreen(Activity activity) {
        // Flips whatever full-screen flag the player reports now; the activity is passed through
        // for the player's own switch.
        mPlayer.setFullScreen(activity, !mPlayer.isFullScreen());
    }

    public void startProgress() {
        mController.startProgress();
    }

    public void stopProgress() {
        mController.stopProgress();
    }

    public void startFadeOut() {
        mController.startFadeOut();
    }

    public void stopFadeOut() {
        mController.stopFadeOut();
    }

    public boolean isShowing() {
        return mController.isShowing();
    }

    public void toggleShowState() {
        mController.toggleShowState();
    }

    public boolean hasCutout() {
        return mController.hasCutout();
    }

    public int getCutoutHeight() {
        return mController.getCutoutHeight();
    }
}
