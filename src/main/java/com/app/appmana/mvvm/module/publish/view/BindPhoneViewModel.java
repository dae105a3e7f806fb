/*
 * View model for the phone-binding screen, driving a chain of requests from one button. A tap on
 * the get-code button checks that the phone field is not empty and differs from the number passed
 * in, then asks the server whether the number can be used. If it can, it validates the area code
 * and phone, fetches an image captcha and shows it in a dialog. On confirm, it requests an SMS
 * code with the captcha answer. When the status is "OK" it opens the bind-code screen. On
 * CAPTCHA_ERROR it fetches a fresh captcha. The static mContext must already point to the hosting
 * FragmentActivity before construction, because the areaName initializer and the dialog both use
 * it.
 */
package com.app.appmana.mvvm.module.publish.view;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;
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

public class BindPhoneViewModel extends ManaBaseViewModel {

    /**
     * Supplied by the activity after construction; it carries the 10000 and 10001 message codes.
     */
    public Handler handler = null;

    public ObservableField<String> phone = new ObservableField<>("");

    /**
     * The default area; the activity overwrites both fields with the picker's result.
     */
    public ObservableField<String> areaCode = new ObservableField<>("+86");

    /**
     * Runs during construction and calls mContext.getString, so mContext must be set before new
     * BindPhoneViewModel.
     */
    public ObservableField<String> areaName = new ObservableField<>(mContext.getString(R.string.china_lu));

    public ObservableField<String> code = new ObservableField<>("");

    //输入的手机号
    public ObservableField<String> input_phone = new ObservableField<>("");

    //区号颜色
    public int areaCodeTextColor = R.color.black_2;

    public BindPhoneViewModel(Application application) {
        super(application);
    }

    @Override
    public void click(View view) {
        super.click(view);

        if (view.getId() == R.id.btn_getCode) {
            // isEmpty treats null and "" alike, so both send 10000 and stop.
            if (TextUtils.isEmpty(phone.get())){//手机为空，不能点
                sendEmptyMessage(10000,handler);
                return;
            }

            // Typing the number that was passed in sends 10001 and makes no request.
            if (!TextUtils.isEmpty(input_phone.get()) && input_phone.get().equals(phone.get())){//手机号一致
                sendEmptyMessage(10001,handler);
                return;
            }

            checkPhone(phone.get());
        }
    }

    //校验手机号邮箱
    private void checkPhone(String email){
        Map<String, String> map = new HashMap<>();
        map.put("phoneOrEmail", email);
        map.put("type", "1");
        getApiService().checkPhoneOrEmail(map).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<Boolean>(mContext, false, new    DkListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean entry, String status, String message) {
                        // true means the number can be used, so the captcha step starts; false
                        // sends 10001.
                        if (entry){
                            getCode();
                        } else {//已绑定，不能点
                            sendEmptyMessage(10001,handler);
                        }
                    }

                    @Override
                    public void onFailure(Boolean entry, String status, String message) {
                        ToastUtils.showToast(message);
                    }
                }));
    }

    //表单验证
    public boolean validator() {
        // Checks the area code first, then the phone, and shows a toast and returns false at the
        // first empty one; with code "+86" and phone "" only the phone message appears.
        if (areaCode.get().equals("")) {
            ToastUtils.showToast(ResourcesUtils.getString(R.string.login_areacode_err));
            return false;
        } else if (phone.get().equals("")) {
            ToastUtils.showToast(ResourcesUtils.getString(R.string.login_phone_err));
            return false;
        }
        return true;
    }

    /**
     * 获取图形验证码
     */
    private void getCode() {
        // If validation fails, no captcha request is made and the toast from validator is all the
        // user sees.
        if (validator()) {
            getApiService().getCaptcha().compose(BasePresenter.getTransformer())
                    .subscribe(new DkSubscriber<ImageCodeBean>(mContext,false, new DkListener<ImageCodeBean>() {
                        @Override
                        public void onSuccess(ImageCodeBean data, String status, String message) {
                            // The captcha id goes to the dialog and comes back in onConfirm, so
                            // the SMS request names the same captcha the user answered.
                            showCaptchaDialog(data.getCaptchaImage(), data.getCaptchaId());
                        }

                        @Override
                        public void onFailure(ImageCodeBean data, String status, String message) {
                            ToastUtils.showToast("获取验证码失败: " + message);
                        }
                    }));
        }
    }


    //显示验证码弹窗
    private void showCaptchaDialog(String imageUrl, String captchaId) {
        CaptchaDialogFragment dialogFragment = CaptchaDialogFragment.newInstance(
                imageUrl, captchaId, new CaptchaDialogFragment.OnCaptchaConfirmListener() {
                    @Override
                    public void onConfirm(String captchaCode, String captchaId) {
                        // 验证码确认后，请求获取手机验证码
                        requestPhoneCode(captchaCode, captchaId);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showToast("已取消获取验证码");
                    }
                });

        // If mContext is not a FragmentActivity, no dialog appears and the flow stops.
        if (mContext instanceof FragmentActivity) {
            dialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "captcha_dialog");
        }
    }

    //请求获取手机验证码
    private void requestPhoneCode(String captchaCode, String captchaId) {
        Map<String, String> map = new HashMap<>();
        // Sends the current area code and phone along with the captcha answer and id from the
        // dialog.
        map.put("areaCode", areaCode.get());
        map.put("phone", phone.get());
        map.put("type", String.valueOf(1));
        map.put("captchaCode", captchaCode);
        map.put("captchaId", captchaId);

        getApiService().getCheckCode(map).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext,true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean entry, String status, String message) {
                        // A successful response is still checked: any status other than "OK" only
                        // shows its message.
                        if (status.equals("OK")) {
                            Map<String, String> map = new HashMap<>();
                            map.put("areaCode", areaCode.get());
                            map.put("phone", phone.get());
                            // type and type1 are inherited fields, not set in this class.
                            map.put("type", type.get());
                            map.put("type1", type1.get());
                            BusinessUtils.startBindCodeActivity(mContext, map);
                        }else{
                            ToastUtils.showToast(message);
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean entry, String status, String message) {
                        ToastUtils.showToast(message);
                        // A wrong captcha answer calls getCode again, which validates the form,
                        // fetches a new image and reopens the dialog, without repeating the
                        // availability check.
                        if(status.equals("CAPTCHA_ERROR")){
                            getCode();
                        }
                    }
                }));
    }
}
