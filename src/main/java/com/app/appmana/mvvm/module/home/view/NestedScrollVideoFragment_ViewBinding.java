/*
 * Binds a NestedScrollVideoFragment's two recycler views and its refresh layout to the views found
 * by id under the given root, and clears them again in unbind. ButterKnife's required lookups
 * throw if a view is missing or has another type. unbind may run only once; a second call throws
 * because target is already null.
 */
package com.app.appmana.mvvm.module.home.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.donkingliang.refresh.RefreshLayout;

public class NestedScrollVideoFragment_ViewBinding implements Unbinder {
  private NestedScrollVideoFragment target;

  public NestedScrollVideoFragment_ViewBinding(NestedScrollVideoFragment target, View source) {
    this.target = target;

    target.xRecyclerViewVideo = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'xRecyclerViewVideo'", RecyclerView.class);
    target.recycler_empty = Utils.findRequiredViewAsType(source, R.id.recycler_empty, "field 'recycler_empty'", RecyclerView.class);
    target.mFreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mFreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    NestedScrollVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerViewVideo = null;
    target.recycler_empty = null;
    target.mFreshLayout = null;
  }
}
