package com.app.appmana.douyin;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.base.BaseLazyFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.mvvm.module.message.bean.MessageBean;
import com.app.appmana.mvvm.module.video.bean.VideoCollectOrderCountBean;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.RetrofitHelper2;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.DeviceUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.NetStateChangeObserver;
import com.app.appmana.utils.RxUtil;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.LogUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.SharedPreferencesUtil;
import com.app.appmana.utils.tool.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Vertical pager of recommended videos. dataLists backs the pager, and mActCurrentPos is the index
 * that every server reply below writes into.
 */
public class HomePlayerFragment extends BaseLazyFragment implements Observer, NetStateChangeObserver {
    @BindView(R.id.viewpager2)
    ViewPager2 viewpager2;
    ItemViewPagerAdapter pagerAdapter;
    ItemViewPagerAdapter.ViewHolder totalViewHolder;
    List<HomeDouyinTuiJianBean.HomeDouyinTuiJianInfo> dataLists;
    private ArrayMap<String, String> maps;

    private ComplexDouyinListVideo mDouYinVideo;
    private int videoID = 0;
    private int mMorePage = 0;

    private int mPage = 1;
    String deviceId;
    private int likeCount;

    private int currentTab; //记录当前切换的 tab
    private boolean isClickZan; //是否是刷新页面之后点击的点赞
    private int mActCurrentPos; //记录最新的回调current位置

    /**
     * The device id depends on the APP_CHECK_DEAL flag. The first load passes false, so it neither
     * fetches counts nor starts playback.
     */
    private void initData() {
        if (SPUtils.getBoolean("APP_CHECK_DEAL", false)) {
            deviceId = DeviceUtils.getOnlyDeviceID(mContext);
        } else {
            deviceId = DeviceUtils.moRenID();
        }
        getRecommendData(false);
    }

    private boolean isLoadData;

