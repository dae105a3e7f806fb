/*
 * Shows playback progress and takes user input for an on-demand video through the ControlWrapper
 * given in attach(). attach() must come before any tap or drag, since every handler calls that
 * wrapper. setProgress fills the bar and the two times from the duration and position. A drag sets
 * mIsDragging so that these updates cannot move the thumb, and on release the bar position is
 * turned back into a time for seekTo. Play-state changes swap the play icon, and the idle or error
 * state resets and hides the bar.
 */
package com.app.appmana.mvp.autoplay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.app.appmana.R;

/**
 * Bottom bar of an on-demand video: play/pause, the position, a seek bar, the duration
 * (R.id.total_time) and a full-screen button (R.id.fullscreen). It shows and hides with the other
 * controls; dragging the bar seeks on release.
 */
public class VodControlView extends FrameLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener {
    private ControlWrapper mControlWrapper;
    private View mBottomContainer;
    private ImageView mPlayButton;
    private TextView mCurrTime;
    private TextView mTotalTime;
    private SeekBar mVideoProgress;
    /**
     * True from touch start to release on the seek bar; while it is set, setProgress changes
     * nothing.
     */
    private boolean mIsDragging;

    public VodControlView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.dkplayer_layout_vod_control_view, this, true);
        mBottomContainer = findViewById(R.id.ll_vod_bottom);
        mPlayButton = findViewById(R.id.iv_vod_play);
        mCurrTime = findViewById(R.id.tv_vod_curr_time);
        mTotalTime = findViewById(R.id.total_time);
        mVideoProgress = findViewById(R.id.sb_vod_progress);
        mVideoProgress.setOnSeekBarChangeListener(this);
        mPlayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mControlWrapper.togglePlay();
            }
        });
        findViewById(R.id.fullscreen).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mControlWrapper.toggleFullScreen(PlayerUtils.scanForActivity(getContext()));
            }
        });
        // Starts hidden; onVisibilityChanged shows it when the controls appear.
        mBottomContainer.setVisibility(GONE);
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
        mBottomContainer.setVisibility(isVisible ? VISIBLE : GONE);
        if (anim != null) {
            mBottomContainer.startAnimation(anim);
        }
    }

    @Override
    public void onImageThumb(ImageView imageThumb) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // States other than these four leave the button and the bar as they are.
        switch (playState) {
            case AutoVideoView.STATE_PLAYING:
                mPlayButton.setImageResource(android.R.drawable.ic_media_pause);
                break;
            case AutoVideoView.STATE_PAUSED:
                mPlayButton.setImageResource(android.R.drawable.ic_media_play);
                break;
            case AutoVideoView.STATE_IDLE:
            case AutoVideoView.STATE_ERROR:
                mVideoProgress.setProgress(0);
                mBottomContainer.setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        findViewById(R.id.fullscreen).setSelected(playerState == AutoVideoView.PLAYER_FULL_SCREEN);
    }

    @Override
    public void setProgress(int duration, int position) {
        if (mIsDragging) {
            return;
        }
        if (duration > 0) {
            mVideoProgress.setEnabled(true);
            // Scales the position to the bar's max: position 50000 of duration 200000 with a max
            // of 1000 gives 250. Multiplying by 1.0 first keeps the division from truncating to 0.
            mVideoProgress.setProgress((int) (1.0 * position / duration * mVideoProgress.getMax()));
        } else {
            // With no known duration the bar cannot be dragged, so no seek is made against a
            // length of 0.
            mVideoProgress.setEnabled(false);
        }
        mTotalTime.setText(PlayerUtils.stringForTime(duration));
        mCurrTime.setText(PlayerUtils.stringForTime(position));
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the bar and unlocking shows it again, both without animation.
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Maps the thumb back to a time only for the label: progress 250 of 1000 on a 200000
            // ms video shows 50000 ms. The seek itself waits for release.
            long newPosition = mControlWrapper.getDuration() * progress / mVideoProgress.getMax();
            mCurrTime.setText(PlayerUtils.stringForTime((int) newPosition));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mIsDragging = true;
        // Pauses the periodic progress updates and the auto-hide, so the bar stays on screen and
        // the label keeps the dragged time.
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Same scaling as in onProgressChanged. The flag is cleared only after the seek, and then
        // the updates and the auto-hide timer resume.
        mControlWrapper.seekTo(mControlWrapper.getDuration() * seekBar.getProgress() / mVideoProgress.getMax());
        mIsDragging = false;
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
    }
}
