/*
 * Connects ResumeAddProjectExeActivity to its layout: the constructor looks up the title, divider,
 * back row and seven value text views into the activity's fields, then attaches a click listener
 * to seven rows and the save button. Every listener forwards to the single target.onClick(View),
 * passing the clicked view, which is the only thing that tells the eight sources apart. Each
 * clickable view is also kept in a field of its own, so unbind() can later remove its listener.
 * unbind() may run only once; after it, the activity's bound fields are null.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class ResumeAddProjectExeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind(), and that null is what marks the bindings
   * as already cleared.
   */
  private ResumeAddProjectExeActivity target;

  /**
   * Holds the ll_project row only so that unbind() can reach it to remove its listener. The other
   * seven View fields below do the same for their own rows and the save button.
   */
  private View view7f0a0657;

  private View view7f0a065a;

  private View view7f0a065c;

  private View view7f0a0677;

  private View view7f0a0652;

  private View view7f0a0659;

  private View view7f0a065b;

  private View view7f0a01ff;

  /**
   * Searches the window's decor view, so the whole content hierarchy is covered. The activity's
   * content view must already be set, or every required lookup fails.
   */
  public ResumeAddProjectExeActivity_ViewBinding(ResumeAddProjectExeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws IllegalStateException, with the quoted field or method name in
   * its message, when the id is not found under source. The AsType form also throws when the view
   * is not of the given class. A layout that drops or retypes one of these ids therefore fails at
   * bind time, not at first use.
   */
  public ResumeAddProjectExeActivity_ViewBinding(final ResumeAddProjectExeActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for each clickable view before it is stored in its dedicated field.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Bound as a plain View with no cast, so any widget type is accepted for this id.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mLLUserBack = Utils.findRequiredViewAsType(source, R.id.ll_user_back, "field 'mLLUserBack'", LinearLayout.class);
    target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProjectName'", TextView.class);
    target.mTvProjectLink = Utils.findRequiredViewAsType(source, R.id.tv_project_link, "field 'mTvProjectLink'", TextView.class);
    target.mTvProjectRole = Utils.findRequiredViewAsType(source, R.id.tv_project_role, "field 'mTvProjectRole'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvOverTime = Utils.findRequiredViewAsType(source, R.id.tv_over_time, "field 'mTvOverTime'", TextView.class);
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
    target.mTvPerformance = Utils.findRequiredViewAsType(source, R.id.tv_performance, "field 'mTvPerformance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_project, "method 'onClick'");
    view7f0a0657 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
    // debounced click has been re-enabled on the main thread. A fast double tap therefore reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_link, "method 'onClick'");
    view7f0a065a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_role, "method 'onClick'");
    view7f0a065c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onClick'");
    view7f0a0677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_over_time, "method 'onClick'");
    view7f0a0652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_describe, "method 'onClick'");
    view7f0a0659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_performance, "method 'onClick'");
    view7f0a065b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The save button shares the same onClick as the rows, so the handler has to check for this
    // view as well.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view7f0a01ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local so this.target can be cleared first. A second unbind() then
    // sees null and throws instead of touching stale views.
    ResumeAddProjectExeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references into the view tree. Activity code that
    // reads them after unbind() gets a NullPointerException.
    target.mTvTitle = null;
    target.mViewLine = null;
    target.mLLUserBack = null;
    target.mTvProjectName = null;
    target.mTvProjectLink = null;
    target.mTvProjectRole = null;
    target.mTvStartTime = null;
    target.mTvOverTime = null;
    target.mTvDescribe = null;
    target.mTvPerformance = null;

    // For each stored view, the listener is removed before the field is nulled, because the field
    // is the only way to reach that view here.
    view7f0a0657.setOnClickListener(null);
    view7f0a0657 = null;
    view7f0a065a.setOnClickListener(null);
    view7f0a065a = null;
    view7f0a065c.setOnClickListener(null);
    view7f0a065c = null;
    view7f0a0677.setOnClickListener(null);
    view7f0a0677 = null;
    view7f0a0652.setOnClickListener(null);
    view7f0a0652 = null;
    view7f0a0659.setOnClickListener(null);
    view7f0a0659 = null;
    view7f0a065b.setOnClickListener(null);
    view7f0a065b = null;
    view7f0a01ff.setOnClickListener(null);
    view7f0a01ff = null;
  }
}
