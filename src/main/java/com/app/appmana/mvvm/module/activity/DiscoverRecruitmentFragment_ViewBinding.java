/*
 * Connects the fragment's layout to its fields and click handler. The constructor looks up each
 * required view in source, stores the two tab labels, the two underlines and the pager on the
 * target, and gives five clickable views a debouncing listener that forwards every click to
 * target.onClick. Those five views are held in fields so unbind can detach their listeners. unbind
 * clears the target reference first, so a second call throws IllegalStateException.
 */
package com.app.appmana.mvvm.module.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.custom.NoScrollViewPager;

public class DiscoverRecruitmentFragment_ViewBinding implements Unbinder {
 private DiscoverRecruitmentFragment target;
 private View view7f0a0a66;
 private View view7f0a053b;
 private View view7f0a0ac1;
 private View view7f0a055e;
 private View view7f0a0ad8;

 public DiscoverRecruitmentFragment_ViewBinding(DiscoverRecruitmentFragment target, View source) {
  this.target = target;

  View view;
  // The description string names the field and method, for the error raised if the id is not in
  // the layout; castView then checks that the view is a TextView.
  view = Utils.findRequiredView(source, R.id.tv_job, "field 'mTvJob' and method 'onClick'");
  target.mTvJob = Utils.castView(view, R.id.tv_job, "field 'mTvJob'", TextView.class);
  view7f0a0a66 = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View p0) {
    target.onClick(p0);
   }
  });
  // Underlines are plain views, so they are stored without a type cast.
  target.mLineJob = Utils.findRequiredView(source, R.id.view_line_job, "field 'mLineJob'");
  view = Utils.findRequiredView(source, R.id.tv_organization, "field 'mTvOrganization' and method 'onClick'");
  target.mTvOrganization = Utils.castView(view, R.id.tv_organization, "field 'mTvOrganization'", TextView.class);
  view7f0a0ac1 = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View p0) {
    target.onClick(p0);
   }
  });
  target.mLineOrganization = Utils.findRequiredView(source, R.id.view_line_organization, "field 'mLineOrganization'");
  target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
  // Publish, more and search are bound only for clicks and are not stored on the target.
  view = Utils.findRequiredView(source, R.id.tv_publish_job, "method 'onClick'");
  view7f0a0ad8 = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View p0) {
    target.onClick(p0);
   }
  });
  view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
  view7f0a053b = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View p0) {
    target.onClick(p0);
   }
  });
  view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
  view7f0a055e = view;
  view.setOnClickListener(new DebouncingOnClickListener() {
   @Override
   public void doClick(View p0) {
    target.onClick(p0);
   }
  });
 }

 @Override
 public void unbind() {
  DiscoverRecruitmentFragment target = this.target;
  // The target is nulled before the fields are cleared, so a repeated unbind fails here instead of
  // touching released views.
  if (target == null) throw new IllegalStateException("Bindings already cleared.");
  this.target = null;

  target.mTvJob = null;
  target.mLineJob = null;
  target.mTvOrganization = null;
  target.mLineOrganization = null;
  target.mViewPager = null;

  // Each click view's listener is removed and its reference dropped, so the views no longer call
  // into the fragment.
  view7f0a0a66.setOnClickListener(null);
  view7f0a0a66 = null;
  view7f0a0ac1.setOnClickListener(null);
  view7f0a0ac1 = null;
  view7f0a0ad8.setOnClickListener(null);
  view7f0a0ad8 = null;
  view7f0a053b.setOnClickListener(null);
  view7f0a053b = null;
  view7f0a055e.setOnClickListener(null);
  view7f0a055e = null;
 }
}
