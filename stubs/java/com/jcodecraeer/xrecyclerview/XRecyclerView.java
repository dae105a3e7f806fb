// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview): not the real library; written from this
// app's callers. A RecyclerView that wraps its adapter with a pull-to-refresh row, the added header
// views and a load-more footer; it calls LoadingListener.onRefresh when pulled down past the
// threshold (or on refresh()), and onLoadMore when the list comes to rest scrolled to its end.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {

    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    private static final int TYPE_HEADER = 10002;
    private static final int PULL_THRESHOLD = 150;

    private final ArrowRefreshHeader refreshHeader;
    private final List<View> headerViews = new ArrayList<>();
    private View footView;
    private CustomFooterViewCallBack footerViewCallBack;
    private WrapAdapter wrapAdapter;
    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isRefreshing;
    private boolean isLoadingData;
    private boolean isNoMore;
    private float lastY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshHeader = new ArrowRefreshHeader(context);
        TextView defaultFooter = new TextView(context);
        defaultFooter.setPadding(0, 30, 0, 30);
        defaultFooter.setGravity(Gravity.CENTER);
        defaultFooter.setVisibility(GONE);
        footView = defaultFooter;
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public ArrowRefreshHeader getDefaultRefreshHeaderView() {
        return refreshHeader;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            footView.setVisibility(GONE);
        }
    }

    /** The stand-in draws one spinner style; the style asked for is not kept. */
    public void setRefreshProgressStyle(int style) {
    }

    /** The stand-in draws one spinner style; the style asked for is not kept. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    /** Replaces the default footer; the callback is told when it should show loading, done or no more. */
    public void setFootView(View view, CustomFooterViewCallBack callBack) {
        footView = view;
        footerViewCallBack = callBack;
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        wrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    /** Rebinds the app adapter's row at position (headers not counted). */
    public void notifyItemChanged(int position) {
        wrapAdapter.notifyItemChanged(position + wrapAdapter.offset());
    }

    /** Shows the refresh row and calls onRefresh, as a pull past the threshold does. */
    public void refresh() {
        if (pullRefreshEnabled && loadingListener != null && !isRefreshing) {
            isRefreshing = true;
            scrollToPosition(0);
            refreshHeader.onRefreshing();
            loadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        isRefreshing = false;
        refreshHeader.refreshComplete();
        setNoMore(false);
    }

    public void loadMoreComplete() {
        isLoadingData = false;
        if (isNoMore) {
            return;
        }
        if (footerViewCallBack != null) {
            footerViewCallBack.onLoadMoreComplete(footView);
        } else {
            footView.setVisibility(GONE);
        }
    }

    public void setNoMore(boolean noMore) {
        isLoadingData = false;
        isNoMore = noMore;
        if (footerViewCallBack != null) {
            footerViewCallBack.onSetNoMore(footView, noMore);
        } else {
            ((TextView) footView).setText("No more");
            footView.setVisibility(noMore && loadingMoreEnabled ? VISIBLE : GONE);
        }
    }

    /** Drops the listener, so a destroyed list calls back no more. */
    public void destroy() {
        loadingListener = null;
    }

    /** Whether the (collapsed) refresh row is laid out, i.e. the list shows its top. */
    private boolean isOnTop() {
        return refreshHeader.getParent() != null;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // The collapsed refresh row has no height, which the scroll offset would count as scrolled.
        return (direction >= 0 || !isOnTop()) && super.canScrollVertically(direction);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && loadingListener != null && loadingMoreEnabled
                && !isLoadingData && !isNoMore && !isRefreshing
                && footView.getParent() != null && !isOnTop()) {
            isLoadingData = true;
            if (footerViewCallBack != null) {
                footerViewCallBack.onLoadingMore(footView);
            } else {
                ((TextView) footView).setText("Loading...");
                footView.setVisibility(VISIBLE);
            }
            loadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (lastY == -1) {
            lastY = e.getRawY();
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = e.getRawY() - lastY;
                lastY = e.getRawY();
                if (pullRefreshEnabled && !isRefreshing && isOnTop()
                        && (deltaY > 0 || refreshHeader.getVisibleHeight() > 0)) {
                    int height = (int) Math.max(refreshHeader.getVisibleHeight() + deltaY / 2, 0);
                    refreshHeader.setVisibleHeight(height);
                    refreshHeader.onPulling(height > PULL_THRESHOLD);
                    if (height > 0) {
                        return false;
                    }
                }
                break;
            default:
                lastY = -1;
                if (!isRefreshing && refreshHeader.getVisibleHeight() > 0) {
                    if (refreshHeader.getVisibleHeight() > PULL_THRESHOLD && loadingListener != null) {
                        refresh();
                    } else {
                        refreshHeader.setVisibleHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /** The app's adapter between the refresh row plus headers and the footer. */
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter adapter;

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
            // The app adapter's own notifications pass through as list positions, headers counted
            // (FansAdapter adds the refresh row itself); a change never reaches the refresh row or
            // the footer, whose single views can't be rebound.
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    onItemRangeChanged(positionStart, itemCount, null);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    int from = Math.max(positionStart, offset());
                    int to = Math.min(positionStart + itemCount, offset() + adapter.getItemCount());
                    if (to > from) {
                        notifyItemRangeChanged(from, to - from, payload);
                    }
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyItemMoved(fromPosition, toPosition);
                }
            });
        }

        private int offset() {
            return 1 + headerViews.size();
        }

        @Override
        public int getItemCount() {
            return offset() + adapter.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (position < offset()) {
                return TYPE_HEADER + position - 1;
            }
            if (position == getItemCount() - 1) {
                return TYPE_FOOTER;
            }
            return adapter.getItemViewType(position - offset());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (viewType == TYPE_REFRESH_HEADER) {
                view = refreshHeader;
            } else if (viewType == TYPE_FOOTER) {
                view = footView;
                if (!loadingMoreEnabled) {
                    view.setVisibility(GONE);
                }
            } else if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headerViews.size()) {
                view = headerViews.get(viewType - TYPE_HEADER);
            } else {
                return adapter.onCreateViewHolder(parent, viewType);
            }
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new ViewHolder(view) {
            };
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position) {
            int type = getItemViewType(position);
            if (type != TYPE_REFRESH_HEADER && type != TYPE_FOOTER && position >= offset()) {
                adapter.bindViewHolder(holder, position - offset());
            }
        }

        /** A row's adapter position, as the app adapter's holders read it, does not count the headers. */
        @Override
        public int findRelativeAdapterPositionIn(Adapter<? extends ViewHolder> inner, ViewHolder holder, int position) {
            return inner == adapter ? position - offset() : super.findRelativeAdapterPositionIn(inner, holder, position);
        }
    }
}
