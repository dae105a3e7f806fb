// Stand-in for RefreshLayout (com.donkingliang.refresh): not the real library; written from this app's
// callers. The plain load-more footer: one line of text telling the pull, loading and no-more states.
package com.donkingliang.refresh;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class FooterView extends TextView implements RefreshLayout.OnFooterStateListener {

    private boolean mHasMore = true;

    public FooterView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
    }

    @Override
    public void onScrollChange(View footer, int scrollOffset, int scrollRatio) {
        if (!mHasMore) {
            setText("No more");
        } else {
            setText(scrollRatio < 100 ? "Pull up to load more" : "Release to load more");
        }
    }

    @Override
    public void onLoadMore(View footer) {
        setText("Loading...");
    }

    @Override
    public void onRetract(View footer, boolean isSuccess) {
    }

    @Override
    public void onHasMore(View footer, boolean hasMore) {
        mHasMore = hasMore;
    }
}
