/*
 * ButterKnife binding for EventWebViewFragment. The constructor fills container and mRefresh from
 * the inflated view, and unbind clears them; the web view and the header views are not bound here.
 */
package com.app.appmana.mvvm.module.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class EventWebViewFragment_ViewBinding implements Unbinder {
    private EventWebViewFragment target;

    @UiThread
    public EventWebViewFragment_ViewBinding(EventWebViewFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; init and
        // initWebView both dereference these two fields.
        target.container = Utils.findRequiredViewAsType(source, R.id.frag_event_container, "field 'container'", RelativeLayout.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreash, "field 'mRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EventWebViewFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.mRefresh = null;
    }
}
