package com.app.appmana.utils.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import com.app.appmana.utils.tool.SPUtils;

import java.util.Locale;

/**
 * Applies a locale to the app's configuration and keeps its language tag in SPUtils under
 * AppConstants.LOCALE_LANGUAGE.
 */
public class LanguageNewUtils {

    public static void saveAppLocaleLanguage(String tag) {
        SPUtils.setString(AppConstants.LOCALE_LANGUAGE, tag);
    }

    public static Locale getSystemLocale() {
        return Resources.getSystem().getConfiguration().locale;
    }

    /**
     * Whether the context already shows this locale's language and country.
     */
    public static boolean isSimpleLanguage(Context context, Locale locale) {
        Locale current = context.getResources().getConfiguration().locale;
        return current.getLanguage().equals(locale.getLanguage())
                && current.getCountry().equals(locale.getCountry());
    }

    /**
     * Sets the locale on the context's and the application's resources, so strings read after
     * this come in that language.
     */
    public static void updateLanguage(Context context, Locale locale) {
        Locale.setDefault(locale);
        apply(context.getResources(), locale);
        apply(context.getApplicationContext().getResources(), locale);
    }

    private static void apply(Resources resources, Locale locale) {
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
