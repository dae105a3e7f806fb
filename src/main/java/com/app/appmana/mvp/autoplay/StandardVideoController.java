/*
 * AutoVideoView calls setMediaPlayer, then setPlayState and setPlayerState as the player changes.
 * Each call goes to every component in the order added before the controller updates its own
 * progress, lock and show state. Components call back through the ControlWrapper built in
 * setMediaPlayer. Two posted runnables carry the timing: mShowProgress repeats while playing and
 * mFadeOut hides the controls.
 */
package com.app.appmana.mvp.autoplay;

import android.content.Context;
import android.os.Build;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Controller laid over an AutoVideoView. It holds the control components, passes them the
 * player's state changes, refreshes their progress once a second while playing, and shows and
 * hides them: a tap toggles them, and once shown they fade out after four seconds. A double tap
 * plays or pauses; a horizontal slide seeks, a screen width being two minutes, shown by a
 * GestureView. In full screen a lock button keeps the controls hidden and, while locked, gestures
 * and the screen's back press are ignored.
 */
public class StandardVideoController extends FrameLayout {
    /**
     * Milliseconds from a show to the automatic hide; startFadeOut restarts the countdown.
     */
    private static final int FADE_OUT_DELAY = 4000;
    /**
     * Seek span of a slide across the full view width: dragging the whole width moves the target
     * by 120000 ms.
     */
    private static final int SLIDE_SCREEN_WIDTH_MS = 120000;

    /**
     * Each component with whether it is private: a private component lives elsewhere in the
     * screen and is not added to this view.
     */
    private final Map<IControlComponent, Boolean> mControlComponents = new LinkedHashMap<>();
    private ControlWrapper mControlWrapper;
    private AutoVideoView mPlayer;
    private final ImageView mThumb;
    private final ImageView mLockButton;
    /**
     * True between show and hide; an idle state sets it false directly, without telling the
     * components.
     */
    private boolean mShowing;
    private boolean mIsLocked;
    private boolean mHasCutout;
    private int mCutoutHeight;
    private final GestureDetector mGestureDetector;
    /**
     * mSliding marks a horizontal slide in progress; mSlideFrom is the playback position when it
     * began and mSlidePosition the latest target, which is sought to on release.
     */
    private boolean mSliding;
    private long mSlideFrom;
    private long mSlidePosition;

