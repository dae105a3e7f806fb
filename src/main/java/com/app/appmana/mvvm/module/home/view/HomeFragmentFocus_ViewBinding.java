/*
 * Looks up the fragment's list, refresh layout and placeholder views by id in the given root view
 * and assigns them to its fields; unbind sets those fields back to null.
 */
package com.app.appmana.mvvm.module.home.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.mvp.widget.HolderView;
import com.donkingliang.refresh.RefreshLayout;

public class HomeFragmentFocus_ViewBinding implements Unbinder {
    private HomeFragmentFocus target;

    public HomeFragmentFocus_ViewBinding(HomeFragmentFocus target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or of another type, naming the field
        // in its message.
        target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.fa_home_focus_rc, "field 'xRecyclerView'", RecyclerView.class);
        target.mFreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mFreshLayout'", RefreshLayout.class);
        target.holdView = Utils.findRequiredViewAsType(source, R.id.holdView, "field 'holdView'", HolderView.class);
    }

    @Override
    public void unbind() {
        HomeFragmentFocus target = this.target;
        // A second unbind throws, because the first call nulls target before clearing the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xRecyclerView = null;
        target.mFreshLayout = null;
        target.holdView = null;
    }
}
