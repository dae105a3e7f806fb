/*
 * Binds and unbinds the two views used by RecruitCollectJobFragment. The constructor finds the job
 * list and the empty-state layout in the given root view and stores them in the fragment's fields,
 * and unbind sets those fields back to null.
 */
package com.app.appmana.mvvm.module.personal_center.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RecruitCollectJobFragment_ViewBinding implements Unbinder {
  private RecruitCollectJobFragment target;

  public RecruitCollectJobFragment_ViewBinding(RecruitCollectJobFragment target, View source) {
    this.target = target;

    target.mRecyclerJob = Utils.findRequiredViewAsType(source, R.id.recycler_job, "field 'mRecyclerJob'", XRecyclerView.class);
    target.mLLEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLLEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecruitCollectJobFragment target = this.target;
    // A second call to unbind fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerJob = null;
    target.mLLEmpty = null;
  }
}
