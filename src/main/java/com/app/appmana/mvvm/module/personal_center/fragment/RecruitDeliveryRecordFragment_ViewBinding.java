/*
 * Binds the delivery record fragment's list view and empty-state layout to its two fields and
 * clears them in unbind. Each lookup fails if the view is missing or has the wrong type. No click
 * listeners are attached, so unbind only has to null the fields.
 */
package com.app.appmana.mvvm.module.personal_center.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RecruitDeliveryRecordFragment_ViewBinding implements Unbinder {
  private RecruitDeliveryRecordFragment target;

  @UiThread
  public RecruitDeliveryRecordFragment_ViewBinding(RecruitDeliveryRecordFragment target,
      View source) {
    this.target = target;

    target.mRecyclerDelivery = Utils.findRequiredViewAsType(source, R.id.recycler_delivery, "field 'mRecyclerDelivery'", XRecyclerView.class);
    target.mLLEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLLEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitDeliveryRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the null check above.
    this.target = null;

    target.mRecyclerDelivery = null;
    target.mLLEmpty = null;
  }
}
