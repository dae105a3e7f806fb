package com.app.appmana.mvvm.module.user.view;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.app.appmana.R;
import com.app.appmana.adapter.VideoDetailOtherAdapter;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.bean.HotVideoItemBean;
import com.app.appmana.mvvm.module.personal_center.domain.MineVideoList;
import com.app.appmana.mvvm.module.user.adapter.LookOrderVideAdapter;
import com.app.appmana.mvvm.module.user.bean.FocusTopicBean;
import com.app.appmana.mvvm.module.user.bean.LookOrderVideoListBean;
import com.app.appmana.mvvm.module.video.adapter.AboutTopicAdapter;
import com.app.appmana.mvvm.module.video.adapter.CreatorAdapter;
import com.app.appmana.mvvm.module.video.adapter.RecommendVideoAdapter;
import com.app.appmana.mvvm.module.video.bean.CommentBean;
import com.app.appmana.mvvm.module.video.bean.QiniuData;
import com.app.appmana.mvvm.module.video.bean.VideoBean;
import com.app.appmana.mvvm.module.video.bean.VideoDetailBean;
import com.app.appmana.ui.widget.progressdialog.DownloadProgressDialog;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.KeyboardUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.custom.layout.CustomNoScrollTextView;
import com.app.appmana.view.dialog.CommentDialog;
import com.app.appmana.view.video.ComplexLookOrderVideo;
import com.app.appmana.view.video.SwitchVideoModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * 观看用户视频页面
 */
public class LookOrderVideoActivity extends BaseRxActivity {

    @BindView(R.id.videoPlayer)
    ComplexLookOrderVideo videoPlayer;

