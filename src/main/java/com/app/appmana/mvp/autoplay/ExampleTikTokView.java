/*
 * Builds a video control overlay: it inflates a layout with a play button and a seek bar, and
 * drives playback through a ControlWrapper supplied by attach. Taps on the overlay toggle play.
 * Touches on the seek bar are split by horizontal distance: short ones are consumed as taps, and
 * longer ones are drags that the bar handles and that seek the player. While a finger is on the
 * bar, the view swaps in a visible thumb and progress drawable and reports times to optional show,
 * hide and loading listeners, then restores a transparent thumb on release. The player pushes
 * states through onPlayStateChanged and positions through setProgress, and both read the flags
 * isPause, isToDragging and mIsDragging that the touch code sets. The seek-bar change callbacks
 * call the wrapper directly, so attach needs to run before the bar's progress can change.
 */
package com.app.appmana.mvp.autoplay;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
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

/**
 * Implements IControlComponent so a host player can add the overlay via getView, hand it a wrapper
 * via attach, and push state and progress into it; the three constructors repeat the same setup
 * line for line.
 */
public class ExampleTikTokView extends FrameLayout implements IControlComponent {

    /**
     * Shown only in the paused state, and hidden for the playing and idle states.
     */
    private ImageView mPlayBtn;
    /**
     * Set by onPlayStateChanged on pause and cleared on play; while true, setProgress leaves the
     * primary bar position alone so the paused thumb stays where it is.
     */
    private boolean isPause = false;

    /**
     * Horizontal touch positions in pixels on the seek bar; their difference decides whether a
     * gesture on the bar counts as a drag once it passes 10 pixels.
     */
    private float startX = 0, endX = 0;
    /**
     * True from a finger going down on the seek bar until it lifts or cancels; onProgressChanged
     * seeks live only while this is set, and onPlayStateChanged uses it to pick the thumb style
     * when playback starts.
     */
    private boolean isToDragging = false;

