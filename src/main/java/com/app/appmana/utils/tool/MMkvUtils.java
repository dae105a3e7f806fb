/*
 * Keeps string and int values in one private preferences file, reached through the application
 * context and shared by every caller.
 */
package com.app.appmana.utils.tool;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.appmana.BaseApplication;

/**
 * Key-value store under the name of the MMKV library, kept in a SharedPreferences file.
 */
public class MMkvUtils {

    private static final String FILE_NAME = "mmkv";

    private static SharedPreferences sp() {
        return BaseApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // apply returns at once; the value reads back right away but reaches disk later.
        sp().edit().putString(key, value).apply();
    }

    public static void putInteger(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /**
     * A missing key and a stored 0 both read as 0.
     */
    public static int getInteger(String key) {
        return sp().getInt(key, 0);
    }

    public static int getInteger(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }
}
