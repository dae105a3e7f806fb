/*
 * Watches every touch passing through the pager and, when a listener is set, measures the drag
 * from the last ACTION_DOWN point to tell a downward pull from a sideways swipe.
 */
package com.app.appmana.mvvm.module.member.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that reports a downward, mostly vertical drag to its RefreshListener: refreshPrepare
 * while the finger moves and refresh with the pulled distance when it lifts. The pages still get
 * every touch.
 */
public class RecyViewPager extends ViewPager {

    private RefreshListener refreshListener;
    /**
     * Finger-down position; every later delta is measured from it until the next ACTION_DOWN.
     */
    private float startX;
    private float startY;

    public interface RefreshListener {
        void refreshPrepare(Float currentProgress);

        void refresh(Float currentProgress);
    }

    public RecyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (refreshListener != null) {
            float yy = event.getY() - startY;
            // A pull moves down, and further down than sideways. From (100, 200) to (130, 260)
            // gives yy 60 and drift 30, so it counts; to (190, 260) gives drift 90, so it does
            // not.
            boolean pull = yy > 0 && Math.abs(event.getX() - startX) < yy;
            switch (event.getActionMasked()) {
                // yy was worked out above from the previous start point, but this case does not
                // use it.
                case MotionEvent.ACTION_DOWN:
                    startX = event.getX();
                    startY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (pull) {
                        refreshListener.refreshPrepare(yy);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (pull) {
                        refreshListener.refresh(yy);
                    }
                    break;
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
