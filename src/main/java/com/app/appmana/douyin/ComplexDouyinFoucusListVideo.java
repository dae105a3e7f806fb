/*
 * Video player view on the GSY StandardGSYVideoPlayer that plays one entry from a list of
 * SwitchVideoModel sources, inline or in a fullscreen copy with more controls. Inline, taps pause
 * or resume playback and a seek bar follows playback. Fullscreen adds top and bottom bars with
 * zan, collect and share buttons, a more menu and a quality switcher. The playback position is
 * kept in tabCurrentPosition, which the progress listener and drags update and which resume and
 * quality switching reuse. Some state lives outside the instance: the quality label and play flag
 * in BusinessUtils statics, and zan and collect state, the count and the title in shared
 * preferences. Fullscreen button handlers are attached only once an ItemClick exists, so initView
 * runs again after one is supplied.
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
 * Every instance, including the fullscreen copy made by startWindowFullscreen, inflates
 * video_douyin_list_full and runs initView; the isIfCurrentIsFullscreen branches decide which
 * controls each one shows.
 */
public class ComplexDouyinFoucusListVideo extends StandardGSYVideoPlayer {

    private ImageView back;
    private LinearLayout ll_back;
    public ImageView iv_zan_full;
    public TextView tv_zan_text_count;
    public ImageView iv_collect;
    private ImageView share;
    private ImageView more;
    public FrameLayout rl_parent_back;
    public ImageView fullscreen;
    public SeekBar mVideoProgress;
    ImageView mIvStart;
    public LinearLayout layout_bottom;
    public LinearLayout layout_top;
    public ImageView start_full_pause;
    public FrameLayout surface_container;
    private Context context;
    private boolean mIsDragging;

    /**
     * Available sources; index mSourcePosition picks the one loaded. The same list object is
     * handed to the fullscreen copy, and the quality dialog changes its selected flags in place.
     */
    private List<SwitchVideoModel> mUrlList = new ArrayList<>();
    /**
     * Show-type selector read by resolveTypeUI: 0 to 4 map to GSY screen types, and any other
     * value leaves the current type unchanged.
     */
    private int mType = 0;
    private int mTransformSize = 0;
    /**
     * Stays 0 until onAutoCompletion sets it to 1; it is copied onto the fullscreen player.
     */
    private int loadFinishState = 0;
    /**
     * Index into mUrlList of the source being played. Because it starts at 1, the list setUp
     * methods need at least two entries, or List.get throws IndexOutOfBoundsException.
     */
    public int mSourcePosition = 1;
    private TextView mSwitchSize;
    /**
     * True from ACTION_DOWN on the seek bar until the next action that is not a move.
     * onProgressChanged seeks only while it is set, and onVideoResume uses it to pick the visible
     * thumb.
     */
    private boolean isToDragging = false;
    /**
     * Set by the inline onVideoPause and cleared by the inline onVideoResume; while it is set, the
     * progress listener disables the seek bar instead of moving it.
     */
    private boolean isPause = false;
    private float startX = 0f;
    private float endX = 0f;
    /**
     * The last quality dialog opened, kept so onAutoCompletion can dismiss it in fullscreen.
     */
    SwitchVideoTypeDialog switchVideoTypeDialog;
    /**
     * Local quality label; the copy shared between players is BusinessUtils.mTypeText.
     */
    private String mTypeText = "720P";
    /**
     * Last known playback position in milliseconds. The progress listener and drags write it;
     * restarts from the normal state and quality switches read it.
     */
    public long tabCurrentPosition = 0L;
    private int videoType = 0;
    protected boolean isShuVideoLoad = false;   //true为竖屏   false为横屏  默认横屏
    String IMG_TRANSITION = "IMG_TRANSITION";
    private boolean isTransition = false;

    public ComplexDouyinFoucusListVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ComplexDouyinFoucusListVideo(Context context) {
        super(context);
    }

    public ComplexDouyinFoucusListVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reads the static BusinessUtils.isPlay flag, which startPlayLogic in any instance of this
     * class sets to true, so it does not describe this player alone.
     */
    public boolean isPlay() {
        return BusinessUtils.isPlay;
    }

    /**
     * Callers here pass the duration in milliseconds, then a position in milliseconds, then a
     * position in whole seconds, in that order, whatever the parameter names say.
     */
    public interface OnShowTimeListener {
        void onShowTimeClick(long duration, long mTabCurrentPosition, long mCurrentPos);
    }

