/*
 * Connects MemberFragment's annotated fields and click method to the inflated layout. The
 * constructor looks up each required view by id and casts it into the fragment's field. It also
 * sends taps on the open icon and the member-center text to onClick through a debouncing listener.
 * unbind undoes this by nulling the fields and detaching both listeners, and it can run only once
 * because the first call clears the target.
 */
package com.app.appmana.mvvm.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class MemberFragment_ViewBinding implements Unbinder {
  private MemberFragment target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View ivOpenView;

  private View tvMemberCenterView;

  public MemberFragment_ViewBinding(final MemberFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewPager2, "field 'viewPager2'", ViewPager2.class);
    target.indexDot = Utils.findRequiredViewAsType(source, R.id.index_dot, "field 'indexDot'", LinearLayout.class);
    target.rwActivity = Utils.findRequiredViewAsType(source, R.id.reviewActivity, "field 'rwActivity'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
    // iv_open is both a field and a click source, so it is looked up untyped first and then cast
    // into the field.
    view = Utils.findRequiredView(source, R.id.iv_open, "field 'ivOpen' and method 'onClick'");
    target.ivOpen = Utils.castView(view, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    ivOpenView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so onClick does
    // not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lltSpace = Utils.findRequiredViewAsType(source, R.id.lltSpace, "field 'lltSpace'", LinearLayout.class);
    target.lltSpace2 = Utils.findRequiredViewAsType(source, R.id.lltSpace2, "field 'lltSpace2'", LinearLayout.class);
    target.lltHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'lltHeader'", RelativeLayout.class);
    target.tvSubscribeTitle = Utils.findRequiredViewAsType(source, R.id.tvSubscribeTitle, "field 'tvSubscribeTitle'", TextView.class);
    target.viewPagerBanner = Utils.findRequiredViewAsType(source, R.id.viewPagerBanner, "field 'viewPagerBanner'", ViewPager2.class);
    target.dotBanner = Utils.findRequiredViewAsType(source, R.id.dotBanner, "field 'dotBanner'", LinearLayout.class);
    target.lltBanner = Utils.findRequiredViewAsType(source, R.id.lltBanner, "field 'lltBanner'", LinearLayout.class);
    // tv_member_center has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_member_center, "method 'onClick'");
    tvMemberCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberFragment target = this.target;
    // A second unbind throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager2 = null;
    target.indexDot = null;
    target.rwActivity = null;
    target.mRefresh = null;
    target.ivOpen = null;
    target.lltSpace = null;
    target.lltSpace2 = null;
    target.lltHeader = null;
    target.tvSubscribeTitle = null;
    target.viewPagerBanner = null;
    target.dotBanner = null;
    target.lltBanner = null;

    // Detaching the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    ivOpenView.setOnClickListener(null);
    ivOpenView = null;
    tvMemberCenterView.setOnClickListener(null);
    tvMemberCenterView = null;
  }
}
