/*
 * A pull-to-refresh header for the RefreshLayout library that shows one white status line and
 * changes its text as the library reports scroll, refresh and retract events. init loads the five
 * strings from resources once, and each callback only chooses which of them to display.
 */
package com.app.appmana.douyin;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.appmana.R;
import com.donkingliang.refresh.RefreshLayout;

import java.text.DateFormat;
import java.util.Date;

public class FreshFocusHeaderView extends RelativeLayout implements RefreshLayout.OnHeaderStateListener {

    private String headerPulling;
    private String headerRefreshing;
    private String headerRelease;
    private String headerRefreshFinish;
    private String headerRefreshFailure;


    private TextView tvState;
    private DateFormat mLastUpdateFormat;

    public FreshFocusHeaderView(Context context) {
        super(context);
        init(context);
    }


    private void init(Context context) {
        // Inflated without attaching, then added with explicit params so the header spans the full
        // width and takes the height of its content.
        View header = LayoutInflater.from(context).inflate(R.layout.header_view_layout_fresh, this, false);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(header, params);
        initView(header);

        Resources resources = context.getResources();
        headerPulling = resources.getString(R.string.header_pulling);
        headerRefreshing = resources.getString(R.string.header_refreshing);
        headerRelease = resources.getString(R.string.header_release);
        headerRefreshFinish = resources.getString(R.string.header_refresh_finish);
        headerRefreshFailure = resources.getString(R.string.header_refresh_failure);
    }

    private void initView(View header) {
        tvState = header.findViewById(R.id.tv_state);
        tvState.setTextColor(getContext().getResources().getColor(R.color.white));
    }


    @Override
    public void onScrollChange(View header, int scrollX, int scrollY) {
        // Fixed 100 px threshold with no hysteresis: scrollY 60 shows the pulling text, and 100 or
        // more shows the release text.
        if (scrollY < 100) {
            tvState.setText(headerPulling);
        } else {
            tvState.setText(headerRelease);
        }
    }

    @Override
    public void onRefresh(View header) {
        tvState.setText(headerRefreshing);
    }

    @Override
    public void onRetract(View header, boolean isSuccess) {
        // The retract result picks the finish text on success and the failure text otherwise.
        if (isSuccess) {
            tvState.setText(headerRefreshFinish);
        } else {
            tvState.setText(headerRefreshFailure);
        }
    }

    public void setRefreshTime(Date date) {
    }
}
