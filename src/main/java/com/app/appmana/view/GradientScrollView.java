package com.app.appmana.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view that reports every scroll offset, so a screen can fade its toolbar in as the
 * content moves up.
 */
public class GradientScrollView extends NestedScrollView {
    private ScrollChangedListener mScrollChangedListener;

    public GradientScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollChangedListener(ScrollChangedListener scrollChangedListener) {
        mScrollChangedListener = scrollChangedListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollChangedListener != null) {
            mScrollChangedListener.onScrollChanged(l, t);
        }
    }

    public interface ScrollChangedListener {
        void onScrollChanged(int scrollX, int scrollY);
    }
}
