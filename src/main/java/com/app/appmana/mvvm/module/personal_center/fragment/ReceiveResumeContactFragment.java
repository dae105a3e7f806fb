/*
 * Shows a paged list of received resumes, requested with status "1", in an XRecyclerView, with
 * pull-to-refresh, load-more and an empty view. The list field is mutated in place and then
 * redrawn through the adapter, so adapter positions index into it directly. The page counter and
 * the hasNextPage flag are shared by getData, getMore and the loading listener. Row callbacks open
 * a contact sheet (call, or copy email or WeChat), a status sheet that sends changeStatus, or the
 * resume screen. EventBus is registered in init and unregistered in onDestroy, and the first load
 * waits for lazyInit.
 */
package com.app.appmana.mvvm.module.personal_center.fragment;

import android.Manifest;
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
import androidx.recyclerview.widget.RecyclerView;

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
import com.app.appmana.mvvm.module.personal_center.adapter.ReceiveResumeContactAdapter;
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

public class ReceiveResumeContactFragment extends BaseLazyThreeFragment {
    /**
     * Assigned by ReceiveResumeContactFragment_ViewBinding from R.id.recycler_contact, so it is
     * only usable after binding and before unbind.
     */
    @BindView(R.id.recycler_contact)
    XRecyclerView mRecyclerContact;
    ReceiveResumeContactAdapter contactAdapter;
    /**
     * Rows shown by contactAdapter; getData clears and refills it, getMore appends, and every
     * callback looks items up here by adapter position.
     */
    List<ReceiveResumeBean.ListBean> listData;
    /**
     * Copied from each successful response; onLoadMore reads it to choose between fetching another
     * page and showing the end-of-list footer.
     */
    private boolean hasNextPage = true;
    /**
     * Index of the next page to request. It is static, so every instance of this fragment shares
     * it. It is reset to 1 before a reload and set to the server's pageIndex + 1 after each
     * successful response.
     */
    private static int mPage = 1;
    RelativeLayout mFootView;
    RelativeLayout rl_parent_back;
    RelativeLayout mRlNoMore;
    TextView mTvNoMore_text;

    @BindView(R.id.ll_empty)
    LinearLayout mLLEmpty;
    /**
     * The status this list shows; getMore sends it, refreshInfo matches incoming events against
     * it, and changeStatus posts an event only when the new status differs from it.
     */
    private String status="1";

    /**
     * The arguments bundle is empty, so the fragment's state comes only from its fields and the
     * server.
     */
    public static ReceiveResumeContactFragment newInstance() {
        ReceiveResumeContactFragment fragment = new ReceiveResumeContactFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Registering here pairs with ebUnRegister in onDestroy, so refreshInfo receives events
        // only for that span.
        ebRegister();
        initViews();
    }

    private void initViews() {
        listData = new ArrayList<>();
        contactAdapter = new ReceiveResumeContactAdapter(mContext, listData, R.layout.receive_resume_contact_item);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerContact.setLayoutManager(manager);
        mRecyclerContact.setAdapter(contactAdapter);
        // The adapter reports which contact kind was tapped: 1 passes the mobile, 2 the email, and
        // any other value the wechatLink, which the dialog then shows.
        contactAdapter.setOnContactListener(new ReceiveResumeContactAdapter.OnItemContactListener() {
            @Override
            public void onContactClick(int status, int position) {
                if (status == 1) {
                    String phone = listData.get(position).mobile;
                    showDropContactDialog(status, phone);
                } else if (status == 2) {
                    String email = listData.get(position).email;
                    showDropContactDialog(status, email);
                } else {
                    String wechat = listData.get(position).wechatLink;
                    showDropContactDialog(status, wechat);
                }
            }
        });
        // Opens the status sheet with the row's current status, so it can be highlighted, and the
        // resume id that changeStatus sends.
        contactAdapter.setOnStatusListener(new ReceiveResumeContactAdapter.OnItemStatusListener() {
            @Override
            public void onStatusClick(View view, int position) {
                showDropDialog(listData.get(position).status, listData.get(position).id);
            }
        });
        contactAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tints the tapped row's ll_click area gray before leaving the screen.
                LinearLayout ll_click = view.findViewById(R.id.ll_click);
                ll_click.setBackgroundColor(getResources().getColor(R.color.color_bg_gray_1));
                // onLineResume == 1 opens the online resume screen and any other value opens the
                // attachment screen; both get userId as a String via "" concatenation.
                if (listData.get(position).onLineResume == 1) {
                    Intent intent = new Intent(mContext, ReceiveLineResumeActivity.class);
                    intent.putExtra("user_id", "" + listData.get(position).userId);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, ReceiveResumeAccessoryActivity.class);
                    intent.putExtra("user_id", "" + listData.get(position).userId);
                    startActivity(intent);
                }
                // Marks the resume as read on the server using the list item's id, not the userId
                // passed to the activity.
                NetCommonUtils.getInstance().setResumeRead(mContext,listData.get(position).id);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        mRecyclerContact.setLoadingListener(loadingListener);
        mRecyclerContact.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mRecyclerContact.setLoadingMoreProgressStyle(25);
        mRecyclerContact.setRefreshProgressStyle(25);


