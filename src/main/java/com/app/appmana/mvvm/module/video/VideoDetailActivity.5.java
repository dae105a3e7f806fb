package com.app.appmana.mvvm.module.video;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.app.appmana.R;
import com.app.appmana.adapter.VideoCommentAdapter;
import com.app.appmana.adapter.VideoDetailOtherAdapter;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.bean.HotVideoItemBean;
import com.app.appmana.bean.ScreenAdvertBean;
import com.app.appmana.bean.ScreenAdvertImgBean;
import com.app.appmana.bean.UserLiveBean;
import com.app.appmana.mvvm.module.message.bean.MessageBean;
import com.app.appmana.mvvm.module.personal_center.domain.MineVideoList;
import com.app.appmana.mvvm.module.user.bean.FocusTopicBean;
import com.app.appmana.mvvm.module.user.view.UserInfoActivity;
import com.app.appmana.mvvm.module.video.adapter.AboutTopicAdapter;
import com.app.appmana.mvvm.module.video.adapter.RecommendVideoAdapter;
import com.app.appmana.mvvm.module.video.adapter.VideoLookOrderListAdapter;
import com.app.appmana.mvvm.module.video.bean.CommentBean;
import com.app.appmana.mvvm.module.video.bean.RecommendVideoBean;
import com.app.appmana.mvvm.module.video.bean.VideoBean;
import com.app.appmana.mvvm.module.video.bean.VideoCollectOrderCountBean;
import com.app.appmana.mvvm.module.video.bean.VideoDetailLookOrderListBean;
import com.app.appmana.net.RetrofitHelper2;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.RxUtil;
import com.app.appmana.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function7;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Video detail screen. The topic, video, comment, watch-order and other-video lists and their
 * adapters must be created before getTotalList or getTaVideo deliver results, since the callbacks
 * add to them directly.
 */
public class VideoDetailActivity extends BaseRxActivity {



    private boolean isCollect = false;
    private int collectCount = 0;

