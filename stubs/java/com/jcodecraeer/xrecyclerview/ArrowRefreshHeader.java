// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview): not the real library; written from this
// app's callers. The pull-to-refresh row at the top of the list: collapsed when idle, showing its state
// (and, if asked, the last refresh time) while pulled or refreshing.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ArrowRefreshHeader extends LinearLayout {

    private final TextView stateText;
    private final TextView timeText;
    private Date lastRefreshTime;

    public ArrowRefreshHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        stateText = new TextView(context);
        timeText = new TextView(context);
        timeText.setVisibility(GONE);
        addView(stateText);
        addView(timeText);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    public void setRefreshTimeVisible(boolean show) {
        timeText.setVisibility(show ? VISIBLE : GONE);
    }

    /** Height in pixels (or WRAP_CONTENT); 0 hides the row. */
    void setVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = height;
        setLayoutParams(lp);
    }

    int getVisibleHeight() {
        return getLayoutParams().height;
    }

    void onPulling(boolean overThreshold) {
        stateText.setText(overThreshold ? "Release to refresh" : "Pull to refresh");
        showTime();
    }

    void onRefreshing() {
        stateText.setText("Refreshing...");
        showTime();
        setVisibleHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    void refreshComplete() {
        lastRefreshTime = new Date();
        setVisibleHeight(0);
    }

    private void showTime() {
        timeText.setText(lastRefreshTime == null ? ""
                : "Last refresh " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(lastRefreshTime));
    }
}
