/*
 * Shows the video feed for one home category tab. It loads pages of videos from the server, wraps
 * each in a RecommendBean and lists them in a RecyclerView with refresh, load-more, like, share
 * and open-detail actions. init wires the views and listeners. The first visible call and every
 * refresh or load-more go through getVideoList, which posts page, order and category as JSON and
 * fills the shared list in the response callback. mPage and mLoadGeneration are shared between the
 * listeners and that callback: a refresh resets the page and bumps the generation, so replies from
 * an older load are dropped.
 */
package com.app.appmana.mvvm.module.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.base.BaseLazyFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.HotVideoItemBean;
import com.app.appmana.mvp.listautoplay.GPlayRecyclerViewAutoPlayHelper;
import com.app.appmana.mvvm.module.home.adapter.MultiRecyclerViewAdapter;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.mvvm.module.searh.bean.SearchDomainBean;
import com.app.appmana.mvvm.module.searh.view.SearchActivity;
import com.app.appmana.mvvm.module.video.VideoDetailActivity;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.ui.widget.popwindow.ShareBean;
import com.app.appmana.ui.widget.popwindow.VideoPopupWindow;
import com.app.appmana.ui.widget.textswitch.SwitchView;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.FreshHeaderView;
import com.donkingliang.refresh.FooterView;
import com.donkingliang.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * des:首页
 */
public class HomeFragmentCommon extends BaseLazyFragment {
    @BindView(R.id.fa_home_common_rc)
    RecyclerView xRecyclerView;
    @BindView(R.id.fa_home_common_switch)
    SwitchView switchView;
    @BindView(R.id.refresh)
    RefreshLayout mFreshLayout;
    /**
     * Same list instance the adapter reads from; it is changed in place and followed by
     * notifyDataSetChanged so rows stay in sync.
     */
    private List<RecommendBean> recommendBeanList;
    private int categoryId;
    private int type;
    private boolean isLike = true;
    /**
     * Sent as videoOrderBy; 1 while the switch is unchecked, 5 while it is checked.
     */
    private int orderType = 1;
    /**
     * Next 1-based page to request; each accepted response advances it, so after page 1 arrives it
     * holds 2.
     */
    private int mPage = 1;
    private int totalPages = 0;
    /**
     * Copied from the last accepted response and checked by the load-more listener before asking
     * for another page.
     */
    private boolean hasNextPage = false;
    private boolean first = true;
    /**
     * Bumped on every refresh; each request captures the value it was sent under so its reply can
     * be recognised as stale.
     */
    private int mLoadGeneration = 0;
    /**
     * Like count the adapter reported for the last tapped row, adjusted by operate's success
     * callback.
     */
    private int likeCount;
    MultiRecyclerViewAdapter adapter;

    /**
     * Puts the category and type into the arguments Bundle so init can read them back even after
     * the fragment is recreated.
     */
    public static HomeFragmentCommon newInstance(int categoryId, int type) {
        HomeFragmentCommon homeFragmentCommon = new HomeFragmentCommon();
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", categoryId);
        bundle.putInt("type", type);
        homeFragmentCommon.setArguments(bundle);
        return homeFragmentCommon;
    }

