/*
 * Screen for editing the user's Facebook link. It builds a PchEditNickNameVM, gives it the
 * UserInfoBean the caller passed in, and fills the view from it. Save asks that view model to
 * submit the REQUEST_facebookLink field. The view model's static mContext points at this activity
 * from creation and again after every restart.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.databinding.APchFacebooklinkEditBinding;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.ResourcesUtils;

public class PchEditFacebookLinkActivity extends BaseActivity {
    private APchFacebooklinkEditBinding binding;
    private PchEditNickNameVM viewModel;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The binding and view model must exist before initView runs, because initView writes to
        // viewModel straight away.
        binding = DataBindingUtil.setContentView(this, R.layout.a_pch_facebooklink_edit);
        viewModel = new PchEditNickNameVM(getApplication());
        binding.setViewModel(viewModel);
        // mContext is static, so one value is shared by every screen built on PchEditNickNameVM;
        // the last one to set it wins.
        PchEditNickNameVM.mContext = this;
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.viewTitle.set(ResourcesUtils.getString(R.string.pch_edit_facebookLink_title));
        UserInfoBean bean = (UserInfoBean) getBeanParams();
        // With no bean passed in, the view model keeps whatever userInfoBean it already holds when
        // initUserInfo runs.
        if (null != bean) {
            viewModel.userInfoBean = bean;
        }
        viewModel.initUserInfo();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
    }

    public void save(View view) {
        // The request constant tells the shared view model which profile field this screen edits.
        viewModel.editInfoBasic(BusinessUtils.REQUEST_facebookLink);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Another screen using PchEditNickNameVM may have replaced the static context while this
        // one was stopped, so it is taken back on return.
        PchEditNickNameVM.mContext = this;
    }

    @Override
    protected int setLayout() {
        // Must name the same layout that init inflates.
        return R.layout.a_pch_facebooklink_edit;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}
