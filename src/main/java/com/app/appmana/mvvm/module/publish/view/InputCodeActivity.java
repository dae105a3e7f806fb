/*
 * Shows the verification code entry screen for a phone number or an email account and runs a
 * 60-second countdown. The activity reads a PhoneCodeBean and copies either the phone data or the
 * email and password into an InputCodeViewModel. It then starts the countdown by posting message
 * 1001 to its own handler, which reposts itself each second. Code entry comes from two sources: a
 * text field that calls checkCode once six characters are present, and a CustomPhoneCode view
 * whose listener copies its code into the view model.
 */
package com.app.appmana.mvvm.module.publish.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.login.PhoneCodeBean;
import com.app.appmana.databinding.AInputCodeBinding;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.view.custom.CustomPhoneCode;

public class InputCodeActivity extends BaseActivity {

    private AInputCodeBinding binding ;
    private InputCodeViewModel viewModel;

    @Override
    protected int setLayout() {
        return R.layout.a_input_code;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.setContentView(this,R.layout.a_input_code);
        viewModel = new InputCodeViewModel(getApplication());
        binding.setViewModel(viewModel);
        // The view model gets this handler and the static context before initView, which posts the
        // first countdown message through viewModel.myHandler.
        viewModel.myHandler=handler;
        InputCodeViewModel.mContext=this;

        initView();
    }

    @Override
    public void initView() {
        super.initView();
        PhoneCodeBean phoneCodeBean=(PhoneCodeBean) getBeanParams();
        if(phoneCodeBean!=null) {
            // Phone takes precedence: when both phone and email are set, the email and password
            // are not copied.
            if(phoneCodeBean.phone!=null){
                viewModel.areaCode.set(phoneCodeBean.areaCode);
                viewModel.phone.set(phoneCodeBean.phone);
                viewModel.title.set(phoneCodeBean.areaCode + phoneCodeBean.phone);
            } else if(phoneCodeBean.email!=null){
                viewModel.email.set(phoneCodeBean.email);
                viewModel.password.set(phoneCodeBean.password);
                viewModel.title.set(phoneCodeBean.email);
            }
            if(!TextUtils.isEmpty(phoneCodeBean.type)){
                viewModel.type.set(phoneCodeBean.type);
            }
            if(!TextUtils.isEmpty(phoneCodeBean.type1)){
                viewModel.type1.set(phoneCodeBean.type1);
            }
            // Starting at 60, the first tick after one second shows 59s. Each later tick lowers
            // the count by one until 0s, after which the countdown stops.
            viewModel.num.set(60);
            Message message =  new Message();
            message.what = 1001;
            viewModel.myHandler.sendMessageDelayed(message,1000);
        }
        binding.phoneCode.addTextChangedListener(new PhoneCodeTextChangedListener());
        binding.customPhoneCode.setOnInputListener(new PhoneCodeInputListener());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        InputCodeViewModel.mContext=this;
    }

    @Override
    protected void onDestroy() {
        // Pending countdown messages are removed first so no tick runs after the activity is gone.
        // The static context is cleared only if no newer instance has replaced it.
        handler.removeCallbacksAndMessages(null);
        if (InputCodeViewModel.mContext == this) {
            InputCodeViewModel.mContext = null;
        }
        super.onDestroy();
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what){
                case 1001:
                    // From 60 the tick sets 59, shows "59s" followed by the
                    // login_phone_code_title3 text, keeps mflage false and reposts. When num is 1
                    // it becomes 0 and the title reads "0s"; since 0 is not above 0, no message is
                    // posted and mflage becomes true.
                    int num = Integer.parseInt(viewModel.num.get().toString());
                    if(num >= 0)
                    {
                        viewModel.num.set(--num);
                        viewModel.mflage.set(false);
                        viewModel.btnTitle.set(String.valueOf(num) + "s" + ResourcesUtils.getString(R.string.login_phone_code_title3));
                    }
                    if(num > 0){
                        Message message =  Message.obtain();
                        message.what = 1001;
                        handler.sendMessageDelayed(message,1000);
                    }else {
                        viewModel.mflage.set(true);
                    }
                    break;
            }
        }
    };

    /**
     * 监听验证码
     */
    private class PhoneCodeTextChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only an entry of exactly six characters triggers checkCode. Every later edit that
            // leaves six characters calls it again.
            String phoneCode=s.toString();
            if (phoneCode==null || phoneCode.length() !=6){
                return;
            }
            viewModel.checkCode();
        }
    }

    private class PhoneCodeInputListener implements CustomPhoneCode.OnInputListener {

        @Override
        public void onSucess(String str) {
            // Stores the finished code reported by the custom input view.
            viewModel.code.set(str);
        }

        @Override
        public void onInput() {
            // Each input event copies the current, possibly partial, code into the view model and
            // resets err to 0.
            viewModel.code.set(binding.customPhoneCode.getPhoneCode());
            viewModel.err.set(0);
        }
    }
}
