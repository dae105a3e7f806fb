package com.app.appmana.mvvm.module.video;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;

import butterknife.BindView;
import com.app.appmana.BaseApplication;
import com.app.appmana.R;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.mvvm.module.video.bean.CloseVideoEvent;
import com.app.appmana.mvvm.module.video.bean.VideoBean;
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
import com.app.appmana.view.video.ComplexVideo;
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
 * Video detail screen. It hosts the ComplexVideo player, wires up the player's toolbar and share
 * callbacks, and saves how far the video played when the user leaves.
 */
public class VideoDetailActivity extends BaseRxActivity {

    @BindView(R.id.videoPlayer)
    ComplexVideo videoPlayer;

    private int videoID;
    private Handler handler;
    private VideoBean videoBean;
    private String introduceContent;
    DownloadProgressDialog dialog;
    List<String> definitionList;
    int editStatus;
    MyUMAuthListener authListener;

    private void setItemClick() {
        // These callbacks go into a static field on BusinessUtils as well as to the player.
        // Because they are anonymous inner classes, the static field keeps a reference to this
        // activity until something replaces it.
        BusinessUtils.itemClick = new ComplexVideo.ItemClick() {
            @Override
            public void shareClick() {
                //点击了分享
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    //全屏
                    //先退出全屏
                    onBackPressed();
                    //再分享
                    share();
                } else {
                    share();
                }
            }

            @Override
            public void backClick() {
                //返回
                onBackPressed();
            }

            @Override
            public void moreClick() {
                //更多
                showMore();
            }

            @Override
            public void startClick() {
                // The left button stores 0 under SETTING_IS_VIDEO_PLAY and does not play. The
                // right button stores 1 and then starts playback.
                new FlowerDialog(getString(R.string.load_2g_3g_4g),
                        null,
                        getString(R.string.load_no),
                        getString(R.string.load_open),
                        new FlowerDialog.DialogClick() {
                            @Override
                            public void leftClick() {
                                SPUtils.setInt("SETTING_IS_VIDEO_PLAY", 0);
                            }

                            @Override
                            public void rightCLick() {
                                SPUtils.setInt("SETTING_IS_VIDEO_PLAY", 1);
                                videoPlayer.startPlayLogic();
                            }
                        }).show(getFragmentManager(), "flowerDialog");
            }
        };

        videoPlayer.setItemClick(BusinessUtils.itemClick);

