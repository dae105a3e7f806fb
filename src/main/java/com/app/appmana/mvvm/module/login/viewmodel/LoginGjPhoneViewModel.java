package com.app.appmana.mvvm.module.login.viewmodel;

import android.app.Application;
import android.view.View;

import com.app.appmana.R;

/**
 * 描述：国际手机号登录。Same SMS login as LoginPhoneViewModel, without the agreement box; a new
 * user then only sets a nickname (see LoginCodeViewModel).
 */
public class LoginGjPhoneViewModel extends LoginPhoneViewModel {

    public LoginGjPhoneViewModel(Application application) {
        super(application);
        type.set("GjLogin");
    }

    @Override
    public void click(View view) {
        if (view.getId() == R.id.btn_getCode) {
            getCode();
        }
    }
}
