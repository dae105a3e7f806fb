/*
 * Connects the fragment's two @BindView fields to views found in the root view it is given, and
 * sets them back to null on unbind.
 */
package com.app.appmana.mvvm.module.personal_center.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RecruitMineMenuFragment_ViewBinding implements Unbinder {
  private RecruitMineMenuFragment target;

  public RecruitMineMenuFragment_ViewBinding(RecruitMineMenuFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the stated type, so
    // layout and field types must match.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.frag_result_group_rc, "field 'mRecyclerView'", XRecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecruitMineMenuFragment target = this.target;
    // A second unbind call throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.ll_empty = null;
  }
}
