/*
 * BitmapDrawable whose constructors all pass straight through to the platform ones. Its draw()
 * stretches the whole bitmap into getBounds(), so the bounds the caller sets decide the size shown
 * on screen.
 */
package com.app.appmana.douyin;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import java.io.InputStream;

public class HtmlDrawable extends BitmapDrawable {

    public HtmlDrawable(Bitmap bitmap) {
        super(bitmap);
    }

    public HtmlDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    public HtmlDrawable(String filepath) {
        super(filepath);
    }

    public HtmlDrawable(Resources res, String filepath) {
        super(res, filepath);
    }

    public HtmlDrawable(InputStream is) {
        super(is);
    }

    public HtmlDrawable(Resources res, InputStream is) {
        super(res, is);
    }


    @Override
    public void draw(Canvas canvas) {
        // Draws the bitmap once, scaled into the bounds, with this drawable's paint; skipped when
        // the bitmap is absent or recycled.
        Bitmap     bitmap = getBitmap();
        if (bitmap != null && !bitmap.isRecycled()) {
            // A null source rectangle means the full bitmap is taken and scaled to the destination
            // bounds, so bounds with a different aspect ratio stretch the image.
            canvas.drawBitmap(bitmap, null, getBounds(), getPaint());
        }
    }
}
