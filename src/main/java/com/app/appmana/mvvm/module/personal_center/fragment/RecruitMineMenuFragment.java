/*
 * Shows a list of menu entries loaded from the recruitMenu API, and reloads the whole list on each
 * trigger: once in init, on any "action.refresh" broadcast, and on EventBus events whose content
 * is "recruit_delete_success" or "post_success". Pull-to-refresh and load-more are both switched
 * off, so each load is a single request with no paging. listData is one list instance shared with
 * the adapter, so it is changed in place and the adapter is then notified. init registers both the
 * EventBus subscription and the broadcast receiver, and onDestroy unregisters both.
 */
package com.app.appmana.mvvm.module.personal_center.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.mvvm.module.personal_center.adapter.RecruitMineMenuAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.MineMenuBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecruitMineMenuFragment extends BaseFragment {

    @BindView(R.id.frag_result_group_rc)
    XRecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    RelativeLayout mFootView;
    RelativeLayout mRlNoMore;
    TextView mTvNoMore_text;
    private boolean hasNextPage = false;
    RecruitMineMenuAdapter menuAdapter;
    /**
     * Created once in init and handed to the adapter, so it must only be cleared and refilled,
     * never reassigned, or the adapter would keep showing the old list.
     */
    List<MineMenuBean> listData;
    FreshReceiver freshReceiver;
    private int mPage = 1;

    public static RecruitMineMenuFragment newInstance() {
        Bundle args = new Bundle();
        RecruitMineMenuFragment fragment = new RecruitMineMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_recruit_mine_menu;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Registers on EventBus so refreshInfo gets events; ebUnRegister in onDestroy is its pair.
        ebRegister();
        listData = new ArrayList<>();
        freshReceiver = new FreshReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.refresh");
        // Registered on the host activity rather than the fragment, so onDestroy must unregister
        // it on the same activity.
        mActivity.registerReceiver(freshReceiver, filter);
        // initViews creates menuAdapter, which the initData callback notifies, so it has to run
        // first.
        initViews();
        initData();
    }

    private void initViews() {
        menuAdapter = new RecruitMineMenuAdapter(mContext, listData, R.layout.item_recruit_mine_menu);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(menuAdapter);
        mRecyclerView.setLoadingListener(loadingListener);
        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mRecyclerView.setLoadingMoreProgressStyle(25);
        mRecyclerView.setRefreshProgressStyle(25);
        // With refresh and load-more disabled, the loadingListener callbacks are not started by
        // user gestures, and the list comes from one request.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadingMoreEnabled(false);
        View inflate = View.inflate(getContext(), R.layout.home_cate_foot_view, null);
        mFootView = inflate.findViewById(R.id.rlFootView);
        mRlNoMore = inflate.findViewById(R.id.rl_no_more);
        mTvNoMore_text = inflate.findViewById(R.id.tv_text);
        // setMargins takes pixels, so this 100 px top gap varies in size with screen density.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlNoMore.getLayoutParams();
        layoutParams.setMargins(0, 100, 0, 0);
        mTvNoMore_text.setTextSize(13);
        // The footer swaps between the loading row (mFootView) and the "no more" row (mRlNoMore);
        // onSetNoMore(false) leaves both as they were.
        mRecyclerView.setFootView(inflate, new CustomFooterViewCallBack() {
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
                if (noMore) {
                    mFootView.setVisibility(View.GONE);
                    mRlNoMore.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    private void initData() {
        getApiService().recruitMenu()
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<List<MineMenuBean>>(mContext, false, new DkListener<List<MineMenuBean>>() {
                    @Override
                    public void onSuccess(List<MineMenuBean> result, String code, String message) {
                        // Any code other than "OK" leaves the list and the empty view exactly as
                        // before.
                        if (code.equals("OK")) {
                            // A null result keeps the old items, but the adapter is still notified
                            // and visibility follows the old count; for example, 3 earlier items
                            // and a null result leave the list visible with those 3.
                            if (result != null) {
                                listData.clear();
                                listData.addAll(result);
                            }
                            menuAdapter.notifyDataSetChanged();
                            // Shows the ll_empty placeholder instead of the list when no items
                            // remain.
                            if (listData.size() == 0) {
                                mRecyclerView.setVisibility(View.GONE);
                                ll_empty.setVisibility(View.VISIBLE);
                            } else {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                ll_empty.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(List<MineMenuBean> result, String code, String message) {

                    }
                }));
    }

    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {

        // Ends the refresh animation at once, clears the shared list and hides the no-more row
        // without requesting again or notifying the adapter.
        @Override
        public void onRefresh() {
            mRecyclerView.refreshComplete();
            if (listData.size() > 0) {
                listData.clear();
            }
            mRlNoMore.setVisibility(View.GONE);
            mPage = 1;
        }

        // setNoMore(true) reaches the footer's onSetNoMore, which shows the "no more" row; no
        // further page is requested.
        @Override
        public void onLoadMore() {
            mRecyclerView.setNoMore(true);
            mRecyclerView.loadMoreComplete();
        }

    };

    /**
     * Runs on the main thread because initData's callback touches views; any other content string
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(EBModel event) {
        if ("recruit_delete_success".equals(event.content)) {
            initData();
        } else if ("post_success".equals(event.content)) {
            initData();
        }
    }

    /**
     * Both unregister calls mirror the registrations in init.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ebUnRegister();
        if (freshReceiver != null)
            mActivity.unregisterReceiver(freshReceiver);
    }

    /**
     * Fires for every intent matching the "action.refresh" filter and simply reloads the list.
     */
    class FreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            initData();
        }
    }

}
