/*
 * Drives the email-binding screen: a tap on the get-code button checks the typed address locally,
 * asks the server whether it is already taken, and only if it is free requests a verification code
 * and opens the code-entry screen. Outcomes the screen must react to go out as message codes
 * through handler, which starts null and is assigned from outside.
 */
package com.app.appmana.mvvm.module.publish.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.mvvm.base.ManaBaseViewModel;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class BindEmailViewModel extends ManaBaseViewModel {

    /**
     * Starts null; whatever assigns it receives code 10000 from click and code 10001 from both
     * click and checkEmail.
     */
    public Handler handler = null;

    public ObservableField<String> email = new ObservableField<>("");

    public ObservableField<String> code = new ObservableField<>("");

    /**
     * Compared with email in click: when both are non-empty and equal, the tap ends with code
     * 10001 and no request is made.
     */
    public ObservableField<String> input_email = new ObservableField<>("");

    public int  areaCodeTextColor = R.color.black_2;

    public BindEmailViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void click(View v) {
        super.click(v);
        int id = v.getId();
        if(id==R.id.btn_getCode){
            if(TextUtils.isEmpty(email.get())){
                sendEmptyMessage(10000,handler);
            }else if(!TextUtils.isEmpty(input_email.get()) && input_email.get().equals(email.get())){
                sendEmptyMessage(10001,handler);
            }else {
                checkEmail(email.get());
            }

        }
    }

    /**
     * 请求是否注册过
     */
    private void checkEmail(String phone){
        // The address is sent under phoneOrEmail with type "2". A true reply leads on to getCode,
        // and false sends 10001. That is the same code click uses for a matching input_email, so
        // the screen handles both cases alike.
        Map<String, String> map = new HashMap<>();
        map.put("phoneOrEmail",phone);
        map.put("type","2");
        getApiService()
                .checkPhoneOrEmail(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext,false,new DkListener<Boolean>(){
                    @Override
                    public void onSuccess(Boolean bean, String code, String message) {
                        if(bean){//去注册
                            getCode();
                        }else {//已注册
                            sendEmptyMessage(10001,handler);
                        }
                    }

                    @Override
                    public void onFailure(Boolean bean, String code, String message) {
                        ToastUtils.showToast(message);
                    }
                }));
    }


    /**
     * Returns false and shows a toast when email is empty. getCode calls it again even though
     * click has already turned away an empty email.
     */
    public boolean validator() {
        if (email.get().equals("")) {
            ToastUtils.showToast(ResourcesUtils.getString(R.string.act_bind_email_err));
            return false;
        }
        return true;
    }


    /**
     * 获取验证码
     */
    private void getCode() {
        if (validator()) {
            Map<String, String> map = new HashMap<>();
                // The email address travels under the key phone, with type "0".
                map.put("phone",email.get());
                map.put("type","0");
            getApiService()
                    .getCheckCode(map)
                    .compose(BasePresenter.getTransformer())
                    .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                        @Override
                        public void onSuccess(BaseDataBean bean, String code, String message) {
                            // Only the "OK" code moves on. The email and the inherited type and
                            // type1 values are passed as strings to the next screen; any other
                            // code only shows the server message.
                            if (code.equals("OK")) {
                                Map<String,String> map = new HashMap<>();
                                map.put("email",email.get());
                                map.put("type",type.get());
                                map.put("type1",type1.get());
                                BusinessUtils.startBindEmailCodeActivity(mContext,map);
                            } else {
                                ToastUtils.showToast(message);
                            }
                        }

                        @Override
                        public void onFailure(BaseDataBean bean, String code, String message) {
                            ToastUtils.showToast(message);
                        }
                    }));
        }
    }

}
