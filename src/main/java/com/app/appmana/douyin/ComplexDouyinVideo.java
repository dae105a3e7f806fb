/*
 * A GSYVideoPlayer-based view that plays one of several quality variants from mUrlList, picking
 * the entry at mSourcePosition. setUp loads that entry and starts it right away on Wi‑Fi or when
 * the stored play setting is 1; otherwise it shows a tap-to-play overlay. initView looks up the
 * views and forwards button taps to an ItemClick callback, and it runs again whenever a callback
 * or video type is set. Switching quality pauses, waits briefly, reloads the new URL and seeks
 * back, and the chosen label is kept in a shared static field. Entering and leaving fullscreen
 * copies the index, fill type and list between the inline and fullscreen instances, and the fill
 * type is applied after preparation.
 */
package com.app.appmana.douyin;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.app.appmana.R;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.NetworkUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.view.video.SwitchVideoModel;
import com.app.appmana.view.video.SwitchVideoTypeDialog;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ComplexDouyinVideo extends StandardGSYVideoPlayer {
    /**
     * Reads a static flag that startPlayLogic sets to true, so the flag is shared by every
     * instance rather than kept per player.
     */
    public boolean isPlay(){
        return BusinessUtils.isPlay;
    }

    private ImageView back,share,more;
    public ImageView iv_zan,iv_collect;
    private LinearLayout layout_size,ll_back;
    public TextView tv_zan_text_count;
    private ItemClick itemClick;
    private ItemShareClick itemShareClick;         //分享

    public TextView mSwitchSize;                //切换码率
    ImageView mIvStart;
    private Context context;
    /**
     * Each setUp overload and each switch calls get on this list with an index, so the list must
     * be non-empty and the index in range.
     */
    private List<SwitchVideoModel> mUrlList = new ArrayList<>();   //数据源
    private int mType = 0;                          //填充类型
    private int mTransformSize = 0;
    public int mSourcePosition = 0;                 //当前切换的清晰度
    /**
     * Stays 0 until onAutoCompletion sets it to 1, and it is copied into the fullscreen player.
     */
    private int loadFinishState=0;

    private String mTypeText = "720P";            //默认的清晰度是720P

    //视频加载完成回调
    public interface OnItemLoadFinishListener {
        void onLoadFinishClick();
    }

    private String videoType = "";
    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        // Re-runs initView, so views are looked up again and listeners reattached each time a type
        // is set.
        this.videoType = videoType;
        initView();
    }

    private OnItemLoadFinishListener mOnItemClickListener = null;

    public ComplexDouyinVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);

    }

    public ComplexDouyinVideo(Context context) {
        super(context);
    }

    public ComplexDouyinVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void init(Context context) {
        super.init(context);
        this.context = context;
        initView();
    }

    String IMG_TRANSITION = "IMG_TRANSITION";
    private boolean isTransition;

  /**
     * 分享、点赞、收藏添加监听
     * **/
    private void initView() {
        back = findViewById(R.id.back);
        ll_back = findViewById(R.id.ll_back);
        share = findViewById(R.id.share);
        more = findViewById(R.id.video_more);
        iv_zan = findViewById(R.id.iv_zan);
        tv_zan_text_count = findViewById(R.id.tv_zan_text_count);
        iv_collect = findViewById(R.id.iv_collect);
        layout_size = findViewById(R.id.layout_size);
        mIvStart = findViewById(R.id.start);
        // mLockScreen comes from the parent player and is hidden each time initView runs,
        // including in the fullscreen instance built through init.
        mLockScreen.setVisibility(View.GONE);
        mSwitchSize = findViewById(R.id.switchSize);
        // The layout may lack the quality button, so its setup is skipped when findViewById
        // returns null.
        if (mSwitchSize != null) {
            mSwitchSize.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSwitchDialog();
                }
            });
            // init runs from the super constructor, before the field initializer assigns the default.
            if (this.mTypeText == null) {
                this.mTypeText = "720P";
            }
            // BusinessUtils.mTypeText is static: the first player to get here seeds it with its
            // own label, and later players adopt whatever label was stored last.
            if (TextUtils.isEmpty(BusinessUtils.mTypeText)) {
                BusinessUtils.mTypeText = this.mTypeText;
            }
            if (!TextUtils.isEmpty(this.mTypeText)) {
                // The label always ends up as the shared value; with a local 720P and a shared
                // 1080P the ternary picks 1080P, and when both match either gives the same text.
                mSwitchSize.setText(this.mTypeText.equals(BusinessUtils.mTypeText) ? this.mTypeText : BusinessUtils.mTypeText);
            }
        }
        // During construction itemClick is still null, so these listeners are attached only after
        // setItemClick stores a callback and calls initView again.
        if (itemClick != null) {
            ll_back.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.backClick();
                }
            });
            back.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.backClick();
                }
            });
            share.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.shareClick();
                }
            });
            more.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.moreClick();
                }
            });
            // Tapping the overlay that setUp shows off Wi‑Fi hands control to the callback's
            // startClick instead of starting playback here.
            layout_size.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.startClick();
                }
            });
            iv_zan.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.zanClick();
                }
            });
            iv_collect.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.collectClick();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.sample_video_douyin_full;
    }

    public void setOnItemLoadFinishListener(OnItemLoadFinishListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
        initView();
    }
    public void setItemShareClick(ItemShareClick itemShareClick) {
        this.itemShareClick = itemShareClick;
        initView();
    }

    public interface ItemClick {
        void backClick();

        void shareClick();

        void startClick();

        void moreClick();

        void zanClick();

        void collectClick();
    }

    public interface ItemShareClick {
        void weiboShareClick();

        void weixinShareClick();

        void weixinFriendShareClick();

        void twitterShareClick();

        void facebookShareClick();

        void repeatLoad();
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        loadFinishState=1;//设置为加载完成
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onLoadFinishClick();
        }
    }

    @Override
    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
        super.onSurfaceSizeChanged(surface, width, height);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // Applies mRotate to the texture view each time a surface becomes available;
        // resolveRotateUI returns early while mHadPlay is false.
        resolveRotateUI();
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        // Reapplies the fill type once playback is prepared; resolveTypeUI also returns early
        // while mHadPlay is false.
        resolveTypeUI();
    }

    public boolean setUp(List<SwitchVideoModel> url, boolean cacheWithPlay, String title) {
        mUrlList = url;
        if (!TextUtils.isEmpty(title)) {
            // The title is stored only when it is non-empty, so a blank title leaves the
            // previously stored one in place.
            SPUtils.setString("title",title);
        }

        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        boolean setUp;

        // Three paths: Wi‑Fi loads and starts; a stored SETTING_IS_VIDEO_PLAY of 1 does the same
        // on other networks; otherwise the URL is loaded but not started, the loading bar and
        // start button are hidden and the layout_size overlay waits for a tap.
        if (NetworkUtils.getNetworkType(getContext()) == NetworkUtils.NETWORK_WIFI) {
            setUp = setUp(mUrlList.get(mSourcePosition).getUrl(), cacheWithPlay, title);
            startPlayLogic();
        } else if (String.valueOf(SPUtils.getInt("SETTING_IS_VIDEO_PLAY", 0)).equals("1")) {  //设置允许播放
            setUp = setUp(mUrlList.get(mSourcePosition).getUrl(), cacheWithPlay, title);
            startPlayLogic();
        } else {
            mLoadingProgressBar.setVisibility(View.GONE);
            layout_size.setVisibility(View.VISIBLE);
            mStartButton.setVisibility(View.GONE);
            setUp = setUp(mUrlList.get(mSourcePosition).getUrl(), cacheWithPlay, title);
        }
        // The fullscreen icon is reset on every path, and the result comes from the inner URL
        // setUp.
        updateFullIcon();
        return setUp;
    }



    public boolean setUp(List<SwitchVideoModel> url, boolean cacheWithPlay, File cachePath, String title) {
        this.mUrlList = url;
        // Loads the entry at the current index with no network check and without starting
        // playback.
        return setUp(mUrlList.get(mSourcePosition).getUrl(), cacheWithPlay, cachePath, title);
    }

    /**
     * The fullscreen player is a separate instance, so index, fill type, list, finish state and
     * share listener are copied before its fill type is resolved. The setters act on this inline
     * player before the copy is made, so this transition gets them.
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        setAutoFullWithSize(true);
        setReleaseWhenLossAudio(false);
        setShowFullAnimation(false);
        setIsTouchWiget(false);
        // The cast relies on super creating the fullscreen player as this same class.
        ComplexDouyinVideo complexDouyinVideo = (ComplexDouyinVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        complexDouyinVideo.mSourcePosition = mSourcePosition;
        complexDouyinVideo.mType = mType;
        complexDouyinVideo.mTransformSize = mTransformSize;
        complexDouyinVideo.mUrlList = mUrlList;
        complexDouyinVideo.loadFinishState=loadFinishState;
        complexDouyinVideo.itemShareClick=itemShareClick;
        // Applied after the copy so the fullscreen player uses this player's fill type instead of
        // its own default of 0.
        complexDouyinVideo.resolveTypeUI();
        return complexDouyinVideo;
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        if (gsyVideoPlayer != null) {
            // Copies the index and fill settings back from the fullscreen instance, then reloads
            // the list entry at that index with the cache flag, cache path and title. A quality
            // switch made in fullscreen therefore carries over to the inline player.
            ComplexDouyinVideo complexDouyinVideo = (ComplexDouyinVideo) gsyVideoPlayer;
            mSourcePosition = complexDouyinVideo.mSourcePosition;
            mType = complexDouyinVideo.mType;
            mTransformSize = complexDouyinVideo.mTransformSize;
            setUp(mUrlList, mCache, mCachePath, mTitle);
            resolveTypeUI();
        }
    }

    /**
     * 旋转角度
     */
    private void resolveRotateUI() {
        if (!mHadPlay) {
            return;
        }
        if (isIfCurrentIsFullscreen()) {
            SPUtils.getString("title", "");
        }else {
            SPUtils.clearData(mContext,"title");
        }
        mTextureView.setRotation(mRotate);
        mTextureView.requestLayout();
    }

    /**
     * 填充类型
     */
    private void resolveTypeUI() {
        if (!mHadPlay) {
            return;
        }
        // Maps mType to a show type: 0 default, 1 16:9, 2 4:3, 3 full, 4 match full; any other
        // value keeps the current one. setShowType is static, so the choice is shared by all
        // players until changed.
        if (mType == 1) {
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_16_9);
        } else if (mType == 2) {
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_4_3);
        } else if (mType == 3) {
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
        } else if (mType == 4) {
            GSYVideoType.setShowType(GSYVideoType.SCREEN_MATCH_FULL);
        } else if (mType == 0) {
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        }
        // Pushes the show type to the texture view, then requests a layout pass if a texture view
        // exists.
        changeTextureViewShowType();
        if (mTextureView != null) {
            mTextureView.requestLayout();
        }
    }

    @Override
    protected void updateStartImage() {
        ImageView imageView = (ImageView) mStartButton;
        // Pause icon while playing, error selector on error, and the play icon in every other
        // state.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            imageView.setImageResource(R.mipmap.pause_icon);
        } else if (mCurrentState == CURRENT_STATE_ERROR) {
            imageView.setImageResource(R.drawable.video_click_error_selector);
        } else {
            imageView.setImageResource(R.mipmap.play_icon);
        }
    }

   //    设置全屏按键图标
    public void updateFullIcon() {
        mFullscreenButton.setImageResource(R.mipmap.full_screen_icon);
    }


    @Override
    public void startPlayLogic() {
        // After the parent starts playback, the tap-to-play overlay is hidden, the start button is
        // shown and the shared play flag is raised.
        super.startPlayLogic();
        layout_size.setVisibility(GONE);
        mIvStart.setVisibility(VISIBLE);
        BusinessUtils.isPlay=true;
    }

    /**切换视频源的方法**/
    public void setmSourcePosition(final int position) {
        // The URL is read before pausing, so an out-of-range position throws before playback is
        // touched.
        final String url = mUrlList.get(position).getUrl();
        onVideoPause();
        // The position captured here is used after the 500 ms delay, so playback resumes where it
        // paused; mSourcePosition changes at once, before the reload runs.
        final long currentPosition = mCurrentPosition;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setUp(url, mCache, mCachePath, mTitle);
                setSeekOnStart(currentPosition);
                startPlayLogic();
                cancelProgressTimer();
                hideAllWidget();
            }
        }, 500);
        mSourcePosition = position;
    }

    /**全屏模式下切换视频的方法**/
    public void setSourceFullscreen(final int position) {

        final String url = mUrlList.get(position).getUrl();

        onVideoPause();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                setUp(url, mCache, mCachePath, mTitle);
                // Unlike setmSourcePosition, this starts the new source from the beginning.
                setSeekOnStart(0);
                startPlayLogic();
                cancelProgressTimer();
                hideAllWidget();

            }
        }, 500);
    }



    public void refreshButton(Integer type) {
        // Types 1 and 3 hide more and share, 2 shows them, and any other value leaves them as they
        // are; the back button is visible only in fullscreen.
        if (type == 1 || type == 3) {

            more.setVisibility((View.GONE));
            share.setVisibility((View.GONE));
        } else if (type == 2) {
            more.setVisibility(View.VISIBLE);
            share.setVisibility(View.VISIBLE);
        }

        if (isIfCurrentIsFullscreen()) {
            back.setVisibility(VISIBLE);
        } else {
            back.setVisibility(GONE);
        }
    }

    public void showSwitchDialog() {
        // No dialog is shown while mHadPlay is false.
        if (!mHadPlay) {
            return;
        }
        SwitchVideoTypeDialog switchVideoTypeDialog = new SwitchVideoTypeDialog(getContext());
        int size = mUrlList.size();
        // Syncs the label with the selected entry; if several entries are marked, the last one
        // wins.
        for (int u = 0; u < size; u++) {
            if (mUrlList.get(u).selected) {
                mSwitchSize.setText(mUrlList.get(u).getName());
            }
        }
        switchVideoTypeDialog.initList(mUrlList, new SwitchVideoTypeDialog.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Selection is exclusive: every flag is cleared and only the tapped entry is
                // marked, so the next label sync sees one choice.
                for (SwitchVideoModel model : mUrlList) {
                    model.selected = false;
                }
                mUrlList.get(position).selected = true;

                final String name = mUrlList.get(position).getName();
                // Both branches do the same work, so picking the entry already playing also
                // reloads it from the saved position.
                if (mSourcePosition != position) {
                    final String url = mUrlList.get(position).getUrl();
                    onVideoPause();
                    // The position is captured before releaseMediaPlayer and reused by the reload
                    // that runs 200 ms later.
                    final long currentPosition = mCurrentPosition;
                    getGSYVideoManager().releaseMediaPlayer();
                    cancelProgressTimer();
                    hideAllWidget();

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // If the view was detached during the delay, the reload is dropped so
                            // a removed player does not start again.
                            if (!ViewCompat.isAttachedToWindow(ComplexDouyinVideo.this)) {
                                return;
                            }
                            setUp(url, mCache, mCachePath, mTitle);
                            setSeekOnStart(currentPosition);
                            startPlayLogic();
                        }
                    }, 200);


                    mTypeText = name;
                    // Writing the static label makes other players show this quality when their
                    // initView runs.
                    BusinessUtils.mTypeText = name;
                    mSwitchSize.setText(name);
                    mSourcePosition = position;
                } else {
                    final String url = mUrlList.get(position).getUrl();
                    onVideoPause();
                    final long currentPosition = mCurrentPosition;
                    getGSYVideoManager().releaseMediaPlayer();
                    cancelProgressTimer();
                    hideAllWidget();

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!ViewCompat.isAttachedToWindow(ComplexDouyinVideo.this)) {
                                return;
                            }
                            setUp(url, mCache, mCachePath, mTitle);
                            setSeekOnStart(currentPosition);
                            startPlayLogic();
                        }
                    }, 200);

                    mTypeText = name;
                    BusinessUtils.mTypeText = name;
                    mSwitchSize.setText(name);
                    mSourcePosition = position;
                }
            }
        });
        switchVideoTypeDialog.show();
        // Player controls are hidden once the dialog is shown.
        hideAllWidget();
    }
}
