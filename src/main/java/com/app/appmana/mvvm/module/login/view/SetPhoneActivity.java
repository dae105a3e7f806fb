/*
 * Collects a phone number with its area code, binding the layout to a SetPhoneViewModel. When the
 * view model emits a captchaEvent, a CaptchaDialogFragment shows the image, and the code the user
 * enters goes back with its captchaId through requestPhoneCode. Tapping the area selector opens
 * the area picker with the current code and name. The picker's result returns through
 * onActivityResult into areaCode and areaName. The view model's static mContext is assigned on
 * restart and cleared on destroy.
 */
package com.app.appmana.mvvm.module.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.login.LoginCodeBean;
import com.app.appmana.bean.login.SetPhoneBean;
import com.app.appmana.databinding.ASetPhoneBinding;
import com.app.appmana.mvvm.module.login.viewmodel.SetPhoneViewModel;
import com.app.appmana.mvvm.module.login.viewmodel.item.ImageCodeBean;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class SetPhoneActivity extends BaseActivity {

    private ASetPhoneBinding binding;
    private SetPhoneViewModel viewModel;

    @Override
    protected int setLayout() {
        return R.layout.a_set_phone;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.a_set_phone);
        viewModel = new SetPhoneViewModel(getApplication());
        binding.setViewModel(viewModel);

        // 验证码弹窗监听
        viewModel.captchaEvent.observe(this, this::showCaptchaDialog);

        initView();
    }

    @Override
    public void initView() {
        super.initView();
        SetPhoneBean bean = (SetPhoneBean) getBeanParams();
        if (bean != null) {
            viewModel.type.set(bean.type);
            viewModel.type1.set(bean.type1);
        }
        binding.cvAreaSelect.setOnClickListener(new CliclListener());
    }

    /**
     * 显示验证码弹窗
     */
    private void showCaptchaDialog(ImageCodeBean bean) {
        CaptchaDialogFragment dialogFragment = CaptchaDialogFragment.newInstance(
                bean.getCaptchaImage(),
                bean.getCaptchaId(), // 验证码ID
                new CaptchaDialogFragment.OnCaptchaConfirmListener() {
                    @Override
                    public void onConfirm(String code, String captchaId) {
                        // Passes the typed code together with the id of the image it was read
                        // from.
                        viewModel.requestPhoneCode(code, captchaId);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showToast("已取消获取验证码");
                    }
                });

        // An event can arrive while the activity is going away; the guard skips the dialog then
        // instead of showing it on a dying screen.
        if (!isFinishing() && !isDestroyed()) {
            dialogFragment.show(getSupportFragmentManager(), "captcha_dialog");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The area pick is read from the "data" extra whatever the request code is; a null intent
        // leaves the area unchanged.
        if (data != null) {
            LoginCodeBean.ListBean bean = (LoginCodeBean.ListBean) data.getExtras().get("data");
            if (bean != null) {
                viewModel.areaCode.set(bean.areaCode);
                viewModel.areaName.set(bean.title);
            }
        }
    }

    private class CliclListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cv_areaSelect:  //选择地区码
                    // The current area code and name go to the picker under the keys "code" and
                    // "title".
                    Map<String, String> areaMap = new HashMap<>();
                    areaMap.put("code", viewModel.areaCode.get());
                    areaMap.put("title", viewModel.areaName.get());
                    BusinessUtils.startAreaActivity(mContext, areaMap);
                    break;
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SetPhoneViewModel.mContext = this;
    }

    @Override
    protected void onDestroy() {
        // Clears the shared field only while this instance still owns it.
        if (SetPhoneViewModel.mContext == this) {
            SetPhoneViewModel.mContext = null;
        }
        super.onDestroy();
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}
