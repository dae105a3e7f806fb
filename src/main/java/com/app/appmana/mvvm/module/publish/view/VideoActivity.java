/*
 * Plays one video full-screen in a loop, using a player view built in code rather than from the
 * layout. init picks the URL from the "videoPath" intent extra or falls back to a fixed sample
 * file, attaches a controller with several control components, starts playback and inserts the
 * player under the layout's other children. The lifecycle overrides pause, resume and release the
 * player. Back navigation is delayed before the activity closes with a fade.
 */
package com.app.appmana.mvvm.module.publish.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.mvp.autoplay.AutoVideoView;
import com.app.appmana.mvp.autoplay.ErrorView;
import com.app.appmana.mvp.autoplay.GestureView;
import com.app.appmana.mvp.autoplay.PrepareView;
import com.app.appmana.mvp.autoplay.StandardVideoController;
import com.app.appmana.mvp.autoplay.TikTokRenderViewFactory;
import com.app.appmana.mvp.autoplay.TikTokView;
import com.app.appmana.mvp.autoplay.VodControlDouyinFullView;
import com.app.appmana.utils.GlideUtils;

import java.util.ArrayList;

public class VideoActivity extends BaseActivity {

    /**
     * Not bound from the layout. init creates it, so onResume, onPause and onDestroy rely on init
     * having run first.
     */
    AutoVideoView mVideoView;
    private StandardVideoController mController;
    @BindView(R.id.tiktok_View)
    TikTokView tikTokView;
    @BindView(R.id.flowlayout_example)
    FrameLayout flowlayout_example;

    @BindView(R.id.header_cancel)
    ImageView header_cancel;



    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    private String videoUrl;
    private String path = "";

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected int setLayout() {
        return R.layout.act_video_demo;
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.black;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        rl_back.setBackgroundColor(getResources().getColor(R.color.transparent));

        // A null or empty extra falls through to the sample file in the else branch.
        path = getIntent().getStringExtra("videoPath");
        new ArrayList<>();


        if (path != null && path.length() > 0) {

            // The stored path is turned into a playable URL by GlideUtils rather than being used
            // directly.
            videoUrl = GlideUtils.getVideoUrl(path);

        } else {
            videoUrl = GlideUtils.getVideoUrl("MANA_watermark_sample.m4v");

        }


        // 创建控制器
        mVideoView = new AutoVideoView<>(mContext);

        mController = new StandardVideoController(this);
        mVideoView.setScreenScaleType(0);

        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        mController.addControlComponent(new ErrorView(this));
        mController.addControlComponent(new PrepareView(this));
        mController.addControlComponent(new GestureView(this));
        mController.addControlComponent(new VodControlDouyinFullView(this));


        // Unlike the components created just above, tikTokView comes from the layout through the
        // view binding.
        mController.addControlComponent(tikTokView, true);
        mVideoView.setVideoController(mController);
        mVideoView.setLooping(true);
        mVideoView.setUrl(videoUrl);
        mVideoView.start(); //开始播放，不调用则不自动播放


        // Index 0 puts the player at the bottom of the FrameLayout's drawing order, so the
        // controls and header already in the layout stay on top of it.
        flowlayout_example.addView(mVideoView, 0);
        // The header close button finishes immediately and skips the delayed path used by
        // onBackPressed.
        header_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The real back handling and fade transition run 500 ms later on the main thread's
        // Handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                VideoActivity.super.onBackPressed();
                overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
            }
        }, 500);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // 重要：恢复
        mVideoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 重要：销毁AutoVideoView
        mVideoView.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 重要：暂停
        mVideoView.pause();
    }


}
