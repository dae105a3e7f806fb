/*
 * Binds the XRecyclerView of UserRecruitWorkFragment from a root view and clears that field on
 * unbind. unbind may run once, and a second call throws IllegalStateException.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class UserRecruitWorkFragment_ViewBinding implements Unbinder {
  private UserRecruitWorkFragment target;

  @UiThread
  public UserRecruitWorkFragment_ViewBinding(UserRecruitWorkFragment target, View source) {
    this.target = target;

    // Fails if recycler_recruit is missing or is not an XRecyclerView.
    target.mRecyclerRecruit = Utils.findRequiredViewAsType(source, R.id.recycler_recruit, "field 'mRecyclerRecruit'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRecruitWorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerRecruit = null;
  }
}
