/*
 * Screen for editing the user's introduction text. A PchEditNickNameVM receives the UserInfoBean
 * passed in, fills the view through data binding, and on save submits REQUEST_introduce. The view
 * model's static context is pointed at this activity on creation and on each restart.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.databinding.APchIntroduceEditBinding;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.ResourcesUtils;

public class PchEditIntroduceActivity extends BaseActivity {
    private APchIntroduceEditBinding binding;
    private PchEditNickNameVM viewModel;

    @Override
    protected void init(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.a_pch_introduce_edit);
        viewModel = new PchEditNickNameVM(getApplication());
        // The view model must be bound before initView, which sets its title and user data.
        binding.setViewModel(viewModel);
        // mContext is static, so it holds whichever PchEditNickNameVM screen set it last.
        PchEditNickNameVM.mContext = this;
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.viewTitle.set(ResourcesUtils.getString(R.string.pch_edit_introduce_title));
        UserInfoBean bean = (UserInfoBean) getBeanParams();
        if (null != bean)
            viewModel.userInfoBean = bean;
        viewModel.initUserInfo();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
    }

    public void save(View view) {
        // Only the field matching this request constant is submitted by the shared view model.
        viewModel.editInfoBasic(BusinessUtils.REQUEST_introduce);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Another screen using the same view model class may have overwritten the static context
        // while this one was stopped.
        PchEditNickNameVM.mContext = this;
    }

    @Override
    protected int setLayout() {
        // Must match the layout inflated in init.
        return R.layout.a_pch_introduce_edit;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}
