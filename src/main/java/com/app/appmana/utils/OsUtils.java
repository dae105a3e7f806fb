package com.app.appmana.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

public class OsUtils {

    /**
     * Height of the activity's visible content area (the screen less the status bar and any
     * navigation bar).
     */
    public static int getContentHeight(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        decor.getWindowVisibleDisplayFrame(rect);
        return rect.height();
    }
}