    @Override
    protected int setLayout() {
        return R.layout.frag_home_common;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Requires arguments set as newInstance does; missing keys fall back to category 0 and
        // type 1.
        categoryId = getArguments().getInt("categoryId", 0);
        type = getArguments().getInt("type", 1);
        recommendBeanList = new ArrayList<>();
        switchView.setOnClickCheckedListener(new SwitchView.onClickCheckedListener() {
            @Override
            public void onClick() {
                // Toggling the switch changes the sort order and reloads through the refresh
                // layout instead of appending to the current list.
                if (switchView.isChecked()) {
                    orderType = 5;
                    mFreshLayout.autoRefresh();
                } else {
                    orderType = 1;
                    mFreshLayout.autoRefresh();
                }
            }
        });
        // The adapter is given recommendBeanList itself, so later clears and adds in the response
        // callback are what it displays.
        adapter = new MultiRecyclerViewAdapter(getActivity(), recommendBeanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        xRecyclerView.setLayoutManager(layoutManager);
        //recyclerView 需要切换到线性布局方式
        xRecyclerView.setAdapter(adapter);
        mFreshLayout.setHeaderView(new FreshHeaderView(mContext));
        mFreshLayout.setFooterView(new FooterView(mContext));
        mFreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the page makes the reply replace the list; bumping the generation
                // makes any in-flight older reply ignored.
                mPage = 1;
                mLoadGeneration++;
                isLike = true;
                getVideoList();
            }
        });
        mFreshLayout.setOnLoadMoreListener(new RefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // finishLoadMore is called right away in both branches, before the next page
                // arrives; the data shows up later when the callback notifies the adapter.
                if (hasNextPage) {
                    getVideoList();
                    mFreshLayout.finishLoadMore(true, true);
                } else {
                    mFreshLayout.finishLoadMore(true, true);
                }
            }
        });
        adapter.setOnItemZanListener(new MultiRecyclerViewAdapter.OnItemZanClickListener() {
            @Override
            public void onItemZanClick(final int position, int zanCount, ImageView iv_like, TextView zom_text) {
                // The count passed in is kept so the success callback can step it up or down from
                // what the row showed.
                likeCount = zanCount;
                operate(recommendBeanList.get(position).hotVideoItemBean.id, recommendBeanList.get(position).hotVideoItemBean);
            }
        });

        adapter.setOnItemShareListener(new MultiRecyclerViewAdapter.OnItemShareClickListener() {
            @Override
            public void onItemShareClick(final int poistion) {
                // Title and introduction go through DataUtils.replaceFontHtml before sharing; the
                // thumbnail URL is passed as is.
                String title = DataUtils.replaceFontHtml(recommendBeanList.get(poistion).hotVideoItemBean.title).toString();
                String thumb = recommendBeanList.get(poistion).hotVideoItemBean.thumb;
                String introduction = DataUtils.replaceFontHtml(recommendBeanList.get(poistion).hotVideoItemBean.introduction).toString();
                share(recommendBeanList.get(poistion).hotVideoItemBean.id, title, introduction, thumb, false);
            }
        });

        adapter.setOnItemVideoClickListener(new MultiRecyclerViewAdapter.OnItemVideoClickListener() {
            @Override
            public void onItemVideoClick(final int position, int scrollState, long currentProgress) {
                // Hands over the video id and the inline player's progress so the detail screen
                // gets the position reached in the list.
                Intent intent = new Intent(mContext, VideoDetailActivity.class);
                intent.putExtra("videoId", recommendBeanList.get(position).hotVideoItemBean.id);
                intent.putExtra("currentProgress", currentProgress);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void onFragmentFirstVisible() {
        // The first load waits until the tab is first visible, so unseen tabs make no request.
        super.onFragmentFirstVisible();
        getVideoList();
    }

    @OnClick(R.id.fa_home_common_search)
    public void OnClick(View view) {
        Intent intent = new Intent(mContext, SearchActivity.class);
        mContext.startActivity(intent);
    }

    private void getVideoList() {
        // pageSize is fixed at 10, type at "1" and keyword is empty; indexTagId carries this tab's
        // category.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageIndex", String.valueOf(mPage));
        jsonObject.put("pageSize", "10");
        jsonObject.put("videoOrderBy", String.valueOf(orderType));
        jsonObject.put("type", "1");
        jsonObject.put("keyword", "");
        jsonObject.put("indexTagId", String.valueOf(categoryId));
        // Captured at send time and compared on reply; the callbacks read the live fields, which
        // may have changed meanwhile.
        final int generation = mLoadGeneration;
        final int requestPage = mPage;
        RetrofitHelper.getInstance().getApiService().otherVideo(convertToRequestJsonBody(jsonObject.toString()))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<SearchDomainBean>(getActivity(), true, new DkListener<SearchDomainBean>() {

                    @Override
                    public void onSuccess(SearchDomainBean domainBean, String code, String message) {
                        // Drops stale replies. Example: load-more is pressed twice while mPage is
                        // 2; both requests capture page 2, the first reply moves mPage to 3, and
                        // the second reply sees 2 != 3 and is ignored instead of appending page 2
                        // again.
                        if (generation != mLoadGeneration || requestPage != mPage) {
                            return;
                        }
                        // Round-trips the page list through fastjson to get a typed
                        // HotVideoItemBean list.
                        List<HotVideoItemBean> videoItemBeans = JSONObject.parseArray(JSON.toJSONString(domainBean.pageList.list), HotVideoItemBean.class);
                        hasNextPage = domainBean.pageList.hasNextPage;
                        // Page 1 replaces the list; any later page is appended after the existing
                        // rows.
                        if (mPage == 1) {
                            recommendBeanList.clear();
                        }
                        // Advances even when the page came back empty, so the next load asks for
                        // the following page.
                        mPage++;
                        for (int i = 0; i < videoItemBeans.size(); i++) {
                            RecommendBean recommendBean = new RecommendBean();
                            recommendBean.type = RecommendBean.HOME_OTHER_VIDEO;
                            recommendBean.hotVideoItemBean = videoItemBeans.get(i);
                            recommendBeanList.add(recommendBean);
                        }
                        // Also called after load-more replies; the refresh header is closed either
                        // way.
                        mFreshLayout.finishRefresh(true);
                        adapter.notifyDataSetChanged();
                        // Rebinds the autoplay helper to the list on every accepted page, using
                        // the inline player view id from the row layout.
                        GPlayRecyclerViewAutoPlayHelper.get().bind(xRecyclerView, R.id.gvv_video_other);
                    }

                    @Override
                    public void onFailure(SearchDomainBean domainBean, String code, String message) {
                        // Only a failure of the current generation closes the header; mPage is not
                        // advanced, so the next load-more retries the same page.
                        if (generation == mLoadGeneration) {
                            mFreshLayout.finishRefresh(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (generation == mLoadGeneration) {
                            mFreshLayout.finishRefresh(false);
                        }
                    }
                }));
    }

    private void operate(int id, final HotVideoItemBean hotVideoItemBean) {
        // Returns without a request when checkLogin is false.
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("domainType", String.valueOf(1));
        params.put("type", String.valueOf(3));
        // The same call is used whether liking or unliking; the success branch decides which by
        // the item's current isLike.
        getApiService().likeCollection(String.valueOf(id), params)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean domainBean, String code, String message) {
                        // A null isLike counts as not liked. Example: a liked row showing 5
                        // becomes 4 and unliked; a liked row showing 0 stays at 0.
                        if (Boolean.TRUE.equals(hotVideoItemBean.isLike)) {
                            if (likeCount > 0) {
                                likeCount--;
                            }
                            hotVideoItemBean.likeCount = likeCount;
                            hotVideoItemBean.isLike = false;
                            adapter.notifyDataSetChanged();
                            ToastUtils.showToast(getString(R.string.cancel_zan));
                        } else {
                            // Not liked before: the count goes up by one and the item is marked
                            // liked.
                            likeCount++;
                            hotVideoItemBean.likeCount = likeCount;
                            hotVideoItemBean.isLike = true;
                            adapter.notifyDataSetChanged();
                            ToastUtils.showToast(getString(R.string.success_zan));
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean domainBean, String code, String message) {
                        isLike = false;
                        // An "Unauthorized" code sends the user to the login screen; other
                        // failures change nothing on screen.
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }

    private RequestBody convertToRequestJsonBody(String s) {
        // Wraps the JSON text as a UTF-8 JSON request body for the Retrofit call.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
    }

    private void share(int videoId, String title, String introduction, String img, boolean isLike) {
        // Builds the share link from the video id and shows the share popup anchored at the bottom
        // of the list.
        String url = "https://m.videoshare.example/video/detail/" + videoId;
        ShareBean shareBean = new ShareBean(url, title, introduction, img, isLike, null);
        VideoPopupWindow popupWindow = new VideoPopupWindow(getActivity(), getActivity(), shareBean);
        popupWindow.showAtLocation(xRecyclerView, Gravity.BOTTOM, 0, 0);
    }

}