    private ComplexDouyinFoucusListVideo.OnShowTimeListener mOnShowTimeListener = null;

    public void setOnShowTimeListener(ComplexDouyinFoucusListVideo.OnShowTimeListener listener) {
        mOnShowTimeListener = listener;
    }

    /**
     * Called on every seek bar change and on touch down, with the duration and the bar position
     * both in whole seconds.
     */
    public interface OnShowLoadingListener {
        void onShowTimeClick(long duration, long mCurrentPos);
    }

    private ComplexDouyinFoucusListVideo.OnShowLoadingListener mOnShowLoadingListener = null;

    public void setOnShowLoadingListener(ComplexDouyinFoucusListVideo.OnShowLoadingListener listener) {
        mOnShowLoadingListener = listener;
    }

    /**
     * Called when the finger lifts, with the duration and the manager's current position, both in
     * milliseconds.
     */
    public interface OnHideTimeListener {
        void onHideTimeClick(long duration, long mCurrentPos);
    }

    private ComplexDouyinFoucusListVideo.OnHideTimeListener mOnHideTimeListener = null;

    public void setOnHideTimeListener(ComplexDouyinFoucusListVideo.OnHideTimeListener listener) {
        mOnHideTimeListener = listener;
    }

    public interface OnLoadStateListener {
        void onLoadState(long loadState);
    }

    private ComplexDouyinFoucusListVideo.OnLoadStateListener mOnLoadStateListener = null;

    public void setOnLoadStateListener(ComplexDouyinFoucusListVideo.OnLoadStateListener listener) {
        mOnLoadStateListener = listener;
    }

    private ComplexDouyinFoucusListVideo.OnItemLoadFinishListener mOnItemClickListener = null;

    public void setVideoType(int type) {
        this.videoType = type;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Kept for setUp and setNoUiShuScreen, which read display metrics and convert dip through
        // it.
        this.context = context;
        initView();
    }

    public void setTabType(int type) {
    }

