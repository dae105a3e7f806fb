/*
 * Drives registration by phone or email and reuses LoginPhoneViewModel for the code requests.
 * click handles the area picker, the phone/email tab and the get-code button, and passes every
 * other view to the parent. Get code first validates the chosen account and then requires the
 * agreement. It then asks the server through checkRegister whether the account is free, and only a
 * free account leads to a code request. onCodeSent then opens the code screen, using the parent's
 * navigation for phone and a map built here for email.
 */
package com.app.appmana.mvvm.module.login.viewmodel;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：注册。activ picks the account: 0 phone, 1 email. A new account gets a code (a phone
 * after the image captcha) and goes on to the code screen with type "Register".
 */
public class RegisterViewModel extends LoginPhoneViewModel {
    public ObservableField<String> emailUrl = new ObservableField<>("");
    public ObservableField<Integer> activ = new ObservableField<>(0);
    public int areaCodeTextColor = R.color.black_2;

    /**
     * mContext is set here because the parent constructor receives only the application. type
     * "Register" is what the parent's requests and the code screen see.
     */
    public RegisterViewModel(Application application, Context context) {
        super(application);
        mContext = context;
        type.set("Register");
    }

    @Override
    public void click(View view) {
        switch (view.getId()) {
            case R.id.cv_areaSelect:
                // The current code and name are handed to the area picker so it can show the
                // present choice.
                Map<String, String> map = new HashMap<>();
                map.put("code", areaCode.get());
                map.put("title", areaName.get());
                BusinessUtils.startAreaActivity(mContext, map);
                break;
            case R.id.tv_phone:
                activ.set(0);
                break;
            case R.id.tv_mail:
                activ.set(1);
                break;
            case R.id.btn_getCode:
                // activ 0 uses the parent's phone validator and any other value uses the email
                // check. The agreement is checked only after the account passes.
                if (activ.get() == 0 ? validator() : validatorEmail()) {
                    if (!cbxUrl.get()) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.register_user_hint2));
                    } else {
                        checkRegister();
                    }
                }
                break;
            default:
                super.click(view);
                break;
        }
    }

    private boolean validatorEmail() {
        if (!emailUrl.get().trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            ToastUtils.showToast(ResourcesUtils.getString(R.string.register_title4));
            return false;
        }
        return true;
    }

    /**
     * 校验账号是否可用：true 未注册
     */
    private void checkRegister() {
        Map<String, String> map = new HashMap<>();
        // The server type matches SetPwdViewModel's account kinds: 1 for a phone, sent without its
        // area code, and 2 for an email.
        if (activ.get() == 0) {
            map.put("phoneOrEmail", phone.get().trim());
            map.put("type", String.valueOf(1));
        } else {
            map.put("phoneOrEmail", emailUrl.get().trim());
            map.put("type", String.valueOf(2));
        }
        getApiService().checkPhoneOrEmail(map).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, true, new DkListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data, String code, String msg) {
                        // data true means the account is free. A non-"OK" code shows the server
                        // message, and false shows the already-registered hint. Only a free
                        // account goes on, by phone to the parent's getCode and by email to
                        // sendEmailCode.
                        if (!code.equals("OK")) {
                            ToastUtils.showToast(msg);
                        } else if (!data) {
                            ToastUtils.showToast(ResourcesUtils.getString(R.string.register_user_exist));
                        } else if (activ.get() == 0) {
                            getCode();
                        } else {
                            sendEmailCode();
                        }
                    }

                    @Override
                    public void onFailure(Boolean data, String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                }));
    }

    //邮箱验证码
    private void sendEmailCode() {
        // The parent's account map is built with only the email filled and is then passed to its
        // sendCode.
        sendCode(account("", "", emailUrl.get().trim()));
    }

    @Override
    protected void onCodeSent() {
        // Phone registrations keep the parent's navigation. Email opens the code screen with the
        // address, the current type and type1 "2", which marks an email account.
        if (activ.get() == 0) {
            super.onCodeSent();
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("email", emailUrl.get().trim());
            map.put("type", type.get());
            map.put("type1", "2");
            BusinessUtils.startPhoneCodeActivity(mContext, map);
        }
    }
}
