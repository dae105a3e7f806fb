/*
 * Runs the code-entry screen: it resends the code and then counts down, and checkCode sends the
 * entered code with the phone or email account to one of three requests chosen by type. Register
 * and ForgetPwd verify the code and open SetNewPwdActivity; Third merges in the stored platform
 * account and calls createThirdAccount; any other type goes to setPasswordLogin. After that call,
 * nickRepetition 1 leads to SetNickNameActivity, isNew 1 to SetPwdActivity, and otherwise to
 * loginSuccess or SetNickHeadViewModel. Every checkCode request uses CodeListener, and myHandler
 * has to be set before a code is resent.
 */
package com.app.appmana.mvvm.module.login.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.ObservableField;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.login.SetNickNameBean;
import com.app.appmana.bean.login.SetPasswordBean;
import com.app.appmana.bean.login.ThirdUserBean;
import com.app.appmana.bean.login.TokenUserBean;
import com.app.appmana.mvvm.module.login.view.SetNewPwdActivity;
import com.app.appmana.mvvm.module.login.view.SetNickNameActivity;
import com.app.appmana.mvvm.module.login.view.SetPwdActivity;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.AcManager;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.Map;

/**
 * 描述：填写验证码。type says what the code is for: "Login" and "GjLogin" log in with it,
 * "Register" and "ForgetPwd" go on to set a password, "Third" binds the phone to the platform
 * account kept in AcManager under type1.
 */
public class LoginCodeViewModel extends LoginPhoneViewModel {
    /**
     * Empty when the account is a phone; an empty phone makes every step here treat the account as
     * this email instead.
     */
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    /**
     * 0 means no error; CodeListener sets it to 1 on a "401" failure.
     */
    public ObservableField<Integer> err = new ObservableField<>(0);
    public ObservableField<String> title = new ObservableField<>("");
    /**
     * Seconds left before a resend is allowed; onCodeSent restarts it at 60.
     */
    public ObservableField<Integer> num = new ObservableField<>(60);
    /**
     * True while a resend is allowed; onCodeSent clears it when a code goes out.
     */
    public ObservableField<Boolean> mflage = new ObservableField<>(true);
    public ObservableField<String> btnTitle = new ObservableField<>();
    /**
     * Set by the screen; onCodeSent posts what 1001 to it one second after each send, so it must
     * not be null by then.
     */
    public Handler myHandler;

    public LoginCodeViewModel(Application application, Context context) {
        super(application);
        // Writes the static mContext shared by all view models, so constructing one replaces the
        // screen every view model starts activities and dialogs from.
        mContext = context;
    }

    @Override
    public void click(View view) {
        // While mflage is false, taps on the button do nothing; the agreement check of the parent
        // click is not repeated here.
        if (view.getId() == R.id.btn_getCode && mflage.get()) {
            getCode();
        }
    }

    /**
     * 重新获取验证码：手机号先过图形验证码，邮箱直接发送
     */
    @Override
    public void getCode() {
        if (phone.get().equals("")) {
            // account takes its email branch because phone is empty, giving phone set to the email
            // and type 2, and the captcha step is skipped.
            sendCode(account("", "", email.get()));
        } else {
            super.getCode();
        }
    }

    /**
     * 重新计时
     */
    @Override
    protected void onCodeSent() {
        // Replaces the parent's step that opens the code screen, since this screen is already
        // showing; it blocks resending and restarts the count instead.
        mflage.set(false);
        num.set(60);
        Message message = Message.obtain();
        message.what = 1001;
        myHandler.sendMessageDelayed(message, 1000);
    }

