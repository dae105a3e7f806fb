package com.app.appmana.mvvm.module.user.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.app.appmana.R;
import com.app.appmana.adapter.VideoDetailOtherAdapter;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.mvvm.module.personal_center.domain.MineVideoList;
import com.app.appmana.mvvm.module.user.adapter.LookOrderVideAdapter;
import com.app.appmana.mvvm.module.user.bean.LookOrderVideoDetailBean;
import com.app.appmana.mvvm.module.user.bean.LookOrderVideoListBean;
import com.app.appmana.mvvm.module.video.adapter.VideoLookOrderListAdapter;
import com.app.appmana.mvvm.module.video.bean.QiniuData;
import com.app.appmana.mvvm.module.video.bean.VideoBean;
import com.app.appmana.mvvm.module.video.bean.VideoCollectOrderCountBean;
import com.app.appmana.mvvm.module.video.bean.VideoDetailLookOrderListBean;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.SoftKeyBoardListener;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.video.ComplexLookOrderVideo;
import com.app.appmana.view.video.SwitchVideoModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.ResponseBody;

/**
 * Screen for one look order, taken from the "id" extra, with one video, taken from the "videoId"
 * extra. It plays the first video of the look order, shows the look order's details, and shows the
 * collect state of the video.
 */
public class LookOrderVideoActivity extends BaseRxActivity  {

    @BindView(R.id.videoPlayer)
    ComplexLookOrderVideo videoPlayer;

    @BindView(R.id.iv_share)
    ImageView iv_share;

    private List<VideoDetailLookOrderListBean> lookOrderListBeans;

