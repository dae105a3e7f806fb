/*
 * Turns a horizontal swipe into a horizontal scroll of the whole layout, which slides the content
 * out to the left and the menu in from the right. Touches are followed through the intercept and
 * touch handlers. Once the finger passes the touch slop, the gesture is taken from the children
 * and from the parent list. On release, setOpen settles the scroll at 0 or at the menu width, and
 * a Scroller animates the move, stepped frame by frame in computeScroll. isOpen holds the settled
 * state, which onLayout restores after a relayout, and the listener hears each change of it and
 * can claim a touch as it starts.
 */
package com.app.appmana.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * Row that slides left to reveal a menu. The first child is the row's content and fills it; the
 * second child is the menu (e.g. edit and delete buttons), laid out just right of the content.
 */
public class SlideLayout extends FrameLayout {
    /**
     * Drives the animated settle. startScroll only records the motion, and computeScroll applies
     * it frame by frame.
     */
    private final Scroller scroller;
    /**
     * The screen-scaled distance a finger must travel before a touch counts as a slide rather than
     * a tap.
     */
    private final int touchSlop;
    private boolean enable = true;
    /**
     * The settled state. It flips as soon as setOpen is called, even while the animation is still
     * running.
     */
    private boolean isOpen;
    private boolean dragging;
    private float downX;
    private float lastX;
    private OnStateChangeListener onStateChangeListener;

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() < 2) {
            return;
        }
        View content = getChildAt(0);
        View menu = getChildAt(1);
        // The menu is placed outside the visible bounds, right of the content, and shows only as
        // the layout scrolls right by up to its width.
        menu.layout(content.getRight(), content.getTop(), content.getRight() + menu.getMeasuredWidth(), content.getBottom());
        // While an animation runs, computeScroll owns the offset. Otherwise the row snaps to its
        // settled state, so a relayout does not leave it half slid.
        if (scroller.isFinished()) {
            scrollTo(isOpen ? getMenuWidth() : 0, 0);
        }
    }

    private int getMenuWidth() {
        // This is zero with fewer than two children, which pins every drag and every setOpen
        // target at 0.
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open, boolean animate) {
        int target = open ? getMenuWidth() : 0;
        if (animate) {
            scroller.startScroll(getScrollX(), 0, target - getScrollX(), 0);
            invalidate();
        } else {
            scroller.abortAnimation();
            scrollTo(target, 0);
        }
        // The listener fires only on a real change of state, not on every call with the same
        // value.
        if (isOpen != open) {
            isOpen = open;
            if (onStateChangeListener != null) {
                onStateChangeListener.onStateChanged(this, open);
            }
        }
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns false once the animation ends, which stops the
        // postInvalidate loop.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enable) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                // Returning true on the down event takes the whole gesture from the children, so
                // this row's onTouchEvent receives the rest of it.
                if (onStateChangeListener != null && onStateChangeListener.onInterceptTouchEvent(this)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal travel from the down point counts. Past the slop the children
                // receive ACTION_CANCEL and onTouchEvent handles the moves.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps the rest of the gesture even when the row itself is not clickable.
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                // This is reached when no child took the down event. In that case the moves come
                // straight here without passing through intercept. Resetting lastX makes the slide
                // start from this point.
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    lastX = ev.getX();
                    // A drag is no click: the row drops its pressed state.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    // Keeps a scrolling parent list from taking the gesture over while the row
                    // slides.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // A finger moving left raises scrollX: from lastX 300 to 280 adds 20. The
                    // clamp keeps it between 0 (closed) and the menu width (fully open).
                    int scrollX = getScrollX() + (int) (lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(scrollX, getMenuWidth())), 0);
                    lastX = ev.getX();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Past half the menu the row settles open, otherwise closed.
                    setOpen(getScrollX() > getMenuWidth() / 2, true);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    public interface OnStateChangeListener {
        /**
         * Called when a touch starts on the row; returning true takes the whole gesture.
         */
        boolean onInterceptTouchEvent(SlideLayout layout);

        void onStateChanged(SlideLayout layout, boolean isOpen);
    }
}
