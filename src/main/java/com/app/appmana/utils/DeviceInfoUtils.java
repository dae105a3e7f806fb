package com.app.appmana.utils;

import android.content.Context;
import android.os.Build;

import com.app.appmana.BaseApplication;

/**
 * Device and network descriptions sent with a play record.
 */
public class DeviceInfoUtils {

    /**
     * Maker, model and Android version, e.g. "Google Pixel 4, Android 10".
     */
    public static String getDeviceInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE;
    }

    /**
     * The current network: "none", "mobile" or "wifi".
     */
    public static String getNetworkTypeName() {
        return NetworkUtils.getNetWorkStatus(BaseApplication.getContext());
    }
}
