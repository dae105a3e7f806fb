/*
 * Both methods open the same private file on each call; put returns before its write reaches disk.
 */
package com.app.appmana.utils.tool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The splash ad's cached data (id, imageUrl, advert_type) in its own preferences file. Values are
 * stored by their type and read back as the type of the default.
 */
public class SPSplashUtil {

    private static final String FILE_NAME = "splash_data";

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            // Anything else, null included, is stored as text: null becomes "null", and a Double
            // becomes its decimal string.
            editor.putString(key, String.valueOf(object));
        }
        editor.apply();
    }

    /**
     * A default of a different type from the one the key was written with makes the read throw
     * ClassCastException, e.g. an Integer default for a String value.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        // Any other default must be a String or null; a null default gives null for a missing key.
        return sp.getString(key, (String) defaultObject);
    }
}
