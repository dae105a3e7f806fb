/*
 * The subclass supplies the content view and the typed player, and onCreate sets the content
 * before it calls initView.
 */
package com.app.appmana.douyin;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.appmana.mvp.autoplay.AutoVideoView;

/**
 * Activity whose content is one video view, built by getContentView(); the view pauses, resumes
 * and is released with the activity.
 */
public abstract class BaseDouYinVideoActivity<T extends AutoVideoView> extends AppCompatActivity {

    protected T mVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        // Runs after setContentView, so a subclass can look up its views here and assign
        // mVideoView.
        initView();
    }

    protected abstract View getContentView();

    protected void initView() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // mVideoView stays null until a subclass assigns it, and until then the lifecycle calls do
        // nothing.
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.release();
        }
    }
}
