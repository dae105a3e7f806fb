// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): not the real library; written from
// this app's callers. Holds a content view and a header (a child that implements RefreshHeader, or a
// blank one). Pulling the content down moves it and reports the pull; released past the header's
// height it stays open and the listeners' onRefresh runs until finishRefresh() closes it.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private View mContent;
    private RefreshHeader mHeader;
    private int mHeaderHeight;
    private boolean mEnableRefresh = true;
    private boolean mRefreshing;
    private OnRefreshListener mRefreshListener;
    private SimpleMultiPurposeListener mMultiPurposeListener;
    private final int mTouchSlop;
    private float mDownY;
    private int mOffset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                mHeader = (RefreshHeader) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        if (mHeader == null) {
            BlankHeader header = new BlankHeader(getContext());
            // When the layout has no RefreshHeader child, the stub adds an empty view as the
            // header, so a pull shows blank space; the library would add its own drawn default
            // header.
            addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight, Gravity.TOP));
            mHeader = header;
        }
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    /** The stand-in has no load more; its callers only turn it off. */
    public SmartRefreshLayout setEnableLoadmore(boolean enabled) {
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        mMultiPurposeListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (mRefreshing) {
            mRefreshing = false;
            moveContent(0);
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onHeaderFinish(mHeader, true);
            }
        }
        return this;
    }

    /**
     * The content jumps straight to the offset with no animation, so releasing or finishing snaps
     * it into place, unlike the library, which animates the return.
     */
    private void moveContent(int offset) {
        mOffset = offset;
        mContent.setTranslationY(offset);
    }

    private void startRefresh() {
        mRefreshing = true;
        moveContent(mHeaderHeight);
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onRefresh(this);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && isEnabled() && mEnableRefresh && !mRefreshing
                && ev.getY() - mDownY > mTouchSlop && !mContent.canScrollVertically(-1)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mRefreshing) {
            return true;
        }
        float percent = (float) mOffset / mHeaderHeight;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                moveContent((int) Math.max((ev.getY() - mDownY) / 2, 0));
                if (mMultiPurposeListener != null) {
                    mMultiPurposeListener.onHeaderPulling(mHeader, (float) mOffset / mHeaderHeight, mOffset, mHeaderHeight, mHeaderHeight);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mMultiPurposeListener != null) {
                    mMultiPurposeListener.onHeaderReleasing(mHeader, percent, mOffset, mHeaderHeight, mHeaderHeight);
                }
                if (percent >= 1) {
                    startRefresh();
                } else {
                    moveContent(0);
                }
                return true;
        }
        return true;
    }

    /** The header used when the layout names none: empty space above the content. */
    private static class BlankHeader extends View implements RefreshHeader {
        BlankHeader(Context context) {
            super(context);
        }
    }
}
