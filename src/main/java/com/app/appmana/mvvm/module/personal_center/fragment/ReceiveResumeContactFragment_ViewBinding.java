/*
 * ButterKnife binding that fills the fragment's two @BindView fields from the inflated root view
 * and nulls them again in unbind. findRequiredViewAsType throws when a view id is missing or has
 * the wrong type.
 */
package com.app.appmana.mvvm.module.personal_center.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ReceiveResumeContactFragment_ViewBinding implements Unbinder {
  private ReceiveResumeContactFragment target;

  public ReceiveResumeContactFragment_ViewBinding(ReceiveResumeContactFragment target,
      View source) {
    this.target = target;

    target.mRecyclerContact = Utils.findRequiredViewAsType(source, R.id.recycler_contact, "field 'mRecyclerContact'", XRecyclerView.class);
    target.mLLEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLLEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReceiveResumeContactFragment target = this.target;
    // Unbinding a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerContact = null;
    target.mLLEmpty = null;
  }
}
