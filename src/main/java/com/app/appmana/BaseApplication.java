package com.app.appmana;

import android.app.Application;
import android.content.Context;

import com.app.appmana.utils.GlideEngine;
import com.luck.picture.lib.config.PictureSelectionConfig;

/**
 * The application class the manifest names. It keeps the one instance so that code without a
 * context of its own (SPUtils, the share dialogs) can reach the application.
 */
public class BaseApplication extends Application {

    private static BaseApplication application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        PictureSelectionConfig.imageEngine = new GlideEngine();
    }

    public static BaseApplication getApplication() {
        return application;
    }

    public static Context getContext() {
        return application.getApplicationContext();
    }
}
