/*
 * Title bar component: onVisibilityChanged shows or hides its container along with the
 * controller's show and hide, running the given animation when there is one. Idle and error states
 * and locking hide it, and setTitle can change the text at any time. It ignores the wrapper,
 * thumbnail, player-size and progress hooks.
 */
package com.app.appmana.mvp.autoplay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.appmana.R;

/**
 * Top bar with a back button (R.id.back, wired by the screen) and the video's title. It shows and
 * hides with the other controls.
 */
public class TitleView extends FrameLayout implements IControlComponent {
    private View mTitleContainer;
    private TextView mTitle;

    public TitleView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.dkplayer_layout_title_view, this, true);
        mTitleContainer = findViewById(R.id.ll_title_container);
        mTitle = findViewById(R.id.tv_video_title);
        // The bar starts hidden; only a show from the controller brings it up.
        mTitleContainer.setVisibility(GONE);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public void attach(ControlWrapper controlWrapper, ImageView imageThumb) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        mTitleContainer.setVisibility(isVisible ? VISIBLE : GONE);
        if (anim != null) {
            mTitleContainer.startAnimation(anim);
        }
    }

    @Override
    public void onImageThumb(ImageView imageThumb) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Only hides; the bar returns with the controller's next show.
        if (playState == AutoVideoView.STATE_IDLE || playState == AutoVideoView.STATE_ERROR) {
            mTitleContainer.setVisibility(GONE);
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
        // Unlocking does not bring it back; the next show does.
        if (isLocked) {
            mTitleContainer.setVisibility(GONE);
        }
    }
}
