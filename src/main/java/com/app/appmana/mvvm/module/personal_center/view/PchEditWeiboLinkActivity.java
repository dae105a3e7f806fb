/*
 * Shows a data-bound form for editing the user's Weibo link, backed by a PchEditNickNameVM. The
 * view model is seeded with the UserInfoBean passed in through getBeanParams and fills its fields
 * with initUserInfo. On save it submits the edit tagged with BusinessUtils.REQUEST_weiboLink. The
 * view model's static mContext is pointed at this activity on creation and again on restart, so it
 * refers to this screen while the screen is in use.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.databinding.APchWeibolinkEditBinding;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.ResourcesUtils;

public class PchEditWeiboLinkActivity extends BaseActivity {

    private APchWeibolinkEditBinding binding;
    private PchEditNickNameVM viewModel;

    @Override
    protected void init(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.a_pch_weibolink_edit);
        viewModel = new PchEditNickNameVM(getApplication());
        binding.setViewModel(viewModel);
        PchEditNickNameVM.mContext = this;

        initView();
    }

    @Override
    public void initView() {
        super.initView();

        viewModel.viewTitle.set(ResourcesUtils.getString(R.string.pch_edit_weiboLink_title));

        UserInfoBean data = (UserInfoBean) getBeanParams();
        // A null bean leaves the view model's own userInfoBean as it was; initUserInfo runs in
        // either case.
        if (data != null) {
            viewModel.userInfoBean = data;
        }
        viewModel.initUserInfo();

        Bundle domainBundle = new Bundle();
        domainBundle.putSerializable("data", data);
    }

    public void save(View view) {
        // The request constant tells the shared view model which profile field this save is for.
        viewModel.editInfoBasic(BusinessUtils.REQUEST_weiboLink);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restores the static context to this activity when it returns to the foreground.
        PchEditNickNameVM.mContext = this;
    }

    @Override
    protected int setLayout() {
        return R.layout.a_pch_weibolink_edit;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}
