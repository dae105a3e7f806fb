/*
 * Drives a verification-code screen for either a phone number or an email address, and phone is
 * always checked first: a non-empty phone picks the SMS channel, otherwise a non-empty email picks
 * the email channel. For phone, getCode first fetches a captcha image, showCaptchaDialog asks the
 * user to solve it, and requestPhoneCode then sends the SMS request with the answer. For email,
 * getCode sends the code request directly. Both paths reset num to 60, clear mflage so click
 * ignores the get-code button, and post message 1001 to the externally supplied myHandler.
 * checkCode submits the entered code and, on an OK reply, returns the contact and code to the
 * calling activity.
 */
package com.app.appmana.mvvm.module.publish.view;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.login.TokenUserBean;
import com.app.appmana.mvvm.base.ManaBaseViewModel;
import com.app.appmana.mvvm.module.login.view.CaptchaDialogFragment;
import com.app.appmana.mvvm.module.login.viewmodel.item.ImageCodeBean;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class InputCodeViewModel extends ManaBaseViewModel {

    /**
     * Form inputs bound to the layout. They all start as empty strings rather than null, so the
     * equals("") checks below rely on nothing setting them to null.
     */
    public ObservableField<String> areaCode = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    /**
     * Set to 1 when checkCode's request fails with code "401"; this class never sets it back to 0.
     */
    public ObservableField<Integer> err = new ObservableField<>(0);
    /**
     * Evaluated once at construction, when areaCode and phone are both empty, so it starts as "+"
     * and does not follow later changes to those fields.
     */
    public ObservableField<String> title = new ObservableField<>("+" + areaCode.get() + phone.get());
    /**
     * Remaining seconds of the resend countdown; reset to 60 each time a code request starts the
     * countdown.
     */
    public ObservableField<Integer> num = new ObservableField<>(60);
    /**
     * While false, click ignores the get-code button; it is set to false when a countdown starts.
     */
    public ObservableField<Boolean> mflage = new ObservableField<>(true);

    public ObservableField<String> btnTitle = new ObservableField<String>();

    /**
     * Delay before the first countdown tick is delivered, in milliseconds.
     */
    public static final int DELAY_MILLIS = 1000;
    /**
     * Supplied by the hosting screen. The email branch of getCode and a successful
     * requestPhoneCode both post to it, so it must be set before either runs.
     */
    public Handler myHandler;

    public InputCodeViewModel(Application application) {
        super(application);
    }

    @Override
    public void click(View view) {
        // Only the get-code button is handled here; every click, that one included, is still
        // passed on to the base class.
        switch (view.getId()) {
            case R.id.btn_getCode:
                if (mflage.get()) {
                    getCode();
                }
                break;
        }
        super.click(view);
    }

    /**
     * 登录验证
     */
    private boolean validator(Integer type_) {
        // Phone takes priority over email, the same order getCode and checkCode use. When both are
        // empty no contact error is raised, and getCode then sends nothing because neither of its
        // branches applies.
        if (!phone.get().equals("")) {
            if (areaCode.get().equals("")) {
                ToastUtils.showToast(ResourcesUtils.getString(R.string.login_areacode_err));
                return false;
            }
            if (phone.get().equals("")) {
                ToastUtils.showToast(ResourcesUtils.getString(R.string.login_phone_err));
                return false;
            }
        } else {
            if (!email.get().equals("")) {
                if (email.get().equals("")) {
                    //错误提示
                    ToastUtils.showToast(ResourcesUtils.getString(R.string.register_title4));
                    return false;
                }
            }
        }

        // type_ 1 is the submit path used by checkCode and also requires a code; getCode passes 0
        // because no code exists yet.
        if (type_ == 1) {
            if (code.get().equals("")) {
                ToastUtils.showToast(ResourcesUtils.getString(R.string.login_phonecode_err));
                return false;
            }
        }
        return true;
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        if (validator(0)) {
            // Phone requests take two steps: the captcha is fetched here, and the SMS request only
            // happens after the dialog is confirmed, so this branch does not start the countdown.
            if (!phone.get().equals("")) {
                // 先获取图形验证码，然后在获取短信验证码
                getApiService().getCaptcha()
                        .compose(BasePresenter.getTransformer())
                        .subscribe(new DkSubscriber(mContext, false, new DkListener<ImageCodeBean>() {
                            @Override
                            public void onSuccess(ImageCodeBean data, String code, String msg) {
                                // 显示图形验证码输入弹窗
                                showCaptchaDialog(data.getCaptchaImage(), data.getCaptchaId());
                            }

                            @Override
                            public void onFailure(ImageCodeBean data, String code, String msg) {
                                ToastUtils.showToast("获取验证码失败: " + msg);
                            }
                        }));
            } else {
                // Email requests skip the captcha and go straight to the code endpoint.
                if (!email.get().equals("")) {
                    Map<String, String> map = new HashMap<>();
                    // The email travels under the "phone" key; the two channels differ by the type
                    // value, 2 here and 1 in requestPhoneCode.
                    map.put("phone", email.get());
                    map.put("type", String.valueOf(2));
                    getApiService().getCheckCode(map)
                            .compose(BasePresenter.getTransformer())
                            .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                                @Override
                                public void onSuccess(BaseDataBean data, String code, String msg) {
                                    ToastUtils.showToast(msg);
                                }

                                @Override
                                public void onFailure(BaseDataBean data, String code, String msg) {
                                    ToastUtils.showToast(msg);
                                }
                            }));
                    // The countdown starts as soon as the request is subscribed, not in the
                    // success callback, so it runs even when the reply is a failure.
                    mflage.set(false);
                    num.set(60);
                    // 1001 is the countdown tick id; the first tick arrives after DELAY_MILLIS,
                    // that is 1000 ms.
                    Message message = new Message();
                    message.what = 1001;
                    myHandler.sendMessageDelayed(message, DELAY_MILLIS);
                }
            }
        }
    }

    /**
     * 显示图形验证码输入弹窗
     */
    private void showCaptchaDialog(String captchaImage, String captchaId) {
        // The listener passes a confirmed captcha answer to requestPhoneCode. Cancel only shows a
        // toast and leaves mflage true, so the user can tap get-code again.
        CaptchaDialogFragment dialogFragment = CaptchaDialogFragment.newInstance(
                captchaImage,
                captchaId,
                new CaptchaDialogFragment.OnCaptchaConfirmListener() {
                    @Override
                    public void onConfirm(String captchaCode, String captchaId) {
                        // 用户确认后，请求短信验证码
                        requestPhoneCode(captchaCode, captchaId);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showToast("已取消获取验证码");
                    }
                }
        );

        // Showing the dialog needs a fragment manager. If mContext is not a FragmentActivity,
        // nothing is shown and no SMS request is made.
        if (mContext instanceof FragmentActivity) {
            dialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "captcha_dialog");
        }
    }

    /**
     * 请求短信验证码（带图形验证码参数）
     */
    private void requestPhoneCode(String captchaCode, String captchaId) {
        // Sends the current areaCode and phone together with the captcha answer and the id of the
        // image it answers.
        Map<String, String> map = new HashMap<>();
        map.put("areaCode", areaCode.get());
        map.put("phone", phone.get());
        map.put("type", String.valueOf(1));
        map.put("captchaCode", captchaCode);
        map.put("captchaId", captchaId);
        getApiService().getCheckCode(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String msg) {
                        ToastUtils.showToast(msg);
                        // Unlike the email path, the countdown here starts only after the server
                        // accepts the request.
                        mflage.set(false);
                        num.set(60);
                        Message message = new Message();
                        message.what = 1001;
                        myHandler.sendMessageDelayed(message, DELAY_MILLIS);
                    }

                    @Override
                    public void onFailure(BaseDataBean data, String code, String msg) {
                        // A "CAPTCHA_ERROR" reply restarts the whole flow: getCode re-validates,
                        // fetches a fresh image and shows the dialog again. Any other failure only
                        // shows the message.
                        ToastUtils.showToast(msg);
                        // 如果是验证码错误，可以再次获取图形验证码
                        if (code.equals("CAPTCHA_ERROR")) {
                            getCode();
                        }
                    }
                }));
    }

    /**
     * 短信验证
     */
    public void checkCode() {
        // Builds the request with the same phone-first choice as getCode: type 1 with areaCode and
        // phone, or type 2 with the email under "phone".
        if (validator(1)) {
            Map<String, String> map = new HashMap<>();
            if (!phone.get().equals("")) {
                map.put("areaCode", areaCode.get());
                map.put("phone", phone.get());
                map.put("code", code.get());
                map.put("type", String.valueOf(1));
            } else {
                if (!email.get().equals("")) {
                    map.put("phone", email.get());
                    map.put("code", code.get());
                    map.put("type", String.valueOf(2));
                }
            }
            // A stored USER_ID is attached only when it is non-zero. 0 is the default returned
            // when nothing is stored, so in that case the request goes without userId.
            Long userId = SPUtils.getLong("USER_ID", 0L);
            if (userId != 0) {
                map.put("userId", String.valueOf(userId));
            }
            getApiService().checkCodePc(map)
                    .compose(BasePresenter.getTransformer())
                    .subscribe(new DkSubscriber(mContext, true, new DkListener<TokenUserBean>() {
                        @Override
                        public void onSuccess(TokenUserBean data, String code, String msg) {
                            // Only a reply code of "OK" counts as success; any other code that
                            // reaches onSuccess is shown as a toast.
                            if (code.equals("OK")) {
                                //成功跳转到修改信息页,传递此时的验证码
                                Intent intent = new Intent();
                                // The result carries the contact and the entered code under
                                // "phone" and "code". The callback's code parameter shadows the
                                // field, hence InputCodeViewModel.this.code. mContext is then cast
                                // to Activity to set the result and finish.
                                if (!phone.get().equals("")) {
                                    intent.putExtra("phone", phone.get());
                                    intent.putExtra("code", InputCodeViewModel.this.code.get());
                                } else {
                                    if (!email.get().equals("")) {
                                        intent.putExtra("phone", email.get());
                                        intent.putExtra("code", InputCodeViewModel.this.code.get());
                                    }
                                }
                                ((Activity) mContext).setResult(Activity.RESULT_OK, intent);
                                ((Activity) mContext).finish();
                            } else {
                                ToastUtils.showToast(msg);
                            }
                        }

                        @Override
                        public void onFailure(TokenUserBean data, String code, String msg) {
                            // A "401" failure sets err to 1 instead of showing a toast; other
                            // failures show the message.
                            if (code.equals("401")) {
                                err.set(1);
                            } else {
                                ToastUtils.showToast(msg);
                            }
                        }
                    }));

        }
    }

}
