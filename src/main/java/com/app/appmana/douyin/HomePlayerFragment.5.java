package com.app.appmana.douyin;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.app.appmana.R;
import com.app.appmana.adapter.VideoCommentAdapter;
import com.app.appmana.adapter.VideoCommentChildAdapter;
import com.app.appmana.base.BaseLazyFragment;
import com.app.appmana.mvvm.module.video.VideoCreateLookOrderActivity;
import com.app.appmana.mvvm.module.video.adapter.VideoLookOrderListAdapter;
import com.app.appmana.mvvm.module.video.bean.CommentBean;
import com.app.appmana.mvvm.module.video.bean.VideoDetailLookOrderListBean;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.DensityUtils;
import com.app.appmana.utils.NetStateChangeObserver;
import com.app.appmana.utils.NetworkUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.FreshFooterView;
import com.donkingliang.refresh.RefreshLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.List;

/**
 * Fragment that builds the comment list sheet, the reply input sheet and the sheet for collecting
 * into watch lists.
 */
public class HomePlayerFragment extends BaseLazyFragment implements Observer,NetStateChangeObserver {

    RecyclerView recyComment;
    TextView bottom_sheet_comment;
    RelativeLayout rl_empty;

    private BottomSheetDialog bottomCollectDialog;
    private BottomSheetDialog bottomSheetDialog;
    VideoCommentAdapter commentAdapter;
    VideoLookOrderListAdapter lookOrderListAdapter;
    EditText act_video_comment_ed;
    private EditText commentInput;
    //评论
    private BottomSheetDialog commentInputDialog;
    /**
     * Shared by all instances; the keyboard listener is attached only when this is non-null.
     */
    private static Handler handler = null;
    /**
     * Target of the next reply: the top-level comment id, plus the child id or 0 for a reply to
     * the top-level comment itself.
     */
    private Long parentCommentId, childCommentId;

    /**
     * Ids are kept as strings (id + ""); orderLookIds is handed to the list adapter, chooseIds
     * holds ids checked here, and saveIds holds ids unchecked before any check.
     */
    private List<String> orderLookIds;
    private List<String> chooseIds;
    private List<String> currentIds;
    private List<String> saveIds;
    private boolean isLook;
    VideoCommentAdapter.ItemAttr commentItemAttr;

    //记录点击事件
    private boolean isClickZan = false;//是否点击点赞
    private boolean isClickCollect = false;//是否点击收藏
    private boolean isClickYunCollect = false;
    private boolean isClickLive = false;
    private boolean isClickYunLive = false;
    private boolean isClickComment = false;
    private boolean isClickActivityCollect = false;
    private boolean isClickCommentZan = false;
    private boolean isClickFollow = false;


    private int commentMPage;
    private boolean commentNextPage = false;

    private List<CommentBean.CommentListBean> commentListBeans;
    private List<VideoDetailLookOrderListBean> lookOrderListBeans;
    RefreshLayout commentRefresh;

    View viewCollectLayout;


    private String userNickName;

