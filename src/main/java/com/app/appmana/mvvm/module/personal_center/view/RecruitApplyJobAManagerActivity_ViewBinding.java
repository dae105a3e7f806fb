/*
 * Connects the activity's annotated fields and its click handler to the views in the layout, then
 * releases them again. The constructor looks up each view by id in the source view, casts it to
 * the field's type and stores it on the target. It also attaches click listeners to both tab
 * labels that forward to target.onClick. unbind clears the fields and detaches those listeners,
 * and it may succeed only once.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.custom.NoScrollViewPager;

public class RecruitApplyJobAManagerActivity_ViewBinding implements Unbinder {
  private RecruitApplyJobAManagerActivity target;

  private View tvDeliveryClickView;
  private View tvCollectJobClickView;

  /**
   * With no source given, the window's decor view is searched, so the activity's content view must
   * already be set when this runs.
   */
  public RecruitApplyJobAManagerActivity_ViewBinding(RecruitApplyJobAManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecruitApplyJobAManagerActivity_ViewBinding(final RecruitApplyJobAManagerActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delivery, "field 'mTvDelivery' and method 'onClick'");
    target.mTvDelivery = Utils.castView(view, R.id.tv_delivery, "field 'mTvDelivery'", TextView.class);
    // The label views are also kept here because unbind still needs them to remove the listeners
    // after the target's own fields have been set to null.
    tvDeliveryClickView = view;
    // The debouncing listener filters rapid repeated taps before calling onClick, so a double tap
    // does not switch tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLineRecord = Utils.findRequiredView(source, R.id.view_line_record, "field 'mLineRecord'");
    view = Utils.findRequiredView(source, R.id.tv_collect_job, "field 'mTvCollectJob' and method 'onClick'");
    target.mTvCollectJob = Utils.castView(view, R.id.tv_collect_job, "field 'mTvCollectJob'", TextView.class);
    tvCollectJobClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLineCollectJob = Utils.findRequiredView(source, R.id.view_line_collect_job, "field 'mLineCollectJob'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    RecruitApplyJobAManagerActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mTvDelivery = null;
    target.mLineRecord = null;
    target.mTvCollectJob = null;
    target.mLineCollectJob = null;
    target.mViewPager = null;

    // Detaching the listeners drops their reference to the activity, which they hold through the
    // captured target.
    tvDeliveryClickView.setOnClickListener(null);
    tvDeliveryClickView = null;
    tvCollectJobClickView.setOnClickListener(null);
    tvCollectJobClickView = null;
  }
}
