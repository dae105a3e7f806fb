/*
 * The constructor builds the layout in code: a vertical, centred column padded by 16
 * density-independent pixels, a spinner, and a text line only when the message is non-empty.
 * Touches outside do not close it; whether the back key does is left to the caller.
 */
package com.app.appmana.net.subscriber;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading dialog shown while a request runs: a spinner, with a message under it when one is
 * set. Built directly, or through the Builder to pick a theme and message.
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context) {
        // Theme 0 lets Dialog use its default theme, and a null message leaves out the text line.
        this(context, 0, null);
    }

    private CustomProgressDialog(Context context, int theme, String message) {
        super(context, theme);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // 16 dp in pixels; at density 1.5 it is 24, and fractional results are truncated by the
        // cast.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(message)) {
            TextView text = new TextView(context);
            text.setText(message);
            content.addView(text);
        }
        setContentView(content);
        setCanceledOnTouchOutside(false);
    }

    public static class Builder {
        private final Context context;
        /**
         * Stays 0 unless setTheme is called, which gives the default theme.
         */
        private int theme;
        private String message;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public CustomProgressDialog build() {
            return new CustomProgressDialog(context, theme, message);
        }
    }
}
