package com.app.appmana.utils;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Registers a screen for the result of an activity it starts.
 */
public class ActivityResultUtils {

    private static ActivityResultUtils instance;

    public interface ActivityResultCallback {
        void activityResultCallback(ActivityResult result);
    }

    public static ActivityResultUtils getInstance() {
        if (instance == null) {
            instance = new ActivityResultUtils();
        }
        return instance;
    }

    /**
     * Must be called while the caller is being created (before it starts).
     */
    public ActivityResultLauncher<Intent> setRegisterForResult(ActivityResultCaller caller, final ActivityResultCallback callback) {
        return caller.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> callback.activityResultCallback(result));
    }
}
