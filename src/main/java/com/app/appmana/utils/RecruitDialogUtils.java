/*
 * Inflates a layout without a parent, through one shared instance created on first use.
 */
package com.app.appmana.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Inflates the recruitment dialogs' layouts.
 */
public class RecruitDialogUtils {

    private static RecruitDialogUtils instance;

    public static RecruitDialogUtils getInstance() {
        if (instance == null) {
            instance = new RecruitDialogUtils();
        }
        return instance;
    }

    public View setDialogView(Context context, int layoutId) {
        // With a null root, the layout's root LayoutParams are not applied, so the caller sizes
        // the view and attaches it.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }
}
