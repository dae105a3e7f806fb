/*
 * Header for the refresh layout that changes a single line of text as the layout reports pulling,
 * refreshing and retracting. The five texts are read from resources once, in the constructor.
 */
package com.app.appmana.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.appmana.R;
import com.donkingliang.refresh.RefreshLayout;

/**
 * Pull-to-refresh header for RefreshLayout: one line of text telling the pull, refreshing and
 * finished states.
 */
public class FreshHeaderView extends RelativeLayout implements RefreshLayout.OnHeaderStateListener {

    /**
     * Cached as strings so that the frequent scroll callbacks set text without a resource lookup
     * each time.
     */
    private String headerPulling;
    private String headerRefreshing;
    private String headerRelease;
    private String headerRefreshFinish;
    private String headerRefreshFailure;

    private TextView tvState;

    public FreshHeaderView(Context context) {
        super(context);
        View header = LayoutInflater.from(context).inflate(R.layout.header_view_layout_fresh, this, false);
        // Inflated with attachToRoot false, so the added view takes these full-width params.
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvState = header.findViewById(R.id.tv_state);

        // Read at construction, so a later locale change does not update a header that already
        // exists.
        Resources resources = context.getResources();
        headerPulling = resources.getString(R.string.header_pulling);
        headerRefreshing = resources.getString(R.string.header_refreshing);
        headerRelease = resources.getString(R.string.header_release);
        headerRefreshFinish = resources.getString(R.string.header_refresh_finish);
        headerRefreshFailure = resources.getString(R.string.header_refresh_failure);
    }

    @Override
    public void onScrollChange(View header, int scrollOffset, int scrollRatio) {
        // At 100 percent of the header's height a release refreshes.
        tvState.setText(scrollRatio < 100 ? headerPulling : headerRelease);
    }

    @Override
    public void onRefresh(View header) {
        tvState.setText(headerRefreshing);
    }

    @Override
    public void onRetract(View header, boolean isSuccess) {
        // isSuccess picks between the finish and failure texts; the chosen text stays until the
        // next pull or refresh.
        tvState.setText(isSuccess ? headerRefreshFinish : headerRefreshFailure);
    }
}
