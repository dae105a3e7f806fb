package com.app.appmana.douyin;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import com.app.appmana.MainTabActivity;
import com.app.appmana.R;
import com.app.appmana.adapter.VideoCommentAdapter;
import com.app.appmana.base.BaseLazyFragment;
import com.app.appmana.bean.ActivityDetailBean;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.mvvm.module.video.VideoDetailActivity;
import com.app.appmana.mvvm.module.video.adapter.VideoLookOrderListAdapter;
import com.app.appmana.mvvm.module.video.bean.VideoCreateLookOrderBean;
import com.app.appmana.mvvm.module.video.bean.VideoDetailLookOrderListBean;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.utils.AlexStatusBarUtils;
import com.app.appmana.utils.NetStateChangeObserver;
import com.app.appmana.utils.tool.MMkvUtils;
import com.app.appmana.view.video.SwitchVideoModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页-推荐tab
 */
public class HomePlayerFragment extends BaseLazyFragment implements Observer, NetStateChangeObserver {

    private static Handler handler;
    private int videoID = 0;
    private int mPage = 1;
    private ComplexDouyinListVideo mDouYinVideo;
    @BindView(R.id.viewpager2)
    ViewPager2 viewpager2;
    private int mActCurrentPos;
    VideoCommentAdapter.ItemAttr commentItemAttr;
    private BottomSheetDialog bottomSheetDialog;
    private EditText commentInput;

    private int currentTab;
    private int changeBottomTab;

    OrientationUtils orientationUtils;
    ActivityResultLauncher<Intent> intentActivityResultLauncher;
    private BottomSheetDialog bottomShareDialog;
    private List<VideoDetailLookOrderListBean> lookOrderListBeans;
    private BottomSheetDialog bottomCollectDialog;
    VideoLookOrderListAdapter lookOrderListAdapter;
    private List<String> chooseIds;
    private List<String> orderLookIds;
    List<HomeDouyinTuiJianBean.HomeDouyinTuiJianInfo> dataLists;
    TimeCount timeCount;
    private BottomSheetDialog commentInputDialog;

    private boolean isClickZan;
    private boolean isClickCollect;
    private boolean isClickYunCollect;
    private boolean isClickLive;
    private boolean isClickYunLive;
    private boolean isClickComment;
    private boolean isClickActivityCollect;
    private boolean isClickCommentZan;
    private boolean isClickFollow;

    ItemViewPagerAdapter pagerAdapter;
    FrameLayout header_tab_layout;
    List<SwitchVideoModel> switchVideoModelsVideo;

    @Override
    protected int setLayout() {
        return R.layout.fragment_home_player;
    }


    ViewPager2.OnPageChangeCallback changeCallback;


