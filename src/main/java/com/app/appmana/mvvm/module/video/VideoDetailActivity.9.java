package com.app.appmana.mvvm.module.video;
import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.app.appmana.R;
import com.app.appmana.acp.AcpHintDialog;
import com.app.appmana.acp.AcpPermission;
import com.app.appmana.acp.AcpPermissionOptions;
import com.app.appmana.acp.DiglogUtils;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.QiniuDouyinData;
import com.app.appmana.mvvm.module.video.bean.DownloadEvent;
import com.app.appmana.mvvm.module.video.bean.QiniuData;
import com.app.appmana.mvvm.module.video.bean.VideoBean;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.okhttp.body.ProgressResponseBody;
import com.app.appmana.net.okhttp.listener.ProgressUIListener;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.ui.widget.popwindow.VideoPopupWindow;
import com.app.appmana.ui.widget.progressdialog.DownloadProgressDialog;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.video.ComplexVideo;
import com.blankj.utilcode.util.StringUtils;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

/**
 * Video detail screen. It plays the video, toggles like and collect, opens a share popup, and
 * saves the video into DCIM/Camera, where it is registered with MediaStore.
 */
public class VideoDetailActivity extends BaseRxActivity {


    @BindView(R.id.act_video_detail_like_iv)
    ImageView act_video_detail_like_iv;

    @BindView(R.id.act_video_detail_like_tv)
    TextView act_video_detail_like_tv;

    @BindView(R.id.act_video_detail_like_ivs)
    ImageView mIvLikeImg;

    @BindView(R.id.tv_zan_text_count)
    TextView tv_zan_text_count;

    @BindView(R.id.videoPlayer)
    ComplexVideo videoPlayer;

    @BindView(R.id.webview)
    WebView webview_h5;

    private boolean isLike = false, isCollect = false;

    private int likeCount = 0, collectCount = 0;

    VideoPopupWindow photoPopWinText, photoPopWinFu;

    private Handler handler;

    private VideoBean videoBean;

    private int videoID;

    private boolean isPermission;

