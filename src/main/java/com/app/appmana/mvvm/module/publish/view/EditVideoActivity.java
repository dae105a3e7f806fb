/*
 * Shows one uploaded video's details to its owner. It loads the record for the intent's video id,
 * plays it in the embedded player, and fills in the title, tag line, equipment, view count,
 * relative time, introduction, creator row, rejection reason and review-status header. init calls
 * initData before getAllData, so videoID and userId are set before the request is built. It calls
 * initViews before getAllData, so the adapter, its list and the player callbacks exist when the
 * response arrives. The response handler stores videoBean, editStatus, introduceContent and
 * images, which share() and the introduction-row click read later. Playback is released on pause
 * and on back.
 */
package com.app.appmana.mvvm.module.publish.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.appmana.utils.Constant;
import com.app.appmana.R;
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.mvvm.module.publish.bean.EditVideoBean;
import com.app.appmana.mvvm.module.video.adapter.CreatorAdapter2;
import com.app.appmana.mvvm.module.video.bean.CloseVideoEvent;
import com.app.appmana.mvvm.module.video.bean.QiniuData;
import com.app.appmana.mvvm.module.video.view.BottomHalfFragment;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.RetrofitHelper2;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.ui.widget.popwindow.ShareBean;
import com.app.appmana.ui.widget.popwindow.ShareVideoPopupWindow;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.FastClickUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.RelativeDateFormat;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.RxUtil;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.custom.layout.CustomNoScrollTextView;
import com.app.appmana.view.video.SampleVideo;
import com.app.appmana.view.video.SwitchVideoModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.next.tagview.TagCloudView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen bound with ButterKnife; the base class supplies setLayout/init hooks and mContext, and no
 * presenter is used.
 */
public class EditVideoActivity extends BaseRxActivity {

    @BindView(R.id.header_right_text_rl)
    RelativeLayout editRl;
    @BindView(R.id.header_right_text)
    TextView edit;
    @BindView(R.id.header_left_img_rl)
    RelativeLayout closeRl;
    @BindView(R.id.header_title)
    TextView title;
    @BindView(R.id.header_common_ll)
    LinearLayout headerLL;
    @BindView(R.id.header_left_img)
    ImageView close;
    @BindView(R.id.act_video_edit_videoplayer)
    SampleVideo videoPlayer;
    @BindView(R.id.act_video_edit_name)
    TextView video_name;
    @BindView(R.id.act_video_edit_about_category)
    TextView about_catory;
    @BindView(R.id.act_video_edit_about_equipment)
    TextView about_equipment;
    @BindView(R.id.act_video_edit_view_count_tv)
    TextView view_count;
    @BindView(R.id.act_video_edit_view_count_time)
    TextView time_str;
    @BindView(R.id.act_video_edit_view_count_introduce)
    CustomNoScrollTextView introduce;
    @BindView(R.id.act_video_edit_view_count_tag)
    TagCloudView tagCloudView;
    @BindView(R.id.act_video_edit_introduce_ll)
    LinearLayout introduce_more;
    @BindView(R.id.noPassReasons)
    TextView noPassReasons;
    @BindView(R.id.noPassReasonsLinear)
    LinearLayout noPassReasonsLinear;

    @BindView(R.id.act_video_edit_author_tv2)
    TextView act_video_edit_author_tv2;

    @BindView(R.id.act_video_edit_author_rc)
    RecyclerView author_rc;

    /**
     * Created in initViews after the fullscreen listener is registered; that listener only reads
     * it on a click, by which time it is assigned.
     */
    private OrientationUtils orientationUtils;

    /**
     * Copied from the response. A value of 1 selects the plain-text introduction fields, shortened
     * to about three lines, and makes share() use introduceContent; any other value uses the HTML
     * introduction fields, and share() strips tags from the Chinese introduction.
     */
    int editStatus;
    /**
     * Read from preferences with a default of 0; getAllData treats 0 as no signed-in user and
     * leaves it out of the request.
     */
    private Long userId;
    private int videoID;
    private EditVideoBean videoBean;

