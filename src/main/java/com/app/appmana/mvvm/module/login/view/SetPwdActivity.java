/*
 * Sets a password for a phone or email account, binding the layout to a SetPwdViewModel and
 * filling it from the SetPasswordBean passed in, with phone taking precedence over email. It
 * limits the password to 16 characters and toggles visibility through the view model's isVisible
 * field. It owns the view model's static mContext from init until destroy. Unlike
 * SetNewPwdActivity, it sets no title texts and attaches no edit listener.
 */
package com.app.appmana.mvvm.module.login.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.login.SetPasswordBean;
import com.app.appmana.databinding.ALoginSetPasswordBinding;
import com.app.appmana.mvvm.module.login.viewmodel.SetPwdViewModel;
import com.app.appmana.utils.tool.CustomHelper;

public class SetPwdActivity extends BaseActivity {

    private ALoginSetPasswordBinding binding;
    private SetPwdViewModel viewModel;

    @Override
    protected int setLayout() {
        return R.layout.a_login_set_password;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.a_login_set_password);
        viewModel = new SetPwdViewModel(getApplication());
        binding.setViewModel(viewModel);
        // Set before initView so view-model code run during setup can reach this screen.
        SetPwdViewModel.mContext = this;

        initView();
    }

    @Override
    public void initView() {
        super.initView();
        SetPasswordBean bean = (SetPasswordBean) getBeanParams();
        if (bean != null) {
            // A non-empty phone means email is ignored even when the bean carries one.
            if (!TextUtils.isEmpty(bean.phone)) {
                viewModel.phone.set(bean.phone);
                viewModel.areaCode.set(bean.areaCode);
            } else if (!TextUtils.isEmpty(bean.email)) {
                viewModel.email.set(bean.email);
            }
            viewModel.code.set(bean.code);
            viewModel.type1.set(bean.type1);
            viewModel.type.set(bean.type);
        }
        // Caps the password at 16 characters.
        CustomHelper.setEditTextLengthLimit(binding.etPassword,16);
        binding.ivVisible.setOnClickListener(new ClickListener());
    }

    private class ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_visible:   //密码是否可见
                    ObservableField<Integer> isVisible = viewModel.isVisible;
                    // Toggle: 0 becomes 1 with the view icon, and any other value becomes 0 with
                    // the eye_off_active icon.
                    if (isVisible.get() == 0) {
                        isVisible.set(1);
                        binding.ivVisible.setImageResource(R.mipmap.view);
                    } else {
                        isVisible.set(0);
                        binding.ivVisible.setImageResource(R.mipmap.eye_off_active);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reclaims the shared field in case another instance took it while this one was stopped.
        SetPwdViewModel.mContext = this;
    }

    @Override
    protected void onDestroy() {
        // Clears the field only if this instance is still its owner, so a newer screen's context
        // survives.
        if (SetPwdViewModel.mContext == this) {
            SetPwdViewModel.mContext = null;
        }
        super.onDestroy();
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

}
