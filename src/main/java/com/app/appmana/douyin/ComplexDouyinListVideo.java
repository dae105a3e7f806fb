/*
 * A list-item video player built on GSYVideoPlayer's StandardGSYVideoPlayer. Nearly every UI
 * method branches on isIfCurrentIsFullscreen(): inline, it shows a thin seek bar and a centre play
 * icon and hides the overlays; in fullscreen, it shows top and bottom bars with like, collect,
 * share, quality and a more menu. setUp takes a list of quality sources, picks one URL and
 * schedules startPlayLogic. Fullscreen entry and exit carry mSourcePosition and display settings
 * between the two instances. The GSY progress listener feeds the seek bar and tabCurrentPosition,
 * which resume and quality switches use as their restart point.
 */
package com.app.appmana.douyin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.app.appmana.R;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.DensityUtils;
import com.app.appmana.utils.NetworkUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.LogUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.SharedPreferencesUtil;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.dialog.CommonTipDialog;
import com.app.appmana.view.video.SwitchVideoModel;
import com.app.appmana.view.video.SwitchVideoTypeDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComplexDouyinListVideo extends StandardGSYVideoPlayer {

    public LinearLayout ll_parent_back;
    public FrameLayout rl_parent_back;//控制面板
    public FrameLayout surface_container;

    public LinearLayout layout_top;//顶部布局  包含返回 标题 等按钮
    public LinearLayout layout_bottom;//底部布局 进度 播放按钮 等
    public ImageView fullscreen;//全屏按钮
    public ImageView start_full_pause;//中间浮动的播放或者暂停按钮
    public ImageView iv_zan_full;//玩法版权视频展示页  点赞
    public TextView tv_zan_text_count;//玩法版权视频展示页  点赞
    public ImageView iv_collect;//玩法版权视频展示页  收藏
    /**
     * Static, so every instance shares one Handler. It is created on the first init and bound to
     * that thread's looper. setUp and changeUiToPlayingShow post their delayed work on it.
     */
    private static Handler handler;


    private ImageView share;
    private ImageView more;
    private ImageView back;//返回
    private LinearLayout ll_back;


    private ItemClick itemVideoClick;

    //标签切换状态
    public boolean isTabChange = false;
    //清晰度切换按钮
    private TextView mSwitchSize;
    //列表分辨率切换dailog
    SwitchVideoTypeDialog switchVideoTypeDialog;
    //页面数据
    private List<SwitchVideoModel> mUrlList = new ArrayList<>();
    //当前清晰度下标
    public int mSourcePosition = 1;
    //画面比例类型
    private int mType = 0;
    private int mTransformSize = 0;
    //播放是否结束 1代表结束
    private int loadFinishState = 0;
    //判断手指是否按住控件
    private boolean isToDragging = false;
    //当前清晰度名称
    private String mTypeText = "720P";
    // 判断当前视频是否处于暂停状态
    private boolean isPause = false;
    /**
     * Touch-down and latest x coordinates recorded by the seek bar touch listener. Their gap,
     * compared with 10 pixels, separates a tap from a drag.
     */
    private float startX = 0, endX = 0;
    //底部进度条控件
    public SeekBar mVideoProgress;
    //判断进度条是否正在拖动
    private boolean mIsDragging;
    //当前播放位置
    public long tabCurrentPosition = 0;

    //视频类型
    private int videoType = 0;
    /**
     * Context passed to init, kept for dip2px when the inline layout places the surface 115 dp
     * from the top.
     */
    private Context context;
    //判断当前数是否是竖屏视屏
    protected boolean isShuVideoLoad = false;
    //底部进度条拖动进度显示监听
    private OnShowTimeListener mOnShowTimeListener = null;
    private OnShowLoadingListener mOnShowLoadingListener = null;
    private OnHideTimeListener mOnHideTimeListener = null;
    //加载状态监听
    private OnLoadStateListener mOnLoadStateListener = null;
    //播放完成监听
    private OnItemLoadFinishListener mOnItemClickListener = null;
    String IMG_TRANSITION = "IMG_TRANSITION";
    private boolean isTransition = false;

    //暂停时显示的播放按钮
    ImageView mIvStart;

    public ComplexDouyinListVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ComplexDouyinListVideo(Context context) {
        super(context);
    }

    public ComplexDouyinListVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reflects the static BusinessUtils.isPlay, which startPlayLogic here sets to true. It is not
     * tied to this instance alone.
     */
    public boolean isPlay() {
        return BusinessUtils.isPlay;
    }


    /**
     * Receives (duration ms, position ms, position seconds) from a drag. On touch-down the ms
     * position is the current playback position instead of the bar's position.
     */
    public interface OnShowTimeListener {
        void onShowTimeClick(long maxTime, long time,long time2);
    }

    /**
     * Receives (duration seconds, position seconds): first parameter is time2, which is duration /
     * 1000.
     */
    public interface OnShowLoadingListener {
        void onShowTimeClick(long maxTime, long time);
    }

    /**
     * Receives (duration ms, current playback ms) when a seek bar touch ends.
     */
    public interface OnHideTimeListener {
        void onHideTimeClick(long maxTime, long time);
    }

    public interface OnLoadStateListener {
        void onLoadState(long point);
    }

    public void setOnShowTimeListener(OnShowTimeListener onShowTimeListener) {
        this.mOnShowTimeListener = onShowTimeListener;
    }

    public void setOnShowLoadingListener(OnShowLoadingListener onShowLoadingListener) {
        this.mOnShowLoadingListener = onShowLoadingListener;
    }

    public void setOnHideTimeListener(OnHideTimeListener onHideTimeListener) {
        this.mOnHideTimeListener = onHideTimeListener;
    }

    public void setOnLoadStateListener(OnLoadStateListener onLoadStateListener) {
        this.mOnLoadStateListener = onLoadStateListener;
    }

    public void setVideoType(int dex) {
        this.videoType = dex;
    }


    @Override
    protected void init(Context context) {
        // super.init inflates the layout from getLayoutId(), so the findViewById calls in initView
        // can only follow it.
        super.init(context);
        this.context = context;
        // Only the first instance creates the handler; later ones reuse it.
        if (handler == null) {
            handler = new Handler();
        }
        initView();
    }

    //初始化相关控件
    public void initView() {
        // Runs from init and again from setItemClick. Each run looks the views up anew and
        // replaces every listener, so repeating it rebinds listeners rather than stacking them.
        back = findViewById(R.id.back_img);
        ll_back = findViewById(R.id.ll_back);
        share = findViewById(R.id.share_full);
        more = findViewById(R.id.video_more_full);
        iv_zan_full = findViewById(R.id.iv_zan_full);
        tv_zan_text_count = findViewById(R.id.tv_zan_text_full_count);
        iv_collect = findViewById(R.id.iv_full_collect);
        mVideoProgress = findViewById(R.id.seek_bar_progress);
        mIvStart = findViewById(R.id.start_pause);
        layout_top = findViewById(R.id.layout_top);
        layout_bottom = findViewById(R.id.layout_bottom);//底部布局线性布局
        fullscreen = findViewById(R.id.full_screens);//全屏按钮
        surface_container = findViewById(R.id.surface_container);
        start_full_pause = findViewById(R.id.start);
        rl_parent_back = findViewById(R.id.rl_parent_back);

        mSwitchSize = findViewById(R.id.switchSize);

        // The quality label may be missing from the layout, hence the null check. When present it
        // shows the static BusinessUtils.mTypeText, so the last quality chosen in any player
        // appears here.
        if (mSwitchSize != null) {
            mSwitchSize.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    showSwitchDialog();
                }
            });

            //设置标签名字
            // init runs from the super constructor, before the field initializer assigns the default.
            if (mTypeText == null) {
                mTypeText = "720P";
            }
            // Seeds the shared name from this instance's default only when nothing has been chosen
            // yet.
            if (TextUtils.isEmpty(BusinessUtils.mTypeText)) {
                BusinessUtils.mTypeText = mTypeText;
            }
            // Both branches end up showing BusinessUtils.mTypeText, since the first runs only when
            // the two strings are equal.
            if (!TextUtils.isEmpty(mTypeText)) {
                if (mTypeText.equals(BusinessUtils.mTypeText)) {
                    mSwitchSize.setText(mTypeText);
                } else {
                    mSwitchSize.setText(BusinessUtils.mTypeText);
                }
            }
        }
        // Outside fullscreen, a tap on the panel toggles pause and resume. It first sets the
        // dismiss delay to zero and starts the dismiss timer; changeUiToPlayingShow then refreshes
        // the inline icons.
        rl_parent_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isIfCurrentIsFullscreen()) {
                    mDismissControlTime = 0;
                    startDismissControlViewTimer();
                    if (getGSYVideoManager().isPlaying()) {
                        onVideoPause();
                    } else {
                        onVideoResume();
                    }
                    changeUiToPlayingShow();
                }
            }
        });

        // Same toggle on the video surface. In fullscreen a tap only hides the top bar when the
        // bottom bar is already hidden, keeping the two bars in step.
        mTextureViewContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isIfCurrentIsFullscreen()) {
                    if (getGSYVideoManager().isPlaying()) {
                        onVideoPause();
                    } else {
                        onVideoResume();
                    }
                    changeUiToPlayingShow();

                } else {
                    if (layout_bottom.getVisibility() == View.INVISIBLE || layout_bottom.getVisibility() == View.GONE) {
                        setViewShowState(layout_top, View.GONE);
                    }

                }
            }
        });


        // Drives the manager directly instead of going through onVideoPause and onVideoResume.
        // isPause, mIvStart and the seek bar drawables are therefore left as they are.
        start_full_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getGSYVideoManager().isPlaying()) {
                    start_full_pause.setImageResource(R.mipmap.play_icon);
                    getGSYVideoManager().pause();
                    startDismissControlViewTimer();
                } else {
                    start_full_pause.setImageResource(R.mipmap.pause_icon);
                    getGSYVideoManager().start();
                }
            }
        });


        // The fullscreen button hands control to the host's backClick, and resumes only when a
        // host listener is set.
        fullscreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemVideoClick != null) {
                    itemVideoClick.backClick();
                    onVideoResume();
                }
            }
        });


        ll_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemVideoClick != null) {
                    itemVideoClick.backClick();
                    onVideoResume();
                }
            }
        });

        // Unlike ll_back and the fullscreen button, back_img resumes playback even when no host
        // listener is set.
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemVideoClick != null) {
                    itemVideoClick.backClick();
                }
                onVideoResume();
            }
        });


        // Like, collect and share taps are forwarded to the host; no state in this view changes.
        iv_zan_full.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemVideoClick != null) {
                    itemVideoClick.zanClick();
                }
            }
        });


        iv_collect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemVideoClick != null) {
                    itemVideoClick.collectClick();
                }
            }
        });


        share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemVideoClick != null) {
                    itemVideoClick.shareClick();
                }
            }
        });


        // The more button opens this view's own menu instead of calling ItemClick.moreClick.
        more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showSwitchMore();

            }
        });


        // The paused-state play icon resumes. If the player has fallen back to the normal state,
        // this also restarts it from tabCurrentPosition.
        mIvStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onVideoResume();

            }
        });


        mVideoProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Position is derived from bar progress. With duration 60000 ms, progress 250 and
                // a max of 1000, newPosition is 60000 * 250 / 1000 = 15000 ms, time is 15 s and
                // time2 is 60 s. The product is long because duration is long, so it is formed
                // before dividing without int overflow.
                long duration = getGSYVideoManager().getDuration();
                long newPosition = duration * seekBar.getProgress() / (long) mVideoProgress.getMax();
                long time = newPosition / 1000;
                long time2 = duration / 1000;
                // Only a real touch moves playback. isToDragging is set by the touch listener
                // below and fromUser is false for the progress listener's own setProgress calls,
                // so those never seek here, while each step of a finger drag seeks and resumes at once.
                if (isToDragging && fromUser) {
                    tabCurrentPosition = newPosition;
                    seekTo(newPosition);
                    onVideoResume();
                    if (mOnShowTimeListener != null) {
                        mOnShowTimeListener.onShowTimeClick(duration, newPosition,time);
                    }
                }
                // Runs on every progress change, including the progress listener's setProgress
                // during playback. This listener therefore sees seconds continuously, not only
                // while dragging.
                if (mOnShowLoadingListener != null) {
                    mOnShowLoadingListener.onShowTimeClick(time2, time);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // mIsDragging makes the playback progress listener below skip its updates, so it
                // does not move the bar under the finger.
                mIsDragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks to the final bar position when the SeekBar itself ends tracking.
                mIsDragging = false;
                long duration = getGSYVideoManager().getDuration();
                long progress = duration * seekBar.getProgress() / (long) mVideoProgress.getMax();
                seekTo(progress);
            }
        });


        // Decides per event whether the SeekBar sees the touch. Returning true consumes the event,
        // so the bar's own handling runs only for moves more than 10 pixels from the touch-down
        // point.
        mVideoProgress.setOnTouchListener(new View.OnTouchListener() {
            // Kept across the events of one gesture and reset to true on each down.
            boolean intercept = true;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // At down, endX is read from the same event as startX, so intercept is true
                    // and the down is always consumed. The drawables switch to the visible drag
                    // style, and the listeners get the real playback position.
                    case MotionEvent.ACTION_DOWN:
                        intercept = true;
                        startX = event.getX();
                        // Stops the parent view from intercepting the rest of this gesture.
                        mVideoProgress.getParent().requestDisallowInterceptTouchEvent(true);   //通知父类不拦截
                        isToDragging = true;
                        Drawable thumbUp = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_seekbar_douyin_thumb, null);
                        Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.video_seekbar_douyin_progress_bar, null);
                        mVideoProgress.setThumb(thumbUp);
                        mVideoProgress.setProgressDrawable(drawable);

                        long currentPosition = getGSYVideoManager().getCurrentPosition();
                        long duration = getGSYVideoManager().getDuration();
                        long newPosition = duration * mVideoProgress.getProgress() / (long) mVideoProgress.getMax();
                        long time = newPosition / 1000;
                        long time2 = duration / 1000;
                        if (mOnShowTimeListener != null) {
                            mOnShowTimeListener.onShowTimeClick(duration, currentPosition, time);
                        }
                        if (mOnShowLoadingListener != null) {
                            mOnShowLoadingListener.onShowTimeClick(time2, time);
                        }
                        endX = event.getX();
                        intercept = Math.abs(endX - startX) <= 10;
                        LogUtils.LogE("sdgssgggsd ->", "  ");
                        break;
                    case MotionEvent.ACTION_MOVE:
                        endX = event.getX();
                        intercept = Math.abs(endX - startX) <= 10;
                        LogUtils.LogE("sdgssgggsd ->", "  ");
                        break;
                    // Up, cancel and every other action end the drag: flags are cleared, the thin
                    // style returns and the host gets the hide callback. This event also returns
                    // true, so the SeekBar does not see it and the seek on release is done here.
                    default:
                        intercept = true;
                        isToDragging = false;
                        mIsDragging = false;
                        endX = event.getX();
                        Drawable thumbDown = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.seekbar_thumb_transparent, null);
                        Drawable drawableDown = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_douyin_progress_bar, null);
                        mVideoProgress.setThumb(thumbDown);
                        mVideoProgress.setProgressDrawable(drawableDown);
                        long currentPosition2 = getGSYVideoManager().getCurrentPosition();
                        long duration2 = getGSYVideoManager().getDuration();
                        if (mOnHideTimeListener != null) {
                            mOnHideTimeListener.onHideTimeClick(duration2, currentPosition2);
                        }
                        // A release at least 10 pixels from the down point counts as a drag. With
                        // no network only a toast is shown; otherwise playback seeks to the bar's
                        // position. Shorter gestures do not seek here.
                        if (Math.abs(endX - startX) >= 10) {
                            int type = NetworkUtils.getNetworkType(getContext());
                            if (type == NetworkUtils.NETWORK_NONE || type == NetworkUtils.NETWORK_UNCONNECTED) {
                                ToastUtils.showToast(getContext().getString(R.string.net_error));
                            } else {
                                long newPosition2 = getGSYVideoManager().getDuration() * mVideoProgress.getProgress() / (long) mVideoProgress.getMax();
                                seekTo(newPosition2);
                            }
                        }
                        break;
                }
                return intercept;
            }
        });

        // Mirrors playback into the bar, scaling percent progress by ten: 37 becomes 370, the same
        // scale onBufferingUpdate uses. Nothing happens before the duration is known, and while
        // isPause is set the bar is disabled and left unchanged.
        setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
                if (mIsDragging) {
                    return;
                }
                if (getDuration() > 0) {
                    if (!isPause) {
                        mVideoProgress.setEnabled(true);
                        // tabCurrentPosition is the restart point that onVideoResume, onVideoPause
                        // and the quality dialog use.
                        tabCurrentPosition = currentPosition;
                        mVideoProgress.setProgress((int) (progress * 10));
                    } else {
                        mVideoProgress.setEnabled(false);
                    }
                }
            }
        });
    }


    public void setOnItemLoadFinishListener(OnItemLoadFinishListener onItemLoadFinishListener) {
        this.mOnItemClickListener = onItemLoadFinishListener;
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
    }

    //播放完成
    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // 1 marks the end of playback. The value is copied to the fullscreen instance in
        // startWindowFullscreen.
        loadFinishState = 1;
        // A quality dialog still open in fullscreen is closed when the video ends.
        if (isIfCurrentIsFullscreen() && switchVideoTypeDialog != null) {
            if (switchVideoTypeDialog.isShowing()) {
                switchVideoTypeDialog.dismiss();
            }
        }
        // Clears the player's default cache only if the state after super really is auto-complete.
        if (getCurrentState() == CURRENT_STATE_AUTO_COMPLETE) {
            GSYVideoManager.instance().clearAllDefaultCache(mContext);
        }
        if(null!=mOnItemClickListener){
            //自动播放完结回调这个事件
            mOnItemClickListener.onLoadFinishClick();
        }

    }

    @Override
    protected void setStateAndUi(int state) {
        // super runs first, so the changes below override the base UI for each state.
        super.setStateAndUi(state);
        // On error, fullscreen shows all controls and inline hides them. A network toast appears
        // only when there is no connection.
        if (state == CURRENT_STATE_ERROR) {
            if (isIfCurrentIsFullscreen()) {

                setViewShowState(layout_top, View.VISIBLE);
                setViewShowState(layout_bottom, View.VISIBLE);
                setViewShowState(start_full_pause, View.VISIBLE);

            } else {

                setViewShowState(layout_top, View.GONE);
                setViewShowState(layout_bottom, View.GONE);
                setViewShowState(start_full_pause, View.INVISIBLE);

            }
            int type = NetworkUtils.getNetworkType(getContext());
            if (type == NetworkUtils.NETWORK_NONE || type == NetworkUtils.NETWORK_UNCONNECTED) {
                ToastUtils.showToast(getContext().getString(R.string.net_error));
            }
        }

        // Normal and preparing both reset played and buffered progress, so a new source starts
        // from an empty bar.
        if (state == CURRENT_STATE_NORMAL) {
            mVideoProgress.setProgress(0);
            mVideoProgress.setSecondaryProgress(0);
        }

        if (state == CURRENT_STATE_PREPAREING) {
            mVideoProgress.setProgress(0);
            mVideoProgress.setSecondaryProgress(0);
        }

        // Inline, every state ends with the overlays and the paused icon hidden, whatever the
        // branches above set.
        if (!isIfCurrentIsFullscreen()) {
            setViewShowState(layout_top, View.GONE);
            setViewShowState(layout_bottom, View.GONE);
            setViewShowState(start_full_pause, View.INVISIBLE);
            mIvStart.setVisibility(View.GONE);
        }

    }

    /**
     * 缓冲回调
     *
     * @param percent 缓冲进度 0 - 100
     */
    @Override
    public void onBufferingUpdate(int percent) {
        super.onBufferingUpdate(percent);

        // Buffered percent uses the same ×10 scale as playback: 45% becomes 450.
        mVideoProgress.setSecondaryProgress(percent * 10);

    }

    /**
     * 准备中界面
     */

    @Override
    protected void changeUiToPreparingShow() {
        // After super, progress is reset and the thin seek bar is hidden in both modes while
        // preparing. Fullscreen shows the control bars; inline hides them.
        super.changeUiToPreparingShow();
        mVideoProgress.setProgress(0);
        mVideoProgress.setSecondaryProgress(0);
        if (isIfCurrentIsFullscreen()) {
            setViewShowState(layout_top, View.VISIBLE);//video_top_back
            setViewShowState(layout_bottom, View.VISIBLE);//layout_bottom
            setViewShowState(start_full_pause, View.VISIBLE);
            mVideoProgress.setVisibility(View.GONE);
            setViewShowState(mIvStart, View.GONE);
        } else {
            setViewShowState(layout_top, View.GONE);
            setViewShowState(layout_bottom, View.GONE);
            setViewShowState(start_full_pause, View.INVISIBLE);
            mIvStart.setVisibility(View.GONE);
            setViewShowState(mVideoProgress, View.GONE);
        }
    }

    /**
     * 准备中清除界面
     */

    @Override
    protected void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
        mVideoProgress.setProgress(0);
        mVideoProgress.setSecondaryProgress(0);
    }

    /**
     * 播放中界面
     */
    @Override
    protected void changeUiToPlayingShow() {
        // Replaces the base playing UI without calling super. Fullscreen shows the controls with a
        // 2000 ms auto-hide; inline hides them and starts the dismiss timer with zero delay.
        if (isIfCurrentIsFullscreen()) {
            setViewShowState(layout_top, VISIBLE);//video_top_back  包含标题 返回 图片（原型中的 ...）  分享 点赞等按钮
            setViewShowState(layout_bottom, VISIBLE);//layout_bottom  包含播放等一系列按钮
            setViewShowState(mLoadingProgressBar, INVISIBLE);//加载
            setViewShowState(start_full_pause, VISIBLE);
            mVideoProgress.setVisibility(View.GONE);
            mDismissControlTime = 2000;

            // The player itself becomes the surface touch listener in fullscreen; the inline
            // branch removes it again.
            mTextureViewContainer.setOnTouchListener(this);
            FrameLayout.LayoutParams lp = (LayoutParams) surface_container.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.setMargins(0, 0, 0, 0);
            // Like count, like state and collect state come from shared preferences, and an empty
            // count leaves the old text. When the user is not logged in, both icons show
            // unselected whatever is stored.
            String zan_text = SharedPreferencesUtil.getInstance().getString("zan_count");
            boolean isCollect = SharedPreferencesUtil.getInstance().getBoolean("collect_state");
            boolean isZan = SharedPreferencesUtil.getInstance().getBoolean("zan_state");
            if (!TextUtils.isEmpty(zan_text)) {
                tv_zan_text_count.setText(zan_text);

            }

            if (!BusinessUtils.checkLoginNoTiao(mContext)) {
                iv_zan_full.setImageResource(R.mipmap.home_like_zan_douyin);
                iv_collect.setImageResource(R.mipmap.home_collect_douyin);
            } else {
                if (isCollect) {
                    iv_collect.setImageResource(R.mipmap.home_collect_douyin_select);
                } else {
                    iv_collect.setImageResource(R.mipmap.home_collect_douyin);
                }
                if (isZan) {
                    iv_zan_full.setImageResource(R.mipmap.home_like_douyin_select);
                } else {
                    iv_zan_full.setImageResource(R.mipmap.home_like_zan_douyin);
                }
            }

        } else {
            setViewShowState(layout_top, GONE);
            setViewShowState(layout_bottom, GONE);
            setViewShowState(mStartButton, INVISIBLE);
            setViewShowState(mLoadingProgressBar, INVISIBLE);
            setViewShowState(start_full_pause, View.INVISIBLE);
            mVideoProgress.setVisibility(View.VISIBLE);
            mDismissControlTime = 0;
            startDismissControlViewTimer();
            mTextureViewContainer.setOnTouchListener(null);

            // isPause stays true only while the manager is not playing.
            isPause = isPause && !getGSYVideoManager().isPlaying();
            // The icon and drawables are chosen 200 ms later from the manager's actual state,
            // after any pause or resume issued just before this call. Paused shows the play icon
            // and a visible thumb; playing hides them.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getGSYVideoManager().isPlaying()) {
                        mIvStart.setVisibility(View.GONE);
                        Drawable thumbDown = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.seekbar_thumb_transparent, null);
                        Drawable drawableDown = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_douyin_progress_bar, null);
                        mVideoProgress.setThumb(thumbDown);
                        mVideoProgress.setProgressDrawable(drawableDown);
                    } else {
                        mIvStart.setVisibility(View.VISIBLE);
                        Drawable thumbUp = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_seekbar_douyin_thumb, null);
                        Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.video_seekbar_douyin_progress_bar, null);
                        mVideoProgress.setThumb(thumbUp);
                        mVideoProgress.setProgressDrawable(drawable);
                    }
                }
            }, 200);

            // Same two surface layouts as setUiShuScreen and setNoUiShuScreen, re-applied on each
            // playing show.
            if (isShuVideoLoad) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) surface_container.getLayoutParams();
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.topMargin = 0;
                layoutParams.setMargins(0, 0, 0, 0);
            } else {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) surface_container.getLayoutParams();
                layoutParams.gravity = Gravity.TOP;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.topMargin = DensityUtils.dip2px(context, 115);

            }
        }
    }

    @Override
    protected void changeUiToPlayingClear() {
        // After super, fullscreen keeps the top bar hidden whenever the bottom bar is hidden.
        super.changeUiToPlayingClear();
        if (isIfCurrentIsFullscreen()) {
            if (layout_bottom.getVisibility() == View.INVISIBLE || layout_bottom.getVisibility() == View.GONE) {
                setViewShowState(layout_top, View.GONE);
            }
        }
    }

    @Override
    protected void hideAllWidget() {
        // In fullscreen, layout_top is also hidden after the base hides its widgets.
        super.hideAllWidget();
        if (isIfCurrentIsFullscreen()) {
            layout_top.setVisibility(View.GONE);
        }
    }

    public void refreshButton(Integer position) {

    }

    public void setTabType(int type) {

    }

    //非竖屏视频布局
    public void setNoUiShuScreen() {
        // Clearing the flag also makes setVideData pick index 1 and changeUiToPlayingShow reuse
        // this layout. Call it before setUp for the URL choice to apply.
        isShuVideoLoad = false;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) surface_container.getLayoutParams();
        layoutParams.gravity = Gravity.TOP;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.topMargin = DensityUtils.dip2px(context, 115);
    }

    /**
     * 竖屏视频布局
     */
    public void setUiShuScreen() {
        // Setting the flag makes setVideData pick the third source when there are at least three.
        // The surface fills its container, centred.
        isShuVideoLoad = true;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) surface_container.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.topMargin = 0;
        layoutParams.setMargins(0, 0, 0, 0);
    }

    /**
     * 点赞状态改变
     */
    public void refreshZan() {
        // Same like refresh as in changeUiToPlayingShow, but without the login check, so the
        // stored like state is shown as is.
        String zan_text = SharedPreferencesUtil.getInstance().getString("zan_count");
        boolean isZan = SharedPreferencesUtil.getInstance().getBoolean("zan_state");
        if (!TextUtils.isEmpty(zan_text)) {
            tv_zan_text_count.setText(zan_text);

        }
        if (isZan) {
            iv_zan_full.setImageResource(R.mipmap.home_like_douyin_select);
        } else {
            iv_zan_full.setImageResource(R.mipmap.home_like_zan_douyin);
        }
    }


    @Override
    public int getLayoutId() {
        // initView uses most views from this layout without null checks, so the layout has to
        // provide them; only switchSize may be absent.
        return R.layout.video_douyin_list_full;
    }

    @Override
    public void onVideoResume() {
        // Inline resume hides all overlays and starts the manager. If the player is back in the
        // normal state, it prepares anew from tabCurrentPosition; after an error it restarts
        // without setting a start point here. Fullscreen only starts the manager.
        if (!isIfCurrentIsFullscreen()) {
            isPause = false;
            mIvStart.setVisibility(View.GONE);
            setViewShowState(layout_bottom, View.GONE);
            setViewShowState(layout_top, View.GONE);
            setViewShowState(start_full_pause, View.INVISIBLE);
            getGSYVideoManager().start();
            int currentState = getCurrentState();
            if (currentState == CURRENT_STATE_NORMAL) {
                setSeekOnStart(tabCurrentPosition);
                startPlayLogic();
            } else if (currentState == CURRENT_STATE_ERROR) {
                startPlayLogic();
            }

            // onProgressChanged calls this during a drag, so the drag style stays while
            // isToDragging is set; otherwise the thin style returns.
            if (isToDragging) {
                Drawable thumbUp = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_seekbar_douyin_thumb, null);
                Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.video_seekbar_douyin_progress_bar, null);
                mVideoProgress.setThumb(thumbUp);
                mVideoProgress.setProgressDrawable(drawable);
            } else {
                Drawable thumbDown = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.seekbar_thumb_transparent, null);
                Drawable drawableDown = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_douyin_progress_bar, null);
                mVideoProgress.setThumb(thumbDown);
                mVideoProgress.setProgressDrawable(drawableDown);
            }
        } else {
            getGSYVideoManager().start();
        }
    }

    @Override
    public void onVideoPause() {
        // Inline pause shows the play icon and switches to the visible thumb. It also sets
        // isPause, which makes the progress listener disable and freeze the bar.
        if (!isIfCurrentIsFullscreen()) {
            setViewShowState(layout_bottom, View.GONE);
            setViewShowState(layout_top, View.GONE);
            setViewShowState(start_full_pause, View.INVISIBLE);
            mIvStart.setVisibility(View.VISIBLE);
            isPause = true;
            Drawable thumbUp = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_seekbar_douyin_thumb, null);
            Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.video_seekbar_douyin_progress_bar, null);
            mVideoProgress.setThumb(thumbUp);
            mVideoProgress.setProgressDrawable(drawable);
            int currentState = getCurrentState();
            // From the normal state it first prepares from tabCurrentPosition, then issues the
            // pause below.
            if (currentState == CURRENT_STATE_NORMAL) {
                setSeekOnStart(tabCurrentPosition);
                startPlayLogic();
            }
            getGSYVideoManager().pause();
        } else {
            getGSYVideoManager().pause();
        }
    }

    @Override
    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
        super.onSurfaceSizeChanged(surface, width, height);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // Rotation is re-applied once a surface exists.
        resolveRotateUI();
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        // The display type is re-applied once playback starts after preparing.
        resolveTypeUI();
    }


    /**
     * Stores the list, clears isTabChange and saves a non-empty title under "title". All three
     * branches choose the URL through setVideData and post startPlayLogic 150 ms later on the
     * shared handler, whatever setVideData returned. Only the last branch (no Wi-Fi and auto-play
     * setting not 1) hides the loading bar first. Returns setVideData's result.
     */
    public boolean setUp(List<SwitchVideoModel> url
            , boolean cacheWithPlay, String title) {
        mUrlList = url;
        isTabChange = false;
        if (!TextUtils.isEmpty(title)) {
            SPUtils.setString("title", title);

        }
        if (NetworkUtils.getNetworkType(getContext()) == NetworkUtils.NETWORK_WIFI) {
            boolean ok = setVideData(mUrlList, cacheWithPlay, title);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startPlayLogic();
                }
            }, 150);
            return ok;
        } else if (String.valueOf(SPUtils.getInt("SETTING_IS_VIDEO_PLAY", 0)).equals("1")) {
            boolean ok = setVideData(mUrlList, cacheWithPlay, title);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startPlayLogic();
                }
            }, 150);
            return ok;
        } else {
            mLoadingProgressBar.setVisibility(View.GONE);
            boolean ok = setVideData(mUrlList, cacheWithPlay, title);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startPlayLogic();
                }
            }, 150);
            return ok;
        }

    }

    public void tabChange(boolean flag) {
        isTabChange = flag;
    }

    /**
     * Picks a URL by list size: one entry gives index 0, two give index 1, and three or more give
     * index 2 for portrait and index 1 otherwise. An empty list returns false without any setup.
     * mSourcePosition is neither read nor changed here.
     */
    private boolean setVideData(List<SwitchVideoModel> mUrlList, boolean cacheWithPlay, String title) {
        if (mUrlList.size() > 0) {
            if (mUrlList.size() == 1) {
                return setUp(mUrlList.get(0).getUrl(), cacheWithPlay, title);
            } else if (mUrlList.size() == 2) {
                return setUp(mUrlList.get(1).getUrl(), cacheWithPlay, title);
            }
            if (isShuVideoLoad) {
                return setUp(mUrlList.get(2).getUrl(), cacheWithPlay, title);
            } else {
                return setUp(mUrlList.get(1).getUrl(), cacheWithPlay, title);
            }
        }
        return false;
    }


    /**
     * Unlike the three-argument setUp, this takes the index from mSourcePosition and posts no
     * start. With three entries and mSourcePosition 1 it loads index 1; with one entry, min(1, 0)
     * gives index 0. The list must not be empty, since size 0 gives index -1.
     */
    public boolean setUp(List<SwitchVideoModel> url
            , boolean cacheWithPlay, File cachePath, String title) {
        mUrlList = url;
        // mSourcePosition starts at 1, so a list with no more than mSourcePosition entries falls
        // back to its last entry.
        return setUp(mUrlList.get(Math.min(mSourcePosition, mUrlList.size() - 1)).getUrl(), cacheWithPlay, cachePath, title);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // These four calls apply to this instance before the fullscreen one is made, so this
        // transition gets them.
        setAutoFullWithSize(true);
        setReleaseWhenLossAudio(false);
        setShowFullAnimation(false);

        setIsTouchWiget(false);
        // super returns the fullscreen instance. The lines below copy the quality choice, display
        // type, source list, listeners, finish state and host callbacks onto it. mVideoProgress is
        // assigned by reference, so both instances hold the same bar.
        ComplexDouyinListVideo sampleCoverVideo = (ComplexDouyinListVideo) super.startWindowFullscreen(context, actionBar, statusBar);

        sampleCoverVideo.mSourcePosition = mSourcePosition;
        sampleCoverVideo.mType = mType;
        sampleCoverVideo.mTransformSize = mTransformSize;
        sampleCoverVideo.mUrlList = mUrlList;
        sampleCoverVideo.loadFinishState = loadFinishState;
        sampleCoverVideo.mVideoProgress = mVideoProgress;
        sampleCoverVideo.mOnItemClickListener = mOnItemClickListener;
        sampleCoverVideo.mOnShowLoadingListener = mOnShowLoadingListener;
        sampleCoverVideo.mTopContainer = mTopContainer;
        sampleCoverVideo.itemVideoClick = itemVideoClick;
        // Does nothing unless the fullscreen player already has mHadPlay set.
        sampleCoverVideo.resolveTypeUI();
        return sampleCoverVideo;
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // On leaving fullscreen, the choices made there return to this instance. The cache-path
        // setUp then reloads the URL at mSourcePosition, so a quality picked in fullscreen carries
        // over.
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        if (gsyVideoPlayer != null) {
            ComplexDouyinListVideo sampleCoverVideo = (ComplexDouyinListVideo) gsyVideoPlayer;
            mSourcePosition = sampleCoverVideo.mSourcePosition;
            mType = sampleCoverVideo.mType;
            mTransformSize = sampleCoverVideo.mTransformSize;
            setUp(mUrlList, mCache, mCachePath, mTitle);
            resolveTypeUI();
        }
    }

    private void resolveRotateUI() {
        // Nothing is adjusted before anything has played.
        if (!mHadPlay) {
            return;
        }
        // Outside fullscreen the stored title is removed.
        if (isIfCurrentIsFullscreen()) {
            SPUtils.getString("title", "");
        } else {
            SPUtils.clearData(mContext, "title");
        }
        mTextureView.setRotation(mRotate);
        mTextureView.requestLayout();
    }

    /**
     * Maps mType to the static GSYVideoType show type, so the setting affects every player. 0 is
     * default, 1 is 16:9, 2 is 4:3, 3 is full, and 4 passes -4. Other values leave the type
     * unchanged; the texture view is then laid out again.
     */
    private void resolveTypeUI() {
        if (!mHadPlay) {
            return;
        }
        int mType = this.mType;

        if (mType == 1) {
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_16_9);
        } else if (mType == 2) {
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_4_3);
        } else if (mType == 3) {
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
        } else if (mType == 4) {
            GSYVideoType.setShowType(-4);
        } else if (mType == 0) {
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        }
        changeTextureViewShowType();
        if (mTextureView != null)
            mTextureView.requestLayout();
    }


    /**
     * Empty override stops the base from changing the UI when returning to the normal state.
     */
    @Override
    protected void changeUiToNormal() {

    }

    public void updateFullIcon() {
        mFullscreenButton.setImageResource(R.mipmap.full_screen_icon);
    }


    public void setItemClick(ItemClick itemVideoClick) {
        // Stores the host callbacks and re-runs initView, rebinding every listener.
        this.itemVideoClick = itemVideoClick;

        initView();
    }


    @Override
    public void startPlayLogic() {
        // Sets the static play flag after super has started playback; isPlay() reads it.
        super.startPlayLogic();
        BusinessUtils.isPlay = true;
    }


    /**
     * 延迟切换到指定清晰度，并从当前位置继续播放
     */
    public void setSourcePosition(final int sourcePosition) {
        // URL and position are captured now, and an out-of-range index throws at once. After 500
        // ms that source loads at the captured position. mSourcePosition and the label stay
        // unchanged.
        final String url = mUrlList.get(sourcePosition).getUrl();
        final long currentPosition = mCurrentPosition;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setUp(url, mCache, mCachePath, mTitle);
                setSeekOnStart(currentPosition);
                startPlayLogic();
                cancelProgressTimer();
            }
        }, 500);
    }

    /**
     * 暂停后切换到指定清晰度，从头开始播放
     */
    public void setSourceFullscreen(final int sourcePosition) {

        // Pauses at once. After 500 ms it loads the chosen source from the beginning and hides all
        // widgets.
        final String url = mUrlList.get(sourcePosition).getUrl();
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

    //切换清晰度
    public void showSwitchDialog() {
        // A new dialog is built per call and kept in the field, so onAutoCompletion can close it.
        switchVideoTypeDialog = new SwitchVideoTypeDialog(getContext());
        switchVideoTypeDialog.initList(mUrlList, new SwitchVideoTypeDialog.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Leaves only the picked entry selected.
                for (SwitchVideoModel switchVideoModel : mUrlList)
                    switchVideoModel.selected = false;
                mUrlList.get(position).selected = true;
                final String name = mUrlList.get(position).getName();
                // Both branches release the player, cancel the progress timer and, 500 ms later,
                // reload the chosen URL at tabCurrentPosition; only this branch pauses before
                // releasing. The label, shared name and mSourcePosition change at once, before the
                // reload runs.
                if (mSourcePosition != position) {
                    final String url = mUrlList.get(position).getUrl();
                    getGSYVideoManager().pause();
                    final long currentPosition = tabCurrentPosition;
                    getGSYVideoManager().releaseMediaPlayer();
                    cancelProgressTimer();
                    mIvStart.setVisibility(View.GONE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Skips the reload if the view left the window during the delay.
                            if (!ViewCompat.isAttachedToWindow(ComplexDouyinListVideo.this)) {
                                return;
                            }
                            setUp(url, mCache, mCachePath, mTitle);
                            setSeekOnStart(currentPosition);
                            startPlayLogic();
                        }
                    }, 500);
                    mTypeText = name;
                    BusinessUtils.mTypeText = name;
                    mSwitchSize.setText(name);
                    mSourcePosition = position;
                } else {
                    // Picking the current quality still reloads it at the same position.
                    final String url = mUrlList.get(position).getUrl();
                    final long currentPosition = tabCurrentPosition;
                    getGSYVideoManager().releaseMediaPlayer();
                    cancelProgressTimer();
                    mIvStart.setVisibility(View.GONE);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!ViewCompat.isAttachedToWindow(ComplexDouyinListVideo.this)) {
                                return;
                            }
                            setUp(url, mCache, mCachePath, mTitle);
                            setSeekOnStart(currentPosition);
                            startPlayLogic();
                        }
                    }, 500);
                    mTypeText = name;
                    BusinessUtils.mTypeText = name;
                    mSwitchSize.setText(name);
                    mSourcePosition = position;
                }
            }
        });
        switchVideoTypeDialog.show();
    }

    //更多按钮
    private void showSwitchMore() {
        // Three entries in this order: share, quality, report. clickOne, clickTwo and clickThree
        // below perform those same three actions.
        List<Map<String, Object>> datas = new ArrayList<>();

        Map<String, Object> map = new HashMap<>();
        map.put("title", ResourcesUtils.getString(R.string.act_video_comment_share));
        map.put("icon", R.mipmap.share_w_icon);
        datas.add(map);

        Map<String, Object> map2 = new HashMap<>();
        map2.put("title", ResourcesUtils.getString(R.string.act_video_comment_definition));
        map2.put("icon", R.mipmap.video_quality_w_icon);
        datas.add(map2);

        Map<String, Object> map3 = new HashMap<>();
        map3.put("title", ResourcesUtils.getString(R.string.share_report));
        map3.put("icon", R.mipmap.video_report_w_icon);
        datas.add(map3);

        new CommonTipDialog(mContext, "TYPE_VIDEOFULL", datas, new CommonTipDialog.DialogClick() {
            @Override
            public void clickOne() {
                if (itemVideoClick != null) {
                    itemVideoClick.shareClick();
                }
            }

            @Override
            public void clickTwo() {
                showSwitchDialog();
            }

            @Override
            public void clickThree() {
                // The video id is read from the shared preference full_video_id (default 0) and
                // widened to long. jump_report is set to true after the report screen is started.
                int videoId = SharedPreferencesUtil.getInstance().getInt("full_video_id", 0);

                BusinessUtils.startVideoReportActivity(mContext, 1, (long) videoId);
                SharedPreferencesUtil.getInstance().putBoolean("jump_report", true);
            }

            @Override
            public void clickFour() {


            }

            @Override
            public void clickFive() {


            }

            @Override
            public void clickSix() {

            }

            @Override
            public void clickSeven() {

            }

        }).showAtLocation(surface_container, Gravity.RIGHT, 0, 0);
    }

    /**
     * Double taps do nothing in this player.
     */
    @Override
    protected void touchDoubleUp(MotionEvent e) {

    }

    /**
     * Empty override keeps the base from changing the start button image; start_full_pause sets
     * its own icon in its click listener.
     */
    @Override
    protected void updateStartImage() {

    }

    /**
     * onAutoCompletion calls this after its dialog and cache steps.
     */
    public interface OnItemLoadFinishListener {
        void onLoadFinishClick();
    }

    //侧边点击监听
    public interface ItemClick {
        //点赞
        void zanClick();

        //分享
        void shareClick();

        //更多
        void moreClick();

        //收藏
        void collectClick();

        /**
         * Called by the fullscreen button, ll_back and back_img.
         */
        void backClick();

    }
}
