package com.app.appmana.mvvm.module.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.app.appmana.R;
import com.app.appmana.adapter.VideoCommentAdapter;
import com.app.appmana.adapter.VideoCommentChildAdapter;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.mvvm.module.video.adapter.CreatorAdapter;
import com.app.appmana.mvvm.module.video.bean.CommentBean;
import com.app.appmana.mvvm.module.video.bean.VideoBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.ToastUtils;
import java.util.List;

public class VideoDetailActivity extends BaseRxActivity {
    VideoCommentAdapter commentAdapter;
    private List<CommentBean.CommentListBean> commentListBeans;
    /**
     * These record the reply target chosen by the last parent or child tap, and are overwritten on
     * every tap.
     */
    private Long parentCommentId, childCommentId;
    private String userNickName;
    public EditText commentInputDlg;
    public TextView commentCommit;
    LinearLayoutManager commentLayoutManager;
    Dialog commentDialogChild;
    @BindView(R.id.act_video_nested_scrollview)
    NestedScrollView scrollView;
    @BindView(R.id.act_video_comment_ll)
    LinearLayout act_video_comment_ll;
    @BindView(R.id.act_video_comment_cxl)
    RecyclerView comment_cxl;
    @BindView(R.id.act_video_comment_commit)
    TextView act_video_comment_commit;
    @BindView(R.id.act_video_comment_ed)
    TextView act_video_comment_ed;

