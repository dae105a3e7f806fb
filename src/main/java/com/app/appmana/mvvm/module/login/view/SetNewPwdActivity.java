/*
 * Lets the user set a password after a phone or email code step, binding the layout to a
 * SetNewPwdViewModel whose static mContext this screen points at itself while alive. init builds
 * the binding and view model, then initView copies the incoming SetPasswordBean into the view
 * model, picks the title and button text from its type, and wires the visibility toggle and the
 * edit listener. The password state lives in the view model's observable fields, which the layout
 * reads.
 */
package com.app.appmana.mvvm.module.login.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.login.SetPasswordBean;
import com.app.appmana.databinding.ASetPwdBinding;
import com.app.appmana.mvvm.module.login.viewmodel.SetNewPwdViewModel;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.CustomHelper;

public class SetNewPwdActivity extends BaseActivity {

    private ASetPwdBinding binding;
    private SetNewPwdViewModel viewModel;

    @Override
    protected int setLayout() {
        return R.layout.a_set_pwd;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.a_set_pwd);
        viewModel = new SetNewPwdViewModel(getApplication());
        binding.setViewModel(viewModel);
        // Static field shared by every instance; it is set before initView so view-model code
        // triggered during setup can reach this screen.
        SetNewPwdViewModel.mContext = this;
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        SetPasswordBean bean = (SetPasswordBean) getBeanParams();
        if (bean != null) {
            // Phone wins over email: a bean carrying both fills only phone and areaCode and leaves
            // email unset.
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
        // Caps the password field at 16 characters.
        CustomHelper.setEditTextLengthLimit(binding.etPassword, 16);
        binding.ivVisible.setOnClickListener(new ClickListener());

        // Only "Register" and "ForgetPwd" change the texts; any other type keeps whatever btnTitle
        // and title already hold.
        if (viewModel.type.get().equals("Register")) {
            viewModel.btnTitle.set(ResourcesUtils.getString(R.string.login_setpassword_title4));
            viewModel.title.set(ResourcesUtils.getString(R.string.login_setpassword_title1));
        } else if (viewModel.type.get().equals("ForgetPwd")) {
            viewModel.btnTitle.set(ResourcesUtils.getString(R.string.login_sethead_title3));
            viewModel.title.set(ResourcesUtils.getString(R.string.login_setpassword_title5));
        }
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit resets err to 0, so an earlier error code does not outlive the input
                // that caused it.
                viewModel.err.set(0);

            }
        });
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
        // Another instance may have taken mContext meanwhile; returning to the foreground claims
        // it again.
        SetNewPwdViewModel.mContext = this;
    }

    @Override
    protected void onDestroy() {
        // Clears the field only while this instance still owns it, so destroying an older screen
        // does not wipe a newer one's context.
        if (SetNewPwdViewModel.mContext == this) {
            SetNewPwdViewModel.mContext = null;
        }
        super.onDestroy();
    }

    @Override
    public BasePresenter setPresenter() {
        // No presenter; the screen's logic sits in the view model.
        return null;
    }

}
