/*
 * Binds HomeFragmentArticle's two view fields from the source view and clears them on unbind.
 * findRequiredViewAsType throws if an id is missing or has the wrong type, and names the field in
 * its message.
 */
package com.app.appmana.mvvm.module.home.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.donkingliang.refresh.RefreshLayout;

public class HomeFragmentArticle_ViewBinding implements Unbinder {
  private HomeFragmentArticle target;

  public HomeFragmentArticle_ViewBinding(HomeFragmentArticle target, View source) {
    this.target = target;

    target.mFreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mFreshLayout'", RefreshLayout.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.fa_home_recommend_rc, "field 'xRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFragmentArticle target = this.target;
    // target is set to null on the first unbind, so any second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFreshLayout = null;
    target.xRecyclerView = null;
  }
}
