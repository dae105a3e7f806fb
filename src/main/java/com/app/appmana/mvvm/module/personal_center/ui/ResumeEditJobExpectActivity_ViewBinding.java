/*
 * Binds ResumeEditJobExpectActivity's views with ButterKnife. The constructor looks up six views
 * by ID and stores them in the activity's fields. It then hooks five clickable rows and buttons to
 * the activity's single onClick, which has to tell them apart by the View passed in. The clickable
 * views are kept in this object so unbind can detach their listeners, and unbind also nulls the
 * activity's view fields; it may run only once per binding.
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

public class ResumeEditJobExpectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as cleared.
   */
  private ResumeEditJobExpectActivity target;

  private View llCityView;

  private View llJobView;

  private View llMoneyView;

  private View rlDeleteView;

  private View btnSaveView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole layout
   * can be found.
   */
  @UiThread
  public ResumeEditJobExpectActivity_ViewBinding(ResumeEditJobExpectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeEditJobExpectActivity_ViewBinding(final ResumeEditJobExpectActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the ID is
    // absent or the view has another type, so a layout missing one of these IDs fails here at bind
    // time rather than later with a null.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mLLUserBack = Utils.findRequiredViewAsType(source, R.id.ll_user_back, "field 'mLLUserBack'", LinearLayout.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'mTvJob'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    // Each click target gets ButterKnife's DebouncingOnClickListener, which drops clicks that
    // arrive before the main thread has run the re-enable step posted after the previous click, so
    // a fast double tap normally yields one onClick.
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onClick'");
    // Stored only so unbind can remove this listener.
    llCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job, "method 'onClick'");
    llJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_money, "method 'onClick'");
    llMoneyView = view;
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
   * Order matters: target is read and nulled first, so a second call sees null and throws instead
   * of touching the views again.
   */
  @Override
  @CallSuper
  public void unbind() {
    ResumeEditJobExpectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mViewLine = null;
    target.mLLUserBack = null;
    target.mTvCity = null;
    target.mTvJob = null;
    target.mTvMoney = null;

    // Removing the listeners drops their references to the activity, so a view that outlives the
    // activity does not keep it reachable.
    llCityView.setOnClickListener(null);
    llCityView = null;
    llJobView.setOnClickListener(null);
    llJobView = null;
    llMoneyView.setOnClickListener(null);
    llMoneyView = null;
    rlDeleteView.setOnClickListener(null);
    rlDeleteView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