    /**
     * Binds the layout views and wires their listeners. It can run several times (from init,
     * setItemClick and updateStartImage), and each run replaces the earlier view listeners instead
     * of adding to them.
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
        // The quality label may be missing from the layout; if so, it gets no label and no dialog
        // trigger.
        if (mSwitchSize != null) {
            mSwitchSize.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSwitchDialog();
                }
            });
            // The quality label is shared across instances through BusinessUtils.mTypeText and is
            // seeded with "720P" when empty. Whenever mTypeText is non-empty, the label ends up
            // showing the shared value.
            // init runs from the super constructor, before the field initializer assigns the default.
            if (mTypeText == null) {
                mTypeText = "720P";
            }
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


        // Inline only: zeroes the control dismiss delay and restarts the dismiss timer, then
        // toggles between pause and resume.
        rl_parent_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isIfCurrentIsFullscreen()) {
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

        // Inline taps toggle playback. In fullscreen, a tap while the bottom bar is hidden also
        // hides the top bar, so the two bars stay in step.
        mTextureViewContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isIfCurrentIsFullscreen()) {
                    if (getGSYVideoManager().isPlaying()) {
                        onVideoPause();
                    } else {
                        onVideoResume();
                    }
                } else if (layout_bottom.getVisibility() == INVISIBLE || layout_bottom.getVisibility() == GONE) {

                    setViewShowState(layout_top, GONE);
                }
            }
        });

        // Works on the manager directly instead of through onVideoPause or onVideoResume, so the
        // inline-only state (isPause, mIvStart) is left alone. The icon shows what the next tap
        // will do.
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


        // These buttons get listeners only when itemVideoClick is already set, which is why
        // setItemClick and updateStartImage call initView again.
        if (itemVideoClick != null) {
            fullscreen.setOnClickListener(new OnClickListener() {
                //点击全屏模式下的 缩略图
                @Override
                public void onClick(View v) {

                    // Playback resumes right after the callback; the thumbnail, ll_back and back
                    // all run this same pair.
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


            // Logged out, both icons reset to unselected. Offline, it toasts and returns before
            // zanClick. Otherwise it flips the stored zan_state and moves the count by one: state
            // false with count "12" shows the selected icon and 13, then stores true and "13". A
            // count that is not numeric makes parseInt throw NumberFormatException.
            iv_zan_full.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!BusinessUtils.checkLoginNoTiao(mContext)) {
                        iv_zan_full.setImageResource(R.mipmap.home_like_zan_douyin);
                        iv_collect.setImageResource(R.mipmap.home_collect_douyin);
                    } else {
                        int type = NetworkUtils.getNetworkType(getContext());
                        if (type == NetworkUtils.NETWORK_NONE || type == NetworkUtils.NETWORK_UNCONNECTED) {
                            ToastUtils.showToast(getContext().getString(R.string.net_error));
                            return;
                        }
                        boolean state = SharedPreferencesUtil.getInstance().getBoolean("zan_state");
                        String zanCount = SharedPreferencesUtil.getInstance().getString("zan_count");
                        if (state) {
                            iv_zan_full.setImageResource(R.mipmap.home_like_zan_douyin);
                            if (!TextUtils.isEmpty(zanCount)) {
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
                        SharedPreferencesUtil.getInstance().putString("zan_count", tv_zan_text_count.getText().toString());
                    }
                    // Reached after a toggle and also when logged out, but not after the
                    // no-network return.
                    itemVideoClick.zanClick();
                }
            });

            iv_collect.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Only forwards the click; the collect icon is set from collect_state in
                    // changeUiToPlayingShow.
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
            // 视频跳转
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                long duration = getGSYVideoManager().getDuration();

                // Maps the bar to milliseconds: a duration of 200000 ms with progress 250 of max
                // 1000 gives 50000 ms, and 50 s for mTabCurrentPosition. Multiplying before
                // dividing keeps the fraction from truncating to zero.
                long mCurrentPosition = (duration * seekBar.getProgress()) / mVideoProgress.getMax();
                long mTabCurrentPosition = mCurrentPosition / 1000;
                long mDurations = duration / 1000;

                // setProgress from the progress listener also lands here, so seeking is limited to
                // changes the finger makes (fromUser) during touches flagged by the touch listener.
                // Without this check every playback tick would seek.
                if (isToDragging && fromUser) {
                    tabCurrentPosition = mCurrentPosition;
                    seekTo(mCurrentPosition);
                    if (mOnShowTimeListener != null) {
                        mOnShowTimeListener.onShowTimeClick(duration, mCurrentPosition, mTabCurrentPosition);

                    }
                }
                // Runs on every change, including the progress listener's setProgress calls, so
                // this listener sees playback time as well as drags.
                if (mOnShowLoadingListener != null) {
                    mOnShowLoadingListener.onShowTimeClick(mDurations, mTabCurrentPosition);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Makes the progress listener stop overwriting the bar while the finger holds it.
                mIsDragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mIsDragging = false;

                //视频跳转
                long duration = getGSYVideoManager().getDuration();
                long mCurrentPosition = (duration * seekBar.getProgress()) / mVideoProgress.getMax();
                // Final seek when tracking ends, using the bar's last value.
                seekTo(mCurrentPosition);
            }
        });

        // Returning true consumes the event, so the SeekBar does not handle it itself; only moves
        // more than 10 px from the down point are passed on. The intercept flag belongs to this
        // anonymous listener and carries over between events.
        mVideoProgress.setOnTouchListener(new OnTouchListener() {
            boolean intercept = true;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        // Stops the parent from intercepting the rest of the gesture.
                        mVideoProgress.getParent().requestDisallowInterceptTouchEvent(true);
                        isToDragging = true;
                        // Swaps in the visible thumb and bar drawables for the drag; the default
                        // case puts the transparent thumb back.
                        Drawable thumbs1 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_seekbar_douyin_thumb, null);
                        Drawable progressDrawables1 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.video_seekbar_douyin_progress_bar, null);
                        mVideoProgress.setThumb(thumbs1);
                        mVideoProgress.setProgressDrawable(progressDrawables1);

                        //当手指按下去得时候，显示出时间。
                        long mCurrentPos = getGSYVideoManager().getCurrentPosition();
                        long duration1 = getGSYVideoManager().getDuration();
                        long mTabCurrentPosition = ((mVideoProgress.getProgress() * duration1) / mVideoProgress.getMax()) / 1000;
                        long mDuration = duration1 / 1000;
                        if (mOnShowTimeListener != null) {
                            mOnShowTimeListener.onShowTimeClick(duration1, mCurrentPos, mTabCurrentPosition);
                        }
                        if (mOnShowLoadingListener != null) {
                            mOnShowLoadingListener.onShowTimeClick(mDuration, mTabCurrentPosition);
                        }
                        // endX comes from the same down event as startX, so the difference is zero
                        // and the down event is always consumed.
                        endX = event.getX();
                        if (Math.abs(endX - startX) <= 10) {
                            intercept = true;
                        } else {
                            intercept = false;
                        }
                        break;

                    case MotionEvent.ACTION_MOVE:
                        endX = event.getX();
                        if (Math.abs(endX - startX) <= 10) {
                            intercept = true;
                        } else {
                            intercept = false;
                        }
                        break;

                    // Handles every other action, ACTION_UP and ACTION_CANCEL included: it ends
                    // the drag and restores the idle drawables.
                    default:
                        intercept = true;
                        isToDragging = false;
                        mIsDragging = false;
                        endX = event.getX();
                        Drawable thumbs2 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.seekbar_thumb_transparent, null);
                        Drawable progressDrawables2 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_douyin_progress_bar, null);
                        mVideoProgress.setThumb(thumbs2);
                        mVideoProgress.setProgressDrawable(progressDrawables2);

                        long mCurrentPos1 = getGSYVideoManager().getCurrentPosition();
                        long mDurations1 = getGSYVideoManager().getDuration();
                        if (mOnHideTimeListener != null) {
                            mOnHideTimeListener.onHideTimeClick(mDurations1, mCurrentPos1);
                        }

                        // A lift 10 px or more from the down point counts as a drag and seeks to
                        // the bar's value; with no network it only shows a toast.
                        if (Math.abs(endX - startX) >= 10) {
                            int type = NetworkUtils.getNetworkType(getContext());
                            if (type == NetworkUtils.NETWORK_NONE || type == NetworkUtils.NETWORK_UNCONNECTED) {
                                ToastUtils.showToast(getContext().getString(R.string.net_error));
                            } else {
                                long duration = getGSYVideoManager().getDuration();
                                long mCurrentPosition = (duration * mVideoProgress.getProgress()) / mVideoProgress.getMax();
                                seekTo(mCurrentPosition);
                            }
                        }
                        break;
                }
                return intercept;
            }
        });

        // Skips updates while the finger holds the bar and until the duration is known. Progress
        // is scaled by 10, the same factor onBufferingUpdate uses, so both layers share one scale
        // on the bar. While isPause is set, the bar is disabled instead of moved.
        setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(long progress, long secProgress, long currentPosition, long duration) {

                if (mIsDragging) {
                    return;
                } else {
                    if (getDuration() > 0) {
                        if (!isPause) {
                            mVideoProgress.setEnabled(true);
                            tabCurrentPosition = currentPosition;
                            mVideoProgress.setProgress((int) (progress * 10));
                        } else {
                            mVideoProgress.setEnabled(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Sets the listener that onAutoCompletion notifies.
     */
    public void setOnItemLoadFinishListener(ComplexDouyinFoucusListVideo.OnItemLoadFinishListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemLoadFinishListener {
        void onLoadFinishClick();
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
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // Sets loadFinishState, closes any open quality dialog in fullscreen, then notifies the
        // load-finish listener.
        loadFinishState = 1;
        if (isIfCurrentIsFullscreen()) {
            if (switchVideoTypeDialog != null && switchVideoTypeDialog.isShowing()) {
                switchVideoTypeDialog.dismiss();
            }
        }
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onLoadFinishClick();
        }
    }

