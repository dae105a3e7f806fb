/*
 * Binds ResumeEditProjectExeActivity's views with ButterKnife. The two-argument constructor
 * assigns ten looked-up views to the activity's fields, then attaches a debounced listener to nine
 * clickable rows and buttons, all forwarding to the activity's one onClick, which gets only the
 * clicked View to tell them apart. Those nine views are held in this object's fields so unbind can
 * strip the listeners and then release every reference. The binding is one-shot: after unbind,
 * calling it again throws.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class ResumeEditProjectExeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null once unbind has run, which is the cleared-state check.
   */
  private ResumeEditProjectExeActivity target;

  /**
   * Each of these view fields exists only to let unbind reach the matching clickable view and
   * remove its listener; nothing else in this class reads them.
   */
  private View llProjectView;

  private View llProjectLinkView;

  private View llProjectRoleView;

  private View llStartTimeView;

  private View llOverTimeView;

  private View llProjectDescribeView;

  private View llProjectPerformanceView;

  private View rlDeleteView;

  private View btnSaveView;

  /**
   * Convenience path for activities: searches from the decor view, that is, the whole window's
   * view tree.
   */
  @UiThread
  public ResumeEditProjectExeActivity_ViewBinding(ResumeEditProjectExeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Also usable with a different root view; every ID below must be found under source.
   */
  @UiThread
  public ResumeEditProjectExeActivity_ViewBinding(final ResumeEditProjectExeActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing ID or a view of the wrong class makes this throw IllegalStateException whose
    // message contains the quoted field description, so the layout and the activity's field types
    // must stay in step.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Bound as a plain View, so no type check happens for this one.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mLLUserBack = Utils.findRequiredViewAsType(source, R.id.ll_user_back, "field 'mLLUserBack'", LinearLayout.class);
    target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProjectName'", TextView.class);
    target.mTvProjectLink = Utils.findRequiredViewAsType(source, R.id.tv_project_link, "field 'mTvProjectLink'", TextView.class);
    target.mTvProjectRole = Utils.findRequiredViewAsType(source, R.id.tv_project_role, "field 'mTvProjectRole'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvOverTime = Utils.findRequiredViewAsType(source, R.id.tv_over_time, "field 'mTvOverTime'", TextView.class);
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
    target.mTvPerformance = Utils.findRequiredViewAsType(source, R.id.tv_performance, "field 'mTvPerformance'", TextView.class);
    // The local view is reused: each block finds a view, saves it in its field and sets the
    // listener before the next lookup overwrites it. The description "method 'onClick'" is what
    // appears in the error if the ID is missing.
    view = Utils.findRequiredView(source, R.id.ll_project, "method 'onClick'");
    llProjectView = view;
    // The debouncing listener ignores a second click, on this or any other debounced view, until
    // the main thread has processed the first one, so a fast double tap normally produces one
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_link, "method 'onClick'");
    llProjectLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_role, "method 'onClick'");
    llProjectRoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onClick'");
    llStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_over_time, "method 'onClick'");
    llOverTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_describe, "method 'onClick'");
    llProjectDescribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_performance, "method 'onClick'");
    llProjectPerformanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete, "method 'onClick'");
    rlDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The save button reaches the activity through the same onClick as the rows, distinguished
    // only by the view passed in.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Reading target into a local and nulling the field before anything else makes a repeated call
   * fail fast with "Bindings already cleared." rather than clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ResumeEditProjectExeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's fields so later code in the activity sees null instead of detached
    // views.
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

    // Each listener is removed before its reference is dropped; the anonymous listener holds the
    // activity, so leaving it set would keep the activity reachable from the view.
    llProjectView.setOnClickListener(null);
    llProjectView = null;
    llProjectLinkView.setOnClickListener(null);
    llProjectLinkView = null;
    llProjectRoleView.setOnClickListener(null);
    llProjectRoleView = null;
    llStartTimeView.setOnClickListener(null);
    llStartTimeView = null;
    llOverTimeView.setOnClickListener(null);
    llOverTimeView = null;
    llProjectDescribeView.setOnClickListener(null);
    llProjectDescribeView = null;
    llProjectPerformanceView.setOnClickListener(null);
    llProjectPerformanceView = null;
    rlDeleteView.setOnClickListener(null);
    rlDeleteView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
