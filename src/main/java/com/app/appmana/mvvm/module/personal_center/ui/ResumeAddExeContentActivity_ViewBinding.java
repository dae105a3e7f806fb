/*
 * Binds the title, save button, text field and counter of ResumeAddExeContentActivity from a root
 * view, and clears them again in unbind. The activity's init uses all four fields, so binding must
 * finish before init runs.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class ResumeAddExeContentActivity_ViewBinding implements Unbinder {
  private ResumeAddExeContentActivity target;

  public ResumeAddExeContentActivity_ViewBinding(ResumeAddExeContentActivity target) {
    // Uses the decor view as the search root, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  public ResumeAddExeContentActivity_ViewBinding(ResumeAddExeContentActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type. The
    // quoted text names the field in that error.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mTextTitle'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tv_save'", TextView.class);
    target.mEtAdvantage = Utils.findRequiredViewAsType(source, R.id.et_advantage, "field 'mEtAdvantage'", EditText.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'mTvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ResumeAddExeContentActivity target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.tv_save = null;
    target.mEtAdvantage = null;
    target.mTvCount = null;
  }
}
