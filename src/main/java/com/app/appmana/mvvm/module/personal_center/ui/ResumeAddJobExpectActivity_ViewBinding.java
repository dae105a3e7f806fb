/*
 * Connects the activity's views and click handlers in ButterKnife's generated-binding form. The
 * constructor finds each required view by id and stores it in the activity's fields. It then
 * attaches a debouncing listener to each of the four clickable views, and every listener forwards
 * to the activity's onClick. unbind reverses this and can run only once.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class ResumeAddJobExpectActivity_ViewBinding implements Unbinder {
  private ResumeAddJobExpectActivity target;

  private View view7f0a05f7;

  private View view7f0a0627;

  private View view7f0a0648;

  private View view7f0a01ff;

  public ResumeAddJobExpectActivity_ViewBinding(ResumeAddJobExpectActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ResumeAddJobExpectActivity_ViewBinding(final ResumeAddJobExpectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view has another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mLLUserBack = Utils.findRequiredViewAsType(source, R.id.ll_user_back, "field 'mLLUserBack'", LinearLayout.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'mTvJob'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    // The four clickable views are kept in fields so that unbind can detach their listeners. A
    // debouncing listener drops rapid repeat clicks.
    view7f0a05f7 = Utils.findRequiredView(source, R.id.ll_city, "method 'onClick'");
    view7f0a05f7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view7f0a0627 = Utils.findRequiredView(source, R.id.ll_job, "method 'onClick'");
    view7f0a0627.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view7f0a0648 = Utils.findRequiredView(source, R.id.ll_money, "method 'onClick'");
    view7f0a0648.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view7f0a01ff = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view7f0a01ff.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ResumeAddJobExpectActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of reaching views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mViewLine = null;
    target.mLLUserBack = null;
    target.mTvCity = null;
    target.mTvJob = null;
    target.mTvMoney = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view7f0a05f7.setOnClickListener(null);
    view7f0a05f7 = null;
    view7f0a0627.setOnClickListener(null);
    view7f0a0627 = null;
    view7f0a0648.setOnClickListener(null);
    view7f0a0648 = null;
    view7f0a01ff.setOnClickListener(null);
    view7f0a01ff = null;
  }
}
