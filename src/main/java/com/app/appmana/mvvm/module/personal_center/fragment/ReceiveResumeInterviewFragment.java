/*
 * Shows a paged list of received resumes with status 2 (prepare for interview), loaded from
 * getUserReceiveResume ten at a time. lazyInit and pull-to-refresh call getData, which replaces
 * the list and toggles the empty view. Scrolling to the bottom calls getMore, which appends the
 * next page while hasNextPage holds, with mPage carrying the next page index between the two.
 * Adapter callbacks open contact or status bottom dialogs. Picking a status calls changeStatus,
 * which reloads page 1 and posts the new status over EventBus, and refreshInfo reloads this list
 * when a posted status equals 2.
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
import com.app.appmana.mvvm.module.personal_center.adapter.ReceiveResumeInterviewAdapter;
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
 * @Description 收到的简历(准备面试)
 */
public class ReceiveResumeInterviewFragment extends BaseLazyThreeFragment {
    @BindView(R.id.recycler_interview)
    XRecyclerView mRecyclerInterview;
    @BindView(R.id.ll_empty)
    LinearLayout mLLEmpty;

    /**
     * Footer views come from home_cate_foot_view and are looked up in initViews; load-more
     * callbacks toggle rlFootView and rl_no_more between the loading and no-more states.
     */
    RelativeLayout mFootView;
    RelativeLayout rl_parent_back;
    TextView mTvNoMore_text;
    RelativeLayout mRlNoMore;
    /**
     * Handed to the adapter in initViews; positions from every adapter callback index into this
     * list, and it is filled only by getData and getMore.
     */
    List<ReceiveResumeBean.ListBean> listData;
    ReceiveResumeInterviewAdapter interviewAdapter;

    /**
     * Next page index to request; static, so every instance of this class reads and writes one
     * value. getData and onRefresh reset it to 1, and each successful response sets it to the
     * server's pageIndex + 1.
     */
    private static int mPage = 1;
    /**
     * Copied from each successful response; onLoadMore sends another request only while this is
     * true.
     */
    private boolean hasNextPage = true;
    /**
     * This list's status code: sent by getMore, compared with new statuses in changeStatus and
     * with posted EBModel content in refreshInfo (getData sends its own literal "2").
     */
    private String status = "2";    //2--准备面试

    /**
     * Attaches an empty argument Bundle; nothing in this class reads arguments back.
     */
    public static ReceiveResumeInterviewFragment newInstance() {
        Bundle args = new Bundle();
        ReceiveResumeInterviewFragment fragment = new ReceiveResumeInterviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_receive_resume_interview;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The list must exist before initViews hands it to the adapter.
        listData = new ArrayList<>();
        // Registers for EventBus so refreshInfo receives EBModel posts; onDestroy unregisters.
        ebRegister();
        initViews();
    }

    @Override
    public BasePresenter setPresenter() {
        // No presenter is used; requests go straight through getApiService in this class.
        return null;
    }