    // Loads topics, related videos, comments, advert, live info, watch order and collect count together
    private void getTotalList() {
        HashMap<String, String> topicsMap = new HashMap<>();
        topicsMap.put("videoId", String.valueOf(videoID));
        topicsMap.put("pageIndex", String.valueOf(1));
        topicsMap.put("pageSize", "10");
        // Each request subscribes on its own new thread, so the seven calls run in parallel and
        // zip pairs their results.
        Observable<BaseResponseBean<FocusTopicBean>> topicBeanObservable = RetrofitHelper2.getInstance().getApiService().ioGetAboutTopicList(topicsMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

        HashMap<String, String> videoMap = new HashMap<>();
        videoMap.put("videoId", String.valueOf(videoID));
        videoMap.put("pageIndex", String.valueOf(1));
        videoMap.put("pageSize", "10");
        Observable<BaseResponseBean<RecommendVideoBean>> videoBeanObservable = RetrofitHelper2.getInstance().getApiService().ioGetAboutVideoList(videoMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

        HashMap<String, String> commentsMap = new HashMap<>();
        commentsMap.put("videoId", String.valueOf(videoID));
        commentsMap.put("pageIndex", String.valueOf(1));
        // A page size of 10000 with page index 1 fetches the comments in a single request; no
        // further pages are requested.
        commentsMap.put("pageSize", "10000");
        Observable<BaseResponseBean<CommentBean>> commentObservable = RetrofitHelper2.getInstance().getApiService().ioGetCommentList(commentsMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        Observable<BaseResponseBean<List<ScreenAdvertBean>>> advertBeanObservable = RetrofitHelper2.getInstance().getApiService().ioGetVideoAdvert("8")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

        Observable<BaseResponseBean<UserLiveBean>> liveBeanObservable = RetrofitHelper2.getInstance().getApiService().ioGetVideoLiveInfo(videoID + "")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

        Observable<BaseResponseBean<List<VideoDetailLookOrderListBean>>> lookOrderBeanObservable = RetrofitHelper2.getInstance().getApiService().ioGetVideoLookOrderList(videoID + "")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());


        ArrayMap<String, String> countMap = new ArrayMap();
        countMap.put("videoId", videoID + "");
        Observable<BaseResponseBean<VideoCollectOrderCountBean>> collectBeanObservable = RetrofitHelper2.getInstance().getApiService().ioGetVideoCollectCount(countMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

        // zip waits for exactly one response from each of the seven requests before apply runs. If
        // any request errors, apply never runs and the empty error consumer drops the failure, so
        // no section on the page is filled. Every source is observed on the main thread, so apply
        // also runs there, which is why it can touch views directly.
        Observable.zip(topicBeanObservable, videoBeanObservable, commentObservable,
                advertBeanObservable, liveBeanObservable, lookOrderBeanObservable,collectBeanObservable, new Function7<BaseResponseBean<FocusTopicBean>, BaseResponseBean<RecommendVideoBean>,
                        BaseResponseBean<CommentBean>, BaseResponseBean<List<ScreenAdvertBean>>,
                        BaseResponseBean<UserLiveBean>, BaseResponseBean<List<VideoDetailLookOrderListBean>>,
                        BaseResponseBean<VideoCollectOrderCountBean>,
                        List<MessageBean>>() {
            @Override
            public List<MessageBean> apply(BaseResponseBean<FocusTopicBean> focusTopicBeanBaseResponseBean,
                                           BaseResponseBean<RecommendVideoBean> recommendVideoBeanBaseResponseBean,
                                           BaseResponseBean<CommentBean> commentBeanBaseResponseBean,
                                           BaseResponseBean<List<ScreenAdvertBean>> advertBeanBaseResponseBean,
                                           BaseResponseBean<UserLiveBean> liveBeanBaseResponseBean,
                                           BaseResponseBean<List<VideoDetailLookOrderListBean>> lookOrderBeanBaseResponseBean,
                                           BaseResponseBean<VideoCollectOrderCountBean>  countBeanBaseResponseBean) throws Exception {
                // The topic, recommended-video and comment responses are dereferenced without a
                // null check on data, unlike the live, watch-order and count responses below. A
                // null data here throws inside apply and ends in the silent error consumer.
                if (focusTopicBeanBaseResponseBean.data.list != null && focusTopicBeanBaseResponseBean.data.list.size() > 0) {
                    // Topics and recommended videos are appended without clearing, so calling this
                    // method again adds the same first page a second time. Comments and watch
                    // order are cleared first and do not repeat.
                    topicBeans.addAll(focusTopicBeanBaseResponseBean.data.list);
                    topicAdapter.notifyDataSetChanged();
                } else {
                    act_video_topic_ll.setVisibility(View.GONE);
                }

                if (recommendVideoBeanBaseResponseBean.data.list != null && recommendVideoBeanBaseResponseBean.data.list.size() > 0) {
                    videoItemBeans.addAll(recommendVideoBeanBaseResponseBean.data.list);
                    videoAdapter.notifyDataSetChanged();
                } else {
                    act_video_video_ll.setVisibility(View.GONE);
                }

                if (commentBeanBaseResponseBean.data.list != null && commentBeanBaseResponseBean.data.list.size() > 0) {
                    // commentsBeans and commentListBeans are both refilled from the same response
                    // list; only commentAdapter is notified.
                    commentsBeans.clear();
                    commentsBeans.addAll(commentBeanBaseResponseBean.data.list);

                    rlNoCommet.setVisibility(View.GONE);
                    comment_cxl.setVisibility(View.VISIBLE);
                    commentListBeans.clear();
                    commentListBeans.addAll(commentBeanBaseResponseBean.data.list);
                    commentAdapter.notifyDataSetChanged();
                } else {
                    rlNoCommet.setVisibility(View.VISIBLE);
                    comment_cxl.setVisibility(View.GONE);
                    // This listener is attached only when there are no comments. It always scrolls
                    // to the bottom first. Only for a logged-in user does it then focus the input
                    // and open the comment dialog.
                    tvGoPingLun.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            scrollView.fullScroll(View.FOCUS_DOWN);
                            if (BusinessUtils.checkLogin(mContext)) {
                                act_video_comment_ed.setFocusable(true);
                                act_video_comment_ed.setFocusableInTouchMode(true);
                                act_video_comment_ed.requestFocus();
                                commentDialogChild.show();
                            }
                        }
                    });

                }

                if (advertBeanBaseResponseBean.data != null && advertBeanBaseResponseBean.data.size() > 0) {
                    Gson gsonIcon = new Gson();
                    String gsonString = advertBeanBaseResponseBean.data.get(0).image;
                    String title1 = advertBeanBaseResponseBean.data.get(0).title;
                    int type1 = advertBeanBaseResponseBean.data.get(0).type;
                    // The advert's image field holds a JSON string that is parsed into a list of
                    // image entries. Only the first entry's key is loaded, so an empty list throws
                    // here. Only the first advert in the response is used at all.
                    List<ScreenAdvertImgBean> gsonSourceIcon = gsonIcon.fromJson(gsonString, new TypeToken<List<ScreenAdvertImgBean>>() {
                    }.getType());
                    String baseIcon = gsonSourceIcon.get(0).key;
                    RequestOptions mRequestOptionsIcon = new RequestOptions()
                            .placeholder(R.mipmap.profile_default_img)
                            .fallback(R.mipmap.profile_default_img)
                            .error(R.mipmap.profile_default_img);
                    Glide.with(mContext).load(GlideUtils.getImageUrl(baseIcon)).apply(mRequestOptionsIcon).into(iv_icon);
                    tv_run_text.setText(title1);
                    // Type 2 shows the advert tag. The tag is never hidden in this method, so
                    // other types rely on its layout default.
                    if (type1 == 2) {
                        tvAdvert_tag.setVisibility(View.VISIBLE);
                    }
                    rl_run_yun.setVisibility(View.VISIBLE);
                    rl_run_yun.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The advert fields are read from the response again at click time.
                            // The click is reported through advertImg before Utils.advertJumpTo
                            // navigates.
                            String sortString = advertBeanBaseResponseBean.data.get(0).sort;
                            String locationIdString = advertBeanBaseResponseBean.data.get(0).locationId;
                            String idString = advertBeanBaseResponseBean.data.get(0).id;
                            advertImg(locationIdString, sortString, idString);
                            int maType = advertBeanBaseResponseBean.data.get(0).maType;
                            String maId = advertBeanBaseResponseBean.data.get(0).maId;
                            String title = advertBeanBaseResponseBean.data.get(0).title;
                            String link = advertBeanBaseResponseBean.data.get(0).link;
                            Utils.advertJumpTo(mContext, maType, maId, title, link);
                        }
                    });

                    // The impression is reported once, when the banner is bound, not on every
                    // display.
                    String sortStringShow = advertBeanBaseResponseBean.data.get(0).sort;
                    String locationIdStringShow = advertBeanBaseResponseBean.data.get(0).locationId;
                    String idStringShow = advertBeanBaseResponseBean.data.get(0).id;
                    advertShow(locationIdStringShow, sortStringShow, idStringShow);
                }
                if(liveBeanBaseResponseBean.data!=null){
                    int liveStatus = liveBeanBaseResponseBean.data.liveStatus;
                    String title = liveBeanBaseResponseBean.data.title;
                    String liveId = liveBeanBaseResponseBean.data.id;
                    // This check depends on the advert block above running first. The live banner
                    // appears only when no advert banner was made visible, so the two never show
                    // together. Moving the live block above the advert block would let both
                    // appear.
                    if(liveStatus ==1&& rl_run_yun.getVisibility()!=View.VISIBLE){//激活状态
                        rl_live.setVisibility(View.VISIBLE);
                        RequestOptions mRequestOptions = new RequestOptions()
                                .placeholder(R.mipmap.profile_default_img)
                                .fallback(R.mipmap.profile_default_img)
                                .error(R.mipmap.profile_default_img);
                        Glide.with(mContext).load(GlideUtils.getImageUrl(liveBeanBaseResponseBean.data.avatar)).
                                apply(mRequestOptions).into(mLiveIcon);
                        tv_live_text.setText(title);
                        rl_live.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The live id goes in the id query parameter of the live detail
                                // page, and the live title is passed as the page title.
                                String liveUrl = "https://m.videoapp.example/live/liveDetail?id="+liveId;
                                BusinessUtils.startWebViewActivity(mContext,liveUrl,title);
                            }
                        });
                    }
                }

                // The watch-order list is emptied even when data is null. The adapter is notified
                // only when data is present and the adapter already exists.
                lookOrderlistBeans.clear();
                if(lookOrderBeanBaseResponseBean.data!=null){
                    lookOrderlistBeans.addAll(lookOrderBeanBaseResponseBean.data);
                    if(lookOrderListAdapter!=null){
                        lookOrderListAdapter.notifyDataSetChanged();
                    }
                }
                if(countBeanBaseResponseBean.data!=null){
                    boolean isCollectResponse  = countBeanBaseResponseBean.data.isCollect;
                    Integer collectCountResponse  = countBeanBaseResponseBean.data.collectCount;
                    // Both collect views get the same state. When collected they turn blue and use
                    // the "counted" string; otherwise they turn grey and use the "count" string.
                    // Both strings are formatted with the count from the response. The isCollect
                    // and collectCount fields are not updated here.
                    if(isCollectResponse){
                        act_video_detail_collect_iv.setImageResource(R.mipmap.video_detail_collect_select);
                        act_video_detail_collect_tv.setTextColor(Color.parseColor("#3664ED"));
                        act_video_detail_collect_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_collect_counted), collectCountResponse));

                        mIvCollectImg.setImageResource(R.mipmap.video_detail_collect_select);
                        tv_collect_text_count.setTextColor(Color.parseColor("#3664ED"));
                        tv_collect_text_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_collect_counted), collectCountResponse));
                    }else{
                        act_video_detail_collect_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_collect_count), collectCountResponse));
                        act_video_detail_collect_tv.setTextColor(Color.parseColor("#999999"));
                        act_video_detail_collect_iv.setImageResource(R.mipmap.video_detail_collect);

                        tv_collect_text_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_collect_count), collectCountResponse));
                        tv_collect_text_count.setTextColor(Color.parseColor("#999999"));
                        mIvCollectImg.setImageResource(R.mipmap.video_detail_collect);
                    }
                }
                return null;
            }
        })
                .compose(RxUtil.<List<MessageBean>>rxNewSchedulerHelper(this, false))
                .subscribe(new Consumer<List<MessageBean>>() {
                    @Override
                    public void accept(List<MessageBean> messageBeans) throws Exception {


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    private RecommendVideoAdapter videoAdapter;
    private List<HotVideoItemBean> videoItemBeans;
    private AboutTopicAdapter topicAdapter;
    private List<FocusTopicBean.ListBean> topicBeans;

    private List<CommentBean.CommentListBean> commentsBeans;

    private void sendDataCol(int pos) {
        // Reports event "37" with the item position widened to long.
        Utils.sendDataTol("37", (long) pos);
    }

    VideoDetailOtherAdapter otherVideoAdapter;
    private List<MineVideoList.ListBean> listOtherVideos;

    /**
     * Loads page 1, up to 10 entries, of other videos by the same author with order 0.
     */
    private void getTaVideo(VideoBean videoBean) {
        Map<String, String> params = new HashMap<>();
        if (videoBean.userId != null) {
            params.put("userId", String.valueOf(videoBean.userId));
        }
        params.put("order", String.valueOf(0));
        params.put("pageIndex", String.valueOf(1));
        params.put("pageSize", String.valueOf(10));
        // exclusiveVideoId keeps the current video out of the author's list. userId and
        // exclusiveVideoId are sent only when they are non-null.
        if(videoBean.videoId != null){
            params.put("exclusiveVideoId", videoBean.videoId + "");
        }
        getApiService().videoDetailList(params)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false, new DkListener<MineVideoList>() {
                    @Override
                    public void onSuccess(MineVideoList data, String msg, String code) {
                        if (data != null && data.list != null) {
                            // A total of exactly 1 hides the section. Any other total shows it,
                            // including 0 when the list itself is non-null.
                            if (data.totalRecord == 1) {
                                line_ta_zuo_pin.setVisibility(View.GONE);
                                ll_ta_zuo_pin.setVisibility(View.GONE);
                            } else {
                                line_ta_zuo_pin.setVisibility(View.VISIBLE);
                                ll_ta_zuo_pin.setVisibility(View.VISIBLE);
                            }
                            listOtherVideos.clear();
                            listOtherVideos.addAll(data.list);
                            // The adapter receives one more than the server total, e.g. a
                            // totalRecord of 5 is passed as 6.
                            otherVideoAdapter.setTotalRecord(data.totalRecord+1);
                            otherVideoAdapter.notifyDataSetChanged();
                        } else {
                            line_ta_zuo_pin.setVisibility(View.GONE);
                            ll_ta_zuo_pin.setVisibility(View.GONE);
                        }
                        // The "more works" link is bound on every successful response, even when
                        // the section is hidden. On failure nothing changes, so the link stays
                        // unbound if no request has succeeded. It opens UserInfoActivity with
                        // change_tab "1" and the author's userId, which may be null.
                        rl_more_zuopin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent();
                                intent.putExtra("userId", videoBean.userId);
                                intent.putExtra("change_tab", "1");
                                intent.setClass(mContext, UserInfoActivity.class);
                                mContext.startActivity(intent);
                            }
                        });

                    }

                    @Override
                    public void onFailure(MineVideoList mineVideoList, String msg, String code) {
                    }
                }));
    }





    private Long userId;
    Dialog commentDialogChild;
    @BindView(R.id.act_video_comment_cxl)
    RecyclerView comment_cxl;
    VideoCommentAdapter commentAdapter;
    private List<CommentBean.CommentListBean> commentListBeans;
    private int videoID;

    @BindView(R.id.act_video_nested_scrollview)
    NestedScrollView scrollView;

    @BindView(R.id.act_video_comment_ed)
    TextView act_video_comment_ed;

    @BindView(R.id.act_video_topic_ll)
    LinearLayout act_video_topic_ll;

    @BindView(R.id.act_video_video_ll)
    LinearLayout act_video_video_ll;

    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    @BindView(R.id.rl_run_yun)
    RelativeLayout rl_run_yun;
    @BindView(R.id.tvAdvert_tag)
    TextView tvAdvert_tag;

    @BindView(R.id.tv_run_text)
    TextView tv_run_text;

    @BindView(R.id.tv_live_text)
    TextView tv_live_text;

    @BindView(R.id.act_video_detail_collect_iv)
    ImageView act_video_detail_collect_iv;

    @BindView(R.id.act_video_detail_collect_ivd)
    ImageView mIvCollectImg;

    @BindView(R.id.act_video_detail_collect_tv)
    TextView act_video_detail_collect_tv;
    @BindView(R.id.tv_collect_text_count)
    TextView tv_collect_text_count;
    @BindView(R.id.tvGoPingLun)
    TextView tvGoPingLun;
    @BindView(R.id.rlNoCommet)
    RelativeLayout rlNoCommet;
    @BindView(R.id.rl_more_zuopin)
    RelativeLayout rl_more_zuopin;
    @BindView(R.id.line_ta_zuo_pin)
    View line_ta_zuo_pin;
    @BindView(R.id.ll_ta_zuo_pin)
    LinearLayout ll_ta_zuo_pin;

    @BindView(R.id.act_user_live_img)
    RoundedImageView mLiveIcon;

    @BindView(R.id.rl_live)
    RelativeLayout rl_live;

    private List<VideoDetailLookOrderListBean> lookOrderlistBeans;
    VideoLookOrderListAdapter lookOrderListAdapter;

}
