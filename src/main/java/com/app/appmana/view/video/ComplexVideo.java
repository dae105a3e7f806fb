package com.app.appmana.view.video;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import com.app.appmana.R;
import com.app.appmana.utils.NetworkUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Player of the video page. It plays one of several definitions of a video, offers back, share
 * and more buttons through ItemClick, asks before playing off Wi-Fi (the layout_size cover calls
 * ItemClick.startClick), and when a video ends shows a panel to share it or play it again
 * through ItemShareClick.
 */
public class ComplexVideo extends StandardGSYVideoPlayer {
    private View back, share, more;
    private LinearLayout layout_size;
    /**
     * Panel shown when playback ends: share buttons and replay.
     */
    public LinearLayout mLLLoadFinish;
    private ItemClick itemClick;
    private ItemShareClick itemShareClick;
    private List<SwitchVideoModel> mUrlList = new ArrayList<>();
    /**
     * Index into mUrlList of the definition that plays.
     */
    public int mSourcePosition = 0;
    private String videoType = "";

    public ComplexVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ComplexVideo(Context context) {
        super(context);
    }

    public ComplexVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        initView();
    }

    /**
     * Safe to rerun: views are looked up again and listeners replaced.
     */
    private void initView() {
        back = findViewById(R.id.back);
        share = findViewById(R.id.share);
        more = findViewById(R.id.video_more);
        layout_size = findViewById(R.id.layout_size);
        mLLLoadFinish = findViewById(R.id.ll_load_finish);
        if (itemClick != null) {
            back.setOnClickListener(v -> itemClick.backClick());
            share.setOnClickListener(v -> itemClick.shareClick());
            more.setOnClickListener(v -> itemClick.moreClick());
            layout_size.setOnClickListener(v -> itemClick.startClick());
        }
        if (itemShareClick != null) {
            findViewById(R.id.share_weibo).setOnClickListener(v -> itemShareClick.weiboShareClick());
            findViewById(R.id.share_weixin).setOnClickListener(v -> itemShareClick.weixinShareClick());
            findViewById(R.id.share_weixin_friend).setOnClickListener(v -> itemShareClick.weixinFriendShareClick());
            findViewById(R.id.share_twitter).setOnClickListener(v -> itemShareClick.twitterShareClick());
            findViewById(R.id.share_facebook).setOnClickListener(v -> itemShareClick.facebookShareClick());
            findViewById(R.id.tv_repeat).setOnClickListener(v -> {
                mLLLoadFinish.setVisibility(GONE);
                itemShareClick.repeatLoad();
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_complex;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
        initView();
    }

    public void setItemShareClick(ItemShareClick itemShareClick) {
        this.itemShareClick = itemShareClick;
        initView();
    }

    /**
     * initView runs again so the views and listeners are bound afresh.
     */
    public void setVideoType(String videoType) {
        this.videoType = videoType;
        initView();
    }

    /**
     * Plays the definition at mSourcePosition. On Wi-Fi, or once the user allowed playing on mobile
     * data (SETTING_IS_VIDEO_PLAY 1), playback starts at once; otherwise the layout_size cover asks.
     */
    public boolean setUp(List<SwitchVideoModel> url, boolean cacheWithPlay, String title) {
        mUrlList = url;
        boolean setUp = setUp(mUrlList.get(mSourcePosition).getUrl(), cacheWithPlay, title);
        if (NetworkUtils.getNetworkType(getContext()) == NetworkUtils.NETWORK_WIFI || SPUtils.getInt("SETTING_IS_VIDEO_PLAY", 0) == 1) {
            startPlayLogic();
        } else {
            layout_size.setVisibility(VISIBLE);
        }
        return setUp;
    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
        layout_size.setVisibility(GONE);
        mLLLoadFinish.setVisibility(GONE);
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        mLLLoadFinish.setVisibility(VISIBLE);
    }

    /**
     * The fullscreen player is a new instance; it gets the sources and the callbacks of this one.
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        ComplexVideo complexVideo = (ComplexVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        complexVideo.mSourcePosition = mSourcePosition;
        complexVideo.mUrlList = mUrlList;
        complexVideo.videoType = videoType;
        complexVideo.itemClick = itemClick;
        complexVideo.itemShareClick = itemShareClick;
        complexVideo.initView();
        return complexVideo;
    }

    /**
     * Switches to another definition and goes on from the same position.
     */
    public void setmSourcePosition(final int position) {
        final String url = mUrlList.get(position).getUrl();
        onVideoPause();
        final long currentPosition = mCurrentPosition;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!ViewCompat.isAttachedToWindow(ComplexVideo.this)) {
                    return;
                }
                setUp(url, mCache, mCachePath, mTitle);
                setSeekOnStart(currentPosition);
                startPlayLogic();
            }
        }, 500);
        mSourcePosition = position;
    }

    /**
     * Plays the definition at position again from the start.
     */
    public void setSourceFullscreen(final int position) {
        final String url = mUrlList.get(position).getUrl();
        onVideoPause();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setUp(url, mCache, mCachePath, mTitle);
                setSeekOnStart(0);
                startPlayLogic();
            }
        }, 500);
    }

    /**
     * Lets the user pick a definition; the picked one becomes the selected one and plays.
     */
    public void showSwitchDialog() {
        SwitchVideoTypeDialog switchVideoTypeDialog = new SwitchVideoTypeDialog(getContext());
        switchVideoTypeDialog.initList(mUrlList, new SwitchVideoTypeDialog.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                for (SwitchVideoModel model : mUrlList) {
                    model.selected = false;
                }
                mUrlList.get(position).selected = true;
                setmSourcePosition(position);
            }
        });
        switchVideoTypeDialog.show();
    }

    public interface ItemClick {
        void backClick();

        void shareClick();

        void startClick();

        void moreClick();
    }

    public interface ItemShareClick {
        void weiboShareClick();

        void weixinShareClick();

        void weixinFriendShareClick();

        void twitterShareClick();

        void facebookShareClick();

        void repeatLoad();
    }
}
