/*
 * Switches a loading cover between two children: the spinner and the bad-network panel. Each show
 * method sets the outer view and both children, so the two never show at once. showSuccess hides
 * only the outer view, and a later showWait or showBadNet makes it visible again.
 */
package com.app.appmana.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.app.appmana.R;

/**
 * Covers a list while it loads: a spinner while waiting, a retry prompt after a network failure,
 * and nothing once the data has arrived. It starts waiting.
 */
public class HolderView extends FrameLayout {
    private View waitView;
    private View badNetView;
    private OnRetryButtonClickListener onRetryButtonClickListener;

    public interface OnRetryButtonClickListener {
        void onClick(View v);
    }

    public HolderView(Context context) {
        this(context, null);
    }

    public HolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_holder_view, this, true);
        waitView = findViewById(R.id.pb_holder_wait);
        badNetView = findViewById(R.id.ll_holder_bad_net);
        // Forwards taps on the retry text; with no listener set, they do nothing.
        findViewById(R.id.tv_holder_retry).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRetryButtonClickListener != null) {
                    onRetryButtonClickListener.onClick(v);
                }
            }
        });
        // Makes a new holder visible with the spinner, whatever the layout sets.
        showWait();
    }

    public void setOnRetryButtonClickListener(OnRetryButtonClickListener listener) {
        onRetryButtonClickListener = listener;
    }

    public void showWait() {
        // Needed because showSuccess hid the whole holder.
        setVisibility(VISIBLE);
        waitView.setVisibility(VISIBLE);
        badNetView.setVisibility(GONE);
    }

    public void showBadNet() {
        setVisibility(VISIBLE);
        waitView.setVisibility(GONE);
        badNetView.setVisibility(VISIBLE);
    }

    public void showSuccess() {
        setVisibility(GONE);
    }
}
