/*
 * Shows the resumes this user has received as a paged list in an XRecyclerView, with
 * pull-to-refresh and load-more. The first load (lazyInit), each refresh and each status change go
 * through getData, which requests page 1 and replaces listData; load-more goes through getMore,
 * which requests page mPage and appends. Both update hasNextPage and mPage from the response, and
 * the same listData instance is shared with the adapter, so each change is followed by
 * notifyDataSetChanged. Row taps open an online or attachment resume detail screen and mark the
 * resume read. Contact taps open a bottom dialog to call or copy, and status taps open a dialog
 * whose choice is sent through changeStatus.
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
import com.app.appmana.mvvm.module.personal_center.adapter.ReceiveResumeAllAdapter;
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
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接收的简历---全部
 */
public class ReceiveResumeAllFragment extends BaseLazyThreeFragment {

    /**
     * Assigned by ReceiveResumeAllFragment_ViewBinding from R.id.recycler_all and set back to null
     * when unbound.
     */
    @BindView(R.id.recycler_all)
    XRecyclerView mRecyclerAll;
    @BindView(R.id.ll_empty)
    LinearLayout mLLEmpty;

    /**
     * Next page index to request. Both response handlers set it to the server's pageIndex plus
     * one, so a reply for page 2 leaves 3. Because it is static, every instance of this fragment
     * shares one counter, and getData resets it to 1.
     */
    private static int mPage = 1;
    ReceiveResumeAllAdapter allAdapter;
    /**
     * The same list object is handed to the adapter in initViews, so handlers must change it in
     * place and then call notifyDataSetChanged rather than assign a new list.
     */
    List<ReceiveResumeBean.ListBean> listData;
    /**
     * Starts true so the first load-more is allowed before any reply arrives; after that it
     * mirrors the last reply's hasNextPage.
     */
    private boolean hasNextPage = true;
    /**
     * Sent unchanged as the status filter in every list request; changeStatus reads it through
     * ReceiveResumeAllFragment.this because its own parameter has the same name.
     */
    private String status = "";
    //FootView底部加载更多
    RelativeLayout mFootView;
    /**
     * mFootView holds the loading state and mRlNoMore the end-of-list state; the code always shows
     * one and hides the other.
     */
    RelativeLayout mRlNoMore;
    TextView mTvNoMore_text;
    /**
     * Footer background, set to white on refresh and to gray once the list has no next page.
     */
    RelativeLayout rl_parent_back;

