/*
 * Lets a user attach a résumé file to a chosen record, either by picking a document on the device
 * or by handing off to a WeChat mini program. On the device path, the picker result is resolved to
 * a file path and size-checked. It then drives a chain: fetch an upload token, upload the file to
 * Qiniu storage while showing progress, register the returned storage key with the backend, and
 * finish with Constant.CODE_RESULT_13. The intent's "chose_id" and "type" travel with both paths.
 * The launcher registered during setup is unregistered in onDestroy.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.acp.AcpPermission;
import com.app.appmana.acp.AcpPermissionListener;
import com.app.appmana.acp.AcpPermissionOptions;
import com.app.appmana.acp.DiglogUtils;
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.net.RetrofitHelper2;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.Constant;
import com.app.appmana.utils.FilePathFromUriUtils;
import com.app.appmana.utils.FileUtils;
import com.app.appmana.utils.RxUtil;
import com.app.appmana.utils.Utils;
import com.app.appmana.utils.qiniu.QiNiuInitialize;
import com.app.appmana.utils.tool.ToastUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadOptions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 上传简历附件
 */
public class DeliveryResumeActivity extends BaseActivity {
    @BindView(R.id.ll_upload)
    LinearLayout mLLUpload;
    @BindView(R.id.ll_loading)
    LinearLayout mLLLoad;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_load)
    TextView mTvLoad;
    @BindView(R.id.progress_load)
    ProgressBar mProgress;


    private boolean isLoad = false;
    /**
     * Id of the target record from the intent, 0 when absent. It is sent as "id" to the backend
     * and as "id" in the mini program path.
     */
    long chose_id;
    /**
     * Taken from the intent's "type", 0 when absent. A value of 1 picks the single-attachment
     * title and any other value picks the list title. It is sent as "type" to the backend and as
     * "fileType" to the mini program.
     */
    int uploadType;

    @Override
    protected int setLayout() {
        return R.layout.activity_delivery_resume_main;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ActivityCollector.addActivity(this);
        initViews();
    }

    private void initViews() {
        uploadType = getIntent().getIntExtra("type", 0);
        if (uploadType == 1) {
            title.setText(getText(R.string.upload_resume_accessory));
        } else {
            title.setText(getText(R.string.upload_resume_accessory_list));
        }
        chose_id = getIntent().getLongExtra("chose_id", 0);
        // Registration has to happen before the activity reaches STARTED, and androidx throws if
        // it is attempted later. getFile only launches the launcher registered here.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Cancelled picks are ignored without any feedback.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Uri originalUri = result.getData().getData();
                            // A path that cannot be resolved from the content Uri comes back empty
                            // and ends in the get_file_error toast.
                            String filePath = FilePathFromUriUtils.getFileAbsolutePath(mContext, originalUri);
                            if (!TextUtils.isEmpty(filePath)) {
                                double size = Utils.getFilesSize(filePath, 3);
                                // Files whose size, as reported by Utils.getFilesSize, is 10 or
                                // more are rejected with a toast and never uploaded.
                                if (size < 10) {
                                    // Takes the text after the last slash as the display name,
                                    // e.g. "/storage/emulated/0/Download/cv.pdf" gives "cv.pdf".
                                    // With no slash, lastIndexOf is -1 and the whole path is kept.
                                    String fileTitle = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length());
                                    getQiNiuToken(filePath, fileTitle);

                                } else {
                                    ToastUtils.showToast(getString(R.string.ten_mb_text));
                                }
                            } else {
                                ToastUtils.showToast(getString(R.string.get_file_error));
                            }
                        }
                    }
                });
    }

    /**
     * First step of the upload chain. The request runs on a new thread and its result is handled
     * on the main thread, where the later callbacks touch views. Only a response code of "OK"
     * continues, with bean.data used as the upload token; any other code or an error shows its
     * message and stops.
     */
    public void getQiNiuToken(String path, String file_title) {
        RetrofitHelper2.getInstance().getApiService()
                .getQiNiuFileToken()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.rxNewSchedulerHelper(this, false))
                .subscribe(
                        bean -> {
                            if ("OK".equals(bean.code)) {
                                uploadQiNiu(path, bean.data, file_title);
                            } else {
                                ToastUtils.showToast(bean.message);
                            }
                        }, throwable -> {
                            ToastUtils.showToast(throwable.getMessage());
                        }
                );


    }

    public void uploadQiNiu(String sd_path, String token, String file_title) {
        // The key argument is null, and the key is read back from the upload response. That key,
        // not the local path, is what uploadFile sends to the backend as "path".
        QiNiuInitialize.getSingleton().put(new File(FileUtils.getFilePath(mContext, sd_path)), null, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // a failed upload delivers no response body
                if (response == null) {
                    // Restores the picker row that the progress callback may have hidden, and
                    // prefers the upload library's error text over the generic message.
                    mLLLoad.setVisibility(View.GONE);
                    mLLUpload.setVisibility(View.VISIBLE);
                    ToastUtils.showToast(info.error != null ? info.error : getString(R.string.get_file_error));
                    return;
                }
                try {
                    String fileKey = response.get("key").toString();
                    uploadFile(fileKey, file_title, sd_path);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new UploadOptions(null, null, false
                , new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                // Rounds the fraction to two decimals before scaling, e.g. 0.504 becomes "0.50"
                // and then 50. Locale.US keeps the decimal separator a dot, so parseDouble accepts
                // the text in any device locale.
                String resultPercent = String.format(Locale.US, "%.2f", percent);
                int progressInt = (int) (Double.parseDouble(resultPercent) * 100);
                // Early callbacks below 0.005 round to 0 and leave the picker shown. The first
                // positive value swaps in the progress row and the uploading title.
                if (progressInt > 0) {
                    title.setText(getText(R.string.upload_resume_text));
                    mLLUpload.setVisibility(View.GONE);
                    mLLLoad.setVisibility(View.VISIBLE);
                    mTvLoad.setText(progressInt + " %");
                    mProgress.setProgress(progressInt);
                    mTvName.setText(file_title);
                }
            }
        }, null));
    }

    /**
     * Last step of the chain: registers the stored file with the backend. Here path is the storage
     * key from the upload and name is the display name cut from the local path.
     */
    private void uploadFile(String path, String name, String localPath) {

        JSONObject json = new JSONObject();
        try {
            json.put("name", name);
            json.put("path", path);
            json.put("id", chose_id);
            json.put("type", uploadType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getApiService().uploadResumeFile(Utils.convertToRequestJsonBody(json.toString())).compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber(mContext, false, new DkListener<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean data, String code, String msg) {
                // Only an "OK" code sets CODE_RESULT_13 and closes the screen; the result intent
                // carries no extras.
                if (code.equals("OK")) {
                    Intent intent = new Intent();
                    setResult(Constant.CODE_RESULT_13, intent);
                    finish();
                }
            }

            @Override
            public void onFailure(BaseDataBean data, String code, String msg) {
                // Backend rejections surface as a toast and the activity stays open.
                ToastUtils.showToast(msg);
            }
        }));
    }


    private void sendResume(int uid, long chose_id) {
        JSONObject json = new JSONObject();
        try {
            json.put("link", "");
            json.put("recruitId", chose_id);
            json.put("userId", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getApiService().sendResume(Utils.convertToRequestJsonBody(json.toString())).compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean data, String code, String msg) {
                if (code.equals("OK")) {
                    ToastUtils.showToast(msg);
                    finish();
                    EventBus.getDefault().post(new EBModel("wechat_recruit"));
                }
            }

            @Override
            public void onFailure(BaseDataBean data, String code, String msg) {
                ToastUtils.showToast(msg);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showToast(e.getMessage());
            }
        }));
    }

    @OnClick({R.id.rl_phone_upload, R.id.rl_wechat_upload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_wechat_upload:
                // Creates the WeChat API client and sends a launch request. The upload itself then
                // happens inside the mini program, not in this activity.
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始id
                // Builds the page path with the record id, the token from getToken(), a fixed
                // "type=app" and the upload type. For example, chose_id 42 and type 1 give
                // "pages/weChatLoad/index?id=42&token=…&type=app&fileType=1".
                req.path = "pages/weChatLoad/index?id=" + chose_id + "&token=" + getToken() + "&type=app"+"&fileType="+uploadType;
                req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
                break;
            case R.id.rl_phone_upload:
                AcpPermissionOptions.Builder builder1 = new AcpPermissionOptions.Builder();
                // The storage permission is requested first. Granting it leads to getFile, a
                // denial leaves the screen unchanged, and a dismissed ask shows a rationale
                // dialog.
                AcpPermission.getInstance(mContext).request(builder1.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).build(),
                        new AcpPermissionListener() {
                            @Override
                            public void onGranted() {
                                getFile();
                            }

                            @Override
                            public void onDenied(List<String> list) {

                            }

                            @Override
                            public void onDismissAsk(int i) {
                                DiglogUtils.showRationaleDialog(DeliveryResumeActivity.this, getString(R.string.open_write_permission_detail));
                            }

                        });
                break;
            default:
                break;
        }
    }


    ActivityResultLauncher<Intent> activityResultLauncher;


    /**
     * Requests the same permission again before opening the document picker. On grant it launches
     * the launcher registered in initViews, whose callback starts the upload chain.
     */
    private void getFile() {
        AcpPermissionOptions.Builder builder = new AcpPermissionOptions.Builder();
        AcpPermission.getInstance(mContext).request(builder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).build(),
                new AcpPermissionListener() {
                    @Override
                    public void onGranted() {
                        Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT);
                        intent1.addCategory(Intent.CATEGORY_OPENABLE);
                        intent1.setType("application/msword|application/vnd.openxmlformats-officedocument.wordprocessingml.document|application/vnd.ms-powerpoint|application/vnd.openxmlformats-officedocument.presentationml.presentation|application/pdf");
                        // EXTRA_MIME_TYPES limits the picker to Word (.doc, .docx), PowerPoint
                        // (.ppt, .pptx) and PDF documents.
                        intent1.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/msword"
                                , "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                                , "application/vnd.ms-powerpoint"
                                , "application/vnd.openxmlformats-officedocument.presentationml.presentation"
                                , "application/pdf"});
                        activityResultLauncher.launch(intent1);
                    }

                    @Override
                    public void onDenied(List<String> list) {

                    }

                    @Override
                    public void onDismissAsk(int i) {
                        DiglogUtils.showRationaleDialog(DeliveryResumeActivity.this, getString(R.string.rationnal_write_text));
                    }

                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is null only if setup never ran; unregistering drops the result callback so it
        // does not outlive the activity.
        if (activityResultLauncher != null) {
            activityResultLauncher.unregister();
        }
    }
}
