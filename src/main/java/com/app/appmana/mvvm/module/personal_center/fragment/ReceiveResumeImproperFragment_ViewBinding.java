/*
 * Looks up the two views by id on construction and assigns them to the fragment's fields, and
 * unbind clears both fields.
 */
package com.app.appmana.mvvm.module.personal_center.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ReceiveResumeImproperFragment_ViewBinding implements Unbinder {
  private ReceiveResumeImproperFragment target;

  public ReceiveResumeImproperFragment_ViewBinding(ReceiveResumeImproperFragment target,
      View source) {
    this.target = target;

    target.mRecyclerImproper = Utils.findRequiredViewAsType(source, R.id.recycler_improper, "field 'mRecyclerImproper'", XRecyclerView.class);
    target.mLLEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLLEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReceiveResumeImproperFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerImproper = null;
    target.mLLEmpty = null;
  }
}
