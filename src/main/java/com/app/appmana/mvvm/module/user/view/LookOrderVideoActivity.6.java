package com.app.appmana.mvvm.module.user.view;

import android.app.Activity;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import com.app.appmana.BaseApplication;
import com.app.appmana.R;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.mvvm.module.user.bean.LookOrderVideoListBean;
import com.app.appmana.mvvm.module.video.bean.CloseVideoEvent;
import com.app.appmana.ui.widget.progressdialog.DownloadProgressDialog;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.DeviceInfoUtils;
import com.app.appmana.utils.DeviceUtils;
import com.app.appmana.utils.ImageUtil;
import com.app.appmana.utils.PackMangerUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.utils.umengshare.MyUMAuthListener;
import com.app.appmana.view.dialog.CommonTipDialog;
import com.app.appmana.view.dialog.FlowerDialog;
import com.app.appmana.view.video.ComplexLookOrderVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Plays an order video and offers sharing, definition switching and reporting. On leaving, it
 * stores how long the video was watched.
 */
public class LookOrderVideoActivity extends BaseRxActivity {
    /**
     * Used in the share URL, the play record and the report screen.
     */
    private int videoID;
    @BindView(R.id.videoPlayer)
    ComplexLookOrderVideo videoPlayer;
    MyUMAuthListener authListener;
    ///订单视频列表信息
    LookOrderVideoListBean.LookOrderVideoListInfo  lookOrderVideoListInfo;

    @BindView(R.id.act_video_comment_commit)
    TextView act_video_comment_commit;
    DownloadProgressDialog dialog;
    private String introduceContent;
    /**
     * A value of 1 makes shares use introduceContent instead of the stripped introduction.
     */
    int editStatus;

    private void setItemClick(){
        // The same listener instances are kept in BusinessUtils and handed to the player, so
        // replacing one here also replaces what the player calls.
        BusinessUtils.itemClicks = new ComplexLookOrderVideo.ItemClick() {
            @Override
            public void shareClick() {
                if(videoPlayer.isIfCurrentIsFullscreen()){
                    // Here onBackPressed only leaves fullscreen, because the player is fullscreen,
                    // so the share UI opens over the normal layout rather than closing the
                    // activity.
                    onBackPressed();
                    share();
                }else{
                    share();
                }
            }

            @Override
            public void backClick() {
                onBackPressed();
            }

            @Override
            public void moreClick() {
                showMore();
            }

            @Override
            public void startClick() {
                //处理非wifi提示
                FlowerDialog dialog = new FlowerDialog(getString(R.string.load_2g_3g_4g), null, getString(R.string.load_no), getString(R.string.load_open), new FlowerDialog.DialogClick() {
                    @Override
                    public void leftClick() {
                        SPUtils.setInt("SETTING_IS_VIDEO_PLAY",0);

                    }

                    @Override
                    public void rightCLick() {
                        SPUtils.setInt("SETTING_IS_VIDEO_PLAY",1);
                        videoPlayer.startPlayLogic();
                    }
                });
                dialog.show(getFragmentManager(), "flowerDialog");
            }
        };
        videoPlayer.setItemClick(BusinessUtils.itemClicks);

        BusinessUtils.itemShareClicks = new ComplexLookOrderVideo.ItemShareClick() {
            @Override
            public void weixinShareClick() {
                // Sharing needs the title, thumbnail and introduction, so nothing happens until
                // the order video info is set.
                if(lookOrderVideoListInfo ==null){
                    return;
                }
                String url = "https://m.appvideo.example/video/detail/" + videoID;
                if(PackMangerUtils.isWechatClientAvailable(mContext)){
                    // With editStatus 1 the share text is introduceContent. Otherwise it is the
                    // introduction with its HTML tags removed. The other share targets follow the
                    // same rule.
                    if (editStatus == 1) {
                        UMengWxUrlShare(mContext,url,  lookOrderVideoListInfo.title, introduceContent, ImageUtil.getHttpImageCompress(lookOrderVideoListInfo.thumb), SHARE_MEDIA.WEIXIN,LookOrderVideoActivity.this);
                    } else {
                        String str=Utils.delHTMLTag(lookOrderVideoListInfo.introduction);
                        UMengWxUrlShare(mContext,url, lookOrderVideoListInfo.title, str,ImageUtil.getHttpImageCompress(lookOrderVideoListInfo.thumb), SHARE_MEDIA.WEIXIN,LookOrderVideoActivity.this);
                    }
                }else{
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.install_weixin));
                }
            }