    @BindView(R.id.iv_collect)
    ImageView iv_collect;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_total_count)
    TextView tv_total_count;

    @BindView(R.id.iv_user_img)
    RoundedImageView iv_user_img;

    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    @BindView(R.id.tv_look_count)
    TextView tv_look_count;

    @BindView(R.id.tv_collect_count)
    TextView tv_collect_count;

    @BindView(R.id.tv_current_count)
    TextView tv_current_count;

    @BindView(R.id.tv_collect_text_count)
    TextView tv_collect_text_count; // 收藏的数量


    @BindView(R.id.line_ta_zuo_pin)
    View line_ta_zuo_pin;

    @BindView(R.id.ll_ta_zuo_pin)
    LinearLayout ll_ta_zuo_pin;

    @BindView(R.id.rl_more_zuopin)
    RelativeLayout rl_more_zuopin;

    @BindView(R.id.act_video_comment_ed)
    TextView act_video_comment_ed;

    @BindView(R.id.act_video_detail_collect_tv)
    TextView act_video_detail_collect_tv;

    @BindView(R.id.act_video_detail_collect_iv)
    ImageView act_video_detail_collect_iv;

    @BindView(R.id.act_video_detail_collect_ivd)
    ImageView mIvCollectImg;


    /**
     * Default state until a response arrives. getLookOrderData declares locals with the same
     * names, so its response does not change these fields.
     */
    private boolean isCollect = false; // 是否收藏
    private int collectCount = 0;

    private Long userId;
    /**
     * Both IDs default to 0 when the intent lacks the extra, and the requests then go out with
     * "0".
     */
    private int videoID;
    private int lookOrderID;

    Dialog commentDialogChild;
    public EditText commentInputDlg;
    private List<MineVideoList.ListBean> listOtherVideos; // 其它作品

    VideoDetailOtherAdapter otherVideoAdapter;

    /**
     * The ID as returned by the detail response. lookOrderID is the one from the intent and is the
     * one used for requests.
     */
    String lookOrder_id; // 集合id
    VideoLookOrderListAdapter lookOrderListAdapter;

    private String downloadUrl;
    /**
     * Cleared and refilled on each list response, then handed to videAdapter through setData.
     */
    List<LookOrderVideoListBean.LookOrderVideoListInfo> listDatas;
    LookOrderVideAdapter videAdapter;

    List<SwitchVideoModel> listVideoData ;
    LookOrderVideoListBean.LookOrderVideoListInfo lookOrderVideoListInfo;

    /**
     * Every request below starts at once and their responses can arrive in any order. Each
     * callback only updates its own views, so no step relies on another having finished.
     */
    private void initData() {
        userId = getUser_id();
        videoID = getIntent().getIntExtra("videoId",0);

        lookOrderID = getIntent().getIntExtra("id",0);

        getVideoInfo();

        getAboutTopicList();

        getAboutVideoList();

//      获取当前视频评论
        getCommentList("");
//      获取当前视频所在的视频集合
        getCollectLookOrder();

//      获取当前视频收藏数量
        getVideoCollectCount();
        //获取视频集合详情
        getLookOrderData();
        //获取视频集合的视频列表
        getLookOrderVideoList();
    }

    /**
     * When the keyboard hides, the comment dialog is closed and its text is carried into the
     * visible comment field. commentDialogChild and commentInputDlg must be set before the
     * keyboard can hide, or this throws.
     */
    private void setSoftKeyBoardListener() {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {

                commentDialogChild.dismiss();

                String commentMsg = commentInputDlg.getText().toString();
                // Empty input keeps the field's previous text rather than blanking it.
                if (!TextUtils.isEmpty(commentMsg)) {
                    act_video_comment_ed.setText(commentMsg);
                }
            }

        });

    }

    /**
     * Loads the videos of the look order and starts the player on the first one. A non-"OK" code
     * or a failure leaves the list and the player as they were.
     */
    private void getLookOrderVideoList() {
        RetrofitHelper.getInstance().getApiService().getLookOrderListVideoDetail(String.valueOf(lookOrderID))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<LookOrderVideoListBean>(this, true, new DkListener<LookOrderVideoListBean>() {
                    @Override
                    public void onSuccess(LookOrderVideoListBean lookOrderVideoListBean, String code, String msg) {

                        if (code.equals("OK")) {

                            List<LookOrderVideoListBean.LookOrderVideoListInfo> list = lookOrderVideoListBean.list;
                            // A null list keeps the previous items. Only a non-null list replaces
                            // them, even an empty one.
                            if (list != null){
                                listDatas.clear();
                            }
                            if (list != null){
                                listDatas.addAll(list);
                            }

                            videAdapter.setData(listDatas);

                            if(listDatas.size() > 0){
                                // Only index 0 is loaded into the player. The same index is passed
                                // to changeState below so the adapter and the player refer to the
                                // same item.
                                lookOrderVideoListInfo = listDatas.get(0);

                                String qiniuData = lookOrderVideoListInfo.qiniuData;
                                if (!TextUtils.isEmpty(qiniuData) && qiniuData.length() > 0) {
                                    // qiniuData is a JSON string inside the response. Without a
                                    // resource block the player is not set up, and no thumbnail is
                                    // loaded.
                                    QiniuData qiniuDataBean = JSON.parseObject(qiniuData, QiniuData.class);
                                    if (qiniuDataBean.resource != null) {

                                        listVideoData = Utils.setVideoResource(mContext,lookOrderVideoListInfo.title, qiniuDataBean.resource);
                                        ImageView thumbImageView = new ImageView(mContext);
                                        thumbImageView.setAdjustViewBounds(true);
                                        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                        GlideUtils.setImageWithThumb(mContext,GlideUtils.getImageUrl(lookOrderVideoListInfo.thumb),thumbImageView);
                                        videoPlayer.setThumbImageView(thumbImageView);
                                        videoPlayer.setUp(listVideoData, true,lookOrderVideoListInfo.title);
                                    }
                                }


                                // 获取视频下载视频地址
                                if (lookOrderVideoListInfo.qiniuMarkData != null && lookOrderVideoListInfo.qiniuMarkData.length() > 0) {
                                    QiniuData markData = JSON.parseObject(lookOrderVideoListInfo.qiniuMarkData, QiniuData.class);
                                    if (markData.resource != null) {
                                        downloadUrl = GlideUtils.getVideoUrl(markData.resource.s720);
                                    }else {
                                        downloadUrl = "";
                                    }
                                }
                            }

                            if(listDatas.size() > 0){
                                videAdapter.changeState(0);
                            }


                        }

                    }

                    @Override
                    public void onFailure(LookOrderVideoListBean lookOrderVideoListBean, String code, String msg) {

                    }
                }));
    }


    // 获取视频集合详情
    private void getLookOrderData() {
        // Loads the look order's header: title, video count, author, view and collect counts,
        // collect icon, and the share action. It runs again after a collect, so every listener
        // here is replaced, not added.
        RetrofitHelper.getInstance().getApiService().getLookOrderDetail(String.valueOf(lookOrderID))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<LookOrderVideoDetailBean>(this, false, new DkListener<LookOrderVideoDetailBean>() {
                    @Override
                    public void onSuccess(LookOrderVideoDetailBean videoDetailBean, String code, String msg) {

                        if (code.equals("OK")) {

                            String name = videoDetailBean.name;
                            String nickName = videoDetailBean.nickName;
                            int videoCount = videoDetailBean.videoCount;
                            String userAvatar = videoDetailBean.userAvatar;
                            int viewCount = videoDetailBean.viewCount;
                            int collectCount = videoDetailBean.collectCount;
                            Boolean isCollect = videoDetailBean.isCollect;
                            lookOrder_id = videoDetailBean.id;
                            tv_title.setText(name);
                            tv_total_count.setText(""+videoCount);

                            RequestOptions options = new RequestOptions()
                                    .placeholder(R.mipmap.profile_default_img)
                                    .fallback(R.mipmap.profile_default_img)
                                    .error(R.mipmap.profile_default_img);
                            Glide.with(mContext).load(GlideUtils.getImageUrl(userAvatar)).apply(options).into(iv_user_img);
                            tv_user_name.setText(nickName);

                            // Counts above 10000 are shown in units of ten thousand with one
                            // decimal, followed by wan_text. For example, 12345 becomes "1.2".
                            // Exactly 10000 is shown as "10000". The decimal separator follows the
                            // default locale.
                            if (viewCount > 10000) {
                                double viewCountInt = Double.valueOf(viewCount);
                                String count = String.format("%.1f",viewCountInt / 10000.0);
                                tv_look_count.setText(count + mContext.getString(R.string.wan_text));
                            } else {
                                tv_look_count.setText(""+viewCount);
                            }

                            tv_collect_count.setText(""+collectCount);
                            // tv_current_count is written only for an empty look order. Otherwise
                            // it keeps whatever it held.
                            if (videoCount == 0){
                                tv_current_count.setText("0");
                            }

                            if (isCollect){
                                iv_collect.setImageResource(R.mipmap.img_user_collect_save_select);
                            }else {
                                iv_collect.setImageResource(R.mipmap.img_user_collect_save);
                            }

                            iv_user_img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The user ID is read from the response that created this
                                    // listener, which is the latest response once the listener is
                                    // replaced.
                                    BusinessUtils.startUserInfo(mContext,videoDetailBean.userId);


                                }
                            });
                            tv_user_name.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    BusinessUtils.startUserInfo(mContext,videoDetailBean.userId);;
                                }
                            });

                            iv_share.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    String thumb = videoDetailBean.thumb;
                                    // The share link is built from the look order ID in the
                                    // response, not from the intent extra.
                                    String shareUrl = "https://m.videoapp.example/playlist/"+videoDetailBean.id;

                                    shareLookOrder(shareUrl,name,nickName,thumb);
                                }
                            });
                      }

                    }

                    @Override
                    public void onFailure(LookOrderVideoDetailBean bean, String codes, String msg) {

                    }
                }));
    }


    // 获取作者的其它作品
    private void getTaVideo(VideoBean videoBean) {
        Map<String,String> map = new HashMap<>();
        if (videoBean.userId != null){
            map.put("userId", String.valueOf(videoBean.userId));
        }
        map.put("order",""+0);
        map.put("pageIndex", String.valueOf(1));
        map.put("pageSize","10");

        getApiService().videoDetailList(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<MineVideoList>(mContext, false, new DkListener<MineVideoList>() {
                    @Override
                    public void onSuccess(MineVideoList mineVideoList, String code, String msg) {

                        if (mineVideoList != null && mineVideoList.list != null) {
                            // A total of 1 hides the other-works section. The list is still copied
                            // into the adapter below.
                            if (mineVideoList.totalRecord == 1) {
                                line_ta_zuo_pin.setVisibility(View.GONE);
                                ll_ta_zuo_pin.setVisibility(View.GONE);
                            } else {
                                line_ta_zuo_pin.setVisibility(View.VISIBLE);
                                ll_ta_zuo_pin.setVisibility(View.VISIBLE);
                                for (int i = 0; i < mineVideoList.list.size(); i++) {
                                    MineVideoList.ListBean itemBean = mineVideoList.list.get(i);

                                    // Drops the entry for the video being viewed from the list
                                    // that is shown.
                                    if (itemBean.videoId.equals(videoBean.videoId)) {
                                        mineVideoList.list.remove(i);
                                    }
                                }
                            }


                            listOtherVideos.clear();
                            listOtherVideos.addAll(mineVideoList.list);
                            // The adapter receives the server total, which still counts the
                            // dropped entry.
                            otherVideoAdapter.setTotalRecord(mineVideoList.totalRecord);
                            otherVideoAdapter.notifyDataSetChanged();
                        } else {
                            line_ta_zuo_pin.setVisibility(View.GONE);
                            ll_ta_zuo_pin.setVisibility(View.GONE);
                        }
                        // The "more" button opens the author's profile with change_tab "1". It is
                        // bound on every success response, including when the section is hidden.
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
                    public void onFailure(MineVideoList bean, String codes, String msg) {


                    }
                }));

    }

    /**
     * 获取收藏数量
     */
    private void getVideoCollectCount() {

        Map<String,String> map = new HashMap<>();
        map.put("videoId", videoID + "");

        getApiService().getVideoCollectCount(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<VideoCollectOrderCountBean>(mContext, false, new DkListener<VideoCollectOrderCountBean>() {
                    @Override
                    public void onSuccess(VideoCollectOrderCountBean videoCollectOrderCountBean, String code, String msg) {

                        if (code.equals("OK")){
                            boolean isCollectData = videoCollectOrderCountBean.isCollect;
                            Integer countData  = videoCollectOrderCountBean.collectCount;

                            // Collected uses #3664ED and the "counted" string. Not collected uses
                            // #999999 and the "count" string. countData fills the integer slot of
                            // either string.
                            if (isCollectData){
                                act_video_detail_collect_iv.setImageResource(R.mipmap.video_detail_collect_select);
                                act_video_detail_collect_tv.setTextColor(Color.parseColor("#3664ED"));
                                act_video_detail_collect_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_collect_counted), countData));


                                mIvCollectImg.setImageResource(R.mipmap.video_detail_collect_select);
                                tv_collect_text_count.setTextColor(Color.parseColor("#3664ED"));
                                tv_collect_text_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_collect_counted), countData));

                            } else {
                                act_video_detail_collect_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_collect_count), countData));
                                act_video_detail_collect_tv.setTextColor(Color.parseColor("#999999"));
                                act_video_detail_collect_iv.setImageResource(R.mipmap.video_detail_collect);

                                tv_collect_text_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_collect_count), countData));
                                tv_collect_text_count.setTextColor(Color.parseColor("#999999"));
                                mIvCollectImg.setImageResource(R.mipmap.video_detail_collect);

                            }
                        } else {
                            ToastUtils.showToast(msg);
                        }
                    }

                    @Override
                    public void onFailure(VideoCollectOrderCountBean bean, String codes, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));


    }


    /**
     * 获取当前视频所在的视频集合
     */
    private void getCollectLookOrder() {

        RetrofitHelper.getInstance().getApiService().getVideoLookOrderList(String.valueOf(videoID))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<List<VideoDetailLookOrderListBean>>(this, false, new DkListener<List<VideoDetailLookOrderListBean>>() {
                    @Override
                    public void onSuccess(List<VideoDetailLookOrderListBean> listVideoCollectionBeans, String code, String msg) {

                        if (code.equals("OK")) {

                            // Cleared before the null check, so a null body shows an empty list
                            // instead of stale entries.
                            lookOrderListBeans.clear();
                            if (listVideoCollectionBeans != null){
                                lookOrderListBeans.addAll(listVideoCollectionBeans);
                            }

                            // The adapter may not exist yet. The list is filled either way, so an
                            // adapter that wraps it later sees the data.
                            if (lookOrderListAdapter != null){
                                lookOrderListAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(List<VideoDetailLookOrderListBean> bean, String codes, String msg) {
                    }
                }));
    }

    // 收藏视频集合
    private void collectLookOrder() {
        RetrofitHelper.getInstance().getApiService().collectlookOrder(String.valueOf(lookOrderID))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<ResponseBody>(this, true, new DkListener<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody responseBody, String code, String msg) {

                        if (code.equals("OK")) {
                            ToastUtils.showToast(msg);
                            getLookOrderData();

                        }
                    }

                    @Override
                    public void onFailure(ResponseBody bean, String codes, String msg) {
                            ToastUtils.showToast(msg);
                    }
                }));
    }


}
