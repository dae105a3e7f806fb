/*
 * Sends the user's push-notification setting when the view with id setPush is clicked. The isPush
 * value is posted through editInfoBasic after a login check, and an "OK" response is reported to
 * the owner by posting message 1 to handler.
 */
package com.app.appmana.mvvm.module.personal_center.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.view.View;

import androidx.databinding.ObservableField;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.mvvm.base.ManaBaseViewModel;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.tool.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class PchEditPushVM extends ManaBaseViewModel {

    public Handler handler = null;
    public ObservableField<String> viewTitle = new ObservableField<>("");
    /**
     * Posted as its string form, so the default 0 goes out as "0", and a null value would be sent
     * as "null" by String.valueOf.
     */
    public ObservableField<Integer> isPush = new ObservableField<>(0);

    public PchEditPushVM(Application application) {
        super(application);
    }

    @Override
    public void click(View v) {
        super.click(v);
        if (v.getId()== R.id.setPush) {
            setPushInfo();
        }
    }

    private void setPushInfo() {

        Map<String, String> map = new HashMap<>();
        // No userId is added here, unlike the other editors in this package that call
        // editInfoBasic.
        map.put("isPush", String.valueOf(isPush.get()));
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        getApiService()
                .editInfoBasic(map)
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean baseBean, String resultCode, String msg) {
                        ToastUtils.showToast(msg);
                        if (resultCode.equals("OK")) {
                            // handler starts null, so the owner must assign it before a successful
                            // response arrives. Message 1 is sent with zero delay.
                            handler.sendEmptyMessageDelayed(1,0);
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean baseBean, String resultCode, String msg) {
                        ToastUtils.showToast(msg);
                        // Runs the login check again after showing the failure message.
                        BusinessUtils.checkLogin(mContext);
                    }
                }));

    }

}
