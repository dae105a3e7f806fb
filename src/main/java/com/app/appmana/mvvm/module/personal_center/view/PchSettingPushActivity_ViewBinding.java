/*
 * Binds ll_close_message and mSwClose of a PchSettingPushActivity by id and type from its view
 * tree, and clears them on unbind. This screen has no click bindings, and a second unbind throws.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

import vn.luongvo.widget.iosswitchview.SwitchView;

public class PchSettingPushActivity_ViewBinding implements Unbinder {
  private PchSettingPushActivity target;

  public PchSettingPushActivity_ViewBinding(PchSettingPushActivity target) {
    // Searches the whole window, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public PchSettingPushActivity_ViewBinding(PchSettingPushActivity target, View source) {
    this.target = target;

    target.ll_close_message = Utils.findRequiredViewAsType(source, R.id.ll_close_message, "field 'll_close_message'", LinearLayout.class);
    target.mSwClose = Utils.findRequiredViewAsType(source, R.id.sv_close, "field 'mSwClose'", SwitchView.class);
  }

  @Override
  public void unbind() {
    PchSettingPushActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_close_message = null;
    target.mSwClose = null;
  }
}
