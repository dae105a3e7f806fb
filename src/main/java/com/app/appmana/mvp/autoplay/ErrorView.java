/*
 * Error overlay: the controller's onPlayStateChanged shows it only in AutoVideoView.STATE_ERROR.
 * Its retry button hides it and restarts the player through the ControlWrapper received in attach.
 */
package com.app.appmana.mvp.autoplay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.appmana.R;

/**
 * Covers the video when it fails to play, with a retry button that starts it again.
 */
public class ErrorView extends FrameLayout implements IControlComponent {
    /**
     * Null until attach runs; the retry click dereferences it.
     */
    private ControlWrapper mControlWrapper;

    public ErrorView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.dkplayer_layout_error_view, this, true);
        ((TextView) findViewById(R.id.tv_error_message)).setText(R.string.dkplayer_error_message);
        findViewById(R.id.tv_error_retry).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden before start so the overlay goes away at once, without waiting for the
                // next state change to leave STATE_ERROR.
                setVisibility(GONE);
                mControlWrapper.start();
            }
        });
        // Starts hidden until an error state arrives.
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
        // Every other state hides it, so a retry that gets the player going keeps it gone.
        setVisibility(playState == AutoVideoView.STATE_ERROR ? VISIBLE : GONE);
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
