/*
 * Binds SearchEventFragment's recyclerView and holdView: the constructor finds each required view
 * by id in the source view and assigns it, failing if one is missing or of the wrong type, and
 * unbind sets both fields to null, throwing IllegalStateException when called a second time.
 */
package com.app.appmana.mvvm.module.searh.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.mvp.widget.HolderView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SearchEventFragment_ViewBinding implements Unbinder {
  private SearchEventFragment target;

  public SearchEventFragment_ViewBinding(SearchEventFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.frag_search_result_group_rc, "field 'recyclerView'", XRecyclerView.class);
    target.holdView = Utils.findRequiredViewAsType(source, R.id.holdView, "field 'holdView'", HolderView.class);
  }

  @Override
  public void unbind() {
    SearchEventFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.holdView = null;
  }
}
