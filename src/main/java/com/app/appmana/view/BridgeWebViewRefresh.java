package com.app.appmana.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * Bridge web view inside a pull-to-refresh parent: the parent is enabled only while the page is
 * scrolled to its top, so pulling down inside a page scrolls the page instead of refreshing.
 */
public class BridgeWebViewRefresh extends BridgeWebView {
    private ViewGroup viewGroup;

    public BridgeWebViewRefresh(Context context) {
        super(context);
    }

    public BridgeWebViewRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (viewGroup != null) {
            viewGroup.setEnabled(t == 0);
        }
    }
}
