/*
 * Turns an image source string into a drawable sized for a TextView's text. The prefix picks where
 * the image comes from, and the rest of the string names it. The result is scaled to the view's
 * line height with its aspect ratio kept.
 */
package com.app.appmana.douyin;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import java.io.IOException;

/**
 * Image getter of HtmlTextView: resolves an img src of the form mipmap://name, assets://path or
 * file://path to a drawable one text line high. Other sources show no image.
 */
public class HtmlGetter implements IHtmlImageGetter {

    private final TextView mTextView;

    public HtmlGetter(TextView textView) {
        mTextView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        Context context = mTextView.getContext();
        Resources res = context.getResources();
        Drawable drawable = null;
        if (source.startsWith(MODEL_DRAWABLE)) {
            // getIdentifier returns 0 when the package has no mipmap of that name, so the drawable
            // stays null and no image is shown.
            int id = res.getIdentifier(source.substring(MODEL_DRAWABLE.length()), "mipmap", context.getPackageName());
            if (id != 0) {
                drawable = res.getDrawable(id, null);
            }
        } else if (source.startsWith(MODEL_ASSETS)) {
            try {
                drawable = new HtmlDrawable(res, context.getAssets().open(source.substring(MODEL_ASSETS.length())));
            } catch (IOException e) {
                // An asset that cannot be opened is logged and leaves the drawable null.
                e.printStackTrace();
            }
        } else if (source.startsWith(MODEL_FILE)) {
            drawable = new HtmlDrawable(res, source.substring(MODEL_FILE.length()));
        }
        // The height check also keeps the width division below from dividing by zero.
        if (drawable == null || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        int height = mTextView.getLineHeight();
        // Width keeps the aspect ratio and rounds down. For example, a 100x50 image on a 40 px
        // line gets 100*40/50 = 80 px.
        int width = drawable.getIntrinsicWidth() * height / drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }
}
