package com.app.appmana.base;

import android.os.Handler;
import android.os.Looper;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * What the screens hand back from setPresenter. Its transformer moves an RxJava 1 request onto the
 * io threads and its result back onto the main thread, where the subscribers touch views.
 */
public class BasePresenter {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final Scheduler MAIN_THREAD = Schedulers.from(MAIN_HANDLER::post);

    /**
     * Raw on purpose: callers apply it to Observable&lt;BaseResponseBean&lt;T&gt;&gt; naming either T or
     * the whole BaseResponseBean&lt;T&gt; as the type argument, and to unwrapped replies too.
     */
    @SuppressWarnings("unchecked")
    public static <T> Observable.Transformer getTransformer() {
        return (Observable.Transformer<Object, Object>) observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(MAIN_THREAD);
    }
}
