/*
 * Looks up the title, save text, input field and count label of ResumeAddProjectPerActivity, and
 * clears them on unbind(). No listeners are attached here; the activity adds its own save listener
 * and text watcher in init.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class ResumeAddProjectPerActivity_ViewBinding implements Unbinder {
  private ResumeAddProjectPerActivity target;

  /**
   * Binds against the window's decor view, which requires the content view to be set first.
   */
  public ResumeAddProjectPerActivity_ViewBinding(ResumeAddProjectPerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResumeAddProjectPerActivity_ViewBinding(ResumeAddProjectPerActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the field, when an id is absent from the layout or its
    // view has the wrong class.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mTextTitle'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tv_save'", TextView.class);
    target.mEtAdvantage = Utils.findRequiredViewAsType(source, R.id.et_advantage, "field 'mEtAdvantage'", EditText.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'mTvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first means a repeated unbind() finds null and throws.
    ResumeAddProjectPerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.tv_save = null;
    target.mEtAdvantage = null;
    target.mTvCount = null;
  }
}
