package com.app.appmana.mvp.listautoplay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.app.appmana.R;

/**
 * Muted video of a list row that plays while the row is on screen: it starts when attached to the
 * window and is released when detached. There is no media engine here, so it plays nothing; its
 * player keeps the url and the position, and the cover stays in view.
 */
public class GVideoView extends FrameLayout {
    public GVideoControllerView mControllerView;
    /**
     * The player of the current run; null while the video is not playing.
     */
    public Player mMeidiaPlayer;
    private ImageView coverIv;
    private String videoUrl;
    private GOnPlayStateChangeListener onPlayStateChangeListener;

    /**
     * Keeps what a media engine would: the source and where playback stands.
     */
    public static class Player {
        private final String url;
        private long position;

        Player(String url) {
            this.url = url;
        }

        public long getCurrentPosition() {
            return position;
        }

        public String getUrl() {
            return url;
        }
    }

    public GVideoView(Context context) {
        this(context, null);
    }

    public GVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_gvideo_view, this, true);
        coverIv = findViewById(R.id.iv_gvideo_cover);
        mControllerView = findViewById(R.id.gvideo_controller);
    }

    public ImageView getCoverIv() {
        return coverIv;
    }

    public void setTitle(String title) {
        mControllerView.setTitle(title);
    }

    /**
     * A new url while playing restarts playback with it.
     */
    public void setVideoUrl(String url) {
        videoUrl = url;
        if (mMeidiaPlayer != null && !url.equals(mMeidiaPlayer.getUrl())) {
            release();
            start();
        }
    }

    /**
     * 0 mutes, 1 is full volume; the speaker button follows it.
     */
    public void setVolume(float volume) {
        mControllerView.setVoiceOpen(volume > 0);
    }

    public void setOnPlayStateChangeListener(GOnPlayStateChangeListener listener) {
        onPlayStateChangeListener = listener;
    }

    void start() {
        if (videoUrl == null || mMeidiaPlayer != null) {
            return;
        }
        mMeidiaPlayer = new Player(videoUrl);
        setPlayState(GPlayState.PLAYING);
    }

    void release() {
        if (mMeidiaPlayer == null) {
            return;
        }
        mMeidiaPlayer = null;
        setPlayState(GPlayState.IDLE);
    }

    private void setPlayState(GPlayState state) {
        if (onPlayStateChangeListener != null) {
            onPlayStateChangeListener.onChanged(state);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }
}
