/*
 * Drives the account-and-password login screen: click sends each tapped view to another login
 * screen, to the agreement pages through openTreaty, or to validation followed by the login
 * request. validator checks the input in a fixed order and reports each problem as a toast or as
 * an integer event on the default EventBus, and login runs only when every check passes. The other
 * login view models also use loginSuccess and thirdLogin. loginSuccess stores the user and
 * broadcasts a profile refresh and the token, and thirdLogin either logs a bound third-party
 * account in or sends it to phone binding.
 */
package com.app.appmana.mvvm.module.login.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableField;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.bean.login.SetPhoneBean;
import com.app.appmana.bean.login.ThirdUserBean;
import com.app.appmana.bean.login.TokenUserBean;
import com.app.appmana.mvvm.base.ManaBaseViewModel;
import com.app.appmana.mvvm.event.ActionEvent;
import com.app.appmana.mvvm.module.login.view.ForgetPasswordActivity;
import com.app.appmana.mvvm.module.login.view.LoginPhoneActivity;
import com.app.appmana.mvvm.module.login.view.RegisterActivity;
import com.app.appmana.mvvm.module.login.view.SetPhoneActivity;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.AcManager;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：登录（账号密码登录）
 * userName is a phone number or an email. The LoginActivity dialogs are opened by posting 101
 * (wrong account or password), 102 (not a mainland phone number) or 103 (malformed account).
 */
public class LoginViewModel extends ManaBaseViewModel {
    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    /**
     * State of the agreement checkbox. It starts unchecked, so validator fails on it until the
     * user ticks the box.
     */
    public ObservableField<Boolean> cbxUrl = new ObservableField<>(false);

    public LoginViewModel(Application application) {
        super(application);
    }

    @Override
    public void click(View view) {
        // The base click runs for every view before the switch.
        super.click(view);
        switch (view.getId()) {
            case R.id.iv_close:
                ((Activity) mContext).onBackPressed();
                break;
            case R.id.tv_register:
                mContext.startActivity(new Intent(mContext, RegisterActivity.class));
                break;
            case R.id.tv_phone_login:
                mContext.startActivity(new Intent(mContext, LoginPhoneActivity.class));
                break;
            case R.id.tv_forget_pwd:
                mContext.startActivity(new Intent(mContext, ForgetPasswordActivity.class));
                break;
            case R.id.login:
                if (validator()) {
                    login();
                }
                break;
            default:
                // Any id not listed above goes to openTreaty. openTreaty ignores ids other than
                // its three agreement links, so an unknown view does nothing here.
                openTreaty(view.getId());
                break;
        }
    }

    /**
     * 用户协议、隐私政策、资质
     */
    public static void openTreaty(int id) {
        // Each link opens a web page titled with its resource string. An id that matches none of
        // the three branches has no effect.
        if (id == R.id.tv_open_url) {
            BusinessUtils.startWebViewActivity(mContext, "https://m.studio.example/treaty/1", ResourcesUtils.getString(R.string.db_user_agreement));
        } else if (id == R.id.tv_secret) {
            BusinessUtils.startWebViewActivity(mContext, "https://www.studio.example/treaty/3310", ResourcesUtils.getString(R.string.db_privacy_policy));
        } else if (id == R.id.qualifications) {
            BusinessUtils.startWebViewActivity(mContext, "https://www.studio.example/treaty/3355", ResourcesUtils.getString(R.string.db_qualifications));
        }
    }

    private boolean validator() {
        // The account is trimmed before any check, so spaces around it never count against the
        // length. The password is not trimmed, so a password made only of spaces passes the empty
        // check.
        String name = userName.get().trim();
        if (name.equals("")) {
            ToastUtils.showToast(ResourcesUtils.getString(R.string.login_phone_err));
            return false;
        }
        if (password.get().equals("")) {
            ToastUtils.showToast(ResourcesUtils.getString(R.string.login_pwd_empty));
            return false;
        }
        // An account that contains "@" is taken as an email and skips the digit and length checks;
        // no email format check happens here. Any other account must be all digits and exactly 11
        // long. For example, "12a" posts 103 and a 12-digit number posts 102.
        if (!name.contains("@")) {
            if (!name.matches("[0-9]+")) {
                EventBus.getDefault().post(103);
                return false;
            }
            // 非大陆手机号，去国际手机号登录
            if (name.length() != 11) {
                EventBus.getDefault().post(102);
                return false;
            }
        }
        // The agreement is checked last, so the user sees input errors before the agreement hint.
        if (!cbxUrl.get()) {
            ToastUtils.showToast(ResourcesUtils.getString(R.string.register_user_hint2));
            return false;
        }
        return true;
    }

    private void login() {
        Map<String, String> map = new HashMap<>();
        // The trimmed account that passed validation is sent; the password is sent exactly as
        // typed.
        map.put("userName", userName.get().trim());
        map.put("password", password.get());
        getApiService().login(map).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, true, new DkListener<TokenUserBean>() {
                    @Override
                    public void onSuccess(TokenUserBean data, String code, String msg) {
                        // A success response whose code is not "OK" only shows the server message.
                        // On "OK" the user is stored first, and then the phone login screens are
                        // closed.
                        if (code.equals("OK")) {
                            loginSuccess(data.userId, data.token);
                            AcManager.getInstance().closeLoginPhone();
                        } else {
                            ToastUtils.showToast(msg);
                        }
                    }

                    @Override
                    public void onFailure(TokenUserBean data, String code, String msg) {
                        // 账号或密码错误
                        if (code.equals("401")) {
                            EventBus.getDefault().post(101);
                        } else {
                            ToastUtils.showToast(msg);
                        }
                    }
                }));
    }

    /**
     * 第三方登录：已绑定的账号直接登录，否则先绑定手机号。The platform's fields are kept in
     * AcManager under the client's name until the phone is confirmed (LoginCodeViewModel).
     */
    public void thirdLogin(String client, Map<String, String> map, ThirdUserBean bean) {
        // Any value other than 1, including 0, keeps the platform fields under the client name. It
        // then opens phone binding with a bean whose type is "Third" and whose type1 is the
        // client, so the next screens can tell this flow apart from registration or password
        // reset.
        if (bean.bindingRepetition == 1) {
            loginSuccess(bean.userId, bean.token);
            AcManager.getInstance().closeThirdLogin();
        } else {
            AcManager.getInstance().replaceAccount(client, map);
            SetPhoneBean phoneBean = new SetPhoneBean();
            phoneBean.userId = bean.userId;
            phoneBean.type = "Third";
            phoneBean.type1 = client;
            BusinessUtils.startWithBean(mContext, SetPhoneActivity.class, phoneBean);
        }
    }

    /**
     * Stores the user the way the app reads it (SPUtils USER_ID and token, sent by RetrofitHelper),
     * lets the waiting screens replay what needed the login and the open web pages take the token.
     */
    public static void loginSuccess(Long userId, String token) {
        // The user is stored before either event is posted, so a subscriber that reads SPUtils
        // while handling them already sees the new login.
        SPUtils.setUser(userId, token);
        EventBus.getDefault().post(new EBModel(EBModel.REFREASH_MINEINFO));
        ActionEvent event = new ActionEvent();
        // The "setAppToken" action carries the raw token as its data.
        event.setAction("setAppToken");
        event.setData(token);
        EventBus.getDefault().post(event);
    }
}
