package com.app.appmana.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.app.appmana.utils.httpdialog.HttpDialogUtils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava 2 transformers: work off the main thread, results on it, and a progress dialog while the
 * request runs when showLoading is set. owner is the Activity or Fragment making the request.
 */
public class RxUtil {

    public static <T> ObservableTransformer<T, T> rxSchedulerHelper(Object owner, boolean showLoading) {
        return upstream -> withLoading(upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), owner, showLoading);
    }

    public static <T> ObservableTransformer<T, T> rxNewSchedulerHelper(Object owner, boolean showLoading) {
        return upstream -> withLoading(upstream.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()), owner, showLoading);
    }

    private static <T> io.reactivex.Observable<T> withLoading(io.reactivex.Observable<T> observable, Object owner, boolean showLoading) {
        Context context = owner instanceof Fragment ? ((Fragment) owner).getActivity() : (Context) owner;
        if (!showLoading || context == null) {
            return observable;
        }
        HttpDialogUtils dialog = new HttpDialogUtils();
        return observable
                .doOnSubscribe(disposable -> dialog.showProgress(context))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(dialog::dismissProgress);
    }
}
