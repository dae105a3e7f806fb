/*
 * Finds the six views of the two-option screen by id under a root view and stores them in the
 * activity's fields, so they exist before its init uses them. unbind nulls all six and drops the
 * activity reference.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class PchWorksOpenActivity_ViewBinding implements Unbinder {
  private PchWorksOpenActivity target;

  public PchWorksOpenActivity_ViewBinding(PchWorksOpenActivity target) {
    // The window's decor view is the lookup root, so the activity's layout must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PchWorksOpenActivity_ViewBinding(PchWorksOpenActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when its id is absent or the view is not of the
    // given class.
    target.header_cancel = Utils.findRequiredViewAsType(source, R.id.header_cancel, "field 'header_cancel'", ImageView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.rl_open = Utils.findRequiredViewAsType(source, R.id.rl_open, "field 'rl_open'", RelativeLayout.class);
    target.iv_open = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'iv_open'", ImageView.class);
    target.rl_no_open = Utils.findRequiredViewAsType(source, R.id.rl_no_open, "field 'rl_no_open'", RelativeLayout.class);
    target.iv_no_open = Utils.findRequiredViewAsType(source, R.id.iv_no_open, "field 'iv_no_open'", ImageView.class);
  }

  @Override
  public void unbind() {
    PchWorksOpenActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header_cancel = null;
    target.tv_save = null;
    target.rl_open = null;
    target.iv_open = null;
    target.rl_no_open = null;
    target.iv_no_open = null;
  }
}
