/*
 * Shows a paged list of received resumes with status "3", loaded lazily, with pull-to-refresh and
 * load-more through an XRecyclerView. getData reloads page 1 and replaces the contents of
 * listData, and getMore appends the page held in mPage. Both take hasNextPage and the next page
 * index from the response, and listData is the same list the adapter displays. Tapping a row opens
 * an online or an attachment resume screen and marks the resume read. The status and contact
 * buttons open bottom dialogs. A status change reloads the list and may post an EBModel, and
 * refreshInfo reloads this list when an event names "3".
 */
package com.app.appmana.mvvm.module.personal_center.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.acp.AcpPermission;
import com.app.appmana.acp.AcpPermissionListener;
import com.app.appmana.acp.AcpPermissionOptions;
import com.app.appmana.acp.DiglogUtils;
import com.app.appmana.base.BaseLazyThreeFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.mvvm.module.personal_center.adapter.ReceiveResumeImproperAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.ReceiveResumeBean;
import com.app.appmana.mvvm.module.personal_center.view.ReceiveLineResumeActivity;
import com.app.appmana.mvvm.module.personal_center.view.ReceiveResumeAccessoryActivity;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.NetCommonUtils;
import com.app.appmana.utils.PhoneUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.ToastUtils;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 不合适页面
 */
public class ReceiveResumeImproperFragment extends BaseLazyThreeFragment {

    @BindView(R.id.recycler_improper)
    XRecyclerView mRecyclerImproper;
    @BindView(R.id.ll_empty)
    LinearLayout mLLEmpty;
    /**
     * Status this list stands for; getMore sends it, and changeStatus and refreshInfo compare
     * against it, while getData writes "3" directly.
     */
    private String status = "3";
    /**
     * Taken from every successful response; onLoadMore only requests another page while this is
     * true.
     */
    private boolean hasNextPage = true;
    /**
     * Static, so every instance of this fragment shares one page counter. It holds the next page
     * to request: getData resets it to 1, and each success sets it to the response pageIndex + 1,
     * so loading page 2 leaves 3.
     */
    private static int mPage=1;
    ReceiveResumeImproperAdapter improperAdapter;
    /**
     * The adapter holds this same list object, so loads clear and refill it in place and then
     * notify the adapter instead of replacing it.
     */
    List<ReceiveResumeBean.ListBean> listData;
    /**
     * Footer views from home_cate_foot_view: mFootView is shown while more pages load, and
     * mRlNoMore once there are none left.
     */
    RelativeLayout mFootView;
    RelativeLayout mRlNoMore;
    TextView mTvNoMore_text;
    RelativeLayout rl_parent_back;
    /**
     * 创建一个新实例来返回
     *
     */
    public static ReceiveResumeImproperFragment newInstance() {
        ReceiveResumeImproperFragment fragment =  new ReceiveResumeImproperFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        // Registration is undone in onDestroy, which keeps refreshInfo receiving events for the
        // fragment's lifetime.
        ebRegister();
        initViews();
    }

