/*
 * Extends the library's standard video player into a full-screen list player with a custom seek
 * bar, a pause icon and a resolution switcher. initView binds the layout's views and wires the
 * seek-bar touch and change handlers, which seek, resume playback and report times through the
 * listener interfaces. setUp picks the source at mSourcePosition from a list of resolutions and
 * decides, from the network type and a stored setting, whether to start playing at once. Switching
 * resolution or source pauses to capture mCurrentPosition, then re-runs setUp after a short delay
 * and seeks back. The chosen resolution label and the play flag are kept in static BusinessUtils
 * fields, so every instance sees them.
 */
package com.app.appmana.douyin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.app.appmana.R;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.NetworkUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.video.SwitchVideoModel;
import com.app.appmana.view.video.SwitchVideoTypeDialog;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ComplexDouyinListScreenVideo extends StandardGSYVideoPlayer {

    private Context context;
    /**
     * All sources for the current video, one per resolution; showSwitchDialog fills its dialog
     * from this list and toggles each entry's selected flag.
     */
    private List<SwitchVideoModel> mUrlList = new ArrayList<>();
    /**
     * Aspect-ratio mode read by resolveTypeUI: 0 default, 1 is 16:9, 2 is 4:3, 3 full, 4 match
     * full; it is copied to and from the fullscreen copy.
     */
    private int mType = 0;
    private int mTransformSize = 0;//屏幕缩放类型
    /**
     * Index into mUrlList of the playing source; with the default of 1, the list passed to setUp
     * needs at least two entries, or get throws IndexOutOfBoundsException.
     */
    public int mSourcePosition = 1;
    /**
     * Set to 1 by onAutoCompletion and carried into the fullscreen copy by startWindowFullscreen.
     */
    private int loadFinishState = 0;//加载是否结束 0--未结束，1--结束了
    /**
     * Set by the seek-bar touch listener on ACTION_DOWN and cleared when the gesture ends; only
     * while it is true does a user progress change seek, and onVideoResume shows the visible
     * thumb.
     */
    private boolean isToDragging = false;//是否在拖动中
    /**
     * True between onVideoPause and onVideoResume; while true, the override of onProgressChanged
     * stops moving the bar from the playback position.
     */
    private boolean isPause = false;//视频是否暂停中
    /**
     * Set by the SeekBar's own start and stop tracking callbacks, separately from isToDragging;
     * while true, position updates to the bar are skipped so they do not fight the finger.
     */
    private boolean mIsDragging;//拖动条是否拖动中
    /**
     * X of the ACTION_DOWN; endX is compared against it with a 10 px threshold to tell a tap from
     * a drag.
     */
    private float startX = 0.0f;//拖动开始点
    private float endX = 0.0f;//拖动结束点

    /**
     * Local resolution label; the static BusinessUtils.mTypeText takes precedence when the two
     * differ, so a choice made in one player shows in the next.
     */
    private String mTypeText = "720P";//分辨率字符串

    private int videoType = 0;//视频播放类型

    ImageView mIvStart;//暂停按钮
    public SeekBar mVideoProgress;//时间进度条

    public LinearLayout layout_bottom;//底部控制区域

    private TextView mSwitchSize;

    // 切换时间--返回文字
    private OnShowTimeListener mOnShowTimeListener = null;
    // 切换到loading页面 -- 返回文字
    private OnShowLoadingListener mOnShowLoadingListener = null;
    private OnHideTimeListener mOnHideTimeListener = null;

    // 播放结束回调
    private OnItemLoadFinishListener mOnItemClickListener = null;


    /**
     * Receives total and current time in milliseconds, and as the third argument the position in
     * whole seconds.
     */
    public interface OnShowTimeListener {
        void onShowTimeClick(long allTime, long currentTime, long resultMin);

    }

    /**
     * Both arguments arrive in whole seconds: duration first, then position.
     */
    public interface OnShowLoadingListener {
        void onShowTimeClick(long allTime, long currentTime);

    }

    /**
     * Called when a seek-bar gesture ends, with duration and current position in milliseconds.
     */
    public interface OnHideTimeListener {
        void onHideTimeClick(long allTime, long currentTime);

    }

    /**
     * Called from onAutoCompletion once the video has played to its end.
     */
    public interface OnItemLoadFinishListener {
        void onLoadFinishClick();
    }


    /**
     * Reads a static flag that this class only ever sets to true, in startPlayLogic, so it is
     * shared by every instance.
     */
    public boolean isPlay() {
        return BusinessUtils.isPlay;
    }


    public void setOnShowTimeListener(OnShowTimeListener listener) {
        this.mOnShowTimeListener = listener;
    }

    public void setOnShowLoadingListener(OnShowLoadingListener listener) {
        this.mOnShowLoadingListener = listener;
    }

    public void setOnHideTimeListener(OnHideTimeListener listener) {
        this.mOnHideTimeListener = listener;
    }

    public void setVideoType(int type) {
        videoType = type;
    }

    public ComplexDouyinListScreenVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ComplexDouyinListScreenVideo(Context context) {
        super(context);
    }

    public ComplexDouyinListScreenVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        // The views that initView looks up come from the layout of getLayoutId, so initView has to
        // run after super.init.
        super.init(context);
        this.context = context;
        initView();
    }

    private void initView() {
        // 拖拽条
        mVideoProgress = findViewById(R.id.progresss);
        // 暂停按钮
        mIvStart = findViewById(R.id.start_pause);
        // 底部控制栏
        layout_bottom = findViewById(R.id.layout_bottom);
        //分辨率
        mSwitchSize = findViewById(R.id.switchSize);
        // The layout may lack the resolution button; the label setup below runs only when it
        // exists.
        if (mSwitchSize != null) {
            mSwitchSize.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSwitchDialog();
                }
            });
            // 分辨率显示
            // init runs from the super constructor, before the field initializer assigns the default.
            if (mTypeText == null) {
                mTypeText = "720P";
            }
            // Seeds the shared label the first time any player initialises. If the shared value is
            // "1080P" from an earlier switch while the local value is "720P", the else branch
            // shows "1080P".
            if (TextUtils.isEmpty(BusinessUtils.mTypeText)) {
                BusinessUtils.mTypeText = mTypeText;
            }
            if (!TextUtils.isEmpty(mTypeText)) {
                if (mTypeText.equals(BusinessUtils.mTypeText)) {
                    mSwitchSize.setText(mTypeText);
                } else {
                    mSwitchSize.setText(BusinessUtils.mTypeText);
                }

            }
        }

        // 暂停按钮添加点击事件
        mIvStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pause icon doubles as the play button: tapping it resumes playback.
                onVideoResume();
            }
        });
        // 拖拽进度条
        mVideoProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Converts bar progress to milliseconds. With max 1000, progress 250 and a
                // duration of 60000 ms, currentTime = 250 * 60000 / 1000 = 15000 ms and minTime =
                // 15 s. The product is computed as a long because allTime is a long.
                long allTime = getGSYVideoManager().getDuration();
                long currentTime = seekBar.getProgress() * allTime / mVideoProgress.getMax();
                long minTime = currentTime / 1000;
                long resultMin = allTime / 1000;
                // Seeks only for a user change made during a touch that the touch listener marked
                // as a drag. Programmatic setProgress calls, such as the position updates in the
                // override below, arrive with fromUser false and do not seek.
                if (isToDragging && fromUser) {
                    seekTo(currentTime);// 跳转事件
                    onVideoResume(); // 继续播放
                    if (mOnShowTimeListener != null) {
                        mOnShowTimeListener.onShowTimeClick(allTime, currentTime, minTime);
                    }

                }
                // Runs on every change, programmatic ones included, so the loading listener
                // follows normal playback as well as drags.
                if (mOnShowLoadingListener != null) {
                    mOnShowLoadingListener.onShowTimeClick(resultMin, minTime);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mIsDragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Clears the flag before seeking so position updates resume, then seeks to the
                // released position and restarts playback.
                mIsDragging = false;
                long allTime = getGSYVideoManager().getDuration();
                long currentTime = seekBar.getProgress() * allTime / mVideoProgress.getMax();
                seekTo(currentTime);
                onVideoResume();
            }
        });
        // 拖拽节点
        mVideoProgress.setOnTouchListener(new OnTouchListener() {
            // The return value of onTouch: true consumes the event so the SeekBar never sees it,
            // false passes it on to the SeekBar's own handling.
            private boolean intercept = true;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        // Keeps a scrolling parent, such as a vertical pager, from taking over the
                        // gesture while the finger is on the bar.
                        mVideoProgress.getParent().requestDisallowInterceptTouchEvent(true);
                        intercept = true;
                        isToDragging = true;
                        // Swaps in the visible thumb and drag-style progress drawable for the
                        // length of the touch; the release branch restores the transparent thumb.
                        Drawable seekbarThumb = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_seekbar_douyin_thumb, null);
                        Drawable progressDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.video_seekbar_douyin_progress_bar, null);
                        mVideoProgress.setThumb(seekbarThumb);
                        mVideoProgress.setProgressDrawable(progressDrawable);

                        long currentPos2 = getGSYVideoManager().getCurrentPosition();
                        long duration2 = getGSYVideoManager().getDuration();

                        // Position in whole seconds taken from the bar rather than the player;
                        // currentPos2 passed alongside it is the player's position in
                        // milliseconds.
                        long currentTime = (mVideoProgress.getProgress() * duration2 / mVideoProgress.getMax()) / 1000;
                        long resultMin = duration2 / 1000;
                        if (mOnShowTimeListener != null) {
                            mOnShowTimeListener.onShowTimeClick(duration2, currentPos2, currentTime);
                        }
                        if (mOnShowLoadingListener != null) {
                            mOnShowLoadingListener.onShowTimeClick(resultMin, currentTime);
                        }
                        endX = event.getX();
                        // On the down event endX equals startX, so the distance is 0 and the down
                        // is consumed.
                        intercept = Math.abs(endX - startX) <= 10;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        endX = event.getX();
                        // Once the finger has moved more than 10 px, events go through to the
                        // SeekBar so it can drag the thumb; smaller jitter is still swallowed.
                        intercept = Math.abs(endX - startX) <= 10;

                        break;
                    // Handles ACTION_UP, ACTION_CANCEL and any other action as the end of the
                    // gesture, resetting both drag flags and restoring the idle drawables.
                    default:
                        intercept = true;
                        isToDragging = false;
                        mIsDragging = false;

                        endX = event.getX();
                        Drawable seekbarThumb2 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.seekbar_thumb_transparent, null);
                        Drawable progressDrawable2 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_douyin_progress_bar, null);
                        mVideoProgress.setThumb(seekbarThumb2);
                        mVideoProgress.setProgressDrawable(progressDrawable2);

                        long currentPos = getGSYVideoManager().getCurrentPosition();
                        long duration = getGSYVideoManager().getDuration();
                        if (mOnHideTimeListener != null) {
                            mOnHideTimeListener.onHideTimeClick(duration, currentPos);
                        }

                        // A move of at least 10 px counts as a drag and seeks to where the bar was
                        // released. A smaller move is treated as a tap and only the hide listener
                        // runs.
                        if (Math.abs(endX - startX) >= 10) {
                            // 网络类型为 0 或 1 时不跳转，提示网络错误
                            int netType = NetworkUtils.getNetworkType(getContext());
                            // With no network, or an unconnected one, the seek is skipped and a
                            // toast is shown instead, leaving the bar where the user left it.
                            if (netType == NetworkUtils.NETWORK_NONE || netType == NetworkUtils.NETWORK_UNCONNECTED) {

                                ToastUtils.showToast(getContext().getString(R.string.net_error));
                            } else {
                                long allTime = getGSYVideoManager().getDuration();
                                // Same progress-to-milliseconds conversion as in the change
                                // listener: with max 1000, progress 500 and a 90000 ms duration,
                                // the seek goes to 45000 ms.
                                long seekTime = mVideoProgress.getProgress() * allTime / mVideoProgress.getMax();
                                seekTo(seekTime);
                                onVideoResume();
                            }

                        }

                        break;
                }

                return intercept;
            }
        });
    }

    public void refreshButton(Integer type) {

    }

    public void setOnItemLoadFinishListener(OnItemLoadFinishListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // Marks the video as finished and hides the bottom controls before telling the list,
        // through the listener, that this item is done.
        loadFinishState = 1;
        layout_bottom.setVisibility(View.GONE);

        if (mOnItemClickListener != null) {
            mOnItemClickListener.onLoadFinishClick();
        }
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // Resets both bars when the player returns to its idle or preparing state, so a new source
        // does not start with the previous one's progress or buffer.
        if (state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_PREPAREING) {
            mVideoProgress.setProgress(0);
            mVideoProgress.setSecondaryProgress(0);
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
        super.onBufferingUpdate(percent);
        // Buffer percent is scaled by 10: 45 percent becomes 450, which fills the bar
        // proportionally when its max is 1000.
        mVideoProgress.setSecondaryProgress(percent * 10);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        // Skips the update while the SeekBar is being tracked, so playback ticks do not move the
        // thumb away from the finger.
        if (mIsDragging) {
            return;
        }
        // Updates only with a known duration and while playing. For example, a position of 15000
        // ms out of 60000 ms with max 1000 gives (int)(0.25 * 1000) = 250.
        if ((getDuration() > 0) && (!isPause)) {
            mVideoProgress.setEnabled(true);
            double currentPosition = getGSYVideoManager().getCurrentPosition();
            double duration = getDuration();
            int progressMax = mVideoProgress.getMax();
            int progres = (int) (currentPosition * 1.0 / duration * (double) progressMax);
            mVideoProgress.setProgress(progres);
        }
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        // Each show-state override keeps the library's bottom container hidden after the base
        // class shows it; this layout uses layout_bottom and mVideoProgress instead.
        setViewShowState(mBottomContainer, View.GONE);
    }

    @Override
    protected void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(mBottomContainer, View.GONE);
    }

    @Override
    protected void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(mBottomContainer, View.GONE);
    }

    @Override
    protected void changeUiToPauseClear() {
        super.changeUiToPauseClear();
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        setViewShowState(mBottomContainer, View.GONE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        setViewShowState(mBottomContainer, View.GONE);
    }

    @Override
    protected void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        setViewShowState(mBottomContainer, View.GONE);

    }

    @Override
    public void onVideoResume() {
        // Clears the pause flag first so the next progress tick moves the bar again.
        isPause = false;
        mIvStart.setVisibility(View.GONE);
        layout_bottom.setVisibility(View.GONE);
        getGSYVideoManager().start();
        // A resume triggered mid-drag keeps the visible thumb; otherwise the bar goes back to the
        // transparent-thumb style used during normal playback.
        if (isToDragging) {
            Drawable seekbarThumb = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_seekbar_douyin_thumb, null);
            Drawable progressDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.video_seekbar_douyin_progress_bar, null);
            mVideoProgress.setThumb(seekbarThumb);
            mVideoProgress.setProgressDrawable(progressDrawable);
        } else {
            Drawable seekbarThumb = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.seekbar_thumb_transparent, null);
            Drawable progressDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_douyin_progress_bar, null);
            mVideoProgress.setThumb(seekbarThumb);
            mVideoProgress.setProgressDrawable(progressDrawable);
        }
    }

    @Override
    public void onVideoPause() {
        mIvStart.setVisibility(View.VISIBLE);
        layout_bottom.setVisibility(View.GONE);
        isPause = true;
        // Stores the position before pausing; showSwitchDialog, setmSourcePosition and the delayed
        // restarts read mCurrentPosition right after calling this method, to seek back there.
        mCurrentPosition = getGSYVideoManager().getCurrentPosition();
        getGSYVideoManager().pause();

        Drawable seekbarThumb = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_seekbar_douyin_thumb, null);
        Drawable progressDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.video_seekbar_douyin_progress_bar, null);
        mVideoProgress.setThumb(seekbarThumb);
        mVideoProgress.setProgressDrawable(progressDrawable);
    }

    @Override
    public void onClick(View v) {
        // Only taps on the video surface pause; no super call is made, so the base click handling
        // does not run for any view.
        if (v.getId() == R.id.surface_container) {
            onVideoPause();
        }
    }

    @Override
    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
        super.onSurfaceSizeChanged(surface, width, height);

    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // Reapplies mRotate to the texture view whenever a new surface appears, for example after
        // switching between fullscreen and the list.
        resolveRotateUI();

    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        // Reapplies the aspect mode once playback starts, since resolveTypeUI returns early before
        // the first play.
        resolveTypeUI();
    }

    String IMG_TRANSITION = "IMG_TRANSITION";
    private boolean isTransition = false;

    public boolean setUp(List<SwitchVideoModel> url, boolean cacheWithPlay, String title) {
        mUrlList = url;
        if (!TextUtils.isEmpty(title)) {
            // Saves the title in preferences; resolveRotateUI clears it again once the player is
            // shown outside fullscreen.
            SPUtils.setString("title", title);
        }
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        int netType = NetworkUtils.getNetworkType(getContext());

        // On WiFi, playback starts at once with the source at mSourcePosition.
        if (netType == NetworkUtils.NETWORK_WIFI) {
            boolean setUp = super.setUp(mUrlList.get(mSourcePosition).getUrl(), cacheWithPlay, title);
            startPlayLogic();
            return setUp;

        } else {
            // Off WiFi, a stored setting of 1 allows autoplay; any other value, including the
            // default 0, prepares the player without starting and hides the loading spinner.
            String isVideoPlay = SPUtils.getInt("SETTING_IS_VIDEO_PLAY", 0) + "";
            if (isVideoPlay.equals("1")) {
                boolean setUp = super.setUp(mUrlList.get(mSourcePosition).getUrl(), cacheWithPlay, title);
                startPlayLogic();
                return setUp;
            } else {
                mLoadingProgressBar.setVisibility(View.GONE);
                return super.setUp(mUrlList.get(mSourcePosition).getUrl(), cacheWithPlay, title);

            }
        }
    }

    public boolean setUp(List<SwitchVideoModel> url, boolean cacheWithPlay, File cachePath, String title) {
        mUrlList = url;
        // Variant with a cache directory and no autoplay decision; resolveNormalVideoShow uses it
        // to rebind the list after fullscreen ends.
        return super.setUp(mUrlList.get(mSourcePosition).getUrl(), cacheWithPlay, cachePath, title);
    }


    /******************** 以下为多分辨率逻辑 ********************/

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // These flags are set on this player before super creates the fullscreen copy.
        setAutoFullWithSize(true);
        setReleaseWhenLossAudio(false);
        setShowFullAnimation(false);
        setIsTouchWiget(false);

        // The base class builds a new instance of this class for fullscreen, so the cast holds;
        // source index, aspect mode, source list, finish state and share callback are then copied
        // across so it matches this player.
        ComplexDouyinListScreenVideo gsyVideoPlayer = (ComplexDouyinListScreenVideo) super.startWindowFullscreen(context, actionBar, statusBar);

        gsyVideoPlayer.mSourcePosition = mSourcePosition;
        gsyVideoPlayer.mType = mType;
        gsyVideoPlayer.mTransformSize = mTransformSize;
        gsyVideoPlayer.mUrlList = mUrlList;
        gsyVideoPlayer.loadFinishState = loadFinishState;
        gsyVideoPlayer.itemShareClick = itemShareClick;
        // Applies the copied mType to the new player's texture view.
        gsyVideoPlayer.resolveTypeUI();

        return gsyVideoPlayer;
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        if (gsyVideoPlayer != null) {
            ComplexDouyinListScreenVideo sf = (ComplexDouyinListScreenVideo) gsyVideoPlayer;
            // Reads back the source and aspect choices made in fullscreen before setUp, because
            // setUp picks its URL by mSourcePosition.
            mSourcePosition = sf.mSourcePosition;
            mType = sf.mType;
            mTransformSize = sf.mTransformSize;
            setUp(mUrlList, mCache, mCachePath, mTitle);
            resolveTypeUI();

        }
    }

    private void resolveRotateUI() {
        // Does nothing until the player has played once.
        if (!mHadPlay) {
            return;
        }
        if (isIfCurrentIsFullscreen()) {
            String title = SPUtils.getString("title", "");
        } else {
            // Outside fullscreen, the saved title is removed from preferences.
            SPUtils.clearData(mContext, "title");
        }
        mTextureView.setRotation(mRotate);
        mTextureView.requestLayout();
    }


    /**
     * GSYVideoType.setShowType is a static setting, so the chosen mode applies to every player,
     * not just this one.
     */
    private void resolveTypeUI() {
        if (!mHadPlay) {
            return;
        }
        // An mType outside 0 to 4 leaves the current show type as it is and only refreshes the
        // texture view.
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
        changeTextureViewShowType();
        if (mTextureView != null)
            mTextureView.requestLayout();
    }


    public void showSwitchDialog() {
        // The dialog opens only after playback has started once.
        if (!mHadPlay) {
            return;
        }
        SwitchVideoTypeDialog switchVideoTypeDialog = new SwitchVideoTypeDialog(getContext());
        switchVideoTypeDialog.initList(mUrlList, new SwitchVideoTypeDialog.OnListItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                // Exactly one entry is left selected, so the dialog marks the chosen resolution
                // next time.
                for (SwitchVideoModel m : mUrlList) {
                    m.selected = false;
                }
                mUrlList.get(position).selected = true;
                final String name = mUrlList.get(position).getName();
                if (mSourcePosition != position) {
                    final String url = mUrlList.get(position).getUrl();
                    // Pausing records mCurrentPosition, which is copied into a final local for the
                    // delayed restart. The player is then released so the new URL starts from a
                    // fresh media player.
                    onVideoPause();
                    final long currentPosition = mCurrentPosition;
                    getGSYVideoManager().releaseMediaPlayer();
                    cancelProgressTimer();
                    hideAllWidget();
                    // The new source is set up 200 ms later, and only if the view is still
                    // attached, so a player scrolled away or destroyed in the meantime does not
                    // start playing.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!ViewCompat.isAttachedToWindow(ComplexDouyinListScreenVideo.this)) {
                                return;
                            }
                            setUp(url, mCache, mCachePath, mTitle);
                            // Resumes the new resolution at the saved position instead of from the
                            // start.
                            setSeekOnStart(currentPosition);
                            startPlayLogic();
                        }
                    }, 200);

                    // The label, the shared label and mSourcePosition change right away, before
                    // the delayed setUp runs.
                    mTypeText = name;
                    BusinessUtils.mTypeText = name;
                    mSwitchSize.setText(name);
                    mSourcePosition = position;
                } else {
                    // The same release-and-reload sequence runs when the current entry is picked,
                    // so choosing the playing resolution also reloads it at the saved position.
                    final String url = mUrlList.get(position).getUrl();
                    onVideoPause();
                    final long currentPosition = mCurrentPosition;
                    getGSYVideoManager().releaseMediaPlayer();
                    cancelProgressTimer();
                    hideAllWidget();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!ViewCompat.isAttachedToWindow(ComplexDouyinListScreenVideo.this)) {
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
        // Hides the player's widgets while the dialog is open.
        hideAllWidget();
    }

    public void updateFullIcon() {
        mFullscreenButton.setImageResource(R.mipmap.full_screen_icon);
    }

    private ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
        // Runs initView again, which looks up the views and sets every click, change and touch
        // handler anew, replacing the earlier ones.
        initView();
    }

    public void setItemShareClick(ItemShareClick itemShareClick) {
        // Stored so startWindowFullscreen can hand it to the fullscreen copy; initView is run
        // again as in setItemClick.
        this.itemShareClick = itemShareClick;
        initView();
    }

    private ItemShareClick itemShareClick;

    public interface ItemClick {
        void startClick();

        void moreClick();

        void shareClick();

        void zanClick();

        void collectClick();

        void backClick();
    }

    public interface ItemShareClick {

        void weixinShareClick();

        void weixinFriendShareClick();

        void twitterShareClick();

        void facebookShareClick();

        void weiboShareClick();

        void repeatLoad();

    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
        // Raises the shared play flag that isPlay reports, after the base class has started
        // playback.
        BusinessUtils.isPlay = true;
    }

    /**
     * The empty body keeps the base class from changing the start icon; mIvStart visibility is
     * handled in onVideoPause and onVideoResume.
     */
    @Override
    protected void updateStartImage() {
    }

    @Override
    public int getLayoutId() {

        // The layout that the base class inflates; initView expects it to contain the progress
        // bar, pause button, bottom bar and, optionally, the resolution button.
        return R.layout.video_douyin_list_full_screen;

    }

    public void setmSourcePosition(int pos) {
        // Reads the URL before anything else, so an invalid pos throws here, before playback is
        // paused.
        final String url = mUrlList.get(pos).getUrl();

        onVideoPause();
        // The saved position is used 500 ms later, when the new source is set up and started;
        // unlike the dialog path, the player is not released first.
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

        // The index is updated at once, before the delayed setUp has run.
        mSourcePosition = pos;
    }

    /**
     * Like setmSourcePosition, but the new source starts from position 0 and mSourcePosition stays
     * as it was.
     */
    public void setSourceFullscreen(int pos) {
        final String url = mUrlList.get(pos).getUrl();

        onVideoPause();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setUp(url, mCache, mCachePath, mTitle);

                setSeekOnStart(0);
                startPlayLogic();
                cancelProgressTimer();
                hideAllWidget();
            }
        }, 500);
    }

}
