/*
 * Shows one type of search result for a keyword as a paged list in an XRecyclerView, loading page
 * 1 only when the fragment first becomes visible. newInstance puts type and keywords in the
 * arguments, init reads them back and wires the adapter, footer and retry button, and lazyInit
 * starts the first request. searchAll posts a JSON body; on success it replaces the list for page
 * 1 or appends to it, then records the next page number and the server's hasNextPage flag.
 * Pull-to-refresh reloads page 1, and load-more asks for mPage until hasNextPage turns false.
 * list, mPage and hasNextPage are shared by the network callbacks and the loading listener.
 */
package com.app.appmana.mvvm.module.searh.view;

import android.os.Bundle;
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
import com.app.appmana.mvvm.module.searh.adapter.SearchTopicAdapter;
import com.app.appmana.mvvm.module.searh.bean.SearchAllResultTypeThreeBean;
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

public class SearchGroupFragment extends BaseLazyTwoFragment {
    @BindView(R.id.frag_search_result_group_rc)
    XRecyclerView recyclerView;
    /**
     * The adapter holds this same list object, so every clear or addAll must be followed by
     * notifyDataSetChanged.
     */
    private List<SearchAllResultTypeThreeBean> list;
    SearchTopicAdapter adapter;
    @BindView(R.id.holdView)
    HolderView holdView;
    private String keywords;
    private int type;
    RelativeLayout mFootView, mRlNoMore;
    TextView mTvNoMore_text;
    /**
     * Page to request on the next load-more. It is set from the page index the server returns, not
     * from the page that was asked for.
     */
    private int mPage = 1;
    /**
     * Taken from the last successful page. It gates onLoadMore and, together with an empty list,
     * decides whether a failure shows the error view.
     */
    private boolean hasNextPage = true;

