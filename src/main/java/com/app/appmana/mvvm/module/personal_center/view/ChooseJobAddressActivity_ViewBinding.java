/*
 * Binds ChooseJobAddressActivity's title, divider, address list and add button to its fields with
 * Butter Knife, and unbind clears them. The one-argument constructor searches the window decor
 * view, so the layout must be set first.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class ChooseJobAddressActivity_ViewBinding implements Unbinder {
  private ChooseJobAddressActivity target;

  @UiThread
  public ChooseJobAddressActivity_ViewBinding(ChooseJobAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseJobAddressActivity_ViewBinding(ChooseJobAddressActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // The divider is bound as a plain View because the activity only changes its visibility.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    // Each lookup fails at once if the id is absent or the view is of another class.
    target.mRecyclerAddress = Utils.findRequiredViewAsType(source, R.id.recycler_address, "field 'mRecyclerAddress'", RecyclerView.class);
    target.mBtnAddAddress = Utils.findRequiredViewAsType(source, R.id.btn_add_address, "field 'mBtnAddAddress'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseJobAddressActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mViewLine = null;
    target.mRecyclerAddress = null;
    target.mBtnAddAddress = null;
  }
}
