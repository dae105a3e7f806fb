package com.app.appmana.mvvm.module.video;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.adapter.VideoCommentAdapter;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.mvvm.module.video.adapter.VideoLookOrderListAdapter;
import com.app.appmana.mvvm.module.video.bean.CommentBean;
import com.app.appmana.mvvm.module.video.bean.VideoBean;
import com.app.appmana.mvvm.module.video.bean.VideoDetailLookOrderListBean;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.ui.widget.popwindow.ShareBean;
import com.app.appmana.ui.widget.popwindow.VideoPopupWindow;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.FastClickUtils;
import com.app.appmana.utils.KeyboardUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.NetworkUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.custom.layout.CustomNoScrollTextView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.ResponseBody;

import rx.Observer;

/**
 * Video detail screen: shows the introduction as plain text or as HTML in a WebView, lists
 * comments, and handles like, share, comment and adding the video to look orders.
 */
public class VideoDetailActivity extends BaseRxActivity {

    @BindView(R.id.act_video_detail_like_rl)
    RelativeLayout act_video_detail_like_rl;
    @BindView(R.id.webview)
    WebView webview_h5;
    @BindView(R.id.act_video_detail_collect_rl)
    RelativeLayout act_video_detail_collect_rl;
    @BindView(R.id.act_video_detail_share_rl)
    RelativeLayout act_video_detail_share_rl;
    @BindView(R.id.act_video_comment_ed)
    TextView act_video_comment_ed;
    @BindView(R.id.act_video_detail_comment_rl)
    RelativeLayout act_video_detail_comment_rl;
    @BindView(R.id.act_video_comment_ll)
    LinearLayout act_video_comment_ll;
    @BindView(R.id.act_video_detail_comment_tv)
    TextView act_video_detail_comment_tv;
    @BindView(R.id.act_video_comment_cxl)
    RecyclerView comment_cxl;
    @BindView(R.id.act_video_comment_count)
    TextView act_video_comment_count;
    @BindView(R.id.act_video_nested_scrollview)
    NestedScrollView scrollView;
    @BindView(R.id.rlNoCommet)
    RelativeLayout rlNoCommet;
    @BindView(R.id.tvGoPingLun)
    TextView tvGoPingLun;
    @BindView(R.id.act_video_view_count_introduce)
    CustomNoScrollTextView introduce;
    Dialog commentDialogChild;
    public EditText commentInputDlg;
    public TextView commentCommit;
    private int mPage = 1;
    VideoCommentAdapter commentAdapter;
    private boolean isCollect = false;
    private Long parentCommentId;
    private Long childCommentId;
    private List<CommentBean.CommentListBean> commentListBeans;
    private List<CommentBean.CommentListBean> commentsBeans;
    VideoPopupWindow photoPopWinFu,photoPopWinText;
    private String introduceContent;
    private boolean allowDownload;
    private VideoBean videoBean;
    private int videoID;
    VideoLookOrderListAdapter lookOrderListAdapter;
    private List<VideoDetailLookOrderListBean> lookOrderlistBeans;
    private List<String> chooseIds;
    private List<String> currentIds;
    private List<String> saveIds;
    private boolean isLook;
    /**
     * Only display == 1 uses the plain text view; any other value uses the WebView. The Chinese
     * locale reads the Chinese fields, and other locales prefer the English ones and fall back to
     * Chinese. Each branch builds its own share popup, photoPopWinText or photoPopWinFu.
     */
    private void setIntroduction(int display, VideoBean videoBean, String url) {
           if (display==1) {
               introduce.setVisibility(View.VISIBLE);
               webview_h5.setVisibility(View.GONE);
               if (LanguageUtils.isZh(mContext)) {
                   if (!TextUtils.isEmpty(videoBean.introductionText)) {
                       introduce.setText(getSubString(introduce,videoBean.introductionText,3));
                       introduceContent=videoBean.introductionText;
                   }
               } else {
                   if (!TextUtils.isEmpty(videoBean.enIntroductionText)) {
                       introduce.setText(getSubString(introduce,videoBean.enIntroductionText,3));
                       introduceContent=videoBean.enIntroductionText;
                   } else {
                       introduce.setText(getSubString(introduce,videoBean.introductionText,3));
                     introduceContent= videoBean.introductionText;
                   }
               }
               // This trimmed full text replaces the three-line excerpt set just above, so the
               // view shows the whole introduction.
               introduce.setText(introduceContent.trim());
               ShareBean shareBean = new ShareBean(url, videoBean.title, introduceContent, videoBean.thumb, allowDownload, null);
              photoPopWinText = new VideoPopupWindow(this, VideoDetailActivity.this, shareBean);
           } else {
               introduce.setVisibility(View.GONE);
               webview_h5.setVisibility(View.VISIBLE);
               if (LanguageUtils.isZh(mContext)) {
                   String introduction=videoBean.introduction;
                   if (!TextUtils.isEmpty(introduction)) {
                    final String  contentshare = Utils.delHTMLTag(introduction);
                    introduce.setText(contentshare.trim());
                       introduceContent=introduction;
                   }
               } else {
                   String enIntroduction=videoBean.enIntroduction;
                   if (!TextUtils.isEmpty(enIntroduction)) {
                       introduceContent=enIntroduction;
                   } else {
                       String intro=videoBean.introduction;
                       Spanned spanned=  DataUtils.replaceFontHtml(intro);
                       introduce.setText(spanned.toString().trim());
                       introduceContent=intro;
                   }
               }
               // The base URL is null. The content is wrapped by Utils.getHtmlData and loaded as
               // UTF-8 text/html.
               webview_h5.loadDataWithBaseURL(null, Utils.getHtmlData(introduceContent.trim()), "text/html", "utf-8", null);
               // The share summary always uses the Chinese introduction with tags stripped,
               // whatever the locale.
               final String contentshare = Utils.delHTMLTag(videoBean.introduction);
               ShareBean shareBean = new ShareBean(url, videoBean.title, contentshare, videoBean.thumb, allowDownload, null);
               photoPopWinFu = new VideoPopupWindow(this, VideoDetailActivity.this, shareBean);
           }
    }


