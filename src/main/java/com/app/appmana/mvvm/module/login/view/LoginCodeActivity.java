/*
 * Drives the verification-code screen. It fills LoginCodeViewModel from the PhoneCodeBean passed
 * in, either a phone number with area code or an email with password, and starts a 60-second
 * resend countdown. The countdown is a Handler shared with the view model through myHandler; it
 * ticks once a second on message code 1001 and sets mflage when it ends. A code arrives from two
 * inputs: a text field that calls viewModel.checkCode once it holds six characters, and a
 * CustomPhoneCode widget that copies its code into viewModel.code.
 */
package com.app.appmana.mvvm.module.login.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.DataBindingUtil;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.login.PhoneCodeBean;
import com.app.appmana.databinding.ALoginCodeBinding;
import com.app.appmana.mvvm.module.login.viewmodel.LoginCodeViewModel;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.view.custom.CustomPhoneCode;

public class LoginCodeActivity extends BaseActivity {
    // viewmodel
    private LoginCodeViewModel viewModel;
    // view
    private ALoginCodeBinding binding;

    @Override
    protected void init(Bundle savedInstanceState) {
        // viewdatabinding
        binding = DataBindingUtil.setContentView(this, R.layout.a_login_code);
        // The view model gets this activity directly; the next line gives it the same handler, so
        // messages it posts land in handleMessage below.
        viewModel = new LoginCodeViewModel(getApplication(), this);
        binding.setViewModel(viewModel);
        viewModel.myHandler = handler;
        // initView
        initView();
    }

    @Override
    protected int setLayout() {
        return R.layout.a_login_code;
    }

    @Override
    public void initView() {
        super.initView();
        // getBean
        PhoneCodeBean bean = (PhoneCodeBean) getBeanParams();
        // set data;
        if (bean != null) {
            // A phone number takes precedence; email and password are used only when phone is
            // null. The title joins area code and number with no separator, so 86 and 5551234 show
            // as 865551234.
            if (bean.phone != null) {
                viewModel.areaCode.set(bean.areaCode);
                viewModel.phone.set(bean.phone);
                viewModel.title.set(bean.areaCode + bean.phone);
            } else if (bean.email != null) {
                viewModel.email.set(bean.email);
                viewModel.password.set(bean.password);
                viewModel.title.set(bean.email);
            }
            // type and type1 overwrite the view model's values only when non-empty.
            if (!TextUtils.isEmpty(bean.type)) {
                viewModel.type.set(bean.type);
            }
            if (!TextUtils.isEmpty(bean.type1)) {
                viewModel.type1.set(bean.type1);
            }
            // set num and handler
            viewModel.num.set(60);
            Message message = new Message();
            message.what = 1001;
            viewModel.myHandler.sendMessageDelayed(message, 1000);

        }
        // listener
        binding.phoneCode.addTextChangedListener(new PhoneCodeTextChangedListener());
        binding.customPhoneCode.setOnInputListener(new PhoneCodeInputListener());

    }


    @Override
    protected void onRestart() {
        super.onRestart();
        viewModel.mContext = this;
    }

    @Override
    protected void onDestroy() {
        // Drops pending 1001 ticks before teardown so the handler stops updating the view model
        // after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /*
     * Counts the resend timer down by one every second until it reaches 0.
     * */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1001) {
                // Each tick lowers num by one, shows it in the button title and keeps mflage
                // false, rescheduling while num is above zero. From 60, the first tick shows 59s.
                // The tick that starts at 1 shows 0s, stops rescheduling and sets mflage true, so
                // a full run is 60 ticks.
                int num = Integer.parseInt(viewModel.num.get().toString());
                if (num >= 0) {
                    num--;
                    viewModel.num.set(num);
                    viewModel.mflage.set(false);
                    viewModel.btnTitle.set(num + "s" + ResourcesUtils.getString(R.string.login_phone_code_title3));
                }
                if (num > 0) {
                    Message message = Message.obtain();
                    message.what = 1001;
                    handler.sendMessageDelayed(message, 1000);
                } else {
                    viewModel.mflage.set(true);
                }
            }
        }
    };


    private class PhoneCodeInputListener implements CustomPhoneCode.OnInputListener {
        @Override
        public void onSucess(String code) {
            // The finished code from the widget replaces viewModel.code.
            viewModel.code.set(code);
        }

        @Override
        public void onInput() {
            // Each keystroke copies the partial code and resets err to 0, clearing any earlier
            // error state.
            viewModel.code.set(binding.customPhoneCode.getPhoneCode());
            viewModel.err.set(0);
        }
    }


    private class PhoneCodeTextChangedListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String phoenCode = s.toString();
            // checkCode runs only at exactly six characters; shorter or longer text does nothing.
            if (phoenCode != null && phoenCode.length() == 6) {
                viewModel.checkCode();
            }
        }
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

}