    /**
     * change to other tab, stop the video
     */
    @Override
    public void changeTabData(String action, int state) {
        currentTab = state;
        if (state == 2) {
            // The handler is static and must be set before this runs. After 200 ms, a player that
            // is not playing is released first, so onVideoResume starts from a fresh state.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mDouYinVideo != null) {

                        if (!mDouYinVideo.getGSYVideoManager().isPlaying()) {

                            mDouYinVideo.release();
                        }
                        mDouYinVideo.onVideoResume();
                    }
                }
            }, 200);
        } else {

            if (mDouYinVideo != null) {
                mDouYinVideo.getGSYVideoManager().pause();

            }
        }

        // dataLists must be non-null here, because size() is called unguarded. The first visit to
        // tab 2 loads the feed.
        if (currentTab == 2) {
            if (dataLists.size() == 0) {
                getRecommendData(true);
            }

        }
    }

    @Override
    public void changeBangTabData(String action, int state) {

    }

    @Override
    public void changeFoucsTabData(String action, int state) {

    }

    @Override
    public void updateParentData(String action, int state, int status) {
        changeBottomTab = state; //home-0
        if (changeBottomTab == 0) {

            if (status == 2) {

                // Player state 2 resumes, -1 restarts the current page through startPlay, and any
                // other state calls startPlayLogic.
                if (mDouYinVideo != null && mDouYinVideo.getCurrentState() == 2) {

                    mDouYinVideo.onVideoResume();
                } else if (mDouYinVideo != null && mDouYinVideo.getCurrentState() == -1) {
                    startPlay(mActCurrentPos);
                } else if (mDouYinVideo != null){
                    mDouYinVideo.startPlayLogic();
                }
            }

        } else {

            if (status == 2) {

                // Leaving the home tab pauses a player in state 2 and releases the media player in
                // any other state.
                if (mDouYinVideo != null && mDouYinVideo.getCurrentState() == 2) {

                    mDouYinVideo.onVideoPause();

                } else if (mDouYinVideo != null) {
                    mDouYinVideo.getGSYVideoManager().releaseMediaPlayer();
                }
            }

        }
    }


    @Override
    public void changeWeekBangTabData(String action, int state) {

    }

    @Override
    public void updateFoucsData(String action, int status) {

    }

    @Override
    public void updateBangData(String action, int status) {
    }

    @Override
    public void changeTabRecruit(int laststate) {

    }

    @Override
    public void loginRefreshData(String action) {

        //视频相关
        if (dataLists.get(mActCurrentPos).operationsManagementResponse == null && dataLists.get(mActCurrentPos).activityResponse == null) {

            getFocusZanCollect(videoID + "");
            getVideoCollectCount(videoID);
            getCommentList(false);
            ObserverManager.getInstance().refreshUserInfoObserver(dataLists.get(mActCurrentPos).userId + "");

        } else {
            //云运营活动
            if (dataLists.get(mActCurrentPos).operationsManagementResponse != null) {
                ActivityDetailBean activityDetailBean = dataLists.get(mActCurrentPos).operationsManagementResponse.activityDetailBean;

                // When the server already reports the item as collected, the local count is raised
                // by one. Otherwise a collect click made before login is sent once.
                if (activityDetailBean.isCollect) {
                    activityDetailBean.isCollect = true;
                    activityDetailBean.collectCount += 1;

                    pagerAdapter.notifyDataSetChanged();
                } else {
                    if (isClickYunCollect) {
                        isClickYunCollect = false;
                        String maId = dataLists.get(mActCurrentPos).operationsManagementResponse.maId;
                        if (!TextUtils.isEmpty(maId)) {
                            // isEmpty only rejects null or empty, and parseInt throws for any
                            // other non-numeric maId.
                            activityOperate(2, 3, Integer.parseInt(maId));
                        }
                    }
                }
            }

            //活动相关
            HomeDouyinTuiJianBean.activityResponseInfo activityResponse = dataLists.get(mActCurrentPos).activityResponse;

            // isCollect is a Boolean, and checking it for null first avoids an unboxing exception.
            if (activityResponse != null && activityResponse.isCollect != null) {
                if (activityResponse.isCollect) {
                    activityResponse.isCollect = true;
                    activityResponse.collectCount += 1;

                    pagerAdapter.notifyDataSetChanged();
                } else {
                    if (isClickActivityCollect) {
                        isClickActivityCollect = false;

                        activityOperate(2, 3, activityResponse.id);
                    }
                }
            }

        }
    }

    @Override
    public void refreshVideoLoadData(String type) {
        // Any type other than "播放" pauses.
        if (type.equals("播放")) {


            if (mDouYinVideo != null) {

                mDouYinVideo.onVideoResume();
            }
        } else {
            if (mDouYinVideo != null) {

                mDouYinVideo.onVideoPause();
            }
        }
    }

    @Override
    public void refreshOtherTypeData(String action) {

        // The countdown is cancelled first, so the pager does not advance while a detail screen is
        // open.
        timeCount.cancel();
        int type = dataLists.get(mActCurrentPos).type;
        //云运营
        if (type == 2) {
            HomeDouyinTuiJianBean.operationsManagementResponseInfo operationsManagementResponse = dataLists.get(mActCurrentPos).operationsManagementResponse;
            int maType = operationsManagementResponse.maType; //运营位类型 1.视频 4.云活动 6.直播 7.链接
            String maId2 = operationsManagementResponse.maId; //运营位id

            // maType values are listed in the comment above. Any other value opens nothing.
            if (maType == 1) {
                //视频详情
                Intent intent = new Intent(mContext, VideoDetailActivity.class);

                if (!TextUtils.isEmpty(maId2)) {
                    // The id is parsed as a long and then cut to int, so values outside int range
                    // wrap. Non-numeric text throws.
                    intent.putExtra("videoId", new Long(maId2).intValue());
                }
                intentActivityResultLauncher.launch(intent);

            } else if (maType == 4) {
                //云活动详情

                ActivityDetailBean activityDetailBean = dataLists.get(mActCurrentPos).operationsManagementResponse.activityDetailBean;
                if (activityDetailBean != null) {

                    Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                    intent.putExtra("title", activityDetailBean.title);
                    intent.putExtra("groupUrl", "https://m.videoportal.example/ActivityDetail/" + activityDetailBean.id);
                    intentActivityResultLauncher.launch(intent);
                }

            } else if (maType == 6) {
                //直播详情
                DouyinLiveDetailBean liveDetailBean = dataLists.get(mActCurrentPos).operationsManagementResponse.liveDetailBean;
                if (liveDetailBean != null) {
                    String url = "https://m.videoportal.example/live/liveDetail?id=" + liveDetailBean.id;
                    Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                    intent.putExtra("title", liveDetailBean.title);
                    intent.putExtra("groupUrl", url);
                    intentActivityResultLauncher.launch(intent);
                }
            } else if (maType == 7) {
                //链接

                HomeDouyinTuiJianBean.operationsManagementResponseInfo operationsInfo = dataLists.get(mActCurrentPos).operationsManagementResponse;
                if (operationsInfo != null) {
                    Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                    intent.putExtra("title", operationsInfo.title);
                    intent.putExtra("groupUrl", operationsInfo.link);
                    intentActivityResultLauncher.launch(intent);
                }
            }

        } else if (type == 4) {

            //活动详情
            HomeDouyinTuiJianBean.activityResponseInfo activityResponse = dataLists.get(mActCurrentPos).activityResponse;
            if (activityResponse != null) {
                timeCount.cancel();
                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                intent.putExtra("title", activityResponse.title);
                intent.putExtra("groupUrl", "https://m.videoportal.example/ActivityDetail/" + activityResponse.id);
                intentActivityResultLauncher.launch(intent);
            }

        } else if (type == 3) {
            //直播
            HomeDouyinTuiJianBean.byteDanceLiveListResponseInfo byteDanceLiveListResponse = dataLists.get(mActCurrentPos).byteDanceLiveListResponse;
            if (byteDanceLiveListResponse != null) {
                String url1 = "https://m.videoportal.example/live/liveDetail?id=" + byteDanceLiveListResponse.id;
                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                intent.putExtra("title", byteDanceLiveListResponse.title);
                intent.putExtra("groupUrl", url1);
                intentActivityResultLauncher.launch(intent);

            }
        }
    }


    @Override
    public void refreshUserInfoData(String userFollow) {

    }

    @Override
    public void usercallBackData(String action) {

    }

    @Override
    public void onNetConnected() {

    }

    private void showSwitchDialog() {

    }

    @Override
    public void enterLiveTypeData(int type) {

        //直播类型
        if (type == 1) {
            // Type 1 only cancels. Other types start the countdown only when the current item's
            // direct or operations live has liveStatus 1. Calling start again restarts it from the
            // full duration.
            timeCount.cancel();

        } else {
            if (dataLists.size() > 0) {
                HomeDouyinTuiJianBean.byteDanceLiveListResponseInfo byteDanceLiveListResponse = dataLists.get(mActCurrentPos).byteDanceLiveListResponse;
                //云运营直播
                HomeDouyinTuiJianBean.operationsManagementResponseInfo operationsManagementResponse = dataLists.get(mActCurrentPos).operationsManagementResponse;
                // The list is checked for emptiness first, because mActCurrentPos is used to index
                // it.
                if ((byteDanceLiveListResponse != null && byteDanceLiveListResponse.liveStatus == 1)
                        || (operationsManagementResponse != null && operationsManagementResponse.liveDetailBean != null
                        && operationsManagementResponse.liveDetailBean.liveStatus == 1)) {
                    timeCount.start();
                }
            }


        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Landscape hides the header and pager so only the player is visible.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            header_tab_layout.setVisibility(View.GONE);
            viewpager2.setVisibility( View.GONE);
        } else {
            header_tab_layout.setVisibility(View.VISIBLE);
            viewpager2.setVisibility(View.VISIBLE);
            // The status bar is reset 200 ms after returning to portrait. The host activity must
            // be MainTabActivity, or the cast throws.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AlexStatusBarUtils.setStatusBar((MainTabActivity) getActivity(), true, R.color.black, false);
                }
            }, 200);

        }

    }

    @Override
    public void hiddenWidgetData(boolean isCollect, int state) {

        // Playback resumes only for isCollect false and state 0, after 500 ms, and only if the
        // home bottom tab and tab 2 are still current.
        if (!isCollect && state == 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //恢复播放
                    if (changeBottomTab == 0 && currentTab == 2) {
                        if (mDouYinVideo != null) {
                            mDouYinVideo.onVideoResume();
                            // After resuming, the player seeks to the manager's current position.
                            mDouYinVideo.seekTo(mDouYinVideo.getGSYVideoManager().getCurrentPosition());
                        }
                    }
                }
            }, 500);
        }

    }

    /**
     * mDouYinVideo must be non-null here. In fullscreen, if backFromWindowFull handles the exit,
     * the method returns before the page callback is registered.
     */
    private void exitFullVideoScreen() {

        ObserverManager.getInstance().hiddenWidgetObserver(false, 0);

        //退出全屏
        if (mDouYinVideo.isIfCurrentIsFullscreen()) {

            //退出全屏播放
            if (orientationUtils != null) {

                orientationUtils.backToProtVideo();
            }
            if (GSYVideoManager.backFromWindowFull(mContext)) {
                return;
            }

        } else {


            if (mDouYinVideo.getFullscreenButton() != null) {

                // Outside fullscreen, the fullscreen button is clicked to toggle the player.
                mDouYinVideo.getFullscreenButton().performClick();
            }

        }

        viewpager2.registerOnPageChangeCallback(changeCallback);

    }

    @Override
    public void fullScreenBackShowData(boolean isHide, int state) {

        if (state == 0) {

            exitFullVideoScreen();
        }

    }

    @Override
    public void changeHomeTabData(String action, int state) {
        if (currentTab == 2) {
            if (mDouYinVideo != null) {
                mDouYinVideo.onVideoResume();
            }
        }

    }

    @Override
    public void liveEnterTabData(String action, int state) {
        if (changeBottomTab == 0 && currentTab == 2) {
            // "进入" releases the player. Any other action reloads the sources with the current
            // title when there are sources.
            if (action.equals("进入") && mDouYinVideo != null) {
                mDouYinVideo.getGSYVideoManager().releaseMediaPlayer();

            } else {
                if (mDouYinVideo != null && switchVideoModelsVideo.size()>0) {
                    mDouYinVideo.setUp(switchVideoModelsVideo, true, dataLists.get(mActCurrentPos).title);
                }
            }

            // The watch record is written for every action while the home bottom tab and tab 2 are
            // current.
            videoWatchRecord((long) MMkvUtils.getInteger("video_duration"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with RESULT_OK is handled, and data must then be non-null. The new
        // folder is placed second when the list has more than one entry, otherwise appended: [A,
        // B, C] becomes [A, new, B, C], and [A] becomes [A, new].
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {

            //收藏夹返回数据

            VideoCreateLookOrderBean.VideoCreateLookOrderInfo dataBean = (VideoCreateLookOrderBean.VideoCreateLookOrderInfo) data.getSerializableExtra("data");
            if (lookOrderListAdapter != null && dataBean != null) {
                VideoDetailLookOrderListBean beanx = new VideoDetailLookOrderListBean();
                beanx.isCollect = true;
                beanx.isSecret = dataBean.isSecret;
                beanx.id = dataBean.id;
                beanx.name = dataBean.name;

                if (lookOrderListBeans.size() > 1) {
                    lookOrderListBeans.add(1, beanx);

                } else {
                    lookOrderListBeans.add(beanx);
                }

                if (!orderLookIds.contains(dataBean.id)) {
                    // Ids are kept as strings in both lists, so the new id is converted before it
                    // is added.
                    orderLookIds.add(dataBean.id + "");
                }

                if (!chooseIds.contains(dataBean.id)) {
                    chooseIds.add(dataBean.id + "");
                }

                lookOrderListAdapter.notifyDataSetChanged();

            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(EBModel model) {
        // After login, the action that was flagged before login is replayed. Each flag is cleared
        // before its action runs, so a later event cannot repeat it.
        if ("location".equals(model.content)) {

            mPage = 1;
            if (isClickCollect) {
                isClickCollect = false;
                // The collect dialog is rebuilt from empty lists, and a fullscreen player is
                // brought back out of fullscreen.
                lookOrderListBeans.clear();
                orderLookIds.clear();
                showCollectDialog();
                if (mDouYinVideo != null && mDouYinVideo.isIfCurrentIsFullscreen()) {
                    // Only a player that is currently fullscreen is brought back.
                    exitFullVideoScreen();
                }

            }

            if (isClickLive) {
                isClickLive = false;
                //点击每个直播的acition
                HomeDouyinTuiJianBean.byteDanceLiveListResponseInfo byteDanceLiveListResponse = dataLists.get(mActCurrentPos).byteDanceLiveListResponse;
                if (byteDanceLiveListResponse != null) { //公司直播
                    // isSub 1 calls cancelSubscribe and any other value calls subscribe, so this
                    // toggles the current state.
                    if (byteDanceLiveListResponse.isSub == 1) {
                        cancelSubscribe(byteDanceLiveListResponse.id);
                    } else {
                        subscribe(byteDanceLiveListResponse.id);
                    }

                }

            }

            if (isClickYunLive) {
                isClickYunLive = false;
                //云运营直播
                HomeDouyinTuiJianBean.operationsManagementResponseInfo operationsManagementResponse = dataLists.get(mActCurrentPos).operationsManagementResponse;
                if (operationsManagementResponse != null) {

                    DouyinLiveDetailBean liveDetailBean = operationsManagementResponse.liveDetailBean;
                    // liveDetailBean is used without a null check, so every operations entry
                    // reaching here must carry one.
                    String liveId = liveDetailBean.id;
                    if (liveDetailBean.isSub == 1) {
                        cancelSubscribe(liveId);
                    } else {
                        subscribe(liveId);
                    }
                }

            }

            if (isClickComment) {
                isClickComment = false;
                sendComment(commentInput.getText().toString().trim());
            }

            if (isClickCommentZan) {
                isClickCommentZan = false;
                likeComment(commentItemAttr);
            }

            if (isClickFollow) {
                isClickFollow = false;
                followUser(dataLists.get(mActCurrentPos).userId, dataLists.get(mActCurrentPos).videoId);
            }


        } else if ("CANCEL".equals(model.content)) {

            // CANCEL clears every pending flag, so nothing is replayed on the next "location"
            // event.
            isClickZan = false;
            isClickCollect = false;
            isClickYunCollect = false;
            isClickActivityCollect = false;
            isClickLive = false;
            isClickYunLive = false;
            isClickComment = false;
            isClickCommentZan = false;
            isClickFollow = false;
        } else if ("LOGOUT_EXIT".equals(model.content)) {
            //退出登录-消除点赞、收藏

            //点赞、收藏个数
            videoZanCollectExitLoginCount(videoID);
            //评论个数
            getCommentList(false);

            //云运营活动
            if (dataLists.get(mActCurrentPos).operationsManagementResponse != null) {

                ActivityDetailBean activityDetailBean = dataLists.get(mActCurrentPos).operationsManagementResponse.activityDetailBean;

                // On logout a collected item is marked uncollected and its count drops by one (5
                // becomes 4). An uncollected item keeps its count.
                if (activityDetailBean.isCollect) {
                    activityDetailBean.isCollect = false;
                    activityDetailBean.collectCount -= 1;
                }

                pagerAdapter.notifyDataSetChanged();
            }


            //活动
            if (dataLists.get(mActCurrentPos).activityResponse != null) {

                HomeDouyinTuiJianBean.activityResponseInfo activityResponse = dataLists.get(mActCurrentPos).activityResponse;

                if (activityResponse.isCollect != null && activityResponse.isCollect) {
                    activityResponse.isCollect = false;
                    activityResponse.collectCount -= 1;
                }

                pagerAdapter.notifyDataSetChanged();
            }


            //点击每个直播的acition
            HomeDouyinTuiJianBean.byteDanceLiveListResponseInfo byteDanceLiveListResponse = dataLists.get(mActCurrentPos).byteDanceLiveListResponse;
            if (byteDanceLiveListResponse != null) { //公司直播
                if (byteDanceLiveListResponse.isSub == 1) {
                    cancelSubscribe(byteDanceLiveListResponse.id);
                } else {
                    subscribe(byteDanceLiveListResponse.id);
                }

            }

            //云运营直播
            HomeDouyinTuiJianBean.operationsManagementResponseInfo operationsManagementResponse = dataLists.get(mActCurrentPos).operationsManagementResponse;
            if (operationsManagementResponse != null) {

                DouyinLiveDetailBean liveDetailBean = operationsManagementResponse.liveDetailBean;
                String liveId = liveDetailBean.id;
                if (liveDetailBean.isSub == 1) {
                    cancelSubscribe(liveId);
                } else {
                    subscribe(liveId);
                }
            }

        } else if ("ISFOLLOW".equals(model.content)) {
            getFocusZanCollect(videoID + "");
        } else if ("connect".equals(model.content)) {
            //网络恢复
            if (dataLists != null && dataLists.size() == 0) {
                getRecommendData(true);
            }

        } else if (model.content.equals("发现") || model.content.equals("招聘") || model.content.equals("我的")) {

            // Leaving for any of these bottom tabs records the watch duration stored under
            // "video_duration".
            videoWatchRecord((long) MMkvUtils.getInteger("video_duration"));
        }


    }

    /**
     * Auto-advance timer for live items. It is started only by enterLiveTypeData and cancelled
     * there for type 1 and before any detail screen opens. The page change happens in onTick, not
     * in onFinish, which does nothing.
     */
    class TimeCount extends CountDownTimer {


        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {

            // l / 1000 is 0 only when under 1000 ms remain (for example l = 850 gives 0), so this
            // runs on the last tick. All four dialogs must already exist, because isShowing is
            // called without a null check.
            if (l / 1000 == 0) {

                if (bottomCollectDialog.isShowing()) {
                    bottomCollectDialog.dismiss();
                }

                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }

                if (bottomShareDialog.isShowing()) {
                    bottomShareDialog.dismiss();
                }

                if (commentInputDialog.isShowing()) {
                    commentInputDialog.dismiss();
                }

                // Moves to the next page. On the last page, ViewPager2 clamps the index to the
                // last item, so the pager stays where it is.
                viewpager2.setCurrentItem(viewpager2.getCurrentItem() + 1);

            }

        }

        @Override
        public void onFinish() {


        }
    }

}
