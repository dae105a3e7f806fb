/*
 * Keeps one shared instance whose single call marks a resume as read through the shared Retrofit
 * API service, with BasePresenter's transformer applied before subscribing.
 */
package com.app.appmana.utils;

import android.content.Context;

import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;

/**
 * Small requests several recruitment screens share.
 */
public class NetCommonUtils {

    private static NetCommonUtils instance;

    /**
     * Created on the first call and then reused for the rest of the process.
     */
    public static NetCommonUtils getInstance() {
        if (instance == null) {
            instance = new NetCommonUtils();
        }
        return instance;
    }

    /**
     * Marks a received resume as read on the server.
     */
    public void setResumeRead(Context context, long id) {
        // The id is sent as its decimal string, and both callbacks are empty, so the caller is
        // told nothing about success or failure.
        RetrofitHelper.getInstance().getApiService().setResumeRead(String.valueOf(id))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(context, false, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String msg) {
                    }

                    @Override
                    public void onFailure(BaseDataBean data, String code, String msg) {
                    }
                }));
    }
}
