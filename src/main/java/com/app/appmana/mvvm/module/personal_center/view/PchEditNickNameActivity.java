/*
 * Screen for editing the nickname. Like the other profile editors, it fills a PchEditNickNameVM
 * from the UserInfoBean passed in and keeps that view model's static context pointed at itself. It
 * also hands the view model a handler. Unlike the link screens, save calls saveNickName rather
 * than editInfoBasic with a request constant.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.databinding.APchNicknameEditBinding;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditNickNameVM;
import com.app.appmana.utils.ResourcesUtils;

//修改昵称界面
public class PchEditNickNameActivity extends BaseActivity {
    private APchNicknameEditBinding binding;
    private PchEditNickNameVM viewModel;
    /**
     * Handed to the view model in init; handleMessage reads msg.what and takes no further action
     * on it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
        }
    };

    @Override
    protected void init(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.a_pch_nickname_edit);
        viewModel = new PchEditNickNameVM(getApplication());
        binding.setViewModel(viewModel);
        // mContext is static, so it holds whichever PchEditNickNameVM screen set it last.
        PchEditNickNameVM.mContext = this;
        // The handler is attached before initView, so it is in place when initUserInfo runs.
        viewModel.handler = handler;
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.viewTitle.set(ResourcesUtils.getString(R.string.pch_edit_title3));
        UserInfoBean bean = (UserInfoBean) getBeanParams();
        if (null != bean) {
            // With no bean passed in, the view model keeps the userInfoBean it already holds.
            viewModel.userInfoBean = bean;
        }
        viewModel.initUserInfo();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
    }

    public void save(View view) {
        // The nickname goes through its own view-model method instead of editInfoBasic.
        viewModel.saveNickName();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Another screen on the same view model class may have replaced the static context while
        // this one was stopped.
        PchEditNickNameVM.mContext = this;
    }

    @Override
    protected int setLayout() {
        // Must match the layout inflated in init.
        return R.layout.a_pch_nickname_edit;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}
