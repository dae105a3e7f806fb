/*
 * Runs a refreshable, paged feed of mixed sections: categories, authors, recommendations, events,
 * a title row and video rows, all held in recommendBeanList, which MultiRecyclerViewAdapter
 * shares. The first time the fragment is shown, and on pull to refresh, mPage is set to 1 and
 * getAllList zips five requests and rebuilds the list. Load more calls loadMore, which appends the
 * next page of video rows. Both paths share mPage and hasNextPage and advance mPage after each
 * successful page. Adapter callbacks toggle likes, open a share popup or start video detail, and
 * refreshData reloads the feed when the language type has changed since it was last recorded.
 */
package com.app.appmana.mvvm.module.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.appmana.R;
import com.app.appmana.base.BaseLazyFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.RecommendAuthorBean;
import com.app.appmana.bean.RecommendCategoryBean;
import com.app.appmana.bean.RecommendEventBean;
import com.app.appmana.bean.RecommendTuiJianBean;
import com.app.appmana.mvp.listautoplay.GPlayRecyclerViewAutoPlayHelper;
import com.app.appmana.mvvm.module.home.adapter.MultiRecyclerViewAdapter;
import com.app.appmana.mvvm.module.home.model.NewVideoBean;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.mvvm.module.searh.view.SearchActivity;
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
import io.reactivex.functions.Function5;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscoverFragment extends BaseLazyFragment {
    @BindView(R.id.fa_discover_rc)
    RecyclerView xRecyclerView;
    @BindView(R.id.refresh)
    RefreshLayout mFreshLayout;
    MultiRecyclerViewAdapter adapter;
    /**
     * One instance, shared with the adapter, that is cleared and filled in place and never
     * replaced.
     */
    private List<RecommendBean> recommendBeanList;
    private Long userId;
    /**
     * Language type recorded at init and on each reload from refreshData, and compared there to
     * detect a switch.
     */
    private int language=0;//记录切换语言
    private boolean isLike = true;
    /**
     * Next page to request. It starts at 1 and goes up by one after each successful page from
     * either getAllList or loadMore.
     */
    private int mPage = 1;
    /**
     * Taken from the latest page response; while false, load more just closes the footer.
     */
    private boolean hasNextPage = true;
    /**
     * Read through isRefreshData; it is set true after the first visible load starts and when a
     * language switch triggers a reload.
     */
    private boolean refreshData = false;
    /**
     * Holds the value the adapter passes with a like click, which operate's success handler treats
     * as the video's current like count and then raises or lowers.
     */
    private int likeCount;

    public static DiscoverFragment newInstance() {
        return new DiscoverFragment();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        recommendBeanList = new ArrayList<>();
        userId = SPUtils.getLong("USER_ID", 0L);
        adapter = new MultiRecyclerViewAdapter(getActivity(), recommendBeanList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        xRecyclerView.setLayoutManager(manager);
        xRecyclerView.setAdapter(adapter);
        ebRegister();
        language=LanguageUtils.getInstance().getLanguageType();
        // Binds GPlayRecyclerViewAutoPlayHelper to this list, with the player view id
        // gvv_video_dis inside the rows.
        GPlayRecyclerViewAutoPlayHelper.get().bind(xRecyclerView, R.id.gvv_video_dis);
        mFreshLayout.setHeaderView(new FreshHeaderView(mContext));
        mFreshLayout.setFooterView(new FooterView(mContext));
        mFreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 1 makes the zip combiner clear the list before adding sections, so a
                // refresh replaces the feed instead of appending to it.
                mPage = 1;
                getAllList();
            }
        });
        mFreshLayout.setOnLoadMoreListener(new RefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (hasNextPage) {
                    loadMore();
                    // The footer is closed right after loadMore starts and does not wait for the
                    // response.
                    mFreshLayout.finishLoadMore(true, true);
                } else {
                    mFreshLayout.finishLoadMore(true, true);
                }
            }
        });

        adapter.setOnItemZanListener(new MultiRecyclerViewAdapter.OnItemZanClickListener() {
            @Override
            public void onItemZanClick(int pos, int position, ImageView img,
                                       TextView textView) {
                // Example: a click with 12 in this argument stores 12, so a successful like shows
                // 13 and a successful unlike shows 11.
                likeCount = position;
                // pos indexes recommendBeanList, and only rows built as TYPE_ELEVEN have
                // newVideoBeans set here, so like, share and video clicks must come from video
                // rows.
                operate(recommendBeanList.get(pos).newVideoBeans.id
                        ,recommendBeanList.get(pos).newVideoBeans);
            }
        });
        adapter.setOnItemShareListener(new MultiRecyclerViewAdapter.OnItemShareClickListener() {
            @Override
            public void onItemShareClick(int pos) {
                String shareTitle=recommendBeanList.get(pos).newVideoBeans.title;
                String shareImgUrl=recommendBeanList.get(pos).newVideoBeans.thumb;
                String introduction=recommendBeanList.get(pos).newVideoBeans.introduction;
                // The final false is passed as backFinish to ShareBean.
                share(recommendBeanList.get(pos).newVideoBeans.id,shareTitle,introduction,shareImgUrl, false);
            }
        });
        adapter.setOnItemVideoClickListener(new MultiRecyclerViewAdapter.OnItemVideoClickListener() {
            @Override
            public void onItemVideoClick(int pos, int type, long mPostion) {
                Intent mIntent = new Intent(mContext, VideoDetailActivity.class);
                mIntent.putExtra("videoId",
                        recommendBeanList.get(pos).newVideoBeans.id);
                // The playback position reported by the row is passed on under currentProgress.
                mIntent.putExtra("currentProgress", mPostion);
                mContext.startActivity(mIntent);
            }
        });
    }

    @OnClick(R.id.fa_discover_search)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.fa_discover_search) {
            startActivity(new Intent(getActivity(), SearchActivity.class));
        }
    }

    public boolean isRefreshData() {
        return refreshData;
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        getAllList();
        // The flag is written from a new thread just after the request starts, so it turns true
        // whether or not the load succeeds.
        new Thread(new Runnable() {
            @Override
            public void run() {
                refreshData = true;
            }
        }).start();
    }

    private void getAllList() {
        //请求网络接口
        HashMap<String, Object> params = new HashMap<>();
        // pageSize is a string and pageIndex an Integer in this map, while loadMore sends both as
        // strings.
        params.put("pageSize", "10");
        params.put("pageIndex", mPage);
        // The user id is read again on each call, so a login after init is picked up by the author
        // request.
        Long currentUserId = SPUtils.getLong("USER_ID", 0L);
        // zip emits only after all five requests have emitted once. If any one fails, the error
        // consumer only closes the refresh header and the list stays as it was.
        Observable.zip(RetrofitHelper2.getInstance().getApiService().recommendCategoryList()
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread()),
                RetrofitHelper2.getInstance().getApiService().recommendUserList(currentUserId)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread()),
                RetrofitHelper2.getInstance().getApiService().hotEventList()
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread()),
                RetrofitHelper2.getInstance().getApiService().newVideoList(params)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread()),
                RetrofitHelper2.getInstance().getApiService().recommendTuiJianList()
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread()),
                new Function5<BaseResponseBean<List<RecommendCategoryBean>>,
                        BaseResponseBean<List<RecommendAuthorBean>>,
                        BaseResponseBean<RecommendEventBean>,
                        BaseResponseBean<NewVideoBean>,
                        BaseResponseBean<List<RecommendTuiJianBean>>,
                        List<RecommendBean>>() {
                    // Each source is observed on the main thread, so this combiner changes the
                    // adapter's list on the main thread. It edits recommendBeanList in place and
                    // returns that same instance.
                    @Override
                    public List<RecommendBean> apply(BaseResponseBean<List<RecommendCategoryBean>> homeBean,
                                                     BaseResponseBean<List<RecommendAuthorBean>> authorBean,
                                                     BaseResponseBean<RecommendEventBean> recommendEventBean,
                                                     BaseResponseBean<NewVideoBean> newVideoBean,
                                                     BaseResponseBean<List<RecommendTuiJianBean>> tuiJianBean)
                            throws Exception {
                        // Only page 1 clears; on a later page the full set of sections is appended
                        // again below the existing rows.
                        if (mPage == 1) {
                            recommendBeanList.clear();
                        }
                        // Paging moves forward here. After the first load mPage is 2, so the next
                        // loadMore asks for page 2.
                        hasNextPage = newVideoBean.data.isHasNextPage();
                        mPage++;
                        //分类
                        List<RecommendCategoryBean> list = new ArrayList<>();
                        list.addAll(homeBean.data);
                        RecommendBean recommendBean = new RecommendBean();
                        recommendBean.type = RecommendBean.TYPE_EIGHT;
                        recommendBean.recommendCategoryBeans = list;
                        recommendBeanList.add(recommendBean);
                        //作者
                        RecommendBean recommendBean2 = new RecommendBean();
                        recommendBean2.type = RecommendBean.TYPE_SIX;
                        recommendBean2.recommendAuthorBeans = authorBean.data;
                        recommendBeanList.add(recommendBean2);
                        //推荐
                        RecommendBean recommendBean8 = new RecommendBean();
                        recommendBean8.type = RecommendBean.TYPE_TUIJIAN_DISCOVER;
                        recommendBean8.recommendTuiJianBeans = tuiJianBean.data;
                        // The recommendation section is added only when it has at least one entry.
                        if (recommendBean8.recommendTuiJianBeans != null &&
                                recommendBean8.recommendTuiJianBeans.size() > 0) {
                            recommendBeanList.add(recommendBean8);
                        }
                        //热门活动
                        RecommendBean recommendBean3 = new RecommendBean();
                        recommendBean3.type = RecommendBean.TYPE_SEVEN;
                        recommendBean3.recommendEventBeans = recommendEventBean.data.list;
                        // The events section needs more than two events: with 2 it is left out,
                        // with 3 it is shown.
                        if (recommendBean3.recommendEventBeans != null &&
                                recommendBean3.recommendEventBeans.size() > 2) {
                            recommendBeanList.add(recommendBean3);
                        }
                        //推荐标题
                        RecommendBean recommendBean4 = new RecommendBean();
                        recommendBean4.type = RecommendBean.COMMON;
                        // Both the resolved text and its resource id are stored in the row.
                        recommendBean4.commonTitle = getString(R.string.fa_dis_rec_video_title);
                        recommendBean4.commonTitleId=R.string.fa_dis_rec_video_title;
                        recommendBeanList.add(recommendBean4);
                        //保存第一条视频的标题
                        if (newVideoBean.data.getList()!=null&&newVideoBean.data.getList().size()>0){
                            SPUtils.setString("discover_first_text", newVideoBean.data.getList().get(0).getTitle());
                        }
                        //稿件
                        for (int i = 0; i < newVideoBean.data.getList().size(); i++) {
                            RecommendBean recommendBean9 = new RecommendBean();
                            recommendBean9.type = RecommendBean.TYPE_ELEVEN;
                            recommendBean9.newVideoBeans = newVideoBean.data.getList().get(i);
                            recommendBeanList.add(recommendBean9);
                        }
                        return recommendBeanList;
                    }
                }).compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new Consumer<List<RecommendBean>>() {
                    @Override
                    public void accept(List<RecommendBean> list) throws Exception {
                        // On success the refresh header closes and the adapter redraws from the
                        // list that was just rebuilt.
                        mFreshLayout.finishRefresh(true);
                        adapter.notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mFreshLayout.finishRefresh(false);
                    }
                });
    }

    //加载更多
    private void loadMore() {
        // Unlike getAllList, this uses RetrofitHelper with newVideoList2 and sends pageIndex as a
        // string.
        HashMap<String, String> params = new HashMap<>();
        params.put("pageSize", "10");
        params.put("pageIndex", String.valueOf(mPage));
        // The JSON form is built only for the log line.
        String jsonString = JSON.toJSONString(params);
        Log.e("jsonString", jsonString);
        RetrofitHelper.getInstance().getApiService().newVideoList2(params)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(getActivity(), true, new DkListener<NewVideoBean>() {
                    @Override
                    public void onSuccess(NewVideoBean newVideoBean,
                                          String totalPages, String message) {
                        // Rows are appended to the list and never cleared here, and mPage moves
                        // forward so the next call asks for the following page.
                        List<NewVideoBean.ListBean> list = newVideoBean.getList();
                        mPage++;
                        hasNextPage = newVideoBean.isHasNextPage();
                        for (int i = 0; i < list.size(); i++) {
                            RecommendBean recommendBean9 = new RecommendBean();
                            recommendBean9.type = RecommendBean.TYPE_ELEVEN;
                            recommendBean9.newVideoBeans = list.get(i);
                            recommendBeanList.add(recommendBean9);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(NewVideoBean newVideoBean,
                                          String totalPages, String message) {

                    }
                }));
    }

    //点赞
    private void operate(int videoId,NewVideoBean.ListBean listBean) {
        // When checkLogin fails, no request is made and the like state stays unchanged.
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("domainType", String.valueOf(1));
        params.put("type", String.valueOf(3));
        // The video id goes in the path and the fixed domainType and type values go in the map.
        getApiService().likeCollection(String.valueOf(videoId), params)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean baseDataBean,
                                          String totalPages, String message) {
                        // The toggle depends on the row's isLike before the request, and a null
                        // isLike counts as not liked. For example, isLike null with likeCount 5
                        // becomes 6 and true; true with 5 becomes 4 and false; true with 0 stays
                        // at 0.
                        if (!Boolean.TRUE.equals(listBean.isLike)) {
                            likeCount = likeCount + 1;
                            listBean.likeCount=likeCount;
                            listBean.isLike = true;
                            adapter.notifyDataSetChanged();
                            ToastUtils.showToast(getString(R.string.success_zan));
                        } else {
                            if (likeCount > 0) {
                                likeCount = likeCount - 1;
                            }
                            listBean.likeCount=likeCount;
                            listBean.isLike = false;
                            adapter.notifyDataSetChanged();
                            ToastUtils.showToast(getString(R.string.cancel_zan));
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean baseDataBean,
                                          String status, String message) {
                        isLike = false;
                        // An Unauthorized status sends the user to the login screen, and any other
                        // failure changes nothing visible.
                        if (status.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }

    private void share(int contentId,
                       String shareTitle,
                       String introduction,
                       String shareImgUrl, boolean backFinish) {
        // The share link is built from a fixed web prefix plus the content id.
        String url = "https://m.sharehost.example/video/detail/" + contentId;
        ShareBean shareBean = new ShareBean(
                url, shareTitle, introduction, shareImgUrl, backFinish, null);
        // The popup is anchored to the list and opens at the bottom of the window.
        VideoPopupWindow videoPopupWindow = new VideoPopupWindow(getActivity(), getActivity(), shareBean);
        videoPopupWindow.showAtLocation(xRecyclerView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters in onDestroyView to pair with the register call in init, so a rebuilt view
        // registers again.
        ebUnRegister();
    }

    @Override
    protected int setLayout() {
        return R.layout.frag_discover;
    }
    //判断是否切换语言
    public void refreshData() {
        // Reloads only when the language type differs from the stored one. For example, stored 0
        // and now 1 resets paging, reloads page 1 and stores 1, and a second call while still 1
        // does nothing.
        if (language!=LanguageUtils.getInstance().getLanguageType()){
            mPage=1;
            hasNextPage=true;
            refreshData = true;
            getAllList();
            language=LanguageUtils.getInstance().getLanguageType();
        }
    }
}
