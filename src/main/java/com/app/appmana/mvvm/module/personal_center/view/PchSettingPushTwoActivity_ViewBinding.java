/*
 * Looks up the push screen's four views by id under a root view and stores them in the activity's
 * fields; unbind nulls them again.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

import vn.luongvo.widget.iosswitchview.SwitchView;

public class PchSettingPushTwoActivity_ViewBinding implements Unbinder {
  private PchSettingPushTwoActivity target;

  public PchSettingPushTwoActivity_ViewBinding(PchSettingPushTwoActivity target) {
    // The window's decor view is the lookup root, so the activity's layout must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PchSettingPushTwoActivity_ViewBinding(PchSettingPushTwoActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the error thrown when an id is absent or its view has
    // another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.mTvPush_content = Utils.findRequiredViewAsType(source, R.id.tv_push_content, "field 'mTvPush_content'", TextView.class);
    target.mBtnSetPush = Utils.findRequiredViewAsType(source, R.id.setPush, "field 'mBtnSetPush'", Button.class);
    target.mSwClose = Utils.findRequiredViewAsType(source, R.id.sv_close, "field 'mSwClose'", SwitchView.class);
  }

  @Override
  public void unbind() {
    PchSettingPushTwoActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mTvPush_content = null;
    target.mBtnSetPush = null;
    target.mSwClose = null;
  }
}
