/*
 * Plays one ranking-list video on top of StandardGSYVideoPlayer with two control sets: an inline
 * mode, where a tap on the video toggles pause and only a thin progress bar shows, and a
 * fullscreen mode, with top and bottom bars plus like, collect, share and a more menu. initView
 * finds the views and wires every listener. It runs from init and again from setItemClick and
 * updateStartImage, because the fullscreen buttons are wired only once an ItemClick is present.
 * The SeekBar callbacks, the touch listener on the bar and the library's progress listener share
 * the drag flags, isPause and tabCurrentPosition, and these feed seeks and restarts. A definition
 * switch replays the URL at index mSourcePosition of mUrlList after a 500 ms delay. Like, collect
 * and definition state is also kept outside the instance, in SharedPreferences keys and static
 * BusinessUtils fields.
 */
package com.app.appmana.douyin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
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
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.SharedPreferencesUtil;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.dialog.CommonTipDialog;
import com.app.appmana.view.video.SwitchVideoModel;
import com.app.appmana.view.video.SwitchVideoTypeDialog;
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

/**
 * 排行榜视频播放
 */
public class ComplexDouyinBangListVideo extends StandardGSYVideoPlayer {

    private ImageView back;
    /**
     * 滑动调进度相关
     */
    private boolean mIsDragging;
    /**
     * Start icon shown over the inline player while it is paused. onVideoPause shows it,
     * onVideoResume and a definition switch hide it, and tapping it resumes playback.
     */
    ImageView mIvStart;
    /**
     * Definition choices, indexed by mSourcePosition. The setUp overloads replace this reference
     * with the caller's list, and the switch dialog edits the selected flags of its entries in
     * place.
     */
    private List<SwitchVideoModel> mUrlList = new ArrayList<>();
    private TextView mSwitchSize;
    /**
     * Display-type code that resolveTypeUI turns into a GSYVideoType show type. It is copied into
     * the fullscreen copy and read back from it when fullscreen ends.
     */
    private int mType = 0;
    /**
     * Carried into the fullscreen copy and back out of it along with mType.
     */
    private int mTransformSize = 0;
    /**
     * Index of the playing definition in mUrlList. It starts at 1, so the setUp overloads need a
     * list with an entry at index 1 unless the index is changed first.
     */
    public int mSourcePosition = 1;
    /**
     * Context saved in init. setUp reads display metrics through it and setNoUiShuScreen converts
     * dp through it.
     */
    private Context context;
    /**
     * Set to 1 by onAutoCompletion and copied into the fullscreen copy.
     */
    private int loadFinishState = 0;
    private LinearLayout ll_back;
    public FrameLayout rl_parent_back;
    private ImageView share, more;
    public ImageView iv_zan_full, iv_collect;
    public ImageView fullscreen;
    public TextView tv_zan_text_count;
    /**
     * True from ACTION_DOWN on the progress bar until the next action that is neither down nor
     * move. Only while it is set does a finger-made progress change seek, and while it is set
     * onVideoResume keeps the visible thumb.
     */
    private boolean isToDragging = false;
    /**
     * Set by the inline onVideoPause and cleared by the inline onVideoResume. While it is set, the
     * progress listener disables the bar instead of moving it.
     */
    private boolean isPause = false;
    /**
     * Horizontal touch positions on the progress bar. A gap of 10 px or less counts as a tap, and
     * 10 px or more counts as a drag.
     */
    private float startX = 0f, endX = 0f;
    /**
     * Label of the chosen definition. BusinessUtils.mTypeText carries the latest choice across
     * instances.
     */
    private String mTypeText = "720P";
    /**
     * Last known playback position in milliseconds, written by the progress listener and by finger
     * drags. A resume from the normal state and every definition switch in the dialog start
     * playback here.
     */
    public long tabCurrentPosition = 0;
    private int videoType = 0;
    /**
     * Set by setUiShuScreen and cleared by setNoUiShuScreen.
     */
    protected boolean isShuVideoLoad = false;
    /**
     * The top bar, bottom bar and centre play button make up the fullscreen controls; inline mode
     * keeps all three gone.
     */
    public LinearLayout layout_bottom, layout_top;public ImageView start_full_pause;
    public FrameLayout surface_container;
    /**
     * Latest definition dialog, kept so onAutoCompletion can dismiss it in fullscreen.
     */
    SwitchVideoTypeDialog switchVideoTypeDialog;
    /**
     * Thin progress bar. Its progress is the library's progress value times 10, and its secondary
     * progress is the buffered percentage times 10.
     */
    public SeekBar mVideoProgress;
    String IMG_TRANSITION = "IMG_TRANSITION";
    private boolean isTransition = false;

    /**
     * The base library builds its fullscreen copy through this (Context, Boolean) form, found by
     * reflection on the runtime class; that is why startWindowFullscreen can cast the copy to this
     * class.
     */
    public ComplexDouyinBangListVideo(Context context, Boolean fullFlag) {

        super(context, fullFlag);
    }

    /**
     * Reads the static BusinessUtils.isPlay, which startPlayLogic sets on any instance, so the
     * answer is not tied to this player.
     */
    public boolean isPlay() {
        return BusinessUtils.isPlay;
    }


