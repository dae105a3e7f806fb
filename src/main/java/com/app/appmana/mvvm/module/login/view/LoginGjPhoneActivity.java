/*
 * Runs a phone-login screen. init inflates the layout through data binding, creates a
 * LoginGjPhoneViewModel, gives it this activity as mContext, binds it, and hands the layout's
 * videoview to the inherited videoView field before initView runs. The area label starts as a
 * Chinese or English default chosen from the app language. Tapping the area card opens the area
 * picker with the current code and title, and onActivityResult writes the picked code and title
 * back into the view model.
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
import com.app.appmana.databinding.ALoginGjPhoneBinding;
import com.app.appmana.mvvm.module.login.viewmodel.LoginGjPhoneViewModel;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.LanguageUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginGjPhoneActivity extends BaseVideoActivity {

    private LoginGjPhoneViewModel viewModel;
    private ALoginGjPhoneBinding binding;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The binding has to exist before the view model is attached and before initView, which
        // reads binding.cvAreaSelect.
        binding = DataBindingUtil.setContentView(this, R.layout.a_login_gj_phone);
        viewModel = new LoginGjPhoneViewModel(this.getApplication());
        viewModel.mContext = this;
        binding.setViewModel(viewModel);
        videoView = binding.videoview;
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        binding.cvAreaSelect.setOnClickListener(new CliclListener());
        // Only the exact name "CN" gives the Chinese label, and any other value, "AUTO" included,
        // gets "CHINA". areaCode is not touched here, so it keeps whatever default the view model
        // has.
        String languageName = LanguageUtils.getInstance().getLanguageName(mContext);
        if (languageName.equals("CN")) {
            viewModel.areaName.set("中国");
        } else {
            viewModel.areaName.set("CHINA");
        }
    }

    private class CliclListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.cv_areaSelect:
                    Map<String, String> map = new HashMap<>();
                    map.put("code", viewModel.areaCode.get());
                    map.put("title", viewModel.areaName.get());
                    BusinessUtils.startAreaActivity(mContext, map);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned intent is read, whatever its requestCode or resultCode. The pick must
        // arrive as a Serializable LoginCodeBean.ListBean under "data", and a null bean leaves the
        // area as it was.
        if (data != null) {
            Bundle bundle = data.getExtras();
            LoginCodeBean.ListBean bean = (LoginCodeBean.ListBean) bundle.getSerializable("data");
            if (bean != null) {
                viewModel.areaCode.set(bean.areaCode);
                viewModel.areaName.set(bean.title);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Points the view model back at this activity each time the screen comes back to the
        // foreground.
        viewModel.mContext = this;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected int setLayout() {
        return R.layout.a_login_gj_phone;
    }

    /**
     * The body is empty, so nothing runs for this hook on this screen.
     */
    @Override
    public void initDensity() {

    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }
    
}
