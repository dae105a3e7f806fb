/*
 * Binds the search group fragment's recycler view and holder view to the views in its inflated
 * layout by id, and clears both references on unbind.
 */
package com.app.appmana.mvvm.module.searh.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.mvp.widget.HolderView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SearchGroupFragment_ViewBinding implements Unbinder {
  private SearchGroupFragment target;

  public SearchGroupFragment_ViewBinding(SearchGroupFragment target, View source) {
    this.target = target;

    // A missing view or one of another type makes the lookup throw, with a message naming the
    // field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.frag_search_result_group_rc, "field 'recyclerView'", XRecyclerView.class);
    target.holdView = Utils.findRequiredViewAsType(source, R.id.holdView, "field 'holdView'", HolderView.class);
  }

  @Override
  public void unbind() {
    SearchGroupFragment target = this.target;
    // target is nulled below, so a second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.holdView = null;
  }
}
