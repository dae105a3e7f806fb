package com.app.appmana.mvvm.module.user.view;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.mvvm.module.video.VideoCreateLookOrderActivity;
import com.app.appmana.mvvm.module.video.adapter.VideoLookOrderListAdapter;
import com.app.appmana.mvvm.module.video.bean.VideoDetailLookOrderListBean;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.ui.widget.popwindow.ShareBean;
import com.app.appmana.ui.widget.popwindow.VideoPopupWindow;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.FastClickUtils;
import com.app.appmana.utils.KeyboardUtils;
import com.app.appmana.utils.NetworkUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.dialog.CommonTipDialog;
import com.app.appmana.view.video.ComplexLookOrderVideo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.ResponseBody;

import rx.Observer;

public class LookOrderVideoActivity extends BaseRxActivity {


    @BindView(R.id.videoPlayer)
    ComplexLookOrderVideo videoPlayer;
    @BindView(R.id.act_video_nested_scrollview)
    NestedScrollView scrollView;

    @BindView(R.id.act_video_detail_like_rl)
    RelativeLayout act_video_detail_like_rl;
    @BindView(R.id.act_video_detail_comment_rl)
    RelativeLayout act_video_detail_comment_rl;
    @BindView(R.id.act_video_detail_collect_rl)
    RelativeLayout act_video_detail_collect_rl;
    @BindView(R.id.act_video_detail_share_rl)
    RelativeLayout act_video_detail_share_rl;

    @BindView(R.id.act_video_comment_ed)
    TextView act_video_comment_ed;


    @BindView(R.id.act_video_comment_ll)
    LinearLayout act_video_comment_ll;

    public TextView commentCommit;
    public EditText commentInputDlg;

    private Long parentCommentId;
    private Long childCommentId;
    private boolean isCollect = false;

    List<String> definitionList;
    VideoLookOrderListAdapter lookOrderListAdapter;
    private boolean allowDownload;

    private List<VideoDetailLookOrderListBean> lookOrderListBeans;

    private int videoID;

    private List<String> chooseIds;

    private List<String> saveIds;
    private List<String> orderLookIds;
    private List<String> currentIds;
    private boolean isLook=false;

    /**
     * Each definition becomes one map with a "title" key. The row tapped picks the source position
     * by its index, 0 through 6, so at most seven definitions can be chosen.
     */
    private void showDefinition() {
        List<Map<String, Object>> definitionList_i18n = new ArrayList<>();
        for (String str : definitionList) {
            Map<String, Object> map = new HashMap<>();
            map.put("title", str);
            definitionList_i18n.add(map);
        }

        CommonTipDialog dialog = new CommonTipDialog(mContext, definitionList_i18n, new CommonTipDialog.DialogClick() {
            @Override
            public void clickOne() {
                //切换清晰度
                videoPlayer.setmSourcePosition(0);
            }

            @Override
            public void clickTwo() {
                videoPlayer.setmSourcePosition(1);

            }

            @Override
            public void clickThree() {
                videoPlayer.setmSourcePosition(2);

            }

            @Override
            public void clickFour() {
                videoPlayer.setmSourcePosition(3);

            }

            @Override
            public void clickFive() {
                videoPlayer.setmSourcePosition(4);
            }

            @Override
            public void clickSix() {
                videoPlayer.setmSourcePosition(5);

            }

            @Override
            public void clickSeven() {
                videoPlayer.setmSourcePosition(6);
            }
        });

        // Anchored to the bottom of ll_content.
        dialog.showAtLocation(findViewById(R.id.ll_content), Gravity.BOTTOM, 0, 0);
    }

