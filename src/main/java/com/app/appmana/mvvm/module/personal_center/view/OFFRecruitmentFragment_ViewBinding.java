/*
 * Connects an OFFRecruitmentFragment to the views of its inflated layout: the constructor finds
 * the empty-state container and the list by resource id and stores them in the fragment's fields,
 * and unbind sets those fields back to null. Each binding is made once and may be released only
 * once.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OFFRecruitmentFragment_ViewBinding implements Unbinder {
  private OFFRecruitmentFragment target;

  @UiThread
  public OFFRecruitmentFragment_ViewBinding(OFFRecruitmentFragment target, View source) {
    this.target = target;

    target.mLLEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLLEmpty'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.frag_result_group_rc, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OFFRecruitmentFragment target = this.target;
    // A second unbind finds target already null and throws here, so releasing the same binding
    // twice fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLEmpty = null;
    target.mRecyclerView = null;
  }
}
