/*
 * Thin wrappers over the AndroidX compat permission calls, so that AcpPermissionManager reaches
 * the system through one object; each method passes its arguments straight through and returns the
 * result unchanged.
 */
package com.app.appmana.acp;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The system calls behind AcpPermissionManager.
 */
class AcpPermissionService {

    int checkSelfPermission(Context context, String permission) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
        return ContextCompat.checkSelfPermission(context, permission);
    }

    void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
