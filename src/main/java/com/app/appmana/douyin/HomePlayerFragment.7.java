package com.app.appmana.douyin;

import android.util.ArrayMap;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.adapter.VideoCommentAdapter;
import com.app.appmana.base.BaseLazyFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.mvvm.module.video.adapter.VideoLookOrderListAdapter;
import com.app.appmana.mvvm.module.video.bean.CommentBean;
import com.app.appmana.mvvm.module.video.bean.VideoCollectOrderCountBean;
import com.app.appmana.mvvm.module.video.bean.VideoDetailLookOrderListBean;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.NetStateChangeObserver;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.SharedPreferencesUtil;
import com.app.appmana.utils.tool.ToastUtils;
import com.donkingliang.refresh.RefreshLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.ResponseBody;

public class HomePlayerFragment extends BaseLazyFragment implements Observer, NetStateChangeObserver {
    private int videoID = 0;
    private int likeCount;
    private ArrayMap<String, String> maps;
    VideoLookOrderListAdapter lookOrderListAdapter;
    private List<VideoDetailLookOrderListBean> lookOrderListBeans;
    private List<String> currentIds;
    private List<String> orderLookIds;

    private boolean isLook;
    private List<String> chooseIds;
    private List<String> saveIds;

    private boolean isClickZan;
    private boolean isClickCollect;
    private boolean isClickYunCollect;
    private boolean isClickLive;
    private boolean isClickYunLive;
    private boolean isClickComment;
    private boolean isClickActivityCollect;
    private boolean isClickCommentZan;
    private boolean isClickFollow;

    private boolean isAlreadyCollectLoad;
    private boolean isAlreadyCommentLoad;

    private int mActCurrentPos;
    List<HomeDouyinTuiJianBean.HomeDouyinTuiJianInfo> dataLists;
    private ComplexDouyinListVideo mDouYinVideo;
    ItemViewPagerAdapter.ViewHolder totalViewHolder;

    private BottomSheetDialog bottomSheetDialog, bottomShareDialog;

    private int mCollectPage;

    private void setItemClick() {
        // 播放器内按钮的点击回调
        BusinessUtils.itemVideoClick = new ComplexDouyinListVideo.ItemClick() {
            @Override
            public void backClick() {
                exitFullVideoScreen();
            }

            @Override
            public void zanClick() {
                // 判断是否登录
                boolean isLogin = BusinessUtils.checkLogin(mContext);
                // operate runs only after checkLogin succeeds; otherwise the tap is recorded in
                // the flags below.
                if (isLogin) {
                    operate(3, 1);
                } else {
                    isClickZan = true;
                    isClickCollect = false;
                    isClickYunCollect = false;
                    isClickActivityCollect = false;
                    isClickLive = false;
                    isClickYunLive = true;
                    isClickComment = false;
                    isClickCommentZan = false;
                    isClickFollow = false;
                }

            }

            @Override
            public void collectClick() {
                // Full screen is left before the collect dialog is shown.
                if (BusinessUtils.checkLogin(mContext)) {
                    exitFullVideoScreen();
                    showCollectDialog();
                } else {
                    // Records that collect was tapped without login and clears every other flag,
                    // so only this one stays set.
                    isClickZan = false;
                    isClickCollect = true;
                    isClickYunCollect = false;
                    isClickActivityCollect = false;
                    isClickLive = false;
                    isClickYunLive = false;
                    isClickComment = false;
                    isClickCommentZan = false;
                    isClickFollow = false;
                }
            }

            @Override
            public void shareClick() {
                exitFullVideoScreen();
                // Nothing happens if the share dialog hasn't been created.
                if (bottomShareDialog!=null){
                    bottomShareDialog.show();
                }
            }

            @Override
            public void moreClick() {
                showSwitchMore();
            }

        };
        // mDouYinVideo must be set before this runs. The same listener is also kept in
        // BusinessUtils.itemVideoClick.
        mDouYinVideo.setItemClick(BusinessUtils.itemVideoClick);
    }

