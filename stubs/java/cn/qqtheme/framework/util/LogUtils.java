// Stand-in for AndroidPicker (cn.qqtheme.framework): not the real library; written from this app's
// callers.
package cn.qqtheme.framework.util;

import android.util.Log;

public class LogUtils {

    public static String toStackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
