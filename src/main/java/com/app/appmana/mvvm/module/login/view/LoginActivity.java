/*
 * Runs the login screen with a background video and three social sign-in buttons for WeChat, QQ
 * and Weibo. A tap works only while the view model's cbxUrl flag is true. It asks the UMeng SDK
 * for that platform's user info, and authListener turns the returned map into request parameters
 * for the app server's thirdLogin call. On success the server's userId is added and everything
 * goes to LoginViewModel.thirdLogin. Error dialogs are driven by Integer events on EventBus,
 * registered in initView and unregistered in onDestroy. A separate WeChat path (registerWeChat,
 * getAccessToken, getWeChatUserInfo, sendData) uses the WeChat SDK and web API directly and ends
 * at the same server call.
 */
package com.app.appmana.mvvm.module.login.view;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.login.BaseVideoActivity;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.bean.login.ThirdUserBean;
import com.app.appmana.databinding.ALoginBinding;
import com.app.appmana.mvvm.module.login.viewmodel.LoginViewModel;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.statusbar.StatusBarUtil;
import com.app.appmana.utils.tool.MMkvUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.dialog.AccountPwdErrDialog;
import com.app.appmana.view.dialog.PhoneErrDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseVideoActivity {
    // viewmodel
    private LoginViewModel viewModel;
    // view
    private ALoginBinding binding;
    private boolean flag = false;


    @Override
    protected void init(Bundle savedInstanceState) {
        // viewdatabinding
        binding = DataBindingUtil.setContentView(this, R.layout.a_login);
        // The view model is created and bound before initView runs, because the click handlers
        // read viewModel.cbxUrl and the checkbox setup writes through binding.
        viewModel = new LoginViewModel(getApplication());
        binding.setViewModel(viewModel);
        // The view model keeps its own reference to this activity; onRestart sets it again.
        viewModel.mContext = this;
        // Fills the inherited videoView field from the binding before initView, whose first step
        // is super.initView.
        videoView = binding.videoview;
        initView();
    }


    @Override
    protected int setLayout() {
        // Same layout that init inflates through data binding.
        return R.layout.a_login;
    }

    @Override
    public void initView() {
        super.initView();
        // One listener instance serves all three platform buttons and tells them apart by view id.
        ClickListener click = new ClickListener();
        binding.ivWechat.setOnClickListener(click);
        binding.ivQq.setOnClickListener(click);
        binding.ivWeibo.setOnClickListener(click);
        UMShareConfig config = new UMShareConfig();
        // UMeng is told to run platform authorization on every getPlatformInfo call, so onComplete
        // gets a fresh access_token with the profile.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(mContext).setShareConfig(config);
        // EB
        ebRegister();
        // Restores the agreement checkbox from the saved APP_CHECKURL value. With 0, or nothing
        // saved (default 0), it stays unchecked; any other number checks it.
        if (SPUtils.getInt("APP_CHECKURL", 0) == 0) {
            binding.cbxUrl.setChecked(false);
        } else {
            binding.cbxUrl.setChecked(true);
        }

    }

    public void onHide() {
        // Makes the status bar transparent through StatusBarUtil.
        StatusBarUtil.setTransparent(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Broadcasts an EBModel carrying CANCEL on EventBus each time back leaves this screen,
        // after the base handling.
        EventBus.getDefault().post(new EBModel("CANCEL"));
    }

    @Override
    protected void onRestart() {
        // Points the view model back at this activity when the screen returns from the background,
        // before the base onRestart runs.
        viewModel.mContext = this;
        super.onRestart();
    }

    @Override
    public void initDensity() {

    }


    @Override
    public BasePresenter setPresenter() {
        // No presenter; the screen works through LoginViewModel.
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops Integer events from reaching this activity once it is destroyed.
        ebUnRegister();
        // Releases the UMeng API obtained for this activity.
        UMShareAPI.get(this).release();
    }

    /**
     * Runs on the main thread for each Integer posted on EventBus. 101 shows a password-error
     * dialog. 102 shows a phone-error dialog. 103 shows a dialog built from the login_check_state
     * and login_text_format strings. Any other value shows nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showAccountPwd(Integer type) {
        switch (type) {
            case 101:
                AccountPwdErrDialog dialog = new AccountPwdErrDialog(ResourcesUtils.getString(R.string.login_pwd_err_content), ResourcesUtils.getString(R.string.login_pwd_err_title), new AccountPwdErrDialog.DialogClick() {
                    @Override
                    public void affirmCLick() {
                    }
                });
                dialog.show(getFragmentManager(), "D_ERR_PWD");
            break;
            case 102:
                PhoneErrDialog dialog1 = new PhoneErrDialog(ResourcesUtils.getString(R.string.login_phone_err_content), ResourcesUtils.getString(R.string.login_phone_err_title), new PhoneErrDialog.DialogClick() {
                    @Override
                    public void leftClick() {
                    }

                    @Override
                    public void rightCLick() {
                        // The right button opens the phone login flow through BusinessUtils; the
                        // left button's handler does nothing here.
                        BusinessUtils.startGJPhoneLogin(mContext);
                    }
                });
                dialog1.show(getFragmentManager(), "D_ERR_PHONE");
            break;
            case 103:
                AccountPwdErrDialog dialog2 = new AccountPwdErrDialog(ResourcesUtils.getString(R.string.login_check_state), ResourcesUtils.getString(R.string.login_text_format), new AccountPwdErrDialog.DialogClick() {
                    @Override
                    public void affirmCLick() {
                    }
                });
                // Reuses the D_ERR_PWD tag of case 101. Control then reaches default, which only
                // breaks.
                dialog2.show(getFragmentManager(), "D_ERR_PWD");
            default:
                break;
        }
    }

    /**
     * WeChat SDK handle, created and registered in registerWeChat.
     */
    private IWXAPI msgApi;

    private void requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runtime grants exist only from Android 6.0, so older versions skip the request.
            // Request code 123 is the one onRequestPermissionsResult checks.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS, Manifest.permission.SET_DEBUG_APP, Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_APN_SETTINGS}, 123);
        }
    }

    private class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_wechat:
                    // Each platform follows the same rule: the UMeng request starts only while
                    // cbxUrl is true; otherwise a register_user_hint2 toast is shown and nothing
                    // else happens.
                    if (viewModel.cbxUrl.get()) {
                        UMShareAPI.get(mContext).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);

                    } else {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.register_user_hint2));
                    }
                    break;
                case R.id.iv_qq:
                    if (viewModel.cbxUrl.get()) {
                        UMShareAPI.get(mContext).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ, authListener);

                    } else {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.register_user_hint2));
                    }
                    break;
                case R.id.iv_weibo:
                    if (viewModel.cbxUrl.get()) {
                        // Weibo goes through UMeng's SINA platform. The case then reaches default,
                        // which only breaks.
                        UMShareAPI.get(mContext).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.SINA, authListener);
                    } else {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.register_user_hint2));
                    }
                default:
                    break;
            }
        }
    }

    /**
     * After platform authorization, sends the user's profile to the server to log in.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Builds the server request from UMeng's result map, picking the branch by platform
            // name. Missing keys are put as null values. WeChat and QQ send openid and unionid.
            // Weibo sends uid as openId and no unionId. Every branch sends access_token as token,
            // plus name, profile_image_url, and the whole map's toString as rawdata.
            Map<String, String> requParams = new HashMap<>();
            if (platform.getName().equals(SHARE_MEDIA.WEIXIN.getName())) {
                requParams.put("client", "wechat");
                requParams.put("openId", data.get("openid"));
                requParams.put("unionId", data.get("unionid"));
                requParams.put("token", data.get("access_token"));
                requParams.put("nickname", data.get("name"));
                requParams.put("avatar", data.get("profile_image_url"));
                requParams.put("rawdata", data.toString());
                // The server call finishes after onComplete has returned; requParams is captured
                // by the callback and reused there.
                getApiService().thirdLogin(requParams)
                        .compose(BasePresenter.getTransformer())
                        .subscribe(new DkSubscriber<>(mContext, false, new DkListener<ThirdUserBean>() {
                            @Override
                            public void onSuccess(ThirdUserBean result, String code, String jsonStr) {
                                // The server's userId is added to the same map, so
                                // viewModel.thirdLogin receives every sent field plus userId.
                                requParams.put("userId", String.valueOf(result.userId));
                                viewModel.thirdLogin("wechat", requParams, result);

                            }

                            @Override
                            public void onFailure(ThirdUserBean result, String code, String jsonStr) {
                                // A server-side failure shows the response text as the toast.
                                ToastUtils.showToast(jsonStr);
                            }
                        }));


            } else if (platform.getName().equals(SHARE_MEDIA.QQ.getName())) {
                // The QQ and Weibo branches keep the token and id in mAccessToken and mOpenId; the
                // WeChat branch leaves them unchanged.
                mAccessToken = data.get("access_token");
                mOpenId = data.get("openid");
                requParams.put("client", "qq");
                requParams.put("openId", data.get("openid"));
                requParams.put("unionId", data.get("unionid"));
                requParams.put("token", data.get("access_token"));
                requParams.put("nickname", data.get("name"));
                requParams.put("avatar", data.get("profile_image_url"));
                requParams.put("rawdata", data.toString());
                getApiService().thirdLogin(requParams)
                        .compose(BasePresenter.getTransformer())
                        .subscribe(new DkSubscriber<>(mContext, false, new DkListener<ThirdUserBean>() {
                            @Override
                            public void onSuccess(ThirdUserBean result, String code, String jsonStr) {
                                requParams.put("userId", String.valueOf(result.userId));
                                viewModel.thirdLogin("qq", requParams, result);
                            }

                            @Override
                            public void onFailure(ThirdUserBean result, String code, String jsonStr) {
                                ToastUtils.showToast(jsonStr);
                            }
                        }));
            } else if (platform.getName().equals(SHARE_MEDIA.SINA.getName())) {
                mAccessToken = data.get("access_token");
                // Weibo identifies users by uid, which fills both mOpenId and the openId
                // parameter.
                mOpenId = data.get("uid");
                requParams.put("client", "weibo");
                requParams.put("openId", data.get("uid"));
                requParams.put("token", data.get("access_token"));
                requParams.put("nickname", data.get("name"));
                requParams.put("avatar", data.get("profile_image_url"));
                requParams.put("rawdata", data.toString());
                getApiService().thirdLogin(requParams)
                        .compose(BasePresenter.getTransformer())
                        .subscribe(new DkSubscriber<>(mContext, false, new DkListener<ThirdUserBean>() {
                            @Override
                            public void onSuccess(ThirdUserBean result, String code, String jsonStr) {
                                requParams.put("userId", String.valueOf(result.userId));
                                viewModel.thirdLogin("weibo", requParams, result);
                            }

                            @Override
                            public void onFailure(ThirdUserBean result, String code, String jsonStr) {
                                ToastUtils.showToast(jsonStr);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only the Weibo subscriber overrides onError, and it defers to
                                // DkSubscriber's default handling.
                                super.onError(e);
                            }
                        }));
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // An authorization error and a user cancel show the same login-failed toast.
            ToastUtils.showToast(getResources().getString(R.string.mine_user_login_failed));
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {
            ToastUtils.showToast(getResources().getString(R.string.mine_user_login_failed));
        }
    };

    /**
     * Starts WeChat's own login through the WeChat SDK: creates the API and registers the app id
     * with it.
     */
    private void registerWeChat() {
        msgApi = WXAPIFactory.createWXAPI(mContext, "WECHAT_APP_ID", true);
        msgApi.registerApp("WECHAT_APP_ID");
        // Only when the WeChat app is installed is a snsapi_userinfo authorization request sent;
        // otherwise an install prompt toast appears.
        if (msgApi.isWXAppInstalled()) {
            //req for auth
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "mvwl-";
            //sendreq
            msgApi.sendReq(req);
        } else {
            Toast.makeText(this, R.string.install_weixin_two, Toast.LENGTH_SHORT).show();
        }
    }

    /*
     * get newaccesstoken
     * */
    private String mOpenId, mAccessToken;

    /**
     * Exchanges a WeChat authorization code for tokens through the OAuth access_token endpoint.
     * enqueue is asynchronous, so onResponse runs on an OkHttp background thread.
     */
    private void getAccessToken(String code) {
        String path = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=WECHAT_APP_ID&secret=WECHAT_APP_SECRET&code=" + code + "&grant_type=authorization_code";
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url(path);
        builder.get();
        // A network failure is ignored. A missing field makes getString throw; that is caught and
        // printed, and the chain stops before getWeChatUserInfo.
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject responseData = new JSONObject(response.body().string());
                    String accessToken = responseData.getString("access_token");
                    String refreshToken = responseData.getString("refresh_token");
                    String openId = responseData.getString("openid");
                    String unionid = responseData.getString("unionid");
                    // access_token and openid are saved to MMKV before the profile request starts.
                    MMkvUtils.putString("access_token", accessToken);
                    MMkvUtils.putString("openid", openId);
                    getWeChatUserInfo(accessToken, openId, unionid);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Fetches the WeChat profile for this token and openid, again asynchronously on OkHttp's
     * thread. The parsed JSON goes to sendData with the access token, which sendData sends as
     * token.
     */
    private void getWeChatUserInfo(String accessToken, String openId, String unionid) {
        Map<String, String> param = new HashMap<>();
        param.put("access_token", accessToken);
        param.put("openid", openId);
        String path = "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openId;
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url(path);
        builder.get();
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Any exception here, including a body that is not JSON, is caught and
                    // printed, and sendData is not called.
                    JSONObject responseData = new JSONObject(response.body().string());
                    sendData(responseData, unionid, accessToken);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Maps the WeChat profile JSON onto the same fields the UMeng path sends and posts them to
     * thirdLogin. The parameter named refreshToken receives the access token from
     * getWeChatUserInfo.
     */
    private void sendData(JSONObject responseData, String unionid, String refreshToken) {
        Map<String, String> map = new HashMap<String, String>();
        // If a key such as unionid is missing, the JSONException stops filling at that key, and
        // the request still goes out with the entries put so far.
        try {
            map.put("client", "wechat");
            map.put("openId", responseData.getString("openid"));
            map.put("unionId", responseData.getString("unionid"));
            map.put("token", refreshToken);
            map.put("nickname", responseData.getString("nickname"));
            // Deletes each backslash-slash pair from headimgurl. The result is written back into
            // the JSON, so rawdata and avatar hold the same URL.
            String headimgurl = responseData.getString("headimgurl").replace("\\/", "");
            map.put("avatar", headimgurl);
            responseData.put("headimgurl", headimgurl);
            map.put("rawdata", responseData.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        for (String key : map.keySet()) {
        }
        getApiService().thirdLogin(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, false, new DkListener<ThirdUserBean>() {
                    @Override
                    public void onSuccess(ThirdUserBean result, String code, String jsonStr) {
                        // As in the UMeng path, the server userId is added before handing off to
                        // viewModel.thirdLogin as the wechat client.
                        map.put("userId", String.valueOf(result.userId));
                        viewModel.thirdLogin("wechat", map, result);
                    }

                    @Override
                    public void onFailure(ThirdUserBean result, String code, String jsonStr) {
                        ToastUtils.showToast(jsonStr);
                    }
                }));
    }

    @Override
    protected int getStatusBarColor() {
        // Black status bar; with black font turned off, its icons stay light.
        return R.color.black;
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to UMeng, which needs it to finish the platform
        // authorization it opened and then call authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Acts only on request code 123 from requestPermissions, and only when the first
        // permission in the batch was granted.
        if (requestCode == 123) {
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                int result = grantResults[1];
            }
        }
    }

    private void showWaringDialog() {
        // Shows a notice whose OK button opens this app's system settings page. The page is
        // addressed by a package URI built from this app's package name, where permissions can be
        // changed.
        new AlertDialog.Builder(this).setTitle(getString(R.string.nitcie_title)).setMessage(getString(R.string.persimmion_nitice)).setPositiveButton(getString(R.string.dialog_date_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //Permissionfalse，gotoapplicationsetting
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        }).show();
    }

    private void isExpireAccessToken(String access_token, String openID) {
        Map<String, String> param = new HashMap<>();
        param.put("access_token", access_token);
        param.put("openid", openID);
    }

    private void refreshAccessToken() {
        Map<String, String> arguments = new HashMap<String, String>();

    }
}
