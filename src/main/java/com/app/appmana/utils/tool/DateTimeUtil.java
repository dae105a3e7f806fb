package com.app.appmana.utils.tool;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Formats a millisecond timestamp.
     */
    public static String timestampToString(long time, String pattern) {
        return formatDate(new Date(time), pattern);
    }

    /**
     * Whether the time lies within the given number of days from now (or has passed).
     */
    public static boolean compareDays(long time, int days) {
        return time - System.currentTimeMillis() <= days * 24L * 60 * 60 * 1000;
    }
}
