/*
 * Adds a tap action to each image of a text built by Html.fromHtml with this handler. On the
 * closing html tag it lays a ClickableSpan over each ImageSpan's range, and a tap starts
 * ShowPhotosActivity with that image's source under the key "img".
 */
package com.app.appmana.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import com.app.appmana.mvp.activity.ShowPhotosActivity;

import org.xml.sax.XMLReader;

/**
 * Makes the images of an HTML text tappable: when the document closes, every image gets a
 * ClickableSpan that opens it in ShowPhotosActivity. The text view needs LinkMovementMethod.
 */
public class URLTagHandler implements Html.TagHandler {
    private Context context;

    public URLTagHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Opening tags and every tag other than html are ignored, so the spans are added once, on
        // the closing tag.
        if (opening || !tag.equalsIgnoreCase("html")) {
            return;
        }
        for (ImageSpan image : output.getSpans(0, output.length(), ImageSpan.class)) {
            // Read before the span is set, so each click handler keeps its own image's source.
            final String source = image.getSource();
            output.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(context, ShowPhotosActivity.class);
                    intent.putExtra("img", source);
                    context.startActivity(intent);
                }
            }, output.getSpanStart(image), output.getSpanEnd(image), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
