/*
 * Shows a paged list of recruitment search results for a fixed type and keyword that newInstance
 * passes in as arguments. init builds the adapter over a shared list and wires XRecyclerView's
 * pull-to-refresh and load-more callbacks and a custom footer. lazyInit then issues the first
 * request after a short delay. Every request goes through searchAll, whose success handler
 * replaces or appends rows and updates mPage and hasNextPage. The load-more callback reads
 * hasNextPage to decide whether to fetch again or show the no-more footer. Tapping a row opens
 * SearchRecruitDetailActivity with that row's id.
 */
package com.app.appmana.mvvm.module.searh.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.base.BaseLazyTwoFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.mvvm.module.searh.adapter.SearchRecruitJobAdapter;
import com.app.appmana.mvvm.module.searh.bean.SearchDomainBean;
import com.app.appmana.mvvm.module.searh.bean.SearchRecruitListBean;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.Utils;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SearchRecruitJobFragment extends BaseLazyTwoFragment {
    private int type;
    private String keywords;
    /**
     * Next page index to request; it is set from the server's reply, not incremented locally.
     */
    private int mPage = 1;
    /**
     * Starts true so load-more is allowed before any reply has arrived.
     */
    private boolean hasNextPage = true;

    /**
     * Backing list shared with the adapter; it is changed in place, and the adapter shows the
     * changes after notifyDataSetChanged.
     */
    private List<SearchRecruitListBean> list;
    SearchRecruitJobAdapter adapter;
    @BindView(R.id.frag_search_result_group_rc)
    XRecyclerView recyclerView;
    RelativeLayout mFootView, mRlNoMore;
    TextView mTvNoMore_text;

    /**
     * init reads these arguments back, so the fragment must be created through this method;
     * without arguments getArguments() returns null and init fails.
     */
    public static SearchRecruitJobFragment newInstance(int type, String keywords) {
        SearchRecruitJobFragment tabFragment = new SearchRecruitJobFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("keywords", keywords);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_search_recruit_job;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        keywords = getArguments().getString("keywords");

        list = new ArrayList<>();
        adapter = new SearchRecruitJobAdapter(mContext, list, R.layout.search_recruit_job_item);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(loadingListener);
        recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        recyclerView.setLoadingMoreProgressStyle(25);
        recyclerView.setRefreshProgressStyle(25);

        // The footer is inflated without a parent and handed to the list. The callbacks below show
        // mFootView while a page is loading and mRlNoMore once no pages remain.
        View view = View.inflate(getContext(), R.layout.home_cate_foot_view, null);
        mFootView = view.findViewById(R.id.rlFootView);
        RelativeLayout parent_back = view.findViewById(R.id.rl_parent_back);
        mRlNoMore = view.findViewById(R.id.rl_no_more);
        mTvNoMore_text = view.findViewById(R.id.tv_text);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)mRlNoMore.getLayoutParams();
        // Pushes the message 100 pixels down, because setMargins takes pixels, not dp.
        layoutParams.setMargins(0,100,0,0);
        // The value 13 is in sp, the default unit of setTextSize(float).
        mTvNoMore_text.setTextSize(13);
        parent_back.setBackgroundColor(getResources().getColor(R.color.color_bg_gray_1));
        recyclerView.setFootView(view, new CustomFooterViewCallBack() {
            @Override
            public void onLoadingMore(View yourFootView) {
                mFootView.setVisibility(View.VISIBLE);
                mRlNoMore.setVisibility(View.GONE);
            }

            @Override
            public void onLoadMoreComplete(View yourFootView) {

            }

            @Override
            public void onSetNoMore(View yourFootView, boolean noMore) {
                if (noMore){
                    mFootView.setVisibility(View.GONE);
                    mRlNoMore.setVisibility(View.VISIBLE);
                }
            }
        });

        //点击监听
        adapter.setOnClickListener(new SearchRecruitJobAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, int id) {
                // The row is looked up by adapter position, and the id argument of the callback is
                // not used. The job id goes to the detail screen as a long extra named id.
                long jobId = list.get(position).id;
                Intent intent = new Intent(mContext, SearchRecruitDetailActivity.class);
                intent.putExtra("id", jobId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void lazyInit() {
        // Posts the first request for page 1 to run 500 ms later on the thread that created the
        // Handler.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                searchAll(keywords, 1);
            }
        }, 500);
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // Clears old rows at once so stale results are not shown while page 1 loads.
            if (list.size() > 0) {
                list.clear();
                adapter.notifyDataSetChanged();
            }
            mRlNoMore.setVisibility(View.GONE);
            searchAll(keywords, 1);
        }

        @Override
        public void onLoadMore() {
            // hasNextPage comes from the last reply. When it is false, no request is made and the
            // footer switches to its no-more state.
            if (hasNextPage) {
                searchAll(keywords, mPage);
            } else {
                recyclerView.setNoMore(true);
                recyclerView.loadMoreComplete();
            }
        }
    };

    /**
     * Requests page pageIndex of results for title, ten per page, and merges them into list on
     * success. Failure and error only stop the refresh and load-more indicators, leaving list,
     * mPage and hasNextPage unchanged.
     */
    private void searchAll(String title, final int pageIndex) {
        JSONObject params = new JSONObject();
        params.put("type", type);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", "10");
        params.put("keyword", title);
        RetrofitHelper.getInstance().getApiService()
                .otherSearch1(Utils.convertToRequestJsonBody(params.toString()))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(getActivity(), false, new DkListener<SearchDomainBean>() {
                    @Override
                    public void onSuccess(SearchDomainBean bean, String code, String message) {
                        recyclerView.refreshComplete();
                        // Serialises the reply's list to JSON and parses it back as
                        // SearchRecruitListBean objects.
                        String strJson = JSON.toJSONString(bean.pageList.list);
                        List<SearchRecruitListBean> pageModelList = JSONObject.parseArray(strJson, SearchRecruitListBean.class);
                        // A page-1 reply replaces any existing rows; any other reply counts as
                        // load-more and ends that indicator. Example: a refresh after three loaded
                        // pages requests page 1 while 30 rows are shown, so those 30 are cleared
                        // before the new 10 are added.
                        if (pageIndex == 1 && list.size() > 0) {
                            list.clear();
                        } else {
                            recyclerView.loadMoreComplete();
                        }
                        // Example: a reply with pageIndex 2 makes the next load-more ask for page
                        // 3.
                        mPage = bean.pageList.pageIndex + 1;
                        hasNextPage = bean.pageList.hasNextPage;
                        if (pageModelList != null) {
                            list.addAll(pageModelList);
                        }
                        adapter.notifyDataSetChanged();

                        // An empty list after merging means nothing matched, so the footer shows
                        // the no-match text instead.
                        if (list.size() == 0) {
                            mRlNoMore.setVisibility(View.VISIBLE);
                            mTvNoMore_text.setText(mContext.getString(R.string.no_matching_text));
                        }
                    }

                    @Override
                    public void onFailure(SearchDomainBean bean, String code, String message) {
                        recyclerView.refreshComplete();
                        recyclerView.loadMoreComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Exceptions from these two calls are printed and swallowed rather than
                        // propagated out of the error callback.
                        try {
                            recyclerView.refreshComplete();
                            recyclerView.loadMoreComplete();
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                }));

    }
}