    @BindView(R.id.act_video_nested_scrollview)
    NestedScrollView scrollView;
    @BindView(R.id.act_video_author_rc)
    RecyclerView author_rc;
    @BindView(R.id.act_video_topic_rc)
    RecyclerView topic_rc;
    @BindView(R.id.act_video_video_rc)
    RecyclerView video_rc;
    @BindView(R.id.act_video_zuo_pin)
    RecyclerView mRecyclerZuoPin;
    @BindView(R.id.act_video_view_count_introduce)
    CustomNoScrollTextView introduce;
    @BindView(R.id.act_video_comment_ll)
    LinearLayout act_video_comment_ll;
    @BindView(R.id.act_video_bottom_one)
    LinearLayout act_video_bottom_one;
    @BindView(R.id.act_video_bottom_two)
    LinearLayout act_video_bottom_two;
    @BindView(R.id.rlNoCommet)
    RelativeLayout rlNoCommet;
    @BindView(R.id.rl_bottom_no_more)
    RelativeLayout rl_bottom_no_more;
    @BindView(R.id.ll_look_order_video_layout)
    LinearLayout ll_look_order_video_layout;
    @BindView(R.id.ll_video_layout)
    LinearLayout ll_video_layout;
    @BindView(R.id.tv_current_count)
    TextView tv_current_count;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.recycler_video)
    RecyclerView recycler_video;
    //评论
    @BindView(R.id.act_video_comment_ed)
    TextView act_video_comment_ed;

    VideoDetailOtherAdapter otherVideoAdapter;
    LookOrderVideAdapter videAdapter;//查看视频列表
    private CreatorAdapter creatorAdapter;//作者栏
    private AboutTopicAdapter topicAdapter;//关联话题
    private RecommendVideoAdapter videoAdapter;//推荐视频

    private List<VideoBean.CreatorBean> creatorBeans;//作者
    private List<FocusTopicBean.ListBean> topicBeans;//话题
    private List<HotVideoItemBean> videoItemBeans;//视频
    private List<MineVideoList.ListBean> listOtherVideos;
    List<LookOrderVideoListBean.LookOrderVideoListInfo> listDatas;//视频列表数据
    private List<CommentBean.CommentListBean> commentListBeans;//评论

    String lookOrder_id;
    LookOrderVideoListBean.LookOrderVideoListInfo lookOrderVideoListInfo;

    private float textWidth;//描述的宽度
    private Long userId;//创作人id
    private int videoID;//视频id
    private int currentLoadPos;//当前点选位置
    private int currentLoadShow;//数据加载完成后的位置

    //评论对话框
    CommentDialog commentDialog;
    Dialog commentDialogChild;
    //下载对话框
    DownloadProgressDialog dialog;
    //下载地址
    private String downloadUrl;

    boolean isLockedScreen;

    OrientationUtils orientationUtils;

    List<SwitchVideoModel> listVideoData;

    /**
     * Wires the views, dialogs and the player. commentDialog and commentDialogChild must exist
     * before this runs. listDatas must be filled before any list tap or load-finish callback.
     */
    private void initView() {
        // Resets shared static state in BusinessUtils each time this screen is set up.
        BusinessUtils.mTypeText = "";
        BusinessUtils.isPlay = false;

        // The measured width is read after the view has been laid out. Reading it directly here,
        // before layout, would give 0.
        introduce.post(new Runnable() {
            @Override
            public void run() {
                textWidth = introduce.getMeasuredWidth();
            }
        });
        dialog = new DownloadProgressDialog(mContext, R.style.CustomDialog);

        commentDialog.setOnsendBackListener(new CommentDialog.SendBackListener() {
            @Override
            public void sendBack(String commentData) {
                // Empty comment text keeps the input dialog open and shows a toast.
                if (TextUtils.isEmpty(commentData)) {
                    ToastUtils.showToast(getString(R.string.no_comment_text));
                    return;
                }
                // Dismissing first triggers the listener below, which hides the keyboard before
                // the comment is sent.
                commentDialogChild.dismiss();
                sendComment();
            }
        });
        commentDialogChild.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Removing focusability keeps the field from taking focus or opening the keyboard
                // again until it is made focusable.
                act_video_comment_ed.clearFocus();
                act_video_comment_ed.setFocusable(false);
                act_video_comment_ed.setFocusableInTouchMode(false);
                KeyboardUtils.hideSoftInput(act_video_comment_ed);
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when scrollY equals the content height minus the viewport
                // height. It has to match exactly, so a larger value skips this branch.
                int top = v.getChildAt(0).getMeasuredHeight();
                if (scrollY == (top - v.getMeasuredHeight())) {
                    act_video_bottom_one.setVisibility(View.GONE);
                    act_video_bottom_two.setVisibility(View.VISIBLE);
                    // The "no more" footer shows only when the no-comment placeholder is hidden,
                    // so the two never appear together.
                    if (rlNoCommet.getVisibility() != View.VISIBLE) {
                        rl_bottom_no_more.setVisibility(View.VISIBLE);
                    } else {
                        rl_bottom_no_more.setVisibility(View.GONE);

                    }
                } else if (scrollY >= act_video_comment_ll.getTop()) {
                    act_video_bottom_one.setVisibility(View.GONE);
                    act_video_bottom_two.setVisibility(View.VISIBLE);
                } else {
                    act_video_bottom_two.setVisibility(View.GONE);
                    act_video_bottom_one.setVisibility(View.VISIBLE);

                }
            }
        });
        //作者
        creatorBeans = new ArrayList<>();
        creatorAdapter = new CreatorAdapter(R.layout.act_video_creator_item, creatorBeans);
        LinearLayoutManager authorManager = new LinearLayoutManager(this);
        authorManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        author_rc.setLayoutManager(authorManager);
        author_rc.setAdapter(creatorAdapter);
        //作者监听
        creatorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes creatorBeans, the same list the adapter was built with.
                BusinessUtils.startUserInfo(mContext, creatorBeans.get(position).userId);
            }
        });
        //关注监听
        creatorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // A null isFollow counts as not followed, so the tap follows.
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //关注/取消关注
                if (creatorBeans.get(position).isFollow != null && creatorBeans.get(position).isFollow) {
                    //取消关注
                    unFollowUser(position, creatorBeans.get(position).userId);
                } else {
                    //去关注
                    followUser(position, creatorBeans.get(position).userId);
                }
            }
        });
        //作品
        listOtherVideos = new ArrayList<>();
        otherVideoAdapter = new VideoDetailOtherAdapter(mContext, listOtherVideos);
        LinearLayoutManager zuopingTopicManager = new LinearLayoutManager(mContext);
        mRecyclerZuoPin.setLayoutManager(zuopingTopicManager);
        mRecyclerZuoPin.setAdapter(otherVideoAdapter);
        otherVideoAdapter.setOnItemClickListener(new VideoDetailOtherAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The tap opens the author's profile with change_tab set to "1".
                Long usId = listOtherVideos.get(position).userId;

                Intent intent = new Intent();
                intent.putExtra("userId", usId);
                intent.putExtra("change_tab", "1");
                intent.setClass(mContext, UserInfoActivity.class);
                mContext.startActivity(intent);
            }
        });

        //话题
        topicBeans = new ArrayList<>();
        topicAdapter = new AboutTopicAdapter(R.layout.act_video_topic_item, topicBeans);
        LinearLayoutManager topicManager = new LinearLayoutManager(this);
        topicManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topic_rc.setLayoutManager(topicManager);
        topic_rc.setAdapter(topicAdapter);
        //话题监听
        topicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BusinessUtils.startTopicActivity(mContext, topicBeans.get(position).topicId, topicBeans.get(position).title);
            }
        });
        //视频
        videoItemBeans = new ArrayList<>();
        videoAdapter = new RecommendVideoAdapter(R.layout.frag_search_result_all_type_two_item, videoItemBeans);
        video_rc.setLayoutManager(new LinearLayoutManager(this));
        video_rc.setAdapter(videoAdapter);
        //视频监听
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BusinessUtils.startVideoActivity(mContext, videoItemBeans.get(position).id);
            }
        });
        //评论
        commentListBeans = new ArrayList<>();
        initExpandListView();

        orientationUtils = new OrientationUtils(this, videoPlayer);
        // Rotation stays off until onPrepared turns it on, so the player cannot rotate or go
        // fullscreen by orientation before playback starts.
        orientationUtils.setEnable(false);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    if (orientationUtils != null) {
                        orientationUtils.backToProtVideo();
                    }
                    // If the manager reports that it handled leaving window fullscreen, nothing
                    // else runs.
                    if (GSYVideoManager.backFromWindowFull(mContext)) {
                        return;
                    }
                    // While the screen is locked, leaving fullscreen does not pause playback.
                    if (isLockedScreen) {
                        return;
                    }
                    videoPlayer.onVideoPause();
                } else {
                    VideoDetailBean listBean = new VideoDetailBean();
                    // Fullscreen opens only when the current item has qiniuData.
                    // lookOrderVideoListInfo must already be set when the button is tapped.
                    if (!TextUtils.isEmpty(lookOrderVideoListInfo.qiniuData)) {
                        listBean.qiniuData = lookOrderVideoListInfo.qiniuData;
                        orientationUtils.resolveByClick();
                        orientationUtils.isRotateWithSystem();
                        videoPlayer.setIfCurrentIsFullscreen(true);
                        videoPlayer.setVideoType("edit");
                        videoPlayer.startWindowFullscreen(mContext, true, true);
                        // setItemClick runs again after entering fullscreen, as well as once
                        // during setup.
                        setItemClick();
                    } else {
                        ToastUtils.showToast(getString(R.string.no_get_video_ma));
                    }
                }
            }
        });
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                //开始播放了才能旋转和全屏
                orientationUtils.setEnable(true);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                // Leaving fullscreen clears the fullscreen flag and returns the screen to
                // portrait.
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    videoPlayer.setIfCurrentIsFullscreen(false);
                    orientationUtils.backToProtVideo();
                }
            }
        });

        videoPlayer.setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // The fullscreen button handler reads this flag to decide whether to pause.
                isLockedScreen = lock;
                ((ImageView) view).setImageResource(lock ? R.mipmap.videoplay_unlock : R.mipmap.videoplay_lock);
            }
        });

        videoPlayer.setIsTouchWiget(true);
        setItemClick();

        videAdapter = new LookOrderVideAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_video.setLayoutManager(linearLayoutManager);
        recycler_video.setAdapter(videAdapter);
        videAdapter.setOnItemClickListener(new LookOrderVideAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                videoPlayer.onVideoPause();
                // position indexes listDatas, so listDatas must hold the same items in the same
                // order as videAdapter.
                lookOrderVideoListInfo = listDatas.get(position);
                String itemData = lookOrderVideoListInfo.qiniuData;
                if (!TextUtils.isEmpty(itemData) && itemData.length() > 0) {
                    QiniuData qiniudata = JSON.parseObject(itemData, QiniuData.class);
                    // If the parsed data has no resource, the player is not set up again and the
                    // previous video stays paused.
                    if (qiniudata.resource != null) {
                        listVideoData = Utils.setVideoResource(mContext, lookOrderVideoListInfo.title, qiniudata.resource);
                        ImageView imageViewThumb = new ImageView(mContext);
                        imageViewThumb.setAdjustViewBounds(true);
                        imageViewThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        GlideUtils.setImageWithThumb(mContext, GlideUtils.getImageUrl(lookOrderVideoListInfo.thumb), imageViewThumb);
                        videoPlayer.setThumbImageView(imageViewThumb);
                        videoPlayer.setUp(listVideoData, true, lookOrderVideoListInfo.title);
                    }
                }
                // downloadUrl changes only when qiniuMarkData has text. Otherwise it keeps the
                // previous item's value.
                if (lookOrderVideoListInfo.qiniuMarkData != null && lookOrderVideoListInfo.qiniuMarkData.length() > 0) {
                    QiniuData qiniudataMark = JSON.parseObject(lookOrderVideoListInfo.qiniuMarkData, QiniuData.class);
                    if (qiniudataMark.resource != null) {
                        downloadUrl = GlideUtils.getVideoUrl(qiniudataMark.resource.s720);
                    } else {
                        downloadUrl = "";
                    }
                }

                videAdapter.changeState(position);
                // The counter is 1-based: position 0 shows "1".
                tv_current_count.setText((position + 1) + "");
                // Auto-advance continues from this index.
                currentLoadPos = position;
                // videoID must be set before the requests below, which load topics, related
                // videos, comments and collect state for the new item.
                videoID = lookOrderVideoListInfo.id;

                getVideoInfo();
                //获取视频关联话题
                getAboutTopicList();
                //获取视频下方视频
                getAboutVideoList();
                //评论列表
                getCommentList("");
                getVideoCollectCount();
                getCollectLookOrder();
            }
        });

        iv_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exactly one of the two layouts is visible, and the arrow icon follows the state.
                if (ll_look_order_video_layout.getVisibility() == View.VISIBLE) {
                    ll_look_order_video_layout.setVisibility(View.GONE);
                    ll_video_layout.setVisibility(View.VISIBLE);
                    iv_arrow.setImageResource(R.mipmap.icon_video_sort);
                } else {
                    ll_look_order_video_layout.setVisibility(View.VISIBLE);
                    ll_video_layout.setVisibility(View.GONE);
                    iv_arrow.setImageResource(R.mipmap.extend_list_arrow);
                }
            }
        });

        iv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collecting needs lookOrder_id. Without it only a toast is shown.
                if (!TextUtils.isEmpty(lookOrder_id)) {
                    collectLookOrder();
                } else {
                    ToastUtils.showToast(getString(R.string.look_order_id_text));
                }
            }
        });

        videoPlayer.setOnItemLoadFinishListener(new ComplexLookOrderVideo.OnItemLoadFinishListener() {
            @Override
            public void onLoadFinishClick() {
                // When a video ends in fullscreen, the player leaves fullscreen through the same
                // button handler, saves the play record, drops the callbacks and releases all
                // players before the next item is set up.
                if (videoPlayer.isIfCurrentIsFullscreen()) {//全屏退出
                    if (videoPlayer != null) {
                        videoPlayer.getFullscreenButton().performClick();
                    }
                    saveVideoPlayRecord();
                    // With the callback cleared, onPrepared no longer enables orientation, and
                    // onQuitFullscreen no longer resets the fullscreen flag.
                    videoPlayer.setVideoAllCallBack(null);
                    GSYVideoManager.releaseAllVideos();
                }
                // A one-item list replays the same video. It leaves the counter, videoID and the
                // page sections unchanged, and it does not hide mLLLoadFinish.
                if (listDatas.size() == 1) {
                    lookOrderVideoListInfo = listDatas.get(0);
                    String itemData = lookOrderVideoListInfo.qiniuData;
                    if (!TextUtils.isEmpty(itemData) && itemData.length() > 0) {
                        QiniuData qiniudata = JSON.parseObject(itemData, QiniuData.class);
                        if (qiniudata.resource != null) {
                            listVideoData = Utils.setVideoResource(mContext, lookOrderVideoListInfo.title, qiniudata.resource);
                            ImageView imageViewThumb = new ImageView(mContext);
                            imageViewThumb.setAdjustViewBounds(true);
                            imageViewThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            GlideUtils.setImageWithThumb(mContext, GlideUtils.getImageUrl(lookOrderVideoListInfo.thumb), imageViewThumb);
                            videoPlayer.setThumbImageView(imageViewThumb);

                            // setUp runs 800 ms later and reads lookOrderVideoListInfo and
                            // listVideoData at that time. A list tap inside that window changes
                            // which source and title get loaded.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    videoPlayer.setUp(listVideoData, true, lookOrderVideoListInfo.title);
                                }
                            }, 800);
                        }
                    }

                    if (lookOrderVideoListInfo.qiniuMarkData != null && lookOrderVideoListInfo.qiniuMarkData.length() > 0) {
                        QiniuData qiniudataMark = JSON.parseObject(lookOrderVideoListInfo.qiniuMarkData, QiniuData.class);
                        if (qiniudataMark.resource != null) {
                            downloadUrl = GlideUtils.getVideoUrl(qiniudataMark.resource.s720);
                        } else {
                            downloadUrl = "";
                        }
                    }

                } else {
                    // Auto-advance wraps to the first item. With 3 items, finishing index 2 gives
                    // 3, which equals the size, so playback returns to index 0.
                    currentLoadPos = currentLoadPos + 1;
                    if (listDatas.size() == currentLoadPos) {
                        currentLoadPos = 0;
                    }
                    // The load-finish overlay is hidden before the next item is prepared.
                    videoPlayer.mLLLoadFinish.setVisibility(View.GONE);
                    lookOrderVideoListInfo = listDatas.get(currentLoadPos);
                    String itemData = lookOrderVideoListInfo.qiniuData;
                    if (!TextUtils.isEmpty(itemData) && itemData.length() > 0) {
                        QiniuData qiniudata = JSON.parseObject(itemData, QiniuData.class);
                        if (qiniudata.resource != null) {
                            listVideoData = Utils.setVideoResource(mContext, lookOrderVideoListInfo.title, qiniudata.resource);
                            ImageView imageViewThumb = new ImageView(mContext);
                            imageViewThumb.setAdjustViewBounds(true);
                            imageViewThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            GlideUtils.setImageWithThumb(mContext, GlideUtils.getImageUrl(lookOrderVideoListInfo.thumb), imageViewThumb);
                            videoPlayer.setThumbImageView(imageViewThumb);

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    videoPlayer.setUp(listVideoData, true, lookOrderVideoListInfo.title);
                                    // The list scrolls to the auto-advanced item only after that
                                    // item's setUp.
                                    recycler_video.smoothScrollToPosition(currentLoadPos);
                                }
                            }, 800);
                        }
                    }
                    if (lookOrderVideoListInfo.qiniuMarkData != null && lookOrderVideoListInfo.qiniuMarkData.length() > 0) {
                        QiniuData qiniudataMark = JSON.parseObject(lookOrderVideoListInfo.qiniuMarkData, QiniuData.class);
                        if (qiniudataMark.resource != null) {
                            downloadUrl = GlideUtils.getVideoUrl(qiniudataMark.resource.s720);
                        } else {
                            downloadUrl = "";
                        }
                    }

                    videAdapter.changeState(currentLoadPos);
                    // currentLoadShow is set only on auto-advance. A list tap updates
                    // currentLoadPos alone.
                    currentLoadShow = currentLoadPos;
                    tv_current_count.setText((currentLoadShow + 1) + "");
                    videoID = lookOrderVideoListInfo.id;

                    getVideoInfo();
                    //获取视频关联话题
                    getAboutTopicList();
                    //获取视频下方视频
                    getAboutVideoList();
                    //评论列表
                    getCommentList("");
                    getVideoCollectCount();
                    getCollectLookOrder();
                }
            }
        });
    }
}
