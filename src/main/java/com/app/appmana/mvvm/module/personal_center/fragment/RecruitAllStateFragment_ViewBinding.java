/*
 * Fills the fragment's two bound view fields from its inflated layout and sets them back to null
 * on unbind, which may run only once.
 */
package com.app.appmana.mvvm.module.personal_center.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RecruitAllStateFragment_ViewBinding implements Unbinder {
  private RecruitAllStateFragment target;

  public RecruitAllStateFragment_ViewBinding(RecruitAllStateFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either view is missing from the layout or has a different
    // type.
    target.mLLEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLLEmpty'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.frag_result_group_rc, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    RecruitAllStateFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLEmpty = null;
    target.mRecyclerView = null;
  }
}
