/*
 * Process-wide entry point that forwards permission requests to one AcpPermissionManager, created
 * on first use.
 */
package com.app.appmana.acp;

import android.content.Context;

public class AcpPermission {

    private AcpPermissionManager mAcpManager;
    private static AcpPermission mInstance;

    /**
     * Only the first caller's context is used; later contexts are ignored once the instance
     * exists.
     */
    public static AcpPermission getInstance(Context context) {
        if (mInstance == null) {
            synchronized (AcpPermission.class) {
                if (mInstance == null) {
                    mInstance = new AcpPermission(context);
                }
            }
        }

        return mInstance;
    }

    private AcpPermission(Context context) {
        // Keeps the application context, not the caller's activity.
        mAcpManager = new AcpPermissionManager(context.getApplicationContext());
    }

    public void request(AcpPermissionOptions options, AcpPermissionListener listener) {
        mAcpManager.request(options, listener);
    }

    AcpPermissionManager getAcpManager() {
        return mAcpManager;
    }
}
