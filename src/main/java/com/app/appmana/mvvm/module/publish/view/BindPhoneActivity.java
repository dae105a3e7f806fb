/*
 * Screen for entering a phone number to bind, with an area-code picker. It puts itself in
 * BindPhoneViewModel's static context before building the view model, binds the view model, gives
 * it a main-thread handler, and fills in any "phone" extra. The view model sends codes 10000
 * (empty phone) and 10001 (number already bound), and the handler shows each as a toast. Tapping
 * the area row opens the area picker with the current code and name. Request 1001 returns the
 * chosen area into the view model. Request 18888 returning OK with a phone passes the phone and
 * code back as this screen's result and closes the screen.
 */
package com.app.appmana.mvvm.module.publish.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.login.LoginCodeBean;
import com.app.appmana.databinding.ABindPhoneBinding;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class BindPhoneActivity extends BaseActivity {

    private ABindPhoneBinding binding;

    private BindPhoneViewModel viewModel;

    String input_phone;

    /**
     * Main looper, so the toasts run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 10000://手机为空
                    ToastUtils.showToast(getString(R.string.login_phone));
                    break;
                case 10001:
                    ToastUtils.showToast(getString(R.string.phone_use_binding));
                    break;
            }
        }
    };

    @Override
    protected int setLayout() {
        return R.layout.a_bind_phone;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        input_phone = getIntent().getStringExtra("phone");

        binding = DataBindingUtil.setContentView(this,R.layout.a_bind_phone);

        // Static context shared with other screens. It is restored in onRestart. The view model
        // reads it while it is constructed (areaName), so it is set first.
        BindPhoneViewModel.mContext = this;

        viewModel = new BindPhoneViewModel(getApplication());

        binding.setViewModel(viewModel);

        // Set after construction; messages sent before this point would go to a null handler.
        viewModel.handler = handler;

        // For example, an extra of "13800000000" becomes input_phone, and the view model then
        // rejects that same number as already bound.
        if (!TextUtils.isEmpty(input_phone)){
            viewModel.input_phone.set(input_phone);
        }

        initView();
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();

        // Only the area row gets a listener here; the get-code button goes through the view
        // model's click.
        binding.cvAreaSelects.setOnClickListener(new CliclListener());
    }

    private class CliclListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.cv_areaSelects:
                    // Passes the current selection, for example code "+86" and the default area
                    // name, so the picker can show it.
                    Map<String, String> map = new HashMap<>();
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

        switch (requestCode){
            // The result code is not checked here: any returned intent with a "data" extra updates
            // the area code and name.
            case 1001:
                if (data != null) {
                    LoginCodeBean.ListBean codeBean = (LoginCodeBean.ListBean) data.getExtras().get("data");
                    if(codeBean != null) {
                        viewModel.areaCode.set(codeBean.areaCode);
                        viewModel.areaName.set(codeBean.title);
                    }
                }
                break;
            case 18888:
                if(requestCode == 18888 && resultCode == RESULT_OK){
                    String phone = data.getStringExtra("phone");
                    String code = data.getStringExtra("code");
                    // An empty or missing phone keeps this screen open with no result.
                    if (phone != null && phone.length() > 0) {
                        Intent intent = new Intent();
                        intent.putExtra("phone", phone);
                        intent.putExtra("code", code);
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                }
                break;
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Another screen may have replaced the static context; this restores it.
        BindPhoneViewModel.mContext = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the static context only if it still points here, so a newer screen's context is
        // left alone.
        if (BindPhoneViewModel.mContext == this) {
            BindPhoneViewModel.mContext = null;
        }

        if (null != handler) {
            // Drops pending toasts so none run after destroy.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

}
