/*
 * Wraps one private SharedPreferences file named by SP_NAME with static typed getters and setters,
 * a first-launch flag and a login helper. The shared handle sp is opened lazily from the
 * application context by whichever accessor runs first, then reused. Plain setters write with
 * apply, which returns at once and saves in the background. The first-launch setters use commit
 * and return whether the write succeeded. The clear methods take a file name rather than a key and
 * wipe that whole file.
 */
package com.app.appmana.utils.tool;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.appmana.BaseApplication;

public class SPUtils {

    /**
     * 保存在手机里面的文件名
     */
    private static final String SP_NAME = "haidao";
    private static final String IS_FIRST = "is_first";
    /**
     * Null until the first typed accessor runs. Every one of them checks and fills it the same
     * way, so no call order is required.
     */
    private static SharedPreferences sp;


    public static void setString(String key, String value) {
        if (sp == null) {
            sp = BaseApplication.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putString(key, value).apply();

    }

    public static void setInt(String key, int value) {
        if (sp == null) {
            sp = BaseApplication.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);

        }
        sp.edit().putInt(key, value).apply();
    }

    /**
     * value is unboxed for putLong, so a null Long throws NullPointerException.
     */
    public static void setLong(String key, Long value) {
        if (sp == null) {
            sp = BaseApplication.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putLong(key, value).apply();

    }

    public static void setBoolean(String key, boolean value) {
        if (sp == null) {
            sp = BaseApplication.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * Returns defaultValue when the key is absent. Reading a key stored under another type throws
     * ClassCastException.
     */
    public static String getString(String key, String defaultValue) {
        if (sp == null) {
            sp = BaseApplication.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return sp.getString(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        if (sp == null) {
            sp = BaseApplication.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return sp.getInt(key, defaultValue);
    }

    /**
     * Returns a boxed Long, but a missing key yields the primitive default rather than null.
     */
    public static Long getLong(String key, long defaultValue) {
        if (sp == null) {
            sp = BaseApplication.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return sp.getLong(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        if (sp == null) {
            sp = BaseApplication.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return sp.getBoolean(key, defaultValue);
    }



    //第一次使用,设置为已使用过
    public static boolean setFirstGuided(Context context) {
        // Opens the same SP_NAME file through the caller's context instead of sp. Storing false
        // marks the first launch as done, and commit writes synchronously and reports success.
        SharedPreferences.Editor editor = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(IS_FIRST, false);

        return editor.commit();
    }
    //第一次使用,设置为没有使用过
    public static boolean setFirstGuided2(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
        // Storing true makes getFirstGuided report a first launch again.
        editor.putBoolean(IS_FIRST, true);

        return editor.commit();
    }
    //第一次安装判断
    public static boolean getFirstGuided(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // An absent flag reads as true, so a fresh install counts as a first launch until
        // setFirstGuided runs.
        return preferences.getBoolean(IS_FIRST, true);
    }

    /**
     * Stores the token and the user id as two separate apply writes, not one unit. A null userId
     * throws on unboxing after the token is already written.
     */
    public static void setUser(Long userId, String token) {
        SPUtils.setString("TOKEN_KEY_PLACEHOLDER", token);
        SPUtils.setLong("USER_ID", userId);
    }


    //清楚个人信息
    public static void clearData(Context context, String key) {
        // key names a preferences file, not an entry. Passing SP_NAME empties every value here,
        // including the first-launch flag, so getFirstGuided reads true again.
        SharedPreferences sp = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        if (sp != null) {
            sp.edit().clear().commit();
        }
    }


    public static void setIntUser(String key, int value) {
        if (sp == null) {
            // The value goes into the shared SP_NAME file, like every other setter here.
            sp = BaseApplication.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);

        }
        // Same file and key as setInt, so getInt and getIntUser read each other's values.
        sp.edit().putInt(key, value).apply();
    }

    public static int getIntUser(String key, int defaultValue) {
        if (sp == null) {
            sp = BaseApplication.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return sp.getInt(key, defaultValue);
    }

    //清楚个人信息
    public static void clearUserData(Context context, String key) {
        // Same effect as clearData: commit empties the whole file named by key synchronously.
        context.getSharedPreferences(key, Context.MODE_PRIVATE).edit().clear().commit();
    }
}
