/*
 * Pre-playback overlay with three exclusive parts: a start button, a loading spinner and a
 * mobile-data warning. onPlayStateChanged maps the player's state to one part through show, which
 * makes just that part visible, or hides the whole view when the state has no part. Both buttons
 * start playback through the ControlWrapper from attach. The warning's button first sets the
 * shared VideoViewManager flag that allows play on mobile data.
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
 * What shows before the video plays: a start button while idle, a spinner while preparing, and,
 * when a start was held back on mobile data, a warning whose button allows mobile data and starts.
 */
public class PrepareView extends FrameLayout implements IControlComponent {
    /**
     * Null until attach; both click listeners use it.
     */
    private ControlWrapper mControlWrapper;
    private View mStartPlay;
    private View mLoading;
    private View mNetWarning;

    public PrepareView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.dkplayer_layout_prepare_view, this, true);
        mStartPlay = findViewById(R.id.iv_prepare_start);
        mLoading = findViewById(R.id.pb_prepare_loading);
        mNetWarning = findViewById(R.id.ll_prepare_net_warning);
        mStartPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mControlWrapper.start();
            }
        });
        findViewById(R.id.tv_prepare_continue).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before start, so the start that follows is not held back on mobile data
                // again.
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                mControlWrapper.start();
            }
        });
        // Starts in the idle look, with the start button showing.
        show(mStartPlay);
    }

    /**
     * Passing null hides the whole overlay and all three parts; passing one of the three parts
     * shows the overlay with only that part.
     */
    private void show(View part) {
        setVisibility(part == null ? GONE : VISIBLE);
        mStartPlay.setVisibility(part == mStartPlay ? VISIBLE : GONE);
        mLoading.setVisibility(part == mLoading ? VISIBLE : GONE);
        mNetWarning.setVisibility(part == mNetWarning ? VISIBLE : GONE);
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
        switch (playState) {
            case AutoVideoView.STATE_IDLE:
                show(mStartPlay);
                break;
            case AutoVideoView.STATE_PREPARING:
                show(mLoading);
                break;
            case AutoVideoView.STATE_START_ABORT:
                show(mNetWarning);
                break;
            // Every state other than idle, preparing and start-abort hides the overlay.
            default:
                show(null);
                break;
        }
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