    public static ReceiveResumeAllFragment newInstance() {
        ReceiveResumeAllFragment fragment = new ReceiveResumeAllFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    /**
     * Fetches page 1 with getData's isDialog flag set to false.
     */
    @Override
    protected void lazyInit() {
        getData(status, false);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_receive_resume_all;
    }

    /**
     * Builds listData and the adapter, wires the row listeners and the custom footer. It must run
     * before any getData call, since the response handlers use listData, allAdapter and the footer
     * views created here.
     */
    private void initViews() {
        listData = new ArrayList<>();
        allAdapter = new ReceiveResumeAllAdapter(mContext, listData, R.layout.receive_resume_all_item);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerAll.setLayoutManager(layoutManager);
        mRecyclerAll.setAdapter(allAdapter);
        allAdapter.setOnContactListener(new ReceiveResumeAllAdapter.OnItemContactListener() {
            @Override
            public void onContactClick(int getWay, int position) {
                // getWay 1 shows the mobile number and 2 the email; any other value falls through
                // to the WeChat field, and the chosen value becomes the dialog content.
                if (getWay == 1) {
                    //手机号
                    String mobileNumber = listData.get(position).mobile;
                    showDropContactDialog(getWay, mobileNumber);
                } else if (getWay == 2) {
                    //邮箱
                    String email = listData.get(position).email;
                    showDropContactDialog(getWay, email);
                } else {
                    //微信
                    String wechatLink = listData.get(position).wechatLink;
                    showDropContactDialog(getWay, wechatLink);
                }
            }
        });
        allAdapter.setOnStatusListener(new ReceiveResumeAllAdapter.OnItemStatusListener() {
            @Override
            public void onStatusClick(View view, int position) {
                // Passes the row's current status so the dialog can highlight it, and the row id
                // that changeStatus will send.
                showDropDialog(listData.get(position).status, listData.get(position).id);
            }
        });
        allAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LinearLayout ll_click = view.findViewById(R.id.ll_click);
                // Tints the tapped row gray before leaving the screen.
                ll_click.setBackgroundColor(getResources().getColor(R.color.color_bg_gray_1));
                // onLineResume equal to 1 opens the online resume detail and any other value opens
                // the attachment detail. Both pass userId as a string, and the read flag is then
                // set with the resume id, not the userId.
                if (listData.get(position).onLineResume == 1) {
                    //线上简历详情
                    Intent intent = new Intent(mContext, ReceiveLineResumeActivity.class);
                    intent.putExtra("user_id", "" + listData.get(position).userId);
                    startActivity(intent);
                } else {
                    //附件简历详情
                    Intent intent = new Intent(mContext, ReceiveResumeAccessoryActivity.class);
                    intent.putExtra("user_id", "" + listData.get(position).userId);
                    startActivity(intent);
                }
                //设置已读
                NetCommonUtils.getInstance().setResumeRead(mContext, listData.get(position).id);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        mRecyclerAll.setLoadingListener(loadingListener);
        // Shows the last-refresh time in the default pull-down header.
        mRecyclerAll.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mRecyclerAll.setLoadingMoreProgressStyle(ProgressStyle.Pacman);
        mRecyclerAll.setRefreshProgressStyle(ProgressStyle.Pacman);
        // The footer layout is inflated on its own, so its child views are looked up here and kept
        // in fields for the footer callbacks and onLoadMore.
        View view = View.inflate(getContext(), R.layout.home_cate_foot_view, null);
        mFootView = view.findViewById(R.id.rlFootView);
        rl_parent_back = view.findViewById(R.id.rl_parent_back);
        mRlNoMore = view.findViewById(R.id.rl_no_more);
        mTvNoMore_text = view.findViewById(R.id.tv_text);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlNoMore.getLayoutParams();
        // Puts a 100-pixel top margin on the no-more row; setMargins takes pixels, not dp.
        layoutParams.setMargins(0, 100, 0, 0);
        mTvNoMore_text.setTextSize(13);
        mRecyclerAll.setFootView(view, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFootView) {
                // Each new load-more cycle shows the loading footer and hides the end message
                // again.
                mFootView.setVisibility(View.VISIBLE);
                mRlNoMore.setVisibility(View.GONE);
            }

            @Override
            public void onLoadMoreComplete(View yourFootView) {
            }

            @Override
            public void onSetNoMore(View yourFootView, boolean noMore) {
                // Only a true value changes the footer. A false value leaves it as it is until
                // onLoadingMore shows the loading row again.
                if (noMore) {
                    //全没有的不显示 禁止加载
                    mFootView.setVisibility(View.GONE);
                    mRlNoMore.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // getData also resets mPage, so a refresh always restarts at page 1.
            mPage = 1;
            getData(status, false);
            rl_parent_back.setBackgroundColor(getResources().getColor(R.color.white));
        }

        @Override
        public void onLoadMore() {
            //true 是否加载更多
            if (hasNextPage) {
                // Appends the page at mPage; hasNextPage comes from the last reply.
                getMore(status);
            } else {
                // With no next page no request is sent. setNoMore and loadMoreComplete stop the
                // loading indicator, and the footer rows and background are also switched by hand.
                mRecyclerAll.setNoMore(true);
                mRecyclerAll.loadMoreComplete();
                rl_parent_back.setBackgroundColor(getResources().getColor(R.color.color_bg_gray_1));
                //全没有的不显示 禁止加载
                mFootView.setVisibility(View.GONE);
                mRlNoMore.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * number holds a phone number, email or WeChat value depending on getWay, using the same
     * 1/2/other mapping as the contact listener. Every branch closes the dialog before acting.
     */
    private void showDropContactDialog(int getWay, String number) {
        View view = View.inflate(mContext, R.layout.resume_contact_bottom_dialog, null);
        Dialog dialog = Utils.showBottomDialogAlpha(mContext, view);
        TextView tvStatusName = view.findViewById(R.id.tv_status_name);
        TextView tvContent = view.findViewById(R.id.tv_content);
        Button btnResumeStatus = view.findViewById(R.id.btn_resume_status);
        ImageView ivCancel = view.findViewById(R.id.iv_cancel);
        if (getWay == 1) {
            //手机号
            tvStatusName.setText(getString(R.string.phone));
            tvContent.setText(number);
            btnResumeStatus.setText(getString(R.string.call_phone));
            btnResumeStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // Dashes are stripped before dialing, so "010-1234" becomes "0101234".
                    String phone = number.replace("-", "");
                    AcpPermissionOptions.Builder builder = new AcpPermissionOptions.Builder();
                    // Dials only in onGranted once CALL_PHONE is allowed. onDenied does nothing,
                    // and onDismissAsk shows a rationale dialog instead.
                    AcpPermission.getInstance(mContext).request(builder.setPermissions("android.permission.CALL_PHONE").build(),
                            new AcpPermissionListener() {
                                @Override
                                public void onGranted() {
                                    //拨打电话
                                    PhoneUtils.getInstance().callPhone(mContext, phone);
                                }

                                @Override
                                public void onDenied(List<String> permissions) {

                                }

                                @Override
                                public void onDismissAsk(int requestCode) {
                                    DiglogUtils.showRationaleDialog(mActivity, getString(R.string.rationnal_permission_call));
                                }
                            });
                }
            });
        } else if (getWay == 2) {
            //邮箱
            tvStatusName.setText(getString(R.string.email));
            tvContent.setText(number);
            btnResumeStatus.setText(getString(R.string.copy_email));
            btnResumeStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // The copy hint toast appears only when copyClip returns true.
                    if (copyClip(number)) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.setting_about_copy_hint));
                    }
                }
            });
        } else {
            //微信
            tvStatusName.setText(getString(R.string.wechat));
            tvContent.setText(number);
            btnResumeStatus.setText(getString(R.string.copy_wechat));
            btnResumeStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if (copyClip(number)) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.setting_about_copy_hint));
                    }
                }
            });
        }
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Highlights the current status in blue. Each option closes the dialog and sends its code
     * through changeStatus: "1" for the contact option, "2" for interview and "3" for
     * inappropriate.
     */
    private void showDropDialog(int status, int id) {
        View view = View.inflate(mContext, R.layout.resume_status_bottom_dialog, null);
        Dialog dialog = Utils.showBottomDialogAlpha(mContext, view);
        TextView tvContact = view.findViewById(R.id.tv_contact);
        TextView tvInterview = view.findViewById(R.id.tv_interview);
        TextView tvInappropriate = view.findViewById(R.id.tv_inappropriate);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        // For example, status 2 highlights the interview option. Any value other than 1 or 2,
        // including 0, highlights the inappropriate option.
        if (status == 1) {
            tvContact.setTextColor(getResources().getColor(R.color.blue_5));
        } else if (status == 2) {
            tvInterview.setTextColor(getResources().getColor(R.color.blue_5));
        } else {
            tvInappropriate.setTextColor(getResources().getColor(R.color.blue_5));
        }
        tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                //处理联系人
                changeStatus("1", id);
            }
        });
        tvInterview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                //邀约面试
                changeStatus("2", id);
            }
        });
        tvInappropriate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                //不合适
                changeStatus("3", id);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Always asks for page 1 and, on an OK reply, replaces the whole list. isDialog is passed
     * straight to DkSubscriber, and the refresh header is stopped on both success and failure.
     */
    private void getData(String status, boolean isDialog) {
        mPage = 1;
        JSONObject object = new JSONObject();
        try {
            // Every value is sent as a string. The page size is fixed at 10 and recruitId is left
            // empty.
            object.put("status", status);
            object.put("recruitId", "");
            object.put("pageSize", "10");
            object.put("pageIndex", String.valueOf(mPage));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getApiService().getUserReceiveResume(Utils.convertToRequestJsonBody(object.toString()))
                .compose(BasePresenter.<BaseDataBean<ReceiveResumeBean>>getTransformer())
                .subscribe(new DkSubscriber<>(mContext, isDialog, new DkListener<ReceiveResumeBean>() {
                    @Override
                    public void onSuccess(ReceiveResumeBean data, String code, String message) {
                        // Called before the code check so the refresh header stops even when the
                        // reply is not OK.
                        mRecyclerAll.refreshComplete();
                        // A code other than "OK" leaves the list, the page index and hasNextPage
                        // unchanged.
                        if (code.equals("OK")) {
                            listData.clear();
                            List<ReceiveResumeBean.ListBean> list = data.list;
                            // A null or empty list shows the mLLEmpty view and hides the recycler;
                            // otherwise the reverse, then the rows are copied in.
                            if (list != null && list.size() > 0) {
                                mLLEmpty.setVisibility(View.GONE);
                                mRecyclerAll.setVisibility(View.VISIBLE);
                                listData.addAll(list);
                            } else {
                                mLLEmpty.setVisibility(View.VISIBLE);
                                mRecyclerAll.setVisibility(View.GONE);
                            }
                            hasNextPage = data.hasNextPage;
                            // For example, a reply for page 1 sets mPage to 2, and the next
                            // getMore asks for 2.
                            mPage = data.pageIndex + 1;
                            allAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(ReceiveResumeBean data, String code, String message) {
                        mRecyclerAll.refreshComplete();
                    }
                }));
    }

    /**
     * Unlike getData, this neither resets mPage nor clears the list; an OK reply is appended to
     * the rows already shown, with no progress dialog.
     */
    private void getMore(String status) {
        JSONObject object = new JSONObject();
        try {
            object.put("status", status);
            object.put("recruitId", "");
            object.put("pageSize", "10");
            object.put("pageIndex", String.valueOf(mPage));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getApiService().getUserReceiveResume(Utils.convertToRequestJsonBody(object.toString()))
                .compose(BasePresenter.<BaseDataBean<ReceiveResumeBean>>getTransformer())
                .subscribe(new DkSubscriber<>(mContext, false, new DkListener<ReceiveResumeBean>() {
                    @Override
                    public void onSuccess(ReceiveResumeBean data, String code, String message) {
                        // Stops the load-more indicator on any success reply, before the code
                        // check.
                        mRecyclerAll.loadMoreComplete();
                        if (code.equals("OK")) {
                            List<ReceiveResumeBean.ListBean> list = data.list;
                            // A null list appends nothing but still updates hasNextPage and mPage.
                            if (list != null) {
                                listData.addAll(list);
                            }
                            hasNextPage = data.hasNextPage;
                            mPage = data.pageIndex + 1;
                            allAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(ReceiveResumeBean data, String code, String message) {
                        mRecyclerAll.loadMoreComplete();
                    }
                }));
    }

    /**
     * Sends the new status code for one resume id, with DkSubscriber's dialog flag on. On an OK
     * reply it reloads page 1 of the list and posts an EBModel carrying the new code on the
     * default EventBus.
     */
    private void changeStatus(String status, int id) {
        getApiService().changeStatus(id, status).compose(BasePresenter.<BaseDataBean>getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String message) {
                        if (code.equals("OK")) {
                            // The outer status field is named explicitly because the parameter
                            // status holds the new code, not the list filter.
                            getData(ReceiveResumeAllFragment.this.status, false);
                            EventBus.getDefault().post(new EBModel(status));
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean data, String code, String message) {
                        // On failure only the server message is shown, and the list is not
                        // reloaded.
                        ToastUtils.showToast(message);
                    }
                }));
    }
}
