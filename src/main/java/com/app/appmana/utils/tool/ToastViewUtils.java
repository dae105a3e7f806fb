package com.app.appmana.utils.tool;

/**
 * The centred round-rectangle toast under the name LookOrderMainUserActivity uses.
 */
public class ToastViewUtils {

    public static void showRoundRectToast(String msg) {
        ToastCenterUtils.showRoundRectToast(msg);
    }
}
