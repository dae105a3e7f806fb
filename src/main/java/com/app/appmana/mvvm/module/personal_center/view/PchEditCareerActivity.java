/*
 * Edits the user's career on its own screen, bound to a PchEditNickNameVM that takes the caller's
 * UserInfoBean when one is passed. initView fills the displayed fields through initUserInfo, and
 * the save button hands the change to editInfoBasic with BusinessUtils.REQUEST_career. The static
 * PchEditNickNameVM.mContext is set in init and again in onRestart, so it points to this screen
 * whenever it comes back to the foreground.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.databinding.APchCareerEditBinding;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.ResourcesUtils;

public class PchEditCareerActivity extends BaseActivity {
    private APchCareerEditBinding binding;
    @SuppressLint("StaticFieldLeak")
    private PchEditNickNameVM viewModel;
    private int REQUEST_career = 10004;

    @Override
    protected void init(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.a_pch_career_edit);
        viewModel = new PchEditNickNameVM(getApplication());
        binding.setViewModel(viewModel);
        PchEditNickNameVM.mContext = this;
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.viewTitle.set(ResourcesUtils.getString(R.string.pch_edit_career_title));
        UserInfoBean userInfoBean = (UserInfoBean) getBeanParams();
        if (userInfoBean != null) {
            viewModel.userInfoBean = userInfoBean;
        }
        viewModel.initUserInfo();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", userInfoBean);
    }

    /**
     * Has the signature of a layout click handler. PchEditActivity reads an updated career from
     * the career extra when it receives result code 10004.
     */
    public void save(View view) {
        viewModel.editInfoBasic(BusinessUtils.REQUEST_career);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reclaims the static context, which the other edit screens sharing PchEditNickNameVM also
        // assign in their own init.
        PchEditNickNameVM.mContext = this;
    }

    @Override
    protected int setLayout() {
        return R.layout.a_pch_career_edit;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}
