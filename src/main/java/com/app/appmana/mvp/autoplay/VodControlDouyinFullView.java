/*
 * Full-screen control overlay for a list player. It inflates one layout, binds its child views and
 * forwards taps on the like, collect, share, more and size buttons to optional single listeners.
 * Taps on back and full screen go to the ObserverManager singleton together with the stored type.
 * As an IControlComponent it gets play-state, player-mode, progress and lock callbacks from a
 * ControlWrapper, which attach must supply before any start-button tap or seek-bar drag. A numeric
 * mCurrentState, written in onPlayStateChanged, decides whether the self-reposting dismiss task
 * keeps reapplying the controls' visibility.
 */
package com.app.appmana.mvp.autoplay;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.douyin.ObserverManager;

/**
 * 点播控制器
 */
public class VodControlDouyinFullView extends FrameLayout implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Builds the whole overlay; the two- and one-argument constructors repeat these same steps.
     * The order matters: the layout must be inflated into this view before any findViewById call,
     * or every lookup returns null and the listener wiring below fails.
     */
    public VodControlDouyinFullView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);

        mBottomProgress = findViewById(R.id.bottom_progress);
        mVideoProgress = findViewById(R.id.progress);

        mBottomContainer = findViewById(R.id.bottom_container);
        layout_top = findViewById(R.id.layout_top);
        mFullScreen = findViewById(R.id.fullscreen);
        mFullScreen.setOnClickListener(this);

        mTotalTime = findViewById(R.id.total);
        mCurrTime = findViewById(R.id.current);
        mIvStart = findViewById(R.id.start);
        rl_layout = findViewById(R.id.rl_layout);
        ll_back = findViewById(R.id.ll_back);
        switchSize = findViewById(R.id.switchSize);
        ll_switchSize = findViewById(R.id.ll_switchSize);
        title = findViewById(R.id.title);

        iv_zan = findViewById(R.id.iv_zan);
        tv_zan_text_count = findViewById(R.id.tv_zan_text_count);
        iv_collect = findViewById(R.id.iv_collect);
        share = findViewById(R.id.share);
        video_more = findViewById(R.id.video_more);

        // The full-screen container starts hidden; isFullScreen(true) is what reveals it later.
        rl_layout.setVisibility(GONE);


        mVideoProgress.setOnSeekBarChangeListener(this);
        // On API 22 and below, the existing LayoutParams object of the seek bar gets a
        // wrap-content height. It is changed in place before the first layout pass, so no
        // setLayoutParams call is made.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            ViewGroup.LayoutParams layoutParams = mVideoProgress.getLayoutParams();
            layoutParams.height = LayoutParams.WRAP_CONTENT;
        }

        // Back taps publish the same event as the full-screen button in onClick: true plus the
        // current type, which stays 0 until setType is called.
        ll_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ObserverManager.getInstance().fullScreenBackShowObserver(true, type);
            }
        });

        // The icon follows the action, not the current state: pausing shows the play icon,
        // starting shows the pause icon. mControlWrapper is used without a null check, so attach
        // must already have run.
        mIvStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper.isPlaying()) {
                    mIvStart.setImageResource(R.mipmap.play_icon);
                    mControlWrapper.pause();

                } else {
                    mIvStart.setImageResource(R.mipmap.pause_icon);
                    mControlWrapper.start();
                }
            }
        });

        // Each of these forwarding handlers ignores the tap when no listener has been set.
        ll_switchSize.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwitchListener != null) {
                    mOnSwitchListener.onItemSwitch();
                }
            }
        });

        video_more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMoreSwitchListener != null) {
                    mOnMoreSwitchListener.onItemMoreSwitch();
                }
            }
        });

        iv_zan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwitchZanListener != null) {
                    mOnSwitchZanListener.onItemZanSwitch();
                }
            }
        });

        iv_collect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwitchCollectListener != null) {
                    mOnSwitchCollectListener.onItemCollectSwitch();
                }
            }
        });

        share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwitchShareListener != null) {
                    mOnSwitchShareListener.onItemShareSwitch();
                }
            }
        });

        // Reposts itself every mDismissControlTime ms and stops only when mCurrentState is 0, 5 or
        // -1 at the time it runs. On each run it reapplies mPostDismiss. Because
        // startDismissControlViewTimer clears that flag first, the first run hides the controls
        // unless onVisibilityChanged(true) was called in the meantime.
        dismissControlTask = new Runnable() {
            @Override
            public void run() {
                if (mCurrentState != 0
                        && mCurrentState != 5
                        && mCurrentState != -1) {
                    onVisibilityChanged(mPostDismiss, null);
                    VodControlDouyinFullView.this.postDelayed(this, mDismissControlTime);
                }
            }
        };
    }

    /**
     * Repeats the three-argument constructor step by step, so any change to the setup has to be
     * made in all three constructors.
     */
    public VodControlDouyinFullView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);

        mBottomProgress = findViewById(R.id.bottom_progress);
        mVideoProgress = findViewById(R.id.progress);

        mBottomContainer = findViewById(R.id.bottom_container);
        layout_top = findViewById(R.id.layout_top);
        mFullScreen = findViewById(R.id.fullscreen);
        mFullScreen.setOnClickListener(this);

        mTotalTime = findViewById(R.id.total);
        mCurrTime = findViewById(R.id.current);
        mIvStart = findViewById(R.id.start);
        rl_layout = findViewById(R.id.rl_layout);
        ll_back = findViewById(R.id.ll_back);
        switchSize = findViewById(R.id.switchSize);
        ll_switchSize = findViewById(R.id.ll_switchSize);
        title = findViewById(R.id.title);

        iv_zan = findViewById(R.id.iv_zan);
        tv_zan_text_count = findViewById(R.id.tv_zan_text_count);
        iv_collect = findViewById(R.id.iv_collect);
        share = findViewById(R.id.share);
        video_more = findViewById(R.id.video_more);

        rl_layout.setVisibility(GONE);

        mVideoProgress.setOnSeekBarChangeListener(this);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            ViewGroup.LayoutParams layoutParams = mVideoProgress.getLayoutParams();
            layoutParams.height = LayoutParams.WRAP_CONTENT;
        }

        ll_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ObserverManager.getInstance().fullScreenBackShowObserver(true, type);
            }
        });

        mIvStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper.isPlaying()) {
                    mIvStart.setImageResource(R.mipmap.play_icon);
                    mControlWrapper.pause();

                } else {
                    mIvStart.setImageResource(R.mipmap.pause_icon);
                    mControlWrapper.start();
                }
            }
        });

        ll_switchSize.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwitchListener != null) {
                    mOnSwitchListener.onItemSwitch();
                }
            }
        });

        video_more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMoreSwitchListener != null) {
                    mOnMoreSwitchListener.onItemMoreSwitch();
                }
            }
        });

        iv_zan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwitchZanListener != null) {
                    mOnSwitchZanListener.onItemZanSwitch();
                }
            }
        });

        iv_collect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwitchCollectListener != null) {
                    mOnSwitchCollectListener.onItemCollectSwitch();
                }
            }
        });

        share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwitchShareListener != null) {
                    mOnSwitchShareListener.onItemShareSwitch();
                }
            }
        });

        dismissControlTask = new Runnable() {
            @Override
            public void run() {
                if (mCurrentState != 0
                        && mCurrentState != 5
                        && mCurrentState != -1) {
                    onVisibilityChanged(mPostDismiss, null);
                    VodControlDouyinFullView.this.postDelayed(this, mDismissControlTime);
                }
            }
        };
    }

    /**
     * Same setup again, for views created in code without attributes.
     */
    public VodControlDouyinFullView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);

        mBottomProgress = findViewById(R.id.bottom_progress);
        mVideoProgress = findViewById(R.id.progress);

        mBottomContainer = findViewById(R.id.bottom_container);
        layout_top = findViewById(R.id.layout_top);
        mFullScreen = findViewById(R.id.fullscreen);
        mFullScreen.setOnClickListener(this);

        mTotalTime = findViewById(R.id.total);
        mCurrTime = findViewById(R.id.current);
        mIvStart = findViewById(R.id.start);
        rl_layout = findViewById(R.id.rl_layout);
        ll_back = findViewById(R.id.ll_back);
        switchSize = findViewById(R.id.switchSize);
        ll_switchSize = findViewById(R.id.ll_switchSize);
        title = findViewById(R.id.title);

        iv_zan = findViewById(R.id.iv_zan);
        tv_zan_text_count = findViewById(R.id.tv_zan_text_count);
        iv_collect = findViewById(R.id.iv_collect);
        share = findViewById(R.id.share);
        video_more = findViewById(R.id.video_more);

        rl_layout.setVisibility(GONE);

        mVideoProgress.setOnSeekBarChangeListener(this);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            ViewGroup.LayoutParams layoutParams = mVideoProgress.getLayoutParams();
            layoutParams.height = LayoutParams.WRAP_CONTENT;
        }

        ll_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ObserverManager.getInstance().fullScreenBackShowObserver(true, type);
            }
        });

        mIvStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper.isPlaying()) {
                    mIvStart.setImageResource(R.mipmap.play_icon);
                    mControlWrapper.pause();

                } else {
                    mIvStart.setImageResource(R.mipmap.pause_icon);
                    mControlWrapper.start();
                }
            }
        });

        ll_switchSize.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwitchListener != null) {
                    mOnSwitchListener.onItemSwitch();
                }
            }
        });

        video_more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMoreSwitchListener != null) {
                    mOnMoreSwitchListener.onItemMoreSwitch();
                }
            }
        });

        iv_zan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwitchZanListener != null) {
                    mOnSwitchZanListener.onItemZanSwitch();
                }
            }
        });

        iv_collect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwitchCollectListener != null) {
                    mOnSwitchCollectListener.onItemCollectSwitch();
                }
            }
        });

        share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwitchShareListener != null) {
                    mOnSwitchShareListener.onItemShareSwitch();
                }
            }
        });

        dismissControlTask = new Runnable() {
            @Override
            public void run() {
                if (mCurrentState != 0
                        && mCurrentState != 5
                        && mCurrentState != -1) {
                    onVisibilityChanged(mPostDismiss, null);
                    VodControlDouyinFullView.this.postDelayed(this, mDismissControlTime);
                }
            }
        };
    }

    /**
     * Holds one listener only; a later setter call replaces the earlier one, and null stops the
     * forwarding.
     */
    private OnSwitchListener mOnSwitchListener = null;

    public void setSwitchListener(OnSwitchListener onSwitchListener) {
        this.mOnSwitchListener = onSwitchListener;
    }

    /**
     * Callback for the size-switch area ll_switchSize, with no arguments; the receiver has to read
     * any state it needs on its own.
     */
    public interface OnSwitchListener {

        void onItemSwitch();
    }

    private OnMoreSwitchListener mOnMoreSwitchListener = null;

    public void setMoreSwitchListener(OnMoreSwitchListener onMoreSwitchListener) {
        this.mOnMoreSwitchListener = onMoreSwitchListener;
    }

    public interface OnMoreSwitchListener {
        void onItemMoreSwitch();
    }

    private OnSwitchZanListener mOnSwitchZanListener = null;

    public void setSwitchZanListener(OnSwitchZanListener onSwitchZanListener) {
        this.mOnSwitchZanListener = onSwitchZanListener;
    }

    public interface OnSwitchZanListener {
        void onItemZanSwitch();
    }

    private OnSwitchCollectListener mOnSwitchCollectListener = null;

    public void setSwitchCollectListener(OnSwitchCollectListener onSwitchCollectListener) {
        this.mOnSwitchCollectListener = onSwitchCollectListener;
    }

    public interface OnSwitchCollectListener {
        void onItemCollectSwitch();
    }

    private OnSwitchShareListener mOnSwitchShareListener = null;

    public void setSwitchShareListener(OnSwitchShareListener onSwitchShareListener) {
        this.mOnSwitchShareListener = onSwitchShareListener;
    }

    public interface OnSwitchShareListener {
        void onItemShareSwitch();
    }

    /**
     * Set only by attach. Most playback calls in this class dereference it directly.
     */
    protected ControlWrapper mControlWrapper;
    /**
     * 切换按钮
     */
    public TextView switchSize;
    public LinearLayout ll_switchSize;
    public TextView title;
    private LinearLayout layout_top;

    private ImageView mFullScreen;
    private LinearLayout mBottomContainer;
    private ProgressBar mBottomProgress;
    public ImageView mIvStart;
    private SeekBar mVideoProgress;
    private TextView mCurrTime;
    private TextView mTotalTime;

    /**
     * Delay in milliseconds, used through postDelayed, both before the first run of the dismiss
     * task and between its repeats.
     */
    protected int mDismissControlTime = 2500;
    private LinearLayout ll_back;

    /**
     * When true, onVisibilityChanged hides the thin bottom bar while the controls are shown and
     * fades it in while they are hidden. When false, that bar is left alone.
     */
    private boolean mIsShowBottomProgress = true;
    private RelativeLayout rl_layout;

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onImageThumb(ImageView imageView) {

    }

    private int getLayoutId() {
        return R.layout.sample_video_douyin_list_full;
    }

    /**
     * Only the wrapper is kept; the ImageView argument is ignored here.
     */
    @Override
    public void attach(ControlWrapper controlWrapper, ImageView imageView) {
        mControlWrapper = controlWrapper;
    }

    /**
     * Only the fullscreen id is handled here, because it is the one view registered with this
     * class as its listener. The other buttons use their own anonymous listeners.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fullscreen) {
            ObserverManager.getInstance().fullScreenBackShowObserver(true, type);
        }
    }

    /**
     * 横竖屏切换
     */
    public void toggleFullScreen() {
        // Looks up the hosting Activity from the view's context and lets the wrapper switch its
        // orientation.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        mControlWrapper.toggleFullScreen(activity);
    }

    /**
     * Records the requested state in mPostDismiss before applying it, so the next tick of the
     * dismiss task reapplies the same state. Any animation given is played on the bottom container
     * only.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        mPostDismiss = isVisible;
        if (isVisible) {
            layout_top.setVisibility(View.VISIBLE);
            mBottomContainer.setVisibility(VISIBLE);
            mIvStart.setVisibility(VISIBLE);
            if (anim != null) {
                mBottomContainer.startAnimation(anim);
            }
            // The thin bar and the full control bar are not shown together while the controls are
            // up.
            if (mIsShowBottomProgress) {
                mBottomProgress.setVisibility(GONE);
            }
        } else {
            mBottomContainer.setVisibility(GONE);
            layout_top.setVisibility(View.GONE);
            mIvStart.setVisibility(GONE);
            if (anim != null) {
                mBottomContainer.startAnimation(anim);
            }
            // Runs a 300 ms alpha animation from 0 to 1 on the bottom progress bar and does not
            // touch its visibility flag.
            if (mIsShowBottomProgress) {
                AlphaAnimation animation = new AlphaAnimation(0f, 1f);
                animation.setDuration(300);
                mBottomProgress.startAnimation(animation);
            }
        }
    }

    /**
     * Several cases fall through on purpose. PREPARING and START_ABORT start the dismiss timer and
     * then hide the view with state -1, so the timer's first run finds -1 and stops. IDLE sets 0
     * but falls into the completion branch, so it ends with 5 and both bars reset to zero.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case AutoVideoView.STATE_PREPARING:
            case AutoVideoView.STATE_START_ABORT:
                startDismissControlViewTimer();
            case AutoVideoView.STATE_ERROR:
            case AutoVideoView.STATE_PREPARED:
                setVisibility(GONE);
                mCurrentState = -1;
                break;
            case AutoVideoView.STATE_IDLE:
                mCurrentState = 0;
            case AutoVideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(GONE);
                mBottomProgress.setProgress(0);
                mBottomProgress.setSecondaryProgress(0);
                mVideoProgress.setProgress(0);
                mVideoProgress.setSecondaryProgress(0);
                mCurrentState = 5;
                break;
            // Shows the view, starts the wrapper's progress updates and sets state 3, which keeps
            // the dismiss task running. The bottom container follows the wrapper's isShowing only
            // when the bottom progress is enabled. In every branch the thin bar ends up hidden.
            case AutoVideoView.STATE_PLAYING:
                if (mIsShowBottomProgress) {
                    if (mControlWrapper.isShowing()) {
                        mBottomProgress.setVisibility(GONE);
                        mBottomContainer.setVisibility(VISIBLE);
                    } else {
                        mBottomContainer.setVisibility(GONE);
                        mBottomProgress.setVisibility(GONE);
                    }
                } else {
                    mBottomContainer.setVisibility(GONE);
                }
                setVisibility(VISIBLE);
                //开始刷新进度
                mControlWrapper.startProgress();
                mCurrentState = 3;
                startDismissControlViewTimer();
                break;
            // Pausing only records 4. An already scheduled dismiss task keeps running, because 4
            // is not one of its stop values.
            case AutoVideoView.STATE_PAUSED:
                mCurrentState = 4;
                break;
            // Raw states 6 and 7 are both stored as 7.
            case 6:
            case 7:
                mCurrentState = 7;
                break;
        }
    }

    /**
     * Marks the full-screen button as selected only in PLAYER_FULL_SCREEN mode. The cutout padding
     * below is then applied whatever the mode.
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
        switch (playerState) {
            case AutoVideoView.PLAYER_NORMAL:
                mFullScreen.setSelected(false);
                break;
            case AutoVideoView.PLAYER_FULL_SCREEN:
                mFullScreen.setSelected(true);
                break;
        }
        // On a device with a cutout, the bars are padded by the cutout height on the side where
        // the cutout sits. Landscape pads the left, reverse landscape pads the right, and portrait
        // clears the padding. Any other orientation keeps the previous padding.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity != null && mControlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = mControlWrapper.getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                mBottomContainer.setPadding(0, 0, 0, 0);
                mBottomProgress.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                mBottomContainer.setPadding(cutoutHeight, 0, 0, 0);
                mBottomProgress.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                mBottomContainer.setPadding(0, 0, cutoutHeight, 0);
                mBottomProgress.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    /**
     * Called by the wrapper with duration and position in the same unit. While the user drags, it
     * returns early so the thumb is not pulled back under the finger.
     */
    @Override
    public void setProgress(int duration, int position) {
        if (mIsDragging) {
            return;
        }

        if (mVideoProgress != null) {
            if (duration > 0) {
                mVideoProgress.setEnabled(true);
                // Scales the position to the seek bar's max. For example, position 30000 of
                // duration 120000 with max 1000 gives 0.25 × 1000 = 250. Both bars receive the
                // same value, so their max values are expected to match.
                int progress = (int) (1.0 * position / duration * mVideoProgress.getMax());
                mVideoProgress.setProgress(progress);
                mBottomProgress.setProgress(progress);
            } else {
                // A duration of 0 or less disables dragging but still lets the buffer and the time
                // labels update below.
                mVideoProgress.setEnabled(false);
            }
            // The buffered amount comes as a percentage. At 95 or more, both bars show full buffer
            // so playback near the end does not look stuck just short of the end.
            int percent = mControlWrapper.getBufferedPercentage();
            if (percent >= 95) {
                //缓冲达到95%时按满进度显示
                mVideoProgress.setSecondaryProgress(mVideoProgress.getMax());
                mBottomProgress.setSecondaryProgress(mBottomProgress.getMax());
            } else {
                // The percentage is multiplied by ten, so 40 gives 400. That is 40% of a bar only
                // when its max is 1000.
                mVideoProgress.setSecondaryProgress(percent * 10);
                mBottomProgress.setSecondaryProgress(percent * 10);
            }
        }

        if (mTotalTime != null) {
            mTotalTime.setText(PlayerUtils.stringForTime(duration));
        }
        if (mCurrTime != null) {
            mCurrTime.setText(PlayerUtils.stringForTime(position));
        }
    }

    /**
     * Locking hides the controls and unlocking shows them again, without animation.
     */
    @Override
    public void onLockStateChanged(boolean isLocked) {
        onVisibilityChanged(!isLocked, null);
    }

    private boolean mIsDragging;

    /**
     * Stops the wrapper's progress updates and its fade-out while the finger is down, so the bar
     * is neither overwritten nor hidden during the drag.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mIsDragging = true;
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
    }

    /**
     * Only user drags update the current-time label here; programmatic setProgress calls are
     * ignored. The actual seek waits until release.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }

        long duration = mControlWrapper.getDuration();
        // The multiplication is done in long before the division so a large duration times
        // progress cannot overflow int. For example, 120000 × 500 / 1000 gives 60000.
        long newPosition = (duration * progress) / mVideoProgress.getMax();
        if (mCurrTime != null)
            mCurrTime.setText(PlayerUtils.stringForTime((int) newPosition));
    }

    /**
     * Uses the same mapping as onProgressChanged and seeks once, on release.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = mControlWrapper.getDuration();
        long newPosition = (duration * seekBar.getProgress()) / mVideoProgress.getMax();
        mControlWrapper.seekTo((int) newPosition);
        // The drag flag is cleared before progress updates restart, so the next setProgress call
        // is applied again.
        mIsDragging = false;
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
    }

    /**
     * 是否需要显示底部的进度
     */
    public void showBottomProgress(boolean isShow) {
        mIsShowBottomProgress = isShow;
    }

    /**
     * Switches the overlay as a whole: true shows the full-screen container, the top bar, the
     * bottom controls and the start button, and false hides them. The thin bottom bar is hidden in
     * both cases.
     */
    public void isFullScreen(boolean isFullScreen) {
        if (isFullScreen) {
            rl_layout.setVisibility(View.VISIBLE);
            mBottomContainer.setVisibility(VISIBLE);
            layout_top.setVisibility(View.VISIBLE);
            mIvStart.setVisibility(View.VISIBLE);
            mBottomProgress.setVisibility(GONE);
        } else {
            rl_layout.setVisibility(View.GONE);
            mBottomContainer.setVisibility(GONE);
            layout_top.setVisibility(View.GONE);
            mIvStart.setVisibility(GONE);
            mBottomProgress.setVisibility(GONE);
        }
    }

    /**
     * Last visibility applied by onVisibilityChanged. The dismiss task reads it, and
     * cancelDismissControlViewTimer resets it to false.
     */
    protected boolean mPostDismiss = false;

    /**
     * Cancelling first makes sure only one copy of the task is queued. It also clears
     * mPostDismiss, so the first run hides the controls.
     */
    protected void startDismissControlViewTimer() {
        cancelDismissControlViewTimer();
        this.postDelayed(dismissControlTask, mDismissControlTime);
    }

    /**
     * Removes any pending run of the task. A task that is already running has no new run to remove
     * until it reposts itself.
     */
    protected void cancelDismissControlViewTimer() {
        mPostDismiss = false;
        this.removeCallbacks(dismissControlTask);
    }


    /**
     * Starts at -1, so the dismiss task does nothing until onPlayStateChanged writes another
     * value. The values written are -1, 3, 4, 5 and 7.
     */
    protected int mCurrentState = -1;
    /**
     * Sent with every back or full-screen event so observers can tell which caller raised it.
     */
    private int type = 0;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Created in each constructor and posted only through startDismissControlViewTimer or by
     * itself.
     */
    Runnable dismissControlTask;
    public TextView tv_zan_text_count;
    public ImageView share;
    public ImageView video_more;
    public ImageView iv_zan;
    public ImageView iv_collect;

}
