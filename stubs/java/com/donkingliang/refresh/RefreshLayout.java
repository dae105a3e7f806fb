// Stand-in for RefreshLayout (com.donkingliang.refresh): not the real library; written from this app's
// callers. A vertical layout that holds one content view (from XML) between a header view and a
// footer view. Pulling the content down past the header's height, or autoRefresh(), shows the header
// and calls OnRefreshListener; pulling it up at its end, or a RecyclerView content scrolled to its
// end, shows the footer and calls OnLoadMoreListener. finishRefresh/finishLoadMore hide them again.
package com.donkingliang.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class RefreshLayout extends LinearLayout {

    private View mContentView;
    private View mHeaderView;
    private View mFooterView;
    private boolean mRefreshEnable = true;
    private boolean mLoadMoreEnable = true;
    private boolean mHasMore = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private final int mTouchSlop;
    private float mDownY;
    private int mPullRatio;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContentView = getChildAt(0);
        mContentView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        if (mContentView instanceof RecyclerView) {
            ((RecyclerView) mContentView).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)
                            && recyclerView.canScrollVertically(-1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    public void setHeaderView(View headerView) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        mHeaderView = headerView;
        headerView.setVisibility(GONE);
        addView(headerView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setFooterView(View footerView) {
        if (mFooterView != null) {
            removeView(mFooterView);
        }
        mFooterView = footerView;
        footerView.setVisibility(GONE);
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public void setRefreshEnable(boolean enable) {
        mRefreshEnable = enable;
    }

    public void setLoadMoreEnable(boolean enable) {
        mLoadMoreEnable = enable;
    }

    /** Whether there is more to load; the footer is told, and load more is not offered without it. */
    public void hasMore(boolean hasMore) {
        mHasMore = hasMore;
        if (mFooterView instanceof OnFooterStateListener) {
            ((OnFooterStateListener) mFooterView).onHasMore(mFooterView, hasMore);
        }
    }

    /** Refreshes as a full pull would: shows the header and calls OnRefreshListener. */
    public void autoRefresh() {
        if (!mRefreshEnable || mRefreshing || mHeaderView == null) {
            return;
        }
        mRefreshing = true;
        mHeaderView.setVisibility(VISIBLE);
        if (mHeaderView instanceof OnHeaderStateListener) {
            ((OnHeaderStateListener) mHeaderView).onRefresh(mHeaderView);
        }
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh();
        }
    }

    public void finishRefresh(boolean isSuccess) {
        if (!mRefreshing) {
            return;
        }
        mRefreshing = false;
        if (mHeaderView instanceof OnHeaderStateListener) {
            ((OnHeaderStateListener) mHeaderView).onRetract(mHeaderView, isSuccess);
        }
        mHeaderView.setVisibility(GONE);
    }

    private void startLoadMore() {
        if (!mLoadMoreEnable || !mHasMore || mLoadingMore || mRefreshing || mFooterView == null) {
            return;
        }
        mLoadingMore = true;
        mFooterView.setVisibility(VISIBLE);
        if (mFooterView instanceof OnFooterStateListener) {
            ((OnFooterStateListener) mFooterView).onLoadMore(mFooterView);
        }
        if (mOnLoadMoreListener != null) {
            mOnLoadMoreListener.onLoadMore();
        }
    }

    public void finishLoadMore(boolean isSuccess, boolean hasMore) {
        mLoadingMore = false;
        if (mFooterView != null) {
            if (mFooterView instanceof OnFooterStateListener) {
                ((OnFooterStateListener) mFooterView).onRetract(mFooterView, isSuccess);
            }
            mFooterView.setVisibility(GONE);
        }
        hasMore(hasMore);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && !mRefreshing && !mLoadingMore) {
            float dy = ev.getY() - mDownY;
            if (dy > mTouchSlop && mRefreshEnable && mHeaderView != null && !mContentView.canScrollVertically(-1)) {
                return true;
            }
            if (dy < -mTouchSlop && mLoadMoreEnable && mFooterView != null && !mContentView.canScrollVertically(1)) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float pull = (ev.getY() - mDownY) / 2;
        View edge = pull > 0 ? mHeaderView : mFooterView;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (edge == null || mRefreshing || mLoadingMore) {
                    break;
                }
                edge.setVisibility(VISIBLE);
                edge.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int height = Math.max(edge.getMeasuredHeight(), 1);
                mPullRatio = (int) (Math.abs(pull) * 100 / height);
                if (edge == mHeaderView && edge instanceof OnHeaderStateListener) {
                    ((OnHeaderStateListener) edge).onScrollChange(edge, (int) pull, mPullRatio);
                } else if (edge == mFooterView && edge instanceof OnFooterStateListener) {
                    ((OnFooterStateListener) edge).onScrollChange(edge, (int) -pull, mPullRatio);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (edge != null && !mRefreshing && !mLoadingMore) {
                    edge.setVisibility(GONE);
                    if (mPullRatio >= 100 && edge == mHeaderView) {
                        autoRefresh();
                    } else if (mPullRatio >= 100 && edge == mFooterView) {
                        startLoadMore();
                    }
                }
                mPullRatio = 0;
                return true;
        }
        return true;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * A header view that implements this is told how far it is pulled (scrollRatio: percent of its
     * height, 100 or more refreshes on release), when it refreshes and when it goes away.
     */
    public interface OnHeaderStateListener {
        void onScrollChange(View header, int scrollOffset, int scrollRatio);

        void onRefresh(View header);

        void onRetract(View header, boolean isSuccess);
    }

    /**
     * A footer view that implements this is told how far it is pulled up (percent of its height, 100
     * or more loads on release), when it loads, when it goes away and whether there is more.
     */
    public interface OnFooterStateListener {
        void onScrollChange(View footer, int scrollOffset, int scrollRatio);

        void onLoadMore(View footer);

        void onRetract(View footer, boolean isSuccess);

        void onHasMore(View footer, boolean hasMore);
    }
}
