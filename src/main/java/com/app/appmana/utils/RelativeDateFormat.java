/*
 * Builds a relative time string from the gap between now and the given time. It picks the largest
 * unit below a week and words it in Chinese or English according to LanguageUtils.isZh.
 */
package com.app.appmana.utils;

import com.app.appmana.BaseApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A millisecond time as the lists show it: how long ago within a week, else the date.
 */
public class RelativeDateFormat {

    private static final long ONE_MINUTE = 60000L;
    private static final long ONE_HOUR = 3600000L;
    private static final long ONE_DAY = 86400000L;
    private static final long ONE_WEEK = 604800000L;

    public static String long2Format(long time) {
        boolean zh = LanguageUtils.isZh(BaseApplication.getContext());
        long delta = System.currentTimeMillis() - time;
        // A time in the future gives a negative delta, which also reads as just now.
        if (delta < ONE_MINUTE) {
            return zh ? "刚刚" : "just now";
        }
        if (delta < ONE_HOUR) {
            // Integer division rounds down: a gap of 150000 ms gives 2, shown as "2 minutes ago".
            // English uses the singular only when the value is exactly 1.
            long minutes = delta / ONE_MINUTE;
            return zh ? minutes + "分钟前" : minutes + (minutes == 1 ? " minute ago" : " minutes ago");
        }
        if (delta < ONE_DAY) {
            long hours = delta / ONE_HOUR;
            return zh ? hours + "小时前" : hours + (hours == 1 ? " hour ago" : " hours ago");
        }
        if (delta < ONE_WEEK) {
            long days = delta / ONE_DAY;
            return zh ? days + "天前" : days + (days == 1 ? " day ago" : " days ago");
        }
        // From 604800000 ms up, the calendar date is shown instead, formatted with the default
        // locale and time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }
}
