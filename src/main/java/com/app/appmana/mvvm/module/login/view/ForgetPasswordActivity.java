/*
 * Hosts the forgot-password screen by binding a ForgotPwdViewModel to its layout. The view model's
 * static context points at this activity: it is set on creation and on restart, and cleared on
 * destroy only while it still refers to this instance. initView presets the area name according to
 * the app language.
 */
package com.app.appmana.mvvm.module.login.view;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.databinding.AForgetPasswordBinding;
import com.app.appmana.mvvm.module.login.viewmodel.ForgotPwdViewModel;
import com.app.appmana.utils.LanguageUtils;

public class ForgetPasswordActivity extends BaseActivity {
    private AForgetPasswordBinding binding;
    private ForgotPwdViewModel viewModel;

    @Override
    protected int setLayout() {
        return R.layout.a_forget_password;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, setLayout());
        viewModel = new ForgotPwdViewModel(getApplication());
        binding.setViewModel(viewModel);
        ForgotPwdViewModel.mContext = mContext;
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        LanguageUtils.getInstance();
        // Only the language name "CN" gives the Chinese label. Every other language gets the
        // English one.
        if (LanguageUtils.getLanguageName(mContext).equals("CN")) {
            viewModel.areaName.set("中国大陆");
        } else {
            viewModel.areaName.set("CHINA");
        }
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ForgotPwdViewModel.mContext = this;
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy, and only when it still refers to this instance, so a
        // newer screen's context is kept.
        if (ForgotPwdViewModel.mContext == this) {
            ForgotPwdViewModel.mContext = null;
        }
        super.onDestroy();
    }
}
