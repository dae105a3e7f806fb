/*
 * Shows short toasts centred on screen through the application context: one with the platform's
 * default look, one with a view built in code.
 */
package com.app.appmana.utils.tool;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.app.appmana.BaseApplication;

/**
 * Toasts shown in the middle of the screen.
 */
public class ToastCenterUtils {

    public static void showToast(String msg) {
        Toast toast = Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * White text on a dark rounded rectangle, centred.
     */
    public static void showRoundRectToast(String msg) {
        Context context = BaseApplication.getContext();
        // Sizes are dp times density: at density 3 the 8 dp corner radius is 24 px.
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        TextView textView = new TextView(context);
        textView.setText(msg);
        textView.setTextColor(Color.WHITE);
        // setTextSize takes sp here, so the text follows the user's font scale.
        textView.setTextSize(15);
        textView.setBackground(background);
        // The int cast truncates: at density 2.625 the 20 dp side padding is 52 px, not 52.5.
        int padH = (int) (20 * density);
        int padV = (int) (12 * density);
        textView.setPadding(padH, padV, padH, padV);
        Toast toast = new Toast(context);
        toast.setView(textView);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