    @OnClick({R.id.act_video_detail_like_rl, R.id.act_video_detail_collect_rl, R.id.act_video_detail_comment_rl, R.id.act_video_detail_share_rl,R.id.rlCollect,R.id.rlZan,R.id.rlShare})
    public void onClick(View view) {
        // Repeated taps within the fast-click window are ignored.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.act_video_detail_like_rl://点赞
            case R.id.rlZan://点赞
                operate(3, 1);
                break;
            case R.id.act_video_detail_collect_rl://收藏
            case R.id.rlCollect://收藏
                // The dialog opens only when checkLogin returns true.
                if (BusinessUtils.checkLogin(mContext)) {
                    showCollectDialog();
                }
                break;
            case R.id.act_video_detail_comment_rl://评论

                // Zero marks the next send as a top-level comment rather than a reply.
                parentCommentId = 0L;
                // Runs 500 ms later rather than at once, then scrolls until the comment row's top
                // edge reaches the top of the scroll view.
                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.smoothScrollTo(0, act_video_comment_ll.getTop());
                    }
                }, 500);

                break;
            case R.id.act_video_detail_share_rl://分享
                share();
                break;
        }
    }

    private void showCollectDialog() {


        // Seeds orderLookIds with the entries already collected so the adapter shows them as
        // checked. The contains check keeps ids unique when the dialog is reopened.
        for (int i = 0; i < lookOrderListBeans.size(); i++) {
            if (lookOrderListBeans.get(i).isCollect) {
                if (!orderLookIds.contains("" + lookOrderListBeans.get(i).id)) {
                    orderLookIds.add("" + lookOrderListBeans.get(i).id);
                }
            }
        }

        View dialogView = View.inflate(mContext, R.layout.collect_look_video_order_layout, null);
        Dialog dialog = Utils.showBottomDiglog(mContext, dialogView);

        LinearLayout ll_create_look_order = dialogView.findViewById(R.id.ll_create_look_order);
        RecyclerView rlv_item = dialogView.findViewById(R.id.recycler_item);
        LinearLayout ll_finsh = dialogView.findViewById(R.id.ll_finsh);


        lookOrderListAdapter = new VideoLookOrderListAdapter(mContext, lookOrderListBeans, orderLookIds);
        rlv_item.setLayoutManager(new LinearLayoutManager(mContext));
        rlv_item.setAdapter(lookOrderListAdapter);
        lookOrderListAdapter.setOnCheckChangeListener(new VideoLookOrderListAdapter.OnCheckChangeListener() {
            @Override
            public void onmOnCheckChangeClick(CheckBox checkbox, int position) {
                int networkType = NetworkUtils.getNetworkType(mContext);
                // 网络不可用时还原勾选状态
                if (networkType == 0 || networkType == 1) {

                    // Inverts whatever the checkbox now shows, leaving the bean and the id lists
                    // untouched.
                    if (checkbox.isChecked()) {
                        checkbox.setChecked(false);
                    } else {
                        checkbox.setChecked(true);
                    }
                    return;
                }


                int lookOrderId = lookOrderListBeans.get(position).id;

                // The new state is taken from the bean's isCollect, not from the checkbox, and the
                // checkbox is forced to match it.
                if (!lookOrderListBeans.get(position).isCollect) {
                    checkbox.setChecked(true);
                    lookOrderListBeans.get(position).isCollect = true;
                } else {
                    checkbox.setChecked(false);
                    lookOrderListBeans.get(position).isCollect = false;
                }

                // After the step above, the checkbox state always equals the bean's new isCollect.
                if (checkbox.isChecked()) {
                    if (!orderLookIds.contains("" + lookOrderId)) {
                        orderLookIds.add("" + lookOrderId);
                    }
                    if (!chooseIds.contains("" + lookOrderId)) {
                        chooseIds.add("" + lookOrderId);
                    }
                    isLook=true;

                } else {

                    for (int j = 0; j < orderLookIds.size(); j++) {
                        if (orderLookIds.get(j).equals("" + lookOrderId)) {
                            orderLookIds.remove(j);
                        }
                    }
                    for (int i = 0; i < chooseIds.size(); i++) {
                        if (chooseIds.get(i).equals("" + lookOrderId)) {
                            chooseIds.remove(i);
                        }
                    }
                    // Unchecks are logged in saveIds only while isLook is false, that is, before
                    // any box has been checked since the last finish or request. Once a check
                    // happens, later unchecks add nothing here.
                    if(!isLook) {
                        if (!saveIds.contains("" + lookOrderId)) {
                            saveIds.add("" + lookOrderId);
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
                startActivityForResult(intent, 100);
            }
        });
        ll_finsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ids in currentIds that were also checked are taken out of chooseIds. Any such
                // match also clears saveIds and resets isLook.
                for (int i = 0; i < currentIds.size(); i++) {

                    for (int j = 0; j < chooseIds.size(); j++) {
                        if(currentIds.get(i).equals(chooseIds.get(j))) {
                            chooseIds.remove(j);
                            saveIds.clear();
                            isLook=false;
                        }
                    }

                }

                // The dialog closes even when no request follows. Any toggles made in it stay in
                // lookOrderListBeans and orderLookIds.
                dialog.dismiss();
                int networkType = NetworkUtils.getNetworkType(mContext);
                if (networkType == 0 || networkType == 1) {
                    ToastUtils.showToast(getString(R.string.net_error));
                    return;
                }
                // chooseIds and saveIds only decide whether anything changed. The request itself
                // always sends the whole orderLookIds selection.
                if (chooseIds.size() == 0 && saveIds.size()==0) {
                    ToastUtils.showToast(getString(R.string.no_collect_video_text));
                    return;
                }

                cloudProgressDialog.show();
                collectMoreLookOder();
            }
        });
    }


    /**
     * 收藏多个看单
     */
    private void collectMoreLookOder() {
        JSONObject queryInfo = new JSONObject();
        // The full set of selected order ids is sent, not the changes. An empty list is sent when
        // every box is unchecked, and onNext then shows the cancel message.
        queryInfo.put("favoritesIds", orderLookIds);
        queryInfo.put("videoId", videoID);

        RetrofitHelper.getInstance().getApiService().collectMorelookOrder(convertToRequestJsonBody(queryInfo.toString()))
                .compose(BasePresenter.getTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        cloudProgressDialog.dismiss();
                        chooseIds.clear();
                        saveIds.clear();
                        isLook=false;
                        ToastUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Both outcomes clear the per-session lists and isLook so the next dialog
                        // starts fresh. orderLookIds is kept.
                        cloudProgressDialog.dismiss();
                        chooseIds.clear();
                        saveIds.clear();
                        isLook=false;
                        try {

                            // An empty selection means the video now sits in no order, so this
                            // counts as cancelling the collect.
                            if(orderLookIds.size()==0) {
                                ToastUtils.showToast(getString(R.string.cancel_collect));
                            }else{
                                ToastUtils.showToast(getString(R.string.collect_success));
                            }


                                getCollectLookOrder();
                                getVideoCollectCount();


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }


                });
    }

    private void sendComment() {
        String s_content = commentInputDlg.getText().toString();
        Map<String, String> map = new HashMap<>();
        map.put("content", s_content);
        // parentCommentId is a Long and is unboxed here, so it must be set before a send. Zero
        // means a top-level comment on the video (type 1, domainId = videoID); anything else means
        // a reply.
        if (parentCommentId == 0) {
            map.put("type", String.valueOf(1));
            map.put("domainId", String.valueOf(videoID));
            getApiService().addComment(map).compose(BasePresenter.<BaseResponseBean>getTransformer())
                    .subscribe(new DkSubscriber<BaseResponseBean>(this, true, new DkListener<BaseResponseBean>() {
                        @Override
                        public void onSuccess(BaseResponseBean response, String tag, String requestId) {
                            ToastUtils.showToast(getString(R.string.send_success));
                            commentInputDlg.setText("");
                            commentInputDlg.setHint(getString(R.string.act_video_comment_ed_hint));
                            commentCommit.setText(getString(R.string.act_video_comment_btn));
                            act_video_comment_ed.setText("");
                            act_video_comment_ed.setHint(getString(R.string.act_video_comment_ed_hint));

                            KeyboardUtils.hideSoftInput(act_video_comment_ed);
                            getCommentList("");
                        }

                        @Override
                        public void onFailure(BaseResponseBean response, String tag, String requestId) {
                            ToastUtils.showToast(getString(R.string.send_comment_faild));
                        }
                    }));
        } else {
            map.put("commentId", String.valueOf(parentCommentId));
            // With no child id, the reply targets the parent itself, so commentChildId repeats
            // parentCommentId.
            if (childCommentId == 0) {
                map.put("commentChildId", String.valueOf(parentCommentId));
            } else {
                map.put("commentChildId", String.valueOf(childCommentId));
            }


            getApiService().replyComment(map).compose(BasePresenter.<BaseDataBean>getTransformer())
                    .subscribe(new DkSubscriber<BaseDataBean>(this, true, new DkListener<BaseDataBean>() {
                        @Override
                        public void onSuccess(BaseDataBean response, String tag, String requestId) {
                            ToastUtils.showToast(getString(R.string.send_success));
                            commentInputDlg.setText("");
                            commentInputDlg.setHint(getString(R.string.act_video_comment_ed_hint));
                            commentCommit.setText(getString(R.string.act_video_comment_btn));
                            act_video_comment_ed.setText("");
                            act_video_comment_ed.setHint(getString(R.string.act_video_comment_ed_hint));
                            // Reset so the next send is a top-level comment again. The failure
                            // path does the same.
                            parentCommentId = 0L;
                            getCommentList("");
                        }

                        @Override
                        public void onFailure(BaseDataBean response, String tag, String requestId) {
                            ToastUtils.showToast(getString(R.string.send_comment_faild));
                            parentCommentId = 0L;
                        }
                    }));
        }

    }

    private void shareLookOrder(String shareTitle, String shareSubTitle, String sharedUrl, String cover) {

        // allowDownload is passed along to the share sheet together with the share details.
        ShareBean shareBean = new ShareBean(shareTitle, shareSubTitle, sharedUrl, cover, allowDownload, null);
        VideoPopupWindow popupWindow = new VideoPopupWindow(this, this, shareBean);
        // Anchored to the bottom of the act_video_name view, after which the window background is
        // dimmed.
        popupWindow.showAtLocation(findViewById(R.id.act_video_name), Gravity.BOTTOM, 0, 0);

        Utils.backgroundAlpha(this);
        //popupWindow关闭时恢复背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Sets alpha back to 1 and keeps FLAG_DIM_BEHIND set.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
    }

}
