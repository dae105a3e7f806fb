/*
 * Connects ResumeEditEducationActivity to its layout. Eight display fields are assigned, and seven
 * clickable views are each given a DebouncingOnClickListener. Every listener forwards to the same
 * target.onClick(View), which must therefore tell the clicks apart by the view it receives. Each
 * clickable view is also kept in a private field so unbind can detach its listener. unbind then
 * nulls the target's fields and may run only once.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class ResumeEditEducationActivity_ViewBinding implements Unbinder {
  private ResumeEditEducationActivity target;

  /**
   * The private View fields exist only so unbind can remove their listeners; the activity never
   * sees them.
   */
  private View llSchool;

  private View llEducation;

  private View llMajor;

  private View llEnrollTime;

  private View llGraduateTime;

  private View rlDelete;

  private View btnSave;

  public ResumeEditEducationActivity_ViewBinding(ResumeEditEducationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResumeEditEducationActivity_ViewBinding(final ResumeEditEducationActivity target,
      View source) {
    this.target = target;

    // A single local is reused for each clickable lookup before being stored in its own field.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Bound as a plain View with no type check, because only findRequiredView is used for it.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mLLUserBack = Utils.findRequiredViewAsType(source, R.id.ll_user_back, "field 'mLLUserBack'", LinearLayout.class);
    target.mTvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'mTvSchoolName'", TextView.class);
    target.mTvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'mTvEducation'", TextView.class);
    target.mTvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'mTvMajor'", TextView.class);
    target.mTvEnrollTime = Utils.findRequiredViewAsType(source, R.id.tv_enroll_time, "field 'mTvEnrollTime'", TextView.class);
    target.mTvGraduateTime = Utils.findRequiredViewAsType(source, R.id.tv_graduate_time, "field 'mTvGraduateTime'", TextView.class);
    // The "method 'onClick'" text only labels the exception thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_school, "method 'onClick'");
    llSchool = view;
    // The debouncing listener ignores further clicks on these views until the first one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_education, "method 'onClick'");
    llEducation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_major, "method 'onClick'");
    llMajor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_enroll_time, "method 'onClick'");
    llEnrollTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_graduate_time, "method 'onClick'");
    llGraduateTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The delete row and the save button go through the same onClick as the row pickers.
    view = Utils.findRequiredView(source, R.id.rl_delete, "method 'onClick'");
    rlDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResumeEditEducationActivity target = this.target;
    // Throws on a repeated unbind instead of working on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mViewLine = null;
    target.mLLUserBack = null;
    target.mTvSchoolName = null;
    target.mTvEducation = null;
    target.mTvMajor = null;
    target.mTvEnrollTime = null;
    target.mTvGraduateTime = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the final target.
    llSchool.setOnClickListener(null);
    llSchool = null;
    llEducation.setOnClickListener(null);
    llEducation = null;
    llMajor.setOnClickListener(null);
    llMajor = null;
    llEnrollTime.setOnClickListener(null);
    llEnrollTime = null;
    llGraduateTime.setOnClickListener(null);
    llGraduateTime = null;
    rlDelete.setOnClickListener(null);
    rlDelete = null;
    btnSave.setOnClickListener(null);
    btnSave = null;
  }
}
