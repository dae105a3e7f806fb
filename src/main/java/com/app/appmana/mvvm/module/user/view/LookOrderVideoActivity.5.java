package com.app.appmana.mvvm.module.user.view;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.app.appmana.bean.HotVideoItemBean;
import com.app.appmana.mvvm.module.user.bean.FocusTopicBean;
import com.app.appmana.mvvm.module.video.adapter.AboutTopicAdapter;
import com.app.appmana.mvvm.module.video.adapter.RecommendVideoAdapter;
import com.app.appmana.mvvm.module.video.bean.CommentBean;
import com.app.appmana.mvvm.module.video.bean.CommentBean.CommentListBean;
import com.app.appmana.mvvm.module.video.bean.RecommendVideoBean;
import com.app.appmana.mvvm.module.video.bean.VideoBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.ToastUtils;
import java.util.HashMap;
import java.util.List;

/**
 * Video page body: comment list, related topics and recommended videos. One shared dialog posts
 * every reply, and parentCommentId and childCommentId pick its target.
 */
public class LookOrderVideoActivity extends BaseRxActivity {

    @BindView(R.id.act_video_nested_scrollview)
    NestedScrollView scrollView;

    @BindView(R.id.act_video_comment_cxl)
    RecyclerView comment_cxl;

    @BindView(R.id.act_video_comment_ed)
    TextView act_video_comment_ed;//评论框

    @BindView(R.id.act_video_comment_count)
    TextView act_video_comment_count;//评论框里的评论数量

    @BindView(R.id.act_video_video_ll)
    LinearLayout act_video_video_ll;//推荐视频

    @BindView(R.id.act_video_topic_ll)
    LinearLayout act_video_topic_ll;//话题

    private RecommendVideoAdapter videoAdapter;//视频
    private AboutTopicAdapter topicAdapter;//话题

    private List<HotVideoItemBean> videoItemBeans;
    private List<FocusTopicBean.ListBean> topicBeans;
    private int mPage = 1;
    private List<CommentBean.CommentListBean> commentListBeans;
    private String userNickName;
    private Long userId;
    /**
     * Set together by the click handlers. A click on a top-level comment sets childCommentId to 0.
     */
    private Long parentCommentId;
    private Long childCommentId;
    private int videoID;
    // 线性布局管理器
    LinearLayoutManager commentLayoutManager;

    @BindView(R.id.tvGoPingLun)
    TextView tvGoPingLun;//去评论

    @BindView(R.id.rlNoCommet)
    RelativeLayout rlNoCommet;//无评论

    @BindView(R.id.act_video_comment_ll)
    LinearLayout act_video_comment_ll;//评论页面

    VideoCommentAdapter commentAdapter;

    Dialog commentDialogChild;
    public EditText commentInputDlg;
    public TextView commentCommit;
    VideoBean videoBean;

    @BindView(R.id.act_video_detail_comment_tv)
    TextView act_video_detail_comment_tv;//评论文字评论

