/*
 * Adds a pull-down gesture to a ViewPager on pages other than 0, 1 and 3, reporting the drag
 * distance through RefreshListener. onInterceptTouchEvent records the start point and takes over
 * the touch stream once a drag runs downward and mostly vertically while the visible page's inner
 * view is at its top. onTouchEvent then reports moves to refreshPrepare and the release to
 * refresh. noScroll turns all touch handling off.
 */
package com.app.appmana.douyin

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.app.appmana.utils.tool.LogUtils
import kotlin.math.abs

class NoScrollRecyViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {


    /**
     * When null, gestures are still intercepted but no distance is reported.
     */
    var refreshListener: RefreshListener? = null

    var noScroll = false

    interface RefreshListener {
        fun refresh(distance: Float?)
        fun refreshPrepare(distance: Float?)
    }


    /**
     * Set only on ACTION_DOWN in onInterceptTouchEvent, so onTouchEvent measures from the point
     * that method last recorded.
     */
    private var startX = 0f

    private var startY = 0f
    /**
     * The non-move branch uses these last recorded coordinates, not the position of the event
     * being handled.
     */
    private var endX = 0f
    private var endY = 0f


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (noScroll){
            return false
        }
        // Pages 0, 1 and 3 keep the plain paging behaviour without pull-to-refresh
        if (currentItem == 3 || currentItem == 0 || currentItem == 1) {
            return super.onTouchEvent(event)
        }
        val yy: Float
        when (event!!.action) {
            MotionEvent.ACTION_MOVE -> {
                endX = event.x
                endY = event.y
                yy = endY - startY
                val xx = endX - startX
                // For example, a drag from (50,100) to (70,180) gives yy=80 and xx=20, so
                // refreshPrepare(80) is called.
                if (!canScrollVertically() && yy > 0 && abs(xx) < abs(yy)) {
                    refreshListener?.refreshPrepare(yy)
                }
            }
            else -> {
                // Only a lift of the last finger after a downward, mostly vertical drag reports the
                // pull distance; other non-move actions report no distance.
                yy = endY - startY
                val xx = endX - startX
                if (event.actionMasked == MotionEvent.ACTION_UP && yy > 0 && abs(xx) < abs(yy)) {
                    refreshListener?.refresh(yy)
                } else {
                    refreshListener?.refresh(0f)
                }
            }
        }
        return super.onTouchEvent(event)
    }


    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        if (noScroll){
            return false
        }
        if (currentItem == 3 || currentItem == 0 || currentItem == 1) {
            return super.onInterceptTouchEvent(event)
        }
        val yy: Float
        when (event!!.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    startX = event.x
                    startY = event.y
                }
                endX = event.x
                endY = event.y
                yy = endY - startY
                val xx = endX - startX
                if (!canScrollVertically() && yy > 0 && abs(xx) < abs(yy)) {
                    LogUtils.LogE("TAG", " ACTION_MOVE 1 ->  $xx")
                    // Returning true sends the rest of the gesture to onTouchEvent instead of the
                    // child.
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    // Whether the current page's inner scrolling view can still scroll up
    private fun canScrollVertically(): Boolean {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Keeps only the page whose left edge, less padding, equals scrollX, which is the page
            // fully in view.
            if (child.left - paddingLeft != scrollX) continue
            val view = child as FrameLayout
            val nestedScrollView = view.getChildAt(0)
            return nestedScrollView.canScrollVertically(-1)
        }
        // If no page is aligned, for example during a swipe, this counts as scrollable and the
        // pull is not started.
        return true
    }


}
