package com.app.appmana.douyin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import com.app.appmana.R;
import com.app.appmana.adapter.VideoCommentAdapter;
import com.app.appmana.base.BaseLazyFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.bean.ActivityDetailBean;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.HomeLiveListBean;
import com.app.appmana.mvvm.module.video.bean.CommentBean;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.KeyboardUtils;
import com.app.appmana.utils.NetStateChangeObserver;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment for the vertical video feed. Most network callbacks read dataLists at mActCurrentPos
 * when the response arrives, not when the request was sent. If the user swipes to another page in
 * between, the update lands on the new page.
 */
public class HomePlayerFragment extends BaseLazyFragment implements Observer, NetStateChangeObserver {
    /**
     * 当前位置
     */
    private int mActCurrentPos;
    private boolean isLoadMore;
    private int videoID = 0;
    /**
     * 0 means the next send is a new comment. Any other value is the top-level comment being
     * replied to.
     */
    private Long parentCommentId;
    /**
     * 0 means the reply targets the top-level comment itself.
     */
    private Long childCommentId;
    private Long deleteCommentId;
    private int likeCount;
    private ArrayMap<String, String> maps;
    List<HomeDouyinTuiJianBean.HomeDouyinTuiJianInfo> dataLists;
    ItemViewPagerAdapter pagerAdapter;
    String deviceId;
    Boolean isComment;
    Boolean isSelfComment;
    private String userNickName;//用户昵称
    EditText act_video_comment_ed;//最下边输入框
    private EditText commentInput;//下边弹出输入框
    private BottomSheetDialog commentInputDialog;//评论弹出框
    VideoCommentAdapter commentAdapter;
    /**
     * Page index for the next load-more request, taken from the server's last response.
     */
    private int mMorePage = 0;

