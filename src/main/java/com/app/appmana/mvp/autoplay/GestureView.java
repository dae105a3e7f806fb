/*
 * Seek-position readout for horizontal slides. The controller calls onStartSlide when a slide
 * begins, onPositionChange on each move with the target and the duration, and onStopSlide on
 * release, so the text is visible only between the first and the last call. All interface hooks
 * are empty, so it reacts to nothing but those three calls.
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
 * Shows, in the middle of the video, the position a horizontal slide on the controller will seek
 * to. The StandardVideoController reports the slide.
 */
public class GestureView extends FrameLayout implements IControlComponent {
    private TextView tvPosition;

    public GestureView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.dkplayer_layout_gesture_view, this, true);
        tvPosition = findViewById(R.id.tv_gesture_position);
        // Hidden until a slide starts.
        tvPosition.setVisibility(GONE);
    }

    void onStartSlide() {
        tvPosition.setVisibility(VISIBLE);
    }

    /**
     * A known duration is shown after the position.
     */
    void onPositionChange(long position, long duration) {
        // Both values go through PlayerUtils.stringForTime, so 90000 and 300000 ms give "01:30 /
        // 05:00"; a duration of 0 or less is left off, giving just "01:30".
        String text = PlayerUtils.stringForTime((int) position);
        if (duration > 0) {
            text += " / " + PlayerUtils.stringForTime((int) duration);
        }
        tvPosition.setText(text);
    }

    void onStopSlide() {
        tvPosition.setVisibility(GONE);
    }

    @Override
    public void attach(ControlWrapper controlWrapper, ImageView imageThumb) {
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
