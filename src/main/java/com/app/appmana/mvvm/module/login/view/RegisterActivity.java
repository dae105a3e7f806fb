/*
 * Runs the registration screen. init binds a RegisterViewModel built from the application and this
 * activity, subscribes the activity to the event bus, and then calls initView. initView posts a
 * sticky EditTExtSetSelctionEvent for the current phone value, which setSelection receives on the
 * main thread to move the phone field's cursor, and it sets the area label from the app language.
 * Area picks returned to onActivityResult update the view model.
 */
package com.app.appmana.mvvm.module.login.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.login.LoginCodeBean;
import com.app.appmana.databinding.ARegisterBinding;
import com.app.appmana.mvvm.event.EditTExtSetSelctionEvent;
import com.app.appmana.mvvm.module.login.viewmodel.RegisterViewModel;
import com.app.appmana.utils.LanguageUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：注册
 */
public class RegisterActivity extends BaseActivity {

    private RegisterViewModel viewModel;
    private ARegisterBinding binding;

    @Override
    protected void init(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.a_register);
        viewModel = new RegisterViewModel(this.getApplication(),this);
        binding.setViewModel(viewModel);
        viewModel.mContext=mContext;
        // Subscribing before initView matters: setSelection is not a sticky subscriber, so it only
        // gets the event that initView posts if the activity is already registered.
        ebRegister();
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        EventBus.getDefault().postSticky(new EditTExtSetSelctionEvent(viewModel.phone.get()));
        String languageName = LanguageUtils.getInstance().getLanguageName(mContext);
        if (languageName.equals("CN") || languageName.equals("AUTO")) {
            viewModel.areaName.set("中国");
        } else {
            viewModel.areaName.set("CHINA");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data!=null){
            Bundle bundle = data.getExtras();
            LoginCodeBean.ListBean bean = (LoginCodeBean.ListBean) bundle.getSerializable("data");
            if(bean!=null){
                viewModel.areaCode.set(bean.areaCode);
                viewModel.areaName.set(bean.title);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelection(EditTExtSetSelctionEvent mEditTExtSetSelctionEvent) {
        // The event's length must lie within the field's current text, because
        // EditText.setSelection rejects a position past the end.
        binding.editPhone.setSelection(mEditTExtSetSelctionEvent.getLength());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes so the bus stops delivering events to this destroyed activity.
        ebUnRegister();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        viewModel.mContext=this;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected int setLayout() {
        return R.layout.a_register;
    }
}
