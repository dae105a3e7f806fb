/*
 * Opens the phone dialler with a number filled in, through one shared instance created on first
 * use.
 */
package com.app.appmana.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PhoneUtils {

    private static PhoneUtils instance;

    public static PhoneUtils getInstance() {
        if (instance == null) {
            instance = new PhoneUtils();
        }
        return instance;
    }

    /**
     * Opens the dialler with the number filled in.
     */
    public void callPhone(Context context, String phone) {
        // ACTION_DIAL only shows the number, so no call permission is needed. NEW_TASK lets a
        // non-activity context start it.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