    /**
     * 校验验证码，按 type 继续
     */
    public void checkCode() {
        if (code.get().equals("")) {
            ToastUtils.showToast(ResourcesUtils.getString(R.string.login_phonecode_err));
            return;
        }
        // The area code is ignored for email accounts, because account reads it only when phone is
        // not empty.
        Map<String, String> map = account(areaCode.get(), phone.get(), email.get());
        map.put("code", code.get());
        // Register and ForgetPwd both go to the same checkCode request and, on "OK", to
        // SetNewPwdActivity.
        if ("Register".equals(type.get()) || "ForgetPwd".equals(type.get())) {
            getApiService().checkCode(map).compose(BasePresenter.getTransformer())
                    .subscribe(new DkSubscriber<>(mContext, true, new CodeListener<TokenUserBean>() {
                        @Override
                        public void onSuccess(TokenUserBean data, String code, String msg) {
                            if (code.equals("OK")) {
                                // No user id exists yet on this path, so setPassword is given
                                // null.
                                setPassword(SetNewPwdActivity.class, null);
                            } else {
                                ToastUtils.showToast(msg);
                            }
                        }
                    }));
        } else if ("Third".equals(type.get())) {
            // type1 names the platform whose account AcManager stored; when none is found, the
            // request carries only the account fields and the code.
            Map<String, String> account = AcManager.getInstance().getAccount(type1.get());
            if (account != null) {
                map.putAll(account);
            }
            getApiService().createThirdAccount(map).compose(BasePresenter.getTransformer())
                    .subscribe(new DkSubscriber<>(mContext, true, new CodeListener<ThirdUserBean>() {
                        @Override
                        public void onSuccess(ThirdUserBean data, String code, String msg) {
                            if (!code.equals("OK")) {
                                ToastUtils.showToast(msg);
                            } else if (data.nickRepetition == 1) {
                                setNickName(data.userId, data.nickName);
                            } else {
                                // Otherwise the session is stored through loginSuccess and
                                // AcManager.closeThirdLogin runs.
                                LoginViewModel.loginSuccess(data.userId, data.token);
                                AcManager.getInstance().closeThirdLogin();
                            }
                        }
                    }));
        } else {
            // Login and any unrecognized type take this branch.
            getApiService().setPasswordLogin(map).compose(BasePresenter.getTransformer())
                    .subscribe(new DkSubscriber<>(mContext, true, new CodeListener<TokenUserBean>() {
                        @Override
                        public void onSuccess(TokenUserBean data, String code, String msg) {
                            if (!code.equals("OK")) {
                                ToastUtils.showToast(msg);
                            } else if ("GjLogin".equals(type.get())) {
                                if (data.nickRepetition == 1) {
                                    setNickName(data.userId, data.nickName);
                                } else {
                                    LoginViewModel.loginSuccess(data.userId, data.token);
                                    AcManager.getInstance().closeLoginGjPhone();
                                }
                            } else if (data.isNew == 1) {
                                // 新用户先设置密码
                                setPassword(SetPwdActivity.class, data.userId);
                            } else {
                                // Known users hand the token data and type to loginOrSetHead,
                                // which finishes from there.
                                SetNickHeadViewModel.loginOrSetHead(data, type.get());
                            }
                        }
                    }));
        }
    }

    /**
     * Carries everything the password screen needs to continue: the account, the verified code,
     * the type and the user id when one exists.
     */
    private void setPassword(Class<?> cls, Long userId) {
        SetPasswordBean bean = new SetPasswordBean();
        bean.userId = userId;
        bean.areaCode = areaCode.get();
        bean.phone = phone.get();
        bean.email = email.get();
        bean.code = code.get();
        bean.type = type.get();
        // 2 when phone is empty (an email account) and 1 otherwise, the same values account puts
        // in "type".
        bean.type1 = phone.get().equals("") ? 2 : 1;
        BusinessUtils.startWithBean(mContext, cls, bean);
    }

    /**
     * The nickname screen receives the suggested name and the type, so it knows which login is
     * being finished.
     */
    private void setNickName(Long userId, String nickName) {
        SetNickNameBean bean = new SetNickNameBean();
        bean.userId = userId;
        bean.nickName = nickName;
        bean.type = type.get();
        BusinessUtils.startWithBean(mContext, SetNickNameActivity.class, bean);
    }

    /**
     * A wrong code ("401") marks the input instead of a toast; typing again clears it.
     */
    private abstract class CodeListener<T> extends DkListener<T> {
        @Override
        public void onFailure(T data, String code, String msg) {
            // Only the exact code "401" sets err; every other failure shows the server message.
            if (code.equals("401")) {
                err.set(1);
            } else {
                ToastUtils.showToast(msg);
            }
        }
    }
}
