/*
 * Supplies the device's ANDROID_ID, a fixed fallback id, the screen size in pixels and dp
 * conversion handed on to DensityUtils.
 */
package com.app.appmana.utils;

import android.content.Context;
import android.graphics.Point;
import android.provider.Settings;
import android.util.DisplayMetrics;

public class DeviceUtils {

    /**
     * Sent as the device id before the user has agreed to the privacy terms.
     */
    private static final String DEFAULT_ID = "0000000000000000";

    /**
     * The device's ANDROID_ID.
     */
    public static String getOnlyDeviceID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String moRenID() {
        return DEFAULT_ID;
    }

    public static Point getScreenMetrics(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Point.x is the width and Point.y the height, both in pixels for the current orientation.
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    public static int dip2px(Context context, float dpValue) {
        // Same rounding as DensityUtils.dip2px.
        return DensityUtils.dip2px(context, dpValue);
    }
}