    /**
     * Values travel in the arguments Bundle, which Android restores when it recreates the
     * fragment, so use this factory rather than the constructor.
     */
    public static SearchGroupFragment newInstance(int type, String keywords){
        SearchGroupFragment fragment = new SearchGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("keywords", keywords);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // Requires arguments set by newInstance; getArguments() returns null otherwise and these
        // calls throw.
        type = getArguments().getInt("type");
        keywords = getArguments().getString("keywords");

        // The list must exist before the adapter is built, because the adapter keeps this
        // reference.
        list = new ArrayList<>();
        adapter = new SearchTopicAdapter(getActivity(), list);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(loadingListener);
        recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        recyclerView.setLoadingMoreProgressStyle(25);
        recyclerView.setRefreshProgressStyle(25);

        // Footer inflated without a parent. mFootView is the loading row and mRlNoMore the "no
        // more" row, and the callback below switches between them.
        View view = View.inflate(getContext(), R.layout.home_cate_foot_view, null);
        mFootView = view.findViewById(R.id.rlFootView);
        mRlNoMore = view.findViewById(R.id.rl_no_more);
        mTvNoMore_text = view.findViewById(R.id.tv_text);

        // The cast only works if mRlNoMore sits inside a RelativeLayout in the footer layout. The
        // margin is 100 pixels at the top.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlNoMore.getLayoutParams();
        layoutParams.setMargins(0, 100, 0, 0);
        mTvNoMore_text.setTextSize(13);
        recyclerView.setFootView(view, new CustomFooterViewCallBack() {
            @Override
            public void onSetNoMore(View headerView, boolean isNoMore) {
                // A false value changes nothing here; the loading row comes back through
                // onLoadingMore.
                if (isNoMore) {
                    mFootView.setVisibility(View.GONE);
                    mRlNoMore.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onLoadingMore(View yourFooterView) {
                mFootView.setVisibility(View.VISIBLE);
                mRlNoMore.setVisibility(View.GONE);
            }

            @Override
            public void onLoadMoreComplete(View headerView) {

            }
        });

        holdView.setOnRetryButtonClickListener(new HolderView.OnRetryButtonClickListener() {
            @Override
            public void onClick(View view) {
                // Retry clears any stale rows first so the page-1 reply does not land after old
                // items.
                if(list.size() > 0){
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                holdView.showWait();
                searchAll(keywords,1);
            }
        });

        Utils.sendDataTol("45",0L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void lazyInit() {
        // The first request is deferred until visibility and always starts at page 1.
        searchAll(keywords,1);
    }

    /**
     * pageSize is sent as the string "10" and type comes from the arguments. pageIndex is 1 for
     * first load, refresh and retry, and mPage for load-more.
     */
    private void searchAll(String keywords,int pageIndex){
        com.alibaba.fastjson.JSONObject theMap = new com.alibaba.fastjson.JSONObject();
        theMap.put("type",type);
        theMap.put("pageIndex",pageIndex);
        theMap.put("pageSize","10");
        theMap.put("keyword",keywords);
       RetrofitHelper.getInstance().getApiService().otherSearch1(convertToRequestJsonBody(theMap.toString()))
               .compose(BasePresenter.getTransformer())
               .subscribe(new DkSubscriber(getActivity(), false, new DkListener<SearchDomainBean>() {
                   @Override
                   public void onSuccess(SearchDomainBean mObject, String code, String msg) {
                       recyclerView.refreshComplete();
                       // Round-trips pageList.list through JSON so whatever element type the bean
                       // declares is re-read as SearchAllResultTypeThreeBean.
                       List<SearchAllResultTypeThreeBean> mList = JSONObject.parseArray(JSON.toJSONString(mObject.pageList.list),SearchAllResultTypeThreeBean.class);
                       // Page 1 with existing rows replaces them. Every other case, including page
                       // 1 on an empty list, ends the load-more state instead.
                       if(pageIndex==1&&list.size()>0){
                           list.clear();
                       }else {
                           recyclerView.loadMoreComplete();
                       }
                       // Example: the server answers pageIndex 2, so mPage becomes 3 and the next
                       // load-more asks for page 3.
                       int currentPage = mObject.pageList.pageIndex;
                       mPage = currentPage + 1;
                       hasNextPage = mObject.pageList.hasNextPage;
                       if(mList!=null){
                           list.addAll(mList);
                       }
                       adapter.notifyDataSetChanged();
                       // An empty result still hides the holder's wait state and puts the
                       // no-matching text in the footer's "no more" row.
                       if (list.size() == 0) {
                           if(holdView!=null){
                               holdView.showSuccess();
                           }
                           mRlNoMore.setVisibility(View.VISIBLE);
                           mTvNoMore_text.setText(mContext.getString(R.string.no_matching_text));
                       } else {
                           if(holdView!=null){
                               holdView.showSuccess();
                           }
                       }
                   }

                   @Override
                   public void onFailure(SearchDomainBean mObject, String code, String msg) {
                       // Both indicators are ended because the failed request may have been a
                       // refresh or a load-more.
                       recyclerView.refreshComplete();
                       recyclerView.loadMoreComplete();
                       // The error view appears when the list is empty or the last successful page
                       // reported no next page. Otherwise a failure leaves the list as it
                       // is.
                       if(holdView!=null && (!hasNextPage || list.isEmpty())){
                           holdView.showBadNet();
                       }
                   }

                   @Override
                   public void onError(Throwable e) {
                       recyclerView.refreshComplete();
                       recyclerView.loadMoreComplete();
                       // Same rule as onFailure: an error keeps existing rows unless there is
                       // nothing to show or paging had already ended.
                       if(holdView!=null && (!hasNextPage || list.isEmpty())){
                           holdView.showBadNet();
                       }
                   }
               }));
    }

    /**
     * Marks the body as UTF-8 JSON; OkHttp encodes the string with that charset.
     */
    private RequestBody convertToRequestJsonBody(String postParmar) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postParmar);
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected int setLayout() {
        return R.layout.frag_search_result_group;
    }
    /**
     * Created during construction, so it already exists when init passes it to setLoadingListener.
     */
    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // Refresh empties the list and hides the "no more" row so an earlier empty-result
            // message does not stay visible.
            if (list.size()>0){
                list.clear();
                adapter.notifyDataSetChanged();
            }
            mRlNoMore.setVisibility(View.GONE);
            searchAll(keywords,1);
        }
        @Override
        public void onLoadMore() {
            // Once hasNextPage is false, no request is made; the footer switches to "no more" and
            // the load-more spinner stops.
            if(hasNextPage){
                searchAll(keywords,mPage);
            }else {
                recyclerView.setNoMore(true);
                recyclerView.loadMoreComplete();
            }
        }
    };
}
