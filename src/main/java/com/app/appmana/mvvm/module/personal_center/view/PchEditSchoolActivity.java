/*
 * Screen for editing the user's school and graduation status. A PchEditSchoolVM is filled from the
 * UserInfoBean passed in and bound to the view. The activity itself listens to the radio group and
 * turns the checked button into isGraduation: 1 for rb1, 2 for rb2. Save submits REQUEST_school
 * through editInfoBasic, with an empty string as the second argument.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.UserInfoBean;
import com.app.appmana.databinding.APchSchoolEditBinding;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchEditSchoolVM;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.ResourcesUtils;

//修改学校界面
public class PchEditSchoolActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    private APchSchoolEditBinding binding;
    private PchEditSchoolVM viewModel;

    @Override
    protected void init(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.a_pch_school_edit);
        viewModel = new PchEditSchoolVM(getApplication());
        binding.setViewModel(viewModel);
        // mContext is static on PchEditSchoolVM, so it is set here and again in onRestart.
        PchEditSchoolVM.mContext = this;
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.viewTitle.set(ResourcesUtils.getString(R.string.pch_edit_school_title));
        UserInfoBean bean = (UserInfoBean) getBeanParams();
        if (null != bean)
            viewModel.userInfoBean = bean;
        viewModel.initUserInfo();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        // The listener is registered after initUserInfo, so isGraduation only changes in response
        // to later changes in the group.
        binding.rg.setOnCheckedChangeListener(this);
    }

    public void save(View view) {
        viewModel.editInfoBasic(BusinessUtils.REQUEST_school, "");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Radio ids other than rb1 and rb2 fall through and leave isGraduation unchanged.
        switch (checkedId) {
            case R.id.rb1:
                // Updates only when the reported id really is the group's current checked button;
                // for example, picking rb2 gives checkedId rb2, so isGraduation becomes 2.
                if (group.getCheckedRadioButtonId() == checkedId) {
                    viewModel.isGraduation.set(1);
                }
                break;
            case R.id.rb2:
                if (group.getCheckedRadioButtonId() == checkedId) {
                    viewModel.isGraduation.set(2);
                }
                break;
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Another screen using PchEditSchoolVM may have replaced the static context while this one
        // was stopped.
        PchEditSchoolVM.mContext = this;
    }

    @Override
    protected int setLayout() {
        // Must match the layout inflated in init.
        return R.layout.a_pch_school_edit;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }


}
