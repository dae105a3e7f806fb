package com.app.appmana.douyin;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import androidx.activity.result.ActivityResultLauncher;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.app.appmana.MainTabActivity;
import com.app.appmana.R;
import com.app.appmana.acp.AcpPermission;
import com.app.appmana.acp.AcpPermissionListener;
import com.app.appmana.acp.AcpPermissionOptions;
import com.app.appmana.acp.DiglogUtils;
import com.app.appmana.base.BaseLazyFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.bean.ActivityDetailBean;
import com.app.appmana.bean.QiniuDouyinData;
import com.app.appmana.mvp.autoplay.PreloadManager;
import com.app.appmana.mvvm.module.video.bean.QiniuData;
import com.app.appmana.mvvm.module.video.bean.VideoBean;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.okhttp.body.ProgressResponseBody;
import com.app.appmana.net.okhttp.listener.ProgressUIListener;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.receiver.NetworkConnectChangedReceiver;
import com.app.appmana.ui.widget.progressdialog.DownloadProgressDialog;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.NetStateChangeObserver;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.WxShareAndLoginUtils;
import com.app.appmana.utils.tool.SharedPreferencesUtil;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.utils.umengshare.MyUMShareListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public class HomePlayerFragment extends BaseLazyFragment implements Observer, NetStateChangeObserver {
    private static Handler handler;
    @BindView(R.id.viewpager2)
    ViewPager2 viewpager2;
    ItemViewPagerAdapter pagerAdapter;
    private int mActCurrentPos;
    List<HomeDouyinTuiJianBean.HomeDouyinTuiJianInfo> dataLists;
    DownloadProgressDialog downloadDialog;
    private BottomSheetDialog commentInputDialog;
    private BottomSheetDialog bottomCollectDialog;
    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetDialog bottomShareDialog;
    private boolean isLoadDownLoad;
    private boolean isVideoFinish;
    private int videoID = 0;
    private ComplexDouyinListVideo mDouYinVideo;
    private PreloadManager mPreloadManager;
    private int changeBottomTab;
    private int currentTab; //为2时刷新视频
    //下载地址
    private String downloadUrl;
    private int mPage = 1;
    OrientationUtils orientationUtils;

    TimeCount timeCount;
    VideoAsyncTask videoAsyncTask;
    private void getVideoDetail(String videoId, final int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("videoId", videoId);
        getApiService().getIndexList(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, true, new DkListener<VideoBean>() {
                    @Override
                    public void onSuccess(VideoBean videoBean, String code, String msg) {
                        if ("OK".equals(code)) {
                            // The result is stored on the item at the position given with the
                            // request, not on mActCurrentPos. A reply that arrives after the user
                            // has swiped still lands on the item that asked for it.
                            dataLists.get(position).operationsManagementResponse.videoBean = videoBean;
                            pagerAdapter.notifyDataSetChanged();
                            // Cancel before start so the timer begins again for the detail that
                            // was just bound.
                            timeCount.cancel();
                            timeCount.start();
                        } else {
                            ToastUtils.showToast(msg);
                        }
                    }

                    @Override
                    public void onFailure(VideoBean videoBean, String code, String msg) {

                    }
                }));
    }

    private void getActivityDetail(String activityId, final int position) {//活动
        HashMap<String, String> map = new HashMap<>();
        map.put("activityId", activityId);
        getApiService().getDouyinActivityDetail(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, true, new DkListener<ActivityDetailBean>() {
                    @Override
                    public void onSuccess(ActivityDetailBean activityDetailsBean, String code, String msg) {
                        if ("OK".equals(code)) {
                            // Same pattern as the video detail: store on the requesting item,
                            // rebind, restart the timer. A failure leaves the item untouched.
                            dataLists.get(position).operationsManagementResponse.activityDetailBean = activityDetailsBean;
                            pagerAdapter.notifyDataSetChanged();
                            timeCount.cancel();
                            timeCount.start();
                        } else {
                            ToastUtils.showToast(msg);
                        }
                    }

                    @Override
                    public void onFailure(ActivityDetailBean activityDetailsBean, String code, String msg) {

                    }
                }));
    }

    private void getLiveDetail(String liveRoomId, final int position) {//直播
        getApiService().getDouyinLiveDetail(liveRoomId)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, true, new DkListener<DouyinLiveDetailBean>() {
                    @Override
                    public void onSuccess(DouyinLiveDetailBean douyinLiveDetailBean, String code, String msg) {
                        if ("OK".equals(code)) {
                            // Same pattern as the video detail, for a live room.
                            dataLists.get(position).operationsManagementResponse.liveDetailBean = douyinLiveDetailBean;
                            pagerAdapter.notifyDataSetChanged();
                            timeCount.cancel();
                            timeCount.start();
                        } else {
                            ToastUtils.showToast(msg);
                        }
                    }

                    @Override
                    public void onFailure(DouyinLiveDetailBean douyinLiveDetailBean, String code, String msg) {

                    }
                }));
    }

    private void subscribe(String roomId) {
        getApiService().subscribeLive(roomId)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mActivity, true, new DkListener<BaseResponseBean>() {
                    @Override
                    public void onSuccess(BaseResponseBean baseResponseBean, String code, String msg) {
                        ToastUtils.showToast(msg);
                        // The reply is applied to whatever item is current when it arrives. Both
                        // the operations card and the live list entry are marked, so either layout
                        // shows the subscribed state.
                        HomeDouyinTuiJianBean.operationsManagementResponseInfo operationsManagementResponseInfo = dataLists.get(mActCurrentPos).operationsManagementResponse;
                        if (operationsManagementResponseInfo != null) {
                            operationsManagementResponseInfo.liveDetailBean.isSub = 1;
                        }
                        HomeDouyinTuiJianBean.byteDanceLiveListResponseInfo byteDanceLiveListResponseInfo = dataLists.get(mActCurrentPos).byteDanceLiveListResponse;
                        if (byteDanceLiveListResponseInfo != null) {
                            byteDanceLiveListResponseInfo.isSub = 1;
                        }
                        pagerAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(BaseResponseBean baseResponseBean, String code, String msg) {
                        // On failure only the message is shown and no isSub value changes.
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    private void cancelSubscribe(String roomId) {
        getApiService().cancelSubscribeLive(roomId)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(getActivity(), true, new DkListener<BaseResponseBean>() {
                    @Override
                    public void onSuccess(BaseResponseBean baseResponseBean, String code, String msg) {
                        ToastUtils.showToast(msg);

                        // Mirror of subscribe: clears isSub on both shapes of the current item.
                        HomeDouyinTuiJianBean.operationsManagementResponseInfo operationsManagementResponseInfo = dataLists.get(mActCurrentPos).operationsManagementResponse;
                        if (operationsManagementResponseInfo != null) {
                            operationsManagementResponseInfo.liveDetailBean.isSub = 0;
                        }
                        HomeDouyinTuiJianBean.byteDanceLiveListResponseInfo byteDanceLiveListResponseInfo = dataLists.get(mActCurrentPos).byteDanceLiveListResponse;
                        if (byteDanceLiveListResponseInfo != null) {
                            byteDanceLiveListResponseInfo.isSub = 0;
                        }
                        pagerAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(BaseResponseBean baseResponseBean, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    MyUMShareListener listener;

    public void UMengWxUrlShare(Context context, String urls, String title, String description, String avatar, SHARE_MEDIA share_meida, Activity activity) {
        // subscribeOn(io) runs the avatar fetch off the main thread. observeOn(main) builds and
        // launches the share on the UI thread. An empty avatar or a failed fetch falls back to the
        // default mipmap.
        Observable.create(emitter -> {//换线程
            if (!"".equals(avatar)) {
                Bitmap bitMBitmap = WxShareAndLoginUtils.getBitMBitmap(avatar);//转换bitmap
                if (bitMBitmap == null) {
                    bitMBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.userdefault);
                }
                emitter.onNext(bitMBitmap);
            } else {
                emitter.onNext(BitmapFactory.decodeResource(context.getResources(), R.mipmap.userdefault));
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(arg -> {
                    UMWeb web = new UMWeb(urls);//需要分享超链接
                    web.setTitle(title);//分享标题
                    UMImage umImage = new UMImage(context, avatar);//分享图片
                    umImage.compressFormat = Bitmap.CompressFormat.PNG;
                    web.setThumb(umImage);
                    web.setDescription(description);//分享描述
                    // Twitter gets plain text with the title and link joined by a newline, plus
                    // the image. Other platforms get a web card with title, thumbnail and
                    // description.
                    if (share_meida == SHARE_MEDIA.TWITTER) {
                        new ShareAction(activity)
                                .withText(title + "\n" + urls)
                                .withMedia(new UMImage(context, avatar))
                                .setPlatform(share_meida)
                                .setCallback(listener)
                                .share();
                    } else {
                        new ShareAction(activity)
                                .withText(" ")//分享描述
                                .withMedia(web)
                                .setPlatform(share_meida)//传入平台
                                .setCallback(listener)//回调监听器
                                .share();
                    }
                }, Throwable::printStackTrace);
    }

    private void downloadVideo() {//下载视频
        OkHttpClient okHttpClient = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url(downloadUrl);
        builder.get();
        Request request = builder.build();

        Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                isLoadDownLoad = false;
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Wrapping the body makes every read report progress to the listener. The dialog
                // is shown on start and updated as bytes arrive.
                ProgressResponseBody responseBody = new ProgressResponseBody(
                        response.body(), new ProgressUIListener() {
                    @Override
                    public void onUIProgressStart(long totalBytes) {
                        super.onUIProgressStart(totalBytes);
                        downloadDialog.show();
                    }

                    @Override
                    public void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed) {
                        // percent is a fraction, so 0.425 is shown as 42; the int cast truncates.
                        downloadDialog.setProgressNum((int) (percent * 100));
                        // isLoadDownLoad stays true while bytes arrive. It is cleared on finish or
                        // on a failed call.
                        isLoadDownLoad = true;
                    }

                    @Override
                    public void onUIProgressFinish() {
                        super.onUIProgressFinish();
                        ToastUtils.showToast(getString(R.string.down_load_finish));
                        downloadDialog.dismiss();
                        isLoadDownLoad = false;
                        // When isVideoFinish is set, the move to the next page happens here, once
                        // the file is complete. Every open bottom sheet is closed first so none is
                        // left over the next page. The flag is then cleared so the pager advances
                        // only once.
                        if (isVideoFinish) {
                            if (bottomCollectDialog.isShowing()) {
                                bottomCollectDialog.dismiss();
                            }
                            if (bottomSheetDialog.isShowing()) {
                                bottomSheetDialog.dismiss();
                            }
                            if (bottomShareDialog.isShowing()) {
                                bottomShareDialog.dismiss();
                            }
                            if (commentInputDialog.isShowing()) {
                                commentInputDialog.dismiss();
                            }
                            viewpager2.setCurrentItem(viewpager2.getCurrentItem() + 1);
                            isVideoFinish = false;
                        }
                    }
                });

                BufferedSource bufferedSource = responseBody.source();
                File file = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM
                        + File.separator + "Camera_douyin" + File.separator);
                // mkdir creates only the last folder, so DCIM must already exist for the file to
                // be written.
                if (!file.exists()) {
                    file.mkdir();
                }
                // A millisecond timestamp keeps each name distinct, e.g. "mana_video_douyin" +
                // 123456789 + ".mp4".
                String videoName = "mana_video_douyin" + System.currentTimeMillis() + ".mp4";
                File videoFile = new File(file, videoName);

                BufferedSink bufferedSink = Okio.buffer(Okio.sink(videoFile));
                // readAll pulls the whole body through the progress wrapper, so the progress
                // callbacks fire during this call. The sink is flushed before it is closed so the
                // last buffered bytes reach the file.
                bufferedSource.readAll(bufferedSink);
                bufferedSink.flush();
                bufferedSink.close();
                bufferedSource.close();

                ContentResolver localContentResolver = getActivity().getContentResolver();
                // Built only after the sink is closed, so SIZE reads the full length of the
                // written file.
                ContentValues localContentValues = getVideoContentValues(getActivity(), videoFile, System.currentTimeMillis());
                // The row is inserted and a scan is broadcast for its Uri so the gallery lists the
                // new video.
                Uri localUri = localContentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, localContentValues);
                mContext.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", localUri));
            }
        });
    }

    /**
     * Asks the server for a downloadable copy of videoID. The body is parsed twice: the outer
     * QiniuDouyinData carries its data field as a JSON string, which holds a QiniuData. The 720
     * resource becomes downloadUrl.
     */
    private void notifyTransCode() {
        cloudProgressDialog.show();
        RetrofitHelper.getInstance().getApiService().addMark1(String.valueOf(videoID))
                .compose(BasePresenter.getTransformer())
                .subscribe(new rx.Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        cloudProgressDialog.dismiss();
                        ToastUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody baseResponseBean) {
                        cloudProgressDialog.dismiss();
                        try {
                            String baseResponseBean1 = baseResponseBean.string();
                            if (baseResponseBean1 != null && baseResponseBean1.length() > 0) {
                                QiniuDouyinData qiniuData = JSON.parseObject(baseResponseBean1, QiniuDouyinData.class);
                                QiniuData netData = JSON.parseObject(qiniuData.data, QiniuData.class);
                                if (netData.resource != null) {
                                    downloadUrl = GlideUtils.getVideoUrl(netData.resource.s720);
                                    // When lacksPermission returns true the download starts at
                                    // once. Otherwise an explanation dialog comes first, and the
                                    // download only starts from onGranted.
                                    if (Utils.lacksPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {//有无权限
                                        downloadVideo();
                                    } else {
                                        DiglogUtils.showMyAlertDialog(mContext).builder()
                                                .setTitle(getString(R.string.open_write_permission))
                                                .setMsg(getString(R.string.open_write_permission_detail))
                                                .setNegativeButton(getString(R.string.later_say_text), new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                    }
                                                }).setPositiveButton(getString(R.string.haode), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Set just before the permission request. Whichever
                                                // of onPause or onResume runs first afterwards sees
                                                // the flag, clears it and returns early, so that one
                                                // lifecycle call neither pauses nor resumes the
                                                // player.
                                                isPermission = true;
                                                AcpPermissionOptions.Builder builder = new AcpPermissionOptions.Builder();

                                                AcpPermission.getInstance(mContext)
                                                        .request(
                                                                builder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                                        .build(), new AcpPermissionListener() {
                                                                    @Override
                                                                    public void onGranted() {
                                                                        downloadVideo();
                                                                    }

                                                                    @Override
                                                                    public void onDenied(List<String> permissions) {

                                                                    }

                                                                    @Override
                                                                    public void onDismissAsk(int requestCode) {
                                                                        DiglogUtils.showRationaleDialog(getActivity(), getString(R.string.rationnal_write_text));
                                                                    }
                                                                });


                                            }
                                        }).show();
                                    }
                                } else {
                                    // Cleared so a URL from an earlier video is not reused when
                                    // this one has no resource.
                                    downloadUrl = "";
                                    ToastUtils.showToast(ResourcesUtils.getString(R.string.act_video_tip));
                                }
                            } else {
                                ToastUtils.showToast(ResourcesUtils.getString(R.string.act_video_tip));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * One timestamp fills the taken, modified and added dates. DATA holds the absolute path and
     * SIZE the current file length, so call this after the file is fully written.
     */
    public static ContentValues getVideoContentValues(Context paramContext, File paramFile, long paramLong) {//得到视频ContentValues
        ContentValues localContentValues = new ContentValues();
        localContentValues.put(MediaStore.Video.Media.TITLE, paramFile.getName());
        localContentValues.put(MediaStore.Video.Media.DISPLAY_NAME, paramFile.getName());
        localContentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        localContentValues.put(MediaStore.Video.Media.DATE_TAKEN, paramLong);
        localContentValues.put(MediaStore.Video.Media.DATE_MODIFIED, paramLong);
        localContentValues.put(MediaStore.Video.Media.DATE_ADDED, paramLong);
        localContentValues.put(MediaStore.Video.Media.DATA, paramFile.getAbsolutePath());
        localContentValues.put(MediaStore.Video.Media.SIZE, paramFile.length());
        return localContentValues;
    }

    @Override
    public void onNetDisconnected() {
        // Only the dialog is dismissed, and only when it exists and is showing.
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
    }

    ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume and removed in onPause, so network callbacks arrive only
        // while this fragment is resumed.
        NetworkConnectChangedReceiver.registerObserver(this);
        if (isPermission) {
            isPermission = false;
            // Returning here also skips the key listener set below; the one from the previous
            // resume stays in place.
            return;
        }
        // The guard keeps get(mActCurrentPos) from running on an empty list.
        if (dataLists.size() > 0) {
            HomeDouyinTuiJianBean.operationsManagementResponseInfo operationsManagementResponseInfo = dataLists.get(mActCurrentPos).operationsManagementResponse;
            HomeDouyinTuiJianBean.activityResponseInfo activityResponseInfo = dataLists.get(mActCurrentPos).activityResponse;
            HomeDouyinTuiJianBean.byteDanceLiveListResponseInfo byteDanceLiveListResponseInfo = dataLists.get(mActCurrentPos).byteDanceLiveListResponse;
            // If the current item is an operations, activity or live card, the player is kept
            // paused. Only a plain video item may resume.
            if (null != operationsManagementResponseInfo || null != activityResponseInfo || null != byteDanceLiveListResponseInfo) {
                if (mDouYinVideo != null) {
                    mDouYinVideo.onVideoPause();
                }
            } else {
                // Resume only when the bottom tab is 0, currentTab is 2 and the stored "isLoad"
                // flag is true.
                if (changeBottomTab == 0) {
                    if (currentTab == 2) {
                        if (SharedPreferencesUtil.getInstance().getBoolean("isLoad")) {
                            if (mDouYinVideo != null) {
                                mDouYinVideo.onVideoResume();
                            }
                        }
                        if (SharedPreferencesUtil.getInstance().getBoolean("jump_report")) {
                            ((MainTabActivity) getActivity()).setExitAppListener(new MainTabActivity.OnExitAppListener() {
                                @Override
                                public void onItemClick() {
                                    if (mDouYinVideo != null && mDouYinVideo.isIfCurrentIsFullscreen()) {
                                        exitFullVideoScreen();
                                    }
                                    SharedPreferencesUtil.getInstance().putBoolean("jump_report", false);
                                }
                            });
                        }
                    }
                }
            }
        }

        // The view must be focusable and focused to receive the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();//获取焦点
        getView().setOnKeyListener(new View.OnKeyListener() {//设置Fragment的返回监听
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // In full screen, back leaves full screen and is consumed. Any other key
                        // or state returns false, so the activity handles it.
                        if (mDouYinVideo != null && mDouYinVideo.isIfCurrentIsFullscreen()) {
                            exitFullVideoScreen();
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    private boolean isPermission;

    @Override
    public void onPause() {
        super.onPause();
        NetworkConnectChangedReceiver.unRegisterObserver(this);

        if (isPermission) {
            isPermission = false;
            return;
        }

        // Pauses only under the same tab conditions that allow a resume in onResume.
        if (changeBottomTab == 0) {
            if (currentTab == 2) {
                if (mDouYinVideo != null) {
                    mDouYinVideo.onVideoPause();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Errors from unregistering are ignored, so destroy always goes on to release the
            // player and the rest.
            NetworkConnectChangedReceiver.unRegisterReceiver(mContext);
        } catch (Exception e) {
        }
        if (intentActivityResultLauncher != null)
            intentActivityResultLauncher.unregister();//ActivityResult注册后需要注销
        if (mDouYinVideo != null) {
            mDouYinVideo.release();
        }
        if (videoAsyncTask != null) {
            videoAsyncTask.cancel(true);
        }
        if (handler != null) {
            // Pending callbacks are dropped and the field nulled, so nothing queued runs after
            // destroy.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();

        mPreloadManager.removeAllPreloadTask();
        ObserverManager.getInstance().remove(this);
        ebUnRegister();
    }


    @Override
    public void updateData(String type, int currentTab) {
        this.currentTab = currentTab;
        // Only tab 2 resets paging to the first page and reloads both the recommended list and
        // live data.
        if (currentTab == 2) {
            mPage = 1;
            getRecommendData(true);
            getLiveData();
        }
    }

}
