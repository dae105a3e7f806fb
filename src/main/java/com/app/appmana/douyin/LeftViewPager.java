/*
 * ViewPager that decides from a leftward horizontal drag whether to take over touch events, asking
 * an InterceptTouchEventListener for its mode and its current page. With noScroll set, it
 * intercepts a left swipe only when intercept() returns 1, notifies OnItemLeftScorllListener
 * first, and never handles touches itself. Otherwise it intercepts a left swipe when intercept()
 * is 1, uses normal ViewPager interception when it is 0, and pages by drag only while
 * currentItem() is 0. setInterceptListener must be called before any MOVE arrives, since MOVE
 * handling calls the listener without a null check.
 */
package com.app.appmana.douyin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class LeftViewPager extends ViewPager {


    /**
     * Selects which of the two interception branches runs, and makes onTouchEvent refuse every
     * event while true.
     */
    private boolean noScroll = false;
    private float startX = 0;
    /**
     * The other_* coordinates track the gesture in noScroll mode and the unprefixed ones track it
     * otherwise, so each mode keeps its own start point.
     */
    private float other_startX = 0;
    private float endX = 0;
    private float other_endX = 0;

    private float startY = 0;
    private float other_startY = 0;
    private float endY = 0;
    private float other_endY = 0;
    private OnItemLeftScorllListener mOnLeftScrollListener = null;
    private InterceptTouchEventListener listener = null;



    public LeftViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public void setOnLeftScrollListener(OnItemLeftScorllListener listener) {
        this.mOnLeftScrollListener = listener;
    }

    public void setInterceptListener(InterceptTouchEventListener interceptListener){
        this.listener = interceptListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        if(noScroll){

            // Only DOWN and MOVE are examined, and the super implementation is never called in
            // this mode, so ViewPager never begins its own drag.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    other_startX = event.getX();
                    other_startY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    other_endX = event.getX();
                    other_endY = event.getY();
                    // Left-swipe test: moveX is negative and the horizontal travel exceeds the
                    // vertical. Example: a start of (300,200) and a current point of (240,220)
                    // give -60 and 20, which qualifies; a current point of (240,300) gives a
                    // vertical travel of 100, which does not.
                    float moveX = other_endX - other_startX;
                    float moveY = other_endY - other_startY;

                    if (listener.intercept() == 1) {
                        if (moveX < 0 && Math.abs(moveX) > Math.abs(moveY)) {
                            if (mOnLeftScrollListener != null) {
                                mOnLeftScrollListener.onItemLeftScrollClick();
                            }
                            // Returning true takes the rest of the gesture away from the child
                            // that was receiving it.
                            return true;
                        }
                    }
                    break;
            }
            return false;
        }

        // Normal mode: DOWN records the start point and then breaks to the super call below, so
        // ViewPager still sees the gesture begin.
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                    endX = event.getX();
                    endY = event.getY();
                    float xEnd = endX - startX;
                    float yEnd = endY - startY;
                // Mode 1 claims left swipes for this pager, mode 0 hands the decision to
                // ViewPager, and any other value leaves the MOVE uninterpreted.
                if (listener.intercept() == 1) {
                    if (xEnd < 0 && Math.abs(xEnd) > Math.abs(yEnd)) {
                        return true;
                    }
                }
                if (listener.intercept() == 0) {
                    return super.onInterceptTouchEvent(event);
                }
                // Reached when the mode is not 0 and the move is not a qualifying left drag, so
                // ViewPager's own intercept logic skips this MOVE.
                return false;
        }
        // DOWN, UP, CANCEL and every other action go through the standard ViewPager interception.
        return super.onInterceptTouchEvent(event);
    }



    public interface OnItemLeftScorllListener {
         void onItemLeftScrollClick();
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In noScroll mode no touch is consumed here, even after this view intercepted it, so the
        // pager cannot be dragged.
        if(noScroll){
            return false;
        } else {
            // Drag paging runs only while the listener reports page 0; without a listener the
            // pager ignores touches.
            if (listener != null && listener.currentItem() == 0) {
                return super.onTouchEvent(event);
            } else {
                return false;
            }
        }
    }

    public interface InterceptTouchEventListener {

        int intercept();

        int currentItem();

    }

}
