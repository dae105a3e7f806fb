package com.app.appmana.mvvm.module.login.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.login.viewmodel.item.ImageCodeBean;

/**
 * 描述：第三方登录后绑定手机号。The image captcha goes to the screen through captchaEvent, which
 * shows the dialog and hands the answer back to requestPhoneCode.
 */
public class SetPhoneViewModel extends LoginPhoneViewModel {
    public MutableLiveData<ImageCodeBean> captchaEvent = new MutableLiveData<>();
    public int areaCodeTextColor = R.color.black_2;

    public SetPhoneViewModel(Application application) {
        super(application);
    }

    @Override
    public void click(View view) {
        if (view.getId() == R.id.btn_getCode) {
            getCode();
        }
    }

    @Override
    protected void showCaptcha(ImageCodeBean bean) {
        captchaEvent.setValue(bean);
    }
}
