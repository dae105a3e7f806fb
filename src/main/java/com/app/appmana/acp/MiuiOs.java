/*
 * Checks the device maker through Build.MANUFACTURER, ignoring case, and builds the vendor's
 * permission editor intent for this package; callers check isIntentAvailable before they start it.
 */
package com.app.appmana.acp;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * MIUI's own permission editor, which AcpPermissionManager prefers to the app details page.
 */
class MiuiOs {

    static boolean isMIUI() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    static Intent getSettingIntent(Context context) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.putExtra("extra_pkgname", context.getPackageName());
        return intent;
    }

    static boolean isIntentAvailable(Context context, Intent intent) {
        // A null from resolveActivity means no installed activity handles the intent.
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
