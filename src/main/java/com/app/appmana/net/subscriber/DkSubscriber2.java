/*
 * Unlike DkSubscriber, every failure reaches the listener's onFailure: an HTTP error with its
 * status as the code, any other error with a null code, both with the exception's message; the
 * error body is not read. The dialog is shown in onStart and dismissed on the reply, error or
 * completion.
 */
package com.app.appmana.net.subscriber;

import android.app.Activity;
import android.content.Context;

import com.app.appmana.base.BaseResponseBean2;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * DkSubscriber for replies without a payload (BaseResponseBean2). With showLoading a progress
 * dialog showing loadingMessage covers the screen until the reply.
 */
public class DkSubscriber2<T extends BaseResponseBean2> extends Subscriber<T> {

    private final DkListener2<T> listener;
    private CustomProgressDialog progressDialog;

    public DkSubscriber2(Context context, boolean showLoading, DkListener2<T> listener, String loadingMessage) {
        this.listener = listener;
        // The dialog needs a live Activity window; with any other context, or a finishing
        // Activity, none is built and the later show and dismiss calls are skipped.
        if (showLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
            progressDialog = new CustomProgressDialog.Builder(context).setMessage(loadingMessage).build();
        }
    }

    @Override
    public void onStart() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    @Override
    public void onNext(T bean) {
        dismiss();
        listener.onSuccess(bean.code, bean.message);
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        if (e instanceof HttpException) {
            listener.onFailure(String.valueOf(((HttpException) e).code()), e.getMessage());
        } else {
            listener.onFailure(null, e.getMessage());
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
