/*
 * Binds DiscoverFragment to a view tree the caller supplies, filling the list, the refresh layout
 * and the search button. Clicks on search go through a debouncing listener to onViewClicked.
 * unbind clears the fields and the listener and can run once per binding.
 */
package com.app.appmana.mvvm.module.home.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.donkingliang.refresh.RefreshLayout;

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  private View view2131362597;

  /**
   * The fragment has no window of its own, so the caller must pass the root view that holds these
   * ids.
   */
  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type, so frag_discover must contain
    // all three views.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.fa_discover_rc, "field 'xRecyclerView'", RecyclerView.class);
    target.mFreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mFreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.fa_discover_search, "method 'onViewClicked'");
    // The search view is kept so unbind can remove its click listener.
    view2131362597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiscoverFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old views.
    target.xRecyclerView = null;
    target.mFreshLayout = null;

    view2131362597.setOnClickListener(null);
    view2131362597 = null;
  }
}