    /**
     * Told about the time under the finger: duration and position in milliseconds, plus the bar
     * position in whole seconds.
     */
    public interface OnShowTimeListener {
        void onShowTimeClick(long mDuration, long mPosition,long mLongPosition);
    }

    /**
     * Told when a touch on the progress bar ends, with duration and current position in
     * milliseconds.
     */
    public interface OnHideTimeListener {
        void onHideTimeClick(long mDuration, long mPosition);
    }

    /**
     * Told of every bar progress change and of each ACTION_DOWN on the bar, with duration and
     * position both in whole seconds.
     */
    public interface OnShowLoadingListener {
        void onShowTimeClick(long mDuration, long mPosition);
    }

    public interface OnLoadStateListener {
        void onLoadState(long mState);
    }

    /**
     * Each listener is optional, and every call site that uses one checks it for null first.
     */
    private OnShowTimeListener mOnShowTimeListener = null;
    private OnShowLoadingListener mOnShowLoadingListener = null;
    private OnHideTimeListener mOnHideTimeListener = null;
    private OnLoadStateListener mOnLoadStateListener = null;

    public void setOnShowTimeListener(OnShowTimeListener mOnShowTimeListener) {
        this.mOnShowTimeListener = mOnShowTimeListener;
    }

    public void setOnShowLoadingListener(OnShowLoadingListener mOnShowLoadingListener) {
        this.mOnShowLoadingListener = mOnShowLoadingListener;
    }

    public void setOnHideTimeListener(OnHideTimeListener mOnHideTimeListener) {
        this.mOnHideTimeListener = mOnHideTimeListener;
    }

    public void setOnLoadStateListener(OnLoadStateListener mOnLoadStateListener) {
        this.mOnLoadStateListener = mOnLoadStateListener;
    }

    public void setVideoType(int t) {
        videoType = t;
    }

    public void setTabType(int typePosition) {
    }

    public ComplexDouyinBangListVideo(Context context) {
        super(context);
    }

