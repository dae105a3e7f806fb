/*
 * One lazily made instance holds the state preferences file, opened once through the application
 * context; each setter writes with apply, and each getter returns a fixed default for a missing
 * key.
 */
package com.app.appmana.utils.tool;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.appmana.BaseApplication;

/**
 * Preferences for the players' and screens' passing state (like and collect state, counts, tabs,
 * voice), in their own file.
 */
public class SharedPreferencesUtil {

    private static final String SP_NAME = "shared_state";
    private static SharedPreferencesUtil instance;
    private final SharedPreferences sp;

    private SharedPreferencesUtil() {
        sp = BaseApplication.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that threads racing on first use still share one instance.
     */
    public static synchronized SharedPreferencesUtil getInstance() {
        if (instance == null) {
            instance = new SharedPreferencesUtil();
        }
        return instance;
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // A missing key reads as "", so callers cannot tell it apart from a stored empty string.
        return sp.getString(key, "");
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        // A missing key reads as false, so only a stored true counts as set.
        return sp.getBoolean(key, false);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
