/*
 * Shows the user's resume delivery records in a paged list with pull-to-refresh, and opens the job
 * detail screen when a row is tapped. init builds the list and adapter, then loads page 1 with a
 * progress dialog. Pull-to-refresh reloads page 1 without the dialog, and load-more requests the
 * page stored in mPage while hasNextPage is true. Both requests reuse the maps parameter object
 * and fill the listData list that the adapter reads. Each successful response sets hasNextPage and
 * mPage. A custom footer switches between a loading row and a "no more" row.
 */
package com.app.appmana.mvvm.module.personal_center.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.mvvm.module.personal_center.adapter.RecruitDeliveryRecordAdapter;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitmentBean;
import com.app.appmana.mvvm.module.searh.view.SearchRecruitDetailActivity;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.tool.ToastUtils;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：简历投递记录
 */
public class RecruitDeliveryRecordFragment extends BaseFragment {
    @BindView(R.id.recycler_delivery)
    XRecyclerView mRecyclerDelivery;
    @BindView(R.id.ll_empty)
    LinearLayout mLLEmpty;
    /**
     * This is the same list instance handed to the adapter: a refresh replaces its contents,
     * load-more appends to it, and item clicks index into it by position.
     */
    List<RecruitmentBean.RecruitmentInfo> listData;
    RelativeLayout mFootView;
    TextView mTvNoMore_text;
    RelativeLayout mRlNoMore;

    RecruitDeliveryRecordAdapter recordAdapter;
    /**
     * Starts true, so the first load-more still calls the server. If the first-page load fails, it
     * stays true.
     */
    private boolean hasNextPage = true;
    /**
     * Holds the next page to request. Because the field is static, its value is shared by every
     * instance of this fragment. getData resets it to 1 before each first-page request.
     */
    private static int mPage = 1;
    /**
     * Reused request parameter map that is cleared before every call, so parameters left over from
     * one request never carry into the next.
     */
    private ArrayMap<String, Object> maps;

    public static RecruitDeliveryRecordFragment newInstance() {
        RecruitDeliveryRecordFragment fragment = new RecruitDeliveryRecordFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_recruit_delivery_record;
    }

    @Override
    protected void init(Bundle bundle) {
        listData = new ArrayList<>();
        // initViews must run before getData because the response callbacks touch the adapter and
        // the recycler view.
        initViews();
        getData(true);
    }

    @Override
    public BasePresenter setPresenter() {
        // No presenter; the fragment calls the API directly through getApiService.
        return null;
    }

    //  ===============================================  init ===============================================
    private void initViews() {
        recordAdapter = new RecruitDeliveryRecordAdapter(mContext, listData, R.layout.recruit_delivery_record_item);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerDelivery.setLayoutManager(manager);
        mRecyclerDelivery.setAdapter(recordAdapter);

        recordAdapter.setItemClickListener(new CommonRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                long recruitId = listData.get(position).recruitId;
                Intent intent = new Intent(mContext, SearchRecruitDetailActivity.class);
                // The job id is passed as a long extra under the key "id".
                intent.putExtra("id", recruitId);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });

        mRecyclerDelivery.setLoadingListener(loadingListener);
        mRecyclerDelivery.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mRecyclerDelivery.setLoadingMoreProgressStyle(25);
        mRecyclerDelivery.setRefreshProgressStyle(25);
        View footView = View.inflate(getContext(), R.layout.home_cate_foot_view, null);
        mFootView = footView.findViewById(R.id.rlFootView);
        RelativeLayout parent = footView.findViewById(R.id.rl_parent_back);
        mRlNoMore = footView.findViewById(R.id.rl_no_more);
        mTvNoMore_text = footView.findViewById(R.id.tv_text);

        //可在此处控制“没有更多消息”显示的位置及大小等
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRlNoMore.getLayoutParams();
        params.setMargins(0, 100, 0, 0);//设置上边距
        mTvNoMore_text.setTextSize(13);//设置字号
        parent.setBackgroundColor(getResources().getColor(R.color.color_bg_gray_1));//设置背景颜色
        //添加底部布局
        mRecyclerDelivery.setFootView(footView, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFooterView) {
                mFootView.setVisibility(View.VISIBLE);
                mRlNoMore.setVisibility(View.GONE);
            }

