/*
 * Shows one type of keyword search results as a paged list in an XRecyclerView, ten rows per
 * request. init reads the type and keyword from the arguments and wires the adapter, loading
 * listener, custom footer and retry button, and lazyInit sends the first request one second later.
 * Pull-to-refresh and retry clear the rows and ask for page 1, while load-more asks for mPage as
 * long as hasNextPage holds. Every request goes through searchAll, whose success callback replaces
 * or appends rows, stores the next page and the more-pages flag from the response, and switches
 * the holder view and the footer's empty-state text.
 */
package com.app.appmana.mvvm.module.searh.view;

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
import com.app.appmana.mvp.widget.HolderView;
import com.app.appmana.mvvm.module.searh.adapter.SearchArticleAdapter;
import com.app.appmana.mvvm.module.searh.bean.SearchAllResultTypeFourBean;
import com.app.appmana.mvvm.module.searh.bean.SearchDomainBean;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.Utils;
import com.jcodecraeer.xrecyclerview.CustomFooterViewCallBack;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchArticleFragment extends BaseLazyTwoFragment {

    @BindView(R.id.frag_search_result_group_rc)
    XRecyclerView recyclerView;

    @BindView(R.id.holdView)
    HolderView holdView;

    private int type;

    /**
     * The next-page number used by load-more, kept per instance of this class.
     */
    private int mPage = 1;
    private String keywords;

    /**
     * Starts true, so a load-more before any response still sends a request; after that it holds
     * the server's hasNextPage from the last successful response, and once false onLoadMore marks
     * the footer as no-more instead of requesting.
     */
    private boolean hasNextPage = true;

    /**
     * Rows handed to the adapter; refresh and retry clear it, successful responses clear or append
     * to it, and each of these changes is followed by notifyDataSetChanged.
     */
    private List<SearchAllResultTypeFourBean> list;
    SearchArticleAdapter adapter;
    /**
     * Views inside the footer inflated in init: mFootView is the loading area, mRlNoMore the end
     * or empty-state area, and mTvNoMore_text its label.
     */
    TextView mTvNoMore_text;
    RelativeLayout mRlNoMore;
    RelativeLayout mFootView;

    public SearchArticleFragment() {
    }

    /**
     * init reads the arguments back under the same "type" and "keywords" keys, so the two places
     * must agree.
     */
    public static SearchArticleFragment newInstance(int type, String keywords) {
        SearchArticleFragment articleFragment = new SearchArticleFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        bundle.putString("keywords",keywords);
        articleFragment.setArguments(bundle);
        return articleFragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.frag_search_result_group;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Needs arguments from newInstance; without them getArguments() returns null and this line
        // throws.
        type = getArguments().getInt("type");
        keywords = getArguments().getString("keywords");
        list = new ArrayList<>();

        adapter = new SearchArticleAdapter(getActivity(),list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(loadingListener);
        recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        recyclerView.setLoadingMoreProgressStyle(25);
        recyclerView.setRefreshProgressStyle(25);

        //自定义底部加载视图
        View footView = View.inflate(getContext(), R.layout.home_cate_foot_view, null);
        mFootView = footView.findViewById(R.id.rlFootView);
        mRlNoMore = footView.findViewById(R.id.rl_no_more);
        mTvNoMore_text = footView.findViewById(R.id.tv_text);

        // The cast holds only while rl_no_more has a RelativeLayout parent in the footer layout;
        // the 100-pixel top margin moves the no-more or no-match text down.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlNoMore.getLayoutParams();

        layoutParams.setMargins(0,100,0,0);

        mTvNoMore_text.setTextSize(13);
        // During load-more the loading area shows and the no-more area hides; setNoMore(true)
        // swaps them so the end or empty message appears.
        recyclerView.setFootView(footView, new CustomFooterViewCallBack() {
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
                if (noMore) {
                    mFootView.setVisibility(View.GONE);
                    mRlNoMore.setVisibility(View.VISIBLE);
                }
            }
        });

        // Retry from the holder's error state: drop any rows, show the waiting state and reload
        // page 1.
        holdView.setOnRetryButtonClickListener(new HolderView.OnRetryButtonClickListener() {
            @Override
            public void onClick(View v) {
                    //网络未连接时，点击刷新
                    if (list.size() > 0) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                    holdView.showWait();
                    searchAll(keywords, 1);
            }
        });

        Utils.sendDataTol("42",0);
    }

    @Override
    protected void lazyInit() {
        // Handler() with no Looper posts to the calling thread's Looper, so the first search runs
        // on that thread 1000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                searchAll(keywords,1);
            }
        }, 1000);
    }

    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // Rows are emptied first so page 1 replaces them, and the no-match area left by an
            // earlier empty result is hidden.
            if (list.size() > 0) {
                list.clear();
                adapter.notifyDataSetChanged();
            }
            mRlNoMore.setVisibility(View.GONE);
            searchAll(keywords, 1);
        }

        @Override
        public void onLoadMore() {
            // Example: after a response with pageIndex 2 and hasNextPage true, mPage is 3 and this
            // requests page 3; once the server reports no next page, the footer is set to no-more
            // and load-more ends without a request.
            if (hasNextPage) {
                searchAll(keywords, mPage);
            }else {
                recyclerView.setNoMore(true);
                recyclerView.loadMoreComplete();
            }
        }
    };




    /**
     * Posts a JSON body with the fragment's type, the page, a page size of "10" sent as a string,
     * and the keyword; pageIndex is final so the callbacks can tell a first page from a later one.
     */
    private void searchAll(String keywords, final int pageIndex) {
        final JSONObject param = new JSONObject();
        param.put("type",type);
        param.put("pageIndex", pageIndex);
        param.put("pageSize", "10");
        param.put("keyword",keywords);
        RetrofitHelper.getInstance()
                .getApiService()
                .otherSearch1(convertToRequestJsonBody(param.toString()))
                .compose(BasePresenter.<SearchDomainBean>getTransformer())
                .subscribe(new DkSubscriber<SearchDomainBean>(getActivity(), false, new DkListener<SearchDomainBean>() {
                    @Override
                    public void onFailure(SearchDomainBean searchDomainBean, String code, String msg) {
                        // Both the refresh header and the load-more footer are ended, since this
                        // method serves refresh, retry and load-more alike.
                        recyclerView.refreshComplete();
                        recyclerView.loadMoreComplete();
                        // The error placeholder appears only when the list is empty. While rows
                        // are shown, a failure leaves the list as it is.
                        if (holdView != null && list.isEmpty()) {
                            holdView.showBadNet();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        recyclerView.refreshComplete();
                        recyclerView.loadMoreComplete();
                        if (holdView != null && list.isEmpty()) {
                            holdView.showBadNet();
                        }
                    }

                    @Override
                    public void onSuccess(SearchDomainBean searchDomainBean, String code, String msg) {

                        recyclerView.refreshComplete();
                        // Converts pageList.list to JSON text and parses that into
                        // SearchAllResultTypeFourBean rows; result may be null, which the check
                        // below allows for.
                        List<SearchAllResultTypeFourBean> result = JSONObject.parseArray(JSON.toJSONString(searchDomainBean.pageList.list),SearchAllResultTypeFourBean.class);

                        // A page-1 response replaces the rows; any other case ends the load-more
                        // footer, including a first load into an empty list.
                        if (pageIndex == 1 && list.size() > 0) {
                            list.clear();
                        } else {
                            recyclerView.loadMoreComplete();
                        }
                        // The next page follows the server's pageIndex, not the requested one: a
                        // response with pageIndex 1 sets mPage to 2.
                        mPage = searchDomainBean.pageList.pageIndex + 1;
                        hasNextPage = searchDomainBean.pageList.hasNextPage;

                        if (result != null) {
                            list.addAll(result);
                        }
                        adapter.notifyDataSetChanged();

                        // With no rows, the holder's success state still shows the list area, and
                        // the footer's no-more area is reused to show the no-match text.
                        if (list.size() == 0) {//搜索结果为空
                            if (holdView != null) {
                                holdView.showSuccess();
                            }
                            //查询结果为空控件展示
                            mRlNoMore.setVisibility(View.VISIBLE);
                            mTvNoMore_text.setText(mContext.getString(R.string.no_matching_text));
                        }else {//结果不为空,隐藏占位图
                            if (holdView != null) {
                                holdView.showSuccess();
                            }
                        }

                    }
                })
                );
    }

    /**
     * Wraps the JSON text as an okhttp request body with a UTF-8 JSON media type.
     */
    private RequestBody convertToRequestJsonBody(String content) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
    }
}
