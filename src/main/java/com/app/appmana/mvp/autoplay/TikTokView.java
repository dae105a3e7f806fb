/*
 * Provides a video control layer that toggles playback when tapped and lets the user scrub a
 * SeekBar to seek, implementing IControlComponent so a ControlWrapper can drive it. The player
 * pushes progress through setProgress and state through onPlayStateChanged, which swap the bar's
 * drawables, show or hide the play button and reveal the bar. Touches on the bar go through an
 * OnTouchListener that consumes small movements and reports times to up to three optional
 * listeners. On release it posts a seek, a progress restart, a fade-out and a start onto the
 * view's Handler. The shared flags mIsDragging, isToDragging and isPause decide whether player
 * updates may move the bar, and attach must supply the ControlWrapper before taps or seeks have
 * any effect.
 */
package com.app.appmana.mvp.autoplay;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.app.appmana.R;
import com.app.appmana.utils.NetworkUtils;
import com.app.appmana.utils.tool.ToastUtils;

/**
 * The IControlComponent methods at the end are the player-facing side; the constructors wire the
 * user-facing side.
 */
public class TikTokView extends FrameLayout implements IControlComponent {

    /**
     * Set by onStartTrackingTouch and cleared on release or after a posted seek; while true,
     * setProgress returns at once so player updates do not pull the thumb away from the finger.
     */
    private boolean mIsDragging;
    private ImageView mPlayBtn;
    /**
     * Set on STATE_PAUSED and cleared on STATE_PLAYING; while true, setProgress still updates the
     * enabled state and the buffer bar but leaves the primary progress where it is.
     */
    private boolean isPause = false;
    public SeekBar mVideoProgress;
    /**
     * Null until attach runs; every use except the one in setProgress checks for null first.
     */
    public ControlWrapper mControlWrapper;
    /**
     * startX is the x of the bar's ACTION_DOWN and endX the latest x, both in the bar's own
     * coordinates; their distance is compared against a fixed 10 px.
     */
    private float startX = 0;
    private float endX = 0;
    /**
     * Read from ViewConfiguration as the last step of every constructor; onTouchEvent counts a
     * click only when both dx and dy stay below it.
     */
    public int mScaledTouchSlop;// 判定点击的最大移动距离
    public int mStartX; // 触摸时手指的落点X
    public int mStartY;// 触摸时手指的落点Y
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this view, so
     * every posted seek block runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * True from the bar's ACTION_DOWN until any other non-MOVE action; onProgressChanged reads it
     * to decide whether to report drag times, and STATE_PLAYING reads it to pick drawables.
     */
    private boolean isToDragging = false;
    /**
     * All three listeners are optional; each call site checks for null, so leaving one unset
     * simply skips that report.
     */
    private OnShowTimeListener mOnShowTimeListener = null;
    private OnHideTimeListener mOnHideTimeListener = null;
    private OnShowLoadingListener mOnShowLoadingListener = null;

