/*
 * Runs the phone-number login screen on the same pattern as the other login activities. init binds
 * a LoginPhoneViewModel and hands it this activity and the layout's videoview. initView then sets
 * the default area label, wires the area card to the picker and restores the cbxUrl checkbox from
 * the stored APP_CHECKURL preference. onActivityResult copies a picked area's code and title into
 * the view model, and the status-bar hooks ask for a black bar.
 */
package com.app.appmana.mvvm.module.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.base.login.BaseVideoActivity;
import com.app.appmana.bean.login.LoginCodeBean;
import com.app.appmana.databinding.APhoneLoginBinding;
import com.app.appmana.mvvm.module.login.viewmodel.LoginPhoneViewModel;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.tool.SPUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：登录界面(手机号登录)
 */
public class LoginPhoneActivity extends BaseVideoActivity {

    private LoginPhoneViewModel viewModel;
    private APhoneLoginBinding binding;

    @Override
    protected void init(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.a_phone_login);
        viewModel = new LoginPhoneViewModel(this.getApplication());
        viewModel.mContext = this;
        binding.setViewModel(viewModel);
        videoView = binding.videoview;
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        binding.cvAreaSelect.setOnClickListener(new CliclListener());
        String languageName = LanguageUtils.getInstance().getLanguageName(mContext);
        // Both "CN" and "AUTO" give the mainland label here, so the AUTO setting also gets Chinese
        // text, and any other name gets "CHINA".
        if (languageName.equals("CN") || languageName.equals("AUTO")) {
            viewModel.areaName.set("中国大陆");
        } else {
            viewModel.areaName.set("CHINA");
        }
        //本地存储的是1，则选中环境选择，0,则不选中
        int selecte_env = SPUtils.getInt("APP_CHECKURL", 0);//默认为0
        // Only 0 leaves the box unchecked. Any other stored number, not just 1, checks it, and 0
        // is also the fallback when no value is stored.
        if (selecte_env == 0) {
            binding.cbxUrl.setChecked(false);
        } else {
            binding.cbxUrl.setChecked(true);
        }
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        // Returns false alongside the black color below, so the base class is told not to use
        // black status-bar text.
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.black;
    }


    private class CliclListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.cv_areaSelect:
                    // Passes the current code and title so the picker receives the present
                    // selection.
                    Map<String,String> map=new HashMap<>();
                    map.put("code",viewModel.areaCode.get());
                    map.put("title",viewModel.areaName.get());
                    BusinessUtils.startAreaActivity(mContext,map);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handled for every request and result code. The picked area must arrive as a Serializable
        // under "data", and a null bean changes nothing.
        if(data!=null){
            Bundle bundle = data.getExtras();
            LoginCodeBean.ListBean bean = (LoginCodeBean.ListBean) bundle.getSerializable("data");
            if(bean!=null){
                viewModel.areaCode.set(bean.areaCode);
                viewModel.areaName.set(bean.title);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Points the view model back at this activity whenever the screen restarts.
        viewModel.mContext=this;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected int setLayout() {
        return R.layout.a_phone_login;
    }

    @Override
    public void initDensity() {

    }
}
