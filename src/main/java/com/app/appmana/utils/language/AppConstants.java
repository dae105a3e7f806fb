/*
 * Holds two shared string constants, a locale language key and an i18n key.
 */
package com.app.appmana.utils.language;

public class AppConstants {

    public static final String LOCALE_LANGUAGE = "locale_language";

    public static final String I18N = "i18n";

}
