/*
 * A ViewPager that ignores swipe paging until setScroll(true) is called, and whose
 * setCurrentItem(int) jumps to a page without animation.
 */
package com.app.appmana.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager
{

    /**
     * Defaults to false, so a new pager ignores swipes.
     */
    private boolean isScroll;

    public NoScrollViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public NoScrollViewPager(Context context)
    {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0)
    {
        if (isScroll)
        {
            return super.onInterceptTouchEvent(arg0);
        }
        // Not intercepting lets child views inside a page still receive their touches.
        return false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent arg0)
    {
        if (isScroll)
        {

            return super.onTouchEvent(arg0);
        }
        // Returning true consumes the event without paging, so the gesture does not fall through
        // to the parent.
        return true;
    }

    /**
     * 设置其是否能滑动换页
     *
     * @param isScroll false 不能换页， true 可以滑动换页
     */
    public void setScroll(boolean isScroll)
    {
        this.isScroll = isScroll;
    }

    /**
     * 取消viewpager切换动画
     */
    @Override
    public void setCurrentItem(int item)
    {
        // Only the one-argument form is forced to false; callers can still animate through
        // setCurrentItem(item, true).
        super.setCurrentItem(item, false);
    }
}
