package com.app.appmana.douyin;
import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.app.appmana.MainTabActivity;
import com.app.appmana.R;
import com.app.appmana.acp.AcpHintDialog;
import com.app.appmana.acp.AcpPermission;
import com.app.appmana.acp.AcpPermissionListener;
import com.app.appmana.acp.AcpPermissionOptions;
import com.app.appmana.acp.DiglogUtils;
import com.app.appmana.base.BaseLazyFragment;
import com.app.appmana.bean.ActivityDetailBean;
import com.app.appmana.mvvm.module.video.bean.QiniuData;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.utils.AlexStatusBarUtils;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.NetStateChangeObserver;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.MMkvUtils;
import com.app.appmana.utils.tool.SharedPreferencesUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import java.util.List;

/**
 * 首页视频播放
 */
public class HomePlayerFragment extends BaseLazyFragment implements Observer, NetStateChangeObserver {
    @BindView(R.id.viewpager2)
    ViewPager2 viewpager2;
    List<HomeDouyinTuiJianBean.HomeDouyinTuiJianInfo> dataLists;
    /**
     * The isClick flags record one action a logged-out user tried. Each handler sets its own flag
     * and clears the other eight, so only the latest attempt stays true.
     */
    private boolean isClickZan;
    private boolean isClickCollect;
    private boolean isClickYunCollect;
    private boolean isClickLive;
    private boolean isClickYunLive;
    private boolean isClickComment;
    private boolean isClickActivityCollect;
    private boolean isClickCommentZan;
    private boolean isClickFollow;
    private BottomSheetDialog bottomShareDialog;
    ItemViewPagerAdapter pagerAdapter;
    private String imgDefinedUrl;
    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetDialog bottomCollectDialog;
    private BottomSheetDialog commentInputDialog;
    private String downloadUrl;
    ItemViewPagerAdapter.ViewHolder totalViewHolder;
    /**
     * 视频ID
     */
    private int videoID = 0;
    private boolean isLoadDownLoad;
    private int mActCurrentPos;
    OrientationUtils orientationUtils;
    private boolean isPermission;
    /**
     * The static handler is shared by all instances and posts the delayed action after leaving
     * fullscreen.
     */
    private static Handler handler;
    ActivityResultLauncher<Intent> intentActivityResultLauncher;
    private ComplexDouyinListVideo mDouYinVideo;
    private RecyclerView mViewPagerImpl;
    TimeCount timeCount;
    private boolean isVideoFinish;

