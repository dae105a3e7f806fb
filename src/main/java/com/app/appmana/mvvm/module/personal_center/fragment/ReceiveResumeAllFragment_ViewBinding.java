/*
 * Looks up the fragment's recycler and empty-state views by id from the root view, assigns them to
 * its fields, and clears them again on unbind.
 */
package com.app.appmana.mvvm.module.personal_center.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ReceiveResumeAllFragment_ViewBinding implements Unbinder {
  private ReceiveResumeAllFragment target;

  public ReceiveResumeAllFragment_ViewBinding(ReceiveResumeAllFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has another view type.
    target.mRecyclerAll = Utils.findRequiredViewAsType(source, R.id.recycler_all, "field 'mRecyclerAll'", XRecyclerView.class);
    target.mLLEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLLEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReceiveResumeAllFragment target = this.target;
    // A second unbind call throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerAll = null;
    target.mLLEmpty = null;
  }
}