    private final Runnable mFadeOut = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    /**
     * Pushes duration and position to every component, then reposts itself a second later only
     * while the player still plays, so the chain ends by itself once playback stops.
     */
    private final Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            for (IControlComponent component : mControlComponents.keySet()) {
                component.setProgress((int) mPlayer.getDuration(), (int) mPlayer.getCurrentPosition());
            }
            if (mPlayer.isPlaying()) {
                postDelayed(this, 1000);
            }
        }
    };

    public StandardVideoController(Context context) {
        super(context);
        mThumb = new ImageView(context);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mThumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mLockButton = new ImageView(context);
        mLockButton.setImageResource(android.R.drawable.ic_lock_lock);
        mLockButton.setVisibility(GONE);
        mLockButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setLocked(!mIsLocked);
            }
        });
        // The lock button is 40 dp square, centred vertically at the start edge with a 16 dp
        // margin.
        int size = PlayerUtils.dp2px(context, 40);
        LayoutParams lp = new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL);
        lp.leftMargin = PlayerUtils.dp2px(context, 16);
        addView(mLockButton, lp);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down makes onTouchEvent report the touch as handled, so this
                // view keeps receiving the rest of the stream that taps and scrolls need.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                toggleShowState();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!mIsLocked && mControlWrapper != null) {
                    mControlWrapper.togglePlay();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mIsLocked || mPlayer == null || e1 == null) {
                    return false;
                }
                float deltaX = e2.getX() - e1.getX();
                // A slide begins only when horizontal travel exceeds vertical; once begun it
                // follows the finger in any direction until release.
                if (!mSliding && Math.abs(deltaX) > Math.abs(e2.getY() - e1.getY())) {
                    mSliding = true;
                    mSlideFrom = mPlayer.getCurrentPosition();
                    // Progress refreshes stop during the slide, so components are not updated with
                    // the live position while a target is chosen.
                    stopProgress();
                    for (IControlComponent component : mControlComponents.keySet()) {
                        if (component instanceof GestureView) {
                            ((GestureView) component).onStartSlide();
                        }
                    }
                }
                if (mSliding) {
                    long duration = mPlayer.getDuration();
                    // deltaX is measured from the first touch, not the last move: on a 1080 px
                    // view, 540 px right from 30000 ms gives 30000 + 0.5 × 120000 = 90000 ms; the
                    // result is floored at 0 and capped at the duration when that is known.
                    mSlidePosition = Math.max(0, mSlideFrom + (long) (deltaX / getWidth() * SLIDE_SCREEN_WIDTH_MS));
                    if (duration > 0) {
                        mSlidePosition = Math.min(mSlidePosition, duration);
                    }
                    for (IControlComponent component : mControlComponents.keySet()) {
                        if (component instanceof GestureView) {
                            ((GestureView) component).onPositionChange(mSlidePosition, duration);
                        }
                    }
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector runs first, so the final move has updated mSlidePosition before the release
        // seeks to it.
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (mSliding && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            mSliding = false;
            mPlayer.seekTo(mSlidePosition);
            startProgress();
            for (IControlComponent component : mControlComponents.keySet()) {
                if (component instanceof GestureView) {
                    ((GestureView) component).onStopSlide();
                }
            }
        }
        return handled;
    }

    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent component : components) {
            addControlComponent(component, false);
        }
    }

    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        mControlComponents.put(component, isPrivate);
        // Components added after setMediaPlayer are bound at once; those added earlier are bound
        // when setMediaPlayer runs.
        if (mControlWrapper != null) {
            component.attach(mControlWrapper, mThumb);
            component.onImageThumb(mThumb);
        }
        if (!isPrivate) {
            // Inserted at the lock button's index, so the lock button stays drawn above every
            // component and the thumbnail, added first, stays beneath.
            addView(component.getView(), indexOfChild(mLockButton), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Called by AutoVideoView.setVideoController.
     */
    void setMediaPlayer(AutoVideoView player) {
        mPlayer = player;
        mControlWrapper = new ControlWrapper(player, this);
        for (IControlComponent component : mControlComponents.keySet()) {
            component.attach(mControlWrapper, mThumb);
            component.onImageThumb(mThumb);
        }
    }

    void setPlayState(int playState) {
        for (IControlComponent component : mControlComponents.keySet()) {
            component.onPlayStateChanged(playState);
        }
        // Playing starts the once-a-second refresh; idle stops it and clears the show flag and the
        // lock, so a restarted video begins unlocked with the controls hidden.
        if (playState == AutoVideoView.STATE_PLAYING) {
            startProgress();
        } else if (playState == AutoVideoView.STATE_IDLE) {
            stopProgress();
            mShowing = false;
            setLocked(false);
        }
    }

    void setPlayerState(int playerState) {
        for (IControlComponent component : mControlComponents.keySet()) {
            component.onPlayerStateChanged(playerState);
        }
        boolean fullScreen = playerState == AutoVideoView.PLAYER_FULL_SCREEN;
        // The lock button shows only in full screen, and only while the controls show or the
        // screen is locked; leaving full screen also unlocks.
        mLockButton.setVisibility(fullScreen && (mShowing || mIsLocked) ? VISIBLE : GONE);
        if (!fullScreen) {
            setLocked(false);
        }
    }

    public boolean isLocked() {
        return mIsLocked;
    }

    private void setLocked(boolean locked) {
        // The same value returns early, so components hear only real changes.
        if (mIsLocked == locked) {
            return;
        }
        mIsLocked = locked;
        mLockButton.setSelected(locked);
        for (IControlComponent component : mControlComponents.keySet()) {
            component.onLockStateChanged(locked);
        }
        if (locked) {
            hide();
        }
    }

    public boolean isShowing() {
        return mShowing;
    }

    /**
     * While locked a tap only brings up the lock button.
     */
    void toggleShowState() {
        if (mIsLocked) {
            mLockButton.setVisibility(VISIBLE);
            return;
        }
        if (mShowing) {
            hide();
        } else {
            show();
        }
    }

    private void show() {
        mShowing = true;
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(300);
        for (IControlComponent component : mControlComponents.keySet()) {
            component.onVisibilityChanged(true, fadeIn);
        }
        if (mPlayer != null && mPlayer.isFullScreen()) {
            mLockButton.setVisibility(VISIBLE);
        }
        startFadeOut();
    }

    private void hide() {
        // The pending fade-out is removed even when already hidden, so an old timer cannot fire
        // later.
        stopFadeOut();
        if (!mShowing) {
            return;
        }
        mShowing = false;
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(300);
        for (IControlComponent component : mControlComponents.keySet()) {
            component.onVisibilityChanged(false, fadeOut);
        }
        if (!mIsLocked) {
            mLockButton.setVisibility(GONE);
        }
    }

    public void startProgress() {
        // Removing first keeps a single refresh chain; the first update runs on the next
        // message-loop turn rather than a second later.
        removeCallbacks(mShowProgress);
        post(mShowProgress);
    }

    public void stopProgress() {
        removeCallbacks(mShowProgress);
    }

    public void startFadeOut() {
        // Restarts rather than adds, so repeated calls postpone the hide instead of stacking
        // timers.
        stopFadeOut();
        postDelayed(mFadeOut, FADE_OUT_DELAY);
    }

    public void stopFadeOut() {
        removeCallbacks(mFadeOut);
    }

    boolean hasCutout() {
        return mHasCutout;
    }

    int getCutoutHeight() {
        return mCutoutHeight;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        WindowInsets insets = getRootWindowInsets();
        // Display cutouts exist only from API 28; below that, or with no cutout, both fields are
        // left as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && insets != null && insets.getDisplayCutout() != null) {
            mHasCutout = true;
            mCutoutHeight = insets.getDisplayCutout().getSafeInsetTop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes both runnables so neither runs against a detached view.
        stopProgress();
        stopFadeOut();
    }
}