        // A custom footer replaces the default one: rlFootView is the loading part and rl_no_more
        // the end-of-list part, moved down 100 px with 13sp text.
        View view = View.inflate(getContext(), R.layout.home_cate_foot_view, null);
        mFootView = view.findViewById(R.id.rlFootView);

        rl_parent_back = view.findViewById(R.id.rl_parent_back);
        mRlNoMore = view.findViewById(R.id.rl_no_more);
        mTvNoMore_text = view.findViewById(R.id.tv_text);
        RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) mRlNoMore.getLayoutParams();
        rlParams.setMargins(0, 100, 0, 0);
        mTvNoMore_text.setTextSize(13);
        // Custom footer switches between the loading view and the "no more" view
        mRecyclerContact.setFootView(view, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View view) {
                mFootView.setVisibility(View.VISIBLE);
                mRlNoMore.setVisibility(View.GONE);
            }

            @Override
            public void onLoadMoreComplete(View view) {

            }

            @Override
            public void onSetNoMore(View view, boolean noMore) {
                if (noMore) {
                    mFootView.setVisibility(View.GONE);
                    mRlNoMore.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Builds the bottom contact sheet. Status 1 offers a phone call, status 2 copies an email, and
     * any other value copies a WeChat id. Each button dismisses the sheet before acting.
     */
    private void showDropContactDialog(int status, final String content) {
        View contentView = View.inflate(mContext, R.layout.resume_contact_bottom_dialog, null);
        final Dialog dialog = Utils.showBottomDialogAlpha(mContext, contentView);
        TextView tv_status_name = contentView.findViewById(R.id.tv_status_name);
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        Button btn_resume_status = contentView.findViewById(R.id.btn_resume_status);
        ImageView iv_cancel = contentView.findViewById(R.id.iv_cancel);
        if (status == 1) {//电话
            tv_status_name.setText(getString(R.string.phone));
            tv_content.setText(content);
            btn_resume_status.setText(getString(R.string.call_phone));
            btn_resume_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Dashes are removed before dialing, e.g. "138-0000-0000" becomes
                    // "13800000000".
                    String phone = content.replace("-", "");
                    AcpPermissionOptions.Builder options = new AcpPermissionOptions.Builder();
                    // The call happens only in onGranted; onDenied does nothing, and onDismissAsk
                    // shows a rationale dialog explaining the call permission.
                    AcpPermission.getInstance(mContext).request(options.setPermissions(Manifest.permission.CALL_PHONE)
                            .build(), new AcpPermissionListener() {
                        @Override
                        public void onGranted() {
                            PhoneUtils.getInstance().callPhone(mContext, phone);
                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                        }

                        @Override
                        public void onDismissAsk(int code) {
                            DiglogUtils.showRationaleDialog(mActivity, getString(R.string.rationnal_permission_call));
                        }
                    });
                }
            });
        } else if (status == 2) {
            tv_status_name.setText(getString(R.string.email));
            tv_content.setText(content);
            btn_resume_status.setText(getString(R.string.copy_email));
            btn_resume_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //复制邮箱
                    dialog.dismiss();
                    // The toast appears only when copyClip returns true; otherwise the sheet just
                    // closes.
                    if (copyClip(content)) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.setting_about_copy_hint));
                    }
                }
            });
        } else {
            tv_status_name.setText(getString(R.string.wechat));
            tv_content.setText(content);
            btn_resume_status.setText(getString(R.string.copy_wechat));
            btn_resume_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //复制微信
                    dialog.dismiss();
                    if (copyClip(content)) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.setting_about_copy_hint));
                    }
                }
            });
        }
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Bottom sheet for changing a resume's status. The option matching the current status turns
     * blue_5, and any status other than 1 or 2 highlights the third option. Each option dismisses
     * the sheet and sends "1", "2" or "3" to changeStatus.
     */
    private void showDropDialog(int status, int resume_id) {
        View rootView = View.inflate(mContext, R.layout.resume_status_bottom_dialog, null);
        final Dialog dialog = Utils.showBottomDialogAlpha(mContext, rootView);
        TextView tv_contact = rootView.findViewById(R.id.tv_contact);
        TextView tv_interview = rootView.findViewById(R.id.tv_interview);
        TextView tv_inappropriate = rootView.findViewById(R.id.tv_inappropriate);
        TextView tv_cancel = rootView.findViewById(R.id.tv_cancel);
        if (status == 1) {
            tv_contact.setTextColor(getResources().getColor(R.color.blue_5));
        } else if (status == 2) {
            tv_interview.setTextColor(getResources().getColor(R.color.blue_5));
        } else {
            tv_inappropriate.setTextColor(getResources().getColor(R.color.blue_5));
        }
        tv_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                changeStatus("1", resume_id);
            }
        });
        tv_interview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                changeStatus("2", resume_id);
            }
        });
        tv_inappropriate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                changeStatus("3", resume_id);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Reloads the first page: mPage is reset to 1 and the request always asks for status "1", 10
     * items per page. isScroll is passed on to DkSubscriber unchanged.
     */
    private void getData(boolean isScroll) {
        mPage = 1;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", "1");
            jsonObject.put("pageSize", "10");
            jsonObject.put("pageIndex", String.valueOf(mPage));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getApiService().getUserReceiveResume(Utils.convertToRequestJsonBody(jsonObject.toString()))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<ReceiveResumeBean>(mContext, isScroll, new DkListener<ReceiveResumeBean>() {
                    @Override
                    public void onSuccess(ReceiveResumeBean data, String code, String msg) {
                        // Ends the pull-to-refresh animation on every success callback, even when
                        // the code is not "OK".
                        mRecyclerContact.refreshComplete();
                        if (code.equals("OK")) {
                            // Only an "OK" response replaces the rows; with any other code the old
                            // rows and page state stay.
                            listData.clear();
                            List<ReceiveResumeBean.ListBean> list = data.list;
                            // A null or empty list shows ll_empty and hides the recycler, so a
                            // status change that empties the list also switches to the empty view.
                            if (list != null && list.size()>0) {
                                mLLEmpty.setVisibility(View.GONE);
                                mRecyclerContact.setVisibility(View.VISIBLE);
                                listData.addAll(list);
                            }else{
                                mLLEmpty.setVisibility(View.VISIBLE);
                                mRecyclerContact.setVisibility(View.GONE);
                            }
                            hasNextPage = data.hasNextPage;
                            // Uses the server's page number, not the local counter, e.g. a
                            // response with pageIndex 1 makes the next getMore request page 2.
                            mPage = data.pageIndex + 1;
                            contactAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onFailure(ReceiveResumeBean data, String code, String msg) {
                        // Failure only ends the refresh animation and leaves the rows unchanged.
                        mRecyclerContact.refreshComplete();
                    }
                }));
    }

    /**
     * Appends the page at mPage for the given status. Unlike getData, it never toggles the empty
     * view and it does not reset mPage.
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
                .subscribe(new DkSubscriber<ReceiveResumeBean>(mContext, false, new DkListener<ReceiveResumeBean>() {
                    @Override
                    public void onSuccess(ReceiveResumeBean data, String code, String msg) {
                        mRecyclerContact.loadMoreComplete();
                        if (code.equals("OK")) {
                            List<ReceiveResumeBean.ListBean> list = data.list;
                            // A null page adds no rows, but the paging flags are still updated
                            // from the response.
                            if (list != null) {
                                listData.addAll(list);
                            }
                            hasNextPage = data.hasNextPage;
                            mPage = data.pageIndex + 1;
                            contactAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(ReceiveResumeBean data, String code, String msg) {
                        // Ends the load-more spinner so a later scroll can trigger onLoadMore
                        // again.
                        mRecyclerContact.loadMoreComplete();
                    }
                }));
    }

    /**
     * Sends the new status for one resume. On "OK" it reloads this list and posts an EBModel
     * carrying the new status unless it equals this list's own "1". E.g. choosing "2" reloads and
     * posts "2", while choosing "1" only reloads.
     */
    private void changeStatus(final String change_status, int resume_id) {
        getApiService().changeStatus(resume_id,change_status).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String msg) {
                        if (code.equals("OK")) {
                            // Reload this list and notify the list of the new status
                            getData(false);
                            if(!change_status.equals(status)){
                                EventBus.getDefault().post(new EBModel(change_status));
                            }
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean data, String code, String msg) {
                        // The server's message is shown as-is, and the list is not reloaded.
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            mPage = 1;
            getData(false);
            // Restores the white background that onLoadMore sets to gray at the end of the list.
            rl_parent_back.setBackgroundColor(getResources().getColor(R.color.white));
        }

        @Override
        public void onLoadMore() {
            // With no next page, no request is made: the list is marked as finished and the
            // spinner stopped, and the footer is switched to its end part directly.
            if (hasNextPage) {
                getMore(status);
            } else {
                mRecyclerContact.setNoMore(true);
                mRecyclerContact.loadMoreComplete();
                rl_parent_back.setBackgroundColor(getResources().getColor(R.color.color_bg_gray_1));
                mFootView.setVisibility(View.GONE);
                mRlNoMore.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Runs on the main thread. It reloads only when the event's content equals this list's status
     * "1", which this fragment's own changeStatus never posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(EBModel ebModel) {
        if(ebModel.content.equals(status)){
            mPage = 1;
            getData(false);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with ebRegister in init so the bus does not keep delivering to a destroyed
        // fragment.
        ebUnRegister();
    }

    /**
     * Triggers the first network load; init only sets up the views and the subscription.
     */
    @Override
    protected void lazyInit() {
        getData(false);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_receive_resume_contact;
    }

    /**
     * No presenter; all requests go straight through getApiService.
     */
    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}