    /**
     * The adapter is given commentListBeans itself, so later loads must clear and refill that same
     * list and then notify the adapter. Assigning a new list would leave the adapter on the old
     * one.
     */
    private void initExpandListView() {
        commentAdapter = new VideoCommentAdapter(mContext, commentListBeans, new VideoCommentAdapter.ItemClick() {
            @Override
            public void showMoreClick(View view) {
                VideoCommentAdapter.ItemAttr attr = (VideoCommentAdapter.ItemAttr) view.getTag();
                // attr.item is either a top-level CommentListBean or a child ChildrenBean. Any
                // other type fails the cast in the else branch.
                Long domainId = 0L;
                if (attr.item instanceof CommentListBean) {
                    domainId = ((CommentListBean) attr.item).id;
                } else {
                    domainId = ((CommentListBean.ChildrenPageList.ChildrenBean) attr.item).id;
                }

                Integer groupPosition = attr.groupPostion;
                CommentListBean commentListBean = commentListBeans.get(groupPosition);

                // The title uses the reply count of the whole group, even when a child was tapped.
                // For example, totalRecord 12 gives "12" followed by the reply string.
                String title = commentListBean.childrenPageList.totalRecord + ResourcesUtils.getResource().getString(R.string.reply);
                String url = "https://m.videoshare.example/reply?domainid=" + domainId + "&type=1";
                BusinessUtils.startWebViewActivity(mContext, url, title);
            }

            @Override
            public void likeClick(View view) {
                // Views without an ItemAttr tag are ignored, so no cast can fail here.
                if (view.getTag() == null || !(view.getTag() instanceof VideoCommentAdapter.ItemAttr)) return;
                VideoCommentAdapter.ItemAttr attr = (VideoCommentAdapter.ItemAttr) view.getTag();
                likeComment(attr);
            }

            @Override
            public void reportCLick(View view) {
                if (view.getTag() == null || !(view.getTag() instanceof VideoCommentAdapter.ItemAttr)) return;
                VideoCommentAdapter.ItemAttr attr = (VideoCommentAdapter.ItemAttr) view.getTag();
                reportComment(attr);
            }
        });

        commentAdapter.setOnItemParentClickListener(new VideoCommentAdapter.OnItemParentClickListener() {
            @Override
            public void onItemParentClick(View view, View pview, final int groupPosition) {
                // This local name hides the field, so the field userNickName keeps its earlier
                // value on this path.
                String userNickName = commentListBeans.get(groupPosition).userNickName;
                parentCommentId = commentListBeans.get(groupPosition).id;
                childCommentId = 0L;

                // The scroll runs 200 ms later on the scroll view's queue. Target y is the comment
                // section top plus the item top plus 200 px. For example, 800 + 300 + 200 scrolls
                // to 1300.
                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        View itemView = commentLayoutManager.findViewByPosition(groupPosition);
                        scrollView.smoothScrollTo(0, act_video_comment_ll.getTop() + itemView.getTop() + 200);
                    }
                }, 200);

                commentInputDlg.setHint(getString(R.string.dialog_reply) + "@" + userNickName);
                commentCommit.setText(getString(R.string.dialog_reply));
                commentDialogChild.show();
            }
        });

        //头像点击事件
        commentAdapter.setOnItemParentIconListener(new VideoCommentAdapter.OnItemParenIcontClickListener() {
            @Override
            public void onItemParentIconClick(View v, int po) {
                long toUserId = commentListBeans.get(po).userId;
                BusinessUtils.startUserInfo(mContext, toUserId);
            }
        });

        commentAdapter.setOnItemChildClickListener(new VideoCommentAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View v, final int groupPosition, final int poit , VideoCommentChildAdapter commentChildAdapter) {
                CommentListBean.ChildrenPageList.ChildrenBean childrenBean = commentListBeans.get(groupPosition).childrenPageList.list.get(poit);

                userNickName = childrenBean.userNickName;
                childCommentId = childrenBean.id;
                CommentListBean commentListBean = commentListBeans.get(groupPosition);
                parentCommentId = commentListBean.id;

                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        View itemView = commentLayoutManager.findViewByPosition(groupPosition);
                        // Each child row above and including the tapped one adds the tapped view's
                        // height. For example, height 60 and poit 2 add 180, and 250 more is added
                        // after that.
                        scrollView.smoothScrollTo(0, act_video_comment_ll.getTop() + itemView.getTop() + v.getHeight() * (poit + 1) + 250);
                    }
                }, 200);

                commentInputDlg.setHint(getString(R.string.dialog_reply) + "@" + userNickName);
                commentCommit.setText(getString(R.string.dialog_reply));
                commentDialogChild.show();
            }
        });

        commentLayoutManager = new LinearLayoutManager(mContext);
        comment_cxl.setLayoutManager(commentLayoutManager);
        commentLayoutManager.setStackFromEnd(true);

        comment_cxl.setAdapter(commentAdapter);
        // The outer NestedScrollView does all the scrolling, so the list moves with the page.
        comment_cxl.setNestedScrollingEnabled(false);

        act_video_comment_ed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input only takes focus and the dialog only opens for a logged-in user.
                // Otherwise the tap does nothing more here.
                if (BusinessUtils.checkLogin(mContext)) {
                    act_video_comment_ed.setFocusable(true);
                    act_video_comment_ed.setFocusableInTouchMode(true);
                    act_video_comment_ed.requestFocus();

                    commentDialogChild.show();
                }
            }
        });
    }

    /**
     * Loads the first 10 related topics. A code other than "OK" shows the server message and keeps
     * the current list. An empty result hides the topic section, and this method never shows it
     * again.
     */
    private void getAboutTopicList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("videoId", String.valueOf(videoID));
        map.put("pageIndex", String.valueOf(1));
        map.put("pageSize", String.valueOf(10));
        getApiService().getAboutTopicList(map).compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber(mContext, false, new DkListener<FocusTopicBean>() {
            @Override
            public void onSuccess(FocusTopicBean bean, String code, String msg) {
                if (!code.equals("OK")) {
                    ToastUtils.showToast(msg);
                    return;
                }

                if (bean.list != null && bean.list.size() > 0) {
                    topicBeans.clear();
                    topicBeans.addAll(bean.list);
                    topicAdapter.notifyDataSetChanged();
                } else {
                    act_video_topic_ll.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(FocusTopicBean t, String code, String msg) {
                ToastUtils.showToast(msg);

            }
        }));
    }

    /**
     * Same flow as the topic list, but up to 200 recommended videos are asked for in one page.
     */
    private void getAboutVideoList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("videoId", String.valueOf(videoID));
        map.put("pageIndex", String.valueOf(1));
        map.put("pageSize", String.valueOf(200));
        getApiService().getAboutVideoList(map).compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber(mContext, false, new DkListener<RecommendVideoBean>() {
            @Override
            public void onSuccess(RecommendVideoBean bean, String code, String msg) {
                if (!code.equals("OK")) {
                    ToastUtils.showToast(msg);
                    return;
                }

                if (bean.list != null && bean.list.size() > 0) {
                    videoItemBeans.clear();
                    videoItemBeans.addAll(bean.list);
                    videoAdapter.notifyDataSetChanged();
                } else {
                    act_video_video_ll.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(RecommendVideoBean t, String code, String msg) {
                ToastUtils.showToast(msg);

            }
        }));
    }

    private void getCommentList(final String commentId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("videoId", String.valueOf(videoID));
        map.put("pageIndex", String.valueOf(mPage));
        // With a page size of 10000, every comment comes back in one page, so the list is replaced
        // rather than appended.
        map.put("pageSize", String.valueOf(10000));
        getApiService().getCommentList(map).compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber(mContext, false, new DkListener<CommentBean>() {
            @Override
            public void onSuccess(CommentBean bean, String code, String msg) {
                // Unlike the topic and video loads, the response code is not checked here. Only
                // whether the list has entries decides what is shown.
                if (bean.list != null && bean.list.size() > 0) {
                    rlNoCommet.setVisibility(View.GONE);
                    comment_cxl.setVisibility(View.VISIBLE);

                    if (videoBean.commentCount != null) {
                        act_video_comment_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_text), videoBean.commentCount + 1));
                        act_video_detail_comment_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_comment_count), videoBean.commentCount + 1));
                    } else {
                        act_video_comment_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_text), 0));
                        act_video_detail_comment_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_comment_count), 0));
                    }
                    // The list is refilled in place because the adapter holds this same instance.
                    commentListBeans.clear();
                    commentListBeans.addAll(bean.list);
                    commentAdapter.notifyDataSetChanged();
                } else {
                    rlNoCommet.setVisibility(View.VISIBLE);
                    comment_cxl.setVisibility(View.GONE);
                    // The listener is attached again on every empty result and replaces the
                    // earlier one.
                    tvGoPingLun.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The page scrolls to the bottom before the login check, so it moves
                            // even when the user is not logged in.
                            scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);

                            if (BusinessUtils.checkLogin(mContext)) {
                                act_video_comment_ed.setFocusable(true);
                                act_video_comment_ed.setFocusableInTouchMode(true);
                                act_video_comment_ed.requestFocus();
                                commentDialogChild.show();
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFailure(CommentBean t, String code, String msg) {
                ToastUtils.showToast(msg);
            }
        }));
    }

}
