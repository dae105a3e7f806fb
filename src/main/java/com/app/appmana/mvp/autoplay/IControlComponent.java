package com.app.appmana.mvp.autoplay;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * A piece of a video controller (play bar, title, error prompt…). The StandardVideoController it
 * is added to attaches it to the player and passes on every change through these hooks.
 */
public interface IControlComponent {

    /**
     * Hands over the wrapper through which the component drives the player, and the controller's
     * cover image view.
     */
    void attach(ControlWrapper controlWrapper, ImageView imageThumb);

    View getView();

    /**
     * The controls are shown or hidden, with the animation to run (may be null).
     */
    void onVisibilityChanged(boolean isVisible, Animation anim);

    /**
     * The controller's cover image view, which a component may fill or show.
     */
    void onImageThumb(ImageView imageThumb);

    /**
     * One of the AutoVideoView.STATE_* values.
     */
    void onPlayStateChanged(int playState);

    /**
     * AutoVideoView.PLAYER_NORMAL or AutoVideoView.PLAYER_FULL_SCREEN.
     */
    void onPlayerStateChanged(int playerState);

    /**
     * Both in milliseconds; called about once a second while playing.
     */
    void setProgress(int duration, int position);

    void onLockStateChanged(boolean isLocked);
}
