package com.app.appmana.utils;

public class CheckUtils {

    /**
     * Whether the text is made of digits only (and is not empty).
     */
    public static boolean isNumeric(String str) {
        return str != null && str.matches("[0-9]+");
    }
}