    /**
     * Inflates the controller layout straight into this FrameLayout and then finds the play button
     * and bar in it. The two other constructors repeat this body line for line, so any change to
     * the wiring has to be made in all three.
     */
    public TikTokView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        mPlayBtn = findViewById(R.id.play_btn);
        mVideoProgress = findViewById(R.id.seekBar);
        // On API level 22 and below the bar's height is replaced with wrap_content at runtime.
        if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mVideoProgress.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // A tap on the layer toggles play and pause; performClick in onTouchEvent fires this once
        // a touch ends within the slop.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper != null)
                    mControlWrapper.togglePlay();
            }
        });
        // The seek-bar callbacks convert bar progress into milliseconds using the player's
        // duration and notify the time listeners.
        mVideoProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            /**
             * 在进度改变的时候会回调这个方法
             * @param seekBar  SeekBar
             * @param progress 当前的进度
             * @param fromUser 来自用户的操作
             */
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so progress set by setProgress from the player also
                // reaches the listeners below, not only finger drags.
                if (mControlWrapper != null) {
                    long duration = mControlWrapper.getDuration();
                    // Scales the bar position to milliseconds: with duration 120000, max 1000 and
                    // progress 250, newPosition is 120000*250/1000 = 30000, giving position_second
                    // 30 and duration_second 120.
                    long newPosition = (duration * seekBar.getProgress()) / mVideoProgress.getMax();
                    long position_second = newPosition / 1000;
                    long duration_second = duration / 1000;
                    // While a finger is on the bar and the network is up, ShowTime receives the
                    // full duration and position in milliseconds plus the position in seconds. An
                    // offline drag returns before ShowLoading as well, so nothing at all is
                    // reported.
                    if (isToDragging) {
                        // 网络类型 0、1 视为无网络
                        int netWorkTypes = NetworkUtils.getNetworkType(getContext());
                        if (netWorkTypes != NetworkUtils.NETWORK_NONE && netWorkTypes != NetworkUtils.NETWORK_UNCONNECTED) {
                            if (mOnShowTimeListener != null)
                                mOnShowTimeListener.onShowTimeClick(duration, newPosition, position_second);
                        } else {
                            return;
                        }
                    }
                    // Reached for player-driven progress and for online drags; both values are
                    // truncated seconds, so 119999 ms reports as 119.
                    if (mOnShowLoadingListener != null)
                        mOnShowLoadingListener.onShowTimeClick(duration_second, position_second);
                }
            }

            /**
             * 开始拖动的时候
             * @param seekBar SeekBar
             */
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // From here until release, setProgress stops moving the bar.
                mIsDragging = true;
            }

            /**
             * 在停止拖动的时候
             * @param seekBar  SeekBar
             */
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // mIsDragging is cleared first, so setProgress moves the bar again. With network
                // type 0 or 1 nothing else is done and no seek is made.
                mIsDragging = false;
                // The network type is read again at each release rather than cached, so a drop
                // mid-drag is caught here.
                int netWorkTypes = NetworkUtils.getNetworkType(getContext());
                if (netWorkTypes != NetworkUtils.NETWORK_NONE && netWorkTypes != NetworkUtils.NETWORK_UNCONNECTED) {
                    mIsDragging = false;
                    if (mControlWrapper != null) {
                        // The target is computed now and captured as a final, so the posted block
                        // seeks to the release-time position even if the bar moves before it runs.
                        final long newPosition = (mControlWrapper.getDuration() * seekBar.getProgress()) / mVideoProgress.getMax();
                        // The worker thread only posts to the Handler; the seek, progress restart,
                        // fade-out and start all run later, in that order, on the Handler's looper
                        // thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // seekTo takes an int, so the long millisecond position is
                                        // narrowed here.
                                        mControlWrapper.seekTo((int) newPosition);
                                        mControlWrapper.startProgress();
                                        mControlWrapper.startFadeOut();
                                        mControlWrapper.start();
                                    }
                                });
                            }
                        }).start();
                    }
                    // The bar is hidden right away, before the posted seek runs;
                    // onPlayStateChanged shows it again on STATE_PLAYING, STATE_PAUSED or
                    // STATE_PREPARED.
                    mVideoProgress.setVisibility(GONE);
                }
            }
        });

        // Returning true consumes the event, so the SeekBar's own touch handling only sees events
        // for which this returns false. intercept is a field of this listener and keeps its value
        // between events.
        mVideoProgress.setOnTouchListener(new OnTouchListener() {
            boolean intercept = true;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getAction is used unmasked: DOWN and MOVE have their own cases, and every other
                // action, including UP and CANCEL, falls to default.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        // Stops parent ViewGroups from intercepting the rest of this gesture, so a
                        // scrolling container cannot take a horizontal scrub away from the bar.
                        mVideoProgress.getParent()
                                .requestDisallowInterceptTouchEvent(true);
                        intercept = true;
                        // Set before the reports below so that any onProgressChanged from this
                        // point treats the bar as being dragged.
                        isToDragging = true;
                        final Drawable seekdrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_seekbar_douyin_thumb, null);
                        final Drawable spdrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.video_seekbar_douyin_progress_bar, null);
                        // Switches the bar to the pressed drawable pair; STATE_PAUSED and
                        // STATE_PLAYING during a drag use the same pair.
                        mVideoProgress.setThumb(seekdrawable);
                        mVideoProgress.setProgressDrawable(spdrawable);
                        // Reports as soon as the finger lands. ShowTime gets the player's current
                        // position in milliseconds, while both seconds values come from the bar's
                        // progress.
                        if (mControlWrapper != null) {
                            long position = mControlWrapper.getCurrentPosition();
                            long duration = mControlWrapper.getDuration();
                            int current = mVideoProgress.getProgress();
                            int total = mVideoProgress.getMax();
                            // For example, duration 90000, progress 500 and max 1000 give
                            // newPosition 45000, so position_second is 45 and duration_second is
                            // 90.
                            long newPosition = (duration * current) / total;
                            long position_second = newPosition / 1000;
                            long duration_second = duration / 1000;
                            if (mOnShowTimeListener != null)
                                mOnShowTimeListener.onShowTimeClick(duration, position, position_second);
                            if (mOnShowLoadingListener != null)
                                mOnShowLoadingListener.onShowTimeClick(duration_second, position_second);
                        }
                        // endX comes from the same DOWN event, so the difference is 0 and
                        // intercept is always true here; the SeekBar never sees the DOWN.
                        endX = event.getX();
                        if (Math.abs(endX - startX) <= 10) {
                            intercept = true;
                        } else {
                            intercept = false;
                        }
                        break;
                    // A move is consumed while it stays within 10 px of the down point and passed
                    // to the SeekBar beyond that. With startX 100, x = 108 is consumed and x = 112
                    // drags the bar; sliding back within range is consumed again.
                    case MotionEvent.ACTION_MOVE:
                        endX = event.getX();
                        if (Math.abs(endX - startX) <= 10) {
                            intercept = true;
                        } else {
                            intercept = false;
                        }
                        break;
                    // Resets intercept so the release itself is consumed, and clears isToDragging
                    // so onProgressChanged stops sending ShowTime reports.
                    default:
                        intercept = true;
                        isToDragging = false;
                        endX = event.getX();
                        // Restores the resting drawable pair, the same pair used by STATE_IDLE and
                        // by STATE_PLAYING when not dragging.
                        final Drawable seekdrawable1 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.seekbar_thumb_transparent, null);
                        final Drawable spdrawable1 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_douyin_progress_bar, null);
                        mVideoProgress.setThumb(seekdrawable1);
                        mVideoProgress.setProgressDrawable(spdrawable1);
                        // HideTime receives the player's current position, not the bar's, so it
                        // reflects where playback actually is at release.
                        if (mControlWrapper != null) {
                            long position = mControlWrapper.getCurrentPosition();
                            long duration = mControlWrapper.getDuration();
                            if (mOnHideTimeListener != null)
                                mOnHideTimeListener.onHideTimeClick(duration, position);
                        }

                        // A release 10 px or more from the down point counts as a scrub; exactly
                        // 10 px was consumed during MOVE yet still seeks here. Offline, a
                        // net_error toast is shown and only mIsDragging is cleared, so the bar
                        // keeps the dragged value until the next setProgress.
                        if (Math.abs(endX - startX) >= 10) {
                            int netWorkTypes = NetworkUtils.getNetworkType(getContext());
                            if (netWorkTypes == NetworkUtils.NETWORK_NONE || netWorkTypes == NetworkUtils.NETWORK_UNCONNECTED) {
                                ToastUtils.showToast(getContext().getString(R.string.net_error));
                                mIsDragging = false;
                            } else {
                                if (mControlWrapper != null) {
                                    // The target is read from the bar at release time, using the
                                    // same duration * progress / max scaling as the seek-bar
                                    // callbacks.
                                    final long newPosition = (mControlWrapper.getDuration() * mVideoProgress.getProgress()) / mVideoProgress.getMax();
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Order matters: seek first, then restart progress
                                                    // updates, start the fade-out, then resume playback.
                                                    // When a seek is posted mIsDragging is cleared here, so setProgress
                                                    // keeps leaving the bar alone until the seek has
                                                    // been issued.
                                                    mControlWrapper.seekTo((int) newPosition);
                                                    mIsDragging = false;
                                                    mControlWrapper.startProgress();
                                                    mControlWrapper.startFadeOut();
                                                    mControlWrapper.start();
                                                }
                                            });
                                        }
                                    }).start();
                                }
                            }
                        } else {
                            // Movement under 10 px is treated as a tap on the bar: no seek is made
                            // and player updates resume.
                            mIsDragging = false;
                        }
                        break;
                }
                // Returns whatever the case above decided, so the SeekBar only acts on moves that
                // passed the 10 px threshold.
                return intercept;
            }
        });
        // Kept as the final step, after the listeners are installed, so onTouchEvent has a slop
        // value before any gesture.
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Each setter replaces the single listener of its kind; passing null turns that report off.
     */
    public void setOnShowTimeListener(OnShowTimeListener onShowTimeListener) {
        mOnShowTimeListener = onShowTimeListener;
    }

    public void setOnHideTimeListener(OnHideTimeListener onHideTimeListener) {
        mOnHideTimeListener = onHideTimeListener;
    }

    public void setOnShowLoadingListener(OnShowLoadingListener onShowLoadingListener) {
        mOnShowLoadingListener = onShowLoadingListener;
    }


    /**
     * Receives the duration and position in milliseconds plus the position in whole seconds,
     * during a drag and on the bar's ACTION_DOWN.
     */
    public interface OnShowTimeListener {
        public void onShowTimeClick(long duration, long postion, long position_second);
    }

    /**
     * Receives the player's duration and current position when a touch on the bar ends.
     */
    public interface OnHideTimeListener {
        public void onHideTimeClick(long duration, long position);
    }

    /**
     * Both arguments are truncated whole seconds, sent on the bar's ACTION_DOWN and on progress
     * changes.
     */
    public interface OnShowLoadingListener {
        public void onShowTimeClick(long duration_second, long position_second);
    }

    /**
     * The same inflation and wiring as the single-argument constructor, with attributes passed to
     * FrameLayout.
     */
    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        mPlayBtn = findViewById(R.id.play_btn);
        mVideoProgress = findViewById(R.id.seekBar);
        if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mVideoProgress.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper != null)
                    mControlWrapper.togglePlay();
            }
        });
        mVideoProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            /**
             * 在进度改变的时候会回调这个方法
             * @param seekBar  SeekBar
             * @param progress 当前的进度
             * @param fromUser 来自用户的操作
             */
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mControlWrapper != null) {
                    long duration = mControlWrapper.getDuration();
                    long newPosition = (duration * seekBar.getProgress()) / mVideoProgress.getMax();
                    long position_second = newPosition / 1000;
                    long duration_second = duration / 1000;
                    if (isToDragging) {
                        int netWorkTypes = NetworkUtils.getNetworkType(getContext());
                        // The same network test as in the first constructor, written as an
                        // equality check so the offline branch comes first.
                        if (netWorkTypes == NetworkUtils.NETWORK_NONE || netWorkTypes == NetworkUtils.NETWORK_UNCONNECTED) {
                            return;
                        } else {
                            if (mOnShowTimeListener != null)
                                mOnShowTimeListener.onShowTimeClick(duration, newPosition, position_second);
                        }
                    }
                    if (mOnShowLoadingListener != null)
                        mOnShowLoadingListener.onShowTimeClick(duration_second, position_second);
                }
            }

            /**
             * 开始拖动的时候
             * @param seekBar SeekBar
             */
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mIsDragging = true;
            }

            /**
             * 在停止拖动的时候
             * @param seekBar  SeekBar
             */
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mIsDragging = false;
                int netWorkTypes = NetworkUtils.getNetworkType(getContext());
                if (netWorkTypes != NetworkUtils.NETWORK_NONE && netWorkTypes != NetworkUtils.NETWORK_UNCONNECTED) {
                    mIsDragging = false;
                    if (mControlWrapper != null) {
                        // Captured at release for the posted block, as in the first constructor.
                        final long newPosition = (mControlWrapper.getDuration() * seekBar.getProgress()) / mVideoProgress.getMax();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mControlWrapper.seekTo((int) newPosition);
                                        mControlWrapper.startProgress();
                                        mControlWrapper.startFadeOut();
                                        mControlWrapper.start();
                                    }
                                });
                            }
                        }).start();
                    }
                    // Hidden until a later play state makes it visible again.
                    mVideoProgress.setVisibility(GONE);
                }
            }
        });

        mVideoProgress.setOnTouchListener(new OnTouchListener() {
            boolean intercept = true;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        mVideoProgress.getParent()
                                .requestDisallowInterceptTouchEvent(true);
                        intercept = true;
                        isToDragging = true;
                        final Drawable seekdrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_seekbar_douyin_thumb, null);
                        final Drawable spdrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.video_seekbar_douyin_progress_bar, null);
                        mVideoProgress.setThumb(seekdrawable);
                        mVideoProgress.setProgressDrawable(spdrawable);
                        if (mControlWrapper != null) {
                            long position = mControlWrapper.getCurrentPosition();
                            long duration = mControlWrapper.getDuration();
                            int current = mVideoProgress.getProgress();
                            int total = mVideoProgress.getMax();
                            long newPosition = (duration * current) / total;
                            long position_second = newPosition / 1000;
                            long duration_second = duration / 1000;
                            if (mOnShowTimeListener != null)
                                mOnShowTimeListener.onShowTimeClick(duration, position, position_second);
                            if (mOnShowLoadingListener != null)
                                mOnShowLoadingListener.onShowTimeClick(duration_second, position_second);
                        }
                        endX = event.getX();
                        if (Math.abs(endX - startX) <= 10) {
                            intercept = true;
                        } else {
                            intercept = false;
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        endX = event.getX();
                        if (Math.abs(endX - startX) <= 10) {
                            intercept = true;
                        } else {
                            intercept = false;
                        }
                        break;
                    default:
                        intercept = true;
                        isToDragging = false;
                        endX = event.getX();
                        final Drawable seekdrawable1 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.seekbar_thumb_transparent, null);
                        final Drawable spdrawable1 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_douyin_progress_bar, null);
                        mVideoProgress.setThumb(seekdrawable1);
                        mVideoProgress.setProgressDrawable(spdrawable1);
                        if (mControlWrapper != null) {
                            long position = mControlWrapper.getCurrentPosition();
                            long duration = mControlWrapper.getDuration();
                            if (mOnHideTimeListener != null)
                                mOnHideTimeListener.onHideTimeClick(duration, position);
                        }
                        // Same 10 px scrub threshold and offline toast as in the first
                        // constructor's listener.
                        if (Math.abs(endX - startX) >= 10) {
                            int netWorkTypes = NetworkUtils.getNetworkType(getContext());
                            if (netWorkTypes == NetworkUtils.NETWORK_NONE || netWorkTypes == NetworkUtils.NETWORK_UNCONNECTED) {
                                ToastUtils.showToast(getContext().getString(R.string.net_error));
                                mIsDragging = false;
                            } else {
                                if (mControlWrapper != null) {
                                    final long newPosition = (mControlWrapper.getDuration() * mVideoProgress.getProgress()) / mVideoProgress.getMax();
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The seek is issued before mIsDragging is cleared,
                                                    // so no setProgress can move the bar between release
                                                    // and seek.
                                                    mControlWrapper.seekTo((int) newPosition);
                                                    mIsDragging = false;
                                                    mControlWrapper.startProgress();
                                                    mControlWrapper.startFadeOut();
                                                    mControlWrapper.start();
                                                }
                                            });
                                        }
                                    }).start();
                                }
                            }
                        } else {
                            mIsDragging = false;
                        }
                        break;

                }
                return intercept;
            }
        });
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * The third copy of the wiring, passing defStyleAttr through to FrameLayout.
     */
    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        mPlayBtn = findViewById(R.id.play_btn);
        mVideoProgress = findViewById(R.id.seekBar);
        if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mVideoProgress.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper != null)
                    mControlWrapper.togglePlay();
            }
        });
        mVideoProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            /**
             * 在进度改变的时候会回调这个方法
             * @param seekBar  SeekBar
             * @param progress 当前的进度
             * @param fromUser 来自用户的操作
             */
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mControlWrapper != null) {
                    long duration = mControlWrapper.getDuration();
                    long newPosition = (duration * seekBar.getProgress()) / mVideoProgress.getMax();
                    long position_second = newPosition / 1000;
                    long duration_second = duration / 1000;
                    if (isToDragging) {
                        int netWorkTypes = NetworkUtils.getNetworkType(getContext());
                        if (netWorkTypes == NetworkUtils.NETWORK_NONE || netWorkTypes == NetworkUtils.NETWORK_UNCONNECTED) {
                            return;
                        } else {
                            if (mOnShowTimeListener != null)
                                mOnShowTimeListener.onShowTimeClick(duration, newPosition, position_second);
                        }
                    }
                    if (mOnShowLoadingListener != null)
                        mOnShowLoadingListener.onShowTimeClick(duration_second, position_second);
                }
            }

            /**
             * 开始拖动的时候
             * @param seekBar SeekBar
             */
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mIsDragging = true;
            }

            /**
             * 在停止拖动的时候
             * @param seekBar  SeekBar
             */
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mIsDragging = false;
                int netWorkTypes = NetworkUtils.getNetworkType(getContext());
                // A seek is made only when the network type is neither NONE nor UNCONNECTED.
                if (netWorkTypes != NetworkUtils.NETWORK_NONE && netWorkTypes != NetworkUtils.NETWORK_UNCONNECTED) {
                    mIsDragging = false;
                    if (mControlWrapper != null) {
                        final long newPosition = (mControlWrapper.getDuration() * seekBar.getProgress()) / mVideoProgress.getMax();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mControlWrapper.seekTo((int) newPosition);
                                        mControlWrapper.startProgress();
                                        mControlWrapper.startFadeOut();
                                        mControlWrapper.start();
                                    }
                                });
                            }
                        }).start();
                    }
                    mVideoProgress.setVisibility(GONE);
                }
            }
        });

        mVideoProgress.setOnTouchListener(new OnTouchListener() {
            boolean intercept = true;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        mVideoProgress.getParent()
                                .requestDisallowInterceptTouchEvent(true);
                        intercept = true;
                        isToDragging = true;
                        final Drawable seekdrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_seekbar_douyin_thumb, null);
                        final Drawable spdrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.video_seekbar_douyin_progress_bar, null);
                        mVideoProgress.setThumb(seekdrawable);
                        mVideoProgress.setProgressDrawable(spdrawable);
                        if (mControlWrapper != null) {
                            long position = mControlWrapper.getCurrentPosition();
                            long duration = mControlWrapper.getDuration();
                            int current = mVideoProgress.getProgress();
                            int total = mVideoProgress.getMax();
                            long newPosition = (duration * current) / total;
                            long position_second = newPosition / 1000;
                            long duration_second = duration / 1000;
                            if (mOnShowTimeListener != null)
                                mOnShowTimeListener.onShowTimeClick(duration, position, position_second);
                            if (mOnShowLoadingListener != null)
                                mOnShowLoadingListener.onShowTimeClick(duration_second, position_second);
                        }
                        endX = event.getX();
                        if (Math.abs(endX - startX) <= 10) {
                            intercept = true;
                        } else {
                            intercept = false;
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        endX = event.getX();
                        if (Math.abs(endX - startX) <= 10) {
                            intercept = true;
                        } else {
                            intercept = false;
                        }
                        break;
                    default:
                        intercept = true;
                        isToDragging = false;
                        endX = event.getX();
                        final Drawable seekdrawable1 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.seekbar_thumb_transparent, null);
                        final Drawable spdrawable1 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_douyin_progress_bar, null);
                        mVideoProgress.setThumb(seekdrawable1);
                        mVideoProgress.setProgressDrawable(spdrawable1);
                        if (mControlWrapper != null) {
                            long position = mControlWrapper.getCurrentPosition();
                            long duration = mControlWrapper.getDuration();
                            if (mOnHideTimeListener != null)
                                mOnHideTimeListener.onHideTimeClick(duration, position);
                        }
                        // Releases at least 10 px from the down point seek; shorter ones only
                        // clear mIsDragging.
                        if (Math.abs(endX - startX) >= 10) {
                            int netWorkTypes = NetworkUtils.getNetworkType(getContext());
                            if (netWorkTypes == NetworkUtils.NETWORK_NONE || netWorkTypes == NetworkUtils.NETWORK_UNCONNECTED) {
                                ToastUtils.showToast(getContext().getString(R.string.net_error));
                                mIsDragging = false;
                            } else {
                                if (mControlWrapper != null) {
                                    final long newPosition = (mControlWrapper.getDuration() * mVideoProgress.getProgress()) / mVideoProgress.getMax();
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Runs on the Handler's looper thread in the same
                                                    // order as the other two copies.
                                                    mControlWrapper.seekTo((int) newPosition);
                                                    mIsDragging = false;
                                                    mControlWrapper.startProgress();
                                                    mControlWrapper.startFadeOut();
                                                    mControlWrapper.start();
                                                }
                                            });
                                        }
                                    }).start();
                                }
                            }
                        } else {
                            mIsDragging = false;
                        }
                        break;

                }
                return intercept;
            }
        });
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Handles touches on the layer outside the bar and turns a near-stationary touch into a click.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = (int) ev.getX();
                mStartY = (int) ev.getY();
                // Returning true for DOWN is what makes this view receive the rest of the gesture;
                // without it the UP would never arrive and no click would fire.
                return true;
            case MotionEvent.ACTION_UP:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                int dx = Math.abs(endX - mStartX);
                int dy = Math.abs(endY - mStartY);
                //处理点击事件：
                if (dx < mScaledTouchSlop && dy < mScaledTouchSlop) {
                    performClick();
                }
                break;
        }
        // MOVE, UP and every other action return false once handled.
        return false;
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper, @NonNull ImageView imageThumb) {
        // Only the wrapper is stored; the thumbnail argument is not kept.
        mControlWrapper = controlWrapper;
    }

    public void setVideoHeight(int videoHeight) {

    }

    @Override
    public View getView() {
        // The component is its own view, so whatever adds it to the player adds this FrameLayout.
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onImageThumb(@NonNull ImageView imageThumb) {

    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    /**
     * 播放状态
     *
     * @param playState 播放状态
     */
    @Override
    public void onPlayStateChanged(int playState) {
        // Play states are mapped to bar drawables, play-button visibility and the isPause flag;
        // states not listed only log.
        switch (playState) {
            case AutoVideoView.STATE_IDLE:
                // hashCode is appended so log lines from different instances can be told apart.
                Log.e("STATE_Tik", "STATE_IDLE " + hashCode());
                // Both primary and secondary progress go back to 0 so a reused view starts empty.
                mVideoProgress.setProgress(0);
                mVideoProgress.setSecondaryProgress(0);
                mPlayBtn.setVisibility(GONE);
                final Drawable seekdrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.seekbar_thumb_transparent, null);
                final Drawable spdrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_douyin_progress_bar, null);
                mVideoProgress.setThumb(seekdrawable);
                mVideoProgress.setProgressDrawable(spdrawable);
                break;
            case AutoVideoView.STATE_PLAYING:
                Log.e("STATE_Tik", "STATE_PLAYING " + isToDragging);
                mPlayBtn.setVisibility(GONE);
                // Clearing isPause lets setProgress move the primary progress again.
                isPause = false;
                // If a finger is still on the bar when playback resumes, the pressed pair is kept
                // so the look does not flip in mid-drag.
                if (isToDragging) {
                    final Drawable seekdrawable1 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_seekbar_douyin_thumb, null);
                    final Drawable spdrawable1 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.video_seekbar_douyin_progress_bar, null);
                    mVideoProgress.setThumb(seekdrawable1);
                    mVideoProgress.setProgressDrawable(spdrawable1);
                } else {
                    final Drawable seekdrawable12 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.seekbar_thumb_transparent, null);
                    final Drawable spdrawable2 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_douyin_progress_bar, null);
                    mVideoProgress.setThumb(seekdrawable12);
                    mVideoProgress.setProgressDrawable(spdrawable2);
                }
                // Undoes the GONE set in onStopTrackingTouch.
                mVideoProgress.setVisibility(VISIBLE);
                break;
            case AutoVideoView.STATE_PAUSED:
                Log.e("STATE_Tik", "STATE_PAUSED " + hashCode());
                mPlayBtn.setVisibility(VISIBLE);
                // Freezes the primary progress in setProgress while paused.
                isPause = true;
                final Drawable seekdrawable3 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_seekbar_douyin_thumb, null);
                final Drawable spdrawable3 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.video_seekbar_douyin_progress_bar, null);
                mVideoProgress.setThumb(seekdrawable3);
                mVideoProgress.setProgressDrawable(spdrawable3);
                mVideoProgress.setVisibility(VISIBLE);
                break;
            case AutoVideoView.STATE_ERROR:
                Log.e("STATE_Tik", "STATE_ERROR " + hashCode());
                // Shows a short toast; the bar and button are left as they were.
                Toast.makeText(this.getContext(), R.string.dkplayer_error_message, Toast.LENGTH_SHORT).show();
                break;
            case AutoVideoView.STATE_PREPARING:
                Log.e("STATE_Tik", "STATE_PREPARING " + hashCode());
                break;
            case AutoVideoView.STATE_PREPARED:
                Log.e("STATE_Tik", "STATE_PREPARED " + hashCode());
                // The bar becomes visible once preparation finishes, before playback starts.
                mVideoProgress.setVisibility(VISIBLE);
                break;
            // The literal cases 6 and 7 only log.
            case 6:
                Log.e("STATE_Tik", "STATE_BUFFERING " + hashCode());
                break;
            case 7:
                Log.e("STATE_Tik", "STATE_BUFFERED " + hashCode());
                break;
            case AutoVideoView.STATE_START_ABORT:
                Log.e("STATE_Tik", "STATE_START_ABORT " + hashCode());
                break;
            case AutoVideoView.STATE_PLAYBACK_COMPLETED:
                Log.e("STATE_Tik", "STATE_PLAYBACK_COMPLETED " + hashCode());
                break;
        }
    }

    /**
     * 锁住状态
     *
     * @param isLocked 是否锁住
     */
    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    /**
     * 设置播放器当前的位置
     *
     * @param duration 视频总时长
     * @param position 视频当前位置
     */
    @Override
    public void setProgress(int duration, int position) {
        // While a drag is in progress, player updates are dropped entirely, including the buffer
        // update below.
        if (mIsDragging) {
            return;
        }

        if (mVideoProgress != null) {
            // A duration of 0 or less disables the bar so it cannot be dragged; a positive
            // duration enables it.
            if (duration > 0) {
                mVideoProgress.setEnabled(true);
                // Computed in floating point to avoid int overflow: position 45000, duration
                // 180000 and max 1000 give 0.25 * 1000 = 250.
                int pos = (int) (1.0 * position / duration * mVideoProgress.getMax());
                // When paused the computed value is not applied, so the thumb stays put.
                if (!isPause)
                    mVideoProgress.setProgress(pos);
            } else {
                mVideoProgress.setEnabled(false);
            }
            // mControlWrapper is used without a null check here, so attach must have run before
            // any call that reaches this line.
            int percent = mControlWrapper.getBufferedPercentage();
            // A buffer of 95% or more fills the secondary bar to max; below that the percentage is
            // multiplied by ten, so 40% gives 400.
            if (percent >= 95) {
                mVideoProgress.setSecondaryProgress(mVideoProgress.getMax());
            } else {
                mVideoProgress.setSecondaryProgress(percent * 10);
            }

        }

    }

}
