/*
 * Binds CompetitionWebViewFragment's container and mRefresh from a source view, and clears them on
 * unbind. The constructor throws when either id is missing or has another view type, so both views
 * must be in the fragment layout.
 */
package com.app.appmana.mvvm.module.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class CompetitionWebViewFragment_ViewBinding implements Unbinder {
    private CompetitionWebViewFragment target;

    public CompetitionWebViewFragment_ViewBinding(CompetitionWebViewFragment target, View source) {
        this.target = target;

        target.container = Utils.findRequiredViewAsType(source, R.id.frag_event_container, "field 'container'", RelativeLayout.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreash, "field 'mRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CompetitionWebViewFragment target = this.target;
        // unbind works once; a second call throws because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;

        target.mRefresh = null;
    }
}
