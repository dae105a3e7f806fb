/*
 * Draws an image span centered vertically on the text line instead of resting on its baseline.
 */
package com.app.appmana.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenterAlignImageSpan extends ImageSpan {

    /**
     * 居中对齐
     *
     * @param drawable
     */
    public CenterAlignImageSpan(Drawable drawable) {
        super(drawable);

    }

    /**
     * 居中对齐
     *
     * @param image
     */
    public CenterAlignImageSpan(Bitmap image) {
        super(image);
    }


    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Midpoint between ascent and descent around baseline y, minus half the drawable height.
        // For example, y=100, ascent=-40 and descent=10 give 85, so a 30-high drawable starts at
        // 70 and spans 70 to 100.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
