/*
 * Builds the home "recommend" feed: a vertical XRecyclerView whose rows are RecommendBean entries
 * of several types, drawn by MultiRecyclerViewAdapter. On first visibility and on pull-to-refresh,
 * getAllList fetches banners, groups and the first hot-video page together and rebuilds the row
 * list. Scrolling to the end calls initData2, which appends further hot-video pages. Both loaders
 * share the row list, the page counter mPage and the last-page flag, and the adapter reads the
 * same list object they change.
 */
package com.app.appmana.mvvm.module.home.view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.app.appmana.R;
import com.app.appmana.base.BaseLazyFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.bean.BannerBean;
import com.app.appmana.bean.GroupListBean;
import com.app.appmana.bean.HotVideoBean;
import com.app.appmana.bean.HotVideoItemBean;
import com.app.appmana.mvvm.module.home.adapter.MultiRecyclerViewAdapter;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.RetrofitHelper2;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.RxUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeFragmentRecommend extends BaseLazyFragment {
    @BindView(R.id.fa_home_recommend_rc)
    XRecyclerView xRecyclerView;
    /**
     * Rows in display order: banner row, group row, title row, then one row per hot video.
     * getAllList rebuilds it in place and initData2 appends to it.
     */
    private List<RecommendBean> recommendBeanList;
    MultiRecyclerViewAdapter adapter;
    private List<Long> ids = new ArrayList<>();
    /**
     * Next hot-video page to request. Each successful load adds one, so a fresh load asks for page
     * 1 and leaves 2, and the next load-more asks for page 2 and leaves 3.
     */
    private int mPage = 1;
    /**
     * Set only from a load-more response and cleared by refresh. While true, load-more makes no
     * request.
     */
    private boolean last = false;
    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {

        @Override
        public void onRefresh() {
            // Resets paging so getAllList asks for the first hot-video page again.
            mPage = 1;
            last = false;
            getAllList();
            // Runs as soon as the requests are sent, before any result arrives.
            xRecyclerView.refreshComplete();
        }

        @Override
        public void onLoadMore() {
            // After the server reports the last page, the footer is just closed so the list stops
            // asking for data.
            if (!last) {
                initData2();
            } else {
                xRecyclerView.loadMoreComplete();
            }
        }
    };

    public static HomeFragmentRecommend newInstance() {
        return new HomeFragmentRecommend();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The adapter keeps this list object. The loaders change its contents in place, so
        // notifyDataSetChanged shows their rows.
        adapter = new MultiRecyclerViewAdapter(getActivity(), recommendBeanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        xRecyclerView.setLayoutManager(layoutManager);
        xRecyclerView.setAdapter(adapter);
        xRecyclerView.setLoadingListener(loadingListener);
        xRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        xRecyclerView.setLoadingMoreProgressStyle(25);
        xRecyclerView.setRefreshProgressStyle(25);
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The first network load waits until the fragment is first shown.
        getAllList();
    }

    @Override
    protected int setLayout() {
        return R.layout.frag_home_recommand2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One list instance that both loaders fill for as long as the fragment lives.
        recommendBeanList = new ArrayList<>();
    }

    private void getAllList() {

        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("pageSize","30");
        // Sent as an Integer here, while initData2 sends the page index as a String.
        map2.put("pageIndex",mPage);

        // zip emits only after banners, groups and the hot-video page have each returned one item.
        // If any request fails, the error consumer runs and the combiner does not. Each source is
        // observed on the main thread, so the combiner runs there.
        Observable.zip(
                RetrofitHelper2.getInstance().getApiService().bannerList2().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()),
                RetrofitHelper2.getInstance().getApiService().groupList2().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()),
                RetrofitHelper2.getInstance().getApiService().hotVideoList2(map2).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()),
                new Function3<BaseResponseBean<List<BannerBean>>, BaseResponseBean<GroupListBean>, BaseResponseBean<HotVideoBean>, List<RecommendBean>>() {
                    @Override
                    public List<RecommendBean> apply(BaseResponseBean<List<BannerBean>> bannerBeanBaseResponseBean, BaseResponseBean<GroupListBean> groupListBeanBaseResponseBean, BaseResponseBean<HotVideoBean> hotVideoBeanBaseResponseBean) throws Exception {
                        // Cleared rather than replaced so the adapter keeps the same list object.
                        if (recommendBeanList.size() > 0){
                            recommendBeanList.clear();
                        }
                        RecommendBean recommendBean = new RecommendBean();
                        recommendBean.type = RecommendBean.TYPE_ONE;
                        recommendBean.bannerBeans = bannerBeanBaseResponseBean.data;
                        recommendBeanList.add(recommendBean);

                        RecommendBean recommendBean1 = new RecommendBean();
                        recommendBean1.type = RecommendBean.TYPE_TWO;
                        // Reads the nested topic list. If data or its inner fields are null, the
                        // exception thrown here goes to the error consumer.
                        recommendBean1.userCount = groupListBeanBaseResponseBean.data.userCount;
                        recommendBean1.groupListItemBeans = groupListBeanBaseResponseBean.data.topicDomainPageList.list;
                        recommendBeanList.add(recommendBean1);

                        RecommendBean recommendBean2 = new RecommendBean();
                        recommendBean2.type = RecommendBean.COMMON;
                        // A title-only row that heads the hot-video rows.
                        recommendBean2.commonTitle = getResources().getString(R.string.act_main_home_recommend_hotvideo);
                        recommendBeanList.add(recommendBean2);

                        // Advances the page the same way initData2 does, so the next load-more
                        // continues from page 2.
                        mPage = mPage+1;
                        // One TYPE_THREE row per hot video, in server order, after the three fixed
                        // rows.
                        for (int i = 0;i < hotVideoBeanBaseResponseBean.data.content.size();i++){
                            RecommendBean recommendBean3 = new RecommendBean();
                            recommendBean3.type = RecommendBean.TYPE_THREE;
                            recommendBean3.hotVideoItemBean = hotVideoBeanBaseResponseBean.data.content.get(i);
                            recommendBeanList.add(recommendBean3);
                        }
                        return recommendBeanList;
                    }
                })
                .compose(RxUtil.<List<RecommendBean>>rxSchedulerHelper(this,true))
                .subscribe(new Consumer<List<RecommendBean>>() {
                    @Override
                    public void accept(List<RecommendBean> recommendBeans) throws Exception {
                        // The combiner returns recommendBeanList itself, so this keeps the same
                        // object the adapter holds.
                        recommendBeanList = recommendBeans;
                        adapter.notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The combiner did not run, so the adapter is redrawn with the list as it
                        // was.
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 加载更多
     */
    private void initData2() {
        HashMap<String, String> map2 = new HashMap<>();
        map2.put("pageSize", "30");
        map2.put("pageIndex", String.valueOf(mPage));
        JSON.toJSONString(map2);
        RetrofitHelper.getInstance().getApiService().hotVideoList(map2)
                .compose(BasePresenter.<HotVideoBean>getTransformer())
                .subscribe(new DkSubscriber(getActivity(), false, new DkListener<HotVideoBean>() {
                    @Override
                    public void onSuccess(HotVideoBean object, String response, String message) {
                        // These rows are added after the existing ones, unlike getAllList, which
                        // clears the list first.
                        List<HotVideoItemBean> list = object.content;
                        mPage = mPage+1;
                        // The response's last flag decides whether later scrolls will request
                        // more.
                        last = object.last;
                        for (int i = 0; i < list.size(); i++) {
                            RecommendBean recommendBean = new RecommendBean();
                            recommendBean.type = RecommendBean.TYPE_THREE;
                            recommendBean.hotVideoItemBean = list.get(i);
                            recommendBeanList.add(recommendBean);
                        }
                        adapter.notifyDataSetChanged();
                        // The response can arrive after onDestroyView has set the view to null, so
                        // it is checked first.
                        if (xRecyclerView != null) {
                            xRecyclerView.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailure(HotVideoBean response, String error, String code) {
                        // Closes the loading footer whether the server fails or the call throws,
                        // so the list does not keep showing it.
                        if (xRecyclerView != null) {
                            xRecyclerView.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (xRecyclerView != null) {
                            xRecyclerView.loadMoreComplete();
                        }
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (xRecyclerView != null) {
            // The view is released and its reference set to null, which the load-more callbacks
            // check for.
            xRecyclerView.destroy();
            xRecyclerView = null;
        }
    }
}
