/*
 * Runs the forgot-password screen: it holds the bound form fields and uses activ to switch between
 * phone and email recovery. On the get-code button it validates input, then calls
 * checkRegisterUser and continues only when the server returns 1. Email mode then requests the
 * code directly. Phone mode first fetches an image captcha, shows it in a dialog, and sends the
 * phone code together with the entered captcha. On an OK reply either path opens the code-entry
 * screen with the account details, and a CAPTCHA_ERROR on the phone request starts the captcha
 * step again.
 */
package com.app.appmana.mvvm.module.login.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.mvvm.base.ManaBaseViewModel;
import com.app.appmana.mvvm.module.login.view.CaptchaDialogFragment;
import com.app.appmana.mvvm.module.login.viewmodel.item.ImageCodeBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ForgotPwdViewModel extends ManaBaseViewModel {
    public ObservableField<String> areaCode = new ObservableField<>("+86");
    public ObservableField<String> areaName = new ObservableField<>("China");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> emailUrl = new ObservableField<>("");
    public ObservableField<Long> userId = new ObservableField<>();
    public int areaCodeTextColor = R.color.black_2;
    /**
     * Recovery mode read by validator, getCode, sendCode and requestPhoneCode: the tv_phone click
     * sets 0 (phone) and the tv_mail click sets 1 (email); these methods treat any value other
     * than 0 as email, and it starts at 0 so unboxing it is never null here.
     */
    public ObservableField<Integer> activ = new ObservableField<>(0);
    public ObservableField<Integer> isVisible = new ObservableField<>(0);

    public ForgotPwdViewModel(Application application) {
        super(application);
    }

    @Override
    public void click(View view) {
        super.click(view);

        switch (view.getId()) {
            case R.id.cv_areaSelect:
                // The area-selection screen receives the current area code under key code and the
                // area name under key title.
                Map<String, String> map = new HashMap<>();
                map.put("code", areaCode.get());
                map.put("title", areaName.get());
                BusinessUtils.startAreaActivity(mContext, map);
                break;
            case R.id.btn_getCode:
                getCode();
                break;
            case R.id.tv_phone:
                activ.set(0);
                break;
            case R.id.tv_mail:
                activ.set(1);
                break;
            default:
                break;
        }
    }

    //检验是否合法
    public boolean validator() {
        // Only the active mode's fields are checked, so with activ at 1 an empty phone still
        // passes, and with activ at 0 an empty email passes.
        if (activ.get() == 0) {
            // Only the exact empty string fails; a value such as a single space passes and is sent
            // to the server unchanged.
            if (areaCode.get().equals("")) {
                ToastUtils.showToast(ResourcesUtils.getString(R.string.login_areacode_err));
                return false;
            }
            if (phone.get().equals("")) {
                ToastUtils.showToast(ResourcesUtils.getString(R.string.login_phone_err));
                return false;
            }
        } else {
            if (emailUrl.get().equals("")) {
                ToastUtils.showToast(ResourcesUtils.getString(R.string.register_title4));
                return false;
            }
        }
        return true;
    }


    private void getCode() {
        if (validator()) {
            //校验账号是否存在
            Map<String, String> map = new HashMap<>();
            // The type value tells the existence check what userName holds: 1 for a phone number,
            // 2 for an email; the area code is not part of this request.
            if (activ.get() == 0) {
                map.put("userName", phone.get());
                map.put("type", String.valueOf(1));
            } else {
                map.put("userName", emailUrl.get());
                map.put("type", String.valueOf(2));
            }

            getApiService().checkRegisterUser(map).compose(BasePresenter.getTransformer())
                    .subscribe(new DkSubscriber<>(mContext, true, new DkListener<Integer>() {
                        @Override
                        public void onSuccess(Integer object, String retCode, String retDesc) {
                            // A reply that reaches onSuccess with any retCode other than OK ends
                            // here without a toast or further request.
                            if(retCode.equals("OK")){
                                // Only the value 1 moves on to sendCode; any other value, for
                                // example 0, shows the not-registered toast and stops the flow.
                                if (object == 1) {
                                    sendCode(); // 如果手机号/邮箱已注册，发送验证码
                                } else{
                                    //该手机号码或邮箱未注册
                                    ToastUtils.showToast(ResourcesUtils.getString(R.string.forgot_pwd_err));
                                }
                            }
                        }

                        @Override
                        public void onFailure(Integer object, String retCode, String retDesc) {
                            ToastUtils.showToast(retDesc);
                        }
                    }));
        }
    }


    //发送验证码
    private void sendCode() {
        // Phone mode fetches a captcha first, while email mode asks for the code directly, so only
        // the phone path goes through the dialog and requestPhoneCode.
        if(activ.get()==0){
            // 手机号找回密码，需要先获取图形验证码
            getApiService().getCaptcha().compose(BasePresenter.getTransformer())
                    .subscribe(new DkSubscriber<>(mContext, false, new DkListener<ImageCodeBean>() {
                        @Override
                        public void onSuccess(ImageCodeBean object, String retCode, String retDesc) {
                            // 显示图形验证码弹窗
                            showCaptchaDialog(object.getCaptchaImage(), object.getCaptchaId());
                        }

                        @Override
                        public void onFailure(ImageCodeBean object, String retCode, String retDesc) {
                            ToastUtils.showToast("获取验证码失败: " + retDesc);
                        }
                    }));
        } else {
            // 邮箱找回密码，直接发送验证码
            Map<String, String> map = new HashMap<>();
            // The email address is sent under the key phone, with no type or captcha fields, to
            // the same getCheckCode endpoint that requestPhoneCode calls for phones.
            map.put("phone", emailUrl.get());
            getApiService().getCheckCode(map).compose(BasePresenter.getTransformer())
                    .subscribe(new DkSubscriber<>(mContext, true, new DkListener<BaseDataBean>() {
                        @Override
                        public void onSuccess(BaseDataBean object, String retCode, String retDesc) {
                            ToastUtils.showToast(retDesc);
                            if(retCode.equals("OK")){
                                //跳转到填写验证码界面
                                Map<String, String> map = new HashMap<>();
                                map.put("email", emailUrl.get());
                                // type1 here is 2, matching the email type of the existence check,
                                // while the phone path passes 1; both paths pass type ForgetPwd.
                                map.put("type1", "2");
                                map.put("type", "ForgetPwd");
                                BusinessUtils.startPhoneCodeActivity(mContext, map);
                            }
                        }

                        @Override
                        public void onFailure(BaseDataBean object, String retCode, String retDesc) {
                            ToastUtils.showToast(retDesc);
                        }
                    }));
        }
    }
    
    /**
     * 显示图形验证码弹窗
     */
    private void showCaptchaDialog(String captchaImage, String captchaIdStr) {
        // The listener links the dialog back to this view model: confirm hands the typed text and
        // the captcha id from the server to requestPhoneCode, and cancel only shows a toast.
        CaptchaDialogFragment dialogFragment = CaptchaDialogFragment.newInstance(
            captchaImage, 
            captchaIdStr, 
            new CaptchaDialogFragment.OnCaptchaConfirmListener() {
                @Override
                public void onConfirm(String captchaString, String captchaId) {
                    // 用户确定输入验证码，发送手机验证码
                    requestPhoneCode(captchaString, captchaId);
                }

                @Override
                public void onCancel() {
                    ToastUtils.showToast("已取消获取验证码");
                }
            }
        );
        
        // 获取 FragmentActivity 来显示 DialogFragment
        if (mContext instanceof FragmentActivity) {
            // When mContext is not a FragmentActivity the dialog is built but never shown, so the
            // flow stops here with no message.
            dialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "captcha_dialog");
        }
    }
    
    /**
     * Sends the phone verification code once the captcha dialog is confirmed; in email mode it
     * only shows a toast and returns, so no request is made.
     */
    private void requestPhoneCode(String captchaString, String captchaIdStr) {
        // 手机号找回密码，发送手机验证码
        if(activ.get()!=0){
            ToastUtils.showToast("此方法仅用于手机号找回密码");
            return;
        }
        // The request carries area code, phone, type 1 and both captcha values together; the
        // server pairs captchaCode with captchaId from the earlier getCaptcha reply.
        Map<String, String> map = new HashMap<>();
        map.put("areaCode", areaCode.get());
        map.put("phone", phone.get());
        map.put("type", String.valueOf(1));// 发送手机验证码Type = 1 
        map.put("captchaCode", captchaString);
        map.put("captchaId", captchaIdStr);
        getApiService().getCheckCode(map).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean object, String retCode, String retDesc) {
                        ToastUtils.showToast(retDesc);
                        if(retCode.equals("OK")){
                            //跳转到填写验证码界面
                            Map<String, String> map = new HashMap<>();
                            // The code-entry screen receives the area code and phone with type1 1,
                            // in contrast to the email path, which sends only email with type1 2.
                            map.put("areaCode", areaCode.get());
                            map.put("phone", phone.get());
                            map.put("type1", "1");
                            map.put("type", "ForgetPwd");// 忘记密码
                            BusinessUtils.startPhoneCodeActivity(mContext, map);
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean object, String retCode, String retDesc) {
                        ToastUtils.showToast(retDesc);
                        // Only CAPTCHA_ERROR leads to a retry: sendCode runs again, which in phone
                        // mode fetches a fresh captcha and opens a new dialog, while other failure
                        // codes just show retDesc.
                        if (retCode.equals("CAPTCHA_ERROR")) {
                            //图形验证码异常,重新触发获取
                            sendCode();
                        }
                    }
                }));
    }
}
