/*
 * Shows the member's membership orders in a vertical list with pull-to-refresh, and tapping a row
 * opens that order's detail page. Unlike the activity list, it loads only from initView and on
 * swipe, not on each resume, and its rows have no action buttons. getOrderList clears the
 * memberRecordBeans list that the adapter reads, requests the orders, and refills the list when
 * the response status is "OK".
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
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 有关会员会籍相关记录-会员列表
 */

public class MemberRecordMemberFragment extends BaseFragment {
    private int currentTab = 0;
    @BindView(R.id.rwRecord)
    RecyclerView rwRecord;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout mRefresh;
    @BindView(R.id.lltMore)
    LinearLayout lltMore;
    private MemberRecordThreeAdapter adapter;
    private List<MemberOrderBean> memberRecordBeans;

    public static MemberRecordMemberFragment newInstance(int tab) {
        MemberRecordMemberFragment fragment = new MemberRecordMemberFragment();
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
        return R.layout.fragment_mc_recordmember;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        memberRecordBeans = new ArrayList<>();
        // This call happens before the adapter is created, which is why getOrderList checks
        // adapter for null before it redraws.
        getOrderList();
        // Uses the same adapter class as the activity list, but with the mc_recordthree_item row
        // layout and no action listener.
        adapter = new MemberRecordThreeAdapter(mContext, memberRecordBeans, R.layout.mc_recordthree_item);
        adapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            // Opens the membership order detail for the tapped row, looked up in the list by its
            // position.
            @Override
            public void onItemClick(View view, final int position) {
                //跳转至订单详情界面
                BusinessUtils.startMemberOrderDetail(mContext, memberRecordBeans.get(position), null);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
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
                // The spinner is stopped right after the request starts, not when the response
                // arrives.
                mRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Clears before requesting, so a reload replaces the rows instead of adding to them: with 4
     * rows shown and 1 returned, the list ends with 1.
     */
    private void getOrderList() {
        memberRecordBeans.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        getApiService().getMemberOrderList()
                .compose(BasePresenter.<List<MemberOrderBean>>getTransformer())
                .subscribe(new DkSubscriber<>(mContext, false, new DkListener<List<MemberOrderBean>>() {
                    @Override
                    public void onSuccess(List<MemberOrderBean> memberOrderBeans, String status, String error_info) {
                        if (status.equals("OK")) {
                            if (memberOrderBeans != null) {
                                memberRecordBeans.addAll(memberOrderBeans);
                                // lltMore is shown for any OK response that carries a list, even
                                // an empty one.
                                lltMore.setVisibility(View.VISIBLE);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    // A failed request leaves the list empty, because it was already cleared
                    // before the call.
                    @Override
                    public void onFailure(List<MemberOrderBean> memberOrderBeans, String status, String error_info) {
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
