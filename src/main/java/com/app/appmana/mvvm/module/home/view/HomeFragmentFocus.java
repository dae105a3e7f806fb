/*
 * Shows a follow feed in a RecyclerView with pull-to-refresh, load-more and a retry placeholder,
 * and binds a list autoplay helper to it. The first visible moment, a pull-down and the retry
 * button all call getAllList. It zips the hot-author and hot-topic requests into one rebuilt
 * recommendBeanList, adding the followed-content request when the user is logged in. Load-more
 * calls getVideoList, which appends further pages to the same list. Both paths share mPage and
 * hashNextPage: each followed-content reply sets them, pull-down and retry reset mPage to 1, and
 * load-more increments it only while hashNextPage is true. GVideoManager is told about each
 * resume, pause and destroy of the fragment.
 */
package com.app.appmana.mvvm.module.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseLazyFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.bean.FansVideoBean2;
import com.app.appmana.bean.HotAuthorListBean;
import com.app.appmana.bean.HotTopicBean;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.mvp.listautoplay.GPlayRecyclerViewAutoPlayHelper;
import com.app.appmana.mvp.listautoplay.GVideoManager;
import com.app.appmana.mvp.widget.HolderView;
import com.app.appmana.mvvm.module.home.adapter.MultiRecyclerViewAdapter;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.mvvm.module.video.VideoDetailActivity;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.RetrofitHelper2;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.RxUtil;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.FreshHeaderView;
import com.donkingliang.refresh.FooterView;
import com.donkingliang.refresh.RefreshLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragmentFocus extends BaseLazyFragment {
    @BindView(R.id.fa_home_focus_rc)
    RecyclerView xRecyclerView;

    /**
     * Built in init over recommendBeanList; every change to that list in this class is followed by
     * notifyDataSetChanged on it.
     */
    MultiRecyclerViewAdapter adapter;

    /**
     * Rows for the adapter, each with a RecommendBean type. getAllList rebuilds it, clearing first
     * in the guest case or on page 1, and getVideoList appends to it.
     */
    private List<RecommendBean> recommendBeanList;
    /**
     * When non-empty, its entries are added in place of the parsed followed-content page in the
     * logged-in branch of getAllList, and mPage and hashNextPage are then left untouched.
     */
    private List<RecommendBean> recommendVideoList;
    @BindView(R.id.refresh)
    RefreshLayout mFreshLayout;
    /**
     * Mirrors the server's hasNextPage flag. It starts false, so load-more requests nothing until
     * a logged-in reply reports a next page.
     */
    private boolean hashNextPage = false;
    /**
     * Sent as pageIndex. It is reset to 1 for a full reload and overwritten with the server's
     * pageIndex after each followed-content reply.
     */
    private int mPage = 1;
    @BindView(R.id.holdView)
    HolderView holdView;


    public static HomeFragmentFocus newInstance() {
        return new HomeFragmentFocus();
    }

    @Override
    protected int setLayout() {
        return R.layout.frag_home_focus;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Registers for the events handled by refreshInfo; onDestroyView unregisters, so the two
        // calls must stay paired.
        ebRegister();
        recommendBeanList = new ArrayList<>();
        // The list must exist before the adapter is created, since the adapter is given this same
        // instance.
        adapter = new MultiRecyclerViewAdapter(getActivity(), recommendBeanList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        xRecyclerView.setLayoutManager(manager);
        xRecyclerView.setAdapter(adapter);
        mFreshLayout.setHeaderView(new FreshHeaderView(mContext));
        mFreshLayout.setFooterView(new FooterView(mContext));
        mFreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the logged-in branch clear the list before re-adding rows;
                // otherwise a pull-down would append a second set of header rows after the old
                // ones.
                mPage = 1;
                getAllList();
            }
        });
        mFreshLayout.setOnLoadMoreListener(new RefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // When hashNextPage is false nothing is requested and mPage stays unchanged.
                if (hashNextPage) {
                    mPage++;
                    getVideoList();
                }
            }
        });
        // Attaches the shared autoplay helper to this list, targeting the views with id
        // gvv_video_foucs inside the rows.
        GPlayRecyclerViewAutoPlayHelper.get().bind(xRecyclerView, R.id.gvv_video_foucs);
        adapter.setOnItemVideoClickListener(new MultiRecyclerViewAdapter.OnItemVideoClickListener() {
            @Override
            public void onItemVideoClick(int position, int type, long currentProgress) {
                Intent intent = new Intent(mContext, VideoDetailActivity.class);
                // position indexes recommendBeanList directly, so it must match the adapter's
                // positions. currentProgress is passed on with the video id.
                intent.putExtra("videoId", recommendBeanList.get(position).hotVideoItemBean.id);
                intent.putExtra("currentProgress", currentProgress);
                mContext.startActivity(intent);
            }
        });
        holdView.setOnRetryButtonClickListener(new HolderView.OnRetryButtonClickListener() {
            @Override
            public void onClick(View view) {
                // Retry does the same full reload as a pull-down.
                mPage = 1;
                getAllList();
            }
        });
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The first load waits until the fragment is first visible rather than running in init.
        getAllList();
    }

    private void getAllList() {
        // Parameters for the followed-content request: userId from preferences (0 when none is
        // stored), a fixed page size of 10, and the current mPage.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", SPUtils.getLong("USER_ID", 0L));
        map.put("pageSize", "10");
        map.put("pageIndex", mPage);

        Long userId = SPUtils.getLong("USER_ID", 0L);
        // These observables are only built here; each request runs when zip subscribes to it
        // below.
        Observable<BaseResponseBean<HotAuthorListBean>> listObservable = RetrofitHelper2.getInstance().getApiService().hotUserList(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

        Observable<BaseResponseBean<List<HotTopicBean>>> topicObservable = RetrofitHelper2.getInstance().getApiService().hotTopicList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

        //关注视频列表
        RetrofitHelper2.getInstance().getApiService().myFollowVideo(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

        // Only subscribed in the logged-in branch, so guests never send the followed-content
        // request.
        Observable<BaseResponseBean<FansVideoBean2>> fouscObservale = RetrofitHelper2.getInstance().getApiService().myFollowAticle(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        // Guests get a fixed page of author and topic rows. Logged-in users get the
        // followed-content feed after the header rows, or a topic row when that feed is empty.
        if(!BusinessUtils.isLogin(getContext())){
            // zip waits for one reply from each request and fails as a whole if either fails, so
            // the list is rebuilt only when both succeed.
            Observable.zip(listObservable, topicObservable, new BiFunction<BaseResponseBean<HotAuthorListBean>, BaseResponseBean<List<HotTopicBean>>, List<RecommendBean>>() {
                @Override
                public List<RecommendBean> apply(BaseResponseBean<HotAuthorListBean> listBaseResponseBean, BaseResponseBean<List<HotTopicBean>> listBaseResponseBean2) throws Exception {
                    // The guest list is always fully rebuilt regardless of mPage. The result is
                    // exactly four rows: TYPE_NINE, TYPE_TEN, the authors as TYPE_FOUR and the
                    // topics as TYPE_FIVE.
                    if(recommendBeanList.size() > 0){
                        recommendBeanList.clear();
                    }
                    RecommendBean bean = new RecommendBean();
                    bean.type = RecommendBean.TYPE_NINE;
                    recommendBeanList.add(bean);


                    bean = new RecommendBean();
                    bean.type = RecommendBean.TYPE_TEN;
                    recommendBeanList.add(bean);

                    bean = new RecommendBean();
                    bean.authorBeans = listBaseResponseBean.data.list;
                    bean.type = RecommendBean.TYPE_FOUR;
                    recommendBeanList.add(bean);

                    bean = new RecommendBean();
                    bean.hotTopicBeans = listBaseResponseBean2.data;
                    bean.type = RecommendBean.TYPE_FIVE;
                    recommendBeanList.add(bean);

                    return recommendBeanList;
                }
            })
                    .compose(RxUtil.<List<RecommendBean>>rxSchedulerHelper(this, true))
                    .subscribe(new Consumer<List<RecommendBean>>() {
                                   @Override
                                   public void accept(List<RecommendBean> recommendBeanList) throws Exception {
                                       // finishRefresh runs on both success and failure, so the
                                       // refresh header is always released.
                                       mFreshLayout.finishRefresh(true);
                                       holdView.showSuccess();
                                       adapter.notifyDataSetChanged();
                                   }
                               }, new Consumer<Throwable>() {
                                   @Override
                                   public void accept(Throwable throwable) throws Exception {
                                       mFreshLayout.finishRefresh(true);
                                       holdView.showBadNet();
                                   }
                               }
                    );
        }else {
            // The logged-in case adds the followed-content reply as a third source, so any of the
            // three requests failing sends control to the error consumer.
            Observable.zip(listObservable, topicObservable,fouscObservale, new Function3<BaseResponseBean<HotAuthorListBean>, BaseResponseBean<List<HotTopicBean>>,BaseResponseBean<FansVideoBean2>, List<RecommendBean>>() {
                @Override
                public List<RecommendBean> apply(BaseResponseBean<HotAuthorListBean> listBaseResponseBean, BaseResponseBean<List<HotTopicBean>> listBaseResponseBean2,BaseResponseBean<FansVideoBean2> fansVideoBeanBaseResponseBean) throws Exception {
                    // The list is cleared only on page 1. For example, after a refresh, a reply
                    // with ten mappable items gives twelve rows: TYPE_NINE, TYPE_FOUR, then the
                    // ten items.
                    if(mPage == 1){
                        recommendBeanList.clear();
                    }
                    RecommendBean bean = new RecommendBean();
                    bean.type = RecommendBean.TYPE_NINE;
                    recommendBeanList.add(bean);
                    bean = new RecommendBean();
                    bean.authorBeans = listBaseResponseBean.data.list;
                    bean.type = RecommendBean.TYPE_FOUR;
                    recommendBeanList.add(bean);



                    if(recommendVideoList != null && recommendVideoList.size() > 0){
                        recommendBeanList.addAll(recommendVideoList);
                    }else {
                        if(fansVideoBeanBaseResponseBean.data != null){
                            // The server's reply decides paging. For example, if it answers with
                            // pageIndex 1 and hasNextPage true, a later load-more increments to 2
                            // and requests page 2.
                            mPage = fansVideoBeanBaseResponseBean.data.data.getPageIndex();
                            hashNextPage = fansVideoBeanBaseResponseBean.data.data.isHasNextPage();
                        }
                        // A missing or empty followed-content page falls back to a single
                        // TYPE_FIVE topic row, so topics appear here only when there is nothing
                        // followed.
                        if(fansVideoBeanBaseResponseBean.data != null && fansVideoBeanBaseResponseBean.data.data.getList().size() > 0){
                            for (int i = 0; i < fansVideoBeanBaseResponseBean.data.data.getList().size(); i++) {
                                // domainType picks the row type. 1 carries topicResponse and
                                // videoResponse, and 2 carries topicQuestionSolrDomain with the
                                // page-level showViewCount. 11 carries userFavoritesDomain, and 10
                                // carries userFavoritesDomain plus videoResponse. Any other value
                                // produces no row.
                                int nameValue = fansVideoBeanBaseResponseBean.data.data.getList().get(i).domainType;
                                FansVideoBean2.FansVideoBean2Data.ListBean item = fansVideoBeanBaseResponseBean.data.data.getList().get(i);
                                if (nameValue == 1) {
                                    bean = new RecommendBean();
                                    bean.type = RecommendBean.TYPE_TWELVE;
                                    bean.ywType = item.getType();
                                    bean.subjectItem = item.getSubject();
                                    bean.topicItem = item.topicResponse;
                                    bean.hotVideoItemBean = item.videoResponse;
                                    bean.createTime=item.getCreateTime();
                                    recommendBeanList.add(bean);
                                } else if (nameValue == 2) {
                                    bean = new RecommendBean();
                                    bean.type = RecommendBean.TYPE_TWELVE_ACTICLE;
                                    bean.ywType = item.getType();
                                    bean.subjectItem = item.getSubject();
                                    bean.foucsAticleItemBean = item.topicQuestionSolrDomain;
                                    bean.createTime=item.getCreateTime();
                                    bean.showViewCount = fansVideoBeanBaseResponseBean.data.showViewCount;
                                    recommendBeanList.add(bean);
                                } else if (nameValue == 11) {
                                    bean = new RecommendBean();
                                    bean.type = RecommendBean.FOCUS_COLLECT_LOOK_ORDER;
                                    bean.ywType = item.getType();
                                    bean.subjectItem = item.getSubject();
                                    bean.foucsLookOrderBean = item.userFavoritesDomain;
                                    bean.createTime=item.getCreateTime();
                                    recommendBeanList.add(bean);
                                } else if (nameValue == 10) {
                                    bean = new RecommendBean();
                                    bean.type = RecommendBean.FOCUS_COLLECT_VIDEO_LOOK_ORDER;
                                    bean.ywType = item.getType();
                                    bean.subjectItem = item.getSubject();
                                    bean.foucsLookOrderBean = item.userFavoritesDomain;
                                    bean.hotVideoItemBean = item.videoResponse;
                                    bean.createTime=item.getCreateTime();
                                    recommendBeanList.add(bean);
                                }
                            }
                        }else {
                            bean = new RecommendBean();
                            bean.hotTopicBeans = listBaseResponseBean2.data;
                            bean.type = RecommendBean.TYPE_FIVE;
                            recommendBeanList.add(bean);
                        }
                    }

                    return recommendBeanList;
                }
            })
                    .compose(RxUtil.<List<RecommendBean>>rxSchedulerHelper(this, true))
                    .subscribe(new Consumer<List<RecommendBean>>() {
                                   @Override
                                   public void accept(List<RecommendBean> recommendBeanList) throws Exception {
                                       mFreshLayout.finishRefresh(true);
                                       holdView.showSuccess();
                                       adapter.notifyDataSetChanged();
                                   }
                               }, new Consumer<Throwable>() {
                                   @Override
                                   public void accept(Throwable throwable) throws Exception {
                                       // Unlike the guest branch, the error message is also shown
                                       // as a toast.
                                       ToastUtils.showToast(throwable.getMessage());
                                       mFreshLayout.finishRefresh(true);
                                       holdView.showBadNet();
                                   }
                               }
                    );
        }


    }

    /**
     * Fetches the followed-content page for the already incremented mPage and appends its rows
     * without clearing, using the same domainType mapping as getAllList. The parameters here are
     * sent as strings, while getAllList sends numbers.
     */
    private void getVideoList() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userId", String.valueOf(SPUtils.getLong("USER_ID", 0L)));
        map.put("pageSize", "10");
        map.put("pageIndex", String.valueOf(mPage));
        RetrofitHelper.getInstance().getApiService().myFollowAticleMore(map).compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber<FansVideoBean2>(getActivity(), true, new DkListener<FansVideoBean2>() {
            @Override
            public void onSuccess(FansVideoBean2 o, String tag, String msg) {
                // The footer is released before the reply is checked, so even an empty reply ends
                // the load-more state.
                mFreshLayout.finishLoadMore(true, true);
                // A null reply or list leaves hashNextPage and mPage as they are, so mPage keeps
                // the increment made in onLoadMore.
                if (o != null && o.data.getList() != null) {
                    hashNextPage = o.data.isHasNextPage();
                    // mPage is taken from the server's pageIndex, so it follows what was actually
                    // returned rather than what was requested.
                    mPage = o.data.getPageIndex();
                    if (o.data.getList() != null) {

                        for (FansVideoBean2.FansVideoBean2Data.ListBean item : o.data.getList()) {
                            int nameValue = item.domainType;

                            if (nameValue == 1) {
                                RecommendBean bean = new RecommendBean();
                                bean.type = RecommendBean.TYPE_TWELVE;
                                bean.ywType = item.getType();
                                bean.subjectItem = item.getSubject();
                                bean.topicItem = item.topicResponse;
                                bean.hotVideoItemBean = item.videoResponse;
                                bean.createTime = item.getCreateTime();
                                recommendBeanList.add(bean);
                            } else if (nameValue == 2) {
                                RecommendBean bean = new RecommendBean();
                                bean.type = RecommendBean.TYPE_TWELVE_ACTICLE;
                                bean.ywType = item.getType();
                                bean.subjectItem = item.getSubject();
                                bean.foucsAticleItemBean = item.topicQuestionSolrDomain;
                                bean.createTime = item.getCreateTime();
                                // showViewCount comes from the outer reply and is the same for
                                // every article row on the page.
                                bean.showViewCount = o.showViewCount;
                                recommendBeanList.add(bean);
                            } else if (nameValue == 11) {
                                RecommendBean bean = new RecommendBean();
                                bean.type = RecommendBean.FOCUS_COLLECT_LOOK_ORDER;
                                bean.ywType = item.getType();
                                bean.subjectItem = item.getSubject();
                                bean.foucsLookOrderBean = item.userFavoritesDomain;
                                bean.createTime = item.getCreateTime();
                                recommendBeanList.add(bean);
                            } else if (nameValue == 10) {
                                RecommendBean bean = new RecommendBean();
                                bean.type = RecommendBean.FOCUS_COLLECT_VIDEO_LOOK_ORDER;
                                bean.ywType = item.getType();
                                bean.subjectItem = item.getSubject();
                                bean.foucsLookOrderBean = item.userFavoritesDomain;
                                bean.hotVideoItemBean = item.videoResponse;
                                bean.createTime = item.getCreateTime();
                                recommendBeanList.add(bean);
                            }
                        }
                        // The adapter is notified once, after all items of the page have been
                        // appended.
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(FansVideoBean2 t, String tag, String msg) {
                // The footer is released on failure too. mPage goes back to the value it had
                // before the increment.
                mPage--;
                mFreshLayout.finishLoadMore(true, true);
            }
        }));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(EBModel event) {
        // Only a "location" event resets mPage, and no request is made here. If hashNextPage is
        // true, the next load-more then asks for page 2.
        if ("location".equals(event.content)) {
            mPage = 1;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in init, so no events reach this fragment after its view is
        // gone.
        ebUnRegister();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Forwards the fragment's resume to the shared video manager; onPause and onDestroy below
        // do the same.
        GVideoManager.get().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        GVideoManager.get().onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The manager's method is spelled onDestory and is called once the fragment itself is
        // destroyed.
        GVideoManager.get().onDestory();
    }
}
