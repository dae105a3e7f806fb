/*
 * Error-level logging with a given or a fixed tag, plus turning a throwable's stack trace into
 * text.
 */
package com.app.appmana.utils.tool;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class LogUtils {

    private static final String TAG = "appmana";

    public static void LogE(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    /**
     * The trace is printed into an in-memory writer, so the whole trace comes back as one string.
     */
    public static String toStackTraceString(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