    /**
     * The click listeners below use commentInput and commentInputDialog, which are created later
     * in this method; that works because they only run after a click.
     */
    private void initCommentListDialog() {

        View view = View.inflate(mContext, R.layout.player_comment_list_dialog, null);

        recyComment = (RecyclerView)view.findViewById(R.id.bottom_sheet_comment_list);
        commentRefresh = (RefreshLayout) view.findViewById(R.id.refresh);
        bottom_sheet_comment = (TextView) view.findViewById(R.id.bottom_sheet_comment);
        rl_empty = (RelativeLayout) view.findViewById(R.id.rl_empty);

        TextView goCommentView = (TextView) view.findViewById(R.id.tvGoPingLun);

        bottomSheetDialog = new BottomSheetDialog(mContext, R.style.commentList);
        BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
        // Peek height is 80% of the screen, truncated by the cast; a 2400 px screen gives 1920 px.
        double peekHeightInt = 0.8 * DensityUtils.getScreenHeight(mContext);
        int peekHeight = (int) peekHeightInt;
        // The content gets the same height as the peek height, so the collapsed sheet already
        // shows all of it.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, peekHeight);
        behavior.setPeekHeight(peekHeight);
        bottomSheetDialog.setContentView(view, layoutParams);

        act_video_comment_ed = (EditText) view.findViewById(R.id.act_video_comment_ed);

        LinearLayout ll_close = (LinearLayout)view.findViewById(R.id.ll_close);
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
            }
        });
        act_video_comment_ed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentInput.requestFocus();
                commentInputDialog.show();
            }
        });

        goCommentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentInput.requestFocus();
                commentInputDialog.show();
            }
        });
        commentAdapter = new VideoCommentAdapter(mContext, commentListBeans, new VideoCommentAdapter.ItemClick() {
                @Override
                public void likeClick(View view) {
                    // Only views tagged with an ItemAttr by the adapter are handled; other clicks
                    // are ignored.
                    if (null == view.getTag() || !(view.getTag() instanceof VideoCommentAdapter.ItemAttr)) {
                        return;
                    }
                    commentItemAttr = (VideoCommentAdapter.ItemAttr) view.getTag();

                    //点赞
                    if (BusinessUtils.checkLogin(mContext)) {
                        likeComment(commentItemAttr);
                    } else {
                        // Not logged in: record that a comment like was the pending action, with
                        // every other pending flag cleared so only one is set.
                        isClickZan = false;
                        isClickCollect = false;
                        isClickYunCollect = false;
                        isClickActivityCollect = false;
                        isClickLive = false;
                        isClickYunLive = false;
                        isClickComment = false;
                        isClickCommentZan = true;
                        isClickFollow = false;
                    }
                }
                @Override
                public void reportCLick(View view) {
                    if (null == view.getTag() || !(view.getTag() instanceof VideoCommentAdapter.ItemAttr)) {
                        return;
                    }
                    VideoCommentAdapter.ItemAttr itemAttr = (VideoCommentAdapter.ItemAttr) view.getTag();
                    //举报
                    reportComment(itemAttr);
                }

                @Override
                public void showMoreClick(View view) {
                    //查看更多 跳转查看评论更多H5页面
                    VideoCommentAdapter.ItemAttr itemAttr = (VideoCommentAdapter.ItemAttr) view.getTag();
                    // The reply page is keyed by the clicked item's own id, whether it is a
                    // top-level comment or a child.
                    Long groupId;
                    if (itemAttr.item instanceof CommentBean.CommentListBean) {
                        CommentBean.CommentListBean commentListBean = (CommentBean.CommentListBean) itemAttr.item;
                        groupId = commentListBean.id;
                    } else {
                        CommentBean.CommentListBean.ChildrenPageList.ChildrenBean childrenBean = (CommentBean.CommentListBean.ChildrenPageList.ChildrenBean) itemAttr.item;
                        groupId = childrenBean.id;
                    }
                    Integer position = itemAttr.groupPostion;
                    // The title always uses the reply total of the top-level comment at
                    // groupPostion, even when a child was clicked.
                    CommentBean.CommentListBean commentListBean = commentListBeans.get(position);
                    //跳转评论分页
                    BusinessUtils.startWebViewActivity(mContext, "https://m.videoapp.example/reply?domainid=" + groupId + "&type=1", commentListBean.childrenPageList.totalRecord + ResourcesUtils.getResource().getString(R.string.reply));
                }
        });
        commentAdapter.setOnItemParentClickListener(new VideoCommentAdapter.OnItemParentClickListener() {
            @Override
            public void onItemParentClick(View view, View v, int position) {
                // This local shadows the field, so the field keeps the nickname from the last
                // child click.
                String userNickName = commentListBeans.get(position).userNickName;

                parentCommentId = commentListBeans.get(position).id;
                // 0 marks a reply to the top-level comment; the child click handler stores a real
                // child id instead.
                childCommentId = 0L;
                act_video_comment_ed.setHint(getString(R.string.dialog_reply) + "@" + userNickName);
                commentInput.setHint(getString(R.string.dialog_reply) + "@" + userNickName);
                commentInputDialog.show();

            }
        });
        //头像点击跳转用户主页
        commentAdapter.setOnItemParentIconListener(new VideoCommentAdapter.OnItemParenIcontClickListener() {
            @Override
            public void onItemParentIconClick(View view, int position) {
                long userId = commentListBeans.get(position).userId;
                BusinessUtils.startUserInfo(mContext,userId);
            }
        });

        //一级item内部点击
        commentAdapter.setOnItemChildClickListener(new VideoCommentAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(View view, int parentPosition, int childPosition, VideoCommentChildAdapter parentAdapter) {
                CommentBean.CommentListBean.ChildrenPageList.ChildrenBean childrenBean = commentListBeans.get(parentPosition).childrenPageList.list.get(childPosition);
                userNickName = childrenBean.userNickName;
                // Both ids are set, so a reply to a child stays tied to its top-level thread.
                childCommentId = childrenBean.id;
                CommentBean.CommentListBean commentListBean = commentListBeans.get(parentPosition);
                parentCommentId = commentListBean.id;

                act_video_comment_ed.setHint(getString(R.string.dialog_reply) + "@" + userNickName);
                commentInput.setHint(getString(R.string.dialog_reply) + "@" + userNickName);
                commentInputDialog.show();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyComment.setLayoutManager(layoutManager);
        recyComment.setAdapter(commentAdapter);


        // Only load-more is used; pull-to-refresh stays off.
        commentRefresh.setRefreshEnable(false);
        commentRefresh.setFooterView(new FreshFooterView(mContext));
        commentRefresh.setOnLoadMoreListener(new RefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Fetch only when another page is known to exist; otherwise show the toast and
                // close the footer.
                if(commentNextPage){
                    loadMoreComment(commentMPage);
                }else{
                    //没有更多数据
                    ToastUtils.showToast(mContext.getString(R.string.no_more_data_text));
                    //没有更多数据
                    commentRefresh.finishLoadMore(true,true);
                }
            }
        });

        commentInputDialog = new BottomSheetDialog(mContext, R.style.commentReply);
        BottomSheetBehavior<FrameLayout> inputDialogBehavior = commentInputDialog.getBehavior();
        inputDialogBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Any drag is snapped back to collapsed, so the input sheet cannot be dragged
                // away.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    BottomSheetBehavior<FrameLayout> behavior = commentInputDialog.getBehavior();
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        View view2 = LayoutInflater.from(mContext).inflate(R.layout.player_comment_reply_dialog, null, false);
        commentInputDialog.setContentView(view2);
        commentInput = (EditText) view2.findViewById(R.id.comment_input);
        TextView sendComment = (TextView) view2.findViewById(R.id.act_video_comment_commit);
        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Send is highlighted and clickable with at least one character; whitespace
                // counts, so the send handler trims and checks again.
                if (s.length() > 0) {
                    sendComment.setTextColor(Color.parseColor("#3664ED"));
                    sendComment.setClickable(true);
                } else {
                    sendComment.setTextColor(Color.parseColor("#CCCCCC"));
                    sendComment.setClickable(false);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The sheet's container is the content view's parent only after setContentView; it is
        // moved by hand when the keyboard opens.
        FrameLayout frameLayout = (FrameLayout) view2.getParent();
        if (null != HomePlayerFragment.handler) {
            HomePlayerFragment.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SoftKeyBoardListener.setListener(HomePlayerFragment.this.getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                        @Override
                        public void keyBoardShow(int height, int statusBarHeight) {
                            //键盘弹起时手动上移输入框
                            frameLayout.setTranslationY(-height);
                        }

                        @Override
                        public void keyBoardHide(int height) {
                            commentInputDialog.cancel();
                            // Hiding the keyboard also cancels the input sheet, which runs the
                            // cancel listener and copies the draft back.
                            frameLayout.setTranslationY((float) height - frameLayout.getBottom());
                        }
                    });
                }
            }, 200);
        }

        // Keeps the trimmed draft in the inline field with the cursor at its end, so it reopens
        // where it left off.
        commentInputDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                String text = commentInput.getText().toString().trim();
                act_video_comment_ed.setText(text);
                act_video_comment_ed.setSelection(act_video_comment_ed.getText().length());

            }
        });

        sendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String commentText = commentInput.getText().toString().trim();
                if (TextUtils.isEmpty(commentText)) {
                    ToastUtils.showToast(getString(R.string.no_comment_text));
                    return;
                }
                // When not logged in nothing is sent; the text stays in the input and the pending
                // action is recorded as a comment.
                if (BusinessUtils.checkLogin(mContext)) {
                    //发表评论
                    sendComment(commentText);
                } else {
                    isClickZan = false;
                    isClickCollect = false;
                    isClickYunCollect = false;
                    isClickActivityCollect = false;
                    isClickLive = false;
                    isClickYunLive = false;
                    isClickComment = true;
                    isClickCommentZan = false;
                    isClickFollow = false;
                }
            }
        });

    }

    //收藏到看单弹窗
    private void initShowCollectDialog(){
        bottomCollectDialog = new BottomSheetDialog(mContext, R.style.commentList);
        viewCollectLayout = LayoutInflater.from(mContext).inflate(R.layout.collect_look_order_layout, null, false);
        bottomCollectDialog.setContentView(viewCollectLayout);

        LinearLayout ll_create_look_order = (LinearLayout)viewCollectLayout.findViewById(R.id.ll_create_look_order);
        RecyclerView recycler_item = (RecyclerView)viewCollectLayout.findViewById(R.id.recycler_item);
        LinearLayout ll_finsh = (LinearLayout)viewCollectLayout.findViewById(R.id.ll_finsh);


        lookOrderListAdapter = new VideoLookOrderListAdapter(mContext, lookOrderListBeans,orderLookIds);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recycler_item.setLayoutManager(linearLayoutManager);
        recycler_item.setAdapter(lookOrderListAdapter);

        lookOrderListAdapter.setOnCheckChangeListener(new VideoLookOrderListAdapter.OnCheckChangeListener() {
            @Override
            public void onmOnCheckChangeClick(CheckBox checkBox, int position) {
                //筛除重复
                for (int i = 0; i < orderLookIds.size() - 1; i++) {
                    // Scanning j downward means a removal never shifts an index still to be
                    // compared; the first copy is kept, so ["3","5","3"] becomes ["3","5"].
                    for (int j = orderLookIds.size() - 1; j > i; j--) {
                        if (orderLookIds.get(j).equals(orderLookIds.get(i))) {
                            orderLookIds.remove(j);
                        }
                    }
                }
                int netWorkState = NetworkUtils.getNetworkType(mContext);
                // For network type 0 or 1 the click is undone by flipping the box back, and no ids
                // change.
                if (netWorkState == 0 || netWorkState == 1) {
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(false);
                    } else {
                        checkBox.setChecked(true);
                    }
                    return;
                }

                int id = lookOrderListBeans.get(position).id;
                // The toggle follows the bean's isCollect flag, not the box state, so the bean
                // decides the new state.
                if (!lookOrderListBeans.get(position).isCollect) {
                    checkBox.setChecked(true);
                    lookOrderListBeans.get(position).isCollect = true;
                } else {
                    checkBox.setChecked(false);
                    lookOrderListBeans.get(position).isCollect = false;
                }
                if (checkBox.isChecked()) {
                    // The contains checks keep both lists free of duplicates.
                    if (!orderLookIds.contains(id + "")) {
                        orderLookIds.add(id + "");
                    }
                    if (!chooseIds.contains(id + "")) {
                        chooseIds.add(id + "");
                    }
                    // Once any box is checked, later unchecks are no longer added to saveIds.
                    isLook = true;

                } else {
                    for (int i = 0; i < orderLookIds.size(); i++) {
                        if (orderLookIds.get(i).contains(id + "")) {
                            orderLookIds.remove(i);
                        }
                    }
                    for (int i = 0; i < chooseIds.size(); i++) {
                        if (chooseIds.get(i).contains(id + "")) {
                            chooseIds.remove(i);
                        }
                    }
                    if (!isLook) {
                        if (!saveIds.contains(id + "")) {
                            saveIds.add(id + "");
                        }
                    }

                }

            }
        });

        ll_create_look_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, VideoCreateLookOrderActivity.class);
                // Request code 100 identifies the result coming back from the create screen.
                startActivityForResult(intent, 100);
            }
        });

        ll_finsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //差集
                for (int i = 0; i < currentIds.size(); i++) {
                    // Ids in both currentIds and chooseIds are dropped from chooseIds, leaving
                    // only new choices; any such match also clears saveIds and resets isLook.
                    for (int j = 0; j < chooseIds.size(); j++) {
                        if (currentIds.get(i).equals(chooseIds.get(j))) {
                            chooseIds.remove(j);
                            saveIds.clear();
                            isLook = false;

                        }
                    }
                }
                // The sheet closes and the list is deduplicated before the progress dialog shows
                // and the request is made.
                bottomCollectDialog.cancel();
                //筛除重复
                for (int i = 0; i < orderLookIds.size() - 1; i++) {
                    for (int j = orderLookIds.size() - 1; j > i; j--) {
                        if (orderLookIds.get(j).equals(orderLookIds.get(i))) {
                            orderLookIds.remove(j);
                        }
                    }
                }
                cloudProgressDialog.show();
                collectMoreLookOder();
            }
        });

    }

}
