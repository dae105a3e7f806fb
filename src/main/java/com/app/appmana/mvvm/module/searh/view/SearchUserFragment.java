/*
 * Shows a paged list of user search results for one keyword and search type, both read from the
 * fragment arguments. The lazy-init hook starts the first request after a two-second delay.
 * Pull-to-refresh and the retry button request page 1 again, and load-more requests the page held
 * in mPage while hasNextPage is true. Each success replaces or extends the list shared with the
 * adapter and takes the next page and the has-more flag from the server's page info. A custom
 * footer switches between a loading row and a no-more row, and that row also carries the no-match
 * text when nothing is found.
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
import com.app.appmana.mvvm.module.searh.adapter.SearchUserAdapter;
import com.app.appmana.mvvm.module.searh.bean.SearchAllResultTypeOneBean;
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

public class SearchUserFragment extends BaseLazyTwoFragment {

    @BindView(R.id.frag_search_result_group_rc)
    XRecyclerView recyclerView;
    @BindView(R.id.holdView)
    HolderView holdView;

    SearchUserAdapter adapter;
    private List<SearchAllResultTypeOneBean> list;

    private String keywords;
    /**
     * Each instance of this fragment keeps its own page counter. It holds the next page
     * to request and is set from the page index the server reports.
     */
    private int mPage = 1;
    private boolean hasNextPage = true;

    private int type;

    RelativeLayout mFootView;
    RelativeLayout mRlNoMore;
    TextView mTvNoMore_text;

    /**
     * init reads both values back from these arguments, so the fragment has to be created through
     * this factory for type and keywords to be set.
     */
    public static SearchUserFragment newInstance(int type,String keywords) {
        SearchUserFragment fragment = new SearchUserFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        b.putString("keywords", keywords);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        keywords = getArguments().getString("keywords");
        // The adapter keeps this same list instance, so every later clear or addAll has to be
        // followed by notifyDataSetChanged for the rows on screen to change.
        list = new ArrayList<>();
        adapter = new SearchUserAdapter(getActivity(), list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(loadingListener);
        recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        recyclerView.setLoadingMoreProgressStyle(25);
        recyclerView.setRefreshProgressStyle(25);



        // The footer is inflated once and its rows are kept in fields so the footer callback and
        // the success handler can switch between the loading row and the no-more row.
        View footView1 = View.inflate(getContext(), R.layout.home_cate_foot_view, null);
        mFootView = footView1.findViewById(R.id.rlFootView);
        mRlNoMore = footView1.findViewById(R.id.rl_no_more);
        mTvNoMore_text = footView1.findViewById(R.id.tv_text);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlNoMore.getLayoutParams();
        // Margins are given in pixels, so the no-more row sits 100 px below the top of the footer.
        layoutParams.setMargins(0, 100, 0, 0);
        mTvNoMore_text.setTextSize(13);
        RelativeLayout relativeLayout = footView1.findViewById(R.id.rl_parent_back);
        relativeLayout.setBackgroundColor(getResources().getColor(R.color.color_bg_gray_1));
        recyclerView.setFootView(footView1, new CustomFooterViewCallBack() {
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
                // Only a true value swaps the rows; setNoMore(false) leaves the footer as it was.
                if (noMore) {
                    mFootView.setVisibility(View.GONE);
                    mRlNoMore.setVisibility(View.VISIBLE);
                }
            }
        });


        holdView.setOnRetryButtonClickListener(new HolderView.OnRetryButtonClickListener() {
            @Override
            public void onClick(View view) {
                // The old rows are removed before the wait view shows, so results from the earlier
                // search never stay under the new request.
                if (list.size() > 0) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                holdView.showWait();
                searchAll(keywords, 1);
            }
        });
        Utils.sendDataTol("39",0L);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The listener is built when the fragment is constructed, so it already exists when init
     * registers it.
     */
    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            if (list.size() > 0) {
                list.clear();
                adapter.notifyDataSetChanged();
            }
            // The no-more row may still hold the no-match text from an empty result, so it is
            // hidden before page 1 is requested again.
            mRlNoMore.setVisibility(View.GONE);
            searchAll(keywords, 1);
        }

        @Override
        public void onLoadMore() {
            //加载更多
            if (hasNextPage) {
                searchAll(keywords, mPage);
            } else {
                recyclerView.setNoMore(true);
                recyclerView.loadMoreComplete();
            }

        }
    };

    /**
     * pageIndex is sent as a number while pageSize goes as the string "10"; type comes from the
     * fragment arguments.
     */
    private void searchAll(String keywords, final int pageIndex) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", type);
        jsonObject.put("pageIndex", pageIndex);
        jsonObject.put("pageSize", "10");
        jsonObject.put("keyword", keywords);

        RetrofitHelper
                .getInstance()
                .getApiService()
                .otherSearch1(convertToRequestJsonBody(jsonObject.toString()))
                .compose(BasePresenter.<SearchDomainBean>getTransformer())
                .subscribe(new DkSubscriber(getActivity(), false, new DkListener<SearchDomainBean>() {
                    @Override
                    public void onSuccess(SearchDomainBean searchDomainBean, String code, String message) {
                        // The refresh spinner is ended on every success, whether this was a
                        // refresh or a load-more.
                        recyclerView.refreshComplete();
                        List<SearchAllResultTypeOneBean> data = JSONObject.parseArray(JSON.toJSONString(searchDomainBean.pageList.list), SearchAllResultTypeOneBean.class);
                        // Only a page-1 reply with rows on screen clears the list. Any other reply
                        // ends the load-more state instead. After a pull-to-refresh the list is
                        // already empty, so a page-1 reply takes the else branch too.
                        if (pageIndex == 1 && list.size() > 0) {
                            list.clear();
                        } else {
                            recyclerView.loadMoreComplete();
                        }
                        // The next page comes from the index the server reports, not the one that
                        // was sent; a reply reporting page 3 makes the next load-more ask for page
                        // 4.
                        mPage = searchDomainBean.pageList.pageIndex + 1;
                        hasNextPage = searchDomainBean.pageList.hasNextPage;
                        // A null parse result adds nothing, and the rows already in the list stay.
                        if (data != null) {
                            list.addAll(data);
                        }
                        adapter.notifyDataSetChanged();
                        // Both branches show the success view; the empty case also puts the
                        // no-match text into the footer's no-more row.
                        if(list.size() == 0){
                            if (holdView != null) {
                                holdView.showSuccess();
                            }
                            mRlNoMore.setVisibility(View.VISIBLE);
                            mTvNoMore_text.setText(mContext.getString(R.string.no_matching_text));
                        }else {
                            if (holdView != null) {
                                holdView.showSuccess();
                            }
                        }
                    }

                    @Override
                    public void onFailure(SearchDomainBean bean, String code, String message) {
                        // The refresh and load-more states are ended. The bad-network view appears
                        // once a response has reported no next page, or when the list is empty.
                        recyclerView.refreshComplete();
                        recyclerView.loadMoreComplete();
                        if (holdView != null && (!hasNextPage || list.size() == 0)) {
                            holdView.showBadNet();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        recyclerView.refreshComplete();
                        recyclerView.loadMoreComplete();
                        // With rows on screen and more pages pending, a failed load-more keeps the
                        // list visible instead of covering it with the bad-network view.
                        if (holdView != null && (!hasNextPage || list.size() == 0)) {
                            holdView.showBadNet();
                        }
                    }
                }));
    }

    /**
     * OkHttp encodes the string with the charset named in the media type, here UTF-8.
     */
    private RequestBody convertToRequestJsonBody(String value) {
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                value);
        return requestBody;
    }

    @Override
    protected int setLayout() {
        return R.layout.frag_search_result_group;
    }

    @Override
    public BasePresenter setPresenter() {
        // No presenter is used; requests go straight through RetrofitHelper in searchAll.
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void lazyInit() {
        // Handler() binds to the looper of the calling thread, so the page-1 request is posted
        // back to that thread two seconds later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                searchAll(keywords, 1);
            }
        }, 2000);
    }
}
