/*
 * A ScrollView with no fading edge that keeps its latest vertical offset and passes each scroll
 * change to an optional listener. setScroll(false) makes it ignore touch scrolling.
 * onScrollChanged keeps running when the view is scrolled from code, so both the offset and the
 * listener stay current.
 */
package com.app.appmana.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
    private ScrollChangedListener mScrollChangedListener;

    /**
     * Starts as true, so touch scrolling works until setScroll(false) is called.
     */
    private boolean scroll = true;

    int scorllY = 0;

    public MyScrollView(Context context) {
        super(context, null);
        setFadingEdgeLength(0);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFadingEdgeLength(0);
    }

    public void setScrollChangedListener(ScrollChangedListener scrollChangedListener) {
        mScrollChangedListener = scrollChangedListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Package-visible field that other code can read to get the latest top offset.
        scorllY = t;

        if (mScrollChangedListener != null){
            mScrollChangedListener.onScrollChanged(t);
        }
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (this.scroll) {
            return super.onTouchEvent(ev);
        } else {
            // Returning true consumes the event, so the gesture is swallowed and no scrolling
            // happens.
            return true;
        }
    }

    public interface ScrollChangedListener{
        void onScrollChanged(int scrollY);
    }
}
