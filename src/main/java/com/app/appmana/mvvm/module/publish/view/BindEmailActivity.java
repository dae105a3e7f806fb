/*
 * Screen for entering an email address to bind. It builds a BindEmailViewModel, binds it to the
 * layout, fills in any "email" extra passed to it, gives the view model a main-thread handler, and
 * puts itself in the view model's static context. The view model sends codes 10000 and 10001
 * through the handler, and each code becomes a toast. When request 18888 returns OK with a
 * non-empty phone, the phone and code are passed back as this screen's result and the screen
 * closes.
 */
package com.app.appmana.mvvm.module.publish.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.databinding.ABindEmailBinding;
import com.app.appmana.mvvm.module.publish.viewmodel.BindEmailViewModel;
import com.app.appmana.utils.tool.ToastUtils;

public class BindEmailActivity extends BaseActivity {

    private ABindEmailBinding binding;

    private BindEmailViewModel viewModel;

    String input_email;

    /**
     * Bound to the main looper, so toasts run on the UI thread whichever thread sends the message.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 10000://邮箱为空
                    ToastUtils.showToast(getString(R.string.empty_email));
                    break;
                case 10001:
                    ToastUtils.showToast(getString(R.string.email_use_binding));
                    break;
            }
        }
    };

    @Override
    protected int setLayout() {
        return R.layout.a_bind_email;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // May be null when no extra is passed; TextUtils.isEmpty below treats null and "" alike
        // and leaves the field at its default.
        input_email = getIntent().getStringExtra("email");

        binding = DataBindingUtil.setContentView(this,R.layout.a_bind_email);

        viewModel = new BindEmailViewModel(getApplication());

        binding.setViewModel(viewModel);

        // Without this handler the view model's messages have nowhere to go.
        viewModel.handler = handler;

        if (!TextUtils.isEmpty(input_email)){
            viewModel.input_email.set(input_email);
        }

        // The field is static and shared, so another screen can replace it; onRestart puts this
        // screen back.
        BindEmailViewModel.mContext = this;

        initView();
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 18888 && resultCode == RESULT_OK){
            String phone = data.getStringExtra("phone");
            String code = data.getStringExtra("code");
            // An empty or missing phone leaves this screen open and sets no result.
            if (phone != null && phone.length() > 0) {
                Intent intent = new Intent();
                intent.putExtra("phone", phone);
                intent.putExtra("code", code);
                setResult(RESULT_OK,intent);
                finish();
            }
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Points the static context back at this screen when it returns to the foreground.
        BindEmailViewModel.mContext = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (null != handler) {
            // Drops pending messages so no toast runs after the screen is gone.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        // Releases the static context only if it still points to this screen.
        if (BindEmailViewModel.mContext == this) {
            BindEmailViewModel.mContext = null;
        }
    }

}
