/*
 * Shows a short toast from any thread, at once on the main thread and otherwise posted to a
 * main-looper handler.
 */
package com.app.appmana.utils.tool;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.app.appmana.BaseApplication;

/**
 * Short toasts from anywhere; a call off the main thread is posted to it.
 */
public class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showToast(final String msg) {
        // Comparing loopers tells the main thread apart; a posted toast appears after any work
        // already queued there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
