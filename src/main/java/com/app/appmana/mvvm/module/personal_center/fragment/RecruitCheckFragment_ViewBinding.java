/*
 * Binds the fragment's empty-state view and list view from its layout, and its single permitted
 * unbind sets both fields back to null.
 */
package com.app.appmana.mvvm.module.personal_center.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RecruitCheckFragment_ViewBinding implements Unbinder {
  private RecruitCheckFragment target;

  public RecruitCheckFragment_ViewBinding(RecruitCheckFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks either id, or if a view found there has a different type.
    target.mLLEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLLEmpty'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.frag_result_group_rc, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    RecruitCheckFragment target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLEmpty = null;
    target.mRecyclerView = null;
  }
}
