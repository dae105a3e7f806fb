/*
 * Ties ResumeEditJobExeActivity's fields to views found by id and sends clicks on the save button,
 * the delete row and five edit rows to its onClick. The constructor runs once the layout is set.
 * unbind then undoes both steps and may be called only once.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class ResumeEditJobExeActivity_ViewBinding implements Unbinder {
  private ResumeEditJobExeActivity target;

  /**
   * Click-only views are held here, not on the activity, so unbind can remove their listeners.
   */
  private View btnSaveView;

  private View llCompanyView;

  private View llJobNameView;

  private View llEntryTimeView;

  private View llDimissionnTimeView;

  private View llWorkContentView;

  private View rlDeleteView;

  public ResumeEditJobExeActivity_ViewBinding(ResumeEditJobExeActivity target) {
    // With no root given, the search starts at the window's decor view, which covers the whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it.
   */
  public ResumeEditJobExeActivity_ViewBinding(final ResumeEditJobExeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, stops binding with an error that names the quoted
    // field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLLUserBack = Utils.findRequiredViewAsType(source, R.id.ll_user_back, "field 'mLLUserBack'", LinearLayout.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvCompanyName'", TextView.class);
    target.mTvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'mTvJobName'", TextView.class);
    target.mTvEntryTime = Utils.findRequiredViewAsType(source, R.id.tv_entry_time, "field 'mTvEntryTime'", TextView.class);
    target.mTvQuitName = Utils.findRequiredViewAsType(source, R.id.tv_dimissionn_time, "field 'mTvQuitName'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
    // The debouncing listener drops a click that comes before the next frame after one was
    // handled, so a fast double tap saves once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Every row goes to the same onClick, which receives the tapped view as its argument.
    view = Utils.findRequiredView(source, R.id.ll_company, "method 'onClick'");
    llCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_name, "method 'onClick'");
    llJobNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_entry_time, "method 'onClick'");
    llEntryTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dimissionn_time, "method 'onClick'");
    llDimissionnTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_work_content, "method 'onClick'");
    llWorkContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete, "method 'onClick'");
    rlDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResumeEditJobExeActivity target = this.target;
    // Calling unbind twice throws here, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so this binding stops holding the
    // activity even if a later line throws.
    this.target = null;

    // These views are null from here on, so code in the activity that runs after unbind finds
    // nulls.
    target.mTvTitle = null;
    target.mLLUserBack = null;
    target.mViewLine = null;
    target.mTvCompanyName = null;
    target.mTvJobName = null;
    target.mTvEntryTime = null;
    target.mTvQuitName = null;
    target.mTvContent = null;

    // Removing each listener cuts the link from the view to the anonymous listener, which captures
    // the activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    llCompanyView.setOnClickListener(null);
    llCompanyView = null;
    llJobNameView.setOnClickListener(null);
    llJobNameView = null;
    llEntryTimeView.setOnClickListener(null);
    llEntryTimeView = null;
    llDimissionnTimeView.setOnClickListener(null);
    llDimissionnTimeView = null;
    llWorkContentView.setOnClickListener(null);
    llWorkContentView = null;
    rlDeleteView.setOnClickListener(null);
    rlDeleteView = null;
  }
}
