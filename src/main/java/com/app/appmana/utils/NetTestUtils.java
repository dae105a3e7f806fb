package com.app.appmana.utils;

import android.util.Log;

import okhttp3.ResponseBody;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Logs a request's raw JSON answer, to compare it with what the beans read.
 */
public class NetTestUtils {

    private static final String TAG = "NetTestUtils";

    public static void getJsonData(Observable<ResponseBody> observable) {
        observable.subscribeOn(Schedulers.io())
                .subscribe(body -> {
                    try {
                        Log.d(TAG, body.string());
                    } catch (Exception e) {
                        Log.e(TAG, "read failed", e);
                    }
                }, throwable -> Log.e(TAG, "request failed", throwable));
    }
}
