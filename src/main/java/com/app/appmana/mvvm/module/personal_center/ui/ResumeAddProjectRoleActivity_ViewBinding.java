/*
 * Looks up the header title, the right-hand header text, the divider and the input field of
 * ResumeAddProjectRoleActivity, and nulls them on unbind(). The activity attaches its own save
 * listener, so no click handling is wired here.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class ResumeAddProjectRoleActivity_ViewBinding implements Unbinder {
  private ResumeAddProjectRoleActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public ResumeAddProjectRoleActivity_ViewBinding(ResumeAddProjectRoleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResumeAddProjectRoleActivity_ViewBinding(ResumeAddProjectRoleActivity target,
      View source) {
    this.target = target;

    // A missing id or a mismatched view class throws IllegalStateException naming the field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mTitle'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.head_view_line, "field 'mViewLine'");
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", EditText.class);
  }

  @Override
  public void unbind() {
    // The target is nulled before the fields, so a second unbind() call throws.
    ResumeAddProjectRoleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvRightText = null;
    target.mViewLine = null;
    target.mEtUserName = null;
  }
}
