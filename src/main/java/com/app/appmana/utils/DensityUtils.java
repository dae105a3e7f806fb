/*
 * Converts dp to pixels, reads the screen size from the display metrics, and sets a dialog's
 * window width as a share of the screen width or the full width.
 */
package com.app.appmana.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Dialog at 80% of the screen width.
     */
    public static void setWindowSize(Context context, Dialog dialog) {
        // On a screen 1080 pixels wide the dialog becomes 864 pixels wide.
        setWidth(dialog, (int) (getScreenWidth(context) * 0.8));
    }

    /**
     * Dialog at 90% of the screen width.
     */
    public static void setWindowSize2(Context context, Dialog dialog) {
        setWidth(dialog, (int) (getScreenWidth(context) * 0.9));
    }

    /**
     * Dialog across the whole screen width.
     */
    public static void setCompleteWindowSize(Context context, Dialog dialog) {
        // MATCH_PARENT is a layout flag, not a pixel count, so the window fills the available
        // width.
        setWidth(dialog, WindowManager.LayoutParams.MATCH_PARENT);
    }

    private static void setWidth(Dialog dialog, int width) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The new width takes effect only once the attributes are written back to the window.
        params.width = width;
        window.setAttributes(params);
    }
}
