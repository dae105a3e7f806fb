package com.app.appmana.mvvm.module.user.view;
import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.acp.AcpPermission;
import com.app.appmana.acp.AcpPermissionListener;
import com.app.appmana.acp.AcpPermissionOptions;
import com.app.appmana.acp.DiglogUtils;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseRxActivity;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.QiniuDouyinData;
import com.app.appmana.mvvm.module.user.bean.LookOrderVideoListBean;
import com.app.appmana.mvvm.module.video.adapter.CreatorAdapter;
import com.app.appmana.mvvm.module.video.bean.QiniuData;
import com.app.appmana.mvvm.module.video.bean.VideoBean;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.okhttp.body.ProgressResponseBody;
import com.app.appmana.net.okhttp.listener.ProgressUIListener;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.ui.widget.popwindow.ShareBean;
import com.app.appmana.ui.widget.popwindow.VideoPopupWindow;
import com.app.appmana.ui.widget.progressdialog.DownloadProgressDialog;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.video.ComplexLookOrderVideo;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import rx.Observer;

/**
 * Plays one ordered video and handles sharing, downloading to the gallery, like/collect toggles
 * and following its creators. videoID keys the share link and every request made here.
 */
public class LookOrderVideoActivity extends BaseRxActivity {
    private int videoID;
    @BindView(R.id.videoPlayer)
    ComplexLookOrderVideo videoPlayer;
    /**
     * 是否赞过
     */
    private boolean isLike = false;
    /**
     * 是否收藏过
     */
    private boolean isCollect = false;
    /**
     * 点赞数量
     */
    private int likeCount = 0;
    /**
     * 收藏数量
     */
    private int collectCount = 0;
    private boolean allowDownload;
    private String downloadUrl;
    OrientationUtils orientationUtils;
    private List<VideoBean.CreatorBean> creatorBeans;
    private CreatorAdapter creatorAdapter;
    int editStatus;
    LookOrderVideoListBean.LookOrderVideoListInfo lookOrderVideoListInfo;
    DownloadProgressDialog dialog;
    @BindView(R.id.act_video_detail_like_iv)
    ImageView act_video_detail_like_iv;
    @BindView(R.id.act_video_detail_like_tv)
    TextView act_video_detail_like_tv;
    @BindView(R.id.tv_zan_text_count)
    TextView tv_zan_text_count;
    @BindView(R.id.act_video_detail_like_ivs)
    ImageView mIvLikeImg;
    /**
     * 分享
     */
    private void share() {
        String shareUrl = "https://m.video-share.example/video/detail/" + videoID;
        LookOrderVideoListBean.LookOrderVideoListInfo bean=lookOrderVideoListInfo;
        // Without loaded video info there is nothing to share, so no popup is shown.
        if (bean==null){
            return;
        }
        // Both branches share the same popup. When editStatus is not 1, HTML tags are first
        // stripped from the introduction.
        if (editStatus == 1) {
            ShareBean shareBean = new ShareBean(shareUrl, lookOrderVideoListInfo.title, lookOrderVideoListInfo.introduction, lookOrderVideoListInfo.thumb, allowDownload == true, null);
            VideoPopupWindow popupWindow = new VideoPopupWindow(this, this, shareBean);
            popupWindow.showAtLocation(findViewById(R.id.act_video_name),
                    Gravity.BOTTOM, 0, 0);
            Utils.backgroundAlpha(this);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Resets window alpha to 1 when the popup closes, undoing the dimming applied
                    // when it opened.
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getWindow().setAttributes(lp);
                }
            });
        } else {
            String introduction = Utils.delHTMLTag(lookOrderVideoListInfo.introduction);
            ShareBean shareBean = new ShareBean(shareUrl, lookOrderVideoListInfo.title, introduction, lookOrderVideoListInfo.thumb, allowDownload == true, null);
            VideoPopupWindow popupWindow = new VideoPopupWindow(this, this, shareBean);
            popupWindow.showAtLocation(findViewById(R.id.act_video_name),
                    Gravity.BOTTOM, 0, 0);
            Utils.backgroundAlpha(this);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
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
    private void saveVide(String url) {
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.get();
        final Call call = client.newCall(builder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSource source = new ProgressResponseBody(response.body(), new ProgressUIListener() {
                    @Override
                    public void onUIProgressStart(long totalBytes) {
                        super.onUIProgressStart(totalBytes);
                        dialog.show();
                    }
                    @Override
                    public void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed) {
                        // percent is a fraction from 0 to 1 and the cast truncates, e.g. 0.456
                        // gives 45.
                        dialog.setProgressNum((int) (percent * 100));
                    }
                    @Override
                    public void onUIProgressFinish() {
                        super.onUIProgressFinish();
                        ToastUtils.showToast(LookOrderVideoActivity.this.getString(R.string.down_load_finish));
                        dialog.dismiss();
                    }
                }).source();
                // Files land in DCIM/Camera on external storage so the gallery lists them beside
                // camera videos.
                File targetFile = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator);
                if (!targetFile.exists()) {
                    targetFile.mkdir();
                }
                // The millisecond timestamp makes each name distinct, so repeated downloads of the
                // same video do not overwrite each other.
                String name = "mana_video_" + System.currentTimeMillis() + ".mp4";
                File saveFile = new File(targetFile, name);
                // The body is streamed straight to the file through the progress wrapper. The
                // dialog callbacks fire while readAll runs.
                BufferedSink sink = Okio.buffer(Okio.sink(saveFile));
                source.readAll(sink);
                // The sink is flushed before the content values are built, because
                // getVideoContentValues reads the file length. An unflushed buffer would record a
                // smaller SIZE.
                sink.flush();
                source.close();
                ContentResolver contentResolver = getContentResolver();
                ContentValues value = getVideoContentValues(LookOrderVideoActivity.this, saveFile, System.currentTimeMillis());
                // The file is registered with MediaStore first, and the returned uri is then
                // passed to the scan broadcast.
                Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, value);
                LookOrderVideoActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            }
        });
    }
    /**
     * Builds the MediaStore row for a saved video. TITLE and DISPLAY_NAME both take the file name,
     * and the three time columns all take paramLong unchanged. Call it only after the file is
     * fully written, since SIZE is read from disk here.
     */
    public static ContentValues getVideoContentValues(Context mContext, File paramFile, long paramLong) {
        ContentValues localContentValues = new ContentValues();
        localContentValues.put(MediaStore.Video.Media.TITLE, paramFile.getName());
        localContentValues.put(MediaStore.Video.Media.DISPLAY_NAME, paramFile.getName());
        localContentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        localContentValues.put("datetaken", paramLong);
        localContentValues.put(MediaStore.Video.Media.DATE_MODIFIED, paramLong);
        localContentValues.put(MediaStore.Video.Media.DATE_ADDED, paramLong);
        localContentValues.put(MediaStore.Video.Media.DATA, paramFile.getAbsolutePath());
        localContentValues.put(MediaStore.Video.Media.SIZE, paramFile.length());
        return localContentValues;
    }
    /**
     * 下载
     */
    private void notifyTransCode() {
        cloudProgressDialog.show();
        RetrofitHelper.getInstance().getApiService().addMark1(String.valueOf(videoID)).compose(BasePresenter.getTransformer()).subscribe(new Observer<ResponseBody>() {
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
                    String msg = responseBody.string();
                    if (msg != null && msg.length() > 0) {
                        // 从后台返回的json数据中取得data数据
                        QiniuDouyinData qiniuDouyinData = com.alibaba.fastjson.JSON.parseObject(msg, QiniuDouyinData.class);
                        // The outer object's data field is itself a JSON string, so it is parsed a
                        // second time into QiniuData. Parsing happens after the progress dialog is
                        // dismissed, so a parse failure leaves no dialog open.
                        QiniuData data = com.alibaba.fastjson.JSON.parseObject(qiniuDouyinData.data, QiniuData.class);
                        // Only the s720 resource is used for the download. A missing resource
                        // clears downloadUrl and shows the same tip as an empty response body.
                        if (data.resource != null) {
                            // 得到下载地址
                             downloadUrl = GlideUtils.getVideoUrl( data.resource.s720);
                            // The explanation dialog and the permission request run when
                            // Utils.lacksPermission returns false; otherwise the file is saved at
                            // once with no prompt.
                            if (!Utils.lacksPermission(mContext,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                DiglogUtils.showMyAlertDialog(mContext).builder()
                                        .setTitle(getString(R.string.open_write_permission))
                                        .setMsg(getString(R.string.open_write_permission_detail))
                                        .setNegativeButton(LookOrderVideoActivity.this.getString(R.string.later_say_text), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                            }
                                        })
                                        .setPositiveButton(LookOrderVideoActivity.this.getString(R.string.haode), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                AcpPermissionOptions.Builder builder = new AcpPermissionOptions.Builder();
                                                AcpPermission.getInstance(mContext).request(builder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).build(),
                                                        new AcpPermissionListener() {
                                                            @Override
                                                            public void onGranted() {
                                                                // Saving starts only from the grant callback. A
                                                                // denial does nothing, and "later" in the dialog
                                                                // also does nothing, so no download happens on those
                                                                // paths.
                                                                saveVide(downloadUrl);
                                                            }

                                                            @Override
                                                            public void onDenied(List<String> permissions) {

                                                            }

                                                            @Override
                                                            public void onDismissAsk(int requestCode) {
                                                                // Shown when the system will no longer ask, so the
                                                                // user can be pointed to settings instead.
                                                                DiglogUtils.showRationaleDialog(LookOrderVideoActivity.this,LookOrderVideoActivity.this.getString(R.string.rationnal_write_text));

                                                            }
                                                        });
                                            }
                                        }).show();

                            } else {
                                saveVide(downloadUrl);
                            }

                        }else {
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
     * position must index both creatorBeans and creatorAdapter, because success flips isFollow at
     * that index and refreshes only that row. A logged-out user is sent through checkLogin and no
     * request is made.
     */
    public void followUser(final int position , Long memberId) {
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        getApiService().followUser(String.valueOf(memberId)).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean response, String code, String msg) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.follow_success));
                        creatorBeans.get(position).isFollow = true;
                        creatorAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFailure(BaseDataBean response, String code, String msg) {
                        ToastUtils.showToast(msg);
                        // An "Unauthorized" code sends the user to login, after the server message
                        // has been shown.
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }
    /**
     * Mirror of followUser; on success isFollow is cleared at position.
     */
    public void unFollowUser(final int position , Long memberId) {
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        getApiService().unfollowUser(String.valueOf(memberId)).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean response, String code, String msg) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.unfollow_title));
                        creatorBeans.get(position).isFollow = false;
                        creatorAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFailure(BaseDataBean response, String code, String msg) {
                        ToastUtils.showToast(msg);
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }
    /**
     * 视频点赞、收藏操作
     * 2:收藏 3:点赞
     */
    private void operate(int type , int domainType) {
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("domainType", String.valueOf(domainType));
        param.put("type", String.valueOf(type));
        getApiService().likeCollection(String.valueOf(videoID), param)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true,
                        new DkListener<BaseDataBean>() {
                            @Override
                            public void onSuccess(BaseDataBean response, String code, String msg) {
                                if (type == 2) {
                                    if (isCollect) {
                                        //取消收藏
                                        isCollect = false;
                                        // The guard keeps the count from going below zero if the
                                        // local count is already 0.
                                        if (collectCount > 0) {
                                            collectCount--;
                                        }
                                    }
                                } else if (type == 3) {
                                    // Unliking resets both like views to the grey icon and the
                                    // like_count string. Liking sets the blue icon and the
                                    // like_counted string, so the two pairs of views always change
                                    // together.
                                    if (isLike) {//已点赞当前视频
                                        //取消赞
                                        isLike = false;
                                        if (likeCount > 0) {
                                            likeCount--;
                                        }
                                        act_video_detail_like_iv.setImageResource(R.mipmap.video_detail_like);
                                        act_video_detail_like_tv.setTextColor(Color.parseColor("#999999"));
                                        act_video_detail_like_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_like_count), likeCount));
                                        mIvLikeImg.setImageResource(R.mipmap.video_detail_like);
                                        tv_zan_text_count.setTextColor(Color.parseColor("#999999"));
                                        tv_zan_text_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_like_count),likeCount));
                                        ToastUtils.showToast(getString(R.string.cancel_zan));
                                    } else {
                                        isLike = true;
                                        likeCount++;
                                        act_video_detail_like_tv.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_like_counted), likeCount));
                                        act_video_detail_like_tv.setTextColor(Color.parseColor("#3664ED"));
                                        act_video_detail_like_iv.setImageResource(R.mipmap.video_detail_like_select);
                                        tv_zan_text_count.setText(String.format(ResourcesUtils.getString(R.string.act_video_comment_like_counted), likeCount));
                                        tv_zan_text_count.setTextColor(Color.parseColor("#3664ED"));
                                        mIvLikeImg.setImageResource(R.mipmap.video_detail_like_select);
                                        ToastUtils.showToast(getString(R.string.success_zan));
                                    }
                                }
                            }

                            @Override
                            public void onFailure(BaseDataBean response, String code, String msg) {
                                if (code.equals("Unauthorized")) {
                                    BusinessUtils.startLoginActivity(mContext);
                                }
                            }
                        }));
    }
    /**
     * Wraps a JSON string as a request body with UTF-8 declared in the content type.
     */
    private RequestBody convertToRequestJsonBody(String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        return body;
    }
    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player is null-checked before resuming.
        if (null!=videoPlayer){
            videoPlayer.onVideoResume();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the orientation listener only if one was created.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }
}