    public ComplexDouyinBangListVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_douyin_list_full;
    }

    /**
     * Runs from the base constructor. initView needs the views of getLayoutId's layout, which
     * super.init inflates, so the order of these calls matters.
     */
    @Override
    protected void init(Context context) {
        super.init(context);
        this.context = context;
        initView();
    }

    /**
     * Calling this again replaces the earlier listeners, since each setter keeps only one. The
     * fullscreen buttons get listeners only when itemVideoClick is set, and it is still null
     * during init.
     */
    public void initView() {
        back = findViewById(R.id.back_img);
        ll_back = findViewById(R.id.ll_back);
        share = findViewById(R.id.share_full);
        more = findViewById(R.id.video_more_full);
        iv_zan_full = findViewById(R.id.iv_zan_full);
        tv_zan_text_count = findViewById(R.id.tv_zan_text_full_count);
        iv_collect = findViewById(R.id.iv_full_collect);
        mVideoProgress = findViewById(R.id.progresss);
        mIvStart = findViewById(R.id.start_pause);
        layout_bottom = findViewById(R.id.layout_bottom);
        layout_top = findViewById(R.id.layout_top);
        fullscreen = findViewById(R.id.full_screens);
        surface_container = findViewById(R.id.surface_container);
        start_full_pause = findViewById(R.id.start);
        rl_parent_back = findViewById(R.id.rl_parent_back);
        mSwitchSize = findViewById(R.id.switchSize);
        // Only a layout that has the definition label gets its click and text.
        // BusinessUtils.mTypeText is seeded on first use, so later instances show the last choice.
        if(mSwitchSize != null){mSwitchSize.setOnClickListener(new OnClickListener(){@Override
        public void onClick(View v){showSwitchDialog();
        }
        });
        // init runs from the super constructor, before the field initializer assigns the default.
        if (mTypeText == null) {
            mTypeText = "720P";
        }
        if(TextUtils.isEmpty(BusinessUtils.mTypeText)){
            BusinessUtils.mTypeText = mTypeText;
        }
        // mTypeText is 720P here unless a switch has changed it, so the label shows the shared
        // choice whenever the two differ.
        if(!TextUtils.isEmpty(mTypeText)){
            if(mTypeText.equals(BusinessUtils.mTypeText)){
                mSwitchSize.setText(mTypeText);
            }else{
                mSwitchSize.setText(BusinessUtils.mTypeText);
            }
        }
        }
        // Inline only: a tap on the parent sets the dismiss delay to 0 and starts the dismiss
        // timer, then toggles playback through onVideoPause and onVideoResume.
        rl_parent_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isIfCurrentIsFullscreen()){
                    mDismissControlTime = 0;
                    startDismissControlViewTimer();
                    if (getGSYVideoManager().isPlaying()) {
                        onVideoPause();
                    } else {
                        onVideoResume();
                    }
                }
            }
        });
        // Inline taps toggle playback. In fullscreen, a tap hides the top bar when the bottom bar
        // is already hidden, keeping the two bars in step.
        mTextureViewContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isIfCurrentIsFullscreen()) {
                    if (getGSYVideoManager().isPlaying()) {
                        onVideoPause();
                    } else {
                        onVideoResume();
                    }
                } else {
                    if (layout_bottom.getVisibility() == View.INVISIBLE || layout_bottom.getVisibility() == View.GONE) {
                        setViewShowState(layout_top, View.GONE);
                    }
                }
            }
        });
        // Drives the manager directly, so unlike onVideoPause it leaves isPause and the start icon
        // alone. The icon shows play while paused and pause while playing.
        start_full_pause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // fullscreen, ll_back and back all call backClick and then resume playback through
        // onVideoResume.
        if (itemVideoClick != null) {
            fullscreen.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemVideoClick.backClick();
                    onVideoResume();
                }
            });
            ll_back.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemVideoClick.backClick();
                    onVideoResume();
                }
            });
            back.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemVideoClick.backClick();
                    onVideoResume();
                }
            });
            iv_zan_full.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without login, the icons reset to unselected and zanClick still runs. With
                    // login but no network, a toast shows and the early return skips zanClick.
                    if (!BusinessUtils.checkLoginNoTiao(mContext)) {
                        iv_zan_full.setImageResource(R.mipmap.home_like_zan_douyin);
                        iv_collect.setImageResource(R.mipmap.home_collect_douyin);
                    } else {
                        int netState = NetworkUtils.getNetworkType(getContext());
                        if (netState != NetworkUtils.NETWORK_NONE && netState != NetworkUtils.NETWORK_UNCONNECTED) {
                            // Like state and count live in SharedPreferences so that
                            // changeUiToPlayingShow can restore them. Example: zan_state false
                            // with zan_count "12" shows the selected icon and 13, then stores true
                            // and "13".
                            boolean isZan = SharedPreferencesUtil.getInstance().getBoolean("zan_state");
                            String zanCount = SharedPreferencesUtil.getInstance().getString("zan_count");
                            if (isZan) {
                                iv_zan_full.setImageResource(R.mipmap.home_like_zan_douyin);
                                if (!TextUtils.isEmpty(zanCount)) {
                                    // parseInt throws on a stored count that is not a plain
                                    // integer. An empty count leaves the label text unchanged.
                                    tv_zan_text_count.setText((Integer.parseInt(zanCount) - 1) + "");
                                }
                                SharedPreferencesUtil.getInstance().putBoolean("zan_state", false);
                            } else {
                                iv_zan_full.setImageResource(R.mipmap.home_like_douyin_select);
                                if (!TextUtils.isEmpty(zanCount)) {
                                    tv_zan_text_count.setText((Integer.parseInt(zanCount) + 1) + "");
                                }
                                SharedPreferencesUtil.getInstance().putBoolean("zan_state", true);
                            }
                            // Stores the text as shown, so when the stored count was empty,
                            // whatever the label held becomes the new count.
                            SharedPreferencesUtil.getInstance().putString("zan_count", tv_zan_text_count.getText().toString());
                        } else {
                            ToastUtils.showToast(getContext().getString(R.string.net_error));
                            return;
                        }
                    }
                    itemVideoClick.zanClick();
                }
            });
            iv_collect.setOnClickListener(new OnClickListener() {//收藏点击
                @Override
                public void onClick(View v) {
                    itemVideoClick.collectClick();
                }
            });
            share.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemVideoClick.shareClick();
                }
            });
            more.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSwitchMore();
                }
            });
        }
        mIvStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onVideoResume();
            }
        });
        mVideoProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                long duration = getGSYVideoManager().getDuration();
                // Maps bar progress to milliseconds. For example, with a max of 1000, a duration
                // of 200000 ms and progress 250, newPosition is 50000 ms, mLongPosition is 50 and
                // mLongDuration is 200.
                long newPosition = duration * seekBar.getProgress() / mVideoProgress.getMax();
                long mLongPosition = newPosition/1000;
                long mLongDuration = duration/1000;
                // setProgress calls from the progress listener also land here. The seek happens
                // only for a change the finger makes (fromUser) while a touch that began on the bar
                // is active. The loading listener below is told about every change either way.
                if (isToDragging && fromUser) {
                    tabCurrentPosition = newPosition;
                    seekTo(newPosition);
                    if (mOnShowTimeListener != null) {
                        mOnShowTimeListener.onShowTimeClick(duration, newPosition,mLongPosition);
                    }
                }
                if (mOnShowLoadingListener != null) {
                    mOnShowLoadingListener.onShowTimeClick(mLongDuration,mLongPosition);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // mIsDragging makes the progress listener stop moving the bar while the finger
                // drags it.
                mIsDragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mIsDragging = false;
                //设置当前的时间
                long duration = getGSYVideoManager().getDuration();
                // Seeks to where the bar was released, using the same mapping as
                // onProgressChanged.
                long newPosition = duration * seekBar.getProgress() / mVideoProgress.getMax();
                seekTo(newPosition);

            }
        });
        // Decides for each event whether the SeekBar handles the touch. Returning true from
        // onTouch consumes the event before the SeekBar's own handling, and false passes it on. A
        // move of more than 10 px from the down point is passed on.
        mVideoProgress.setOnTouchListener(new OnTouchListener() {
            boolean flag = true;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        flag = true;//返回ture不让外层滑动
                        // Stops the parent chain from intercepting the gesture while the bar is
                        // touched.
                        mVideoProgress.getParent().requestDisallowInterceptTouchEvent(true);
                        isToDragging = true;
                        // Swaps in the visible thumb and the drag-style track for the length of
                        // the touch; the closing branch restores the transparent thumb.
                        Drawable thumb = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_seekbar_douyin_thumb, null);
                        Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.video_seekbar_douyin_progress_bar, null);
                        mVideoProgress.setThumb(thumb);
                        mVideoProgress.setProgressDrawable(drawable);
                        long mCurrentPosition = getGSYVideoManager().getCurrentPosition();
                        long mCurrentDuration = getGSYVideoManager().getDuration();
                        long newPosition = mCurrentDuration * mVideoProgress.getProgress() / mVideoProgress.getMax();
                        long mLongPosition = newPosition/1000;
                        long mLongDuration = mCurrentDuration/1000;
                        // The listener gets the manager's current position in milliseconds, while
                        // mLongPosition comes from the bar's own progress.
                        if (mOnShowTimeListener != null) {
                            mOnShowTimeListener.onShowTimeClick(mCurrentDuration, mCurrentPosition,mLongPosition);
                        }
                        if (mOnShowLoadingListener != null) {
                            mOnShowLoadingListener.onShowTimeClick(mLongDuration,mLongPosition);
                        }
                        // endX equals startX on the down event, so flag stays true here.
                        endX = event.getX();
                        if ((Math.abs(endX - startX)) <= 10) {
                            flag = true;//返回ture不让外层滑动
                        } else {
                            flag = false;
                        }
                        break;
                    // Recomputes the flag on every move against the 10 px threshold, without
                    // seeking.
                    case MotionEvent.ACTION_MOVE:
                        endX = event.getX();
                        if ((Math.abs(endX - startX)) <= 10) {
                            flag = true;
                        } else {
                            flag = false;
                        }

                        break;
                    // Any other action, such as up or cancel, ends the touch: both drag flags
                    // clear, the thumb turns transparent and the hide listener is told.
                    default:
                        flag = true;
                        isToDragging = false;
                        mIsDragging = false;
                        endX = event.getX();
                        Drawable thumb1 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.seekbar_thumb_transparent, null);
                        Drawable drawable1 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_douyin_progress_bar, null);
                        mVideoProgress.setThumb(thumb1);
                        mVideoProgress.setProgressDrawable(drawable1);
                        long mCurrentPosition2 = getGSYVideoManager().getCurrentPosition();
                        long mCurrentDuration2 = getGSYVideoManager().getDuration();
                        if (mOnHideTimeListener != null) {
                            mOnHideTimeListener.onHideTimeClick(mCurrentDuration2, mCurrentPosition2);
                        }
                        // A move of 10 px or more counts as a drag and seeks to the bar's
                        // position, but only when there is a network. A gap of exactly 10 px
                        // passes both this test and the tap test used during the move.
                        if ((Math.abs(endX - startX)) >= 10) {
                            int netState = NetworkUtils.getNetworkType(getContext());
                            if(netState != NetworkUtils.NETWORK_NONE && netState != NetworkUtils.NETWORK_UNCONNECTED){
                                //设置当前的时间
                                long duration = getGSYVideoManager().getDuration();
                                long newPosition1 = duration * mVideoProgress.getProgress() / mVideoProgress.getMax();
                                seekTo(newPosition1);
                            }else{
                                ToastUtils.showToast(getContext().getString(R.string.net_error));
                            }
                        }
                        break;
                }
                return flag;
            }
        });
        // Playback updates from the library. They are ignored during a SeekBar drag and until the
        // duration is known. While paused, the bar is disabled rather than moved.
        setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
                if (mIsDragging) {
                    //拖动中不通知改变进度
                    return;
                }
                if (getDuration() > 0) {
                    if (!isPause) {
                        mVideoProgress.setEnabled(true);
                        tabCurrentPosition = currentPosition;
                        // Example: a library progress of 37 becomes bar progress 370.
                        mVideoProgress.setProgress((int) (progress * 10));
                    } else {
                        mVideoProgress.setEnabled(false);
                    }
                }

            }
        });
    }

    public void setData(HomeDouyinTuiJianBean.HomeDouyinTuiJianInfo itemData,TextView tv_content) {
    }

    /**
     * Stores the click callback and reruns initView so the fullscreen buttons get their listeners.
     */
    public void setItemClick(ItemClick itemClick) {
        this.itemVideoClick = itemClick;
        initView();
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
    }

    /**
     * Marks the load as finished, closes an open definition dialog in fullscreen and tells the
     * load-finish listener.
     */
    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        loadFinishState = 1;
        if (isIfCurrentIsFullscreen()) {
            if(switchVideoTypeDialog != null && switchVideoTypeDialog.isShowing()){
                switchVideoTypeDialog.dismiss();
            }
        }
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onLoadFinishClick();
        }
    }

    /**
     * Runs after the base UI update for the state. Normal and preparing clear both bar progresses.
     * Error shows the fullscreen controls, or hides them inline, and toasts when there is no
     * network.
     */
    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        switch (state) {
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_PREPAREING:
                mVideoProgress.setProgress(0);
                mVideoProgress.setSecondaryProgress(0);
                break;
            case CURRENT_STATE_ERROR:
                if (isIfCurrentIsFullscreen()) {
                    setViewShowState(layout_top, VISIBLE);
                    setViewShowState(layout_bottom, VISIBLE);
                    setViewShowState(start_full_pause, VISIBLE);
                }else{
                    setViewShowState(layout_top, GONE);
                    setViewShowState(layout_bottom, GONE);
                    setViewShowState(start_full_pause, GONE);
                }
                int netState = NetworkUtils.getNetworkType(getContext());
                if (netState == NetworkUtils.NETWORK_NONE || netState == NetworkUtils.NETWORK_UNCONNECTED) {
                    ToastUtils.showToast(getContext().getString(R.string.net_error));
                }
                break;
        }
        // Whatever the state, inline mode ends with the fullscreen controls gone.
        if (!isIfCurrentIsFullscreen()) {
            setViewShowState(layout_top, GONE);
            setViewShowState(layout_bottom, GONE);
            setViewShowState(start_full_pause, GONE);
        }

    }

    @Override
    public void onBufferingUpdate(int percent) {
        super.onBufferingUpdate(percent);
        // Buffered percentage on the same times-10 scale as the progress; for example, 45 becomes
        // 450.
        mVideoProgress.setSecondaryProgress(percent*10);
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();

    }

    /**
     * Both bar progresses restart at zero. Fullscreen shows its controls and hides the thin bar;
     * inline hides the controls and shows the thin bar.
     */
    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        mVideoProgress.setProgress(0);
        mVideoProgress.setSecondaryProgress(0);
        if(isIfCurrentIsFullscreen()){
            setViewShowState(layout_top, VISIBLE);
            setViewShowState(layout_bottom, VISIBLE);
            setViewShowState(start_full_pause, VISIBLE);
            mVideoProgress.setVisibility(GONE);
        }else{
            setViewShowState(layout_top, GONE);
            setViewShowState(layout_bottom, GONE);
            setViewShowState(start_full_pause, GONE);
            mVideoProgress.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
        mVideoProgress.setProgress(0);
        mVideoProgress.setSecondaryProgress(0);
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        if(isIfCurrentIsFullscreen()){
            setViewShowState(layout_top, VISIBLE);
            setViewShowState(layout_bottom, VISIBLE);
            start_full_pause.setVisibility(VISIBLE);
            mVideoProgress.setVisibility(GONE);
            // Controls auto-hide after 2500 ms, and the player itself becomes the touch listener
            // on the video so the base gesture handling applies.
            mDismissControlTime = 2500;
            mTextureViewContainer.setOnTouchListener(this);
            // The surface takes the full parent height with no margins, replacing the top-aligned
            // layout from setNoUiShuScreen.
            FrameLayout.LayoutParams layoutParams = (LayoutParams) surface_container.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.setMargins(0, 0, 0, 0);
            // Like count and like and collect state are restored from SharedPreferences. A
            // logged-out user sees unselected icons in this branch.
            String zanCount = SharedPreferencesUtil.getInstance().getString("zan_count");
            boolean isCollect = SharedPreferencesUtil.getInstance().getBoolean("collect_state");
            boolean isZan = SharedPreferencesUtil.getInstance().getBoolean("zan_state");
            if (!TextUtils.isEmpty(zanCount)) {
                tv_zan_text_count.setText(zanCount);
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
        }else{
            // Inline playback hides every fullscreen control and clears the touch listener, so
            // taps reach the container's click listener set in initView.
            setViewShowState(layout_top, GONE);
            setViewShowState(layout_bottom, GONE);
            setViewShowState(start_full_pause, GONE);
            mVideoProgress.setVisibility(VISIBLE);
            // A dismiss delay of 0 makes the started timer hide the base controls as soon as it
            // fires.
            mDismissControlTime = 0;
            startDismissControlViewTimer();
            mTextureViewContainer.setOnTouchListener(null);
        }
    }

    /**
     * In fullscreen, keeps the top bar hidden whenever the bottom bar is.
     */
    @Override
    protected void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        if (isIfCurrentIsFullscreen()) {
            if (layout_bottom.getVisibility() == View.INVISIBLE || layout_bottom.getVisibility() == View.GONE) {
                setViewShowState(layout_top, View.GONE);
            }
        }
    }

    /**
     * Adds the top bar to the widgets hidden in fullscreen.
     */
    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        if (isIfCurrentIsFullscreen()) {
            layout_top.setVisibility(GONE);
        }
    }

    /**
     * Top-aligns the surface at its own height with a 115 dp top margin. The changed parameters
     * take effect at the next layout pass.
     */
    public void setNoUiShuScreen() {
        isShuVideoLoad = false;
        FrameLayout.LayoutParams layoutParams = (LayoutParams) surface_container.getLayoutParams();
        layoutParams.gravity = Gravity.TOP;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.topMargin = DensityUtils.dip2px(context, 115);
    }

    /**
     * Centres the surface and makes it fill the parent height with no margins.
     */
    public void setUiShuScreen() {
        isShuVideoLoad = true;
        FrameLayout.LayoutParams layoutParams = (LayoutParams) surface_container.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.topMargin = 0;
        layoutParams.setMargins(0, 0, 0, 0);
    }

    @Override
    public void onVideoResume() {
        if (!isIfCurrentIsFullscreen()) {
            isPause = false;
            mIvStart.setVisibility(View.GONE);
            setViewShowState(layout_bottom, View.GONE);
            setViewShowState(layout_top, View.GONE);
            setViewShowState(start_full_pause, View.GONE);
            getGSYVideoManager().start();
            // In the normal state nothing is prepared, so playback starts anew at
            // tabCurrentPosition. From the error state, playback starts over without a seek set
            // here.
            if (getCurrentState() == CURRENT_STATE_NORMAL) {
                //从开始播放
                setSeekOnStart(tabCurrentPosition);
                startPlayLogic();
            } else if (getCurrentState() == CURRENT_STATE_ERROR) {
                //出错时重新开始播放
                startPlayLogic();
            }
            // The visible thumb stays while a finger is still on the bar; otherwise the
            // transparent one is restored.
            if (isToDragging) {
                Drawable thumb = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_seekbar_douyin_thumb, null);
                Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.video_seekbar_douyin_progress_bar, null);
                mVideoProgress.setThumb(thumb);
                mVideoProgress.setProgressDrawable(drawable);
            } else {
                Drawable thumb1 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.seekbar_thumb_transparent, null);
                Drawable drawable1 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_douyin_progress_bar, null);
                mVideoProgress.setThumb(thumb1);
                mVideoProgress.setProgressDrawable(drawable1);
            }
        } else {
            // In fullscreen it only restarts the manager and leaves the UI to the base class.
            getGSYVideoManager().start();
        }
    }

    @Override
    public void onVideoPause() {
        if (!isIfCurrentIsFullscreen()) {
            setViewShowState(layout_bottom, View.GONE);
            setViewShowState(layout_top, View.GONE);
            setViewShowState(start_full_pause, View.GONE);
            mIvStart.setVisibility(View.VISIBLE);
            isPause = true;
            Drawable thumb = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_seekbar_douyin_thumb, null);
            Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.video_seekbar_douyin_progress_bar, null);
            mVideoProgress.setThumb(thumb);
            mVideoProgress.setProgressDrawable(drawable);
            // In the normal state nothing is loaded yet, so loading begins at tabCurrentPosition
            // before the manager is told to pause.
            if (getCurrentState() == CURRENT_STATE_NORMAL) {
                //从开始播放
                setSeekOnStart(tabCurrentPosition);
                startPlayLogic();
            }
            getGSYVideoManager().pause();
        } else {
            getGSYVideoManager().pause();
        }
    }

    /**
     * Told when playback reaches its end on its own.
     */
    public interface OnItemLoadFinishListener {
        void onLoadFinishClick();
    }

    private OnItemLoadFinishListener mOnItemClickListener = null;

    public void setOnItemLoadFinishListener(OnItemLoadFinishListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void clearCache() {
    }

    @Override
    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
        super.onSurfaceSizeChanged(surface, width, height);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // Reapplies the rotation whenever a new surface becomes available.
        resolveRotateUI();
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        // Reapplies the display type once playback starts after preparing.
        resolveTypeUI();
    }

    public void refreshButton(Integer transformSize) {
    }

    /**
     * 需要在startPlay之前数据
     */
    public boolean setUp(List<SwitchVideoModel> urlList, boolean cacheWithPlay, String title) {
        // Keeps the caller's list. The URL played is the entry at mSourcePosition, which must
        // exist.
        this.mUrlList = urlList;
        if (!TextUtils.isEmpty(title)) {
            SPUtils.setString("title", title);
        }
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        int width = outMetrics.widthPixels;
        //检测网络类型
        boolean isSuccess = false;
        // Wi-Fi plays at once. Any other network state, including none, plays only when the
        // SETTING_IS_VIDEO_PLAY int is 1. Otherwise the source is only set up and the loading bar
        // is hidden.
        if (NetworkUtils.getNetworkType(getContext()) == NetworkUtils.NETWORK_WIFI) {
            isSuccess = setUp(mUrlList.get(mSourcePosition).getUrl(), cacheWithPlay, title);
            //自动播放视频
            startPlayLogic();
        } else {
            //检测网络类型
            if(String.valueOf(SPUtils.getInt("SETTING_IS_VIDEO_PLAY",0)).equals("1")){
                isSuccess = setUp(mUrlList.get(mSourcePosition).getUrl(), cacheWithPlay, title);
                //自动播放视频
                startPlayLogic();
            }else{
                //隐藏加载框图
                mLoadingProgressBar.setVisibility(View.GONE);
                isSuccess = setUp(mUrlList.get(mSourcePosition).getUrl(), cacheWithPlay, title);
            }
        }
        // Returns the base setUp result for the chosen URL, whether or not playback started.
        return isSuccess;
    }

    public boolean setUp(List<SwitchVideoModel> urlList, boolean cacheWithPlay, File cachePath, String title) {
        this.mUrlList = urlList;
        // Same list handling with an explicit cache folder. It sets the source up without calling
        // startPlayLogic.
        return setUp(mUrlList.get(mSourcePosition).getUrl(), cacheWithPlay, cachePath, title);
    }

    /**
     * 全屏，数据为全屏前的信息
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The fullscreen copy shares this player's SeekBar instance and listeners. It gets the
        // current source index, display type and completion state, so both players show the same
        // definition.
        //设置强制全屏宽高比
        setAutoFullWithSize(true);
        // These settings are made on this player before the base method builds the fullscreen
        // copy.
        setReleaseWhenLossAudio(false);
        setShowFullAnimation(false);
        setIsTouchWiget(false);
        ComplexDouyinBangListVideo recommendPlayVideo = (ComplexDouyinBangListVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        recommendPlayVideo.mSourcePosition = mSourcePosition;
        recommendPlayVideo.mType = mType;
        recommendPlayVideo.mTransformSize = mTransformSize;
        recommendPlayVideo.mUrlList = mUrlList;
        recommendPlayVideo.loadFinishState = loadFinishState;
        recommendPlayVideo.mVideoProgress = mVideoProgress;

        // The load-finish and loading listeners move over to the copy; the time, hide and
        // load-state listeners do not.
        recommendPlayVideo.mOnItemClickListener = mOnItemClickListener;
        recommendPlayVideo.mOnShowLoadingListener= mOnShowLoadingListener;
        //继承父类的相关状态
        recommendPlayVideo.mTopContainer = mTopContainer;
        // Applies mType's show type on the copy now that the copy holds it.
        recommendPlayVideo.resolveTypeUI();
        return recommendPlayVideo;
    }


    /*************************************** 全屏与竖屏的两套UI **************************************/

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // Leaving fullscreen: the copy passed in hands back its definition index and display
        // types. The same list is then set up again from that index with the stored cache
        // settings, without a startPlayLogic call here.
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        if (gsyVideoPlayer != null) {
            ComplexDouyinBangListVideo recommendPlayVideo = (ComplexDouyinBangListVideo) gsyVideoPlayer;
            mSourcePosition = recommendPlayVideo.mSourcePosition;
            mType = recommendPlayVideo.mType;
            mTransformSize = recommendPlayVideo.mTransformSize;
            setUp(mUrlList, mCache, mCachePath, mTitle);
            resolveTypeUI();
        }
    }

    /*************************************** 旋转的UI **************************************/

    private void resolveRotateUI() {
        // Nothing to rotate until playback has run at least once.
        if (!mHadPlay) {
            return;
        }
        // The stored title is kept in fullscreen and cleared from SPUtils inline.
        if (isIfCurrentIsFullscreen()) {
            SPUtils.getString("title", "");
        } else {
            SPUtils.clearData(mContext, "title");
        }
        // Applies the rotation held in mRotate and lays the texture view out again.
        mTextureView.setRotation(mRotate);
        mTextureView.requestLayout();
    }

    /*************************************** 全屏比例UI **************************************/

    /**
     * 全屏时将对应处理参数逻辑赋给全屏播放器
     */
    private void resolveTypeUI() {
        // Skipped until playback has run at least once.
        if (!mHadPlay) {
            return;
        }
        // Maps mType 1, 2, 3, 4 and 0 to show types 1, 2, 4, -4 and 0; any other value leaves the
        // show type as it was. setShowType is a static call, so the choice is shared process-wide
        // rather than held by this player.
        if (mType == 1) {
            GSYVideoType.setShowType(1);
        } else if (mType == 2) {
            GSYVideoType.setShowType(2);
        } else if (mType == 3) {
            GSYVideoType.setShowType(4);
        } else if (mType == 4) {
            //强制比例
            GSYVideoType.setShowType(-4);
        } else if (mType == 0) {
            GSYVideoType.setShowType(0);
        }
        // Rebuilds the texture view for the new show type before the fresh layout request.
        changeTextureViewShowType();
        if (mTextureView != null) {
            mTextureView.requestLayout();
        }
    }

    @Override
    protected void updateStartImage() {
        // Replaces the base start-icon update. Whenever a click callback is known, from this
        // player or from BusinessUtils.itemVideoBangClick, initView reruns so the buttons keep
        // their listeners. The static callback fills in for a player that never got one through
        // setItemClick, such as the fullscreen copy.
        if(itemVideoClick != null || BusinessUtils.itemVideoBangClick != null){
            if(itemVideoClick == null){
                itemVideoClick = BusinessUtils.itemVideoBangClick;
            }
            initView();
        }
    }

    public void updateFullIcon(){
        // Sets the base fullscreen button back to the full-screen icon.
        mFullscreenButton.setImageResource(R.mipmap.full_screen_icon);
    }
    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
        // Every start also sets the static BusinessUtils.isPlay, which isPlay returns.
        BusinessUtils.isPlay = true;
    }

    /**
     * Callback for the fullscreen buttons, set by setItemClick or taken from
     * BusinessUtils.itemVideoBangClick in updateStartImage.
     */
    private ItemClick itemVideoClick;

    /**
     * Callbacks for the fullscreen buttons. The more button opens the menu in showSwitchMore, and
     * that menu's share entry calls shareClick.
     */
    public interface ItemClick {
        void backClick();

        void shareClick();

        void zanClick();

        void collectClick();

        void moreClick();
    }

    public void setmSourcePosition(int position) {
        // The URL and the current position are read now, and mSourcePosition changes at once,
        // while the switch itself runs 500 ms later.
        final String url = mUrlList.get(position).getUrl();
        final long currentPosition = mCurrentPosition;
        // A no-argument Handler uses the calling thread's Looper, so this method must run on a
        // thread that has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                //执行切换
                setUp(url, mCache, mCachePath, mTitle);
                setSeekOnStart(currentPosition);
                startPlayLogic();
                cancelProgressTimer();
            }
        }, 500);
        mSourcePosition = position;
    }

    /**
     * Pauses, then after 500 ms plays the given definition from the start and hides the controls.
     * Unlike setmSourcePosition, it leaves mSourcePosition unchanged.
     */
    public void setSourceFullscreen(int position) {
        final String url = mUrlList.get(position).getUrl();
        onVideoPause();
        Handler handler = new Handler();
        long mDelayedTime = 500;
        handler.postDelayed(new Runnable() {
            public void run() {
                //执行切换
                setUp(url, mCache, mCachePath, mTitle);
                setSeekOnStart(0);
                startPlayLogic();
                cancelProgressTimer();
                hideAllWidget();
            }
        }, mDelayedTime);
    }

    public void showSwitchDialog() {
        // Each call builds a new dialog over mUrlList and keeps it in switchVideoTypeDialog.
        switchVideoTypeDialog = new SwitchVideoTypeDialog(getContext());
        switchVideoTypeDialog.initList(mUrlList, new SwitchVideoTypeDialog.OnListItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                // Marks exactly the chosen entry as selected, so the dialog's marks follow
                // mUrlList.
                for (SwitchVideoModel model : mUrlList) {
                    model.selected = false;
                }
                mUrlList.get(position).selected = true;
                final String name = mUrlList.get(position).getName();
                // A different definition pauses the manager first; the same one skips that step.
                // Both branches then release the player, stop the progress timer and restart from
                // tabCurrentPosition after 500 ms.
                if (mSourcePosition != position) {
                    final String url = mUrlList.get(position).getUrl();
                    getGSYVideoManager().pause();
                    final long currentPosition = tabCurrentPosition;
                    getGSYVideoManager().releaseMediaPlayer();
                    cancelProgressTimer();
                    mIvStart.setVisibility(View.GONE);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            // The delayed restart is skipped if the view was detached in the
                            // meantime.
                            if (!ViewCompat.isAttachedToWindow(ComplexDouyinBangListVideo.this)) {
                                return;
                            }
                            setUp(url, mCache, mCachePath, mTitle);
                            setSeekOnStart(currentPosition);
                            startPlayLogic();
                        }
                    }, 500);
                    mTypeText = name;
                    // Also stored in BusinessUtils, so players created later label themselves with
                    // this choice.
                    BusinessUtils.mTypeText = mTypeText;
                    mSwitchSize.setText(name);
                    mSourcePosition = position;
                } else {//相同清晰度直接执行
                    final String url = mUrlList.get(position).getUrl();
                    final long currentPosition = tabCurrentPosition;
                    getGSYVideoManager().releaseMediaPlayer();
                    cancelProgressTimer();
                    mIvStart.setVisibility(View.GONE);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            if (!ViewCompat.isAttachedToWindow(ComplexDouyinBangListVideo.this)) {
                                return;
                            }
                            //执行切换
                            setUp(url, mCache, mCachePath, mTitle);
                            setSeekOnStart(currentPosition);
                            startPlayLogic();
                        }
                    }, 500);
                    mTypeText = name;
                    BusinessUtils.mTypeText = mTypeText;
                    mSwitchSize.setText(name);
                    mSourcePosition = position;
                }

            }
        });
        switchVideoTypeDialog.show();
    }

    private void showSwitchMore(){
        // Three entries, each a map with a title and an icon: clickOne shares, clickTwo opens the
        // definition dialog and clickThree opens the report screen. clickFour to clickSeven have
        // no entry here and do nothing.
        List<Map<String, Object>> dataList = new ArrayList<>();
        Map<String, Object> map1 = new HashMap<>();
        map1.put("title", ResourcesUtils.getString(R.string.act_video_comment_share));
        map1.put("icon", R.mipmap.share_w_icon);
        dataList.add(map1);
        map1 = new HashMap<>();
        map1.put("title", ResourcesUtils.getString(R.string.act_video_comment_definition));
        map1.put("icon", R.mipmap.video_quality_w_icon);
        dataList.add(map1);
        map1 = new HashMap<>();
        map1.put("title", ResourcesUtils.getString(R.string.share_report));
        map1.put("icon", R.mipmap.video_report_w_icon);
        dataList.add(map1);
        // The menu is shown at the right edge, anchored on the surface container.
        new CommonTipDialog(mContext, "TYPE_VIDEOFULL", dataList, new CommonTipDialog.DialogClick() {
            @Override
            public void clickOne() {
                itemVideoClick.shareClick();
            }

            @Override
            public void clickTwo() {
                showSwitchDialog();
            }

            @Override
            public void clickThree() {
                // The video id comes from the full_video_id int in SharedPreferences, 0 when
                // absent, widened to long for the report screen.
                int videoId = SharedPreferencesUtil.getInstance().getInt("full_video_id", 0);
                BusinessUtils.startVideoReportActivity(mContext, 1,(long)videoId);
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
}