    /**
     * Full, unshortened introduction handed to the bottom sheet and, when editStatus is 1, to the
     * share popup; it stays empty if the response has no usable introduction.
     */
    private String introduceContent = "";
    private int status;
    /**
     * Filled from the response; a non-empty list makes the "more" row visible even when the
     * introduction is short.
     */
    private ArrayList<String> images = new ArrayList<>();
    private CreatorAdapter2 creatorAdapter;
    /**
     * The same list instance is given to the adapter, so addAll followed by notifyDataSetChanged
     * shows the creators, and click positions index straight into it.
     */
    private List<EditVideoBean.CreatorBean> creatorBeans;

    @Override
    protected int setLayout() {
        return R.layout.act_video_edit;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ActivityCollector.addActivity(this);
        // Must run before getAllData, which reads videoID and userId to build the query.
        initData();
        initViews();
        getAllData();
        // Registers for event-bus delivery so closeVideo can receive CloseVideoEvent; onDestroy
        // unregisters it.
        ebRegister();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ebUnRegister();
    }

    private void initData() {
        userId = SPUtils.getLong("USER_ID", 0L);
        // A missing extra gives 0, which is still sent as the "videoId" value.
        videoID = getIntent().getIntExtra("videoId", 0);
    }

    private void initViews() {
        headerLL.setBackgroundColor(Color.parseColor("#1a1a1a"));
        closeRl.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
        editRl.setVisibility(View.VISIBLE);
        close.setImageResource(R.mipmap.back_white);
        title.setTextColor(Color.parseColor("#FFCF4A"));
        edit.setText(ResourcesUtils.getString(R.string.act_video_edit_title_edit));
        edit.setTextColor(Color.parseColor("#3664ED"));
        // Posting defers the read until after layout, so getMeasuredWidth returns the real width;
        // until then textWidth stays 0, and getSubString divides by it.
        introduce.post(new Runnable() {
            @Override
            public void run() {
                textWidth = introduce.getMeasuredWidth();
            }
        });
        creatorBeans = new ArrayList<>();
        creatorAdapter = new CreatorAdapter2(R.layout.act_video_creator_item, creatorBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        author_rc.setLayoutManager(linearLayoutManager);
        author_rc.setAdapter(creatorAdapter);
        creatorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter shares creatorBeans, so position maps to the tapped creator's
                // userId.
                BusinessUtils.startUserInfo(EditVideoActivity.this, creatorBeans.get(position).userId);
            }
        });
        creatorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // isFollow is a boxed Boolean; null counts as not followed, so a tap on that row
                // sends a follow request.
                if (creatorBeans.get(position).isFollow != null && creatorBeans.get(position).isFollow) {
                    unFollowUser(position, creatorBeans.get(position).userId);
                } else {
                    followUser(position, creatorBeans.get(position).userId);
                }
            }
        });

        // The same "edit" type is set again in the fullscreen click, just before the window
        // fullscreen starts.
        videoPlayer.setVideoType("edit");
        if (videoPlayer != null) {
            videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //直接横屏
                    orientationUtils.resolveByClick();
                    //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                    videoPlayer.setIfCurrentIsFullscreen(true);
                    videoPlayer.setVideoType("edit");
                    videoPlayer.startWindowFullscreen(mContext, true, true);
                }
            });
        }

        // Links device rotation to this player; it stays disabled until onPrepared, so rotating
        // before the video is ready does nothing through this helper.
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // Rotation handling is turned on only once the source is prepared.
                orientationUtils.setEnable(true);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    // Clearing the fullscreen flag before returning to portrait lets a later
                    // landscape change in onConfigurationChanged enter fullscreen again through
                    // the button.
                    videoPlayer.setIfCurrentIsFullscreen(false);
                    orientationUtils.backToProtVideo();
                }
            }
        });
        videoPlayer.setItemClick(new SampleVideo.ItemClick() {
            @Override
            public void startClick() {

            }

            @Override
            public void shareClick() {
                // Fullscreen is left first, so the share popup opens on this screen.
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    GSYVideoManager.backFromWindowFull(EditVideoActivity.this);
                    share();
                } else {
                    share();
                }
            }

            @Override
            public void backClick() {

            }

            @Override
            public void moreClick() {

            }
        });
    }

    /**
     * Turning to landscape while not fullscreen performs a click on the fullscreen button, reusing
     * its listener; the flag check prevents re-entering when already fullscreen.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!videoPlayer.isIfCurrentIsFullscreen()) {
                videoPlayer.getFullscreenButton().performClick();
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (videoPlayer.isIfCurrentIsFullscreen()) {
            }
        }
    }

    /**
     * Delivered on the main thread, so the player's views can be removed before the screen
     * finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeVideo(CloseVideoEvent bean) {
        videoPlayer.removeAllViews();
        finish();
    }

    /**
     * 关注该用户
     *
     * @param position
     * @param userId
     */
    public void followUser(int position, Long userId) {
        // If checkLogin returns false, the method returns and sends no request.
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        // Sends the creator id as a string; on success it marks only that row as followed and
        // redraws just that item.
        RetrofitHelper.getInstance().getApiService()
                .followUser(String.valueOf(userId))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean bean, String code, String msg) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.follow_success));
                        // position was captured at tap time; this code never reorders
                        // creatorBeans, so it still points to the same creator.
                        creatorBeans.get(position).isFollow = true;
                        creatorAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFailure(BaseDataBean bean, String code, String msg) {
                        ToastUtils.showToast(msg);
                        // An "Unauthorized" code sends the user to the login screen after the
                        // message is shown.
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }

    /**
     * 取消关注这个用户
     *
     * @param position
     * @param userId
     */
    public void unFollowUser(int position, Long userId) {
        // Same login gate as followUser; nothing is sent when it fails.
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        // Mirror of followUser: on success the row's isFollow becomes false and only that item is
        // redrawn.
        RetrofitHelper.getInstance().getApiService()
                .unfollowUser(String.valueOf(userId))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean bean, String code, String msg) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.unfollow_title));
                        creatorBeans.get(position).isFollow = false;
                        creatorAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFailure(BaseDataBean bean, String code, String msg) {
                        ToastUtils.showToast(msg);
                        // An "Unauthorized" code opens the login screen, as in followUser.
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }

    /**
     * Fetches the video record and, on the main thread, fills every detail view from it; it runs
     * once from init.
     */
    private void getAllData() {
        HashMap<String, String> infoHashMap = new HashMap<>();
        infoHashMap.put("videoId", String.valueOf(videoID));
        // Users without a stored id (0) are queried by videoId alone.
        if (userId != 0)
            infoHashMap.put("userId", String.valueOf(userId));

        RetrofitHelper2.getInstance().getApiService()
                .getStatusIndexList(infoHashMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.rxSchedulerHelper(this, true))
                .subscribe(new Consumer<BaseResponseBean<EditVideoBean>>() {
                    @Override
                    public void accept(BaseResponseBean<EditVideoBean> editVideoBeanBaseResponseBean) throws Exception {
                        // Only an "OK" code fills the screen; any other code just shows the server
                        // message as a toast.
                        if ("OK".equals(editVideoBeanBaseResponseBean.code)) {
                            videoBean = editVideoBeanBaseResponseBean.data;
                            String qiniuData = editVideoBeanBaseResponseBean.data.qiniuData;
                            boolean playSuccess = false;
                            // qiniuData is a JSON string. When it is null or empty, nothing is set
                            // up, playSuccess stays false and only the thumbnail is shown.
                            if (qiniuData != null && qiniuData.length() > 0) {
                                QiniuData jsonobject = JSON.parseObject(qiniuData, QiniuData.class);
                                List<SwitchVideoModel> list = new ArrayList<>();
                                // When a resource object is present, only its s720 entry becomes a
                                // source; a resource without s720 leaves the list empty.
                                if (jsonobject.resource != null) {
                                    if (jsonobject.resource.s720 != null) {
                                        list.add(new SwitchVideoModel(videoBean.title, GlideUtils.getVideoUrl(jsonobject.resource.s720), false));
                                    }
                                } else { //有可能上传资源里面解析出来的有可能没有720等resource 字段
                                    // Without a resource object, the raw key is turned into the
                                    // playback URL instead.
                                    list.add(new SwitchVideoModel(videoBean.title, GlideUtils.getVideoUrl(jsonobject.key), false));
                                }
                                playSuccess = videoPlayer.setUp(list, true, videoBean.title);
                            }
                            // Playback starts only if setUp reported success.
                            if (playSuccess) {
                                videoPlayer.startPlayLogic();
                            }
                            // The thumbnail is set whether or not a source was set up, so a cover
                            // shows even without playback.
                            ImageView imageView = new ImageView(mContext);
                            GlideUtils.setImageWithThumb(mContext, GlideUtils.getImageUrl(videoBean.thumb), imageView);
                            videoPlayer.setThumbImageView(imageView);
                            video_name.setText(editVideoBeanBaseResponseBean.data.title);

                            // Builds the tag line. For categories [A, B] and others [C] it gives
                            // "A B " + " | " + "C " = "A B  | C ". With categories only it ends in
                            // spaces. With no categories and others [C] it gives " C ".
                            StringBuilder stringBuilder = new StringBuilder();
                            List<String> categoryTagGroupInfoList = videoBean.categoryTagGroupInfoList;
                            List<String> otherTagGroupInfoList = videoBean.otherTagGroupInfoList;
                            if (categoryTagGroupInfoList != null)
                                for (int i = 0; i < categoryTagGroupInfoList.size(); i++) {
                                    stringBuilder.append(categoryTagGroupInfoList.get(i)).append(" ");
                                }

                            if (otherTagGroupInfoList != null) {
                                if (!TextUtils.isEmpty(stringBuilder.toString())) {
                                    if (otherTagGroupInfoList.size() > 0) {
                                        stringBuilder.append(" | ");
                                    } else {
                                        stringBuilder.append("  ");
                                    }
                                } else {
                                    stringBuilder.append(" ");
                                }
                                for (int j = 0; j < otherTagGroupInfoList.size(); j++) {
                                    stringBuilder.append(otherTagGroupInfoList.get(j)).append(" ");
                                }
                            }

                            about_catory.setText(stringBuilder);
                            // Equipment is comma separated and shown space separated, so "X,Y"
                            // becomes "X Y"; null or empty hides the view.
                            if (editVideoBeanBaseResponseBean.data.equipment != null && editVideoBeanBaseResponseBean.data.equipment.length() > 0) {
                                about_equipment.setText(editVideoBeanBaseResponseBean.data.equipment.replace(",", " "));
                            } else {
                                about_equipment.setVisibility(View.GONE);
                            }
                            // A null count leaves the view's text as it is.
                            if (editVideoBeanBaseResponseBean.data.viewCount != null) {
                                view_count.setText(editVideoBeanBaseResponseBean.data.viewCount + "");
                            }
                            time_str.setText(RelativeDateFormat.long2Format(editVideoBeanBaseResponseBean.data.createTime));
                            // Images are appended, not replaced; getAllData runs once, so the list
                            // is filled once.
                            if (editVideoBeanBaseResponseBean.data.images != null && editVideoBeanBaseResponseBean.data.images.size() > 0) {
                                images.addAll(editVideoBeanBaseResponseBean.data.images);
                            }

                            editStatus = editVideoBeanBaseResponseBean.data.editStatus;
                            // With editStatus 1, the plain-text fields are used. A Chinese locale
                            // takes introductionText; other locales prefer enIntroductionText and
                            // fall back to introductionText. The view gets a shortened copy, while
                            // introduceContent keeps the full text.
                            if (editStatus == 1) {
                                if (LanguageUtils.isZh(mContext)) {
                                    if (!TextUtils.isEmpty(videoBean.introductionText)) {
                                        introduce.setText(getSubString(introduce, videoBean.introductionText, 3));
                                        introduceContent = videoBean.introductionText;
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(videoBean.enIntroductionText)) {
                                        introduce.setText(getSubString(introduce, videoBean.enIntroductionText, 3));
                                        introduceContent = videoBean.enIntroductionText;
                                    } else if (!TextUtils.isEmpty(videoBean.introductionText)) {
                                        introduce.setText(getSubString(introduce, videoBean.introductionText, 3));
                                        introduceContent = videoBean.introductionText;
                                    }
                                }
                            } else {
                                // Other edit states use HTML fields: tags are removed for display,
                                // but introduceContent keeps the raw HTML for the bottom sheet.
                                if (LanguageUtils.isZh(mContext)) {
                                    String str = videoBean.introduction;
                                    if (!TextUtils.isEmpty(str)) {
                                        String strNoHtml = Utils.delHTMLTag(str);
                                        introduce.setText(strNoHtml);
                                        introduceContent = str;
                                    }
                                } else { //英文版本
                                    String str = videoBean.enIntroduction;
                                    if (!TextUtils.isEmpty(str)) {
                                        String strNoHtml = Utils.delHTMLTag(str);
                                        introduce.setText(strNoHtml);
                                        introduceContent = str;
                                    } else { //英文为空 用中文的展示
                                        // An English locale with an empty English introduction
                                        // shows the Chinese one, converted through replaceFontHtml
                                        // and flattened to plain text.
                                        str = videoBean.introduction;
                                        Spanned spanned = DataUtils.replaceFontHtml(str);
                                        introduce.setText(spanned.toString());
                                        introduceContent = str;
                                    }
                                }

                            }

                            // The "more" row appears when the introduction spans three or more
                            // lines or when images exist; otherwise it is hidden.
                            if (introduce.getLineCount() >= 3 || (images != null && images.size() > 0)) {
                                introduce_more.setVisibility(View.VISIBLE);
                            } else {
                                introduce_more.setVisibility(View.GONE);
                            }
                            // The creator count label is only written when there is more than one
                            // creator, with the count formatted into the string resource.
                            if (editVideoBeanBaseResponseBean.data.creatorList.size() > 1)
                                act_video_edit_author_tv2.setText(String.format(ResourcesUtils.getString(R.string.act_video_creator_num), editVideoBeanBaseResponseBean.data.creatorList.size()));
                            creatorBeans.addAll(editVideoBeanBaseResponseBean.data.creatorList);
                            creatorAdapter.notifyDataSetChanged();
                            // A non-empty rejection reason is shown after a localized prefix;
                            // otherwise the whole reason row is hidden.
                            if (!TextUtils.isEmpty(videoBean.reason)) {
                                String reason = getString(R.string.act_upload_reason) + videoBean.reason;
                                noPassReasons.setText(reason);
                                noPassReasonsLinear.setVisibility(View.VISIBLE);
                            } else {
                                noPassReasonsLinear.setVisibility(View.GONE);
                            }
                            // Status 3 shows the failed-review title and status 1 the under-review
                            // title; other values leave the header title unset.
                            if (videoBean.status != null && videoBean.status == 3) {
                                title.setText(ResourcesUtils.getString(R.string.act_video_edit_title_check_fail));
                            } else if (videoBean.status != null && videoBean.status == 1) {
                                title.setText(ResourcesUtils.getString(R.string.act_video_edit_title_checking));
                            }
                            // The status is also stored in the shared Constant.video_status and
                            // passed to the player's refreshButton.
                            Constant.video_status = videoBean.status;
                            videoPlayer.refreshButton(videoBean.status);
                        } else {
                            ToastUtils.showToast(editVideoBeanBaseResponseBean.message);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Request or parsing errors only show the throwable's message.
                        ToastUtils.showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * Rapid repeated taps are dropped by FastClickUtils. Edit opens EditUploadActivity for the
     * same videoId, back finishes, and the introduction row opens BottomHalfFragment with the full
     * text, images and editStatus.
     */
    @OnClick({R.id.header_left_img_rl, R.id.header_right_text_rl, R.id.act_video_edit_introduce_ll})
    public void onClick(View v) {
        if (FastClickUtils.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.header_right_text_rl:
                Intent intent = new Intent(mContext, EditUploadActivity.class);
                intent.putExtra("videoId", videoID);
                startActivity(intent);
                break;
            case R.id.header_left_img_rl:
                finish();
                break;
            case R.id.act_video_edit_introduce_ll:
                BottomHalfFragment bottomHalfFragment = BottomHalfFragment.newInstance(introduceContent, images, editStatus);
                bottomHalfFragment.show(getFragmentManager(), "");
                break;
        }
    }

    /**
     * Returns early until getAllData has stored videoBean, so a share tap before the response
     * arrives does nothing.
     */
    private void share() {
        // The detail link only depends on videoID, so it is the same for both edit states.
        String url = "https://m.videoshare.example/video/detail/" + videoID;
        if (videoBean == null) {
            return;
        }
        // editStatus 1 shares the locale-chosen plain introduction; other states share the Chinese
        // HTML introduction with tags removed. Both popups are anchored at the bottom, relative to
        // the title view.
        if (editStatus == 1) {
            ShareBean shareBean = new ShareBean(url, videoBean.title, introduceContent, videoBean.thumb);
            ShareVideoPopupWindow sharePopupWindow = new ShareVideoPopupWindow(this, this, shareBean);
            sharePopupWindow.showAtLocation((View) this.findViewById(R.id.act_video_edit_name), Gravity.BOTTOM, 0, 0);
        } else {
            String delHTMLTagString = Utils.delHTMLTag(videoBean.introduction);
            ShareBean shareBean = new ShareBean(url, videoBean.title, delHTMLTagString, videoBean.thumb);
            ShareVideoPopupWindow sharePopupWindow = new ShareVideoPopupWindow(this, this, shareBean);
            sharePopupWindow.showAtLocation((View) this.findViewById(R.id.act_video_edit_name), Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.black;
    }

    /**
     * The callbacks are cleared first, so quitting fullscreen or preparing does not run this
     * screen's handlers while every video is released.
     */
    @Override
    public void onBackPressed() {
        videoPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing in onPause stops playback whenever the screen leaves the foreground.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Measured width of the introduction view, set by the post in initViews; it stays 0 until that
     * layout pass has run.
     */
    private float textWidth;

    /**
     * 根据 textview来设置显示的文字数
     *
     * @param textView
     * @param string
     * @param maxLine
     * @return
     */
    private String getSubString(TextView textView, String string, int maxLine) {
        //获取textView 中所有文字的总宽度
        float width = textView.getPaint().measureText(string);
        String showText = string;
        Layout layout = textView.getLayout();
        int lastPosition = 0;
        for (int i = 0; i < textView.getLineCount(); i++) {
            int end = layout.getLineEnd(i); // 称为逻辑索引
            Log.e("test==edn", end + "");
            Log.e("test", showText.substring(lastPosition, end) + "," + layout.getLineWidth(i));
            lastPosition = end;
        }
        // width / textWidth estimates how many lines the full string needs. Above maxLine + 0.5 it
        // keeps the fraction (maxLine + 0.75) / ratio of the characters. For example, with maxLine
        // 3, textWidth 300 and width 1500, the ratio is 5 > 3.5, so 200 chars become 200 × 3.75 /
        // 5 = 150; a ratio of 3.2 keeps the whole string.
        if (width / textWidth > maxLine + 0.5) {
            showText = string.substring(0, (int) (string.length() * ((maxLine + 0.75) / (width / textWidth))));
        }
        return showText;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}