            //判断“没有更多消息”是否显示
            @Override
            public void onSetNoMore(View yourFooterView, boolean noMore) {
                // A false noMore changes nothing here; onLoadingMore puts the loading row back on
                // the next load.
                if (noMore) {
                    mFootView.setVisibility(View.GONE);
                    mRlNoMore.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onLoadMoreComplete(View yourFooterView) {

            }
        });
    }

    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            mPage = 1;
            // Passing false skips the dialog, because the pull header already shows progress.
            getData(false);
        }

        @Override
        public void onLoadMore() {

            // Without a next page, no request is sent: the load-more state ends at once and the
            // "no more" row is shown.
            if (hasNextPage) {
                getMore(mPage);
            } else {
                mRecyclerDelivery.setNoMore(true);
                mRecyclerDelivery.loadMoreComplete();
                mFootView.setVisibility(View.GONE);
                mRlNoMore.setVisibility(View.VISIBLE);
            }
        }
    };

    //  ===============================================  数据 ===============================================
    private void getData(boolean isShowDialog) {
        mPage = 1;
        if (maps == null) {
            maps = new ArrayMap<>();
        }
        maps.clear();
        maps.put("pageIndex", String.valueOf(mPage));
        maps.put("pageSize", "10");
        getApiService().userSendResumeRecord(maps).compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber<RecruitmentBean>(mContext, isShowDialog, new DkListener<RecruitmentBean>() {
            @Override
            public void onSuccess(RecruitmentBean bean, String code, String message) {
                // Refreshing is stopped before the code is checked, so the header closes even when
                // the response code is not "OK".
                mRecyclerDelivery.refreshComplete();
                // Any other code is ignored silently and leaves the list and the paging state
                // unchanged.
                if (code.equals("OK")) {
                    listData.clear();
                    List<RecruitmentBean.RecruitmentInfo> list = bean.list;
                    // A null or empty first page shows the ll_empty layout in place of the list.
                    if (list != null && list.size() > 0) {
                        mLLEmpty.setVisibility(View.GONE);
                        mRecyclerDelivery.setVisibility(View.VISIBLE);
                        listData.addAll(list);
                    } else {
                        mLLEmpty.setVisibility(View.VISIBLE);
                        mRecyclerDelivery.setVisibility(View.GONE);
                    }
                    hasNextPage = bean.hasNextPage;
                    // For example, a response with pageIndex 1 sets mPage to 2, so the next
                    // load-more asks for page 2.
                    mPage = bean.pageIndex + 1;
                    recordAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(RecruitmentBean bean, String code, String message) {
                // On failure the list keeps its old contents and the server's message is shown as
                // a toast.
                mRecyclerDelivery.refreshComplete();
                ToastUtils.showToast(message);
            }
        }));
    }

    //  ===============================================  更多 ===============================================
    private void getMore(final int morePage) {
        if (maps == null) {
            maps = new ArrayMap<>();
        }
        maps.clear();
        // Unlike getData, this does not reset mPage; it sends the page number passed in, which
        // onLoadMore reads from mPage.
        maps.put("pageIndex", morePage);
        maps.put("pageSize", "10");

        getApiService().userSendResumeRecord(maps)
                .compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber<RecruitmentBean>(mContext, false, new DkListener<RecruitmentBean>() {
            @Override
            public void onSuccess(RecruitmentBean dkBaseBean, String code, String message) {
                mRecyclerDelivery.loadMoreComplete();//加载完了
                if (code.equals("OK")) {
                    List<RecruitmentBean.RecruitmentInfo> moreList = dkBaseBean.list;
                    // A null list appends nothing, but the paging fields below are still updated
                    // from the response.
                    if (moreList != null) {
                        listData.addAll(moreList);
                    }
                    hasNextPage = dkBaseBean.hasNextPage;
                    // For example, a response with pageIndex 3 sets mPage to 4, and hasNextPage
                    // decides whether page 4 is ever requested.
                    mPage = dkBaseBean.pageIndex + 1;
                    recordAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(RecruitmentBean bean, String code, String message) {
                // Failure shows no toast and leaves mPage unchanged, so the next load-more retries
                // the same page.
                mRecyclerDelivery.loadMoreComplete();//加载完了
            }
        }));
    }
}
