/*
 * TextView that renders an HTML string through HHtml.fromHtml. It passes an HtmlGetter bound to
 * this view for images and the mTagHandle field as the tag handler. One source value also passes
 * the parsed result through Utils.getSpannableString before it is shown.
 */
package com.app.appmana.douyin;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

import com.app.appmana.utils.Utils;

public class HtmlTextView extends TextView {

    private IHtmlTagHandle mTagHandle = null;

    public HtmlTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public HtmlTextView(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * 设置HTML文本
     *
     * @param htmlText HTML文本
     */
    public void setHtml(String htmlText, int from) {
        // Only from == 3 runs the parsed spans through Utils.getSpannableString with 30.0F; every
        // other value sets the parsed spans directly.
        if(from == 3){
            // The input is trimmed before parsing, so a null htmlText throws NullPointerException
            // here or in the else branch.
            Spanned span = HHtml.fromHtml(htmlText.trim(), new HtmlGetter(this), mTagHandle);
            setText(Utils.getSpannableString(getContext(),30.0F,span));
        } else {
            setText(HHtml.fromHtml(htmlText.trim(), new HtmlGetter(this), mTagHandle));
        }
    }

    /**
     * 初始化视图
     *
     * @param context 上下文
     */
    private void initViews(Context context) {
    }
}
