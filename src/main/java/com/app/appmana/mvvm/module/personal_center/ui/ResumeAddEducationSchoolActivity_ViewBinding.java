/*
 * Attaches four views of ResumeAddEducationSchoolActivity to its fields and later detaches them.
 * The constructor finds each view by id under a root view and writes it into the activity. unbind
 * nulls the same fields and drops the activity reference, so it must follow construction and may
 * run only once.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class ResumeAddEducationSchoolActivity_ViewBinding implements Unbinder {
  private ResumeAddEducationSchoolActivity target;

  public ResumeAddEducationSchoolActivity_ViewBinding(ResumeAddEducationSchoolActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ResumeAddEducationSchoolActivity_ViewBinding(ResumeAddEducationSchoolActivity target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mTitle'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.head_view_line, "field 'mViewLine'");
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", EditText.class);
  }

  @Override
  public void unbind() {
    ResumeAddEducationSchoolActivity target = this.target;
    // A second call throws here, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvRightText = null;
    target.mViewLine = null;
    target.mEtUserName = null;
  }
}
