/*
 * Looks up ResumeAddEducationMajorActivity's header title, right-side text, divider and edit box
 * by id into its fields, and nulls them in unbind. Every lookup is required, so a missing id fails
 * during binding with an error naming the field. For the typed lookups, a view of the wrong class
 * fails the same way.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class ResumeAddEducationMajorActivity_ViewBinding implements Unbinder {
  private ResumeAddEducationMajorActivity target;

  public ResumeAddEducationMajorActivity_ViewBinding(ResumeAddEducationMajorActivity target) {
    // The one-argument form binds against the activity's decor view, which covers the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ResumeAddEducationMajorActivity_ViewBinding(ResumeAddEducationMajorActivity target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mTitle'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.head_view_line, "field 'mViewLine'");
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", EditText.class);
  }

  @Override
  public void unbind() {
    ResumeAddEducationMajorActivity target = this.target;
    // Only one unbind is allowed per binding object; a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvRightText = null;
    target.mViewLine = null;
    target.mEtUserName = null;
  }
}
