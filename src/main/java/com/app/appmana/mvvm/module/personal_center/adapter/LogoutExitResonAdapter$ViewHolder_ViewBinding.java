/*
 * Butter Knife binding for LogoutExitResonAdapter.ViewHolder. The constructor finds the CheckBox
 * and the idea TextView in the row view and assigns them to the holder, and throws if either id is
 * missing or has the wrong type. unbind nulls both fields and the target.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class LogoutExitResonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LogoutExitResonAdapter.ViewHolder target;

  public LogoutExitResonAdapter$ViewHolder_ViewBinding(LogoutExitResonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cb_text = Utils.findRequiredViewAsType(source, R.id.cb_text, "field 'cb_text'", CheckBox.class);
    target.tv_idea = Utils.findRequiredViewAsType(source, R.id.tv_idea, "field 'tv_idea'", TextView.class);
  }

  @Override
  public void unbind() {
    LogoutExitResonAdapter.ViewHolder target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_text = null;
    target.tv_idea = null;
  }
}
