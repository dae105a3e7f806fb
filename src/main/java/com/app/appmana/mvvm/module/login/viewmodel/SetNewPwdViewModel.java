/*
 * Reuses SetPwdViewModel's password check and save unchanged and adds only observable title and
 * button texts, which the screen sets according to type.
 */
package com.app.appmana.mvvm.module.login.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

/**
 * 描述：注册、找回密码时设置新密码；同 SetPwdViewModel，页面标题按 type 设置。
 */
public class SetNewPwdViewModel extends SetPwdViewModel {
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> btnTitle = new ObservableField<>("");

    public SetNewPwdViewModel(Application application) {
        super(application);
    }
}
