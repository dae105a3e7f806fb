/*
 * Runs the settings screen: binds a PchSettingViewModel to the layout, dispatches row taps and
 * handles cache clearing, logout and app update checks. Clear-cache and logout taps post an
 * EBModel on EventBus instead of acting directly. This activity's own @Subscribe methods,
 * registered in initView and unregistered in onDestroy, then show a confirmation dialog and do the
 * work. An update check reads a version string on a background thread and compares its code with
 * the installed version code; when the string is empty it asks the server instead, and either path
 * may show a download dialog. The view model gets this activity as context plus its handler, and
 * message code 1005 on that handler starts a check.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebStorage;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;

import com.app.appmana.R;
import com.app.appmana.appdownload.DownloadAppManager;
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.CheckVersionBean;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.databinding.APchSettingBinding;
import com.app.appmana.mvvm.event.ActionEvent;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchSettingViewModel;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.CheckUtils;
import com.app.appmana.utils.DataCleanUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.VersionUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.dialog.DeleteDialog;
import com.app.appmana.view.dialog.LogoutTipDialog;
import com.app.appmana.view.dialog.UpdateVersionDialog;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//todo 设置
public class PchSettingActivity extends BaseActivity {
    
    
    private APchSettingBinding binding;
    private PchSettingViewModel viewModel;
    /**
     * Download dialog from the most recent showUploadDialog call; its cancel button dismisses
     * whichever instance is current.
     */
    private UpdateVersionDialog mDialog;
    
    @Override
    protected void init(Bundle savedInstanceState) {
        
        // DataBindingUtil sets the layout and returns its binding; setLayout reports the same
        // layout id.
        binding = DataBindingUtil.setContentView(this, R.layout.a_pch_setting);
        viewModel = new PchSettingViewModel(getApplication());
        // The view model keeps this activity as context and holds this handler. onRestart sets
        // mContext again.
        viewModel.mContext = this;
        viewModel.handler = handler;
        binding.setViewModel(viewModel);
        ActivityCollector.addActivity(this);
        initView();
    }
    
    @Override
    public void initView() {
        viewModel.viewTitle.set(getString(R.string.setting_title));
        // EventBus registration happens here, so the two @Subscribe methods below receive events
        // only after init; onDestroy undoes it.
        ebRegister();
    }
    
    @Override
    public void refreshTitle() {
        viewModel.viewTitle.set(getString(R.string.setting_title));
    }
    
    @Override
    protected int setLayout() {
        return R.layout.a_pch_setting;
    }
    
    @Override
    public BasePresenter setPresenter() {
        // There is no presenter; the version request goes through getApiService directly.
        return null;
    }
    
    /**
     * Shared tap handler for the settings rows, chosen by view id. Ids not listed are ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_about://todo 关于
                BusinessUtils.startAboutActivity(mContext);
                break;
            case R.id.ll_account_safe://todo 账户安全
                // The account screen opens only when checkLogin returns true.
                if (BusinessUtils.checkLogin(mContext)) {
                    BusinessUtils.startAccountActivity(mContext);
                }
                break;
            case R.id.ll_clear://todo 清除缓存
                // Clearing does not happen here. clearCatche on this activity receives the event
                // and asks for confirmation first.
                EventBus.getDefault().post(new EBModel("CLEAN_CATCH"));
                break;
            case R.id.ll_push://todo 消息通知
                BusinessUtils.startSetPush2(mContext);
                break;
            case R.id.rl_idea://todo 问题反馈
                BusinessUtils.openUrl(mContext, "http://manabang.mikecrm.com/YPFOLXo");
                break;
            case R.id.tv_logout_user://todo 退出登录
                BusinessUtils.LogoutExitActivity(mContext);
                break;
            case R.id.tv_logout:
                // The LOGOUT event reaches logout() below, which asks for confirmation. The
                // setAppToken action with empty data is posted right away, before the user
                // answers.
                EventBus.getDefault().post(new EBModel("LOGOUT"));
                ActionEvent resultEvent = new ActionEvent();
                resultEvent.setAction("setAppToken");
                resultEvent.setData("");
                EventBus.getDefault().post(resultEvent);
                break;
            case R.id.ll_language:
                BusinessUtils.startSetLanguage(mContext);
                break;
            case R.id.ll_check:
                if (viewModel != null) {
                    // Both branches run checkUpDate, and when isNew is false a toast also says the
                    // version is current. With no view model, only the toast appears.
                    if (viewModel.isNew.get()) {
                        checkUpDate();
                    } else {
                        checkUpDate();
                        ToastUtils.showToast(mContext.getString(R.string.current_version_new_text));
                    }
                } else {
                    ToastUtils.showToast(mContext.getString(R.string.current_version_new_text));
                }
                break;
        }
        
    }
    
    private String apkPath = "";
    
    /**
     * Built with no looper argument, so it uses the looper of the thread constructing the
     * activity, the main thread. Runnables the check thread posts here therefore open their
     * dialogs on the UI thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            // Only message code 1005 is handled; any other code is dropped.
            if (what == 1005) {
                checkUpDate();
            }
            
        }
    };
    
    private String version;
    private String localVersion, remoteVersion;
    /**
     * Download address shared by both check paths and read when the user confirms the download.
     */
    String downUrl = "";
    
    private void checkUpDate() {
        // Read on the calling thread before the worker starts, kept as a string and parsed back to
        // int for the comparison.
        localVersion = String.valueOf(VersionUtils.getLocalVersionCode(getApplicationContext()));
        new Thread(new Runnable() {
            @Override
            public void run() {
                String version = VersionUtils.getVersion();
                if (!TextUtils.isEmpty(version)) {
                    // The expected form is code;address. For example, 42;file.apk stores
                    // APP_VERSION 42 and sets downUrl to file.apk. A non-numeric first part leaves
                    // the stored code unchanged, and a string without ";" keeps both the earlier
                    // stored code and downUrl.
                    if (version.indexOf(";") >= 0) {
                        String[] parts = version.split(";");
                        String s = parts[0];
                        if (CheckUtils.isNumeric(s)) {
                            SPUtils.setInt("APP_VERSION", Integer.parseInt(s));
                        }
                        downUrl = version.split(";")[1];
                    }
                    if (localVersion != null) {
                        // Compares the stored code, so a code saved by an earlier check still
                        // counts, and 0 is used when none was saved. For example, stored 42
                        // against local 40 shows the dialog, while 40 against 40 does not.
                        String remoteVersion = String.valueOf(SPUtils.getInt("APP_VERSION", 0));
                        if (Integer.parseInt(remoteVersion) > Integer.parseInt(localVersion)) {
                            // The dialog touches the UI, so it is posted back to the handler's
                            // thread instead of being shown from the worker.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    showUploadDialog();
                                }
                            });
                        }
                    }
                } else {//从服务器 获取版本号
                    // getHttpVersion also runs on the handler's thread, so its request is
                    // subscribed from there.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            getHttpVersion(localVersion);
                        }
                    });
                }
            }
        }).start();
    }
    
    /**
     * 从网络获取 版本号
     */
    private void getHttpVersion(String code_version) {
        // Sends type 2 and the local version code. The reply's constraintVersion decides whether
        // to prompt.
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("currentVersion", code_version);
        getApiService().checkVersion(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, false, new DkListener<CheckVersionBean>() {
                    @Override
                    public void onSuccess(CheckVersionBean bean, String message, String code) {
                        String constraintVersion = bean.constraintVersion;
                        if (!TextUtils.isEmpty(constraintVersion)) {
                            // Dots are removed to turn a dotted version into one integer, so 1.2.5
                            // becomes 125, which is then compared as a plain number with the local
                            // version code.
                            constraintVersion = constraintVersion.replace(".", "");
                            if (CheckUtils.isNumeric(constraintVersion)) {
                                int version = Integer.parseInt(constraintVersion);
                                // Only a strictly higher code is saved and prompts. An equal or
                                // lower code, or an empty or non-numeric value, does nothing.
                                if (version > Integer.parseInt(code_version)) {
                                    //保存 版本
                                    SPUtils.setInt("APP_VERSION", version);
                                    // Saving the code makes later string-based checks compare
                                    // against it; the download address comes from the same reply.
                                    downUrl = bean.downloadAddress;
                                    showUploadDialog();
                                }
                            }
                        }
                    }
                    
                    // Failures are ignored and show no message.
                    @Override
                    public void onFailure(CheckVersionBean bean, String message, String code) {
                    }
                }));
        
    }
    
    private void showUploadDialog() {
        // 更新版本？
        mDialog = new UpdateVersionDialog(ResourcesUtils.getString(R.string.version_update), "MANA App", ResourcesUtils.getString(R.string.cancel), ResourcesUtils.getString(R.string.upload), new UpdateVersionDialog.DialogClick() {
            @Override
            public void leftClick() {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
            
            @Override
            public void rightCLick() {
                // Starts DownloadAppManager with downUrl as set by whichever check ran last.
                DownloadAppManager.getInstance(mContext).setApkName("MANA.apk").setApkUrl(downUrl).setSmallIcon(R.mipmap.mana_app_icon).download();
                
            }
        });
        mDialog.show(getFragmentManager(), "appDownLoad");
        
    }
    
    /**
     * 安装apk
     *
     * @param apkFilePath 安装包路径
     */
    private void installApkO(String apkFilePath) {// 先判断手机是否有权限安装
        // From Android O, installing an apk needs the unknown-sources grant. Without the grant the
        // user goes to CheckPermission, and onActivityResult retries the install afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getPackageManager().canRequestPackageInstalls()) {
                installApk(apkFilePath);
            } else {
                CheckPermission();
            }
        } else {
            installApk(apkFilePath);
        }
        
    }
    
    /*申请安装app的权限*/
    private final int PACK_REQ_CODE = 1002;
    
    private void installApk(String apkFilePath) {
        Intent intent = new Intent();
        // 执行动作
        intent.setAction(Intent.ACTION_VIEW);
        File file = new File(apkFilePath);
        // 执行的数据类型
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上, 进行通过FileProvider打开，提供路径给安装器
            // From Android N a file uri can't be handed to another app. A content uri from the
            // FileProvider with authority packageName.fileprovider is used instead, and it must
            // match a declared provider; read permission is granted with it.
            Uri contentUri = FileProvider.getUriForFile(mContext, AppUtils.getAppPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            
        }
        startActivity(intent);
    }
    
    private UpdateVersionDialog mDialog2;
    
    /**
     * Its confirm button opens the system page for this app's unknown-sources permission using
     * request code PACK_REQ_CODE, which onActivityResult checks.
     */
    private void CheckPermission() {
        mDialog2 = new UpdateVersionDialog(ResourcesUtils.getString(R.string.install_permission), "MANA App", ResourcesUtils.getString(R.string.cancel), ResourcesUtils.getString(R.string.open_set), new UpdateVersionDialog.DialogClick() {
            @Override
            public void leftClick() {
                if (mDialog2 != null) {
                    mDialog2.dismiss();
                }
            }
            
            @Override
            public void rightCLick() {
                if (mDialog2 != null) {
                    mDialog2.dismiss();
                }
                Uri packageURI = Uri.parse("package:" + AppUtils.getAppPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                startActivityForResult(intent, PACK_REQ_CODE);
            }
        });
        mDialog2.show(getFragmentManager(), "mDialog2");
    }
    
    /**
     * Every EBModel reaches both subscriber methods, so each one filters on content and ignores
     * all other values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logout(EBModel event) {
        if (event.content.equals("LOGOUT")) {
            LogoutTipDialog logoutTipDialog = new LogoutTipDialog(ResourcesUtils.getString(R.string.log_out_hint), ResourcesUtils.getString(R.string.logout_title), new LogoutTipDialog.DialogClick() {
                @Override
                public void leftClick() {
                
                }
                
                @Override
                public void rightCLick() {
                    // On confirm it clears the stored token and user id and removes the push
                    // alias. It then posts location and LOGOUT_EXIT events for other listeners,
                    // wipes WebView storage and closes this screen.
                    SPUtils.setString("TOKEN_KEY_PLACEHOLDER", "");
                    SPUtils.setLong("USER_ID", 0L);
                    JPushInterface.deleteAlias(PchSettingActivity.this, 1);
                    EventBus.getDefault().post(new EBModel("location"));
                    EventBus.getDefault().post(new EBModel("LOGOUT_EXIT"));
                    WebStorage.getInstance().deleteAllData();
                    finish();
                }
            });
            logoutTipDialog.show(getFragmentManager(), "logoutTipDialog_setting");
            
            
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearCatche(EBModel event) {
        if (event.content.equals("CLEAN_CATCH")) {
            DeleteDialog dialog = new DeleteDialog(ResourcesUtils.getString(R.string.setting_clear_title),
                    new DeleteDialog.DialogClick() {
                        @Override
                        public void leftClick() {
                        
                        }
                        
                        @Override
                        public void rightCLick() {
                            // viewModel.getCatch runs after the clear, so it sees the state
                            // clearAllCache left.
                            DataCleanUtils.clearAllCache(mContext);
                            if (viewModel != null) {
                                viewModel.getCatch();
                            }
                            ToastUtils.showToast(ResourcesUtils.getString(R.string.clean_cache_success));
                        }
                    });
            dialog.show(getFragmentManager(), "clean_catch");
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The install is retried only when the permission page returns RESULT_OK and an apk path
        // has been recorded; installApkO checks the grant again.
        if (resultCode == Activity.RESULT_OK && requestCode == PACK_REQ_CODE) {
            if (!StringUtils.isEmpty(apkPath)) {
                installApkO(apkPath);
            }
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to a destroyed activity.
        ebUnRegister();
    }
    
    @Override
    protected void onRestart() {
        super.onRestart();
        // Points the view model back at this activity when it returns from the background.
        viewModel.mContext = this;
    }
}