    /**
     * Loads page mPage of comments for videoID. A non-empty result replaces both lists rather than
     * appending, so only one page is shown at a time.
     */
    private void getCommentList() {
        Map<String, String> params = new HashMap<>();
        params.put("videoId", String.valueOf(videoID));//视频ID
        params.put("pageIndex", String.valueOf(mPage));
        // The page size is fixed at 10 items.
        params.put("pageSize", "10");
        getApiService().getCommentList(params).compose(BasePresenter.<CommentBean>getTransformer()).subscribe(new DkSubscriber<>(mContext, true, new DkListener<CommentBean>() {
            @Override
            public void onSuccess(CommentBean result, String msg, String code) {

                List<CommentBean.CommentListBean> list = result.list;
                if (list != null && result.list.size() > 0) {
                    commentsBeans.clear();
                    commentsBeans.addAll(result.list);
                    rlNoCommet.setVisibility(View.GONE);
                    comment_cxl.setVisibility(View.VISIBLE);
                    if (videoBean.commentCount != null) {
                        // The count shown is commentCount + 1, so a commentCount of 4 displays 5.
                        // A null count displays 0.
                        act_video_comment_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_text), videoBean.commentCount + 1));
                        act_video_detail_comment_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_comment_count), videoBean.commentCount + 1));
                    } else {
                        act_video_comment_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_text), 0));
                        act_video_detail_comment_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_comment_count), 0));
                    }
                    commentListBeans.clear();
                    commentListBeans.addAll(result.list);
                    commentAdapter.notifyDataSetChanged();
                } else {
                    // An empty page shows the server's totalRecord and the no-comment placeholder
                    // instead of the list.
                    act_video_comment_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_text), result.totalRecord));
                    act_video_detail_comment_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_comment_count), result.totalRecord));
                    rlNoCommet.setVisibility(View.VISIBLE);
                    comment_cxl.setVisibility(View.GONE);
                    // A new listener is set on every empty load and replaces the previous one. The
                    // comment dialog opens only for a logged-in user.
                    tvGoPingLun.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            scrollView.fullScroll(View.FOCUS_DOWN);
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
            public void onFailure(CommentBean result, String msg, String code) {
                ToastUtils.showToast(code);
            }
        }));
    }




    /**
     * One handler serves the bottom bar and the alternate toolbar ids. Clicks that FastClickUtils
     * reports as too quick are dropped.
     */
    @OnClick({R.id.act_video_detail_like_rl, R.id.act_video_detail_collect_rl, R.id.act_video_detail_share_rl, R.id.act_video_detail_comment_rl, R.id.act_video_comment_ed, R.id.act_video_detail_toolbar_share, R.id.rlZan, R.id.rlCollect})
    public void onClick(View v) {
        //防止快速重复点击
        if (FastClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.act_video_detail_like_rl:
            case R.id.rlZan:
                operate(3, 1);
                break;
            case R.id.act_video_detail_collect_rl:
            case R.id.rlCollect:
                if (BusinessUtils.checkLogin(mContext)) {
                    showCollectDialog();
                }
                break;
            case R.id.act_video_detail_share_rl:
            case R.id.act_video_detail_toolbar_share:
                share();
                break;
            case R.id.act_video_detail_comment_rl://滚动到评论区
                // A parentCommentId of 0 makes the next sendComment post a top-level comment
                // instead of a reply.
                parentCommentId = 0l;
                // The scroll target is read when the runnable runs 500 ms later, not at click
                // time.
                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.smoothScrollTo(0, act_video_comment_ll.getTop());
                    }
                }, 500);
                break;
        }
    }

    private List<String> orderLookIds;

    //显示收藏的弹窗
    private void showCollectDialog() {
        //页面进来的时候，已经用了的id
        currentIds.clear();
        // Snapshots the orders that already hold this video into currentIds. orderLookIds gains
        // them without duplicates, so it holds the full set that will be sent.
        for (int i = 0; i < lookOrderlistBeans.size(); i++) {
            if (lookOrderlistBeans.get(i).isCollect) {
                if (!orderLookIds.contains("" + lookOrderlistBeans.get(i).id))
                    orderLookIds.add("" + lookOrderlistBeans.get(i).id);
                currentIds.add("" + lookOrderlistBeans.get(i).id);
            }
        }
        View view = View.inflate(mContext, R.layout.collect_look_video_order_layout, null);
        Dialog dialog = Utils.showBottomDiglog(mContext, view);
        LinearLayout ll_create_look_order = (LinearLayout) view.findViewById(R.id.ll_create_look_order);
        RecyclerView recycler_item = (RecyclerView) view.findViewById(R.id.recycler_item);
        LinearLayout ll_finsh = (LinearLayout) view.findViewById(R.id.ll_finsh);
        // The adapter gets the same lookOrderlistBeans and orderLookIds lists that the checkbox
        // handler below changes.
        lookOrderListAdapter = new VideoLookOrderListAdapter(mContext, lookOrderlistBeans, orderLookIds);
        recycler_item.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_item.setAdapter(lookOrderListAdapter);
        lookOrderListAdapter.setOnCheckChangeListener(new VideoLookOrderListAdapter.OnCheckChangeListener() {
            @Override
            public void onmOnCheckChangeClick(CheckBox checkBox, int position) {
                int netTpe = NetworkUtils.getNetworkType(mContext);
                //无网络时撤销勾选状态
                if (netTpe == 0 || netTpe == 1) {
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(false);
                    } else {
                        checkBox.setChecked(true);
                    }
                    return;
                }
                int mID = lookOrderlistBeans.get(position).id;
                // The new state comes from the bean's isCollect, not from the checkbox, and the
                // checkbox is then forced to match it.
                if (!lookOrderlistBeans.get(position).isCollect) {
                    checkBox.setChecked(true);
                    lookOrderlistBeans.get(position).isCollect = true;
                } else {
                    checkBox.setChecked(false);
                    lookOrderlistBeans.get(position).isCollect = false;
                }
                // When checked, the id goes into orderLookIds (the full set) and chooseIds (picks
                // made in this dialog), and isLook is set.
                if (checkBox.isChecked()) {
                    //添加进去
                    if (!orderLookIds.contains("" + mID)) {
                        orderLookIds.add("" + mID);
                    }
                    if (!chooseIds.contains("" + mID)) {
                        chooseIds.add("" + mID);
                    }
                    isLook = true;
                } else {
                    for (int i = 0; i < orderLookIds.size(); i++) {
                        if (orderLookIds.get(i).equals("" + mID)) {
                            orderLookIds.remove(i);
                        }
                    }
                    //从弹窗选中的id集合中移除
                    for (int i = 0; i < chooseIds.size(); i++) {
                        if (chooseIds.get(i).equals("" + mID)) {
                            chooseIds.remove(i);
                        }
                    }
                    //没选中时记录取消的id
                    if (!isLook) {
                        if (!saveIds.contains("" + mID))
                            saveIds.add("" + mID);
                    }
                }
            }
        });
        ll_create_look_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, VideoCreateLookOrderActivity.class);
                // Request code 100 starts creating a new look order.
                startActivityForResult(intent, 100);
            }
        });
        ll_finsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //找到一样的id
                for (int i = 0; i < currentIds.size(); i++) {
                    for (int j = 0; j < chooseIds.size(); j++) {
                        if (currentIds.get(i).equals(chooseIds.get(j))) {
                            chooseIds.remove(j);
                            saveIds.clear();
                            isLook = false;
                        }
                    }
                }
                dialog.dismiss();
                //没有改动就不请求
                if (chooseIds.size() == 0 && saveIds.size() == 0) {
                    return;
                }
                cloudProgressDialog.show();
                collectMoreLookOder();
            }
        });


    }

    //收藏视频
    private void collectMoreLookOder() {
        // The body carries the whole orderLookIds set, not a difference, together with videoId.
        JSONObject object = new JSONObject();
        object.put("favoritesIds", orderLookIds);
        object.put("videoId", videoID);
        RetrofitHelper.getInstance().getApiService().collectMorelookOrder(Utils.convertToRequestJsonBody(object.toString()))
                .compose(BasePresenter.<ResponseBody>getTransformer()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                cloudProgressDialog.dismiss();
                // Success and failure both reset chooseIds, saveIds and isLook, so the next dialog
                // starts from an empty selection.
                chooseIds.clear();
                saveIds.clear();
                isLook = false;
                ToastUtils.showToast(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                cloudProgressDialog.dismiss();
                chooseIds.clear();
                saveIds.clear();
                isLook = false;
                try {
                    // An empty set means the video was removed from every order, so the cancel
                    // message is shown.
                    if (orderLookIds.size() == 0) {
                        ToastUtils.showToast(getString(R.string.cancel_collect));
                    }else{
                        ToastUtils.showToast(getString(R.string.collect_success));
                    }
                    //刷新收藏夹列表
                    getCollectLookOrder();
                    //刷新收藏数量
                    getVideoCollectCount();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }



    /**
     * A parentCommentId of 0 posts a type 1 comment on the video, with videoID as domainId. Any
     * other value sends a reply under parentCommentId.
     */
    private void sendComment() {
        String content = commentInputDlg.getText().toString();
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        if (parentCommentId == 0) {
            params.put("type", String.valueOf(1));
            params.put("domainId", String.valueOf(videoID));//视频ID
            getApiService().addComment(params).compose(BasePresenter.<BaseResponseBean>getTransformer()).subscribe(new DkSubscriber<>(VideoDetailActivity.this, true, new DkListener<BaseResponseBean>() {
                @Override
                public void onSuccess(BaseResponseBean result, String msg, String code) {
                    ToastUtils.showToast(getString(R.string.send_success));
                    commentInputDlg.setText("");
                    commentInputDlg.setHint(getString(R.string.act_video_comment_ed_hint));
                    commentCommit.setText(getString(R.string.act_video_comment_btn));

                    act_video_comment_ed.setText("");
                    act_video_comment_ed.setHint(getString(R.string.act_video_comment_ed_hint));
                    KeyboardUtils.hideSoftInput(act_video_comment_ed);
                    getCommentList();
                }

                @Override
                public void onFailure(BaseResponseBean result, String msg, String code) {
                    ToastUtils.showToast(getString(R.string.send_comment_faild));
                }


            }));
        } else {
            params.put("commentId", String.valueOf(parentCommentId));
            if (childCommentId == 0) {
                // A childCommentId of 0 means the reply targets the parent itself, so the parent
                // id is also sent as commentChildId.
                params.put("commentChildId", String.valueOf(parentCommentId));
            } else {
                params.put("commentChildId", String.valueOf(childCommentId));
            }

            getApiService().replyComment(params).compose(BasePresenter.<BaseDataBean>getTransformer()).subscribe(new DkSubscriber<>(VideoDetailActivity.this, true, new DkListener<BaseDataBean>() {
                @Override
                public void onSuccess(BaseDataBean result, String msg, String code) {

                    ToastUtils.showToast(getString(R.string.send_success));
                    commentInputDlg.setText("");
                    commentInputDlg.setHint(getString(R.string.act_video_comment_ed_hint));
                    commentCommit.setText(getString(R.string.act_video_comment_btn));
                    act_video_comment_ed.setText("");
                    act_video_comment_ed.setHint(getString(R.string.act_video_comment_ed_hint));
                    // The id is reset to 0 after a reply succeeds or fails, so the next send is a
                    // top-level comment unless a reply is chosen again.
                    parentCommentId = 0l;
                    getCommentList();

                }

                @Override
                public void onFailure(BaseDataBean result, String msg, String code) {
                    ToastUtils.showToast(getString(R.string.send_comment_faild));
                    parentCommentId = 0l;
                }
            }));
        }


    }

}