    private void initViews() {
        listData = new ArrayList<>();
        improperAdapter = new ReceiveResumeImproperAdapter(mContext, listData, R.layout.receive_resume_contact_item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerImproper.setLayoutManager(linearLayoutManager);
        mRecyclerImproper.setAdapter(improperAdapter);
        //联系人点击监听
        improperAdapter.setOnContactListener(new ReceiveResumeImproperAdapter.OnItemContactListener() {
            @Override
            public void onContactClick(int type, int position) {
                // Type 1 passes the mobile number, type 2 the email, and any other value the
                // wechatLink; the value becomes the text and action target of the contact dialog.
                if (type == 1) {
                    /**
                     * 电话
                     */
                    String name=listData.get(position).mobile;
                    showDropContactDialog(type, name);
                } else if (type == 2) {
                    /**
                     * 邮箱
                     */
                    String name=listData.get(position).email;
                    showDropContactDialog(type, name);
                } else {
                    /**
                     * 微信
                     */
                    String name=listData.get(position).wechatLink;
                    showDropContactDialog(type, name);
                }
            }
        });
        improperAdapter.setOnStatusListener(new ReceiveResumeImproperAdapter.OnItemStatusListener() {
            @Override
            public void onStatusClick(View statusView, int position) {
                // The current status lets the dialog highlight the active option, and the id is
                // what changeStatus sends to the server.
                showDropDialog(listData.get(position).status,listData.get(position).id);
            }
        });
        improperAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LinearLayout llClick= view.findViewById(R.id.ll_click);
                // Tints the tapped row gray as a visual mark that it was opened.
                llClick.setBackgroundColor(getResources().getColor(R.color.color_bg_gray_1));
                // onLineResume == 1 opens the online resume screen and any other value opens the
                // attachment screen; both get userId as a string under "user_id".
                if (listData.get(position).onLineResume == 1) {
                    Intent intent = new Intent(mContext, ReceiveLineResumeActivity.class);
                    intent.putExtra("user_id", listData.get(position).userId + "");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, ReceiveResumeAccessoryActivity.class);
                    intent.putExtra("user_id", listData.get(position).userId + "");
                    startActivity(intent);
                }
                // Marks read by the record id, not by the user id passed to the screen.
                NetCommonUtils.getInstance().setResumeRead(mContext,listData.get(position).id);
            }
            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });
        mRecyclerImproper.setLoadingListener(loadingListener);
        mRecyclerImproper.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mRecyclerImproper.setLoadingMoreProgressStyle(25);
        mRecyclerImproper.setRefreshProgressStyle(25);

        // The custom footer replaces the library default and holds both the loading state and the
        // no-more message, toggled by the callback below.
        View footView = View.inflate(getContext(), R.layout.home_cate_foot_view, null);
        mFootView = footView.findViewById(R.id.rlFootView);
        rl_parent_back=footView.findViewById(R.id.rl_parent_back);
        mRlNoMore = footView.findViewById(R.id.rl_no_more);
        mTvNoMore_text = footView.findViewById(R.id.tv_text);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlNoMore.getLayoutParams();
        // setMargins takes pixels, so the no-more block sits 100 px below the footer top.
        layoutParams.setMargins(0,100,0,0);
        mTvNoMore_text.setTextSize(13);
        mRecyclerImproper.setFootView(footView, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFooterView) {
                mFootView.setVisibility(View.VISIBLE);
                mRlNoMore.setVisibility(View.GONE);
            }
            @Override
            public void onLoadMoreComplete(View yourFooterView) {
            }
            @Override
            public void onSetNoMore(View yourFooterView, boolean noMore) {
                // A false noMore leaves both footer views as they are; the loading state is only
                // restored by onLoadingMore.
                if (noMore) {
                    mFootView.setVisibility(View.GONE);
                    mRlNoMore.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 联系人
     */
    private void showDropContactDialog(int type,String name) {
        // One dialog layout serves all three contact kinds; type chooses the label, the button
        // text and what the button does with name.
        View view = View.inflate(mContext, R.layout.resume_contact_bottom_dialog, null);
        Dialog dialog = Utils.showBottomDialogAlpha(mContext, view);
        TextView tvStatusName = view.findViewById(R.id.tv_status_name);
        TextView tvContent = view.findViewById(R.id.tv_content);
        Button btnResumeStatus = view.findViewById(R.id.btn_resume_status);
        ImageView ivCancel = view.findViewById(R.id.iv_cancel);
        if (type==1){
            tvStatusName.setText(getString(R.string.phone));
            tvContent.setText(name);
            btnResumeStatus.setText(getString(R.string.call_phone));
            btnResumeStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Dashes are removed before dialing, e.g. "010-1234" becomes "0101234".
                    String phone=name.replace("-","");
                    AcpPermissionOptions.Builder build = new AcpPermissionOptions.Builder();
                    // CALL_PHONE is requested at runtime and the call is placed only in onGranted;
                    // a plain denial does nothing, while onDismissAsk shows a rationale dialog.
                    AcpPermission.getInstance(mContext).request(build.setPermissions("android.permission.CALL_PHONE").build(), new AcpPermissionListener() {
                        @Override
                        public void onGranted() {
                            PhoneUtils.getInstance().callPhone(mContext, phone);
                        }
                        @Override
                        public void onDenied(List<String> list) {
                        }
                        @Override
                        public void onDismissAsk(int requestCode) {
                            DiglogUtils.showRationaleDialog(mActivity, getString(R.string.rationnal_permission_call));
                        }
                    });
                }
            });
        }else if (type==2){
            tvStatusName.setText(getString(R.string.email));
            tvContent.setText(name);
            btnResumeStatus.setText(getString(R.string.copy_email));
            btnResumeStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The confirmation toast appears only when copyClip reports success.
                    if (copyClip(name)){
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.setting_about_copy_hint));
                    }
                }
            });
        }else {
            tvStatusName.setText(getString(R.string.wechat));
            tvContent.setText(name);
            btnResumeStatus.setText(getString(R.string.copy_wechat));
            btnResumeStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (copyClip(name)){
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.setting_about_copy_hint));
                    }
                }
            });
        }
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    /**
     * 简历状态选择
     */
    private void showDropDialog(int resumeStatus, int resumeId) {
        // Each option dismisses the dialog and calls changeStatus with "1", "2" or "3", even when
        // it matches the current status.
        View view = View.inflate(mContext, R.layout.resume_status_bottom_dialog, null);
        Dialog dialog = Utils.showBottomDialogAlpha(mContext, view);
        TextView tvContact = view.findViewById(R.id.tv_contact);
        TextView tvInterview = view.findViewById(R.id.tv_interview);
        TextView tvInappropriate = view.findViewById(R.id.tv_inappropriate);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        // Any status other than 1 or 2 highlights the inappropriate option.
        if (resumeStatus==1){
            tvContact.setTextColor(getResources().getColor(R.color.blue_5));
        }else if (resumeStatus==2){
            tvInterview.setTextColor(getResources().getColor(R.color.blue_5));
        }else {
            tvInappropriate.setTextColor(getResources().getColor(R.color.blue_5));
        }
        //联系
        tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                changeStatus("1", resumeId);
            }
        });
        //面试
        tvInterview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                changeStatus("2", resumeId);
            }
        });
        //不合适
        tvInappropriate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                changeStatus("3", resumeId);
            }
        });
        //取消
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    /**
     * Always requests page 1 of status "3", ten per page, and replaces the list with the result;
     * isShowLoading is passed to DkSubscriber to control its loading display.
     */
    private void getData(boolean isShowLoading) {
        // Reset before the request body is built, so pageIndex is sent as "1".
        mPage=1;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", "3");
            jsonObject.put("pageSize", "10");
            jsonObject.put("pageIndex", String.valueOf(mPage));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getApiService().getUserReceiveResume(Utils.convertToRequestJsonBody(jsonObject.toString()))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, isShowLoading, new DkListener<ReceiveResumeBean>() {
                    @Override
                    public void onSuccess(ReceiveResumeBean dkData, String s, String msg) {
                        // Runs before the result code check, so the refresh header stops on any
                        // response.
                        mRecyclerImproper.refreshComplete();
                        // A non-OK code leaves the list, the paging state and the empty view as
                        // they were.
                        if (s.equals("OK")) {
                            listData.clear();
                            List<ReceiveResumeBean.ListBean> list = dkData.list;
                            // A null or empty list hides the recycler and shows the empty view;
                            // the paging fields are still updated below.
                            if (list != null && list.size() > 0) {
                                mLLEmpty.setVisibility(View.GONE);
                                mRecyclerImproper.setVisibility(View.VISIBLE);
                                listData.addAll(list);
                            } else {
                                mLLEmpty.setVisibility(View.VISIBLE);
                                mRecyclerImproper.setVisibility(View.GONE);
                            }
                            hasNextPage = dkData.hasNextPage;
                            // The next page follows the server's pageIndex, not a local count.
                            mPage = dkData.pageIndex + 1;
                            improperAdapter.notifyDataSetChanged();
                        }
                    }
                    @Override
                    public void onFailure(ReceiveResumeBean receiveResumeBean, String s, String msg) {
                        mRecyclerImproper.refreshComplete();
                        // On failure the server message is shown and the current list stays on
                        // screen.
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    /**
     * Appends the page in mPage for the given status without a loading display; a null list adds
     * nothing but still updates hasNextPage and mPage.
     */
    private void getMore(String status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", status);
            jsonObject.put("pageSize", "10");
            jsonObject.put("pageIndex", String.valueOf(mPage));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getApiService().getUserReceiveResume(Utils.convertToRequestJsonBody(jsonObject.toString()))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, false, new DkListener<ReceiveResumeBean>() {
                    @Override
                    public void onSuccess(ReceiveResumeBean dkData, String s, String msg) {
                        mRecyclerImproper.loadMoreComplete();
                        if (s.equals("OK")) {
                            List<ReceiveResumeBean.ListBean> list = dkData.list;
                            if (list != null) {
                                listData.addAll(list);
                            }
                            hasNextPage = dkData.hasNextPage;
                            mPage = dkData.pageIndex + 1;
                            improperAdapter.notifyDataSetChanged();
                        }
                    }
                    @Override
                    public void onFailure(ReceiveResumeBean receiveResumeBean, String s, String msg) {
                        // Failure is silent and leaves mPage unchanged, so the next load-more asks
                        // for the same page again.
                        mRecyclerImproper.loadMoreComplete();
                    }
                }));
    }

    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            mPage=1;
            getData(false);
            // Restores the white footer background that onLoadMore turns gray once the last page
            // is reached.
            rl_parent_back.setBackgroundColor(getResources().getColor(R.color.white));
        }
        @Override
        public void onLoadMore() {
            // With no next page, marks the list as finished, ends the load-more state and switches
            // the footer to the no-more message without a request.
            if (hasNextPage) {
                getMore(status);
            } else {
                mRecyclerImproper.setNoMore(true);
                mRecyclerImproper.loadMoreComplete();
                rl_parent_back.setBackgroundColor(getResources().getColor(R.color.color_bg_gray_1));
                mFootView.setVisibility(View.GONE);
                mRlNoMore.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Sends the resume id with the new status, and on success reloads page 1 of this list.
     */
    private void changeStatus(String change_status, int resumeId) {
        getApiService().changeStatus(resumeId, change_status).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean dkData, String s, String msg) {
                        if (s.equals("OK")) {
                            getData(false);
                            // An event is posted only when the new status differs from "3". Moving
                            // a resume to "1" notifies subscribers listening for "1", while
                            // choosing "3" again just reloads here.
                            if (!change_status.equals(status)){
                                EventBus.getDefault().post(new EBModel(change_status));
                            }
                        }
                    }
                    @Override
                    public void onFailure(BaseDataBean receiveResumeBean, String s, String msg) {
                        // On failure the server message is shown and no reload happens.
                        ToastUtils.showToast(msg);
                    }
                }));
    }
    /*
      通知刷新页面数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(EBModel model) {
        // Events naming any other status are ignored; this list reloads only for "3".
        if (model.content.equals(status)) {
            mPage=1;
            getData(false);
        }
    }
    @Override
    public BasePresenter setPresenter() {
        // No presenter is used; requests go through getApiService directly.
        return null;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_receive_resume_inapprop;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with ebRegister in init so no events reach this fragment after it is destroyed.
        ebUnRegister();
    }

    /**
     * 懒加载
     */
    @Override
    protected void lazyInit() {
        // First data load, run without a loading display.
        getData(false);
    }
}
