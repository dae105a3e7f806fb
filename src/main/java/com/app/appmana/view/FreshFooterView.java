/*
 * Footer for the refresh layout that changes a single line of text: the layout calls these methods
 * as the user pulls, loads and finishes. The hasMore flag the layout reports decides whether
 * pulling shows the pull texts or the no-more text.
 */
package com.app.appmana.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.appmana.R;
import com.donkingliang.refresh.RefreshLayout;

/**
 * Load-more footer for RefreshLayout: one line of text telling the pull, loading, finished and
 * no-more states.
 */
public class FreshFooterView extends RelativeLayout implements RefreshLayout.OnFooterStateListener {

    private TextView tvState;
    /**
     * Starts true, so pulling shows the pull texts until the layout reports otherwise.
     */
    private boolean hasMore = true;

    public FreshFooterView(Context context) {
        super(context);
        View footer = LayoutInflater.from(context).inflate(R.layout.footer_view_layout_fresh, this, false);
        // Inflated with attachToRoot false and added at full width, so the footer spans the
        // layout.
        addView(footer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvState = footer.findViewById(R.id.tv_state);
    }

    @Override
    public void onScrollChange(View footer, int scrollOffset, int scrollRatio) {
        if (!hasMore) {
            tvState.setText(R.string.footer_no_more);
        } else {
            // At 100 percent of the footer's height a release loads more.
            tvState.setText(scrollRatio < 100 ? R.string.footer_pulling : R.string.footer_release);
        }
    }

    @Override
    public void onLoadMore(View footer) {
        tvState.setText(R.string.footer_loading);
    }

    @Override
    public void onRetract(View footer, boolean isSuccess) {
        // The no-more text is not restored here; it shows again on the next scroll or on
        // onHasMore(false).
        tvState.setText(isSuccess ? R.string.footer_load_finish : R.string.footer_load_failure);
    }

    @Override
    public void onHasMore(View footer, boolean hasMore) {
        this.hasMore = hasMore;
        if (!hasMore) {
            tvState.setText(R.string.footer_no_more);
        }
    }
}
