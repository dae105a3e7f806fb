/*
 * Looks up the title, notice text and logout button of LogoutExitActivity into its fields against
 * a root view, and unbind nulls them once. No listeners are attached here; the activity wires its
 * button itself.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class LogoutExitActivity_ViewBinding implements Unbinder {
  private LogoutExitActivity target;

  public LogoutExitActivity_ViewBinding(LogoutExitActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LogoutExitActivity_ViewBinding(LogoutExitActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tv_delete_text = Utils.findRequiredViewAsType(source, R.id.tv_delete_text, "field 'tv_delete_text'", TextView.class);
    target.mBtnLogout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'mBtnLogout'", Button.class);
  }

  @Override
  public void unbind() {
    LogoutExitActivity target = this.target;
    // The first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_delete_text = null;
    target.mBtnLogout = null;
  }
}
