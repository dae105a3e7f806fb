/*
 * Text view that shortens its text to fit the available width times its allowed line count and
 * ends it with "...". The setText override stores the text first, then resetText measures it; when
 * it cuts, it sets the shorter text, which passes through the override once more and stops there
 * because that text already fits.
 */
package com.app.appmana.view.custom;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomEllipseTextView extends AppCompatTextView {
    public CustomEllipseTextView(final Context context) {
        super(context);
    }

    public CustomEllipseTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEllipseTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setText(final CharSequence text, final TextView.BufferType type) {
        super.setText(text, type);
        // A null text has nothing to cut.
        if (text != null) {
            resetText(text.toString());
        }
    }

    private void resetText(String text) {
        int lines = getMaxLines() > 0 ? getMaxLines() : 1;
        // Trims only once the laid-out text fills the allowed lines; before layout getLineCount()
        // is 0, so nothing is cut.
        if (lines <= getLineCount()) {
            Paint textPaint = getPaint();
            float maxWidth = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) * lines;

            //超出可用宽度时截断并追加省略号
            if (textPaint.measureText(text) > maxWidth) {
                // Estimates how many characters fit, taking each as one text size wide. Example:
                // content width 280, 2 lines gives maxWidth 560; with "..." measuring 30 and text
                // size 40, (530 / 40) = 13, minus 1 gives pos 12, and the text keeps its first 11
                // characters plus "...".
                int pos = (int) ((maxWidth - textPaint.measureText("...")) / textPaint.getTextSize()) - 1;
                if(pos<text.length()){
                    text = text.substring(0, Math.max(pos - 1, 0)) + "...";
                }
            }
        }
        // When nothing was cut the text already equals what super.setText stored, so no second
        // setText runs.
        if(!text.equals(this.getText().toString())){
            try {
                setText(text);
            } catch (Throwable e) {
                throw e;
            }
        }
    }

}
