package com.app.appmana.net.subscriber;

import android.app.Activity;
import android.content.Context;

import com.app.appmana.base.BaseResponseBean;
import com.app.appmana.base.ResponseErrorBean;
import com.google.gson.Gson;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Subscribes to a BaseResponseBean reply and hands it to a DkListener, unwrapped. With
 * showLoading a progress dialog covers the screen from subscription until the reply or error;
 * it needs an Activity, so an application context shows none.
 */
public class DkSubscriber<T> extends Subscriber<BaseResponseBean<T>> {

    private final DkListener<T> listener;
    private CustomProgressDialog progressDialog;

    public DkSubscriber(Context context, boolean showLoading, DkListener<T> listener) {
        this(context, showLoading, true, listener);
    }

    /**
     * cancelable: whether the back key may close the loading dialog.
     */
    public DkSubscriber(Context context, boolean showLoading, boolean cancelable, DkListener<T> listener) {
        this.listener = listener;
        if (showLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
            progressDialog = new CustomProgressDialog(context);
            progressDialog.setCancelable(cancelable);
        }
    }

    @Override
    public void onStart() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    @Override
    public void onNext(BaseResponseBean<T> bean) {
        dismiss();
        listener.onSuccess(bean.data, bean.code, bean.message);
    }

    /**
     * An HTTP error reply carries a ResponseErrorBean body; it goes to onFailure with the body's
     * code and error text (the HTTP status and reason where the body has none).
     */
    @Override
    public void onError(Throwable e) {
        dismiss();
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            String code = String.valueOf(httpException.code());
            String msg = httpException.message();
            try {
                ResponseErrorBean error = new Gson().fromJson(httpException.response().errorBody().string(), ResponseErrorBean.class);
                if (error != null && error.code != null) {
                    code = error.code;
                }
                if (error != null && error.datas != null && error.datas.error != null) {
                    msg = error.datas.error;
                }
            } catch (Exception ignored) {
                // Not a JSON error body: the HTTP status stands.
            }
            listener.onFailure(null, code, msg);
        } else {
            listener.onError(e);
        }
    }

    @Override
    public void onCompleted() {
        dismiss();
    }

    private void dismiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
