/*
 * Backs the screen where the user enters the code mailed to an address. It can request a new code,
 * which also resets a resend countdown, and it submits the typed code for checking. A correct code
 * is handed back to the calling activity as a result and the screen closes, while a wrong code
 * sets err so the view can flag it. mflage, num and the 1001 message sent on myHandler form the
 * resend countdown shared with the screen.
 */
package com.app.appmana.mvvm.module.publish.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.login.TokenUserBean;
import com.app.appmana.mvvm.base.ManaBaseViewModel;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class InputEmailCodeViewModel extends ManaBaseViewModel{

    /**
     * Delay in milliseconds before the first 1001 countdown message after a code request.
     */
    public final static int DELAY_MILLIS = 1000;

    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<Integer> err = new ObservableField<>(0);
    /**
     * Built from email while email still holds "", so title starts empty and does not follow later
     * changes to email.
     */
    public ObservableField<String> title = new ObservableField<>(email.get());
    public ObservableField<Integer>  num  = new ObservableField<>(60);
    /**
     * True while a new code may be requested. getCode sets it false, and click then ignores the
     * button until something sets it true again.
     */
    public ObservableField<Boolean> mflage = new ObservableField<>(true);

    public ObservableField<String> btnTitle = new ObservableField<>();
    public Handler myHandler;

    public InputEmailCodeViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void click(View v) {
        // The mflage check blocks repeat requests during the countdown; super.click still runs
        // either way.
        if(v.getId() == R.id.btn_getCode&&mflage.get()){
            getCode();
        }
        super.click(v);
    }

    /**
     * Type 0, used by checkCode, also requires a non-empty code; type 1, used by getCode, skips
     * that check.
     */
    private boolean validator(Integer type) {
        if(!email.get().equals("")&&email.get().equals("")){
            ToastUtils.showToast(ResourcesUtils.getString(R.string.register_title4));
            return false;
        }
        if(type == 0){
            if (code.get().equals("")) {
                ToastUtils.showToast(ResourcesUtils.getString(R.string.login_phonecode_err));
                return false;
            }
        }
        return true;
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        if (validator(1)) {
            Map<String, String> map = new HashMap<>();
            // With an empty email the map stays empty and the request is still sent with no
            // fields.
            if(!email.get().equals("")){
                map.put("phone", email.get());
                map.put("type", String.valueOf(0));
            }
            getApiService()
                    .getCheckCode(map)
                    .compose(BasePresenter.getTransformer())
                    .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                        @Override
                        public void onSuccess(BaseDataBean bean, String code, String message) {
                            ToastUtils.showToast(message);
                        }

                        @Override
                        public void onFailure(BaseDataBean bean, String code, String message) {
                            ToastUtils.showToast(message);
                        }
                    }));
            // The countdown starts right after subscribing, without waiting for the reply, so it
            // runs even when the request fails. num is reset to 60, and the first 1001 message
            // arrives after DELAY_MILLIS.
            mflage.set(false);
            num.set(60);
            Message msg = new Message();
            msg.what = 1001;
            // myHandler is used without a null check, so it must be assigned before getCode runs.
            myHandler.sendMessageDelayed(msg, DELAY_MILLIS);
        }
    }

    public void checkCode(){
        if(validator(0)){
            Map<String, String> map = new HashMap<>();
            if(!email.get().equals("")){
                map.put("phone", email.get());
                map.put("code",code.get());
                // Type "2" is used here, unlike the "0" used when requesting the code.
                map.put("type", String.valueOf(2));
            }
            getApiService()
                    .checkCodePc(map)
                    .compose(BasePresenter.getTransformer())
                    .subscribe(new DkSubscriber(mContext,true,new DkListener<TokenUserBean>() {
                        @Override
                        public void onSuccess(TokenUserBean userBean, String code, String message) {
                            if(code.equals("OK")){
                                // mContext must be an Activity, because it is cast to one to set
                                // the result and finish.
                                Intent intent = new Intent();
                                if(!email.get().equals("")){
                                    intent.putExtra("phone",email.get());
                                    // The outer class name is needed because the callback's own
                                    // parameter named code hides the field.
                                    intent.putExtra("code",InputEmailCodeViewModel.this.code.get());
                                }
                                ((Activity) mContext).setResult(Activity.RESULT_OK,intent);
                                ((Activity) mContext).finish();
                            }else {
                                ToastUtils.showToast(message);
                            }
                        }

                        @Override
                        public void onFailure(TokenUserBean userBean, String code, String message) {
                            if("401".equals(code)){//验证码错误
                                // err is set to 1 instead of showing a toast, leaving the view to
                                // show the error; nothing in this class resets it to 0.
                                err.set(1);
                            }else {
                                ToastUtils.showToast(message);
                            }
                        }
                    }));


        }
    }
}
