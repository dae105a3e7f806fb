/*
 * Binds the fragment's recyclerView field to the XRecyclerView with id frag_search_result_group_rc
 * when constructed, and clears it in unbind. A second unbind throws, because the target is already
 * null.
 */
package com.app.appmana.mvvm.module.searh.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SearchRecruitJobFragment_ViewBinding implements Unbinder {
  private SearchRecruitJobFragment target;

  public SearchRecruitJobFragment_ViewBinding(SearchRecruitJobFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not an XRecyclerView, and names the field in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.frag_search_result_group_rc, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchRecruitJobFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