    private void initViews() {
        interviewAdapter = new ReceiveResumeInterviewAdapter(mContext, listData, R.layout.receive_resume_interview_item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerInterview.setLayoutManager(linearLayoutManager);
        mRecyclerInterview.setAdapter(interviewAdapter);
        interviewAdapter.setOnContactListener(new ReceiveResumeInterviewAdapter.OnItemContactListener() {
            @Override
            public void onContactClick(int type, int position) {
                // Type 1 shows the item's mobile, 2 its email, and any other value its wechatLink.
                if (type == 1) {
                    String name = listData.get(position).mobile;
                    showDropContactDialog(type, name);
                } else if (type == 2) {
                    String name = listData.get(position).email;
                    showDropContactDialog(type, name);
                } else {
                    String name = listData.get(position).wechatLink;
                    showDropContactDialog(type, name);
                }
            }
        });
        interviewAdapter.setOnStatusListener(new ReceiveResumeInterviewAdapter.OnItemStatusListener() {
            @Override
            public void onStatusClick(View view, int position) {
                // Passes the item's current status, used only to highlight an option, and its id,
                // sent with the update.
                showDropDialog(listData.get(position).status, listData.get(position).id);
            }
        });
        interviewAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LinearLayout ll_click = view.findViewById(R.id.ll_click);
                // Greys the tapped row at once; the read flag is sent afterwards by setResumeRead,
                // and the list is not reloaded.
                ll_click.setBackgroundColor(getResources().getColor(R.color.color_bg_gray_1));
                // onLineResume == 1 opens the online resume screen, any other value the attachment
                // screen; both get userId as a string extra, e.g. 42 becomes "42".
                if (listData.get(position).onLineResume == 1) {
                    Intent intent = new Intent(mContext, ReceiveLineResumeActivity.class);
                    intent.putExtra("user_id", listData.get(position).userId + "");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, ReceiveResumeAccessoryActivity.class);
                    intent.putExtra("user_id", listData.get(position).userId + "");
                    startActivity(intent);
                }
                NetCommonUtils.getInstance().setResumeRead(mContext, listData.get(position).id);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });
        mRecyclerInterview.setLoadingListener(loadingListener);
        mRecyclerInterview.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mRecyclerInterview.setLoadingMoreProgressStyle(25);
        mRecyclerInterview.setRefreshProgressStyle(25);
        // Custom footer with two states, switched by the callback below: rlFootView while loading
        // and rl_no_more once no pages remain.
        View foot = View.inflate(getContext(), R.layout.home_cate_foot_view, null);
        mFootView = foot.findViewById(R.id.rlFootView);
        rl_parent_back = foot.findViewById(R.id.rl_parent_back);
        mRlNoMore = foot.findViewById(R.id.rl_no_more);
        mTvNoMore_text = foot.findViewById(R.id.tv_text);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlNoMore.getLayoutParams();
        // Pushes the no-more view 100 px below the top of its parent.
        layoutParams.setMargins(0, 100, 0, 0);
        mTvNoMore_text.setTextSize(13);
        mRecyclerInterview.setFootView(foot, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFootView) {
                //滑到底部时再添加view
                mFootView.setVisibility(View.VISIBLE);
                mRlNoMore.setVisibility(View.GONE);
            }

            @Override
            public void onSetNoMore(View yourFootView, boolean noMore) {
                //没有更多时显示的View（没有更多时调用了mRecyclerView.setNoMore(true)时动态显示的View）
                if (noMore) {
                    mFootView.setVisibility(View.GONE);
                    mRlNoMore.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onLoadMoreComplete(View yourFootView) {

            }
        });
    }

    /**
     * 底部弹出框
     */
    private void showDropContactDialog(int type, String name) {
        // One bottom dialog layout serves all three contact kinds; type picks the label, button
        // text and button action, using the same codes as onContactClick.
        View viewDialog = View.inflate(mContext, R.layout.resume_contact_bottom_dialog, null);
        Dialog dialog = Utils.showBottomDialogAlpha(mContext, viewDialog);
        TextView tv_status_name = viewDialog.findViewById(R.id.tv_status_name);
        TextView tv_content = viewDialog.findViewById(R.id.tv_content);
        Button btn_resume_status = viewDialog.findViewById(R.id.btn_resume_status);
        ImageView iv_cancel = viewDialog.findViewById(R.id.iv_cancel);
        if (type == 1) {
            tv_status_name.setText(getString(R.string.phone));
            tv_content.setText(name);
            btn_resume_status.setText(getString(R.string.call_phone));
            btn_resume_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // Hyphens are removed before dialling, e.g. "555-0100" becomes "5550100".
                    String phone = name.replace("-", "");
                    AcpPermissionOptions.Builder builder = new AcpPermissionOptions.Builder();
                    // The call only starts from onGranted; a denial does nothing, and onDismissAsk
                    // shows the call-permission rationale dialog instead.
                    AcpPermission.getInstance(mContext).request(builder.setPermissions(Manifest.permission.CALL_PHONE).build(), new AcpPermissionListener() {
                        @Override
                        public void onGranted() {
                            PhoneUtils.getInstance().callPhone(mContext, phone);
                        }

                        @Override
                        public void onDenied(List<String> deniedPermissions) {

                        }

                        @Override
                        public void onDismissAsk(int shouldAskTimes) {
                            DiglogUtils.showRationaleDialog(mActivity, getString(R.string.rationnal_permission_call));
                        }
                    });
                }
            });
        } else if (type == 2) {
            tv_status_name.setText(getString(R.string.email));
            tv_content.setText(name);
            btn_resume_status.setText(getString(R.string.copy_email));
            btn_resume_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // The toast appears only when copyClip reports success; the dialog is
                    // dismissed either way.
                    boolean isCopy = copyClip(name);
                    if (isCopy) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.setting_about_copy_hint));
                    }
                }
            });
        } else {
            tv_status_name.setText(getString(R.string.wechat));
            tv_content.setText(name);
            btn_resume_status.setText(getString(R.string.copy_wechat));
            btn_resume_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    boolean isCopy = copyClip(name);
                    if (isCopy) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.setting_about_copy_hint));
                    }
                }
            });
        }
        // The close icon dismisses without any action.
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 底部弹出框（修改简历状态）
     */
    private void showDropDialog(int status, int id) {
        View viewDialog = View.inflate(mContext, R.layout.resume_status_bottom_dialog, null);
        Dialog dialog = Utils.showBottomDialogAlpha(mContext, viewDialog);
        TextView tv_contact = viewDialog.findViewById(R.id.tv_contact);
        TextView tv_interview = viewDialog.findViewById(R.id.tv_interview);
        TextView tv_inappropriate = viewDialog.findViewById(R.id.tv_inappropriate);
        TextView tv_cancel = viewDialog.findViewById(R.id.tv_cancel);
        // The current status is shown in blue_5: 1 marks contact, 2 marks interview, and any other
        // value marks inappropriate.
        if (status == 1) {
            tv_contact.setTextColor(getResources().getColor(R.color.blue_5));
        } else if (status == 2) {
            tv_interview.setTextColor(getResources().getColor(R.color.blue_5));
        } else {
            tv_inappropriate.setTextColor(getResources().getColor(R.color.blue_5));
        }
        // Each option dismisses the dialog and then sends its code, even when it matches the
        // current status.
        tv_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                changeStatus("1", id);
            }
        });
        tv_interview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                changeStatus("2", id);
            }
        });
        tv_inappropriate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                changeStatus("3", id);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    //下拉刷新
    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            //获取数据
            mPage = 1;
            getData(false);
            // Restores the white footer background that the no-more branch below turns grey.
            rl_parent_back.setBackgroundColor(getResources().getColor(R.color.white));
        }

        @Override
        public void onLoadMore() {
            // hasNextPage comes from the last response, so once it is false no request is sent and
            // the footer switches to the no-more view.
            if (hasNextPage) {
                //获取更多数据
                getMore(status);
            } else {
                // The footer views are switched directly below as well as through setNoMore, which
                // triggers onSetNoMore.
                mRecyclerInterview.setNoMore(true);
                mRecyclerInterview.loadMoreComplete();
                rl_parent_back.setBackgroundColor(getResources().getColor(R.color.color_bg_gray_1));
                mFootView.setVisibility(View.GONE);
                mRlNoMore.setVisibility(View.VISIBLE);
            }
        }
    };

    /*
     * 获取数据
     * RequestBody：请求体
     * status：状态(1:待联系；2:准备面试；3：不合适)
     * */
    private void getData(boolean isLoadMore) {
        // Always restarts at page 1 with status "2", so this method only ever loads the first
        // page.
        mPage = 1;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", "2");
            jsonObject.put("pageSize", "10");
            jsonObject.put("pageIndex", String.valueOf(mPage));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getApiService().getUserReceiveResume(Utils.convertToRequestJsonBody(jsonObject.toString()))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, isLoadMore, new DkListener<ReceiveResumeBean>() {
                    @Override
                    public void onSuccess(ReceiveResumeBean t, String code, String message) {
                        // Ends the refresh animation on every success callback, before the code is
                        // checked.
                        mRecyclerInterview.refreshComplete();
                        if (code.equals("OK")) {
                            // Clearing first makes a reload replace the list rather than extend
                            // it; a non-OK code leaves the old items shown.
                            listData.clear();
                            List<ReceiveResumeBean.ListBean> list = t.list;
                            if (list != null && list.size() > 0) {
                                mLLEmpty.setVisibility(View.GONE);
                                mRecyclerInterview.setVisibility(View.VISIBLE);
                                listData.addAll(list);
                            } else {
                                // A null or empty page hides the list and shows the empty view.
                                mLLEmpty.setVisibility(View.VISIBLE);
                                mRecyclerInterview.setVisibility(View.GONE);
                            }
                            hasNextPage = t.hasNextPage;
                            // The next page follows the server's index: a response with pageIndex
                            // 1 sets mPage to 2 for the next getMore.
                            mPage = t.pageIndex + 1;
                            interviewAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(ReceiveResumeBean t, String code, String message) {
                        // Stops the refresh indicator and shows the server message; listData and
                        // hasNextPage keep their previous values.
                        mRecyclerInterview.refreshComplete();
                        ToastUtils.showToast(message);
                    }
                }));
    }

    /*
     * 获取更多数据
     * RequestBody：请求体
     * */
    private void getMore(String status) {
        // Unlike getData it does not reset mPage, so it requests whatever page the last successful
        // response set.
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
                .subscribe(new DkSubscriber(mContext, false, new DkListener<ReceiveResumeBean>() {
                    @Override
                    public void onSuccess(ReceiveResumeBean t, String code, String message) {
                        mRecyclerInterview.loadMoreComplete();
                        if (code.equals("OK")) {
                            List<ReceiveResumeBean.ListBean> list = t.list;
                            // Appends to the items already shown; a null list adds nothing, but
                            // hasNextPage and mPage are still updated.
                            if (list != null) {
                                listData.addAll(list);
                            }
                            hasNextPage = t.hasNextPage;
                            mPage = t.pageIndex + 1;
                            interviewAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(ReceiveResumeBean t, String code, String message) {
                        // Only the loading footer is stopped; mPage is unchanged, so the next
                        // load-more asks for the same page again.
                        mRecyclerInterview.loadMoreComplete();
                    }
                }));
    }

    /*
     * 修改简历状态
     * id：简历id
     * change_status：状态（簡歷狀態 | 1待聯係 | 2準備面試 | 3不適合）
     * */
    private void changeStatus(String change_status, int id) {
        // Sends the resume id and the new status code; DkSubscriber gets true as its second
        // argument here, unlike the list loads.
        getApiService().changeStatus(id, change_status)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean t, String code, String message) {
                        if (code.equals("OK")) {
                            // Reloads page 1 so a resume moved out of status 2 drops off this
                            // list.
                            getData(false);
                            // Posts only when the new status differs from "2": picking 3 posts
                            // "3", so any subscriber showing status 3 can reload, while picking 2
                            // again posts nothing.
                            if (!change_status.equals(status)) {
                                EventBus.getDefault().post(new EBModel(change_status));
                            }
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean t, String code, String message) {
                        ToastUtils.showToast(message);
                    }
                }));
    }

    //刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(EBModel ebModel) {
        // Reloads only for content "2"; changeStatus here never posts "2", so a matching post
        // comes from another poster.
        if (ebModel.content.equals(status)) {
            mPage = 1;
            getData(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with ebRegister in init so EventBus stops delivering to this fragment.
        ebUnRegister();
    }

    @Override
    protected void lazyInit() {
        // The first data request is made here rather than in init.
        getData(false);
    }
}
