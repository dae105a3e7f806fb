/*
 * Lets the user set a nickname, binding the layout to a SetNickNameViewModel and filling its
 * userId, nickName and type from the SetNickNameBean passed in. Like the other login screens, it
 * owns the view model's static mContext from init until destroy and reclaims it on restart.
 */
package com.app.appmana.mvvm.module.login.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.DataBindingUtil;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.login.SetNickNameBean;
import com.app.appmana.databinding.ALoginSetNicknameBinding;
import com.app.appmana.mvvm.module.login.viewmodel.SetNickNameViewModel;

public class SetNickNameActivity extends BaseActivity {

    private ALoginSetNicknameBinding binding;
    private SetNickNameViewModel viewModel;

    @Override
    protected int setLayout() {
        return R.layout.a_login_set_nickname;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.a_login_set_nickname);
        viewModel = new SetNickNameViewModel(getApplication());
        binding.setViewModel(viewModel);
        // Set before initView so the view model can reach this activity during setup.
        SetNickNameViewModel.mContext = this;
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        SetNickNameBean bean = (SetNickNameBean) getBeanParams();
        // Without a bean, the fields keep the view model's initial values.
        if (bean != null) {
            viewModel.userId.set(bean.userId);
            viewModel.nickName.set(bean.nickName);
            viewModel.type.set(bean.type);
        }
        binding.etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit of the nickname resets err to 0, dropping any error code tied to the
                // earlier text.
                viewModel.err.set(0);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SetNickNameViewModel.mContext = this;
    }

    @Override
    protected void onDestroy() {
        // Only the current owner clears the shared field, so an older screen's destroy leaves a
        // newer one's context in place.
        if (SetNickNameViewModel.mContext == this) {
            SetNickNameViewModel.mContext = null;
        }
        super.onDestroy();
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

}
