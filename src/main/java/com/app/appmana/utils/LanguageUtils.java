package com.app.appmana.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.view.custom.layout.LanguageChangableView;

import java.util.Locale;

/**
 * The app language chosen in settings, kept in SPUtils under "save_language": 0 follows the
 * system, 1 is English, 2 is Chinese.
 */
public class LanguageUtils {

    public static final String SAVE_LANGUAGE = "save_language";

    private static LanguageUtils instance;

    public static LanguageUtils getInstance() {
        if (instance == null) {
            instance = new LanguageUtils();
        }
        return instance;
    }

    public int getLanguageType() {
        return SPUtils.getInt(SAVE_LANGUAGE, 0);
    }

    /**
     * "EN", "CN", or "AUTO" while the system language is followed.
     */
    public static String getLanguageName(Context context) {
        int type = getInstance().getLanguageType();
        if (type == 1) {
            return "EN";
        } else if (type == 2) {
            return "CN";
        }
        return "AUTO";
    }

    /**
     * Whether Chinese is shown: the saved choice, or the context's locale when following the
     * system.
     */
    public static boolean isZh(Context context) {
        int type = getInstance().getLanguageType();
        if (type == 1) {
            return false;
        } else if (type == 2) {
            return true;
        }
        Locale locale = context.getResources().getConfiguration().locale;
        return "zh".equals(locale.getLanguage());
    }

    /**
     * Re-reads the texts of every language-aware view in this tree.
     */
    public static void updateViewLanguage(View view) {
        if (view instanceof LanguageChangableView) {
            ((LanguageChangableView) view).reLoadLanguage();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                updateViewLanguage(group.getChildAt(i));
            }
        }
    }
}
