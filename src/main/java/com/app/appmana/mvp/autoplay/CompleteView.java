/*
 * Replay overlay for the video player: a StandardVideoController passes each play state to
 * onPlayStateChanged, which shows the view only once playback has completed. Its replay button
 * restarts the player through the ControlWrapper handed over in attach.
 */
package com.app.appmana.mvp.autoplay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.app.appmana.R;

/**
 * Covers the video when it has played to the end, with a button that plays it again.
 */
public class CompleteView extends FrameLayout implements IControlComponent {
    /**
     * Set by attach; the replay click uses it, so attach must have run before the button can be
     * tapped.
     */
    private ControlWrapper mControlWrapper;

    public CompleteView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.dkplayer_layout_complete_view, this, true);
        findViewById(R.id.tv_complete_replay).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mControlWrapper.start();
            }
        });
        // Starts hidden; only a completed-playback state brings it up.
        setVisibility(GONE);
    }

    @Override
    public void attach(ControlWrapper controlWrapper, ImageView imageThumb) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onImageThumb(ImageView imageThumb) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Any state other than completed hides the view again, so once a replay moves the player
        // out of that state the overlay goes away.
        setVisibility(playState == AutoVideoView.STATE_PLAYBACK_COMPLETED ? VISIBLE : GONE);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
