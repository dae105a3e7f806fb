/*
 * Hosts the about screen through data binding. Init binds a new PchAboutViewModel, hands it this
 * activity's handler and sets its title. It also registers for EventBus, so that any posted String
 * is copied to the clipboard, with a hint toast shown when copyClip returns true. The view model's
 * static mContext points at this activity from init and again after each restart, and is cleared
 * on destroy.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.databinding.DataBindingUtil;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.databinding.APchAboutBinding;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchAboutViewModel;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PchAboutActivity extends BaseActivity {
    private PchAboutViewModel viewModel;
    private APchAboutBinding binding;
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

        }
    };

    @Override
    protected int setLayout() {
        return R.layout.a_pch_about;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this,R.layout.a_pch_about);
        viewModel = new PchAboutViewModel(getApplication());
        binding.setViewModel(viewModel);
        PchAboutViewModel.mContext = this;
        viewModel.handler = handler;
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.viewTitle.set(ResourcesUtils.getString(R.string.setting_about_title));

        ebRegister();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void copyText(String text) {
        if (text != null) {
            if(copyClip(text)) {
                ToastUtils.showToast(ResourcesUtils.getString(R.string.setting_about_copy_hint));
            }

        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Points the shared static reference back at this activity on restart, since another
        // instance may have replaced or cleared it in the meantime.
        PchAboutViewModel.mContext = this;
    }

    @Override
    protected void onDestroy() {
        // Clears the reference only if it still refers to this instance, so a newer instance that
        // has since set it keeps its value.
        if (PchAboutViewModel.mContext == this) {
            PchAboutViewModel.mContext = null;
        }
        super.onDestroy();
    }
}