    private void getViewCount() {
        RetrofitHelper.getInstance().getApiService().getVideoViewCount(String.valueOf(videoID)).compose(BasePresenter.<BaseDataBean>getTransformer()).subscribe(new DkSubscriber<>(mContext, false, new DkListener<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean entity, String execCode, String execMsg) {

            }

            @Override
            public void onFailure(BaseDataBean entity, String execCode, String execMsg) {

            }
        }));
    }

    /**
     * 查询看单列表
     */
    private void getCollectLookOrder() {
        RetrofitHelper.getInstance().getApiService().getVideoLookOrderList(String.valueOf(videoID)).compose(BasePresenter.<List<VideoDetailLookOrderListBean>>getTransformer()).subscribe(new DkSubscriber<>(mContext, false, new DkListener<List<VideoDetailLookOrderListBean>>() {
            @Override
            public void onSuccess(List<VideoDetailLookOrderListBean> entity, String execCode, String execMsg) {
                if (execCode.equals("OK")) {
                    isAlreadyCollectLoad = true;
                    if (entity != null) {
                        // Results are appended to lookOrderListBeans rather than replacing it.
                        // isAlreadyCollectLoad records that a load has succeeded.
                        lookOrderListBeans.addAll(entity);
                    }
                    lookOrderListAdapter.notifyDataSetChanged();
                }
                // 记录已收藏该视频的看单id
                currentIds.clear();
                // This scan runs even when execCode isn't "OK", over whatever the list already
                // holds. currentIds is rebuilt on every call, while orderLookIds only grows; the
                // contains check keeps it free of duplicates.
                for (int i = 0; i < lookOrderListBeans.size(); i++) {
                    if (lookOrderListBeans.get(i).isCollect) {
                        if (!orderLookIds.contains("" + lookOrderListBeans.get(i).id)) {
                            orderLookIds.add("" + lookOrderListBeans.get(i).id);
                        }
                        currentIds.add("" + lookOrderListBeans.get(i).id);
                    }
                }
            }

            @Override
            public void onFailure(List<VideoDetailLookOrderListBean> entity, String execCode, String execMsg) {
                ToastUtils.showToast(execMsg);
                // A failed load also dismisses cloudProgressDialog.
                cloudProgressDialog.dismiss();
            }

        }));
    }

    /**
     * 加载更多
     */
    private void getCollectMore() {
        // The map is created once and reused, and it is cleared so values from an earlier call
        // don't carry over.
        if (maps == null) {
            maps = new ArrayMap<>();
        }
        maps.clear();
        maps.put("pageIndex", String.valueOf(mCollectPage));
        maps.put("pageSize", "10");
        RetrofitHelper.getInstance().getApiService().getVideoLookOrderList(String.valueOf(videoID)).compose(BasePresenter.<List<VideoDetailLookOrderListBean>>getTransformer()).subscribe(new DkSubscriber<>(mContext, false, new DkListener<List<VideoDetailLookOrderListBean>>() {
            @Override
            public void onSuccess(List<VideoDetailLookOrderListBean> entity, String execCode, String execMsg) {
                if (execCode.equals("OK")) {
                    if (entity != null && entity.size() > 0) {
                        // size is the position of the first new item, taken before the append.
                        int size = lookOrderListBeans.size();
                        lookOrderListBeans.addAll(entity);
                        lookOrderListAdapter.notifyItemRangeChanged(size, lookOrderListBeans.size());
                    } else {
                        ToastUtils.showToast(mContext.getString(R.string.no_more_data_text));
                    }
                }
            }

            @Override
            public void onFailure(List<VideoDetailLookOrderListBean> entity, String execCode, String execMsg) {

            }

        }));
    }


    /**
     * @param videoId
     * @Note 获取点赞 收藏数量 浏览量
     */
    private void getVideoCollectCount(final int videoId) {
        Map<String, String> map = new HashMap<>();
        map.put("videoId", "" + videoId);
        getApiService().getVideoCollectCount(map).compose(BasePresenter.<VideoCollectOrderCountBean>getTransformer())
                .subscribe(new DkSubscriber<VideoCollectOrderCountBean>(mContext, false, new DkListener<VideoCollectOrderCountBean>() {
                    @Override
                    public void onSuccess(VideoCollectOrderCountBean entity, String execCode, String execMsg) {
                        // Nothing is updated when totalViewHolder is null. The toast appears only
                        // for a code other than "OK".
                        if (execCode.equals("OK")) {
                            if (totalViewHolder != null) {
                                // When checkLoginNoTiao returns false, the counts are adjusted
                                // from the local flags in dataLists. Otherwise the server's
                                // isCollect overwrites the local flag and the raw counts are
                                // shown.
                                if (!BusinessUtils.checkLoginNoTiao(mContext)) {
                                    // mActCurrentPos must be a valid index into dataLists, since
                                    // it is read without a bounds check.
                                    boolean zan = dataLists.get(mActCurrentPos).isZan;
                                    boolean collect = dataLists.get(mActCurrentPos).isCollect;
                                    if (zan) {
                                        totalViewHolder.iv_zan.setImageResource(R.mipmap.home_like_zan_douyin);
                                        Integer likeCount = entity.likeCount;
                                        if (likeCount > 0) {
                                            // On this path the item still carries its liked flag,
                                            // so one is taken off the server count, with a floor
                                            // of 0. For example, likeCount 5 shows "4", and
                                            // likeCount 0 shows "0" rather than "-1".
                                            totalViewHolder.tv_zan_text_counts.setText("" + (likeCount - 1));
                                        } else {
                                            totalViewHolder.tv_zan_text_counts.setText("0");
                                        }
                                    } else {
                                        totalViewHolder.tv_zan_text_counts.setText("" + entity.likeCount);
                                    }

                                    if (collect) {
                                        totalViewHolder.iv_collect.setImageResource(R.mipmap.home_collect_douyin);
                                        Integer collectCount = entity.collectCount;
                                        if (collectCount > 0) {
                                            // Collections get the same adjustment: collectCount 3
                                            // with the item marked collected shows "2", and 0
                                            // stays "0".
                                            totalViewHolder.tv_collect_text_count.setText("" + (collectCount - 1));
                                        } else {
                                            totalViewHolder.tv_collect_text_count.setText("0");
                                        }
                                    } else {
                                        totalViewHolder.tv_collect_text_count.setText("" + entity.collectCount);
                                    }
                                    totalViewHolder.btn_guanzhu.setVisibility(View.VISIBLE);
                                } else {
                                    if (entity.isCollect) {
                                        totalViewHolder.iv_collect.setImageResource(R.mipmap.home_collect_douyin_select);
                                        dataLists.get(mActCurrentPos).isCollect = true;
                                    } else {
                                        totalViewHolder.iv_collect.setImageResource(R.mipmap.home_collect_douyin);
                                        dataLists.get(mActCurrentPos).isCollect = false;
                                    }
                                    totalViewHolder.tv_zan_text_counts.setText("" + entity.likeCount);
                                    totalViewHolder.tv_collect_text_count.setText("" + entity.collectCount);
                                    // The like count is stored under "zan_count" before
                                    // mDouYinVideo.refreshZan is called.
                                    SharedPreferencesUtil.getInstance().putString("zan_count", "" + entity.likeCount);
                                    if (mDouYinVideo != null) {
                                        mDouYinVideo.refreshZan();
                                    }
                                }
                                if (LanguageUtils.isZh(mContext)) {
                                    int viewCount = entity.viewCount;
                                    // Chinese display switches to the wan unit only above 10000,
                                    // so 10000 stays "10000" and 12345 becomes "1.2" plus
                                    // wan_text. String.format uses the default locale, so the
                                    // decimal mark can be a comma.
                                    if (viewCount > 10000) {
                                        double v = viewCount / 10000.0;
                                        String format = String.format("%.1f", v);
                                        totalViewHolder.tv_look_count.setText(format + mContext.getString(R.string.wan_text));
                                    } else {
                                        totalViewHolder.tv_look_count.setText("" + viewCount);
                                    }
                                } else {
                                    int viewCount = entity.viewCount;
                                    // Other languages switch at 1000: 1500 becomes "1.5" plus
                                    // kan_text, and 1000 stays "1000".
                                    if (viewCount > 1000) {
                                        double v = viewCount / 1000.0;
                                        String format = String.format("%.1f", v);
                                        totalViewHolder.tv_look_count.setText(format + mContext.getString(R.string.kan_text));
                                    } else {
                                        totalViewHolder.tv_look_count.setText("" + viewCount);
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showToast(execMsg);
                        }
                    }

                    @Override
                    public void onFailure(VideoCollectOrderCountBean entity, String execCode, String execMsg) {

                    }
                }));
    }

    /**
     * Same request as getVideoCollectCount, but it always applies the count adjustment from the
     * local flags, whatever the login state.
     */
    private void videoZanCollectExitLoginCount(final int videoId) {
        Map<String, String> map = new HashMap<>();
        map.put("videoId", "" + videoId);
        getApiService().getVideoCollectCount(map).compose(BasePresenter.<VideoCollectOrderCountBean>getTransformer())
                .subscribe(new DkSubscriber<VideoCollectOrderCountBean>(mContext, false, new DkListener<VideoCollectOrderCountBean>() {
                    @Override
                    public void onSuccess(VideoCollectOrderCountBean entity, String execCode, String execMsg) {
                        if (execCode.equals("OK")) {
                            if (totalViewHolder != null) {
                                totalViewHolder.iv_zan.setImageResource(R.mipmap.home_like_zan_douyin);
                                // The like icon is reset to the unselected image every time. When
                                // the item isn't liked, the like count text keeps whatever it
                                // showed before.
                                if (dataLists.get(mActCurrentPos).isZan) {

                                    Integer likeCount = entity.likeCount;
                                    if (likeCount > 0) {
                                        totalViewHolder.tv_zan_text_counts.setText("" + (likeCount - 1));
                                    } else {
                                        totalViewHolder.tv_zan_text_counts.setText("0");
                                    }
                                }
                                if (dataLists.get(mActCurrentPos).isCollect) {
                                    totalViewHolder.iv_collect.setImageResource(R.mipmap.home_collect_douyin);
                                    Integer collectCount = entity.collectCount;
                                    if (collectCount > 0) {
                                        totalViewHolder.tv_collect_text_count.setText("" + (collectCount - 1));
                                    } else {
                                        totalViewHolder.tv_collect_text_count.setText("0");
                                    }
                                }

                                totalViewHolder.btn_guanzhu.setVisibility(View.VISIBLE);
                                if (LanguageUtils.isZh(mContext)) {
                                    int viewCount = entity.viewCount;
                                    if (viewCount > 10000) {
                                        double v = viewCount / 10000.0;
                                        String format = String.format("%.1f", v);
                                        totalViewHolder.tv_look_count.setText(format + mContext.getString(R.string.wan_text));
                                    } else {
                                        totalViewHolder.tv_look_count.setText("" + viewCount);
                                    }
                                } else {
                                    int viewCount = entity.viewCount;
                                    if (viewCount > 1000) {
                                        double v = viewCount / 1000.0;
                                        String format = String.format("%.1f", v);
                                        totalViewHolder.tv_look_count.setText(format + mContext.getString(R.string.kan_text));
                                    } else {
                                        totalViewHolder.tv_look_count.setText("" + viewCount);
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showToast(execMsg);
                        }
                    }

                    @Override
                    public void onFailure(VideoCollectOrderCountBean entity, String execCode, String execMsg) {

                    }
                }));
    }


    /**
     * 把当前视频加入选中的看单
     */

    private void collectMoreLookOder() {
        JSONObject jsonObject = new JSONObject();
        // Sends the whole orderLookIds list, which holds the ids as strings, as favoritesIds.
        jsonObject.put("favoritesIds", orderLookIds);
        jsonObject.put("videoId", videoID);
        RetrofitHelper.getInstance().getApiService().collectMorelookOrder(Utils.convertToRequestJsonBody(jsonObject.toString())).compose(BasePresenter.<ResponseBody>getTransformer()).subscribe(new rx.Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Error and success both clear the selection lists and reset isLook, so the next
                // collect starts from an empty selection.
                cloudProgressDialog.dismiss();
                chooseIds.clear();
                saveIds.clear();
                isLook = false;
                ToastUtils.showToast(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                cloudProgressDialog.dismiss();
                chooseIds.clear();
                saveIds.clear();
                isLook = false;
                // 刷新看单列表和当前视频的计数
                try {
                    if (lookOrderListAdapter != null) {
                        lookOrderListAdapter.notifyDataSetChanged();
                    }

                    // Refreshes the icons and counts for the same videoID that was just sent.
                    getVideoCollectCount(videoID);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 评论
     */
    private boolean commentNextPage;
    private int commentMPage;
    private List<CommentBean.CommentListBean> commentListBeans;
    private List<CommentBean.CommentListBean> commentLists;
    TextView bottom_sheet_comment;
    VideoCommentAdapter commentAdapter;

    /**
     * 获取评论列表
     */
    private void getCommentList(final boolean isShow) {
        HashMap<String, String> map = new HashMap<>();
        map.put("videoId", String.valueOf(videoID));
        // Always requests page 1, so both comment lists are replaced rather than appended.
        map.put("pageIndex", String.valueOf(1));
        map.put("pageSize", "10");
        getApiService().getCommentList(map).compose(BasePresenter.<CommentBean>getTransformer()).
                subscribe(new DkSubscriber<CommentBean>(mContext, false, new DkListener<CommentBean>() {
                    @Override
                    public void onSuccess(CommentBean entity, String execCode, String execMsg) {
                        cloudProgressDialog.dismiss();

                        isAlreadyCommentLoad = true;
                        if (entity.list != null) {
                            commentLists.clear();
                            commentLists.addAll(entity.list);
                            if (totalViewHolder != null) {
                                // The comment count comes from dataLists, not from the response.
                                totalViewHolder.tv_comment_text_count.setText("" + dataLists.get(mActCurrentPos).commentCount);
                            }
                            bottom_sheet_comment.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_text), dataLists.get(mActCurrentPos).commentCount));
                            List<CommentBean.CommentListBean> list = entity.list;
                            commentListBeans.clear();
                            commentListBeans.addAll(list);
                            commentNextPage = entity.hasNextPage;
                            commentAdapter.notifyDataSetChanged();
                            // Load-more is only switched off here, never back on. Otherwise the
                            // next page is pageIndex + 1, so page 1 gives 2.
                            if (commentNextPage == false) {
                                commentRefresh.setLoadMoreEnable(false);
                            } else {
                                commentMPage = entity.pageIndex + 1;
                            }
                            // INVISIBLE rather than GONE keeps the space of the refresh layout in
                            // the sheet.
                            if (commentListBeans.size() == 0) {
                                rl_empty.setVisibility(View.VISIBLE);
                                commentRefresh.setVisibility(View.INVISIBLE);
                            } else {
                                rl_empty.setVisibility(View.INVISIBLE);
                                commentRefresh.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A null list is handled like an empty one.
                            rl_empty.setVisibility(View.VISIBLE);
                            commentRefresh.setVisibility(View.INVISIBLE);
                        }
                        // The sheet opens only after a successful response, even an empty one.
                        // Failure or error only dismisses the progress dialog.
                        if (isShow) {
                            bottomSheetDialog.show();
                        }

                    }

                    @Override
                    public void onFailure(CommentBean entity, String execCode, String execMsg) {
                        cloudProgressDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        cloudProgressDialog.dismiss();
                    }
                }));
    }

    /**
     * 暂无内容
     */

    RelativeLayout rl_empty;

    RefreshLayout commentRefresh;

    private void loadMoreComment(int mCurrentPage) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("videoId", String.valueOf(videoID));
        maps.put("pageIndex", String.valueOf(mCurrentPage));
        maps.put("pageSize", "10");
        getApiService().getCommentList(maps).compose(BasePresenter.<CommentBean>getTransformer())
                .subscribe(new DkSubscriber<CommentBean>(mContext, false, new DkListener<CommentBean>() {
                    @Override
                    public void onSuccess(CommentBean mCommentBean, String execCode, String execMsg) {
                        // The loading footer is finished first, on failure too, so it doesn't keep
                        // spinning.
                        commentRefresh.finishLoadMore(true, true);
                        if (mCommentBean.list != null) {
                            List<CommentBean.CommentListBean> list = mCommentBean.list;
                            // Appends to commentListBeans only; commentLists keeps the first page.
                            commentListBeans.addAll(list);
                            commentNextPage = mCommentBean.hasNextPage;
                            // A response with pageIndex 2 sets the next request to page 3.
                            commentMPage = mCommentBean.pageIndex + 1;
                            commentAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(CommentBean mCommentBean, String execCode, String execMsg) {
                        commentRefresh.finishLoadMore(true, true);
                    }
                }));
    }




}