    /**
     * Programmatic constructor: inflates the controller layout into this view, wires the overlay
     * click, the seek-bar change listener and the seek-bar touch listener, then reads the touch
     * slop used by onTouchEvent.
     */
    public ExampleTikTokView(@NonNull Context context) {
        super(context);
        // Inflating with attachToRoot true adds the layout's children to this FrameLayout, so the
        // findViewById calls below find them on this view.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller_example, this, true);
        mPlayBtn = findViewById(R.id.play_btn);
        mVideoProgress = findViewById(R.id.seekBar);
        // On API level 22 and below, the bar's existing layout params are changed in place so that
        // its height wraps its content.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mVideoProgress.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Fires from performClick in onTouchEvent when a touch on the overlay moves less than the
        // touch slop; with no attached wrapper the tap does nothing.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mControlWrapper != null)
                    mControlWrapper.togglePlay();
            }
        });

        // Converts bar progress to a playback position as duration × progress ÷ max in long
        // arithmetic, then truncates the result to int for seekTo.
        mVideoProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For a 60000 ms video with progress 250 of max 1000, newPosition is 15000 ms,
                // second is 15 and totalSecond is 60.
                long duration = mControlWrapper.getDuration();
                long newPosition = (duration * seekBar.getProgress()) / mVideoProgress.getMax();
                long second = newPosition / 1000;
                long totalSecond = duration / 1000;
                // Only user changes during a touch that began on the bar seek live; programmatic
                // updates from setProgress arrive with fromUser false and reach only the loading
                // listener.
                if (isToDragging && fromUser) {
                    // Each live seek restarts progress updates, the fade-out and playback, so
                    // dragging from a paused state resumes play.
                    mControlWrapper.seekTo((int) newPosition);
                    mControlWrapper.startProgress();
                    mControlWrapper.startFadeOut();
                    mControlWrapper.start();
                    //显示时间
                    if (mOnShowTimeListener != null) {
                        mOnShowTimeListener.onShowTimeClick(duration, newPosition, second);
                    }
                }
                //显示loading显示时间
                if (mOnShowLoadingListener != null) {
                    // Called on every change, including programmatic ones, and passes whole
                    // seconds as (totalSecond, second) into the interface's duration and
                    // curPosition parameters.
                    mOnShowLoadingListener.onShowTimeClick(totalSecond, second);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Set when the SeekBar itself begins tracking; setProgress returns early while it
                // holds, so timer updates do not move the thumb under the finger.
                mIsDragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Clears the flag first so that setProgress can resume, then seeks to the released
                // position and restarts progress, fade-out and playback.
                mIsDragging = false;
                long duration = mControlWrapper.getDuration();
                long newPosition = (duration * seekBar.getProgress()) / mVideoProgress.getMax();
                mControlWrapper.seekTo((int) newPosition);
                mControlWrapper.startProgress();
                mControlWrapper.startFadeOut();
                mControlWrapper.start();
                // Hiding the bar with GONE lasts until a prepared, playing or paused state makes
                // it visible again.
                mVideoProgress.setVisibility(GONE);
            }
        });


        // Filters touches before the SeekBar's own handling: returning true consumes the event, so
        // the bar only tracks the finger once it has moved more than 10 pixels from where it went
        // down.
        mVideoProgress.setOnTouchListener(new OnTouchListener() {
            // Kept on the listener across events; every branch reassigns it before it is returned.
            boolean intercept = true;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    // Down reads endX from the same event as startX, so the difference is zero,
                    // intercept is true and the down event is consumed.
                    case MotionEvent.ACTION_DOWN:
                        // 按下的时候
                        startX = event.getX();
                        //请求父布局不能拦截触摸事件
                        mVideoProgress.getParent().requestDisallowInterceptTouchEvent(true);
                        intercept = true;
                        isToDragging = true;
                        // Swaps in the visible thumb and progress drawables, loaded from resources
                        // on each down, while the finger is on the bar.
                        Drawable thumbDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_seekbar_douyin_thumb, null);
                        Drawable progressDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.video_seekbar_douyin_progress_bar, null);
                        mVideoProgress.setThumb(thumbDrawable);
                        mVideoProgress.setProgressDrawable(progressDrawable);

                        // The time listener receives the player's current position, while second
                        // comes from the bar's position; both listeners are skipped until a
                        // wrapper is attached.
                        if (mControlWrapper != null) {
                            long curPosition = mControlWrapper.getCurrentPosition();
                            long duration = mControlWrapper.getDuration();
                            long newPosition = (duration * mVideoProgress.getProgress()) / mVideoProgress.getMax();
                            long second = newPosition / 1000;
                            long totalSecond = duration / 1000;

                            //显示时间
                            if (mOnShowTimeListener != null) {
                                mOnShowTimeListener.onShowTimeClick(duration, curPosition, second);
                            }
                            //显示loading显示时间
                            if (mOnShowLoadingListener != null) {
                                mOnShowLoadingListener.onShowTimeClick(totalSecond, second);
                            }
                        }

                        endX = event.getX();
                        intercept = Math.abs(endX - startX) <= 10 ? true : false;
                        break;
                    // Reached by up, cancel and any action not listed; switch cases match by
                    // value, so ACTION_MOVE still reaches its own case below even though it comes
                    // after default.
                    default:
                        //需要根据手指滑动的距离来确定是否拦截事件,再判断距离以前记得重新获取距离
                        intercept = true;
                        // Clearing the flag ends live seeking in onProgressChanged and makes a
                        // later playing state choose the transparent thumb.
                        isToDragging = false;
                        endX = event.getX();
                        // Restores the transparent thumb and idle progress drawable, undoing the
                        // swap made on down.
                        thumbDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.seekbar_thumb_transparent, null);
                        progressDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_douyin_progress_bar, null);
                        mVideoProgress.setThumb(thumbDrawable);
                        mVideoProgress.setProgressDrawable(progressDrawable);

                        // The hide listener receives the player's duration and current position in
                        // milliseconds.
                        if (mControlWrapper != null) {
                            long curPosition = mControlWrapper.getCurrentPosition();
                            long duration = mControlWrapper.getDuration();

                            //隐藏时间
                            if (mOnHideTimeListener != null) {
                                mOnHideTimeListener.onHideTimeClick(duration, curPosition);
                            }
                        }

                        // A release 10 or more pixels from the down point counts as a drag and
                        // commits a seek to the bar's position; a shorter one counts as a tap and
                        // only clears mIsDragging, leaving playback unchanged.
                        if (Math.abs(endX - startX) >= 10) {
                            long duration = mControlWrapper.getDuration();
                            long newPosition = (duration * mVideoProgress.getProgress()) / mVideoProgress.getMax();
                            mControlWrapper.seekTo((int) newPosition);
                            mIsDragging = false;
                            mControlWrapper.startProgress();
                            mControlWrapper.startFadeOut();
                            mControlWrapper.start();
                        } else {
                            mIsDragging = false;
                        }
                        break;

                    // Re-evaluates the threshold on every move: at 4 pixels from the start the
                    // move is consumed, and at 12 pixels it is passed on so the SeekBar drags its
                    // thumb.
                    case MotionEvent.ACTION_MOVE:
                        //手指滑动时更新终点位置
                        endX = event.getX();
                        intercept = Math.abs(endX - startX) <= 10 ? true : false;
                        break;
                }
                // The return value decides whether the SeekBar's own touch handling runs for this
                // event.
                return intercept;
            }
        });


        // System touch slop in pixels, read once here for the tap test in onTouchEvent.
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Inflation constructor with attributes; its setup matches the programmatic constructor, so a
     * change to one needs copying to all three.
     */
    public ExampleTikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller_example, this, true);
        mPlayBtn = findViewById(R.id.play_btn);
        mVideoProgress = findViewById(R.id.seekBar);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mVideoProgress.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mControlWrapper != null)
                    mControlWrapper.togglePlay();
            }
        });

        mVideoProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same conversion as in the first constructor: duration × progress ÷ max, in
                // milliseconds.
                long duration = mControlWrapper.getDuration();
                long newPosition = (duration * seekBar.getProgress()) / mVideoProgress.getMax();
                long second = newPosition / 1000;
                long totalSecond = duration / 1000;
                if (isToDragging && fromUser) {
                    mControlWrapper.seekTo((int) newPosition);
                    mControlWrapper.startProgress();
                    mControlWrapper.startFadeOut();
                    mControlWrapper.start();
                    //显示时间
                    if (mOnShowTimeListener != null) {
                        mOnShowTimeListener.onShowTimeClick(duration, newPosition, second);
                    }
                }
                //显示loading显示时间
                if (mOnShowLoadingListener != null) {
                    mOnShowLoadingListener.onShowTimeClick(totalSecond, second);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mIsDragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mIsDragging = false;
                long duration = mControlWrapper.getDuration();
                long newPosition = (duration * seekBar.getProgress()) / mVideoProgress.getMax();
                mControlWrapper.seekTo((int) newPosition);
                mControlWrapper.startProgress();
                mControlWrapper.startFadeOut();
                mControlWrapper.start();
                mVideoProgress.setVisibility(GONE);
            }
        });


        // Same 10-pixel distance filter as in the first constructor; a threshold change has to be
        // made in each copy.
        mVideoProgress.setOnTouchListener(new OnTouchListener() {
            boolean intercept = true;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // 按下的时候
                        startX = event.getX();
                        //请求父布局不能拦截触摸事件
                        mVideoProgress.getParent().requestDisallowInterceptTouchEvent(true);
                        intercept = true;
                        isToDragging = true;
                        Drawable thumbDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_seekbar_douyin_thumb, null);
                        Drawable progressDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.video_seekbar_douyin_progress_bar, null);
                        mVideoProgress.setThumb(thumbDrawable);
                        mVideoProgress.setProgressDrawable(progressDrawable);

                        if (mControlWrapper != null) {
                            long curPosition = mControlWrapper.getCurrentPosition();
                            long duration = mControlWrapper.getDuration();
                            long newPosition = (duration * mVideoProgress.getProgress()) / mVideoProgress.getMax();
                            long second = newPosition / 1000;
                            long totalSecond = duration / 1000;

                            //显示时间
                            if (mOnShowTimeListener != null) {
                                mOnShowTimeListener.onShowTimeClick(duration, curPosition, second);
                            }
                            //显示loading显示时间
                            if (mOnShowLoadingListener != null) {
                                mOnShowLoadingListener.onShowTimeClick(totalSecond, second);
                            }
                        }

                        endX = event.getX();
                        intercept = Math.abs(endX - startX) <= 10 ? true : false;
                        break;
                    default:
                        //需要根据手指滑动的距离来确定是否拦截事件,再判断距离以前记得重新获取距离
                        intercept = true;
                        isToDragging = false;
                        endX = event.getX();
                        thumbDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.seekbar_thumb_transparent, null);
                        progressDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_douyin_progress_bar, null);
                        mVideoProgress.setThumb(thumbDrawable);
                        mVideoProgress.setProgressDrawable(progressDrawable);

                        if (mControlWrapper != null) {
                            long curPosition = mControlWrapper.getCurrentPosition();
                            long duration = mControlWrapper.getDuration();

                            //隐藏时间
                            if (mOnHideTimeListener != null) {
                                mOnHideTimeListener.onHideTimeClick(duration, curPosition);
                            }
                        }

                        // A release at least 10 pixels from the down point commits the seek;
                        // anything shorter is treated as a tap.
                        if (Math.abs(endX - startX) >= 10) {
                            long duration = mControlWrapper.getDuration();
                            long newPosition = (duration * mVideoProgress.getProgress()) / mVideoProgress.getMax();
                            mControlWrapper.seekTo((int) newPosition);
                            mIsDragging = false;
                            mControlWrapper.startProgress();
                            mControlWrapper.startFadeOut();
                            mControlWrapper.start();
                        } else {
                            mIsDragging = false;
                        }
                        break;

                    case MotionEvent.ACTION_MOVE:
                        //手指滑动时更新终点位置
                        endX = event.getX();
                        intercept = Math.abs(endX - startX) <= 10 ? true : false;
                        break;
                }
                return intercept;
            }
        });


        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Constructor with a default style attribute; its setup is identical to the other two
     * constructors.
     */
    public ExampleTikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller_example, this, true);
        mPlayBtn = findViewById(R.id.play_btn);
        mVideoProgress = findViewById(R.id.seekBar);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mVideoProgress.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mControlWrapper != null)
                    mControlWrapper.togglePlay();
            }
        });

        mVideoProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same conversion as above; at progress 500 of 1000 on a 60000 ms video this
                // yields 30000 ms.
                long duration = mControlWrapper.getDuration();
                long newPosition = (duration * seekBar.getProgress()) / mVideoProgress.getMax();
                long second = newPosition / 1000;
                long totalSecond = duration / 1000;
                if (isToDragging && fromUser) {
                    mControlWrapper.seekTo((int) newPosition);
                    mControlWrapper.startProgress();
                    mControlWrapper.startFadeOut();
                    mControlWrapper.start();
                    //显示时间
                    if (mOnShowTimeListener != null) {
                        mOnShowTimeListener.onShowTimeClick(duration, newPosition, second);
                    }
                }
                //显示loading显示时间
                if (mOnShowLoadingListener != null) {
                    mOnShowLoadingListener.onShowTimeClick(totalSecond, second);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mIsDragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mIsDragging = false;
                long duration = mControlWrapper.getDuration();
                long newPosition = (duration * seekBar.getProgress()) / mVideoProgress.getMax();
                mControlWrapper.seekTo((int) newPosition);
                mControlWrapper.startProgress();
                mControlWrapper.startFadeOut();
                mControlWrapper.start();
                mVideoProgress.setVisibility(GONE);
            }
        });


        mVideoProgress.setOnTouchListener(new OnTouchListener() {
            boolean intercept = true;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // 按下的时候
                        startX = event.getX();
                        //请求父布局不能拦截触摸事件
                        mVideoProgress.getParent().requestDisallowInterceptTouchEvent(true);
                        intercept = true;
                        isToDragging = true;
                        Drawable thumbDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_seekbar_douyin_thumb, null);
                        Drawable progressDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.video_seekbar_douyin_progress_bar, null);
                        mVideoProgress.setThumb(thumbDrawable);
                        mVideoProgress.setProgressDrawable(progressDrawable);

                        if (mControlWrapper != null) {
                            long curPosition = mControlWrapper.getCurrentPosition();
                            long duration = mControlWrapper.getDuration();
                            long newPosition = (duration * mVideoProgress.getProgress()) / mVideoProgress.getMax();
                            long second = newPosition / 1000;
                            long totalSecond = duration / 1000;

                            //显示时间
                            if (mOnShowTimeListener != null) {
                                mOnShowTimeListener.onShowTimeClick(duration, curPosition, second);
                            }
                            //显示loading显示时间
                            if (mOnShowLoadingListener != null) {
                                mOnShowLoadingListener.onShowTimeClick(totalSecond, second);
                            }
                        }

                        endX = event.getX();
                        intercept = Math.abs(endX - startX) <= 10 ? true : false;
                        break;
                    default:
                        //需要根据手指滑动的距离来确定是否拦截事件,再判断距离以前记得重新获取距离
                        intercept = true;
                        isToDragging = false;
                        endX = event.getX();
                        thumbDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.seekbar_thumb_transparent, null);
                        progressDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_douyin_progress_bar, null);
                        mVideoProgress.setThumb(thumbDrawable);
                        mVideoProgress.setProgressDrawable(progressDrawable);

                        if (mControlWrapper != null) {
                            long curPosition = mControlWrapper.getCurrentPosition();
                            long duration = mControlWrapper.getDuration();

                            //隐藏时间
                            if (mOnHideTimeListener != null) {
                                mOnHideTimeListener.onHideTimeClick(duration, curPosition);
                            }
                        }

                        // Same drag-or-tap decision on release as in the other two constructors.
                        if (Math.abs(endX - startX) >= 10) {
                            long duration = mControlWrapper.getDuration();
                            long newPosition = (duration * mVideoProgress.getProgress()) / mVideoProgress.getMax();
                            mControlWrapper.seekTo((int) newPosition);
                            mIsDragging = false;
                            mControlWrapper.startProgress();
                            mControlWrapper.startFadeOut();
                            mControlWrapper.start();
                        } else {
                            mIsDragging = false;
                        }
                        break;

                    case MotionEvent.ACTION_MOVE:
                        //手指滑动时更新终点位置
                        endX = event.getX();
                        intercept = Math.abs(endX - startX) <= 10 ? true : false;
                        break;
                }
                return intercept;
            }
        });


        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }



    public void setVideoHeight(int mVideoHeight) {
    }

    /**
     * Optional; when null, no time display is driven. It receives duration and position in
     * milliseconds, plus the bar's position in whole seconds.
     */
    private OnShowTimeListener mOnShowTimeListener = null;

    public void setOnShowTimeListener(ExampleTikTokView.OnShowTimeListener onShowTimeListener) {
        mOnShowTimeListener = onShowTimeListener;
    }

    /**
     * Called on seek-bar down with the player's current position, and during a user drag with the
     * seek target position.
     */
    public interface OnShowTimeListener {
        void onShowTimeClick(long duration, long curPosition, long second);
    }

    /**
     * Optional; notified on every seek-bar up or cancel, after the transparent thumb is restored.
     */
    private OnHideTimeListener mOnHideTimeListener = null;

    public void setOnHideTimeListener(ExampleTikTokView.OnHideTimeListener onShowTimeListener) {
        mOnHideTimeListener = onShowTimeListener;
    }

    public interface OnHideTimeListener {
        void onHideTimeClick(long duration, long curPosition);
    }

    /**
     * Optional; notified with whole seconds on seek-bar down and on every progress change, whether
     * from the user or from setProgress.
     */
    private ExampleTikTokView.OnShowLoadingListener mOnShowLoadingListener = null;

    public void setOnShowLoadingListener(ExampleTikTokView.OnShowLoadingListener onShowLoadingListener) {
        mOnShowLoadingListener = onShowLoadingListener;
    }

    public interface OnShowLoadingListener {
        void onShowTimeClick(long duration, long curPosition);
    }

    /**
     * Seek bar from the inflated layout; setProgress maps playback into its 0 to max range and the
     * touch code maps that range back to milliseconds.
     */
    public SeekBar mVideoProgress;

    /**
     * Down coordinates of the current gesture on the overlay itself, truncated to int; kept apart
     * from startX, which tracks the seek bar.
     */
    public int mStartX, mStartY;

    public int mScaledTouchSlop;

    /**
     * Returns true on down so this view keeps receiving the gesture, then on up calls performClick
     * only when the finger stayed within the touch slop on both axes; with a slop of 24, a 5 by 3
     * pixel move is a tap and a 30 pixel swipe is not.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mStartX = (int) event.getX();
                mStartY = (int) event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int endX = (int) event.getX();
                int endY = (int) event.getY();
                //判断滑动距离是否小于一定值，小于认为是点击事件
                if (Math.abs(endX - mStartX) < mScaledTouchSlop &&
                        Math.abs(endY - mStartY) < mScaledTouchSlop) {
                    performClick();
                }
                // Up returns false whether or not a click fired; moves and other actions also fall
                // through to false.
                return false;

        }
        return false;
    }

    /**
     * True between the SeekBar's start and stop tracking callbacks, and also cleared by the touch
     * listener on release; while set, it blocks setProgress.
     */
    private boolean mIsDragging;
    /**
     * Set by attach and read by every click, touch and seek callback in this view.
     */
    public ControlWrapper mControlWrapper;

    /**
     * Returns this view so the host can add the overlay to its hierarchy.
     */
    @Override
    public View getView() {
        return this;
    }

    /**
     * Keeps the wrapper for the listeners above; the click handler and the touch-listener blocks
     * that check for null do nothing with the player until this runs.
     */
    @Override
    public void attach(@NonNull ControlWrapper controlWrapper, ImageView mIvThumb) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    /**
     * Maps player states to the bar's look: prepared and playing show the bar, paused shows the
     * play button and the visible thumb, idle resets progress to zero with the transparent thumb,
     * and error shows a short toast. States not listed change nothing.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case AutoVideoView.STATE_PREPARED:
                mVideoProgress.setVisibility(VISIBLE);
                break;
            case AutoVideoView.STATE_PLAYING:
                mPlayBtn.setVisibility(GONE);
                isPause = false;
                // If a finger is still on the bar when playback resumes, as after a live seek, the
                // visible thumb stays; otherwise the transparent one is used.
                if (isToDragging) {
                    Drawable thumbDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_seekbar_douyin_thumb, null);
                    Drawable progressDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.video_seekbar_douyin_progress_bar, null);
                    mVideoProgress.setThumb(thumbDrawable);
                    mVideoProgress.setProgressDrawable(progressDrawable);
                } else {
                    Drawable thumbDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.seekbar_thumb_transparent, null);
                    Drawable progressDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_douyin_progress_bar, null);
                    mVideoProgress.setThumb(thumbDrawable);
                    mVideoProgress.setProgressDrawable(progressDrawable);
                }
                mVideoProgress.setVisibility(VISIBLE);
                break;
            case AutoVideoView.STATE_ERROR:
                Toast.makeText(getContext(),
                        R.string.dkplayer_error_message,
                        Toast.LENGTH_SHORT).show();
                break;
            // Zeroing both progress values clears any position left over from earlier playback.
            case AutoVideoView.STATE_IDLE:
                mVideoProgress.setProgress(0);
                mVideoProgress.setSecondaryProgress(0);
                mPlayBtn.setVisibility(GONE);

                Drawable thumbDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.seekbar_thumb_transparent, null);
                Drawable progressDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_douyin_progress_bar, null);
                mVideoProgress.setThumb(thumbDrawable);
                mVideoProgress.setProgressDrawable(progressDrawable);
                break;
            case AutoVideoView.STATE_PAUSED:
                mPlayBtn.setVisibility(VISIBLE);
                // Freezes the primary bar in setProgress until a playing state clears the flag.
                isPause = true;
                Drawable thumbDrawable2 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_seekbar_douyin_thumb, null);
                Drawable progressDrawable2 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.video_seekbar_douyin_progress_bar, null);
                mVideoProgress.setThumb(thumbDrawable2);
                mVideoProgress.setProgressDrawable(progressDrawable2);
                mVideoProgress.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    /**
     * Takes duration and position from the player and skips all work while the SeekBar is tracking
     * a drag. A positive duration enables the bar and sets its position unless paused, while zero
     * or a negative value disables it; buffer progress is updated either way.
     */
    @Override
    public void setProgress(int duration, int position) {
        if (mIsDragging) {
            return;
        }
        if (mVideoProgress != null) {
            if (duration > 0) {
                mVideoProgress.setEnabled(true);
                //显示位置/总共位置=当前进度/最大长度 --  由此计算当前进度
                int pos = (int) ((((double) position / duration) * (double) mVideoProgress.getMax()) * 1.0);
                if (!isPause) {
                    mVideoProgress.setProgress(pos);
                }
            } else {
                mVideoProgress.setEnabled(false);
            }
            // The buffered percentage drives the secondary bar in both branches above, even while
            // paused.
            int percent = mControlWrapper.getBufferedPercentage();
            if (percent >= 95) { //缓冲接近完成时直接填满副进度条
                mVideoProgress.setSecondaryProgress(mVideoProgress.getMax());
            } else {
                // Below 95 percent the value is scaled by ten, so 50 percent gives a secondary
                // progress of 500.
                mVideoProgress.setSecondaryProgress(percent * 10);
            }
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public void onImageThumb(ImageView iv) {

    }

}
