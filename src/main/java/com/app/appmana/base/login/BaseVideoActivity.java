/*
 * Plays a raw video resource on a loop behind the screen held in videoView. It starts when views
 * are built and on restart, and it stops on stop. videoView must be set before this class's
 * initView runs palyVideo; while it is null, every play and stop step is skipped.
 */
package com.app.appmana.base.login;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.VideoView;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.utils.ResourcesUtils;

public class BaseVideoActivity extends BaseActivity {
    protected
    VideoView videoView;

    private void palyVideo() {
        if (videoView==null) {
            return;
        }
        videoView.setVideoURI(ResourcesUtils.getUrl(R.raw.app_bg_video_v3));
        videoView.start();
        // The completion listener restarts the same view, so the video repeats until stopPlayback
        // is called.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                videoView.start();
            }
        });
    }

    @Override
    protected int setLayout() {
        return 0;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        palyVideo();
    }

    @Override
    protected void onRestart() {
        palyVideo();
        super.onRestart();

    }

    /**
     * Both branches still call super.onStop, which the platform requires.
     */
    @Override
    protected void onStop() {
        if (videoView==null) {
            super.onStop();
            return;
        }
        videoView.stopPlayback();
        super.onStop();
    }
}
