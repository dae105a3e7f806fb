/*
 * Wires EditInfoRphoneActivity's header title, right-side text, divider line and user-name edit
 * box from its layout into the activity's fields, and clears those fields again in unbind. The
 * one-argument constructor picks the window's decor view as the root and hands off to the
 * two-argument one, which does all the lookups; unbind may run only once per binding object.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class EditInfoRphoneActivity_ViewBinding implements Unbinder {
  private EditInfoRphoneActivity target;

  public EditInfoRphoneActivity_ViewBinding(EditInfoRphoneActivity target) {
    // The decor view is the root of the whole window, so each id is searched across the entire
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public EditInfoRphoneActivity_ViewBinding(EditInfoRphoneActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mTitle'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.head_view_line, "field 'mViewLine'");
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", EditText.class);
  }

  @Override
  public void unbind() {
    EditInfoRphoneActivity target = this.target;
    // target was nulled by the first unbind, so calling it a second time throws here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvRightText = null;
    target.mViewLine = null;
    target.mEtUserName = null;
  }
}
