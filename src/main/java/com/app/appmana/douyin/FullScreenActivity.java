/*
 * A fullscreen activity that plays one URL from its intent with a standard controller built from
 * completion, error, prepare, title, playback-control and gesture components. It seeks to a start
 * position passed in the intent. When the user leaves through the title back button or the system
 * back key, it returns the current playback position as an OK result.
 */
package com.app.appmana.douyin;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.app.appmana.R;
import com.app.appmana.mvp.autoplay.AutoVideoView;
import com.app.appmana.mvp.autoplay.CompleteView;
import com.app.appmana.mvp.autoplay.ErrorView;
import com.app.appmana.mvp.autoplay.GestureView;
import com.app.appmana.mvp.autoplay.PlayerUtils;
import com.app.appmana.mvp.autoplay.PrepareView;
import com.app.appmana.mvp.autoplay.StandardVideoController;
import com.app.appmana.mvp.autoplay.TitleView;
import com.app.appmana.mvp.autoplay.VodControlView;

public class FullScreenActivity extends BaseDouYinVideoActivity<AutoVideoView> {

    private StandardVideoController mController;

    @Override
    protected View getContentView() {
        // The video view is created here and returned as the whole content, and the cutout mode is
        // set on the window before it is returned.
        mVideoView = new AutoVideoView<>(this);
        adaptCutoutAboveAndroidP();
        return mVideoView;
    }
    String title;
    private boolean mStartApplied;

    @Override
    protected void initView() {
        super.initView();
        // Reads the title, video_url and position extras; a missing position becomes 0.
        title=getIntent().getStringExtra("title");
        String videoUrl = getIntent().getStringExtra("video_url");
        final long  position=getIntent().getLongExtra("position", 0);
        mVideoView.startFullScreen();
        mVideoView.setUrl(videoUrl);
        mController = new StandardVideoController(this);
        mController.addControlComponent(new CompleteView(this));
        mController.addControlComponent(new ErrorView(this));
        mController.addControlComponent(new PrepareView(this));
        TitleView titleView = new TitleView(this);
        // The title bar's back button returns the current position as an OK result, the same way
        // onBackPressed does.
        titleView.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("position", mVideoView.getCurrentPosition());
                setResult(RESULT_OK, intent);
                FullScreenActivity.this.finish();
            }
        });
        titleView.setTitle(title);
        mController.addControlComponent(titleView);
        GestureView gestureView=new GestureView(this);
        VodControlView controller = new VodControlView(this);
                // The fullscreen toggle is hidden because this screen is already fullscreen, and
                // the total-time label gets a 16 dp right margin.
                controller.findViewById(R.id.fullscreen).setVisibility(View.GONE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) controller.findViewById(R.id.total_time).getLayoutParams();
                params.rightMargin = PlayerUtils.dp2px(this, 16f);
                mController.addControlComponent(controller);
                mController.addControlComponent(gestureView);
                mVideoView.setVideoController(mController);
                mVideoView.setScreenScaleType(0);
                mVideoView.start();
            // Resumes at the passed position: on each play-state change it seeks to that position
            // until playback reaches it, then sets mStartApplied and ignores later changes. With
            // position 30000, a change at 0 seeks, and the next change at 30000 or later stops the
            // checks; with position 0 the first change stops them at once.
            mVideoView.setOnStateChangeListener(new AutoVideoView.OnStateChangeListener() {
                @Override
                public void onPlayerStateChanged(int playerState) {

                }
                @Override
                public void onPlayStateChanged(int playState) {
                    if (mStartApplied) {
                        return;
                    }
                    if (mVideoView.getCurrentPosition() >= position) {
                        mStartApplied = true;
                    } else {
                        mVideoView.seekTo(position);
                    }
                }
            });
    }
    //全面屏非安全区域处理
    private void adaptCutoutAboveAndroidP() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onBackPressed() {
        // While the controller is locked, back is consumed and the activity stays open.
        if (mController.isLocked()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("position", mVideoView.getCurrentPosition());
        setResult(RESULT_OK, intent);
        FullScreenActivity.this.finish();
    }
}
