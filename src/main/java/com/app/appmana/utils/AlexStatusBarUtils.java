package com.app.appmana.utils;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class AlexStatusBarUtils {

    /**
     * Hides the status bar (full screen) when hide is set; otherwise shows it, in colorRes when
     * useColor is set.
     */
    public static void setStatusBar(Activity activity, boolean useColor, int colorRes, boolean hide) {
        Window window = activity.getWindow();
        if (hide) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (useColor) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(activity.getResources().getColor(colorRes));
            }
        }
    }
}
