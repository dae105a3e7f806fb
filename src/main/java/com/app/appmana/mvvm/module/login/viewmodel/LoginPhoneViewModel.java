/*
 * Requests an SMS code in three steps: getCode validates the number and fetches an image captcha,
 * showCaptcha shows it in CaptchaDialogFragment, and requestPhoneCode sends the phone with the
 * typed captcha through sendCode. A successful send calls onCodeSent, which here opens the code
 * screen with the account, type and type1, and which subclasses override. A CAPTCHA_ERROR failure
 * calls getCode again, so the user gets a new captcha image. account is the shared builder that
 * picks phone or email fields.
 */
package com.app.appmana.mvvm.module.login.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.mvvm.base.ManaBaseViewModel;
import com.app.appmana.mvvm.module.login.view.CaptchaDialogFragment;
import com.app.appmana.mvvm.module.login.view.RegisterActivity;
import com.app.appmana.mvvm.module.login.viewmodel.item.ImageCodeBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：手机验证码登录。The phone passes an image captcha, then the SMS code is sent and the
 * code screen (LoginCodeActivity) opens with type, which says what the code is for.
 */
public class LoginPhoneViewModel extends ManaBaseViewModel {
    /**
     * Defaults to +86 with areaName China; validator rejects an empty value.
     */
    public ObservableField<String> areaCode = new ObservableField<>("+86");
    public ObservableField<String> areaName = new ObservableField<>("China");
    public ObservableField<String> phone = new ObservableField<>("");
    /**
     * State of the agreement box; until it is true, btn_getCode only shows the register_user_hint2
     * warning.
     */
    public ObservableField<Boolean> cbxUrl = new ObservableField<>(false);

    public LoginPhoneViewModel(Application application) {
        super(application);
        type.set("Login");
    }

    @Override
    public void click(View view) {
        super.click(view);
        switch (view.getId()) {
            case R.id.btn_getCode:
                if (!cbxUrl.get()) {
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.register_user_hint2));
                } else {
                    getCode();
                }
                break;
            case R.id.tv_account_login:
                // The account login link closes this screen instead of opening a new one.
                finish();
                break;
            case R.id.tv_register:
                mContext.startActivity(new Intent(mContext, RegisterActivity.class));
                break;
            default:
                // Any other id is handed to openTreaty.
                LoginViewModel.openTreaty(view.getId());
                break;
        }
    }

    public boolean validator() {
        if (areaCode.get().equals("")) {
            ToastUtils.showToast(ResourcesUtils.getString(R.string.login_areacode_err));
            return false;
        }
        // The phone is trimmed for this check and again when sent, so spaces around the number
        // never reach the request.
        if (phone.get().trim().equals("")) {
            ToastUtils.showToast(ResourcesUtils.getString(R.string.login_phone_err));
            return false;
        }
        return true;
    }

    /**
     * 先获取图形验证码
     */
    public void getCode() {
        if (validator()) {
            // A valid number first fetches a captcha; the SMS code is only requested after the
            // dialog is confirmed.
            getApiService().getCaptcha().compose(BasePresenter.getTransformer())
                    .subscribe(new DkSubscriber<>(mContext, false, new DkListener<ImageCodeBean>() {
                        @Override
                        public void onSuccess(ImageCodeBean data, String code, String msg) {
                            showCaptcha(data);
                        }

                        @Override
                        public void onFailure(ImageCodeBean data, String code, String msg) {
                            ToastUtils.showToast(msg);
                        }
                    }));
        }
    }

    protected void showCaptcha(ImageCodeBean bean) {
        CaptchaDialogFragment dialogFragment = CaptchaDialogFragment.newInstance(bean.getCaptchaImage(), bean.getCaptchaId(),
                new CaptchaDialogFragment.OnCaptchaConfirmListener() {
                    @Override
                    public void onConfirm(String captchaCode, String captchaId) {
                        requestPhoneCode(captchaCode, captchaId);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        // The dialog needs a FragmentActivity's fragment manager; with any other context it is
        // never shown and the flow stops here.
        if (mContext instanceof FragmentActivity) {
            dialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "captcha_dialog");
        }
    }

    /**
     * 发送短信验证码（带图形验证码）
     */
    public void requestPhoneCode(String captchaCode, String captchaId) {
        Map<String, String> map = new HashMap<>();
        map.put("areaCode", areaCode.get());
        map.put("phone", phone.get().trim());
        // "1" marks a phone account, the same value account uses.
        map.put("type", String.valueOf(1));
        map.put("captchaCode", captchaCode);
        map.put("captchaId", captchaId);
        // The captcha id ties the typed text to the image the server issued.
        sendCode(map);
    }

    protected void sendCode(Map<String, String> map) {
        getApiService().getCheckCode(map).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String msg) {
                        // The server message is shown on success as well, whatever its code.
                        ToastUtils.showToast(msg);
                        // Only the code "OK" moves on to onCodeSent.
                        if (code.equals("OK")) {
                            onCodeSent();
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean data, String code, String msg) {
                        ToastUtils.showToast(msg);
                        // 图形验证码错误，重新获取
                        if (code.equals("CAPTCHA_ERROR")) {
                            // getCode validates again and fetches a new captcha image, which
                            // reopens the dialog.
                            getCode();
                        }
                    }
                }));
    }

    /**
     * 验证码已发送，去填写验证码
     */
    protected void onCodeSent() {
        Map<String, String> map = new HashMap<>();
        map.put("areaCode", areaCode.get());
        map.put("phone", phone.get().trim());
        // type1 stays null unless something has set it; HashMap keeps that null entry in the
        // extras.
        map.put("type", type.get());
        map.put("type1", type1.get());
        // The map is handed to startPhoneCodeActivity, which opens the code screen with these
        // values.
        BusinessUtils.startPhoneCodeActivity(mContext, map);
    }

    /**
     * The account part of a code request: a phone with its area code (type 1) or an email (type 2).
     */
    public static Map<String, String> account(String areaCode, String phone, String email) {
        Map<String, String> map = new HashMap<>();
        // phone must not be null. For example, areaCode "+86" with phone "123" gives areaCode,
        // phone and type 1; an empty phone gives phone set to the email and type 2, with no
        // areaCode key.
        if (!phone.equals("")) {
            map.put("areaCode", areaCode);
            map.put("phone", phone);
            map.put("type", String.valueOf(1));
        } else {
            // The email goes under the "phone" key, and type 2 marks the value as an email.
            map.put("phone", email);
            map.put("type", String.valueOf(2));
        }
        return map;
    }
}
