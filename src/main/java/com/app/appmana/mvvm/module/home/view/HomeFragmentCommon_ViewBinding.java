/*
 * Links the fragment's annotated fields and search click to its inflated view. The constructor
 * looks up the three views by id and assigns them to the fragment, and routes clicks on the search
 * view through a debouncing listener to OnClick. unbind clears those fields and detaches the
 * listener, and may run only once.
 */
package com.app.appmana.mvvm.module.home.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.ui.widget.textswitch.SwitchView;
import com.donkingliang.refresh.RefreshLayout;

public class HomeFragmentCommon_ViewBinding implements Unbinder {
  private HomeFragmentCommon target;

  private View searchView;

  public HomeFragmentCommon_ViewBinding(final HomeFragmentCommon target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is absent from source or the view has another
    // type.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.fa_home_common_rc, "field 'xRecyclerView'", RecyclerView.class);
    target.switchView = Utils.findRequiredViewAsType(source, R.id.fa_home_common_switch, "field 'switchView'", SwitchView.class);
    target.mFreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mFreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.fa_home_common_search, "method 'OnClick'");
    // Kept so unbind can remove the click listener from the same view.
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragmentCommon target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.switchView = null;
    target.mFreshLayout = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