    /**
     * This dereferences mViewPagerImpl, pagerAdapter, timeCount, handler and the dialogs, so they
     * must be assigned before the listeners fire.
     */
    private void initListener() {
        mViewPagerImpl.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With no children the index is -1, and getChildAt then returns null, so the null
                // check below also covers an empty list.
                View lastChildView = recyclerView.getLayoutManager().getChildAt(recyclerView.getLayoutManager().getChildCount() - 1);
                if (lastChildView != null) {
                    int lastChildBottom = lastChildView.getBottom();
                    int recyclerBottom = recyclerView.getBottom() - recyclerView.getPaddingBottom();
                    int lastPosition = recyclerView.getLayoutManager().getPosition(lastChildView);

                    // 到达底部
                    if (lastChildBottom == recyclerBottom && lastPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                        getMoreData();
                    }
                }
            }
        });

        // 视频播放时长统计
        pagerAdapter.setOnItemVideoListener(new ItemViewPagerAdapter.OnItemVideoListener() {
            @Override
            public void onItemVideoClick(long id, long duration) {
                // 存储视频播放时长
                MMkvUtils.putInteger("video_duration", (int) duration);

                // 播放时长为10或11时上报观看记录
                if (duration == 10 || duration == 11) {
                    videoWatchRecord(duration);
                }
            }
        });

        pagerAdapter.setOnItemLoadFinishListener(new ItemViewPagerAdapter.OnItemLoadFinishListener() {
            @Override
            public void onLoadFinishClick() {
                // This is set on every finish, before any early return.
                isVideoFinish = true;

                // While a download is in progress, a finished video neither replays nor advances.
                // isVideoFinish is still set above this return.
                if (isLoadDownLoad) {
                    return;
                }
                if (mDouYinVideo != null) {

                    // In fullscreen the same choice runs 500 ms after exitFullVideoScreen(), so
                    // the dialog checks read the state at that moment, not at the moment the video
                    // finished. Outside fullscreen the choice runs at once.
                    if (mDouYinVideo.isIfCurrentIsFullscreen()) {
                        exitFullVideoScreen();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The first showing dialog wins. An open collect, sheet or share
                                // dialog replays the current video from position 0 instead of
                                // advancing. An open comment input is dismissed and the pager
                                // still advances. All four dialogs must be non-null here.
                                if (bottomCollectDialog.isShowing()) {
                                    mDouYinVideo.setSeekOnStart(0);
                                    mDouYinVideo.startPlayLogic();
                                } else if (bottomSheetDialog.isShowing()) {
                                    mDouYinVideo.setSeekOnStart(0);
                                    mDouYinVideo.startPlayLogic();
                                } else if (bottomShareDialog.isShowing()) {
                                    mDouYinVideo.setSeekOnStart(0);
                                    mDouYinVideo.startPlayLogic();
                                } else if (commentInputDialog.isShowing()) {
                                    commentInputDialog.dismiss();
                                    if (viewpager2 != null) {
                                        // ViewPager2 clamps the target to itemCount - 1, so on the
                                        // last page this leaves the page where it is.
                                        viewpager2.setCurrentItem(viewpager2.getCurrentItem() + 1);
                                    }
                                } else if (viewpager2 != null) {
                                    viewpager2.setCurrentItem(viewpager2.getCurrentItem() + 1);
                                }
                            }
                        }, 500);
                    } else {
                        if (bottomCollectDialog.isShowing()) {
                            mDouYinVideo.setSeekOnStart(0);
                            mDouYinVideo.startPlayLogic();
                        } else if (bottomSheetDialog.isShowing()) {
                            mDouYinVideo.setSeekOnStart(0);
                            mDouYinVideo.startPlayLogic();
                        } else if (bottomShareDialog.isShowing()) {
                            mDouYinVideo.setSeekOnStart(0);
                            mDouYinVideo.startPlayLogic();
                        } else if (commentInputDialog.isShowing()) {
                            commentInputDialog.dismiss();
                            if (viewpager2 != null) {
                                viewpager2.setCurrentItem(viewpager2.getCurrentItem() + 1);
                            }
                        } else if (viewpager2 != null) {
                            viewpager2.setCurrentItem(viewpager2.getCurrentItem() + 1);
                        }
                    }
                }
            }
        });

        pagerAdapter.setOnItemFullScreenListener(new ItemViewPagerAdapter.OnItemFullScreenListener() {
            @Override
            public void onItemFullScreenClick(ImageView view, int position) {
                // A paused video is resumed before it enters fullscreen.
                if (mDouYinVideo != null && !mDouYinVideo.getGSYVideoManager().isPlaying()) {
                    mDouYinVideo.getGSYVideoManager().start();
                }

                scaleAnimator(view);

                // This cast throws ClassCastException unless the host is MainTabActivity.
                AlexStatusBarUtils.setStatusBar((MainTabActivity) getActivity(), true, R.color.black, true);
                ObserverManager.getInstance().hiddenWidgetObserver(true, 0);

                // Created once on first fullscreen and reused afterwards.
                if (orientationUtils == null && mDouYinVideo != null) {
                    orientationUtils = new OrientationUtils(getActivity(), mDouYinVideo);
                }

                // 保存当前视频播放相关信息
                if (totalViewHolder != null) {
                    SharedPreferencesUtil.getInstance().putString("zan_count", totalViewHolder.tv_zan_text_counts.getText().toString());
                    SharedPreferencesUtil.getInstance().putBoolean("collect_state", dataLists.get(mActCurrentPos).isCollect);
                    SharedPreferencesUtil.getInstance().putBoolean("zan_state", dataLists.get(mActCurrentPos).isZan);
                    SharedPreferencesUtil.getInstance().putInt("full_video_id", videoID);
                }

                // orientationUtils is created only when mDouYinVideo is non-null. The first
                // fullscreen click therefore needs a player to be present.
                orientationUtils.resolveByClick();
                orientationUtils.isRotateWithSystem();

                if (mDouYinVideo != null) {
                    // The fullscreen flag is set before setItemClick() and
                    // startWindowFullscreen(). The load-finish listener reads this flag to decide
                    // whether to exit fullscreen first.
                    mDouYinVideo.setIfCurrentIsFullscreen(true);
                    setItemClick();
                    mDouYinVideo.startWindowFullscreen(mContext, true, true);
                }
            }
        });

        pagerAdapter.setOnItemGuanZhuListener(new ItemViewPagerAdapter.OnItemGuanZhuListener() {
            @Override
            public void onItemGuanZhuClick(View view, int position) {
                if (BusinessUtils.checkLogin(mContext)) {
                    // userId is boxed and passed to followUser() as it is.
                    Long userId = dataLists.get(position).userId;
                    int videoId = dataLists.get(position).videoId;
                    followUser(userId, videoId);
                } else {
                    isClickZan = false;
                    isClickCollect = false;
                    isClickYunCollect = false;
                    isClickActivityCollect = false;
                    isClickLive = false;
                    isClickYunLive = false;
                    isClickComment = false;
                    isClickCommentZan = false;
                    isClickFollow = true;
                }
            }
        });


        pagerAdapter.setOnItemDownLoadListener(new ItemViewPagerAdapter.OnItemDownLoadListener() {
            @Override
            public void onItemDownLoadClick(View view, int position) {
                //获取视频下载链接
                String qiniuMarkData = dataLists.get(position).qiniuMarkData;
                // A null or empty qiniuMarkData, or parsed data without resource, goes to
                // notifyTransCode() instead of a download. Without resource, downloadUrl is also
                // cleared.
                if (qiniuMarkData != null && qiniuMarkData.length() > 0) {
                    QiniuData qiniuData = JSON.parseObject(qiniuMarkData, QiniuData.class);

                    if (qiniuData.resource != null) {

                        // The download uses the s720 variant of the resource.
                        downloadUrl = GlideUtils.getVideoUrl(qiniuData.resource.s720);

                        if (!Utils.lacksPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            DiglogUtils.showMyAlertDialog(mContext).builder()
                                    .setTitle(getString(R.string.open_write_permission))
                                    .setMsg(getString(R.string.open_write_permission_detail))
                                    .setNegativeButton(getString(R.string.later_say_text), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                        }
                                    }).setPositiveButton(getString(R.string.haode), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // This is set when the positive button is tapped, before the
                                    // permission result is known.
                                    isPermission = true;

                                    AcpHintDialog acpHintDialog = new AcpHintDialog(getResources().getString(R.string.acp_tilte_storage), getResources().getString(R.string.acp_hint_storage));

                                    acpHintDialog.show(getActivity().getFragmentManager(), "acpHintDialog");

                                    AcpPermissionOptions.Builder builder = new AcpPermissionOptions.Builder();
                                    AcpPermission.getInstance(mContext).request(builder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).build(), new AcpPermissionListener() {
                                        @Override
                                        public void onGranted() {
                                            // 进行下载操作
                                            downloadVideo();
                                            // The hint dialog closes after the download has been
                                            // started.
                                            acpHintDialog.dismiss();
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions) {

                                        }

                                        @Override
                                        public void onDismissAsk(int requestCode) {
                                            // 用户拒绝后会弹出引导弹框，
                                            DiglogUtils.showRationaleDialog(mActivity, getString(R.string.rationnal_write_text));
                                            acpHintDialog.dismiss();
                                        }
                                    });

                                }
                            }).show();
                        } else {
                            // 进行下载操作
                            downloadVideo();
                        }
                    } else {
                        downloadUrl = "";
                        notifyTransCode();
                    }
                } else {
                    notifyTransCode();
                }
            }
        });

        // 活动收藏
        pagerAdapter.setOnItemActivityCollectListener(new ItemViewPagerAdapter.OnItemActivityCollectListener() {
            @Override
            public void onItemActivityCollectClick(ImageView view, int position) {
                // The timer is cancelled before the login check, so a logged-out tap also stops
                // it.
                timeCount.cancel();
                scaleAnimator(view);
                if (BusinessUtils.checkLogin(mContext)) {
                    // The item is taken from mActCurrentPos, not from the position argument.
                    // Nothing happens when the item has no activityResponse.
                    if (dataLists.get(mActCurrentPos).activityResponse != null) {
                        HomeDouyinTuiJianBean.activityResponseInfo detailBean = dataLists.get(mActCurrentPos).activityResponse;
                        // The id is narrowed to int, so values above Integer.MAX_VALUE wrap.
                        int id = (int) detailBean.id;

                        activityOperate(2, 3, id);
                    }
                } else {
                    isClickZan = false;
                    isClickCollect = false;
                    isClickYunCollect = false;
                    isClickActivityCollect = true;
                    isClickLive = false;
                    isClickYunLive = false;
                    isClickComment = false;
                    isClickCommentZan = false;
                    isClickFollow = false;
                }
            }
        });

        // 进入直播间
        pagerAdapter.setOnEnterLiveListener(new ItemViewPagerAdapter.OnEnterLiveListener() {
            @Override
            public void onEnterLiveClick(String liveId, String data1Title, String data1Link) {
                timeCount.cancel();

                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                intent.putExtra("title", data1Title);
                intent.putExtra("groupUrl", data1Link);
                // The web page is launched before the watch record is reported. Both use the
                // stored duration, not a fresh one.
                intentActivityResultLauncher.launch(intent);

                // 上报观看记录
                int duration = MMkvUtils.getInteger("video_duration");
                videoWatchRecord((long) duration);

            }
        });

        // 活动分享
        pagerAdapter.setOnItemActivityListener(new ItemViewPagerAdapter.OnItemActivityListener() {
            @Override
            public void onItemActivityClick(ImageView view, int position) {
                timeCount.cancel();
                setShareDataDialog(position, 3, -1);
                scaleAnimator(view);
                bottomShareDialog.show();
            }
        });
        // 活动点击
        pagerAdapter.setOnItemActivityClickListener(new ItemViewPagerAdapter.OnItemActivityClickListener() {
            @Override
            public void onItemActivityClickClick(View view, int position) {
                timeCount.cancel();
                // The item must carry activityResponse. Its title and id fill the intent.
                HomeDouyinTuiJianBean.activityResponseInfo activityResponse = dataLists.get(position).activityResponse;
                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                intent.putExtra("title", activityResponse.title);
                intent.putExtra("groupUrl", "https://m.videohub.example/ActivityDetail/" + activityResponse.id);
                intentActivityResultLauncher.launch(intent);
            }
        });
        // 直播分享
        pagerAdapter.setOnItemLiveListener(new ItemViewPagerAdapter.OnItemLiveListener() {
            @Override
            public void onItemLiveClick(ImageView view, int position) {
                timeCount.cancel();
                setShareDataDialog(position, 4, -1);
                scaleAnimator(view);
                bottomShareDialog.show();
            }
        });

        // 直播订阅
        pagerAdapter.setOnItemLiveSubscribeListener(new ItemViewPagerAdapter.OnItemLiveSubscribeListener() {
            @Override
            public void onItemLiveSubscribeClick(ImageView view, int position) {
                timeCount.cancel();
                if (BusinessUtils.checkLogin(mContext)) {
                    //点击订阅按钮需要进行登录判断，未登录先登录，否则判断为真则变为取消订阅

                    HomeDouyinTuiJianBean.byteDanceLiveListResponseInfo liveDetailBean = dataLists.get(position).byteDanceLiveListResponse;

                    String liveId = liveDetailBean.id;
                    // Only isSub == 1 counts as subscribed. Every other value subscribes.
                    if (liveDetailBean.isSub == 1) {// 已订阅 ，则取消订阅
                        cancelSubscribe(liveId);
                    } else {
                        subscribe(liveId);
                    }
                } else {
                    isClickZan = false;
                    isClickCollect = false;
                    isClickYunCollect = false;
                    isClickActivityCollect = false;
                    isClickLive = true;
                    isClickYunLive = false;
                    isClickComment = false;
                    isClickCommentZan = false;
                    isClickFollow = false;
                }
            }
        });

        // 运营短视频分享
        pagerAdapter.setOnItemYunVideoShareListener(new ItemViewPagerAdapter.OnItemYunVideoShareListener() {
            // Unlike the other share handlers, this one leaves timeCount running.
            @Override
            public void onItemVideoShareClick(ImageView view, int position) {
                setShareDataDialog(position, 2, 1);
                scaleAnimator(view);
                bottomShareDialog.show();
            }
        });

        // 运营短视频收藏
        pagerAdapter.setOnItemYunCollectListener(new ItemViewPagerAdapter.OnItemYunCollectListener() {
            @Override
            public void onItemCollectClick(ImageView view, int position) {
                timeCount.cancel();
                scaleAnimator(view);
                if (BusinessUtils.checkLogin(mContext)) {
                    // This also reads mActCurrentPos. An empty maId is skipped. A non-numeric maId
                    // makes Integer.parseInt throw NumberFormatException.
                    if (dataLists.get(mActCurrentPos).operationsManagementResponse != null) {
                        String maId = dataLists.get(mActCurrentPos).operationsManagementResponse.maId;

                        if (!TextUtils.isEmpty(maId)) {
                            activityOperate(2, 3, Integer.parseInt(maId));

                        }
                    }
                } else {
                    isClickZan = false;
                    isClickCollect = false;
                    isClickYunCollect = true;
                    isClickActivityCollect = false;
                    isClickLive = false;
                    isClickYunLive = false;
                    isClickComment = false;
                    isClickCommentZan = false;
                    isClickFollow = false;
                }
            }
        });


        // 运营活动分享
        pagerAdapter.setOnItemYunActivityShareListener(new ItemViewPagerAdapter.OnItemYunActivityShareListener() {
            @Override
            public void onItemActivityShareClick(ImageView view, int position) {
                timeCount.cancel();
                setShareDataDialog(position, 2, 4);
                scaleAnimator(view);
                bottomShareDialog.show();
            }
        });


        // 运营自定义分享
        pagerAdapter.setOnItemYunDefinedShareListener(new ItemViewPagerAdapter.OnItemYunDefinedShareListener() {
            @Override
            public void onItemDefinedShareClick(ImageView view, String imgUrl, int position) {
                timeCount.cancel();
                imgDefinedUrl = imgUrl;
                setShareDataDialog(position, 2, 7);
                scaleAnimator(view);
                bottomShareDialog.show();
            }
        });

        // 运营短视频点击
        pagerAdapter.setOnItemYunVideoClickListener(new ItemViewPagerAdapter.OnItemYunVideoClickListener() {
            @Override
            public void onItemYunVideoClickClick(View view, int position) {
                // This click only stops the timer.
                timeCount.cancel();
            }
        });
        // 运营活动点击
        pagerAdapter.setOnItemYunActivityClickListener(new ItemViewPagerAdapter.OnItemYunActivityClickListener() {
            @Override
            public void onItemYunActivityClickClick(View view, int position) {
                timeCount.cancel();
                // The item must have operationsManagementResponse with an activityDetailBean.
                // Neither is checked before title and id are read.
                ActivityDetailBean activityResponse = dataLists.get(position).operationsManagementResponse.activityDetailBean;
                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                intent.putExtra("title", activityResponse.title);
                intent.putExtra("groupUrl", "https://m.videohub.example/ActivityDetail/" + activityResponse.id);
                intentActivityResultLauncher.launch(intent);
            }
        });

        // 运营直播分享
        pagerAdapter.setOnItemYunLiveShareListener(new ItemViewPagerAdapter.OnItemYunLiveShareListener() {
            @Override
            public void onItemLiveShareClick(ImageView view, int position) {
                timeCount.cancel();

                setShareDataDialog(position, 2, 6);
                scaleAnimator(view);
                bottomShareDialog.show();
            }
        });

        // 运营直播订阅
        pagerAdapter.setOnItemYunSubscribeListener(new ItemViewPagerAdapter.OnItemYunSubscribeListener() {
            @Override
            public void onItemYunSubscribeClick(ImageView view, int position) {
                timeCount.cancel();
                //点击订阅按钮需要进行登录判断，未登录先登录，否则判断为真则变为取消订阅
                if (BusinessUtils.checkLogin(mContext)) {//判断是否登录
                    // The item must have operationsManagementResponse with a liveDetailBean.
                    // Neither is checked here.
                    DouyinLiveDetailBean liveMana = dataLists.get(position).operationsManagementResponse.liveDetailBean;
                    String liveId = liveMana.id;
                    // This follows the same rule as the direct live card: only isSub == 1 cancels
                    // the subscription.
                    if (liveMana.isSub == 1) {// 已订阅 ，则取消订阅
                        cancelSubscribe(liveId);
                    } else {
                        subscribe(liveId);
                    }
                } else {
                    isClickZan = false;
                    isClickCollect = false;
                    isClickYunCollect = false;
                    isClickActivityCollect = false;
                    isClickLive = false;
                    isClickYunLive = true;
                    isClickComment = false;
                    isClickCommentZan = false;
                    isClickFollow = false;
                }
            }
        });


    }
}
