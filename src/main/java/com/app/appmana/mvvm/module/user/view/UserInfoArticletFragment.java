/*
 * Shows one user's articles in a list inside a NestedScrollView, loading them from the API ten at
 * a time in time or popularity order. getIndexList fetches page one and replaces the list
 * contents, while reaching the bottom of the scroll view calls getMoreList, which appends the next
 * page. The two loaders share mPage, hasNextPage, isLoadingMore and loadGeneration. A refresh
 * resets the page and bumps the generation, so load-more replies started before it are ignored. A
 * footer view shows loading or no-more state.
 */
package com.app.appmana.mvvm.module.user.view;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.adapter.UserInfoArticleAdapter;
import com.app.appmana.adapter.UserInfoMoreDataAdapter;
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.mvvm.module.user.bean.UserInfoArticleBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.ui.widget.textswitch.SwitchView;
import com.app.appmana.utils.tool.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 用户主页-帖子页面
 */
public class UserInfoArticletFragment extends BaseFragment{

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.fa_user_info_video_rc)
    XRecyclerView recyclerView;
    @BindView(R.id.fa_home_common_switch)
    SwitchView switchView;
    @BindView(R.id.tvAticle_count)
    TextView tvAticle_count;
    private UserInfoArticleAdapter articleAdapter;
    /**
     * Outer adapter that wraps articleAdapter and carries the footer; change notifications go
     * through this one.
     */
    private UserInfoMoreDataAdapter adapter;
    private Long userId;
    /**
     * Shared by reference with articleAdapter and changed in place (clear/addAll), so it must not
     * be reassigned after init.
     */
    List<UserInfoArticleBean> articleAllList;
    RelativeLayout mFootView, mRlNoMore;
    /**
     * Taken from the latest server reply; while false, reaching the bottom only shows the no-more
     * view.
     */
    private boolean hasNextPage = true;
    private int orderType = 0;//0-时间排序,1-热度排序
    /**
     * One-based page index: raised before a load-more request, replaced by the server's pageIndex
     * on success and lowered again on failure.
     */
    private int mPage = 1;
    /**
     * Stops repeated bottom-of-scroll events from starting overlapping load-more requests until a
     * reply clears it.
     */
    private boolean isLoadingMore = false;
    /**
     * Raised on each refresh; a load-more reply whose captured value differs is dropped.
     */
    private int loadGeneration = 0;

    /**
     * userId must not be null, since putLong takes a primitive long and unboxing a null throws.
     */
    public static UserInfoArticletFragment newInstance(Long userId) {
        UserInfoArticletFragment fragment = new UserInfoArticletFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_user_info_articlet;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        userId = getArguments().getLong("userId");

        articleAllList = new ArrayList<>();
        articleAdapter = new UserInfoArticleAdapter(mContext, articleAllList);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        // Scrolling is left to the outer NestedScrollView, whose listener drives paging.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new UserInfoMoreDataAdapter(mContext, articleAdapter);
        View view = View.inflate(getContext(), R.layout.home_cate_foot_view, null);
        mFootView = view.findViewById(R.id.rlFootView);
        mRlNoMore = view.findViewById(R.id.rl_no_more);
        // Hidden until the user first reaches the bottom.
        mFootView.setVisibility(View.GONE);
        adapter.addFooterView(view);
        recyclerView.setAdapter(adapter);

        //ScrollView 滑动监听
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only at the exact bottom: with content 3000 px high and a 1200 px
                // viewport, at scrollY 1800.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    mFootView.setVisibility(View.VISIBLE);
                    if (hasNextPage) {
                        if (!isLoadingMore) {
                            isLoadingMore = true;
                            // Raised before the request; getMoreList sends this value and rolls it
                            // back on failure.
                            mPage++;
                            getMoreList();
                        }
                    } else {
                        mFootView.setVisibility(View.GONE);
                        mRlNoMore.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Both branches go through refresh(), so onRefresh resets to page one under the new order.
        switchView.setOnClickCheckedListener(new SwitchView.onClickCheckedListener() {
            @Override
            public void onClick() {
                if (switchView.isChecked()) {
                    orderType = 1;
                    recyclerView.refresh();
                } else {
                    orderType = 0;
                    recyclerView.refresh();
                }
            }
        });

        // First load uses page 1 and time order (orderType 0).
        getIndexList();

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting the flag and bumping the generation lets a new bottom scroll start
                // loading at once, even if an older load-more is still running.
                mPage = 1;
                loadGeneration++;
                isLoadingMore = false;
                getIndexList();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    /**
     * 获取动态首页数据
     */
    private void getIndexList() {
        // Query for the current page; pageSize is fixed at 10 in both loaders.
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId + "");
        map.put("orderBy", orderType + "");//	0-时间排序,1-热度排序
        map.put("pageIndex", mPage + "");
        map.put("pageSize", "10");

        getApiService().getUserIndexAticleList(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<com.app.appmana.bean.UserInfoArticleBean>() {
                    @Override
                    public void onSuccess(com.app.appmana.bean.UserInfoArticleBean bean, String code, String msg) {
                        recyclerView.refreshComplete();
                        // Adopts the server's page index so the next load-more asks for the page
                        // after it.
                        mPage = bean.data.pageIndex;
                        hasNextPage = bean.data.hasNextPage;
                        int totalRecord = bean.data.totalRecord;
                        tvAticle_count.setText(totalRecord+"");
                        // Clears and refills in place so articleAdapter keeps seeing the same
                        // list.
                        articleAllList.clear();
                        if (bean.data.list.size() > 0) {
                            articleAllList.addAll(bean.data.list);
                        }
                        articleAdapter.setShowViewCount(bean.showViewCount);
                        adapter.notifyDataSetChanged();

                        if (!hasNextPage) {
                            mFootView.setVisibility(View.GONE);
                            mRlNoMore.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(com.app.appmana.bean.UserInfoArticleBean bean, String code, String msg) {
                        recyclerView.refreshComplete();
                        mFootView.setVisibility(View.GONE);
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    private void getMoreList() {
        // Captured now so the reply can tell whether a refresh happened while it was in flight.
        final int generation = loadGeneration;
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId + "");
        map.put("orderBy", orderType + "");//	0-时间排序,1-热度排序
        map.put("pageIndex", mPage + "");
        map.put("pageSize", "10");

        getApiService().getUserIndexAticleList(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<com.app.appmana.bean.UserInfoArticleBean>() {
                    @Override
                    public void onSuccess(com.app.appmana.bean.UserInfoArticleBean bean, String code, String msg) {
                        // Called before the generation check so the list's load-more state ends
                        // even for a stale reply.
                        recyclerView.loadMoreComplete();
                        if (generation != loadGeneration) {
                            return;
                        }
                        isLoadingMore = false;
                        mPage = bean.data.pageIndex;
                        hasNextPage = bean.data.hasNextPage;

                        List<UserInfoArticleBean> moreDataBeans = bean.data.list;
                        //添加数据源
                        if (null != moreDataBeans) {
                            articleAllList.addAll(moreDataBeans);
                        }
                        adapter.notifyDataSetChanged();

                        // Footer stays visible while more pages remain, ready for the next bottom
                        // scroll.
                        if (!hasNextPage) {
                            mFootView.setVisibility(View.GONE);
                            mRlNoMore.setVisibility(View.VISIBLE);
                        } else {
                            mFootView.setVisibility(View.VISIBLE);
                            mRlNoMore.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(com.app.appmana.bean.UserInfoArticleBean bean, String code, String msg) {
                        recyclerView.loadMoreComplete();
                        if (generation != loadGeneration) {
                            return;
                        }
                        isLoadingMore = false;
                        // Returns to the last loaded page, so the next bottom scroll asks for the
                        // same page again: failing on page 2 sets mPage to 1, and the next scroll
                        // raises it to 2.
                        mPage--;
                        if (mFootView != null) {
                            mFootView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A request with no reply fails the same way.
                        super.onError(e);
                        // The nulls are safe here because the onFailure above never reads its
                        // arguments.
                        onFailure(null, null, null);
                    }
                }));
    }
}
