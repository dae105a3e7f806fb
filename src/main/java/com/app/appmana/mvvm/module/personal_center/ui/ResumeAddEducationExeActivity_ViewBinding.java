/*
 * Binds ResumeAddEducationExeActivity's title, divider, back row and five value text views to its
 * fields. Taps on the school, education, major, enroll-time and graduate-time rows and on the save
 * button all go to the activity's single onClick method. The six clickable views are kept in
 * private fields here so that unbind can detach their listeners. unbind must run only once; after
 * it, both the activity's view fields and these listeners are gone.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class ResumeAddEducationExeActivity_ViewBinding implements Unbinder {
  private ResumeAddEducationExeActivity target;

  /**
   * Held only so unbind can remove each listener; the activity has no fields for these six views.
   */
  private View llSchoolView;
  private View llEducationView;
  private View llMajorView;
  private View llEnrollTimeView;
  private View llGraduateTimeView;
  private View btnSaveView;

  public ResumeAddEducationExeActivity_ViewBinding(ResumeAddEducationExeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResumeAddEducationExeActivity_ViewBinding(final ResumeAddEducationExeActivity target,
      View source) {
    this.target = target;

    // Reused for each click-only lookup, then copied into that view's own field.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    // mLLUserBack gets a field here but no click listener.
    target.mLLUserBack = Utils.findRequiredViewAsType(source, R.id.ll_user_back, "field 'mLLUserBack'", LinearLayout.class);
    target.mTvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'mTvSchoolName'", TextView.class);
    target.mTvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'mTvEducation'", TextView.class);
    target.mTvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'mTvMajor'", TextView.class);
    target.mTvEnrollTime = Utils.findRequiredViewAsType(source, R.id.tv_enroll_time, "field 'mTvEnrollTime'", TextView.class);
    target.mTvGraduateTime = Utils.findRequiredViewAsType(source, R.id.tv_graduate_time, "field 'mTvGraduateTime'", TextView.class);
    // The description names the method instead of a field, because this view is looked up only to
    // deliver onClick.
    view = Utils.findRequiredView(source, R.id.ll_school, "method 'onClick'");
    llSchoolView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // handled, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick with the tapped view, so that view is the only
        // way to tell which one was pressed.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_education, "method 'onClick'");
    llEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_major, "method 'onClick'");
    llMajorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_enroll_time, "method 'onClick'");
    llEnrollTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_graduate_time, "method 'onClick'");
    llGraduateTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save button goes through the same onClick as the five rows.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResumeAddEducationExeActivity target = this.target;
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

    // Listeners are removed before the references are dropped, so later taps no longer reach the
    // unbound activity.
    llSchoolView.setOnClickListener(null);
    llSchoolView = null;
    llEducationView.setOnClickListener(null);
    llEducationView = null;
    llMajorView.setOnClickListener(null);
    llMajorView = null;
    llEnrollTimeView.setOnClickListener(null);
    llEnrollTimeView = null;
    llGraduateTimeView.setOnClickListener(null);
    llGraduateTimeView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
