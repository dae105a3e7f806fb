/*
 * Hosts an email verification-code screen. It creates InputEmailCodeViewModel, hands it the
 * main-thread handler that runs the resend countdown, and publishes itself as the view model's
 * static mContext. On entry with a PhoneCodeBean it copies the email and type values into the view
 * model and starts a 60-second countdown. The countdown handler decrements num once per second,
 * shows the remaining seconds in btnTitle and sets mflage back to true at zero. The custom code
 * view keeps viewModel.code current, and six characters in the phoneCode field trigger checkCode.
 */
package com.app.appmana.mvvm.module.publish.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.DataBindingUtil;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.login.PhoneCodeBean;
import com.app.appmana.databinding.AInputEmailCodeBinding;
import com.app.appmana.mvvm.module.publish.viewmodel.InputEmailCodeViewModel;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.view.custom.CustomPhoneCode;

public class InputEmailCodeActivity extends BaseActivity {
    /**
     * Handles tick 1001 on the main looper, both the one posted from initView and any the view
     * model posts through myHandler. Starting from 60: num becomes 59, the button reads "59s" plus
     * the resource text, and the next tick is queued. At 1, num becomes 0, "0s" is shown, no tick
     * is queued and mflage turns true.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1001) {
                // num is read back through toString and parsed, so it must hold a non-null Integer
                // here.
                int num = Integer.parseInt(viewModel.num.get().toString());

                if (num >= 0) {
                    viewModel.num.set(--num);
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
    private InputEmailCodeViewModel viewModel;
    private AInputEmailCodeBinding binding;

    @Override
    protected void init(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.a_input_email_code);
        viewModel = new InputEmailCodeViewModel(getApplication());
        binding.setViewModel(viewModel);
        // Must be assigned before initView runs, because initView posts the first tick through
        // viewModel.myHandler.
        viewModel.myHandler = handler;
        // mContext is static, so the view model uses whichever screen set it last. onRestart
        // re-claims it, and onDestroy clears it only if it still points here.
        InputEmailCodeViewModel.mContext = this;
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        PhoneCodeBean bean = (PhoneCodeBean) getBeanParams();
        if (bean != null) {

            if (bean.email != null) {
                viewModel.email.set(bean.email);
                viewModel.title.set(bean.email);
            }

            if (!TextUtils.isEmpty(bean.type)) {
                viewModel.type.set(bean.type);
            }
            if (!TextUtils.isEmpty(bean.type1)) {
                viewModel.type1.set(bean.type1);
            }

            // The countdown only starts when a bean was passed in; without one, no tick is posted.
            viewModel.num.set(60);
            Message message = new Message();
            message.what = 1001;
            viewModel.myHandler.sendMessageDelayed(message, 1000);
        }

        binding.phoneCode.addTextChangedListener(new PhoneCodeTextChangedListener());
        binding.customPhoneCode.setOnInputListener(new PhoneCodeInputListener());
    }

    @Override
    protected int setLayout() {
        return R.layout.a_input_email_code;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        InputEmailCodeViewModel.mContext = this;
    }

    @Override
    protected void onDestroy() {
        // Pending ticks are dropped first so none of them run against the destroyed screen.
        handler.removeCallbacksAndMessages(null);
        if (InputEmailCodeViewModel.mContext == this) {
            InputEmailCodeViewModel.mContext = null;
        }
        super.onDestroy();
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
            String code = s.toString();
            if (code != null) {
                // Reaching exactly six characters submits the code automatically, and every later
                // edit that leaves six characters submits again.
                if (code.length() == 6) {
                    viewModel.checkCode();
                }
            }
        }
    }

    private class PhoneCodeInputListener implements CustomPhoneCode.OnInputListener {

        @Override
        public void onSucess(String code) {
            // Receives the full code from the custom view.
            viewModel.code.set(code);
        }

        @Override
        public void onInput() {
            // Copies the partial code and clears err, so an earlier error flag goes away as the
            // user types.
            viewModel.code.set(binding.customPhoneCode.getPhoneCode());
            viewModel.err.set(0);
        }
    }

}
