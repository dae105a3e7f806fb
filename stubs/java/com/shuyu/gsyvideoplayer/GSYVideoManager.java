// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not the real library. The real engine
// decodes and renders video; this one plays nothing. It keeps what the app's controls read and
// change: the url, whether it plays, the position, and which player is in front. Preparing
// finishes on the next turn of the main looper (onPrepared, or onError for an empty url). No
// video is decoded, so the duration is unknown (0) and the position moves only by seeking;
// nothing ends by itself (a player's onAutoCompletion is the entry for that).
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * The one media player all players share: the player shown (listener) plays it, and while a
 * player is full screen, lastListener is the inline one it came from.
 */
public class GSYVideoManager {

    /** Id of the full-screen player in its activity's content view. */
    public static final int FULLSCREEN_ID = View.generateViewId();

    private static GSYVideoManager sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private GSYBaseVideoPlayer mListener;
    private GSYBaseVideoPlayer mLastListener;
    private String mUrl;
    private boolean mPlaying;
    private long mPosition;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /**
     * Stops what plays: its player returns to normal and the media is let go.
     */
    public static void releaseAllVideos() {
        if (instance().mListener != null) {
            instance().mListener.onCompletion();
        }
        instance().releaseMediaPlayer();
    }

    /**
     * Closes the full-screen player of the context's activity, if one is open.
     */
    public static boolean backFromWindowFull(Context context) {
        ViewGroup vp = CommonUtil.scanForActivity(context).findViewById(android.R.id.content);
        if (vp.findViewById(FULLSCREEN_ID) == null) {
            return false;
        }
        if (instance().mLastListener != null) {
            instance().mLastListener.onBackFullscreen();
        }
        return true;
    }

    public GSYBaseVideoPlayer listener() {
        return mListener;
    }

    public void setListener(GSYBaseVideoPlayer listener) {
        mListener = listener;
    }

    public GSYBaseVideoPlayer lastListener() {
        return mLastListener;
    }

    public void setLastListener(GSYBaseVideoPlayer lastListener) {
        mLastListener = lastListener;
    }

    /**
     * Loads url for the current listener, which is told when it is ready.
     */
    public void prepare(final String url) {
        mUrl = url;
        mPlaying = false;
        mPosition = 0;
        final GSYBaseVideoPlayer player = mListener;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (player == null || player != mListener || !TextUtils.equals(url, mUrl)) {
                    return;
                }
                if (TextUtils.isEmpty(url)) {
                    player.onError(-1, -1);
                } else {
                    player.onPrepared();
                }
            }
        });
    }

    public void start() {
        if (mUrl != null) {
            mPlaying = true;
        }
    }

    public void pause() {
        mPlaying = false;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void seekTo(long position) {
        if (mUrl != null) {
            mPosition = position;
        }
    }

    public long getCurrentPosition() {
        return mPosition;
    }

    public long getDuration() {
        return 0;
    }

    /**
     * Lets the media go; the players stay as they are.
     */
    public void releaseMediaPlayer() {
        mUrl = null;
        mPlaying = false;
        mPosition = 0;
    }

    /**
     * Deletes the downloaded video cache: nothing is downloaded here, so there is none.
     */
    public void clearAllDefaultCache(Context context) {
    }
}
