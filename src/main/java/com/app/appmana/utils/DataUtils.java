package com.app.appmana.utils;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DataUtils {

    /**
     * Search results mark hits as &lt;em style='color:#…'&gt;; they are shown as coloured text.
     */
    public static Spanned replaceFontHtml(String html) {
        if (html == null) {
            html = "";
        }
        String font = html.replaceAll("<em style='color:(#[0-9A-Fa-f]+)'>", "<font color='$1'>")
                .replace("</em>", "</font>");
        return Html.fromHtml(font);
    }

    /**
     * The text without its HTML tags.
     */
    public static String delHTMLTag(String html) {
        if (html == null) {
            return "";
        }
        return html.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").trim();
    }

    /**
     * Current time in milliseconds, as text, used to name files.
     */
    public static String getNowStamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static String getStringByList(List<String> list, String separator) {
        return TextUtils.join(separator, list);
    }

    /**
     * "a,b,c" as a list; an empty or null text gives an empty list.
     */
    public static List<String> arrayToList(String text) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(text)) {
            list.addAll(Arrays.asList(text.split(",")));
        }
        return list;
    }

    /**
     * A new list with each entry once, in first-seen order.
     */
    public static List<String> removeDuplicatesList(List<String> list) {
        return new ArrayList<>(new LinkedHashSet<>(list));
    }

    /**
     * Positions in allList of the entries that are in selectList.
     */
    public static Set<Integer> getSelectList(List<String> allList, List<String> selectList) {
        Set<Integer> set = new HashSet<>();
        if (selectList != null) {
            for (int i = 0; i < allList.size(); i++) {
                if (selectList.contains(allList.get(i))) {
                    set.add(i);
                }
            }
        }
        return set;
    }
}