        BusinessUtils.itemShareClick = new ComplexVideo.ItemShareClick() {
            @Override
            public void weixinShareClick() {
                // Until the video details arrive, a share tap is silently ignored.
                if (videoBean == null) {
                    return;
                }
                // Every share target links to a page built from videoID. The play record uses
                // videoBean.videoId instead.
                String targetUrl = "https://m.appsite.example/video/detail/" + videoID;
                // If the client app is missing, the user only sees a toast. Nothing is shared.
                if (PackMangerUtils.isWechatClientAvailable(mContext)) {
                    // When editStatus is 1, introduceContent becomes the description. For any
                    // other value, HTML tags are stripped from videoBean.introduction and that
                    // text is used.
                    if (editStatus == 1) {
                        UMengWxUrlShare(mContext, targetUrl, videoBean.title, introduceContent, ImageUtil.getHttpImageCompress(videoBean.thumb), SHARE_MEDIA.WEIXIN, VideoDetailActivity.this);
                    } else {
                        String s = Utils.delHTMLTag(videoBean.introduction);
                        UMengWxUrlShare(mContext, targetUrl, videoBean.title, s, ImageUtil.getHttpImageCompress(videoBean.thumb), SHARE_MEDIA.WEIXIN, VideoDetailActivity.this);
                    }
                } else {
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.install_weixin));
                }
            }

            @Override
            public void weixinFriendShareClick() {
                if (videoBean == null) {
                    return;
                }
                String targetUrl = "https://m.appsite.example/video/detail/" + videoID;
                if (PackMangerUtils.isWechatClientAvailable(mContext)) {
                    if (editStatus == 1) {
                        UMengWxUrlShare(mContext, targetUrl, videoBean.title, introduceContent, ImageUtil.getHttpImageCompress(videoBean.thumb), SHARE_MEDIA.WEIXIN_CIRCLE, VideoDetailActivity.this);
                    } else {
                        String s = Utils.delHTMLTag(videoBean.introduction);
                        UMengWxUrlShare(mContext, targetUrl, videoBean.title, s, ImageUtil.getHttpImageCompress(videoBean.thumb), SHARE_MEDIA.WEIXIN_CIRCLE, VideoDetailActivity.this);
                    }
                } else {
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.install_weixin));
                }
            }

            @Override
            public void weiboShareClick() {
                if (videoBean == null) {
                    return;
                }
                String targetUrl = "https://m.appsite.example/video/detail/" + videoID;
                if (PackMangerUtils.isWeiboClientAvailable(mContext)) {
                    if (editStatus == 1) {
                        UMengWxUrlShare(mContext, targetUrl, videoBean.title, introduceContent, ImageUtil.getHttpImageCompress(videoBean.thumb), SHARE_MEDIA.SINA, VideoDetailActivity.this);
                    } else {
                        String s = Utils.delHTMLTag(videoBean.introduction);
                        UMengWxUrlShare(mContext, targetUrl, videoBean.title, s, ImageUtil.getHttpImageCompress(videoBean.thumb), SHARE_MEDIA.SINA, VideoDetailActivity.this);

                    }
                } else {
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.install_weibo));
                }
            }

            @Override
            public void facebookShareClick() {
                if (videoBean == null) {
                    return;
                }
                String targetUrl = "https://m.appsite.example/video/detail/" + videoID;
                if (PackMangerUtils.isFacebookClientAvailable(mContext)) {
                    if (editStatus == 1) {
                        UMengWxUrlShare(mContext, targetUrl, videoBean.title, introduceContent, ImageUtil.getHttpImageCompress(videoBean.thumb), SHARE_MEDIA.FACEBOOK, VideoDetailActivity.this);
                    } else {
                        String s = Utils.delHTMLTag(videoBean.introduction);
                        UMengWxUrlShare(mContext, targetUrl, videoBean.title, s, ImageUtil.getHttpImageCompress(videoBean.thumb), SHARE_MEDIA.FACEBOOK, VideoDetailActivity.this);
                    }
                } else {
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.install_facebook));
                }
            }

            @Override
            public void twitterShareClick() {
                if (videoBean == null) {
                    return;
                }
                String targetUrl = "https://m.appsite.example/video/detail/" + videoID;
                if (PackMangerUtils.isTwitterClientAvailable(mContext)) {
                    // Twitter is the only target that checks authorization first. If the user is
                    // not authorized, this tap starts OAuth with authListener instead of sharing.
                    boolean isauthorize = UMShareAPI.get(mContext).isAuthorize(VideoDetailActivity.this, SHARE_MEDIA.TWITTER);
                    if (isauthorize) {
                        if (editStatus == 1) {
                            UMengWxUrlShare(mContext, targetUrl, videoBean.title, introduceContent, ImageUtil.getHttpImageCompress(videoBean.thumb), SHARE_MEDIA.TWITTER, VideoDetailActivity.this);
                        } else {
                            String s = Utils.delHTMLTag(videoBean.introduction);
                            UMengWxUrlShare(mContext, targetUrl, videoBean.title, s, ImageUtil.getHttpImageCompress(videoBean.thumb), SHARE_MEDIA.TWITTER, VideoDetailActivity.this);
                        }
                    } else {
                        UMShareAPI.get(BaseApplication.getContext()).doOauthVerify(VideoDetailActivity.this, SHARE_MEDIA.TWITTER, authListener);
                    }
                } else {
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.install_twitter));
                }
            }

            @Override
            public void repeatLoad() {
                //重新加载
                videoPlayer.setSourceFullscreen(0);
            }
        };
        videoPlayer.setItemShareClick(BusinessUtils.itemShareClick);
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (videoPlayer.isIfCurrentIsFullscreen()) {
            if (videoPlayer != null) {
                // Clicking the player's own fullscreen button exits fullscreen the normal way. The
                // back press ends here, so the screen stays open.
                videoPlayer.getFullscreenButton().performClick();
            }
            return;
        }
        //保存播放记录
        saveVideoPlayRecord();

        //销毁不显示
        videoPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        Intent intent = new Intent();
        // The caller gets RESULT_OK with data=1. It is set now, so it is ready when finish runs.
        intent.putExtra("data", 1);
        setResult(Activity.RESULT_OK, intent);
        // Closing waits 500 ms after the player is released, then fades out.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
            }
        }, 500);
    }

    private void saveVideoPlayRecord() {
        long currentPositionWhenPlaying = videoPlayer.getCurrentPositionWhenPlaying();
        // A position of 0 saves nothing. Otherwise the milliseconds are truncated to whole
        // seconds. For example, 95,400 ms is sent as playDuration "95".
        if (currentPositionWhenPlaying != 0) {
            Map params = new HashMap<>();
            params.put("videoId", String.valueOf(videoBean.videoId));
            params.put("deviceId", DeviceUtils.getOnlyDeviceID(mContext));
            params.put("source", "2");
            params.put("sourceUrl", "https://m.appsite.example/VideoPlayer?videoId=" + videoBean.videoId);
            params.put("playDuration", String.valueOf(currentPositionWhenPlaying / 1000));
            params.put("deviceInformation", DeviceInfoUtils.getDeviceInfo(mContext));
            params.put("network", DeviceInfoUtils.getNetworkTypeName());
            BusinessUtils.savePlayRecord(mContext, params);
        }
    }

    /**
     * This closes at once. Unlike onBackPressed, it saves no play record and sets no result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeVideo(CloseVideoEvent event) {
        GSYVideoManager.releaseAllVideos();
        finish();
    }

    private void showMore() {
        List<Map<String, Object>> listtab = new ArrayList<>();
        // Both branches offer share, definition and report, in that order, mapped to clickOne
        // through clickThree. clickFour to clickSeven have no entries. Outside fullscreen the menu
        // opens at the bottom with dark icons. In fullscreen it opens at the right, with white
        // icons and the "TYPE_VIDEOFULL" style.
        if (!videoPlayer.isIfCurrentIsFullscreen()) {
            //不是全屏
            Map<String, Object> map = new HashMap<>();
            map.put("title", ResourcesUtils.getString(R.string.act_video_comment_share));
            map.put("icon", R.mipmap.share_icon_black);
            listtab.add(map);
            Map<String, Object> map2 = new HashMap<>();
            map2.put("title", ResourcesUtils.getString(R.string.act_video_comment_definition));
            map2.put("icon", R.mipmap.video_quality_icon);
            listtab.add(map2);
            Map<String, Object> map3 = new HashMap<>();
            map3.put("title", ResourcesUtils.getString(R.string.share_report));
            map3.put("icon", R.mipmap.share_report);
            listtab.add(map3);
            CommonTipDialog commonTipDialog = new CommonTipDialog(mContext, listtab, new CommonTipDialog.DialogClick() {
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
                    if (videoBean != null) {
                        BusinessUtils.startVideoReportActivity(mContext, 1, videoBean.videoId);
                    }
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
            // The popup is shown only while the activity is still alive, because it needs a live
            // window to attach to.
            if (!isDestroyed()) {
                commonTipDialog.showAtLocation(findViewById(R.id.ll_content), Gravity.BOTTOM, 0, 0);
            }
        } else {
            //全屏
            Map<String, Object> map = new HashMap<>();
            map.put("title", ResourcesUtils.getString(R.string.act_video_comment_share));
            map.put("icon", R.mipmap.share_w_icon);
            listtab.add(map);
            Map<String, Object> map2 = new HashMap<>();
            map2.put("title", ResourcesUtils.getString(R.string.act_video_comment_definition));
            map2.put("icon", R.mipmap.video_quality_w_icon);
            listtab.add(map2);
            Map<String, Object> map3 = new HashMap<>();
            map3.put("title", ResourcesUtils.getString(R.string.share_report));
            map3.put("icon", R.mipmap.video_report_w_icon);
            listtab.add(map3);
            CommonTipDialog commonTipDialog = new CommonTipDialog(mContext, "TYPE_VIDEOFULL", listtab, new CommonTipDialog.DialogClick() {
                @Override
                public void clickOne() {
                    //分享
                    if (videoPlayer.isIfCurrentIsFullscreen()) {
                        //全屏
                        //先退出全屏
                        onBackPressed();
                        //再分享
                        share();
                    } else {
                        share();
                    }
                }

                @Override
                public void clickTwo() {
                    //清晰度
                    videoPlayer.showSwitchDialog();
                }

                @Override
                public void clickThree() {
                    //举报
                    BusinessUtils.startVideoReportActivity(mContext, 1, videoBean.videoId);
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
                commonTipDialog.showAtLocation(findViewById(R.id.ll_content), Gravity.RIGHT, 0, 0);
            }
        }
    }

    private void showDefinition() {
        List<Map<String, Object>> listTab = new ArrayList<>();
        // The list has one entry per definitionList item, in order. Tapping entry n selects source
        // position n-1. Only seven callbacks exist, mapped to positions 0 to 6.
        for (String s : definitionList) {
            Map<String, Object> map = new HashMap<>();
            map.put("title", s);
            listTab.add(map);
        }
        //可用选项
        final CommonTipDialog[] commonTipDialog = {null};
        commonTipDialog[0] = new CommonTipDialog(mContext, listTab, new CommonTipDialog.DialogClick() {
            @Override
            public void clickOne() {
                videoPlayer.setmSourcePosition(0);
            }

            @Override
            public void clickTwo() {
                videoPlayer.setmSourcePosition(1);
            }

            @Override
            public void clickThree() {
                videoPlayer.setmSourcePosition(2);
            }

            @Override
            public void clickFour() {
                videoPlayer.setmSourcePosition(3);
            }

            @Override
            public void clickFive() {
                videoPlayer.setmSourcePosition(4);
            }

            @Override
            public void clickSix() {
                videoPlayer.setmSourcePosition(5);
            }

            @Override
            public void clickSeven() {
                videoPlayer.setmSourcePosition(6);
            }
        });
        // The dialog is shown on a later turn of the message loop, not during the current call.
        handler.post(new Runnable() {
            @Override
            public void run() {
                commonTipDialog[0].showAtLocation(findViewById(R.id.ll_content), Gravity.BOTTOM, 0, 0);
            }
        });
    }
}
