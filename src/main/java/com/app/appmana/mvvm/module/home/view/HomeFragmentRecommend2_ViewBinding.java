/*
 * Looks up the refresh layout and recycler view of HomeFragmentRecommend2 by id in the given view,
 * assigns them to its fields, and clears them again on unbind.
 */
package com.app.appmana.mvvm.module.home.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.donkingliang.refresh.RefreshLayout;

public class HomeFragmentRecommend2_ViewBinding implements Unbinder {
  private HomeFragmentRecommend2 target;

  public HomeFragmentRecommend2_ViewBinding(HomeFragmentRecommend2 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, naming the
    // field in its message.
    target.mFreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mFreshLayout'", RefreshLayout.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.fa_home_recommend_rc, "field 'xRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFragmentRecommend2 target = this.target;
    // unbind may run only once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFreshLayout = null;
    target.xRecyclerView = null;
  }
}
