/*
 * Assigns the XRecyclerView found by id to the xRecyclerView field of HomeFragmentRecommend and
 * clears it again on unbind.
 */
package com.app.appmana.mvvm.module.home.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HomeFragmentRecommend_ViewBinding implements Unbinder {
  private HomeFragmentRecommend target;

  public HomeFragmentRecommend_ViewBinding(HomeFragmentRecommend target, View source) {
    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.fa_home_recommend_rc, "field 'xRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFragmentRecommend target = this.target;
    // A second unbind throws, since the first one sets target to null before clearing the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
  }
}
