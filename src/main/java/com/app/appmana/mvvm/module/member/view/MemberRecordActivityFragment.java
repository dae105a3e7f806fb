/*
 * Shows the member's activity orders in a vertical list that is reloaded from the API each time
 * the fragment resumes, on pull-to-refresh and after a cancellation succeeds. The views, the
 * adapter and the memberRecordBeans list are wired up once in initView. All reloads go through
 * getOrderList, which clears that list before the request and refills it on an OK response. Row
 * buttons open a QR code dialog, start payment, or ask for confirmation before canelOrder sends
 * the cancel request and triggers a reload.
 */
package com.app.appmana.mvvm.module.member.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.mvvm.module.member.adpter.MemberRecordThreeAdapter;
import com.app.appmana.mvvm.module.member.bean.MemberOrderBean;
import com.app.appmana.mvvm.module.member.dialog.QrcodeAcDialog;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.view.dialog.DeleteDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 有关会员会籍相关记录-会员活动列表
 */

public class MemberRecordActivityFragment extends BaseFragment {
    private int currentTab = 0;
    @BindView(R.id.rwRecord)
    RecyclerView rwRecord;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout mRefresh;
    @BindView(R.id.lltMore)
    LinearLayout lltMore;
    private MemberRecordThreeAdapter adapter;
    /**
     * Handed to the adapter at construction and read by every click handler by adapter position,
     * so each change to it is followed by notifyDataSetChanged.
     */
    private List<MemberOrderBean> memberRecordBeans;

    /**
     * Stores the tab index in the fragment arguments under the "tabPosition" key, the same key the
     * other record fragments use.
     */
    public static MemberRecordActivityFragment newInstance(int tab) {
        MemberRecordActivityFragment fragment = new MemberRecordActivityFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tabPosition", tab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_mc_recordactivity;
    }

    @Override
    public BasePresenter setPresenter() {
        // No presenter is used: getOrderList and canelOrder call the API service directly.
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        memberRecordBeans = new ArrayList<>();
        // Rows use the mc_recordtwo_item layout, and the row buttons report back through the
        // action listener set below.
        adapter = new MemberRecordThreeAdapter(mContext, memberRecordBeans, R.layout.mc_recordtwo_item);
        adapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                //跳转至活动订单详情界面
                BusinessUtils.startMemberAcOrderDetail(mContext, memberRecordBeans.get(position), null);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });
        adapter.setActionListener(new MemberRecordThreeAdapter.ActionListener() {
            @Override
            public void onQrcodeClick(View v, int position) {
                MemberOrderBean bean = memberRecordBeans.get(position);
                if (bean != null) {
                    // Opens the QR code dialog for this order; both of its callbacks are empty, so
                    // confirming or closing it has no further effect here.
                    QrcodeAcDialog dialog = new QrcodeAcDialog(bean, new QrcodeAcDialog.DialogClick() {
                        @Override
                        public void affirmCLick() {
                        }

                        @Override
                        public void close() {

                        }
                    });
                    dialog.show(getActivity().getFragmentManager(), "D_QRCODE");
                }
            }

            @Override
            public void onToPayClick(View v, int position) {
                MemberOrderBean bean = memberRecordBeans.get(position);
                if (bean != null) {
                    // Passes the order to the payment page together with the current user id,
                    // converted to a string, and the token.
                    BusinessUtils.goPayHtml(mContext, bean, String.valueOf(getUser_id()), getToken());
                }
            }

            @Override
            public void onToCanel(View v, int position) {
                // Declared final so the anonymous dialog callback below can capture it and pass it
                // to canelOrder.
                final MemberOrderBean bean = memberRecordBeans.get(position);
                if (bean != null) {
                    // Asks for confirmation first: only the right button goes on to canelOrder,
                    // and the left button's callback does nothing here.
                    DeleteDialog deleteDialog = new DeleteDialog(ResourcesUtils.getString(R.string.mc_canelorder_title), new DeleteDialog.DialogClick() {
                        @Override
                        public void rightCLick() {
                            canelOrder(bean);
                        }

                        @Override
                        public void leftClick() {

                        }
                    });
                    deleteDialog.show(getActivity().getFragmentManager(), "canelOrderDialog");
                }

            }
        });
        rwRecord.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rwRecord.setLayoutManager(manager);
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getOrderList();
                // The refresh indicator is cleared as soon as the request is started, not when the
                // response arrives, so the spinner disappears before the new rows are shown.
                mRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Clears and redraws before requesting, so a reload replaces rows instead of appending them:
     * with 3 rows shown and 2 returned, the list ends with 2 rather than 5. If the status is not
     * "OK" or the body is null, the list stays empty.
     */
    private void getOrderList() {
        memberRecordBeans.clear();
        // The null check skips the redraw when initView has not yet created the adapter.
        if (adapter != null) adapter.notifyDataSetChanged();
        getApiService().getMemberActivityOrder()
                .compose(BasePresenter.<List<MemberOrderBean>>getTransformer())
                .subscribe(new DkSubscriber<>(mContext, true, new DkListener<List<MemberOrderBean>>() {
                    @Override
                    public void onSuccess(List<MemberOrderBean> memberOrderBeans, String status, String error_info) {
                        if (status.equals("OK")) {
                            if (memberOrderBeans != null) {
                                memberRecordBeans.addAll(memberOrderBeans);
                                adapter.notifyDataSetChanged();
                                // lltMore becomes visible for any OK response that carries a list,
                                // even an empty one; on other results it keeps its previous
                                // visibility.
                                lltMore.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(List<MemberOrderBean> memberOrderBeans, String status, String error_info) {
                    }
                }));
    }


    /**
     * 取消订单，成功后刷新列表
     */

    private void canelOrder(MemberOrderBean bean) {
        // Sends the order id as a string. On an "OK" status the whole list is fetched again, so
        // the cancelled order's new state comes from the server rather than from a local edit.
        getApiService().canelOrderForPunishment(String.valueOf(bean.id)).compose(BasePresenter.<String>getTransformer())
                .subscribe(new DkSubscriber<>(mContext, false, new DkListener<String>() {
                    @Override
                    public void onSuccess(String s, String status, String error_info) {
                        if (status.equals("OK")) {
                            getOrderList();
                        }
                    }

                    @Override
                    public void onFailure(String s, String status, String error_info) {
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, which also covers the first load, because initView does not fetch
        // anything itself.
        getOrderList();
    }
}
