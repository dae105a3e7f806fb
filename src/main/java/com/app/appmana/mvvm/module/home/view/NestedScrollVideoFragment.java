/*
 * Shows a paged list of videos in a recycler view, and a separate empty-state list when there are
 * none. The host passes the first page and its query settings through setVideoDatas, and load-more
 * then requests the following pages with those same settings and appends them to videoDatas, the
 * list the adapter displays. Item callbacks open the detail screen, toggle a like on the server or
 * open a share popup. setZanDatas lets outside code adjust the like flags and counts of every
 * loaded item.
 */
package com.app.appmana.mvvm.module.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.adapter.DiscoverNewVideoEmptyAdapter;
import com.app.appmana.adapter.DiscoverProductionVideoAdapter;
import com.app.appmana.base.BaseLazyFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.SearchInputDataBean;
import com.app.appmana.mvp.listautoplay.GPlayRecyclerViewAutoPlayHelper;
import com.app.appmana.mvvm.module.home.model.DiscoverLookOrderBean;
import com.app.appmana.mvvm.module.searh.bean.SearchAllResultTypeTwoBean;
import com.app.appmana.mvvm.module.video.VideoDetailActivity;
import com.app.appmana.net.RetrofitHelper2;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.ui.widget.popwindow.ShareBean;
import com.app.appmana.ui.widget.popwindow.VideoPopupWindow;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.RxUtil;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.FreshFooterView;
import com.donkingliang.refresh.RefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NestedScrollVideoFragment extends BaseLazyFragment {
    @BindView(R.id.recyclerView)
    RecyclerView xRecyclerViewVideo;
    @BindView(R.id.recycler_empty)
    RecyclerView recycler_empty;
    /**
     * Created in init and then only changed in place, so the adapter always reads the same list;
     * it stays null until init runs.
     */
    private List<SearchAllResultTypeTwoBean> videoDatas;
    /**
     * Page to request next; after each successful load it becomes the server's pageIndex plus one,
     * so a returned page 2 makes it 3.
     */
    private int mPage = 1;
    /**
     * When false, load-more shows a no-more-data toast and sends no request.
     */
    private boolean hasNextPage = true;
    String jsonData;
    String dateType = "";
    int videoOrderBy = 0;
    ArrayList<SearchInputDataBean> cateDatas;
    DiscoverProductionVideoAdapter discoverVideoAdapter;
    /**
     * Count of the item last tapped, as the adapter reported it; operate's success callback works
     * out the new count from this field.
     */
    private int likeCount;

    @BindView(R.id.refresh)
    RefreshLayout mFreshLayout;

    public static NestedScrollVideoFragment newInstance() {
        return new NestedScrollVideoFragment();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_nested_scroll_video;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The adapter gets this same instance, so the later addAll and clear calls show up after
        // notifyDataSetChanged.
        videoDatas = new ArrayList<>();
        discoverVideoAdapter = new DiscoverProductionVideoAdapter(mContext, videoDatas);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        xRecyclerViewVideo.setLayoutManager(linearLayoutManager);
        xRecyclerViewVideo.setAdapter(discoverVideoAdapter);
        // Passes the list and the id of the video view inside each item to the shared auto-play
        // helper.
        GPlayRecyclerViewAutoPlayHelper.get().bind(xRecyclerViewVideo, R.id.gvv_video_disc);

        discoverVideoAdapter.setOnItemVideoClickListener(new DiscoverProductionVideoAdapter.OnItemVideoClickListener() {
            @Override
            public void onItemVideoClick(int position, long currentProgress) {
                // Indexes videoDatas by the adapter position, so the adapter's order must match
                // this list.
                int videoId = videoDatas.get(position).videoId;
                Intent intent = new Intent(mContext, VideoDetailActivity.class);
                intent.putExtra("videoId", videoId);
                intent.putExtra("currentProgress", currentProgress);
                startActivity(intent);
            }
        });

        discoverVideoAdapter.setOnItemZanListener(new DiscoverProductionVideoAdapter.OnItemZanClickListener() {
            @Override
            public void onItemZanClick(int position, int likeCount) {
                // Stored before the request because the success callback in operate builds the new
                // count from this field rather than from the item.
                NestedScrollVideoFragment.this.likeCount = likeCount;
                operate(videoDatas.get(position).videoId, videoDatas.get(position));
            }
        });

        discoverVideoAdapter.setOnItemShareListener(new DiscoverProductionVideoAdapter.OnItemShareClickListener() {
            @Override
            public void onItemShareClick(int position) {
                String title = videoDatas.get(position).title;
                String desc = videoDatas.get(position).introduction;
                String thumb = videoDatas.get(position).thumb;

                share(videoDatas.get(position).videoId, title, desc, thumb, false);
            }
        });

        // Pull-to-refresh is disabled; only the load-more footer is active.
        mFreshLayout.setRefreshEnable(false);
        mFreshLayout.setFooterView(new FreshFooterView(mContext));
        mFreshLayout.setOnLoadMoreListener(new RefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (hasNextPage) {
                    loadMore(mPage);
                } else {
                    ToastUtils.showToast(mContext.getString(R.string.no_more_data_text));
                    // The footer is also closed when there is nothing to load, so it does not stay
                    // in its loading state.
                    mFreshLayout.finishLoadMore(true, true);
                }
            }
        });
    }

    private void loadMore(int pageIndex) {
        JSONObject jsonObject = new JSONObject();
        // TextUtils.isEmpty is true for null as well as for "", so either value leaves dateType
        // out of the request.
        if (!TextUtils.isEmpty(dateType)) {
            jsonObject.put("dateType", dateType);
        }
        jsonObject.put("keyword", "");
        jsonObject.put("pageIndex", pageIndex);
        jsonObject.put("pageSize", "10");
        // Stays null until setVideoDatas has been called.
        jsonObject.put("searchTagForms", cateDatas);
        jsonObject.put("type", "1");
        jsonObject.put("videoOrderBy", videoOrderBy);

        // The request runs on a new thread and its result is handled on the main thread, where the
        // list and adapter can be changed.
        RetrofitHelper2.getInstance().getApiService()
                .getProduction(Utils.convertToRequestJsonBody(jsonObject.toString()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<BaseResponseBean<DiscoverLookOrderBean>>rxNewSchedulerHelper(this, false))
                .subscribe(new Consumer<BaseResponseBean<DiscoverLookOrderBean>>() {
                    @Override
                    public void accept(BaseResponseBean<DiscoverLookOrderBean> discoverLookOrderBeanBaseResponseBean) throws Exception {
                        // The footer is closed first, so it ends whatever the response code is.
                        mFreshLayout.finishLoadMore(true, true);

                        if ("OK".equals(discoverLookOrderBeanBaseResponseBean.code)) {
                            // The page list is serialised to JSON and parsed back so that its
                            // entries become SearchAllResultTypeTwoBean objects.
                            List<SearchAllResultTypeTwoBean> beans = JSONObject.parseArray(JSON.toJSONString(discoverLookOrderBeanBaseResponseBean.data.pageList.list), SearchAllResultTypeTwoBean.class);
                            if (beans != null) {
                                videoDatas.addAll(beans);
                            }
                            hasNextPage = discoverLookOrderBeanBaseResponseBean.data.pageList.hasNextPage;
                            // Derived from the server's pageIndex instead of being incremented
                            // locally, so the next request follows what the server actually
                            // returned.
                            mPage = discoverLookOrderBeanBaseResponseBean.data.pageList.pageIndex + 1;

                            discoverVideoAdapter.notifyDataSetChanged();
                        } else {
                            // mPage and hasNextPage are left unchanged, so the next load-more asks
                            // for the same page again.
                            ToastUtils.showToast(discoverLookOrderBeanBaseResponseBean.message);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request also leaves the paging state alone, so a later
                        // load-more retries the same page.
                        mFreshLayout.finishLoadMore(true, true);
                        ToastUtils.showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * Replaces the shown items and the query state with results the caller already fetched. If
     * init has not yet created the list, the whole call does nothing and its arguments are
     * dropped. The items are copied into the existing list; the list passed in is not kept.
     */
    public void setVideoDatas(List<SearchAllResultTypeTwoBean> videoDatas, String jsonData, boolean hasNextPage, int mPage, String dateType, int videoOrderBy, ArrayList<SearchInputDataBean> cateDatas) {
        if (this.videoDatas != null) {
            this.videoDatas.clear();
            this.jsonData = jsonData;
            this.hasNextPage = hasNextPage;
            this.mPage = mPage;
            this.dateType = dateType;
            this.videoOrderBy = videoOrderBy;
            this.cateDatas = cateDatas;

            if (videoDatas != null) {
                this.videoDatas.addAll(videoDatas);
            }
            discoverVideoAdapter.notifyDataSetChanged();
            // A new placeholder adapter and layout manager are set on the empty list each time the
            // result is empty.
            if (this.videoDatas.size() == 0) {
                recycler_empty.setVisibility(View.VISIBLE);
                xRecyclerViewVideo.setVisibility(View.GONE);
                DiscoverNewVideoEmptyAdapter videoEmptyAdapter = new DiscoverNewVideoEmptyAdapter(mContext);
                LinearLayoutManager linearLayoutEmptyManager = new LinearLayoutManager(mContext);
                recycler_empty.setLayoutManager(linearLayoutEmptyManager);
                recycler_empty.setAdapter(videoEmptyAdapter);
            } else {
                if (recycler_empty != null) {
                    recycler_empty.setVisibility(View.GONE);
                }
                if (xRecyclerViewVideo != null) {
                    xRecyclerViewVideo.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * With zan true, adds one to the count of every item already marked liked; with false, takes
     * one away (never below zero) and clears the mark, so a liked item with 3 becomes 2 and not
     * liked. Items whose isLike is null are skipped in both cases.
     */
    public void setZanDatas(boolean zan) {
        if (zan) {
            if (videoDatas != null) {
                for (int i = 0; i < videoDatas.size(); i++) {
                    if (videoDatas.get(i).isLike != null && videoDatas.get(i).isLike) {
                        videoDatas.get(i).likeCount++;
                    }
                }
            }
        } else {
            if (videoDatas != null) {
                for (int i = 0; i < videoDatas.size(); i++) {
                    if (videoDatas.get(i).isLike != null && videoDatas.get(i).isLike) {
                        videoDatas.get(i).likeCount = videoDatas.get(i).likeCount > 0 ? videoDatas.get(i).likeCount - 1 : videoDatas.get(i).likeCount;
                        videoDatas.get(i).isLike = false;
                    }
                }
            }
        }
        if (discoverVideoAdapter != null) {
            discoverVideoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns without sending anything when checkLogin reports the user is not logged in;
     * otherwise it sends a like toggle for the video id with domainType 1 and type 3.
     */
    private void operate(long targetId, SearchAllResultTypeTwoBean itemBean) {
        boolean isLogin = BusinessUtils.checkLogin(mContext);
        if (!isLogin) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("domainType", String.valueOf(1));
        map.put("type", String.valueOf(3));

        getApiService().likeCollection(String.valueOf(targetId), map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean bean, String code, String message) {
                        // A null isLike counts as not liked, so the toggle adds one: a stored
                        // count of 5 becomes 6 and the item is marked liked. A liked item goes
                        // down by one, never below zero.
                        if (!Boolean.TRUE.equals(itemBean.isLike)) {
                            likeCount = likeCount + 1;

                            itemBean.likeCount = likeCount;
                            itemBean.isLike = true;

                            ToastUtils.showToast(getString(R.string.success_zan));
                        } else {
                            likeCount = likeCount > 0 ? likeCount - 1 : likeCount;

                            itemBean.likeCount = likeCount;
                            itemBean.isLike = false;

                            ToastUtils.showToast(getString(R.string.cancel_zan));
                        }

                        discoverVideoAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(BaseDataBean bean, String code, String message) {

                    }
                }));
    }

    /**
     * Builds the share link from the video id and shows the popup at the bottom, anchored to the
     * list.
     */
    private void share(int videoId, String title, String desc, String thumb, boolean isShowCollection) {
        String url = "https://m.video-share.example/video/detail/" + videoId;
        ShareBean bean = new ShareBean(url, title, desc, thumb, isShowCollection, null);
        VideoPopupWindow videoPopupWindow = new VideoPopupWindow(getActivity(), getActivity(), bean);
        videoPopupWindow.showAtLocation(xRecyclerViewVideo, Gravity.BOTTOM, 0, 0);
    }

}
