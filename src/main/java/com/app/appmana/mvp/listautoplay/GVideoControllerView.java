/*
 * Draws a list video's title and speaker button and turns taps into callbacks. The speaker flips
 * voiceOpen and its icon, then tells its listener the new state. A tap on the rest of the view
 * reads the position from the GVideoView that holds this view. The owning GVideoView also sets the
 * speaker through setVoiceOpen, which changes only the flag and the icon and calls no listener.
 */
package com.app.appmana.mvp.listautoplay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.appmana.R;

/**
 * The layer over a list video: its title, and a speaker button that switches the sound on and
 * off. A tap anywhere else reports the playing position, so the video can go on elsewhere.
 */
public class GVideoControllerView extends FrameLayout {
    public ImageView iv_audio_voice;
    private TextView tvTitle;
    /**
     * Mirrors the speaker icon; setVoiceOpen is the only place that writes it.
     */
    private boolean voiceOpen;
    private OnItemVideoClickListener onItemVideoClickListener;
    private OnItemOpenVoiceListener onItemOpenVoiceListener;

    public interface OnItemVideoClickListener {
        void onItemVideoClick(long currentPosition);
    }

    public interface OnItemOpenVoiceListener {
        /**
         * isCheck is true when the sound has just been switched on.
         */
        void onItemVoiceClick(ImageView imageView, boolean isCheck);
    }

    public GVideoControllerView(Context context) {
        this(context, null);
    }

    public GVideoControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_gvideo_controller, this, true);
        tvTitle = findViewById(R.id.tv_gvideo_title);
        iv_audio_voice = findViewById(R.id.iv_audio_voice);
        iv_audio_voice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state flips before the listener runs, so the listener receives the new
                // state.
                setVoiceOpen(!voiceOpen);
                if (onItemOpenVoiceListener != null) {
                    onItemOpenVoiceListener.onItemVoiceClick(iv_audio_voice, voiceOpen);
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemVideoClickListener != null) {
                    // Requires this view to be a direct child of a GVideoView, or the cast fails.
                    // Reports 0 when nothing is playing.
                    GVideoView videoView = (GVideoView) getParent();
                    onItemVideoClickListener.onItemVideoClick(videoView.mMeidiaPlayer != null ? videoView.mMeidiaPlayer.getCurrentPosition() : 0);
                }
            }
        });
        // Every view starts with the sound shown as off.
        setVoiceOpen(false);
    }

    public void setOnItemVideoClickListener(OnItemVideoClickListener listener) {
        onItemVideoClickListener = listener;
    }

    public void setOnItemOpenVoiceListener(OnItemOpenVoiceListener listener) {
        onItemOpenVoiceListener = listener;
    }

    void setTitle(String title) {
        tvTitle.setText(title);
    }

    void setVoiceOpen(boolean open) {
        voiceOpen = open;
        iv_audio_voice.setImageResource(open ? R.mipmap.audio_open_icon : R.mipmap.audio_off_icon);
    }
}
