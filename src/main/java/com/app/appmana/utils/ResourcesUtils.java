package com.app.appmana.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.app.appmana.BaseApplication;

/**
 * Reads the app's resources from the application context, or from the context given to init.
 */
public class ResourcesUtils {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    private static Context getContext() {
        return sContext != null ? sContext : BaseApplication.getContext();
    }

    public static Resources getResource() {
        return getContext().getResources();
    }

    public static String getString(int resId) {
        return getResource().getString(resId);
    }

    public static Drawable getDrawable(int resId) {
        return getResource().getDrawable(resId);
    }

    /**
     * Id of the string resource with this name, e.g. "pch_edit_title3"; 0 when there is none.
     */
    public static int getResId(String name) {
        return getResource().getIdentifier(name, "string", getContext().getPackageName());
    }

    /**
     * android.resource Uri of a raw resource, as VideoView.setVideoURI takes it.
     */
    public static Uri getUrl(int rawId) {
        return Uri.parse("android.resource://" + getContext().getPackageName() + "/" + rawId);
    }
}