            @Override
            public void weixinFriendShareClick() {
                if(lookOrderVideoListInfo ==null){
                    return;
                }
                String url = "https://m.appvideo.example/video/detail/" + videoID;
                if(PackMangerUtils.isWechatClientAvailable(mContext)){
                    if (editStatus == 1) {
                        UMengWxUrlShare(mContext, url,lookOrderVideoListInfo.title, introduceContent, ImageUtil.getHttpImageCompress(lookOrderVideoListInfo.thumb), SHARE_MEDIA.WEIXIN_CIRCLE,LookOrderVideoActivity.this);
                    } else {
                        String str=Utils.delHTMLTag(lookOrderVideoListInfo.introduction);
                        UMengWxUrlShare(mContext,url, lookOrderVideoListInfo.title,str, ImageUtil.getHttpImageCompress(lookOrderVideoListInfo.thumb), SHARE_MEDIA.WEIXIN_CIRCLE,LookOrderVideoActivity.this);
                    }
                }else {
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.install_weixin));
                }
            }

            @Override
            public void weiboShareClick() {
                String url = "https://m.appvideo.example/video/detail/" + videoID;
                if(lookOrderVideoListInfo==null){
                    return;
                }
                if(PackMangerUtils.isWeiboClientAvailable(mContext)){
                    if (editStatus == 1) {
                        UMengWxUrlShare(mContext, url, lookOrderVideoListInfo.title, introduceContent, ImageUtil.getHttpImageCompress(lookOrderVideoListInfo.thumb), SHARE_MEDIA.SINA,LookOrderVideoActivity.this);
                    } else {
                        String str=Utils.delHTMLTag(lookOrderVideoListInfo.introduction);
                        UMengWxUrlShare(mContext, url, lookOrderVideoListInfo.title,str, ImageUtil.getHttpImageCompress(lookOrderVideoListInfo.thumb), SHARE_MEDIA.SINA,LookOrderVideoActivity.this);
                    }
                }else {
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.install_weibo));
                }
            }

            @Override
            public void facebookShareClick() {
                if(lookOrderVideoListInfo ==null){
                    return;
                }
                String url = "https://m.appvideo.example/video/detail/" + videoID;
                if(PackMangerUtils.isFacebookClientAvailable(mContext)){
                    if (editStatus == 1) {
                        UMengWxUrlShare(mContext, url, lookOrderVideoListInfo.title, introduceContent, ImageUtil.getHttpImageCompress(lookOrderVideoListInfo.thumb), SHARE_MEDIA.FACEBOOK,LookOrderVideoActivity.this);
                    } else {
                        String str=Utils.delHTMLTag(lookOrderVideoListInfo.introduction);
                        UMengWxUrlShare(mContext, url, lookOrderVideoListInfo.title,str, ImageUtil.getHttpImageCompress(lookOrderVideoListInfo.thumb), SHARE_MEDIA.FACEBOOK,LookOrderVideoActivity.this);
                    }
                }else {
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.install_facebook));
                }
            }

            @Override
            public void twitterShareClick() {
                if(lookOrderVideoListInfo ==null){
                    return;
                }
                String url = "https://m.appvideo.example/video/detail/" + videoID;
                if(PackMangerUtils.isTwitterClientAvailable(mContext)){
                    if (UMShareAPI.get(mContext).isAuthorize(LookOrderVideoActivity.this, SHARE_MEDIA.TWITTER)) {
                        //去分享
                        if (editStatus == 1) {
                            UMengWxUrlShare(mContext, url, lookOrderVideoListInfo.title, introduceContent, ImageUtil.getHttpImageCompress(lookOrderVideoListInfo.thumb), SHARE_MEDIA.TWITTER,LookOrderVideoActivity.this);
                        } else {
                            String str=Utils.delHTMLTag(lookOrderVideoListInfo.introduction);
                            UMengWxUrlShare(mContext, url, lookOrderVideoListInfo.title,str, ImageUtil.getHttpImageCompress(lookOrderVideoListInfo.thumb), SHARE_MEDIA.TWITTER,LookOrderVideoActivity.this);
                        }
                    }else{
                        //去验证然后分享
                        UMShareAPI.get(BaseApplication.getContext()).doOauthVerify(LookOrderVideoActivity.this,SHARE_MEDIA.TWITTER,authListener);
                    }
                } else{
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.install_twitter));
                }
            }

            @Override
            public void repeatLoad() {
                // Reloads the source with 0 as the fullscreen argument.
                videoPlayer.setSourceFullscreen(0);
            }
        };
        videoPlayer.setItemShareClick(BusinessUtils.itemShareClicks);
    }


    /**
     * 显示软件盘
     */
    public void showSoftInputFromWindow(Activity activity, EditText editText, String replyName) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
        // The hint reads as the reply label followed by "@" and the name being replied to.
        editText.setHint(getString(R.string.dialog_reply)+"@"+replyName);
        act_video_comment_commit.setText(getString(R.string.dialog_reply));
    }

    @Override
    public void onBackPressed() {
        // In fullscreen, back only leaves fullscreen by clicking the player's own fullscreen
        // button and returns early, so the activity stays open and nothing is saved or released.
        if(videoPlayer.isIfCurrentIsFullscreen()){
            if (videoPlayer != null) {
                videoPlayer.getFullscreenButton().performClick();
            }
            return;
        }
        saveVideoPlayRecord();
        // The callback is cleared before releaseAllVideos so the release doesn't call back into an
        // activity that is finishing.
        videoPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        // Releasing the players and the 500 ms delay let playback stop before the activity
        // finishes with a fade; the record must be saved first, while the current position can
        // still be read.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
            }
        }, 500);

    }

    private void saveVideoPlayRecord() {
        // The position is in milliseconds and is sent as whole seconds, so 95400 ms becomes "95".
        // A position of 0 sends no record at all.
        long duration = videoPlayer.getCurrentPositionWhenPlaying();
        if(duration!=0){
            /**
             * 看视频时长        playDuration
             */
            Map<String, String> mParams = new HashMap<String, String>();
            mParams.put("videoId", (videoID+""));
            mParams.put("deviceId", String.valueOf(DeviceUtils.getOnlyDeviceID(mContext)));
            mParams.put("source", "2");
            mParams.put("sourceUrl",  "https://m.appvideo.example/VideoPlayer?videoId=" + videoID);
            mParams.put("playDuration", String.valueOf(duration/1000));
            mParams.put("deviceInformation", DeviceInfoUtils.getDeviceInfo(mContext));
            mParams.put("network", DeviceInfoUtils.getNetworkTypeName());
            BusinessUtils.savePlayRecord(mContext,mParams);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeVideo(CloseVideoEvent event) {
        GSYVideoManager.releaseAllVideos();
        this.finish();
    }

    /**
     * Builds the three-entry more menu: share, definition, report. Only clickOne to clickThree
     * have entries, so clickFour to clickSeven stay empty.
     */
    private void showMore(){
        List<Map<String, Object>> list = new ArrayList<>();
        //视频分享与举报
        if(!videoPlayer.isIfCurrentIsFullscreen()){
            Map<String, Object> map = new HashMap<>();
            map.put("title", ResourcesUtils.getString(R.string.act_video_comment_share));
            map.put("icon", R.mipmap.share_icon_black);
            list.add(map);

            Map<String, Object> map1 = new HashMap<>();
            map1.put("title", ResourcesUtils.getString(R.string.act_video_comment_definition));
            map1.put("icon", R.mipmap.video_quality_icon);
            list.add(map1);

            Map<String, Object> map2 = new HashMap<>();
            map2.put("title", ResourcesUtils.getString(R.string.share_report));
            map2.put("icon", R.mipmap.share_report);
            list.add(map2);

            CommonTipDialog dialog= new CommonTipDialog(mContext, list, new CommonTipDialog.DialogClick() {
                @Override
                public void clickOne() {
                    share();
                }

                @Override
                public void clickTwo() {
                    showDefinition();
                }

                @Override
                public void clickThree() {
                    BusinessUtils.startVideoReportActivity(mContext, 1, videoID);
                }

                @Override
                public void clickFour() {

                }

                @Override
                public void clickFive() {

                }

                @Override
                public void clickSix() {

                }

                @Override
                public void clickSeven() {

                }
            });
            // A popup can't be attached to the window of an activity that is already destroyed.
            if (!isDestroyed()) {
                // 80 is Gravity.BOTTOM, so the menu slides up from the bottom of the screen.
                dialog.showAtLocation(findViewById(R.id.ll_content), 80, 0, 0);
            }
        }else {
            Map<String, Object> map = new HashMap<>();
            map.put("title", ResourcesUtils.getString(R.string.act_video_comment_share));
            map.put("icon", R.mipmap.share_w_icon);
            list.add(map);

            Map<String, Object> map1 = new HashMap<>();
            map1.put("title", ResourcesUtils.getString(R.string.act_video_comment_definition));
            map1.put("icon", R.mipmap.video_quality_w_icon);
            list.add(map1);

            Map<String, Object> map2 = new HashMap<>();
            map2.put("title", ResourcesUtils.getString(R.string.share_report));
            map2.put("icon", R.mipmap.video_report_w_icon);
            list.add(map2);

            CommonTipDialog dialog = new CommonTipDialog(mContext,"TYPE_VIDEOFULL", list, new CommonTipDialog.DialogClick() {
                @Override
                public void clickOne() {
                    // Fullscreen is checked again at click time because the state may have changed
                    // since the menu opened.
                    if(videoPlayer.isIfCurrentIsFullscreen()){
                        onBackPressed();
                        share();
                    }else{
                        share();
                    }
                }

                @Override
                public void clickTwo() {
                    videoPlayer.showSwitchDialog();
                }

                @Override
                public void clickThree() {
                    BusinessUtils.startVideoReportActivity(mContext, 1, videoID);
                }

                @Override
                public void clickFour() {

                }

                @Override
                public void clickFive() {

                }

                @Override
                public void clickSix() {

                }

                @Override
                public void clickSeven() {

                }
            });
            if (!isDestroyed()) {
                // 5 is Gravity.RIGHT, so in fullscreen the menu sits on the right side.
                dialog.showAtLocation(findViewById(R.id.ll_content), 5, 0, 0);
            }
        }
    }


}
