/*
 * ImageSpan whose constructors all defer to the platform ImageSpan. Its draw() centers the
 * drawable vertically on the middle of the font's glyph box at the baseline. The verticalAlignment
 * value passed to a constructor plays no part in where draw() places the image.
 */
package com.app.appmana.douyin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.ImageSpan;

public class HtmlImageSpan extends ImageSpan{

    public HtmlImageSpan(Bitmap b) {
        super(b);
    }

    public HtmlImageSpan(Bitmap b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    public HtmlImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    public HtmlImageSpan(Context context, Bitmap b, int verticalAlignment) {
        super(context, b, verticalAlignment);
    }

    public HtmlImageSpan(Drawable d) {
        super(d);
    }

    public HtmlImageSpan(Drawable d, int verticalAlignment) {
        super(d, verticalAlignment);
    }

    public HtmlImageSpan(Drawable d, String source) {
        super(d, source);
    }

    public HtmlImageSpan(Drawable d, String source, int verticalAlignment) {
        super(d, source, verticalAlignment);
    }

    public HtmlImageSpan(Context context, Uri uri) {
        super(context, uri);
    }

    public HtmlImageSpan(Context context, Uri uri, int verticalAlignment) {
        super(context, uri, verticalAlignment);
    }

    public HtmlImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public HtmlImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The drawable's bounds bottom is used as its height, which holds when the bounds start at
        // top 0.
        Drawable  d  = getDrawable();
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // y is the baseline and ascent is negative, so this is the midpoint between
        // baseline+ascent and baseline+descent. Example: y=100, ascent=-40, descent=10 gives
        // (200-30)/2 = 85, halfway between 60 and 110.
        int centerY  = (y+y + metrics.descent + metrics.ascent) / 2;
        int center   = d.getBounds().bottom/2;
        // This offset puts the drawable's midpoint on that line. With a bounds bottom of 40,
        // center is 20 and transY = 85-20 = 65, so the image spans 65 to 105.
        int transY   = centerY - center ;
        // save/restore keeps the translation from spilling into whatever the canvas draws after
        // this span.
        canvas.save();
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }


}
