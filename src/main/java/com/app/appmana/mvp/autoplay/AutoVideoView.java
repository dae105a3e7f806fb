package com.app.appmana.mvp.autoplay;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Video view driven by a StandardVideoController. No player engine is bundled with the app (P
 * stands for the engine type), so it plays nothing: it keeps the url, the play and screen states
 * and the position, and reports every state change to its controller's components and to its
 * OnStateChangeListener. Preparing completes on the next main-loop turn, as an engine would
 * report it.
 */
public class AutoVideoView<P> extends FrameLayout {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_START_ABORT = 8;
    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;

    private String mUrl;
    private long mCurrentPosition;
    private int mCurrentPlayState = STATE_IDLE;
    private int mCurrentPlayerState = PLAYER_NORMAL;
    private boolean mIsLooping;
    private int mScreenScaleType;
    private TikTokRenderViewFactory mRenderViewFactory = TikTokRenderViewFactory.create();
    private View mRenderView;
    private StandardVideoController mVideoController;
    private OnStateChangeListener mOnStateChangeListener;

    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    public AutoVideoView(Context context) {
        this(context, null);
    }

    public AutoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setVideoController(StandardVideoController controller) {
        if (mVideoController != null) {
            removeView(mVideoController);
        }
        mVideoController = controller;
        controller.setMediaPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setRenderViewFactory(TikTokRenderViewFactory renderViewFactory) {
        mRenderViewFactory = renderViewFactory;
    }

    /**
     * Kept for the render view of an engine; 0 is the default scaling.
     */
    public void setScreenScaleType(int screenScaleType) {
        mScreenScaleType = screenScaleType;
    }

    /**
     * Whether playback starts over when it completes.
     */
    public void setLooping(boolean looping) {
        mIsLooping = looping;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        mOnStateChangeListener = listener;
    }

    /**
     * Starts from the beginning, or resumes a paused or completed video. Without a url it fails
     * with STATE_ERROR. A network video on mobile data is held back with STATE_START_ABORT until
     * VideoViewManager allows mobile data.
     */
    public void start() {
        if (mCurrentPlayState == STATE_PAUSED || mCurrentPlayState == STATE_PREPARED) {
            setPlayState(STATE_PLAYING);
            return;
        }
        if (mCurrentPlayState == STATE_PLAYBACK_COMPLETED) {
            mCurrentPosition = 0;
            setPlayState(STATE_PLAYING);
            return;
        }
        if (mCurrentPlayState == STATE_PLAYING || mCurrentPlayState == STATE_PREPARING) {
            return;
        }
        if (mUrl == null || mUrl.isEmpty()) {
            setPlayState(STATE_ERROR);
            return;
        }
        if (mUrl.startsWith("http") && PlayerUtils.isMobileNetwork(getContext())
                && !VideoViewManager.instance().playOnMobileNetwork()) {
            setPlayState(STATE_START_ABORT);
            return;
        }
        if (mRenderView == null) {
            mRenderView = mRenderViewFactory.createRenderView(getContext());
            addView(mRenderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        setPlayState(STATE_PREPARING);
        post(new Runnable() {
            @Override
            public void run() {
                if (mCurrentPlayState == STATE_PREPARING) {
                    setPlayState(STATE_PREPARED);
                    setPlayState(STATE_PLAYING);
                }
            }
        });
    }

    public void pause() {
        if (mCurrentPlayState == STATE_PLAYING) {
            setPlayState(STATE_PAUSED);
        }
    }

    /**
     * Resumes after pause(), for example when the screen comes back.
     */
    public void resume() {
        if (mCurrentPlayState == STATE_PAUSED) {
            setPlayState(STATE_PLAYING);
        }
    }

    /**
     * Stops playback and returns to idle at position 0.
     */
    public void release() {
        if (mRenderView != null) {
            removeView(mRenderView);
            mRenderView = null;
        }
        mCurrentPosition = 0;
        if (mCurrentPlayState != STATE_IDLE) {
            setPlayState(STATE_IDLE);
        }
    }

    public boolean isPlaying() {
        return mCurrentPlayState == STATE_PLAYING;
    }

    public void seekTo(long position) {
        mCurrentPosition = Math.max(0, position);
    }

    public long getCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * The length is known only to an engine; without one it is 0.
     */
    public long getDuration() {
        return 0;
    }

    public int getBufferedPercentage() {
        return 0;
    }

    public boolean isFullScreen() {
        return mCurrentPlayerState == PLAYER_FULL_SCREEN;
    }

    /**
     * Turns the screen to landscape without status bar.
     */
    public void startFullScreen() {
        setFullScreen(PlayerUtils.scanForActivity(getContext()), true);
    }

    void setFullScreen(Activity activity, boolean fullScreen) {
        if (activity == null || fullScreen == isFullScreen()) {
            return;
        }
        if (fullScreen) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setPlayerState(fullScreen ? PLAYER_FULL_SCREEN : PLAYER_NORMAL);
    }

    private void setPlayState(int playState) {
        mCurrentPlayState = playState;
        if (mVideoController != null) {
            mVideoController.setPlayState(playState);
        }
        if (mOnStateChangeListener != null) {
            mOnStateChangeListener.onPlayStateChanged(playState);
        }
    }

    private void setPlayerState(int playerState) {
        mCurrentPlayerState = playerState;
        if (mVideoController != null) {
            mVideoController.setPlayerState(playerState);
        }
        if (mOnStateChangeListener != null) {
            mOnStateChangeListener.onPlayerStateChanged(playerState);
        }
    }
}
