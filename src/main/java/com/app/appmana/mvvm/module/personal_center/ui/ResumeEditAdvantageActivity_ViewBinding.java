/*
 * Connects the five view fields of ResumeEditAdvantageActivity to views found under a root view,
 * and clears them again in unbind. findRequiredViewAsType throws if an id is missing or the view
 * has the wrong type; the quoted field name appears in that error.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class ResumeEditAdvantageActivity_ViewBinding implements Unbinder {
  private ResumeEditAdvantageActivity target;

  /**
   * Uses the activity window's decor view as the root, so every id must exist somewhere in its
   * content.
   */
  public ResumeEditAdvantageActivity_ViewBinding(ResumeEditAdvantageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResumeEditAdvantageActivity_ViewBinding(ResumeEditAdvantageActivity target, View source) {
    this.target = target;

    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mTextTitle'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tv_save'", TextView.class);
    target.mLLUserBack = Utils.findRequiredViewAsType(source, R.id.ll_user_back, "field 'mLLUserBack'", LinearLayout.class);
    target.mEtAdvantage = Utils.findRequiredViewAsType(source, R.id.et_advantage, "field 'mEtAdvantage'", EditText.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'mTvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ResumeEditAdvantageActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.tv_save = null;
    target.mLLUserBack = null;
    target.mEtAdvantage = null;
    target.mTvCount = null;
  }
}