    /**
     * Does nothing until videoBean is set. editStatus 1 opens photoPopWinText and any other value
     * opens photoPopWinFu. If the chosen popup is null, nothing is shown and the window is not
     * dimmed.
     */
    private void share() {
        if (videoBean == null) {
            return;
        }
        if (editStatus == 1) {
            if (photoPopWinText != null) {

                // Showing the popup is posted to the current thread's looper, so it happens after
                // this method returns rather than inside it.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        photoPopWinText
                                .showAtLocation(findViewById(R.id.act_video_name),
                                        Gravity.BOTTOM, 0, 0);
                    }
                });
                // Dims the window while the popup is open. The dismiss listener below sets alpha
                // back to 1.
                Utils.backgroundAlpha(this);
                photoPopWinText.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // setAttributes must be called again, or the new alpha does not take
                        // effect.
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
            }
        } else {
            if (photoPopWinFu != null) {

                // Same deferred show as above, but through the shared handler field that onDestroy
                // clears.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        photoPopWinFu.showAtLocation(findViewById(R.id.act_video_name),
                                Gravity.BOTTOM, 0, 0);
                    }
                });
                Utils.backgroundAlpha(this);
                photoPopWinFu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
            }

        }

    }

    /**
     * Picks the share popup in share(): 1 selects photoPopWinText, anything else selects
     * photoPopWinFu.
     */
    int editStatus;

    /**
     * Only request code 1002 is handled here; every other code goes to the base class. On grant, a
     * DownloadEvent is posted, and downloadVideo receives it on the main thread.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1002) {
            if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                DownloadEvent event = new DownloadEvent();
                EventBus.getDefault().post(event);
            } else {
                Toast.makeText(this, getString(R.string.photo_permisson), Toast.LENGTH_SHORT).show();
            }


        } else
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Runs on the main thread for every DownloadEvent. It acts only when the static
     * DownloadEvent.action equals "downloadVideo". Because action is read from the class, the
     * event instance passed in carries no data here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadVideo(DownloadEvent event) {
        if (!DownloadEvent.action.equals("downloadVideo"))
            return;
        if (!Utils.lacksPermission(
                mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            DiglogUtils
                    .showMyAlertDialog(mContext)
                    .builder()
                    .setTitle(getString(R.string.open_write_permission))
                    .setMsg(getString(R.string.open_write_permission_detail))
                    .setNegativeButton(getString(R.string.later_say_text),
                            new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                }
                            })
                    .setPositiveButton(getString(R.string.haode),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Set before the system prompt appears, so the pause the
                                    // prompt causes leaves the player running.
                                    isPermission = true;
                                    AcpPermissionOptions.Builder builder = new AcpPermissionOptions.Builder();
                                    AcpPermission.getInstance(mContext)
                                            .request(builder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                            .build(),
                                                    new com.app.appmana.acp.AcpPermissionListener() {
                                                        @Override
                                                        public void onGranted() {
                                                            shareDownLoad();
                                                        }


                                                        @Override
                                                        public void onDismissAsk(int requestCode) {

                                                            DiglogUtils.showRationaleDialog(
                                                                    VideoDetailActivity.this,
                                                                    getString(R.string.rationnal_write_text));
                                                        }

                                                        @Override
                                                        public void
                                                        onDenied(List<String> permissions) {
                                                        }
                                                    });
                                }
                            }).show();

        } else {
            shareDownLoad();
        }
    }

    /**
     * With no downloadUrl yet, notifyTransCode asks the server for an address and starts the
     * download itself. Once it has stored a URL, later calls download that URL directly and skip
     * the server request.
     */
    public void shareDownLoad() {
        if (StringUtils.isEmpty(downloadUrl)) {
            notifyTransCode();
        } else {
            // enqueue runs the callbacks on an OkHttp worker thread, so the file is read and
            // written off the main thread. The progress callbacks below are the part that touches
            // the dialog.
            OkHttpClient client = new OkHttpClient();
            final Request.Builder builder = new Request.Builder();
            builder.url(downloadUrl);
            builder.get();
            Call call = client.newCall(builder.build());
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(final Call call, final Response response) throws IOException {

                    // Wrapping the body makes the read below report progress. These callbacks
                    // show, update and dismiss the dialog field.
                    BufferedSource source = new ProgressResponseBody(response.body(), new ProgressUIListener() {

                        @Override
                        public void onUIProgressStart(long totalBytes) {
                            super.onUIProgressStart(totalBytes);
                            dialog.show();
                        }

                        @Override
                        public void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed) {
                            // percent is a fraction, and the cast truncates: 0.375 shows as 37.
                            dialog.setProgressNum((int) (percent * 100));
                        }

                        @Override
                        public void onUIProgressFinish() {
                            super.onUIProgressFinish();
                            ToastUtils.showToast(getString(R.string.down_load_finish));
                            dialog.dismiss();
                        }
                    }).source();

                    // The target is <external storage>/DCIM/Camera/. mkdir creates only the last
                    // level, so DCIM has to exist already.
                    File saveFileDir = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM
                            + File.separator + "Camera" + File.separator);
                    if (!saveFileDir.exists())
                        saveFileDir.mkdir();
                    // The millisecond timestamp keeps each download under its own name, in the
                    // form mana_video_<millis>.mp4.
                    String filename = "mana_video_" + System.currentTimeMillis() + ".mp4";
                    File saveFile = new File(saveFileDir, filename);


                    // 创建对应的BufferedSink
                    BufferedSink sink = Okio.buffer(Okio.sink(saveFile));
                    // readAll pulls the whole body through the progress wrapper into the file, and
                    // the progress callbacks fire during this call.
                    source.readAll(sink);
                    // The flush has to come before getVideoContentValues, which reads the file
                    // length for _size. Unflushed bytes would be left out of that size.
                    sink.flush();
                    source.close();
                    ContentResolver localContentResolver = getContentResolver();
                    ContentValues localContentValues = getVideoContentValues(VideoDetailActivity.this, saveFile, System.currentTimeMillis());
                    // Inserting the row lists the file in the media library. The scan broadcast
                    // then asks the scanner to read the file's metadata.
                    Uri localUri = localContentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, localContentValues);
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri));
                }
            });
        }

    }

    private String downloadUrl;

    /**
     * Builds a MediaStore video row for paramFile. The file name fills title and display name, the
     * mime type is fixed to mp4, paramLong fills all three date columns, the absolute path goes in
     * _data and the current length goes in _size. paramContext is not read. Call this only after
     * the file is fully written, since the size is taken at call time.
     */
    public static ContentValues getVideoContentValues(Context paramContext, File paramFile, long paramLong) {
        ContentValues localContentValues = new ContentValues();
        localContentValues.put("title", paramFile.getName());
        localContentValues.put("_display_name", paramFile.getName());
        localContentValues.put("mime_type", "video/mp4");
        localContentValues.put("datetaken", Long.valueOf(paramLong));
        localContentValues.put("date_modified", Long.valueOf(paramLong));
        localContentValues.put("date_added", Long.valueOf(paramLong));
        localContentValues.put("_data", paramFile.getAbsolutePath());
        localContentValues.put("_size", Long.valueOf(paramFile.length()));
        return localContentValues;
    }


    OrientationUtils orientationUtils;

    DownloadProgressDialog dialog;

    /**
     * Asks the server, by videoID, for a downloadable address. cloudProgressDialog is shown for
     * the request and dismissed in both onError and onNext.
     */
    private void notifyTransCode() {
        cloudProgressDialog.show();
        RetrofitHelper.getInstance().getApiService().addMark1(String.valueOf(videoID)).compose(BasePresenter.<ResponseBody>getTransformer()).subscribe(new Observer<ResponseBody>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                cloudProgressDialog.dismiss();
                ToastUtils.showToast(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                cloudProgressDialog.dismiss();
                try {
                    String result = responseBody.string();

                    if (result != null && result.length() > 0) {
                        QiniuDouyinData qiniuDouyinData = JSON.parseObject(result, QiniuDouyinData.class);
                        // The outer JSON's data field is itself a JSON string, so it is parsed a
                        // second time.
                        QiniuData qiniuData = JSON.parseObject(qiniuDouyinData.data, QiniuData.class);
                        // If a resource is present, its s720 address becomes downloadUrl and the
                        // download goes through the same permission step. Otherwise downloadUrl is
                        // reset to empty, so the next shareDownLoad asks the server again.
                        if (qiniuData.resource != null) {


                            downloadUrl = GlideUtils.getVideoUrl(qiniuData.resource.s720);

                            if (!Utils.lacksPermission(
                                    mContext,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                DiglogUtils
                                        .showMyAlertDialog(mContext)
                                        .builder()
                                        .setTitle(getString(R.string.open_write_permission))
                                        .setMsg(getString(R.string.open_write_permission_detail))
                                        .setNegativeButton(getString(R.string.later_say_text),
                                                new View.OnClickListener() {

                                                    @Override
                                                    public void onClick(View v) {
                                                    }
                                                })
                                        .setPositiveButton(getString(R.string.haode),
                                                new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // The hint dialog stays open while the system prompt
                                                        // is showing. It is dismissed in onGranted and in
                                                        // onDismissAsk.
                                                        isPermission = true;
                                                        AcpHintDialog acpHintDialog = new AcpHintDialog(getResources().getString(R.string.acp_tilte_storage),
                                                                getResources().getString(R.string.acp_hint_storage));
                                                        acpHintDialog.show(getFragmentManager(), "acpHintDialog");

                                                        AcpPermissionOptions.Builder builder = new AcpPermissionOptions.Builder();
                                                        AcpPermission.getInstance(mContext)
                                                                .request(builder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                                                .build(),
                                                                        new com.app.appmana.acp.AcpPermissionListener() {
                                                                            @Override
                                                                            public void onGranted() {
                                                                                acpHintDialog.dismiss();
                                                                                saveVide(downloadUrl);

                                                                            }


                                                                            @Override
                                                                            public void onDismissAsk(int requestCode) {

                                                                                DiglogUtils.showRationaleDialog(
                                                                                        VideoDetailActivity.this,
                                                                                        getString(R.string.rationnal_write_text));
                                                                                acpHintDialog.dismiss();
                                                                            }

                                                                            @Override
                                                                            public void
                                                                            onDenied(List<String> permissions) {
                                                                            }
                                                                        });


                                                    }
                                                }).show();

                            } else {
                                saveVide(downloadUrl);
                            }
                        } else {
                            downloadUrl = "";

                            ToastUtils.showToast(ResourcesUtils.getString(R.string.act_video_tip));
                        }
                    } else {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.act_video_tip));
                    }

                } catch (IOException e) {
                    // A failure reading the body is only logged and no toast is shown.
                    // cloudProgressDialog has already been dismissed above.
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Same download, save and MediaStore registration as the direct branch of shareDownLoad, but
     * for the given url.
     */
    private void saveVide(String url) {
        OkHttpClient client = new OkHttpClient();
        final Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.get();
        Call call = client.newCall(builder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {

                BufferedSource source = new ProgressResponseBody(response.body(), new ProgressUIListener() {

                    @Override
                    public void onUIProgressStart(long totalBytes) {
                        super.onUIProgressStart(totalBytes);
                        dialog.show();
                    }

                    @Override
                    public void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed) {
                        dialog.setProgressNum((int) (percent * 100));
                    }

                    @Override
                    public void onUIProgressFinish() {
                        super.onUIProgressFinish();
                        ToastUtils.showToast(getString(R.string.down_load_finish));
                        dialog.dismiss();
                    }
                }).source();

                File saveFileDir = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM
                        + File.separator + "Camera" + File.separator);
                if (!saveFileDir.exists())
                    saveFileDir.mkdir();
                String filename = "mana_video_" + System.currentTimeMillis() + ".mp4";
                File saveFile = new File(saveFileDir, filename);

                // 创建对应的BufferedSink
                BufferedSink sink = Okio.buffer(Okio.sink(saveFile));
                source.readAll(sink);
                sink.flush();
                source.close();
                ContentResolver localContentResolver = getContentResolver();
                ContentValues localContentValues = getVideoContentValues(VideoDetailActivity.this, saveFile, System.currentTimeMillis());
                Uri localUri = localContentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, localContentValues);
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri));
            }
        });

    }

    /**
     * @param type       2.收藏or取消收藏  3.点赞or取消点赞
     * @param operatType 操作类型
     */
    private void operate(final int type, int operatType) {
        if (!BusinessUtils.checkLogin(mContext))
            return;
        Map<String, String> map = new HashMap<>();
        map.put("domainType", String.valueOf(operatType));
        map.put("type", String.valueOf(type));
        getApiService().likeCollection(String.valueOf(videoID), map)
                .compose(BasePresenter.<BaseDataBean>getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean dataBean, String code, String msg) {
                        switch (type) {
                            // Type 1 changes no local state.
                            case 1:

                                break;
                            case 2:
                                if (isCollect) {
                                    isCollect = false;
                                    // Keeps the count from going below zero.
                                    if (collectCount > 0)
                                        collectCount--;

                                }
                                break;
                            case 3:
                                if (isLike) {
                                    isLike = false;
                                    if (likeCount > 0)
                                        likeCount--;
                                    // Unliked look: grey #999999 with the like_count format. Both
                                    // view pairs (act_video_detail_like_* and
                                    // mIvLikeImg/tv_zan_text_count) must be updated together so
                                    // they show the same count.
                                    act_video_detail_like_iv.setImageResource(R.mipmap.video_detail_like);
                                    act_video_detail_like_tv.setTextColor(Color.parseColor("#999999"));
                                    act_video_detail_like_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_like_count), likeCount));
                                    mIvLikeImg.setImageResource(R.mipmap.video_detail_like);
                                    tv_zan_text_count.setTextColor(Color.parseColor("#999999"));
                                    tv_zan_text_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_like_count), likeCount));
                                    ToastUtils.showToast(getString(R.string.cancel_zan));
                                } else {
                                    isLike = true;
                                    likeCount++;
                                    // Liked look: blue #3664ED with the like_counted format,
                                    // applied to both view pairs.
                                    act_video_detail_like_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_like_counted), likeCount));

                                    act_video_detail_like_tv.setTextColor(Color.parseColor("#3664ED"));
                                    act_video_detail_like_iv.setImageResource(R.mipmap.video_detail_like_select);


                                    tv_zan_text_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_like_counted), likeCount));
                                    tv_zan_text_count.setTextColor(Color.parseColor("#3664ED"));
                                    mIvLikeImg.setImageResource(R.mipmap.video_detail_like_select);
                                    ToastUtils.showToast(getString(R.string.success_zan));
                                }


                                break;
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean dataBean, String code, String msg) {
                        // Only the "Unauthorized" code gets handling in this listener, by opening
                        // the login screen.
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));

    }


    @Override
    protected void onPause() {
        super.onPause();
        // When a permission prompt set isPermission, the pause it causes leaves the player playing
        // and clears the flag, so the following onResume runs normally.
        if (isPermission) {
            isPermission = false;
            return;
        }
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips one resume only if the flag is still set at this point, meaning no onPause cleared
        // it first.
        if (isPermission) {
            isPermission = false;
            return;
        }
        if (videoPlayer != null)
            videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        // Removes pending posts, such as the popup show from share(), so they do not run against a
        // destroyed activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // The WebView is blanked, stopped, stripped of JavaScript, cache and history, and detached
        // from its parent before destroy(). Destroying it while it is still attached to the view
        // tree is not supported.
        if (webview_h5 != null) {
            webview_h5.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webview_h5.stopLoading();
            webview_h5.getSettings().setJavaScriptEnabled(false);
            webview_h5.clearCache(true);
            webview_h5.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webview_h5.clearHistory();
            webview_h5.clearView();
            webview_h5.removeAllViews();
            ((ViewGroup) webview_h5.getParent()).removeView(webview_h5);
            webview_h5.destroy();
            webview_h5 = null;
        }
    }
}
