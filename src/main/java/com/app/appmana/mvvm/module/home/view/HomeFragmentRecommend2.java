/*
 * Shows the home recommend feed as one RecyclerView of typed RecommendBean rows kept in
 * recommendBeanList, the same list the adapter is given. On first visibility and on
 * pull-to-refresh, getAllList zips eight requests and builds the feed: an advert row, a second
 * row, an optional speech row of type 13, a hot-video title, then hot videos with two extra rows
 * slotted in; it also keeps every recommended video id in ids. Load-more then pages through ids
 * thirty at a time with initData2, appending video rows. Adapter callbacks drive likes, sharing,
 * advert click and impression reports and opening video detail, while lifecycle methods forward to
 * GVideoManager.
 */
package com.app.appmana.mvvm.module.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseLazyFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.bean.BannerBean;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.GroupListBean;
import com.app.appmana.bean.HomeCateListBean;
import com.app.appmana.bean.HomeLiveListBean;
import com.app.appmana.bean.HomeSpeechListBean;
import com.app.appmana.bean.HotRecommendVideoBean;
import com.app.appmana.bean.HotVideoItemBean;
import com.app.appmana.bean.ScreenAdvertBean;
import com.app.appmana.mvp.listautoplay.GPlayRecyclerViewAutoPlayHelper;
import com.app.appmana.mvp.listautoplay.GVideoManager;
import com.app.appmana.mvvm.module.home.adapter.MultiRecyclerViewAdapter;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.mvvm.module.home.model.RecommendChannelBean;
import com.app.appmana.mvvm.module.video.VideoDetailActivity;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.RetrofitHelper2;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.ui.widget.popwindow.ShareBean;
import com.app.appmana.ui.widget.popwindow.VideoPopupWindow;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.RxUtil;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.FreshHeaderView;
import com.donkingliang.refresh.FooterView;
import com.donkingliang.refresh.RefreshLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function8;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * @desc 首页的推荐fragment
 */
public class HomeFragmentRecommend2 extends BaseLazyFragment {

    @BindView(R.id.fa_home_recommend_rc)
    RecyclerView xRecyclerView;
    @BindView(R.id.refresh)
    RefreshLayout mFreshLayout;
    //数据
    MultiRecyclerViewAdapter adapter;

    LinearLayoutManager linearLayoutManager;

    /**
     * Backing list of the adapter; refresh clears and refills it and load-more appends to it, so
     * the adapter keeps the same instance.
     */
    private List<RecommendBean> recommendBeanList;

    /**
     * All video ids from the last refresh response; initData2 slices it thirty at a time by mPage.
     */
    private List<Long> ids = new ArrayList<>();
    private List<HotVideoItemBean> HotList;
    /**
     * Like count of the row last tapped, set by the zan listener just before operate runs and
     * changed in its success callback.
     */
    private int likeCount;
    /**
     * Language type seen at init or at the last onResume that found a change.
     */
    private  int language=0;
    protected int mCurPos = -1;
    protected int mLastPos = -1;

    /**
     * Next page to load; refresh resets it to 1 and the combiner moves it to 2, because that
     * response already fills page one.
     */
    private int mPage = 1;
    /**
     * Changed only by initData2 responses; it starts true, so the first pull always tries a
     * request.
     */
    private boolean hasNextPage = true;


    public static HomeFragmentRecommend2 newInstance() {
        return new HomeFragmentRecommend2();
    }

