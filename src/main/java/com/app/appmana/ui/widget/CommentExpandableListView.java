/*
 * Expandable list that measures to the full height of its content and forwards nested-scroll
 * events to a NestedScrollingChildHelper. This lets it sit inside a scrolling parent that both
 * shows every row and receives the list's scroll and fling deltas. Each NestedScrollingChild
 * method only delegates to the helper.
 */
package com.app.appmana.ui.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

public class CommentExpandableListView extends ExpandableListView implements NestedScrollingChild {
    public CommentExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The call runs after field initializers, so the helper already exists; below API 21
        // nesting stays off unless enabled later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setNestedScrollingEnabled(true);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting by 2 leaves 536870911, which fits the 30 size bits a MeasureSpec has beside its
        // mode bits. With AT_MOST the list sizes itself to all rows up to that bound, ignoring the
        // parent's height limit.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }


    // 内置的滑动帮助类
    private NestedScrollingChildHelper mScrollingChildHelper = new NestedScrollingChildHelper(this);

    // ================================ 以下方法全是关于滑动嵌套的 ================================

    @Override public void setNestedScrollingEnabled(boolean enabled) {
        // 启动滑动嵌套
        mScrollingChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override public boolean isNestedScrollingEnabled() {
        // 检查是否启动了滑动嵌套
        return mScrollingChildHelper.isNestedScrollingEnabled();
    }

    @Override public boolean startNestedScroll(int axes) {
        // 开始嵌套滑动
        return mScrollingChildHelper.startNestedScroll(axes);
    }

    @Override public void stopNestedScroll() {
        // 结束嵌套滑动
        mScrollingChildHelper.stopNestedScroll();
    }

    @Override public boolean hasNestedScrollingParent() {
        // 检查是否有父容器进行了滑动嵌套
        return mScrollingChildHelper.hasNestedScrollingParent();
    }

    /**
     * Returns whether a nested-scrolling parent received the event. offsetInWindow, if given, is
     * filled with how far this view moved in its window.
     */
    @Override public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed,
                                                  int dyUnconsumed, int[] offsetInWindow) {
        // 把滑动分发给父容器
        return mScrollingChildHelper.dispatchNestedScroll(
                dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        // 把预滑动分发给父容器
        return mScrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        // 把抬手快速滑动分发给父容器
        return mScrollingChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        // 把抬手快速滑动预分发给父容器
        return mScrollingChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
