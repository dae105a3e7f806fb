/*
 * Keeps horizontal drags inside this RecyclerView when it is nested in scrolling or paging
 * parents. dispatchTouchEvent compares each move's horizontal and vertical travel and tells the
 * direct parent whether it may intercept, then tells the nearest ViewPager ancestor not to
 * intercept; onInterceptTouchEvent fires an optional callback before the default decision.
 */
package com.app.appmana.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class HorizontalRecyclerView extends RecyclerView {
    /**
     * Raw screen coordinates of the previous DOWN or MOVE event, the base for the next move's
     * delta.
     */
    private int lastX = 0;
    private int lastY = 0;

    public HorizontalRecyclerView(Context context) {
        super(context);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Called each time onInterceptTouchEvent runs, not on item clicks; null means no callback.
     */
    private OnCallBackListener mOnCallBackListener = null;

    public void setOnItemClickListener(OnCallBackListener onClickListener) {
        this.mOnCallBackListener = onClickListener;
    }

    public interface OnCallBackListener {
        public void onCallBack();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int dealtX = 0;
                int dealtY = 0;
                dealtX += Math.abs(x - lastX);
                dealtY += Math.abs(y - lastY);
                // Ties go to this view: from (100,200) to (130,210) gives dealtX 30 and dealtY 10,
                // so the parent is blocked; to (105,230) gives 5 and 30, so the parent may take
                // the vertical scroll.
                if (dealtX >= dealtY) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                // Blocks the parent from the start of the gesture so it cannot take the first move
                // before the direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }
        // 阻止外层ViewPager拦截触摸事件
        ViewParent parent = this;
        // Runs after the switch on every event, so the nearest ViewPager ancestor is told not to
        // intercept even when the move branch released the direct parent.
        while ((parent = parent.getParent()) != null) {
            if (parent instanceof ViewPager) {
                parent.requestDisallowInterceptTouchEvent(true);
                break;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (mOnCallBackListener != null) {
            mOnCallBackListener.onCallBack();
        }
        return super.onInterceptTouchEvent(e);
    }

}