    @Override
    protected void setStateAndUi(int state) {
        // The base runs first. Normal and preparing states then reset both progress layers, and
        // the error state shows or hides the controls by mode and toasts when offline.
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

                } else {
                    setViewShowState(layout_top, GONE);
                    setViewShowState(layout_bottom, GONE);
                    setViewShowState(start_full_pause, GONE);
                }
                int type = NetworkUtils.getNetworkType(getContext());
                if (type == NetworkUtils.NETWORK_NONE || type == NetworkUtils.NETWORK_UNCONNECTED) {
                    ToastUtils.showToast(getContext().getString(R.string.net_error));
                }
                break;

        }
        // Whatever the state, the inline player ends with its three control views hidden.
        if (!isIfCurrentIsFullscreen()) {
            setViewShowState(layout_top, GONE);
            setViewShowState(layout_bottom, GONE);
            setViewShowState(start_full_pause, GONE);
        }
    }


    @Override
    public void onBufferingUpdate(int percent) {
        super.onBufferingUpdate(percent);
        // Buffer percent uses the same ×10 scale as the progress listener: 45 percent sets 450.
        mVideoProgress.setSecondaryProgress(percent * 10);
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        mVideoProgress.setProgress(0);
        mVideoProgress.setSecondaryProgress(0);
        // Fullscreen shows its bars and hides the seek bar; inline does the reverse.
        if (isIfCurrentIsFullscreen()) {
            setViewShowState(layout_top, VISIBLE);
            setViewShowState(layout_bottom, VISIBLE);
            setViewShowState(start_full_pause, VISIBLE);
            mVideoProgress.setVisibility(GONE);
        } else {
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
        if (isIfCurrentIsFullscreen()) {
            setViewShowState(layout_top, VISIBLE);
            setViewShowState(layout_bottom, VISIBLE);
            start_full_pause.setVisibility(VISIBLE);
            mVideoProgress.setVisibility(GONE);
            // Fullscreen controls stay up for 2500 ms, and the texture container gets this player
            // as its touch listener; the inline branch removes it again.
            mDismissControlTime = 2500;
            mTextureViewContainer.setOnTouchListener(ComplexDouyinFoucusListVideo.this);

            FrameLayout.LayoutParams fullsurviewLParams = (FrameLayout.LayoutParams) surface_container.getLayoutParams();
            fullsurviewLParams.height = FrameLayout.LayoutParams.MATCH_PARENT;

            //不设置边距
            fullsurviewLParams.setMargins(0, 0, 0, 0);

            // Restores the count and icons from the shared preferences that the zan click writes;
            // a logged-out user always sees both icons unselected.
            String zanCount = SharedPreferencesUtil.getInstance().getString("zan_count");
            boolean collect_state = SharedPreferencesUtil.getInstance().getBoolean("collect_state");
            boolean zan_state = SharedPreferencesUtil.getInstance().getBoolean("zan_state");
            if (!TextUtils.isEmpty(zanCount)) {
                tv_zan_text_count.setText(zanCount);
            }
            if (!BusinessUtils.checkLoginNoTiao(mContext)) {
                iv_zan_full.setImageResource(R.mipmap.home_like_zan_douyin);
                iv_collect.setImageResource(R.mipmap.home_collect_douyin);
            } else {
                if (collect_state) {
                    iv_collect.setImageResource(R.mipmap.home_collect_douyin_select);
                } else {
                    iv_collect.setImageResource(R.mipmap.home_collect_douyin);
                }
                if (zan_state) {
                    iv_zan_full.setImageResource(R.mipmap.home_like_douyin_select);
                } else {
                    iv_zan_full.setImageResource(R.mipmap.home_like_zan_douyin);
                }
            }
        } else {
            setViewShowState(layout_top, GONE);
            setViewShowState(layout_bottom, GONE);
            setViewShowState(start_full_pause, GONE);
            mVideoProgress.setVisibility(VISIBLE);
            // Inline: zero dismiss delay, and the touch listener the fullscreen branch set is
            // removed.
            mDismissControlTime = 0;
            startDismissControlViewTimer();
            mTextureViewContainer.setOnTouchListener(null);
        }
    }

    @Override
    protected void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        if (isIfCurrentIsFullscreen()) {
            // Keeps the fullscreen top bar hidden whenever the bottom bar is hidden.
            if (layout_bottom.getVisibility() == INVISIBLE || layout_bottom.getVisibility() == GONE) {
                setViewShowState(layout_top, GONE);
            }
        }
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        if (isIfCurrentIsFullscreen()) {
            // layout_top is hidden explicitly, in fullscreen only.
            layout_top.setVisibility(GONE);
        }
    }

    /**
     * 设置横屏UI
     */
    public void setNoUiShuScreen() {
        // Clears isShuVideoLoad and pins the surface to the top at content height, 115 dp down; at
        // density 3 that is 345 px.
        isShuVideoLoad = false;
        FrameLayout.LayoutParams fullsurviewLParams1 = (FrameLayout.LayoutParams) surface_container.getLayoutParams();
        fullsurviewLParams1.gravity = Gravity.TOP;
        fullsurviewLParams1.height = FrameLayout.LayoutParams.WRAP_CONTENT;

        fullsurviewLParams1.topMargin = DensityUtils.dip2px(context, 115f);
    }

    /**
     * 设置竖屏UI
     */
    public void setUiShuScreen() {
        // Sets isShuVideoLoad and centres the surface at full height with every margin cleared.
        isShuVideoLoad = true;
        FrameLayout.LayoutParams fullsurviewLParams2 = (FrameLayout.LayoutParams) surface_container.getLayoutParams();
        fullsurviewLParams2.gravity = Gravity.CENTER;
        fullsurviewLParams2.height = FrameLayout.LayoutParams.MATCH_PARENT;

        fullsurviewLParams2.topMargin = 0;
        fullsurviewLParams2.setMargins(0, 0, 0, 0);
    }

    @Override
    public void onVideoResume() {
        // Inline: clears isPause, hides the play icon and controls, and starts the manager. From
        // the normal state it reloads at tabCurrentPosition; from an error it runs startPlayLogic
        // again. The thumb is visible only while a drag is in progress. Fullscreen only starts the
        // manager.
        super.onVideoResume();
        if (!isIfCurrentIsFullscreen()) {
            isPause = false;
            mIvStart.setVisibility(GONE);
            setViewShowState(layout_bottom, GONE);
            setViewShowState(layout_top, GONE);
            setViewShowState(start_full_pause, GONE);
            getGSYVideoManager().start();
            if (getCurrentState() == CURRENT_STATE_NORMAL) {
                setSeekOnStart(tabCurrentPosition);
                startPlayLogic();
            } else if (getCurrentState() == CURRENT_STATE_ERROR) {
                startPlayLogic();
            }
            if (isToDragging) {
                Drawable thumbs = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_seekbar_douyin_thumb, null);
                Drawable progressDrawables = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.video_seekbar_douyin_progress_bar, null);
                mVideoProgress.setThumb(thumbs);
                mVideoProgress.setProgressDrawable(progressDrawables);
            } else {
                Drawable thumbs = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.seekbar_thumb_transparent, null);
                Drawable progressDrawables = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_douyin_progress_bar, null);
                mVideoProgress.setThumb(thumbs);
                mVideoProgress.setProgressDrawable(progressDrawables);
            }
        } else {
            getGSYVideoManager().start();
        }
    }

    @Override
    public void onVideoPause() {
        // Inline: shows the play icon, sets isPause and shows the drag thumb. From the normal
        // state it first runs startPlayLogic at tabCurrentPosition and then pauses the manager.
        // Fullscreen only pauses the manager.
        super.onVideoPause();
        if (!isIfCurrentIsFullscreen()) {
            setViewShowState(layout_bottom, GONE);
            setViewShowState(layout_top, GONE);
            setViewShowState(start_full_pause, GONE);
            mIvStart.setVisibility(VISIBLE);
            isPause = true;

            Drawable thumbs = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.dkplayer_seekbar_douyin_thumb, null);
            Drawable progressDrawables = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.video_seekbar_douyin_progress_bar, null);
            mVideoProgress.setThumb(thumbs);
            mVideoProgress.setProgressDrawable(progressDrawables);
            if (getCurrentState() == CURRENT_STATE_NORMAL) {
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
        // Applies mRotate once the surface is available.
        resolveRotateUI();
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        // Reapplies the show type chosen by mType after preparation.
        resolveTypeUI();
    }

    public void refreshButton(Integer video_collect_id) {

    }

    /**
     * Stores the list and title, then sets up the source at mSourcePosition. On Wi-Fi, or when the
     * SETTING_IS_VIDEO_PLAY int is 1, it starts at once; otherwise it hides the loading bar and
     * only sets up. Returns the base setUp result.
     */
    public boolean setUp(List<SwitchVideoModel> url, boolean cacheWithPlay, String title) {
        mUrlList = url;
        if (!TextUtils.isEmpty(title)) {
            // resolveRotateUI removes this stored title again when the player is inline.
            SPUtils.setString("title", title);
        }
        int width = context.getResources().getDisplayMetrics().widthPixels;
        if (NetworkUtils.getNetworkType(getContext()) == NetworkUtils.NETWORK_WIFI) {
            boolean b = setUp(mUrlList.get(mSourcePosition).getUrl(), cacheWithPlay, title);
            startPlayLogic();
            return b;
        } else {
            if (String.valueOf(SPUtils.getInt("SETTING_IS_VIDEO_PLAY", 0)).equals("1")) {
                boolean b = setUp(mUrlList.get(mSourcePosition).getUrl(), cacheWithPlay, title);
                startPlayLogic();
                return b;
            } else {
                mLoadingProgressBar.setVisibility(View.GONE);
                return setUp(mUrlList.get(mSourcePosition).getUrl(), cacheWithPlay, title);
            }
        }

    }

    /**
     * Variant with a cache path that never starts playback itself; resolveNormalVideoShow uses it
     * to reload after fullscreen.
     */
    public boolean setUp(List<SwitchVideoModel> url, boolean cacheWithPlay, File cachePath, String title) {
        mUrlList = url;
        return setUp(mUrlList.get(mSourcePosition).getUrl(), cacheWithPlay, cachePath, title);

    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // These settings are applied to this instance before the copy is made, so this
        // transition gets them.
        this.setAutoFullWithSize(true);
        this.setReleaseWhenLossAudio(false);
        this.setShowFullAnimation(false);
        this.setIsTouchWiget(false);
        ComplexDouyinFoucusListVideo sampleCoverVideo = (ComplexDouyinFoucusListVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        // The fullscreen player is a separate instance, so the source index, show type, list,
        // finish state and two listeners are copied onto it. Its mVideoProgress and mTopContainer
        // are pointed at this player's views, so its updates through those fields land on them.
        sampleCoverVideo.mSourcePosition = mSourcePosition;
        sampleCoverVideo.mType = mType;
        sampleCoverVideo.mTransformSize = mTransformSize;
        sampleCoverVideo.mUrlList = mUrlList;
        sampleCoverVideo.loadFinishState = loadFinishState;
        sampleCoverVideo.mVideoProgress = mVideoProgress;
        sampleCoverVideo.mOnItemClickListener = mOnItemClickListener;
        sampleCoverVideo.mOnShowLoadingListener = mOnShowLoadingListener;
        sampleCoverVideo.mTopContainer = mTopContainer;
        // Applies the copied mType to the new player.
        sampleCoverVideo.resolveTypeUI();
        return sampleCoverVideo;
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // On return from fullscreen, takes back the source index and show type the fullscreen copy
        // may have changed, for example through its quality dialog. It then sets the list up again
        // so the inline player loads that source.
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        if (gsyVideoPlayer != null) {
            ComplexDouyinFoucusListVideo sampleVideo = (ComplexDouyinFoucusListVideo) gsyVideoPlayer;
            mSourcePosition = sampleVideo.mSourcePosition;
            mType = sampleVideo.mType;
            mTransformSize = sampleVideo.mTransformSize;
            setUp(mUrlList, mCache, mCachePath, mTitle);
            resolveTypeUI();
        }
    }

    /**
     * Does nothing until the player has played. Inline, the stored title is cleared; in both modes
     * the texture view takes mRotate.
     */
    private void resolveRotateUI() {
        if (!mHadPlay) {
            return;
        }
        if (isIfCurrentIsFullscreen()) {
            SPUtils.getString("title", "");
        } else {
            SPUtils.clearData(mContext, "title");
        }
        mTextureView.setRotation(mRotate);
        mTextureView.requestLayout();
    }

    /**
     * Sets the show type through a static call on GSYVideoType, so the change is not limited to
     * this player, then lays the texture view out again. An mType outside 0 to 4 keeps the
     * previous type.
     */
    private void resolveTypeUI() {
        if (!mHadPlay) {
            return;
        }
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

    @Override
    public int getLayoutId() {
        return R.layout.video_douyin_list_full;
    }

    /**
     * Replaces the base icon update without calling it. When a click handler is available, this
     * player's own or the BusinessUtils fallback, it adopts it and reruns initView so the
     * fullscreen buttons get listeners.
     */
    @Override
    protected void updateStartImage() {
        if (itemVideoClick != null || BusinessUtils.itemVideoFocusClick != null) {
            if (itemVideoClick == null) {
                itemVideoClick = BusinessUtils.itemVideoFocusClick;
            }
            initView();
        }
    }

    public void updateFullIcon() {
        mFullscreenButton.setImageResource(R.mipmap.full_screen_icon);
    }

    /**
     * Handler for the fullscreen buttons; while it is null, those buttons have no listeners.
     */
    private ComplexDouyinFoucusListVideo.ItemClick itemVideoClick;

    public void setItemClick(ComplexDouyinFoucusListVideo.ItemClick itemVideoClick) {
        this.itemVideoClick = itemVideoClick;
        // initView runs again so the new handler is attached.
        initView();
    }

    public interface ItemClick {
        void backClick();

        void zanClick();

        void collectClick();

        void shareClick();

        void moreClick();
    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
        // Also raises the shared BusinessUtils.isPlay flag that isPlay reads.
        BusinessUtils.isPlay = true;
    }

    public void setmSourcePosition(int mSourcePosition) {
        // Reads the url and the current position now, then after 500 ms sets that url up, seeks to
        // the captured position and starts. The index must be valid in mUrlList, or get throws
        // immediately.
        String url = mUrlList.get(mSourcePosition).getUrl();
        long currentPosition = mCurrentPosition;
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

    public void setSourceFullscreen(int mSourcePosition) {
        String url = mUrlList.get(mSourcePosition).getUrl();
        // Pauses at once, then after 500 ms loads the url at the given index from the start and
        // hides all widgets.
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

    public void clearCache() {

    }

    public void setData(HomeDouyinTuiJianBean.HomeDouyinTuiJianInfo info, TextView tv_img_red) {

    }

    public void showSwitchDialog() {
        // Opens a new quality dialog over mUrlList. Picking an entry moves the selected flag to
        // it, releases the player, and 500 ms later reloads that url at the saved position. The
        // label, BusinessUtils.mTypeText and mSourcePosition change at once, before the reload.
        switchVideoTypeDialog = new SwitchVideoTypeDialog(getContext());
        switchVideoTypeDialog.initList(mUrlList, new SwitchVideoTypeDialog.OnListItemClickListener() {
            @Override
            public void onItemClick(int position) {

                //切换url
                for (SwitchVideoModel selectItem : mUrlList) {
                    selectItem.selected = false;
                }
                mUrlList.get(position).selected = true;
                final String name = mUrlList.get(position).getName();
                // A different source is paused before release; choosing the current one still
                // reloads it, only without the pause.
                if (mSourcePosition != position) {
                    final String url = mUrlList.get(position).getUrl();
                    getGSYVideoManager().pause();
                    // Captured before release so the new source resumes where the old one was, for
                    // example at 50000 ms.
                    final long currentPosition = tabCurrentPosition;
                    getGSYVideoManager().releaseMediaPlayer();
                    cancelProgressTimer();
                    mIvStart.setVisibility(GONE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Skips the reload if the view was detached during the 500 ms wait.
                            if (!ViewCompat.isAttachedToWindow(ComplexDouyinFoucusListVideo.this)) {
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
                    final String url = mUrlList.get(position).getUrl();
                    final long currentPosition = tabCurrentPosition;
                    getGSYVideoManager().releaseMediaPlayer();
                    cancelProgressTimer();
                    mIvStart.setVisibility(GONE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!ViewCompat.isAttachedToWindow(ComplexDouyinFoucusListVideo.this)) {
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

    private void showSwitchMore() {
        // Builds three rows, each a map with title and icon keys, in the order share, quality,
        // report; the first three dialog callbacks follow that order and the rest do nothing. Only
        // the more button opens this menu, and initView wires that button after itemVideoClick is
        // set, which is what clickOne relies on.
        List<Map<String, Object>> data = new ArrayList<>();
        Map<String, Object> item1 = new HashMap<>();
        item1.put("title", ResourcesUtils.getString(R.string.act_video_comment_share));
        item1.put("icon", R.mipmap.share_w_icon);
        data.add(item1);
        Map<String, Object> item2 = new HashMap<>();
        item2.put("title", ResourcesUtils.getString(R.string.act_video_comment_definition));
        item2.put("icon", R.mipmap.video_quality_w_icon);
        data.add(item2);
        Map<String, Object> item3 = new HashMap<>();
        item3.put("title", ResourcesUtils.getString(R.string.share_report));
        item3.put("icon", R.mipmap.video_report_w_icon);
        data.add(item3);
        CommonTipDialog commonTipDialog = new CommonTipDialog(
                mContext,
                "TYPE_VIDEOFULL",
                data,
                new CommonTipDialog.DialogClick() {
                    @Override
                    public void clickOne() {
                        //分享
                        itemVideoClick.shareClick();
                    }

                    @Override
                    public void clickTwo() {
                        //清晰度
                        showSwitchDialog();
                    }

                    @Override
                    public void clickThree() {
                        //投诉
                        int videoId = SharedPreferencesUtil.getInstance().getInt("full_video_id", 0);
                        BusinessUtils.startVideoReportActivity(mContext, 1, (long) videoId);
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
                });
        // Anchored on the surface container at its right edge.
        commonTipDialog.showAtLocation(surface_container, Gravity.RIGHT, 0, 0);
    }
}