    private void getLiveData() {
        getApiService().getDouyinHomeLiveList()
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, false, new DkListener<List<HomeLiveListBean>>() {
                    @Override
                    public void onSuccess(List<HomeLiveListBean> datasLives, String status, String msg) {
                        if ("OK".equals(status)) {
                            if (datasLives != null && datasLives.size() > 0) {
                                for (int i = 0; i < datasLives.size(); i++) {
                                    // One HomeUpdateEvent is posted for every entry whose
                                    // liveStatus is 1. Each event carries the whole list and the
                                    // current feed position.
                                    if (datasLives.get(i).liveStatus == 1) {
                                        HomeUpdateEvent updateEvent = new HomeUpdateEvent();
                                        updateEvent.isFresh = true;
                                        updateEvent.position = mActCurrentPos;
                                        updateEvent.datasLives = datasLives;
                                        EventBus.getDefault().post(updateEvent);
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showToast(msg);
                        }

                    }

                    @Override
                    public void onFailure(List<HomeLiveListBean> datasLives, String code, String message) {
                    }
                }));
    }

    //关注
    public void followUser(Long userId, int videoId) {
        RetrofitHelper.getInstance().getApiService().followUser(String.valueOf(userId))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean baseDataBean, String code, String message) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.follow_success));
                        // Observers are refreshed with the userId of the video on the current
                        // page. The userId argument is used only for the follow request.
                        ObserverManager.getInstance().refreshUserInfoObserver(dataLists.get(mActCurrentPos).userId + "");
                        getFocusZanCollect(videoId + "");
                    }

                    @Override
                    public void onFailure(BaseDataBean baseDataBean, String code, String message) {
                    }
                }));
    }

    //评论区点赞
    private void likeComment(final VideoCommentAdapter.ItemAttr itemAttr) {
        Map<String, String> params = new HashMap<>();
        Long id;
        CommentBean.CommentListBean.ChildrenPageList.ChildrenBean childrenBean = null;
        CommentBean.CommentListBean finalCommentListBean = null;
        if (itemAttr.item instanceof CommentBean.CommentListBean) {
            CommentBean.CommentListBean commentListBean = (CommentBean.CommentListBean) itemAttr.item;
            finalCommentListBean = commentListBean;
            id = commentListBean.id;
        } else {
            CommentBean.CommentListBean.ChildrenPageList.ChildrenBean childrenBean1 = (CommentBean.CommentListBean.ChildrenPageList.ChildrenBean) itemAttr.item;
            childrenBean = childrenBean1;
            id = childrenBean1.id;
        }
        params.put("commentId", String.valueOf(id));
        final CommentBean.CommentListBean finalCommentListBean1 = finalCommentListBean;
        final CommentBean.CommentListBean.ChildrenPageList.ChildrenBean finalChildrenBean = childrenBean;
        getApiService().likeComment(params)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean baseDataBean, String code, String message) {
                        // Local like state changes only after the server accepts the toggle.
                        // Exactly one of the two holders is non-null, depending on whether a
                        // top-level comment or a reply was tapped.
                        if (finalCommentListBean1 != null) {
                            if (finalCommentListBean1.isLike) {
                                finalCommentListBean1.isLike = false;
                                finalCommentListBean1.likeCount--;
                            } else {
                                finalCommentListBean1.isLike = true;
                                finalCommentListBean1.likeCount++;
                            }
                        } else {
                            if (finalChildrenBean != null) {
                                // The count is adjusted before the flag is flipped, because the
                                // branch reads the old isLike value.
                                if (finalChildrenBean.isLike) {
                                    finalChildrenBean.likeCount--;
                                } else {
                                    finalChildrenBean.likeCount++;
                                }
                                finalChildrenBean.isLike = !finalChildrenBean.isLike;
                            }
                        }
                        commentAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(BaseDataBean baseDataBean, String code, String message) {
                        ToastUtils.showToast(message);
                        // Login is opened only when the server reports "Unauthorized". Other
                        // failures just show the message.
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }

    private void reportComment(final VideoCommentAdapter.ItemAttr itemAttr) {
        Map<String, String> params = new HashMap<>();
        Long id;
        CommentBean.CommentListBean commentListBean1 = null;
        CommentBean.CommentListBean.ChildrenPageList.ChildrenBean childrenBean1 = null;
        if (itemAttr.item instanceof CommentBean.CommentListBean) {
            CommentBean.CommentListBean commentListBean = (CommentBean.CommentListBean) itemAttr.item;
            commentListBean1 = commentListBean;
            id = commentListBean.id;
        } else {
            CommentBean.CommentListBean.ChildrenPageList.ChildrenBean childrenBean = (CommentBean.CommentListBean.ChildrenPageList.ChildrenBean) itemAttr.item;
            childrenBean1 = childrenBean;
            id = childrenBean.id;
        }
        params.put("commentId", String.valueOf(id));
        //判断评论还是回复
        isComment = false;
        // isComment and isSelfComment are fields, not locals. The dialog callbacks below read
        // isComment when they fire, and each call here overwrites both.
        if (commentListBean1 != null) {
            isComment = true;
            if (getUser_id().longValue() == commentListBean1.userId.longValue()) {
                isSelfComment = true;
            } else {
                isSelfComment = false;
            }
        }
        if (childrenBean1 != null) {
            isComment = false;
            if (getUser_id().longValue() == childrenBean1.userId.longValue()) {
                isSelfComment = true;
            } else {
                isSelfComment = false;
            }
        }
        final CommentBean.CommentListBean finalCommentListBean = commentListBean1;
        final Long finalCommentId = id;
        final CommentBean.CommentListBean.ChildrenPageList.ChildrenBean finalChildrenBean = childrenBean1;
        PhotoTipDouYinDialog dialog = new PhotoTipDouYinDialog(getResources().getString(R.string.dialog_reply), getResources().getString(R.string.share_report), isComment, true, isSelfComment, new PhotoTipDouYinDialog.DialogClick() {

            @Override
            public void photographClick() {
                //评论回复
                parentCommentId = finalCommentListBean.id;
                userNickName = finalCommentListBean.userNickName;
                act_video_comment_ed.setHint(getString(R.string.dialog_reply) + "@" + userNickName);
                commentInput.setHint(getString(R.string.dialog_reply) + "@" + userNickName);
                commentInputDialog.show();
                // Set after the dialog is shown, but before anything can be sent, so sendComment
                // posts commentChildId equal to parentCommentId.
                childCommentId = 0L;
            }

            @Override
            public void selectCLick() {
                //评论举报
                BusinessUtils.startVideoReportActivity(mContext, 2, finalCommentId);
            }

            @Override
            public void deleteItem() {
                //删除评论
                if (BusinessUtils.checkLogin(mContext)) {
                    // The id to delete comes from the top-level comment or the reply, chosen by
                    // the isComment value that was set when this dialog was opened.
                    if (isComment) {
                        deleteCommentId = finalCommentListBean.id;
                    } else {
                        deleteCommentId = finalChildrenBean.id;
                    }
                    deleteComment(deleteCommentId, itemAttr.groupPostion, itemAttr.childPostion);
                }
            }
        });
        dialog.show(mActivity.getFragmentManager(), "reportDialog");
    }

    private void deleteComment(long deleteCommentId, int groupPostion, int childPostion) {
        getApiService().deleteComment(deleteCommentId + "")
                .compose(BasePresenter.<String>getTransformer())
                .subscribe(new DkSubscriber<>(mContext, true, new DkListener<String>() {
                    @Override
                    public void onSuccess(String info, String code, String msg) {
                        ToastUtils.showToast(msg);
                        // The comment list is reloaded from the server after a delete instead of
                        // removing the row locally.
                        getCommentList(false);
                    }

                    @Override
                    public void onFailure(String baseInfo, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(e.getMessage());
                    }
                }));
    }

    //发送视频评论
    private void sendComment(String commentStr) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("content", commentStr);
        // parentCommentId 0 means a new top-level comment on the video; any other value sends a
        // reply to that comment.
        if ((parentCommentId) == 0) {
            //评论
            hashMap.put("type", String.valueOf(1));
            hashMap.put("domainId", String.valueOf(videoID));
            getApiService().addComment(hashMap)
                    .compose(BasePresenter.getTransformer())
                    .subscribe(new DkSubscriber<>(getActivity(), true, new DkListener<BaseResponseBean>() {
                        @Override
                        public void onSuccess(BaseResponseBean info, String status, String msg) {
                            ToastUtils.showToast(getString(R.string.send_success));
                            // Both the pop-up input and the bottom input are cleared and given
                            // back the default hint, so neither still shows the sent text or a
                            // reply target.
                            commentInput.setText("");
                            commentInput.setHint(getString(R.string.act_video_comment_ed_hint));
                            act_video_comment_ed.setText("");
                            act_video_comment_ed.setHint(getString(R.string.act_video_comment_ed_hint));
                            KeyboardUtils.hideSoftInput(act_video_comment_ed);
                            getCommentList(false);
                            commentInputDialog.cancel();
                        }

                        @Override
                        public void onFailure(BaseResponseBean info, String status, String msg) {
                            ToastUtils.showToast(getString(R.string.send_comment_faild));
                        }
                    }));
        } else {
            //回复
            hashMap.put("commentId", String.valueOf(parentCommentId));
            // A childCommentId of 0 means the reply targets the top-level comment itself. For
            // example, parentCommentId 42 with childCommentId 0 sends commentId=42 and
            // commentChildId=42.
            if (childCommentId == 0) {
                hashMap.put("commentChildId", String.valueOf(parentCommentId));
            } else {
                hashMap.put("commentChildId", String.valueOf(childCommentId));
            }
            getApiService().replyComment(hashMap)
                    .compose(BasePresenter.getTransformer())
                    .subscribe(new DkSubscriber<>(getActivity(), true, new DkListener<BaseDataBean>() {
                        @Override
                        public void onSuccess(BaseDataBean data, String status, String msg) {
                            ToastUtils.showToast(getString(R.string.send_success));
                            commentInput.setText("");
                            commentInput.setHint(getString(R.string.act_video_comment_ed_hint));
                            act_video_comment_ed.setText("");
                            act_video_comment_ed.setHint(getString(R.string.act_video_comment_ed_hint));
                            // Reset to 0 so the next send goes out as a plain comment, not another
                            // reply to the same thread.
                            parentCommentId = 0L;
                            getCommentList(false);
                            commentInputDialog.cancel();
                        }

                        @Override
                        public void onFailure(BaseDataBean data, String status, String msg) {
                            ToastUtils.showToast(getString(R.string.send_comment_faild));
                            // Also reset on failure, so a failed reply does not leave the input
                            // stuck in reply mode.
                            parentCommentId = 0L;
                        }
                    }));
        }
    }

    /**
     * 缩放
     */
    private void scaleAnimator(final View targetView) {

        // The view shrinks to 70% over 150 ms, then the end listener grows it back to 100% over
        // another 150 ms, a 300 ms pulse in total.
        float value = 0.7f;
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(targetView, "scaleX", value);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(targetView, "scaleY", value);
        AnimatorSet scaleSet = new AnimatorSet();
        scaleSet.playTogether(animatorX, animatorY);
        scaleSet.setDuration(150);
        scaleSet.start();
        // The end callback arrives after the 150 ms run, so adding the listener after start()
        // still catches it.
        scaleSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                float value = 1.0f;
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(targetView, "scaleX", value);
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(targetView, "scaleY", value);
                AnimatorSet scaleSet1 = new AnimatorSet();
                scaleSet1.playTogether(animator1, animator2);
                scaleSet1.setDuration(150);
                scaleSet1.start();
            }
        });
    }

    /**
     * 视频点赞操作
     *
     * @param status     操作类型
     * @param domainType 对象类型
     */
    private void operate(int status, final int domainType) {
        Map<String, String> params = new HashMap<>();
        params.put("domainType", String.valueOf(domainType));
        params.put("type", String.valueOf(status));
        getApiService().likeCollection(videoID + "", params)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean baseInfo, String code, String msg) {
                        // isZan still holds the state from before this request, so a liked video
                        // loses one (never below 0) and an unliked one gains one. The flag itself
                        // is not flipped here; getFocusZanCollect reloads it.
                        if (dataLists.get(mActCurrentPos).isZan) {
                            likeCount = dataLists.get(mActCurrentPos).likeCount;
                            if (likeCount > 0) {
                                likeCount = likeCount - 1;
                                dataLists.get(mActCurrentPos).likeCount = likeCount;
                            }
                        } else {
                            likeCount = dataLists.get(mActCurrentPos).likeCount;
                            likeCount = likeCount + 1;
                            dataLists.get(mActCurrentPos).likeCount = likeCount;
                        }
                        getFocusZanCollect(dataLists.get(mActCurrentPos).videoId + "");
                        getVideoCollectCount(videoID);
                    }

                    @Override
                    public void onFailure(BaseDataBean baseDataBean, String code, String message) {
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }

    /**
     * 活动收藏
     */
    private void activityOperate(int status, int domainType, int id) {
        Map<String, String> params = new HashMap<>();
        params.put("domainType", String.valueOf(domainType));
        params.put("type", String.valueOf(status));
        getApiService().likeCollection(id + "", params)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(getActivity(), true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean baseDataBean, String code, String message) {
                        if (dataLists.get(mActCurrentPos).activityResponse != null) {
                            if (dataLists.get(mActCurrentPos).activityResponse.isCollect != null) {
                                if (dataLists.get(mActCurrentPos).activityResponse.isCollect) {
                                    dataLists.get(mActCurrentPos).activityResponse.isCollect = false;
                                    dataLists.get(mActCurrentPos).activityResponse.collectCount--;
                                } else {
                                    dataLists.get(mActCurrentPos).activityResponse.isCollect = true;
                                    dataLists.get(mActCurrentPos).activityResponse.collectCount++;
                                }
                            } else {
                                // A null isCollect is treated as not collected, so a successful
                                // request marks the activity as collected and adds one to the
                                // count.
                                dataLists.get(mActCurrentPos).activityResponse.isCollect = true;
                                dataLists.get(mActCurrentPos).activityResponse.collectCount++;
                            }
                        }
                        // This can run in addition to the activityResponse update above when a
                        // feed item has both, and each holder is toggled independently.
                        if (dataLists.get(mActCurrentPos).operationsManagementResponse != null) {
                            ActivityDetailBean activityDetailBean = dataLists.get(mActCurrentPos).operationsManagementResponse.activityDetailBean;
                            if (activityDetailBean.isCollect) {
                                activityDetailBean.isCollect = false;
                                activityDetailBean.collectCount--;
                            } else {
                                activityDetailBean.isCollect = true;
                                activityDetailBean.collectCount++;
                            }
                        }
                        pagerAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(BaseDataBean baseDataBean, String code, String message) {

                    }
                }));
    }

    /**
     * 加载更多数据
     */
    private void getMoreData() {
        if (maps == null) {
            maps = new ArrayMap<>();
        }
        // The map is reused across calls and cleared, so keys from the previous request never
        // carry over.
        maps.clear();
        if (!TextUtils.isEmpty(deviceId)) {
            maps.put("deviceId", deviceId);
        }
        if (dataLists.size() > 0) {
            // The score of the last loaded item is sent with pageIndex, so the server can continue
            // after what is already shown.
            maps.put("score", dataLists.get(dataLists.size() - 1).score);
        }
        maps.put("pageIndex", String.valueOf(mMorePage));
        maps.put("pageSize", "10");
        maps.put("city", "");
        RetrofitHelper.getInstance().getApiService().getTuiVideo(maps)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<HomeDouyinTuiJianBean>(getActivity(), true, new DkListener<HomeDouyinTuiJianBean>() {
                    @Override
                    public void onSuccess(HomeDouyinTuiJianBean douyinTuiJianBean, String code, String message) {
                        if (code.equals("OK")) {
                            //获取下次加载页码
                            mMorePage = douyinTuiJianBean.pageIndex + 1;

                            List<HomeDouyinTuiJianBean.HomeDouyinTuiJianInfo> lists = douyinTuiJianBean.data;
                            if (lists != null) {
                                if (lists.size() > 0) {
                                    // The old size is the first new adapter position. For example,
                                    // with 10 items shown and 10 received, the new pages occupy
                                    // positions 10 to 19.
                                    int size = dataLists.size();
                                    for (int i = 0; i < lists.size(); i++) {
                                        lists.get(i).isOpen = false; //初始化： 展开全文状态
                                        // A video with no width or height gets measured
                                        // asynchronously. The task receives the new batch and the
                                        // index i within that batch, not the index in dataLists.
                                        if (lists.get(i).videoWidth == 0 || lists.get(i).videoHeight == 0) {
                                            SoftReference<VideoWHAsyncTask> offscreenAsyncTaskSoftReference = new SoftReference<>(
                                                    new VideoWHAsyncTask(mContext, lists, lists.get(i).qiniuData, i));
                                            offscreenAsyncTaskSoftReference.get().execute();
                                        }
                                    }
                                    dataLists.addAll(lists);
                                    pagerAdapter.notifyItemRangeChanged(size, dataLists.size());
                                    // Set only when at least one item was appended. An empty or
                                    // null page leaves the flag unchanged.
                                    isLoadMore = true;
                                }
                            }
                        } else {
                            ToastUtils.showToast(message);
                        }
                    }

                    @Override
                    public void onFailure(HomeDouyinTuiJianBean baseInfo, String code, String message) {

                    }
                }));
    }
}