    private void initExpandListView() {
        commentAdapter = new VideoCommentAdapter(mContext, commentListBeans, new VideoCommentAdapter.ItemClick() {
            @Override
            public void likeClick(View view) {
                // The tag check keeps views without an ItemAttr tag from reaching the cast.
                if (view.getTag() != null && view.getTag() instanceof VideoCommentAdapter.ItemAttr) {
                    VideoCommentAdapter.ItemAttr itemAttr = (VideoCommentAdapter.ItemAttr) view.getTag();
                    likeComment(itemAttr);
                }
            }

            @Override
            public void reportCLick(View view) {
                if (view.getTag() != null && view.getTag() instanceof VideoCommentAdapter.ItemAttr) {
                    VideoCommentAdapter.ItemAttr itemAttr = (VideoCommentAdapter.ItemAttr) view.getTag();
                    reportComment(itemAttr);
                }
            }

            @Override
            public void showMoreClick(View v) {//点击跳转网页
                // Unlike the like and report handlers, this casts the tag without checking its
                // type. Anything that is not a parent comment is treated as a child.
                VideoCommentAdapter.ItemAttr attr = (VideoCommentAdapter.ItemAttr) v.getTag();
                Long DomainId;
                if (attr.item instanceof CommentBean.CommentListBean) {
                    CommentBean.CommentListBean parentMsg = (CommentBean.CommentListBean) attr.item;
                    DomainId = parentMsg.id;
                } else {
                    CommentBean.CommentListBean.ChildrenPageList.ChildrenBean childrenBean = (CommentBean.CommentListBean.ChildrenPageList.ChildrenBean) attr.item;
                    DomainId = childrenBean.id;
                }
                // The title always comes from the group's parent comment, even when a child was
                // tapped. The URL carries the id of whichever item was tapped.
                Integer groupPos = attr.groupPostion;
                CommentBean.CommentListBean parentMsg = commentListBeans.get(groupPos);
                String webUrl = "https://m.videoapp.example/reply?domainid=" + DomainId + "&type=1";
                // The page title is the parent's total reply count followed by the reply label.
                BusinessUtils.startWebViewActivity(mContext, webUrl, parentMsg.childrenPageList.totalRecord + ResourcesUtils.getResource().getString(R.string.reply));
            }
        });
        commentAdapter.setOnItemParentClickListener(new VideoCommentAdapter.OnItemParentClickListener() {
            @Override
            public void onItemParentClick(View v, View view, int groupPosition) {
                String replyUserNickname = commentListBeans.get(groupPosition).userNickName;
                parentCommentId = commentListBeans.get(groupPosition).id;
                // A child id of 0 marks the reply as going to the parent comment itself. A child
                // tap sets both ids instead.
                childCommentId = 0L;
                //回复父评论
                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        View vKeyView = commentLayoutManager.findViewByPosition(groupPosition);
                        scrollView.smoothScrollTo(0, act_video_comment_ll.getTop() + vKeyView.getTop() + 200);
                    }
                }, 200L);
                commentInputDlg.setHint(getString(R.string.dialog_reply) + "@" + replyUserNickname);
                commentCommit.setText(getString(R.string.dialog_reply));
                commentDialogChild.show();
            }
        });
        commentAdapter.setOnItemParentIconListener(new VideoCommentAdapter.OnItemParenIcontClickListener() {
            @Override
            public void onItemParentIconClick(View view, int groupPosition) {
                long parentUserId = commentListBeans.get(groupPosition).userId;
                BusinessUtils.startUserInfo(mContext, parentUserId);
            }
        });
        commentAdapter.setOnItemChildClickListener(new VideoCommentAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int groupPosition, int childPosition, VideoCommentChildAdapter videoCommentChildAdapter) {
                CommentBean.CommentListBean.ChildrenPageList.ChildrenBean childrenBean = commentListBeans.get(groupPosition).childrenPageList.list.get(childPosition);
                userNickName = childrenBean.userNickName;
                childCommentId = childrenBean.id;
                CommentBean.CommentListBean commentListBean = commentListBeans.get(groupPosition);
                parentCommentId = commentListBean.id;
                //回复子评论
                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        View vKeyView = commentLayoutManager.findViewByPosition(groupPosition);
                        // The scroll target adds one child-row height per child up to and
                        // including the tapped one, plus 250. For example, childPosition 1 with
                        // 60px rows gives 120 + 250 = 370px below the group row's top.
                        scrollView.smoothScrollTo(0, act_video_comment_ll.getTop() + vKeyView.getTop() + view.getHeight() * (childPosition + 1) + 250);
                    }
                }, 200L);
                commentInputDlg.setHint(getString(R.string.dialog_reply) + "@" + userNickName);
                commentCommit.setText(getString(R.string.dialog_reply));
                commentDialogChild.show();
            }
        });
        commentLayoutManager = new LinearLayoutManager(mContext);
        comment_cxl.setLayoutManager(commentLayoutManager);
        commentLayoutManager.setStackFromEnd(true);
        comment_cxl.setAdapter(commentAdapter);
        // With nested scrolling off, the outer NestedScrollView does all scrolling. The delayed
        // smoothScrollTo calls rely on this.
        comment_cxl.setNestedScrollingEnabled(false);
        act_video_comment_ed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When not logged in, the tap does nothing here and the dialog stays closed.
                if (BusinessUtils.checkLogin(mContext)) {
                    act_video_comment_ed.setFocusable(true);
                    act_video_comment_ed.setFocusableInTouchMode(true);
                    act_video_comment_ed.requestFocus();
                    commentDialogChild.show();
                    return;
                }
            }
        });
    }

    /**
     * 请求焦点弹出小键盘
     */
    public void showSoftInputFromWindow(Activity activity, EditText editText, String nickName) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state, so it shows only if it was hidden.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // The hint goes on the given EditText, but the label goes on the page's commit view, not
        // the dialog's.
        editText.setHint(getString(R.string.dialog_reply) + "@" + nickName);
        act_video_comment_commit.setText(getString(R.string.dialog_reply));
    }

    /**
     * 关注用户
     */
    public void followUser(int position, Long followedUserId) {
        // The request is sent only after the login check passes.
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        getApiService().followUser(String.valueOf(followedUserId))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean bean, String code, String msg) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.follow_success));
                        // position indexes creatorBeans. Only that row is redrawn, and only after
                        // the server confirms.
                        creatorBeans.get(position).isFollow = true;
                        creatorAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFailure(BaseDataBean bean, String code, String msg) {
                        ToastUtils.showToast(msg);
                        // Any failure shows the message. Only the "Unauthorized" code also opens
                        // login.
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }

    /**
     * 取消关注
     */
    public void unFollowUser(int position, Long followedUserId) {
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        getApiService().unfollowUser(String.valueOf(followedUserId))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean bean, String code, String msg) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.unfollow_title));
                        // This mirrors followUser, clearing the flag on the same creator row.
                        creatorBeans.get(position).isFollow = false;
                        creatorAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFailure(BaseDataBean bean, String code, String msg) {
                        ToastUtils.showToast(msg);
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }

    private CreatorAdapter creatorAdapter;
    private List<VideoBean.CreatorBean> creatorBeans;
    private Long userId;
    private Long currentProgress;
    private int videoID;

    private void initData() {
        userId = getUser_id();
        // Missing extras default to 0 for both the video id and the progress. Both are read before
        // the two requests start.
        videoID = getIntent().getIntExtra("videoId", 0);
        currentProgress = getIntent().getLongExtra("currentProgress", 0);
        getVideoInfo();
        getTotalList();
    }
}
