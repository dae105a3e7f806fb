/*
 * Butter Knife binding for MoveToLookOrderListAdapter.ViewHolder. The constructor finds the
 * required cb_custom CheckBox in the row and stores it on the holder, and throws if it is absent
 * or of another type. unbind nulls the field and the target, and a second call throws
 * IllegalStateException.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class MoveToLookOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoveToLookOrderListAdapter.ViewHolder target;

  public MoveToLookOrderListAdapter$ViewHolder_ViewBinding(MoveToLookOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cb_custom = Utils.findRequiredViewAsType(source, R.id.cb_custom, "field 'cb_custom'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MoveToLookOrderListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_custom = null;
  }
}