    /**
     * Fires three requests for one video and merges them with zip, so the combiner runs only once
     * all three have answered. Each source is observed on the main thread, so the combiner also
     * runs there, which the view edits inside it need.
     */
    private void getScrollData(int videoId) {
        Observable<BaseResponseBean<HomeGuanZhuZanCollBean>> observable1 = RetrofitHelper2
                .getInstance()
                .getApiService()
                .ioGetGanzhuZanCollect("" + videoId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("videoId", "" + videoId);
        Observable<BaseResponseBean<VideoCollectOrderCountBean>> observable2 = RetrofitHelper2
                .getInstance()
                .getApiService()
                .ioGetVideoCollectCount(arrayMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        Observable<BaseResponseBean<BaseDataBean>> observable3 = RetrofitHelper2
                .getInstance()
                .getApiService()
                .ioGetVideoViewCount("" + videoId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        Observable
                .zip(observable1, observable2, observable3, new Function3<BaseResponseBean<HomeGuanZhuZanCollBean>, BaseResponseBean<VideoCollectOrderCountBean>, BaseResponseBean<BaseDataBean>, List<MessageBean>>() {
                    @Override
                    public List<MessageBean> apply(BaseResponseBean<HomeGuanZhuZanCollBean> mDataBean, BaseResponseBean<VideoCollectOrderCountBean> mCollectBean, BaseResponseBean<BaseDataBean> chargeCountBaseDataBean) throws Exception {
                        isLoadData = true;
                        try {
                            HomeGuanZhuZanCollBean homeGuanZhuZanCollBean = mDataBean.data;
                            Boolean followBool = homeGuanZhuZanCollBean.isFollow;
                            Boolean mLikeBool = homeGuanZhuZanCollBean.isLike;
                            // Results go to the entry at mActCurrentPos as it stands when the
                            // replies arrive, not to the position that was current when the
                            // request was made.
                            if (followBool != null && followBool) {
                                //隐藏关注按钮
                                dataLists.get(mActCurrentPos).isFollow = true;
                                totalViewHolder.btn_guanzhu.setVisibility(View.GONE);
                            } else {
                                //展示关注按钮
                                dataLists.get(mActCurrentPos).isFollow = false;
                                totalViewHolder.btn_guanzhu.setVisibility(View.VISIBLE);
                            }
                            //如果返回来滑动还是赞的 添加点赞效果
                            if (mLikeBool != null && mLikeBool) {
                                dataLists.get(mActCurrentPos).isZan = true;
                                totalViewHolder.iv_zan.setImageResource(R.mipmap.home_like_douyin_select);
                            } else {
                                dataLists.get(mActCurrentPos).isZan = false;
                                totalViewHolder.iv_zan.setImageResource(R.mipmap.home_like_zan_douyin);
                            }
                        } catch (Exception e) {
                        }
                        //如果刷新页面的时候是走的点赞接口
                        if (isClickZan) {
                            isClickZan = false;
                            operate(3, 1);
                        }
                        if (totalViewHolder == null) return null;
                        // Guest branch. When the local entry is marked liked or collected, the
                        // icon is reset and the shown count is the server count minus one. For
                        // example, likeCount 5 shows 4, and a count of 0 shows 0 instead of -1.
                        if (!BusinessUtils.checkLoginNoTiao(HomePlayerFragment.this.mContext)) {
                            boolean actIsZan = dataLists.get(mActCurrentPos).isZan;
                            boolean actIsCollect = dataLists.get(mActCurrentPos).isCollect;
                            if (actIsZan) {
                                totalViewHolder.iv_zan.setImageResource(R.mipmap.home_like_zan_douyin);
                                Integer likeCount = mCollectBean.data.likeCount;
                                if (likeCount > 0) {
                                    totalViewHolder.tv_zan_text_counts.setText("" + (likeCount - 1));
                                } else {
                                    totalViewHolder.tv_zan_text_counts.setText("0");
                                }
                            } else {
                                totalViewHolder.tv_zan_text_counts.setText("" + mCollectBean.data.likeCount);
                            }
                            if (actIsCollect) {
                                totalViewHolder.iv_collect.setImageResource(R.mipmap.home_collect_douyin);
                                Integer collectCount = mCollectBean.data.collectCount;
                                if (collectCount > 0) {
                                    totalViewHolder.tv_collect_text_count.setText("" + (collectCount - 1));
                                } else {
                                    totalViewHolder.tv_collect_text_count.setText("0");
                                }
                            } else {
                                totalViewHolder.tv_collect_text_count.setText("" + mCollectBean.data.collectCount);
                            }
                            // Guests always see the follow button, overriding the follow state set
                            // above.
                            totalViewHolder.btn_guanzhu.setVisibility(View.VISIBLE);
                        } else {
                            // Logged-in branch: the collect state from the server overwrites the
                            // local flag, and counts are shown as returned.
                            if (mCollectBean.data.isCollect) {
                                totalViewHolder.iv_collect.setImageResource(R.mipmap.home_collect_douyin_select);
                                dataLists.get(mActCurrentPos).isCollect = true;
                            } else {
                                totalViewHolder.iv_collect.setImageResource(R.mipmap.home_collect_douyin);
                                dataLists.get(mActCurrentPos).isCollect = false;
                            }
                            totalViewHolder.tv_zan_text_counts.setText("" + mCollectBean.data.likeCount);
                            totalViewHolder.tv_collect_text_count.setText("" + mCollectBean.data.collectCount);
                        }
                        //观看次数
                        if (LanguageUtils.isZh(HomePlayerFragment.this.mContext)) {
                            int viewCount = mCollectBean.data.viewCount;
                            if (viewCount > 10000) {
                                String wanjiProcess = String.format("%.1f", ((double) viewCount / 10000.0));
                                totalViewHolder.tv_look_count.setText(wanjiProcess + HomePlayerFragment.this.mContext.getString(R.string.wan_text));
                            } else {
                                totalViewHolder.tv_look_count.setText(viewCount + "");
                            }
                        } else {
                            int viewCount = mCollectBean.data.viewCount;
                            if (viewCount > 1000) {
                                String kanjiProcess = String.format("%.1f", ((double) viewCount / 1000.0));
                                totalViewHolder.tv_look_count.setText(kanjiProcess + HomePlayerFragment.this.mContext.getString(R.string.kan_text));
                            } else {
                                totalViewHolder.tv_look_count.setText(viewCount + "");
                            }
                        }
                        if (totalViewHolder == null) return null;
                        // The comment count comes from the list entry, not from any of the three
                        // replies.
                        totalViewHolder.tv_comment_text_count.setText("" + dataLists.get(HomePlayerFragment.this.mActCurrentPos).commentCount);
                        return null;
                    }
                }).compose(RxUtil.rxNewSchedulerHelper(this, false))
                .subscribe(new Consumer<List<MessageBean>>() {
                               @Override
                               public void accept(List<MessageBean> messageBeans) throws Exception {
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        });
    }

    /**
     * Loads page mPage of recommendations, 10 items per page. The shared map is cleared first so
     * no key from an earlier call is carried over. deviceId is left out when it is empty.
     */
    private void getRecommendData(final boolean isFresh) {
        if (null == maps) {
            maps = new ArrayMap<>();
        }
        maps.clear();
        if (!TextUtils.isEmpty(deviceId)) {
            maps.put("deviceId", deviceId);
        }
        maps.put("score", "10000");
        maps.put("pageIndex", String.valueOf(mPage));
        maps.put("pageSize", "10");
        maps.put("city", "");
        RetrofitHelper.getInstance().getApiService().getTuiVideo(maps)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<HomeDouyinTuiJianBean>(mActivity, false, false, new DkListener<HomeDouyinTuiJianBean>() {
                    @Override
                    public void onSuccess(HomeDouyinTuiJianBean bean, String code, String msg) {
                        // The update event is posted on success, failure and error alike, and
                        // before the tab check. Listeners therefore hear back on every outcome,
                        // even when this tab is not shown.
                        HomeUpdateEvent updateEvent = new HomeUpdateEvent();
                        updateEvent.isFresh = true;
                        EventBus.getDefault().post(updateEvent);
                        // Replies are dropped unless tab 2 is the current tab.
                        if (currentTab != 2) return;
                        if (code.equals("OK")) {
                            // The next page follows the server's pageIndex, so a reply for page 1
                            // sets mMorePage to 2.
                            mMorePage = bean.pageIndex + 1;
                            List<HomeDouyinTuiJianBean.HomeDouyinTuiJianInfo> returnDouyinTuiJian = bean.data;
                            // A null data field keeps the old list. A non-null one replaces it,
                            // and an empty one clears it.
                            if (returnDouyinTuiJian != null) {
                                dataLists.clear();
                                dataLists.addAll(returnDouyinTuiJian);
                            }
                            // Every item starts closed. Items with a zero width or height have
                            // their size measured in the background by list index.
                            for (int j = 0; j < dataLists.size(); j++) {
                                dataLists.get(j).isOpen = false;
                                if (dataLists.get(j).videoWidth == 0 || dataLists.get(j).videoHeight == 0) {
                                    new SoftReference<VideoWHAsyncTask>(new VideoWHAsyncTask(mContext,
                                            dataLists, dataLists.get(j).qiniuData, j)).get().execute();
                                }
                            }
                            if (dataLists != null && dataLists.size() > 0) {
                                videoID = dataLists.get(0).videoId;
                                ObserverManager.getInstance().usercallBackObserver("" + dataLists.get(0).userId);
                                // When the first item has type 2, it is routed by maType: 1 to
                                // video detail, 4 to activity detail, 6 to live detail, and any
                                // other value does nothing. This path skips the watch record and
                                // the adapter refresh below.
                                if (dataLists.get(0).type == 2) {
                                    HomeDouyinTuiJianBean.operationsManagementResponseInfo operationsManagementResponse = dataLists.get(0).operationsManagementResponse;
                                    int mAType = operationsManagementResponse.maType;
                                    String maid = operationsManagementResponse.maId;
                                    if (mAType == 1) {
                                        getVideoDetail(maid, 0);
                                    } else if (mAType == 4) {
                                        getActivityDetail(maid, 0);
                                    } else if (mAType == 6) {
                                        getLiveDetail(maid, 0);
                                    }
                                } else {
                                    // Records a watch of 0 for the first video. videoID was set
                                    // just above, and videoWatchRecord reads it from the field.
                                    videoWatchRecord(0L);
                                    pagerAdapter.notifyDataSetChanged();
                                    // Only a refresh loads the counts and starts playback. The
                                    // post defers startPlay until the pager has handled the data
                                    // change.
                                    if (isFresh) {
                                        getScrollData(videoID);
                                        viewpager2.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                startPlay(0);
                                            }
                                        });
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showToast(msg);
                        }
                    }

                    @Override
                    public void onFailure(HomeDouyinTuiJianBean bean, String code, String msg) {
                        HomeUpdateEvent updateEvent = new HomeUpdateEvent();
                        updateEvent.isFresh = true;
                        EventBus.getDefault().post(updateEvent);
                    }

                    @Override
                    public void onError(Throwable error) {
                        HomeUpdateEvent updateEvent = new HomeUpdateEvent();
                        updateEvent.isFresh = true;
                        EventBus.getDefault().post(updateEvent);
                    }
                }));
    }

    /**
     * Sends a watch record for the video in the videoID field, so that field must be set before
     * calling. The device id is re-read each time, so a change to APP_CHECK_DEAL takes effect
     * here.
     */
    private void videoWatchRecord(Long times) {
        JSONObject object = new JSONObject();
        if (SPUtils.getBoolean("APP_CHECK_DEAL", false)) {
            deviceId = DeviceUtils.getOnlyDeviceID(mContext);
        } else {
            deviceId = DeviceUtils.moRenID();
        }
        object.put("deviceId", deviceId);
        object.put("times", times);
        object.put("type", "1");
        object.put("videoId", videoID);
        RetrofitHelper.getInstance().getApiService().videoWatchRecord(Utils.convertToRequestJsonBody(object.toString()))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(getActivity(), false, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean bean, String code, String msg) {
                        if (code.equals("OK")) {
                            LogUtils.LogE("sdggdsgsdgsdgsdg TAG->  视频记录", msg + "   " + code);
                        } else {
                            ToastUtils.showToast(msg);
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean bean, String code, String msg) {
                        LogUtils.LogE("sdggdsgsdgsdgsdg TAG->  记录失败", msg + "   " + code);
                    }
                }));
    }

    /**
     * Uses a local map that hides the maps field, so it leaves the shared map used by
     * getRecommendData untouched. The page index is passed in rather than read from mPage.
     */
    private void getTest(int pageIndex) {
        Map<String, String> maps = new HashMap<>();
        if (!TextUtils.isEmpty(deviceId)) {
            maps.put("deviceId", deviceId);
        }
        maps.put("score", "10000");
        maps.put("pageIndex", String.valueOf(pageIndex));
        maps.put("pageSize", "10");
        maps.put("city", "");
        RetrofitHelper.getInstance().getApiService().getTestJianVideo(maps)
                .compose(BasePresenter.getTransformer())
                .subscribe(new rx.Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        HomeUpdateEvent updateEvent = new HomeUpdateEvent();
                        updateEvent.isFresh = true;
                        EventBus.getDefault().post(updateEvent);
                        ToastUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody mResult) {
                        HomeUpdateEvent updateEvent = new HomeUpdateEvent();
                        updateEvent.isFresh = true;
                        EventBus.getDefault().post(updateEvent);
                        try {
                            // The body is read and thrown away. Reading it with string() also
                            // closes it.
                            mResult.string();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Same follow and like handling as getScrollData, applied to the entry at mActCurrentPos. This
     * version also stores the like state and refreshes the player's like view.
     */
    private void getFocusZanCollect(String videoId) {
        RetrofitHelper.getInstance().getApiService().getGanzhuZanCollect(videoId)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<HomeGuanZhuZanCollBean>(getActivity(), false, new DkListener<HomeGuanZhuZanCollBean>() {
                    @Override
                    public void onSuccess(HomeGuanZhuZanCollBean bean, String code, String msg) {
                        if (code.equals("OK")) {
                            Boolean followBool = bean.isFollow;
                            Boolean mLikeBool = bean.isLike;
                            if (followBool != null && followBool) {
                                //隐藏关注按钮
                                dataLists.get(mActCurrentPos).isFollow = true;
                                totalViewHolder.btn_guanzhu.setVisibility(View.GONE);
                            } else {
                                //展示关注按钮
                                dataLists.get(mActCurrentPos).isFollow = false;
                                totalViewHolder.btn_guanzhu.setVisibility(View.VISIBLE);
                            }
                            //如果返回来滑动还是赞的 添加点赞效果
                            if (mLikeBool != null && mLikeBool) {
                                dataLists.get(mActCurrentPos).isZan = true;
                                totalViewHolder.iv_zan.setImageResource(R.mipmap.home_like_douyin_select);
                            } else {
                                dataLists.get(mActCurrentPos).isZan = false;
                                totalViewHolder.iv_zan.setImageResource(R.mipmap.home_like_zan_douyin);
                            }
                            // The like state is saved under "zan_state" so it can be read outside
                            // this fragment.
                            SharedPreferencesUtil.getInstance().putBoolean("zan_state", dataLists.get(mActCurrentPos).isZan);
                            if (mDouYinVideo != null) {
                                mDouYinVideo.refreshZan();
                            }
                            //如果刷新页面的时候是走的点赞接口
                            if (isClickZan) {
                                isClickZan = false;
                                operate(3, 1);
                            }
                        } else {
                            ToastUtils.showToast(msg);
                        }
                    }

                    @Override
                    public void onFailure(HomeGuanZhuZanCollBean bean, String code, String msg) {
                    }

                }));
    }
}
