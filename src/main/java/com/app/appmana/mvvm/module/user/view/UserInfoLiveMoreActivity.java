/*
 * Shows a user's live list in a pull-to-refresh list that loads ten items per page. init sets up
 * the header, reads "user_id" from the launching intent, wires the refresh and load-more
 * listeners, attaches the adapter to listData and fetches page one. getList replaces the contents
 * of listData with a response, while loadMore appends to it. Both share mPage, hashNextPage and
 * listData. The adapter reads listData directly, so each change to it is followed by
 * notifyDataSetChanged.
 */
package com.app.appmana.mvvm.module.user.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.adapter.UserInfoLiveMoreAdapter;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.UserInfoHomeLiveJoinBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.view.FreshFooterView;
import com.app.appmana.view.FreshHeaderView;
import com.donkingliang.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfoLiveMoreActivity extends BaseActivity {

    /**
     * Backing list shared with the adapter by reference; it is cleared and refilled in place
     * rather than replaced, so the adapter keeps showing the same list object.
     */
    List<UserInfoHomeLiveJoinBean.UserInfoHomeLiveListInfo> listData;
    UserInfoLiveMoreAdapter moreAdapter;
    String user_id;
    Map<String, String> map;
    /**
     * Set from each response and read by the load-more listener to decide whether to send a
     * request; it starts false, so load-more sends nothing until a response reports more pages.
     */
    private boolean hashNextPage = false;
    private int mPage = 1;

    @BindView(R.id.rv_recy_live)
    RecyclerView rv_recy_live;
    @BindView(R.id.header_title)
    TextView tv_title;
    @BindView(R.id.header_cancel)
    ImageView header_cancel;
    // 下拉刷新上拉加载控件
    @BindView(R.id.refresh)
    RefreshLayout mFreshLayout;
    @Override
    protected void init(Bundle savedInstanceState) {

        tv_title.setText(getString(R.string.frag_user_info_live_six_text));

        header_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // getStringExtra returns null when the extra is absent; the value is passed as-is to both
        // requests.
        user_id = getIntent().getStringExtra("user_id");

        listData = new ArrayList<>();
        //添加刷新头
        mFreshLayout.setHeaderView(new FreshHeaderView(mContext));
        //添加加载底
        mFreshLayout.setFooterView(new FreshFooterView(this));

        //添加刷新监听
        mFreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset first so the request asks for page one, matching getList's
                // replace-instead-of-append handling.
                mPage = 1;
                getList(user_id);
            }
        });

        //添加加载更多监听
        mFreshLayout.setOnLoadMoreListener(new RefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: once page 1 reports a next page, a load-more gesture raises mPage to 2
                // and requests it; otherwise the footer is closed and marked as having nothing
                // more.
                if (hashNextPage) {
                    mFreshLayout.hasMore(true);
                    mPage++;
                    loadMore();
                } else {
                    //完成加载并标记没有更多数据
                    mFreshLayout.finishLoadMore(true, true);
                    mFreshLayout.hasMore(false);
                }
            }
        });

        moreAdapter = new UserInfoLiveMoreAdapter(mContext,listData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rv_recy_live.setLayoutManager(layoutManager);

        rv_recy_live.setAdapter(moreAdapter);
        getList(user_id);
    }

    private void getList(String user_id) {
        // A fresh map per request, so pageIndex always reflects mPage at the moment of the call.
        map = new HashMap<>();
        map.put("pageIndex", String.valueOf(mPage));
        map.put("pageSize", "10");

        getApiService().getIndexLiveList(user_id,map)
                .compose(BasePresenter.<UserInfoHomeLiveJoinBean>getTransformer())
                .subscribe(new DkSubscriber<UserInfoHomeLiveJoinBean>(this,true,new DkListener<UserInfoHomeLiveJoinBean>() {
                    @Override
                    public void onSuccess(UserInfoHomeLiveJoinBean o, String code, String msg) {
                        mFreshLayout.finishRefresh(true);
                        hashNextPage = o.hasNextPage;
                        List<UserInfoHomeLiveJoinBean.UserInfoHomeLiveListInfo> list = o.list;
                        // A null list leaves the current rows in place, while a non-null one, even
                        // an empty one, replaces them.
                        if (list!=null){
                            listData.clear();
                            listData.addAll(list);
                        }
                        moreAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(UserInfoHomeLiveJoinBean o, String code, String msg) {
                        mFreshLayout.finishRefresh(true);
                    }
                }));

    }

    private void loadMore() {
        map = new HashMap<>();
        map.put("pageIndex", String.valueOf(mPage));
        map.put("pageSize", "10");

        getApiService().getIndexLiveList(user_id,map)
                .compose(BasePresenter.<UserInfoHomeLiveJoinBean>getTransformer())
                .subscribe(new DkSubscriber<UserInfoHomeLiveJoinBean>(mContext,false,new DkListener<UserInfoHomeLiveJoinBean>() {
                    @Override
                    public void onSuccess(UserInfoHomeLiveJoinBean o, String code, String msg) {
                        mFreshLayout.finishLoadMore(true,true);
                        // Takes the page number from the response, so mPage follows what the
                        // server actually returned.
                        mPage = o.pageIndex;
                        hashNextPage = o.hasNextPage;
                        List<UserInfoHomeLiveJoinBean.UserInfoHomeLiveListInfo> list = o.list;
                        if (list!=null){
                            listData.addAll(list);
                        }
                        moreAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(UserInfoHomeLiveJoinBean o, String code, String msg) {
                        // Undoes the increment made in onLoadMore; a failed request for page 3
                        // leaves mPage at 2, so the next gesture asks for page 3 again.
                        mPage--;
                        mFreshLayout.finishLoadMore(true,true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A request with no reply fails the same way.
                        super.onError(e);
                        // Passing nulls works because this onFailure never reads its arguments.
                        onFailure(null, null, null);
                    }
                }));

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_user_info_live_more;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}
