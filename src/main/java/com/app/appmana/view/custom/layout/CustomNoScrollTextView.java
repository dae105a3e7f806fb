/*
 * An AppCompatTextView that drops every scrollTo call, so code that scrolls the text that way has
 * no effect.
 */
package com.app.appmana.view.custom.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomNoScrollTextView extends AppCompatTextView
{
    public CustomNoScrollTextView(Context context)
    {
        super(context);
    }

    public CustomNoScrollTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CustomNoScrollTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /**
     * View.scrollBy routes through scrollTo, so relative scrolls are blocked as well.
     */
    @Override
    public void scrollTo(int x, int y)
    {
        // 屏蔽滚动
    }
}