    @Override
    protected int setLayout() {
        return R.layout.frag_home_recommand2;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // recommendBeanList was created in onCreate, so the adapter shares it and sees every later
        // in-place change.
        adapter = new MultiRecyclerViewAdapter(getActivity(),recommendBeanList);

        linearLayoutManager=new  LinearLayoutManager(getActivity());
        xRecyclerView.setLayoutManager(linearLayoutManager);
        xRecyclerView.setAdapter(adapter);

        language = LanguageUtils.getInstance().getLanguageType();
        // Paired with ebUnRegister in onDestroyView.
        ebRegister();
        mFreshLayout.setHeaderView(new FreshHeaderView(mContext));
        mFreshLayout.setFooterView(new FooterView(mContext));

        mFreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Paging is reset before the request so load-more starts again from the first
                // slice of ids.
                mPage = 1;
                getAllList();
            }
        });
        mFreshLayout.setOnLoadMoreListener(new RefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // hasNextPage comes from the last load-more response, so once the server reports
                // no more pages, further pulls only end the footer animation.
                if (hasNextPage) {
                    initData2();
                    // The footer is finished at once while the request is still running; the new
                    // rows appear when the response arrives.
                    mFreshLayout.finishLoadMore(true, true);
                } else {
                    mFreshLayout.finishLoadMore(true, false);
                }
            }
        });

        adapter.setOnItemZanListener(new MultiRecyclerViewAdapter.OnItemZanClickListener() {
            @Override
            public void onItemZanClick(int position, int likeCount, ImageView imageView, TextView tv) {
                // The count from the adapter is kept in the field because the success callback of
                // operate increments or decrements it.
                HomeFragmentRecommend2.this.likeCount = likeCount;
                operate(recommendBeanList.get(position).hotVideoItemBean.id,recommendBeanList.get(position).hotVideoItemBean);
            }
        });

        adapter.setOnItemShareListener(new MultiRecyclerViewAdapter.OnItemShareClickListener() {
            @Override
            public void onItemShareClick(int position) {
                // Share uses the title, thumb and introduction of the row's hot video.
                String title = recommendBeanList.get(position).hotVideoItemBean.title;
                String image = recommendBeanList.get(position).hotVideoItemBean.thumb;
                String introduction = recommendBeanList.get(position).hotVideoItemBean.introduction;
                share(recommendBeanList.get(position).hotVideoItemBean.id, title, introduction, image, false);
            }
        });

        adapter.setOnItemBannerListener(new MultiRecyclerViewAdapter.OnItemBannerClickListener() {
            @Override
            public void onItemBannerClick(int position, int index) {
                // index picks the banner within the advert list of the row at position.
                String locationId = recommendBeanList.get(position).AdvertBannerBeans.get(index).locationId;
                String sort = recommendBeanList.get(position).AdvertBannerBeans.get(index).sort;
                String configId = recommendBeanList.get(position).AdvertBannerBeans.get(index).id;
                advertImg(locationId, sort, configId);
            }
        });

        adapter.setOnItemShowListener(new MultiRecyclerViewAdapter.OnItemBannerShowListener() {
            @Override
            public void onItemBannerShow(int position, int index) {
                // Impressions are reported only when the feed is non-empty and the row's advert
                // list is non-null and non-empty.
                if (recommendBeanList.size() > 0 && recommendBeanList.get(position).AdvertBannerBeans!=null &&recommendBeanList.get(position).AdvertBannerBeans.size()>0) {
                    String locationId = recommendBeanList.get(position).AdvertBannerBeans.get(index).locationId;
                    String sort = recommendBeanList.get(position).AdvertBannerBeans.get(index).sort;
                    String configId = recommendBeanList.get(position).AdvertBannerBeans.get(index).id;
                    advertShow(locationId, sort, configId);
                }
            }
        });
        //视频
        GPlayRecyclerViewAutoPlayHelper.get().bind(xRecyclerView,R.id.gvv_video);
        // Passes the video id and the playback position reported by the row to the detail screen.
        adapter.setOnItemVideoClickListener(new MultiRecyclerViewAdapter.OnItemVideoClickListener() {
            @Override
            public void onItemVideoClick(int position, int index, long currentProgress) {
                Intent mIntent = new Intent(mContext, VideoDetailActivity.class);
                mIntent.putExtra("videoId",recommendBeanList.get(position).hotVideoItemBean.id);
                mIntent.putExtra("currentProgress", currentProgress);
                mContext.startActivity(mIntent);
            }
        });

    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The feed loads only on first visibility; later reloads come from pull-to-refresh.
        getAllList();
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lists are created here, before init builds the adapter around recommendBeanList.
        recommendBeanList=new ArrayList<>();
        HotList=new ArrayList<>();
    }

    private void getAllList() {

        // Refresh rebuilds the whole feed; the combiner below builds a new list, and its rows
        // replace this list's contents on the main thread.

        Map<String, Object> params=new HashMap<>();
        // Asks for the first 30 hot videos; initData2 uses the same size to slice ids.
        params.put("pageSize", "30");
        params.put("pageIndex", "1");

        // zip waits for all eight responses and calls the combiner once; if any request fails, the
        // error consumer runs and the shown feed stays as it was.
        Observable.zip(RetrofitHelper2.getInstance().getApiService().bannerList2()
                ,RetrofitHelper2.getInstance().getApiService().groupList2()
                ,RetrofitHelper2.getInstance().getApiService().getRecommendVideoListAndIds(params)
                ,RetrofitHelper2.getInstance().getApiService().getHomeChannelList()
                ,RetrofitHelper2.getInstance().getApiService().getCateList()
                ,RetrofitHelper2.getInstance().getApiService().getSpeechList()
                ,RetrofitHelper2.getInstance().getApiService().getHomeLiveList()
                ,RetrofitHelper2.getInstance().getApiService().searchAdvert("7").subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                ,(Function8<BaseResponseBean<List<BannerBean>>, BaseResponseBean<GroupListBean>, BaseResponseBean<HotRecommendVideoBean>, BaseResponseBean<List<RecommendChannelBean>>, BaseResponseBean<List<HomeCateListBean>>, BaseResponseBean<List<HomeSpeechListBean>>,  BaseResponseBean<List<HomeLiveListBean>>, BaseResponseBean<List<ScreenAdvertBean>>,
                        List<RecommendBean>>) (bannerBeanBaseResponseBean,
                                               groupListBeanBaseResponseBean,
                                               hotVideoBeanBaseResponseBean,
                                               channelBeanBaseResponseBean,
                                               cateBeanBaseResponseBean,
                                               speechListBeanBaseResponseBean,
                                               liveListBeanBaseResponseBean,
                                               screenAdvertBeanBaseResponseBean) -> {

                    List<RecommendBean> recommendBeanList = new ArrayList<>();
                    //首页广告位
                    RecommendBean item = new RecommendBean();
                    // Row one carries the adverts returned by searchAdvert and is always added.
                    item.type = RecommendBean.TYPE_ONE;
                    item.AdvertBannerBeans=screenAdvertBeanBaseResponseBean.data;
                    recommendBeanList.add(item);

                    //专区 直播
                    RecommendBean item2 = new RecommendBean();
                    item.type = RecommendBean.TYPE_ONE;
                    item.cateListBeans=cateBeanBaseResponseBean.data;
                    if(liveListBeanBaseResponseBean.data!=null && liveListBeanBaseResponseBean.data.size()>0)
                        item.liveListBeans=liveListBeanBaseResponseBean.data;
                    recommendBeanList.add(item2);

                    //频道
                    RecommendBean item3 = new RecommendBean();
                    // Type 13 is the value getChannelItem looks for; this row is added only when
                    // the speech list is non-empty, so it can be absent.
                    item3.type = 13;
                    if(speechListBeanBaseResponseBean.data!=null && speechListBeanBaseResponseBean.data.size()>0){
                        item3.speechListBeans=speechListBeanBaseResponseBean.data;
                        recommendBeanList.add(item3);
                    }

                    //热门视频title
                    RecommendBean title_video = new RecommendBean();
                    title_video.type = RecommendBean.COMMON;
                    title_video.commonTitle=getResources().getString(R.string.act_main_home_recommend_hotvideo);;
                    title_video.commonTitleId=R.string.act_main_home_recommend_hotvideo;
                    recommendBeanList.add(title_video);

                    // Page one is filled by this response, so paging goes on at 2; this step runs
                    // even when the response code is not OK.
                    mPage += 1;
                    boolean times = false;
                    if ("OK".equals(hotVideoBeanBaseResponseBean.code)) {
                        HotRecommendVideoBean data = hotVideoBeanBaseResponseBean.data;
                        // ids holds every recommended id, while only the first page of videos
                        // comes with this response.
                        ids = data.getIds();
                        int nums = 0;
                        if (data.getPage() != null) {
                            List<HotVideoItemBean> list = data.getPage().getList();
                            // Both branches set times, so it is true whenever the list has more
                            // than three items.
                            if (list != null && list.size() > 6) {
                                times = true;
                            } else if (list != null && list.size() > 3) {
                                times = true;
                            }
                            if (data.getPage().getList() != null && data.getPage().getList().size() > 0) {
                                // Stores the first video title in preferences under
                                // home_first_text.
                                SPUtils.setString("home_first_text", data.getPage().getList().get(0).title);
                            }
                            if (list != null) for (HotVideoItemBean itemBean : list) {
                                // Extra rows go before the fourth and seventh video. Example: with
                                // 8 videos the rows run v1 v2 v3, wonder channel, v4 v5 v6, upload
                                // channel, v7 v8; with 3 videos times is false and nothing is
                                // inserted.
                                if (times && nums == 6) {
                                    RecommendBean video2 = new RecommendBean();
                                    // The upload channel row carries nothing but its type.
                                    video2.type = RecommendBean.TYPE_UPLOAD_CHANNEL;
                                    recommendBeanList.add(video2);
                                } else if (times && nums == 3) {
                                    RecommendBean video3 = new RecommendBean();
                                    video3.type = RecommendBean.TYPE_WONDER_CHANNEL;
                                    // The wonder channel row takes the user count and topic list
                                    // from the groupList2 response.
                                    video3.userCount = groupListBeanBaseResponseBean.data.userCount;
                                    video3.groupListItemBeans = groupListBeanBaseResponseBean.data.topicDomainPageList.list;
                                    recommendBeanList.add(video3);
                                }

                                RecommendBean video = new RecommendBean();
                                video.type = RecommendBean.HOME_HOT_VIDEO;
                                video.hotVideoItemBean = itemBean;
                                // Each video row also carries the speech list when one was
                                // returned.
                                if(speechListBeanBaseResponseBean.data!=null && speechListBeanBaseResponseBean.data.size()>0)
                                    video.speechListBeans=speechListBeanBaseResponseBean.data;
                                recommendBeanList.add(video);

                                // HotList gathers every hot video added by refreshes.
                                HotList.add(itemBean);
                                nums++;
                            }
                        }
                    }
                      return recommendBeanList;}
                ).compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new Consumer<List<RecommendBean>>() {
                    @Override
                    public void accept(List<RecommendBean> mList) throws Exception {
                         // mList is the list the combiner built; its rows are copied into
                         // recommendBeanList, so the adapter still holds the same instance.
                         recommendBeanList.clear();
                         recommendBeanList.addAll(mList);
                         mFreshLayout.finishRefresh(true);
                         adapter.notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Errors stop the refresh animation and show the error message.
                        mFreshLayout.finishRefresh(true);
                        ToastUtils.showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * 上拉加载
     */
    private void initData2() {

        Map<String, Object> map = new HashMap<>();
        // Page size 30 matches the refresh request.
        int pageSize = Integer.parseInt("30");
        int start = (mPage - 1) * pageSize;
        // Once start reaches the end of ids no request is sent and hasNextPage keeps its value.
        // Example: 40 ids at mPage 3 give start 60, so it returns.
        if (start >= ids.size()) return;
        // Slices the id list for the current page; end is exclusive and clamped to the size.
        // Example: mPage 2 with 75 ids gives start 30 and end 60; with 40 ids, end becomes 40.
        int end = mPage * pageSize >= ids.size() ? ids.size() : mPage * pageSize;
        List<Long> mIds = ids.subList(start, end);
        StringBuffer sb = new StringBuffer();
        for (Long id : mIds) {
            sb.append(id).append(",");
        }
        // Drops the trailing comma; the slice is never empty here because start is below
        // ids.size(), so end is above start. Example: ids 5 and 9 become "5,9".
        map.put("ids", sb.substring(0, sb.length() - 1));
        // The server gets the total id count along with the page index.
        map.put("recordTotal", ids.size());
        map.put("pageSize", "30");
        map.put("pageIndex", String.valueOf(mPage));
        RetrofitHelper2.getInstance().getApiService().getRecommendVideoList(map).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxUtil.rxSchedulerHelper(this, false))
                .subscribe(new Consumer<BaseResponseBean<HotRecommendVideoBean.PageBean>>() {
                    @Override
                    public void accept(BaseResponseBean<HotRecommendVideoBean.PageBean> response) throws Exception {

                        if ("OK".equals(response.code)) {
                            // Read on each OK response so the next pull knows whether to request
                            // again.
                            hasNextPage = response.data.isHasNextPage();
                            List<HotVideoItemBean> list = response.data.getList();
                            // mPage advances only on an OK response, so a page that fails is asked
                            // for again on the next pull.
                            mPage += 1;

                            for (int i = 0; i < list.size(); i++) {
                                RecommendBean video = new RecommendBean();
                                video.type = RecommendBean.HOME_HOT_VIDEO;
                                video.hotVideoItemBean = list.get(i);
                                recommendBeanList.add(video);
                            }
                            // New video rows go after the existing feed, with no extra channel
                            // rows.
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast(response.message);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * 获取频道数据
     */
    private void getChaneelList( RecommendBean mData) {
        // Refetches the channel list and replaces the contents of the given row's
        // recommendChannelBeans in place; onResume calls it after a language change.
        getApiService().getHomeChannelList2().compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber(mContext, true, new DkListener<List<RecommendChannelBean>>() {
            @Override
            public void onSuccess(List<RecommendChannelBean> mList, String code, String message) {
                if(code.equals("OK") && mList!=null){
                    mData.recommendChannelBeans.clear();
                    mData.recommendChannelBeans.addAll(mList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(List<RecommendChannelBean> baseData, String code, String message) {
                ToastUtils.showToast(message);
            }
        }));
    }

    /**
     * Returns the first type 13 row, or null when the feed is empty or has none.
     */
    private RecommendBean getChannelItem(){
        if(recommendBeanList!=null && recommendBeanList.size() > 0){
            for(RecommendBean mData : recommendBeanList){
                if(mData.type==13){
                    return mData;
                }
            }
        }
        return null;
    }

    /**
     * 喜欢接口
     *
     * @param videoId
     * @param data
     */
    private void operate(int videoId,HotVideoItemBean data) {

        // Returns without a request when checkLogin reports no login.
        if (!BusinessUtils.checkLogin(mContext)) return;
        Map<String, String> params = new HashMap<>();
        params.put("domainType", String.valueOf(1));
        params.put("type", String.valueOf(3));
        // The same request is sent for liking and unliking; the success branch picks the direction
        // from the row's previous isLike.
        getApiService().likeCollection(String.valueOf(videoId), params).compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber<BaseDataBean>(mContext, true, new DkListener<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean mData, String code, String message) {

                // A null isLike counts as not liked. Example: likeCount 4 and not liked gives 5
                // and isLike true; liked gives 3, and 0 stays 0.
                if (!Boolean.TRUE.equals(data.isLike)) {
                    likeCount++;
                    data.likeCount=likeCount;
                    data.isLike = true;
                    adapter.notifyDataSetChanged();
                    ToastUtils.showToast(getString(R.string.success_zan));
                } else {
                    if(likeCount>0)
                     likeCount--;
                    data.likeCount=likeCount;
                    data.isLike = false;
                    adapter.notifyDataSetChanged();
                    ToastUtils.showToast(getString(R.string.cancel_zan));
                }

            }

            @Override
            public void onFailure(BaseDataBean baseData, String code, String message) {
                // Only the Unauthorized code opens the login screen; other codes are not handled
                // in this callback.
                if (code.equals("Unauthorized")) {
                    BusinessUtils.startLoginActivity(mContext);
                }
            }
        }));
    }

    /**
     * @param thumb        视频封面
     * @param introduction 简介
     * @param title       标题
     * @param isCollected 是否添加收藏
     */
    private void share(int videoId,String title, String introduction, String thumb, boolean isCollected) {
        // The share link is built from the video id; isCollected comes from the caller and is
        // false from the share listener.
        String mShareUrl = "https://m.video-share.example/video/detail/"+videoId;
            ShareBean mShareBean = new ShareBean(mShareUrl, title, introduction, thumb, isCollected,null);
            VideoPopupWindow mVideoPopupWindow = new VideoPopupWindow(getActivity(), getActivity(), mShareBean);
            // The popup is anchored to the recycler view at the bottom of the window.
            mVideoPopupWindow.showAtLocation(xRecyclerView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Reports a banner click with its location, sort and config id through RetrofitHelper; the
     * callbacks take no action on the result.
     */
    public void advertImg(String locationId, String sort, String configId) {
        Map<String, String> params = new HashMap<>();

        params.put("locationId", locationId);
        params.put("sort", sort);
        params.put("configId", configId);

        RetrofitHelper.getInstance().getApiService().clickAdvertImg(params).compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber(getActivity(), false, new DkListener<ResponseBody>() {

            @Override
            public void onSuccess(ResponseBody model, String code, String message) {
                if (code.equals("OK")) {

                } else {

                }
            }

            @Override
            public void onFailure(ResponseBody model, String code, String message) {

            }
        }));


    }

    /**
     * Reports a banner impression with the same three values as advertImg, also through
     * RetrofitHelper.
     */
    public void advertShow(String locationId, String sort, String configId) {
        Map<String, String> params = new HashMap<>();

        params.put("locationId", locationId);
        params.put("sort", sort);
        params.put("configId", configId);

        RetrofitHelper.getInstance().getApiService().clickAdvertShow(params).compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber(getActivity(), false, new DkListener<ResponseBody>() {

            @Override
            public void onSuccess(ResponseBody model, String code, String message) {
                if (code.equals("OK")) {

                } else {

                }
            }

            @Override
            public void onFailure(ResponseBody model, String code, String message) {

            }
        }));


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the ebRegister done in init.
        ebUnRegister();
    }

    @Override
    public void onResume() {
        super.onResume();
        int i=LanguageUtils.getInstance().getLanguageType();
        // The two language ints are compared as strings; on a change the channel row, if present,
        // is reloaded, and language is updated whether or not the row exists.
        if(!(i+"").equals(language+"") ){
            RecommendBean data=getChannelItem();
            if(data!=null)
                 getChaneelList(data);
            language=i;
        }
        // GVideoManager follows the fragment's resume, pause and destroy through these three
        // overrides.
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
        GVideoManager.get().onDestory();
    }

}
