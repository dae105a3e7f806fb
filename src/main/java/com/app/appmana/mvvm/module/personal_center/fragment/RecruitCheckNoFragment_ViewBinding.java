/*
 * ButterKnife binding for RecruitCheckNoFragment. The constructor looks up ll_empty and
 * frag_result_group_rc in the given view and assigns them to the two bound fields, and unbind sets
 * them back to null.
 */
package com.app.appmana.mvvm.module.personal_center.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RecruitCheckNoFragment_ViewBinding implements Unbinder {
  private RecruitCheckNoFragment target;

  public RecruitCheckNoFragment_ViewBinding(RecruitCheckNoFragment target, View source) {
    this.target = target;

    target.mLLEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLLEmpty'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.frag_result_group_rc, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    RecruitCheckNoFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLEmpty = null;
    target.mRecyclerView = null;
  }
}
