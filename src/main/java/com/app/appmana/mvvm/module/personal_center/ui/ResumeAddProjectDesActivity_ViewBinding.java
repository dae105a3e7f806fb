/*
 * Binds the four views of the project-description screen to the activity's fields by id, and
 * clears them again on unbind.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class ResumeAddProjectDesActivity_ViewBinding implements Unbinder {

  private ResumeAddProjectDesActivity target;

  public ResumeAddProjectDesActivity_ViewBinding(ResumeAddProjectDesActivity target) {
    // With no root view given, views are looked up under the window's decor view, so the
    // activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ResumeAddProjectDesActivity_ViewBinding(ResumeAddProjectDesActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mTextTitle'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tv_save'", TextView.class);
    target.mEtAdvantage = Utils.findRequiredViewAsType(source, R.id.et_advantage, "field 'mEtAdvantage'", EditText.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'mTvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ResumeAddProjectDesActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.tv_save = null;
    target.mEtAdvantage = null;
    target.mTvCount = null;
  }
}
