package com.app.appmana.utils.tool;

import com.app.appmana.utils.DataUtils;

import java.util.Locale;

public class CommonUtils {

    /**
     * The text of an HTML fragment, tags removed.
     */
    public static String getContent(String html) {
        return DataUtils.delHTMLTag(html);
    }

    /**
     * Milliseconds as "mm:ss", or "h:mm:ss" from an hour up.
     */
    public static String formatTime(long millis) {
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds / 60 % 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
