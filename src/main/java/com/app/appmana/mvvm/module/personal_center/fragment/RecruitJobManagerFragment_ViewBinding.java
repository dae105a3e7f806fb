/*
 * Connects RecruitJobManagerFragment to its inflated layout. The constructor looks up each
 * required view by id and stores it in the fragment's fields. For the four tab views it also
 * attaches a click listener that forwards to the fragment's onClick and keeps the view so its
 * listener can be removed later. unbind nulls those fields and listeners and works only once; a
 * second call throws IllegalStateException.
 */
package com.app.appmana.mvvm.module.personal_center.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.custom.NoScrollViewPager;

public class RecruitJobManagerFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private RecruitJobManagerFragment target;

  /**
   * Holds the on-line tab view, and the next three fields hold the other tabs, so unbind can
   * detach their listeners after the fragment's fields are cleared.
   */
  private View view7f0a0ab8;

  private View view7f0a0ab6;

  private View view7f0a0a00;

  private View view7f0a0a01;

  public RecruitJobManagerFragment_ViewBinding(final RecruitJobManagerFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the id is missing from the
    // layout.
    target.mLLData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLLData'", LinearLayout.class);
    target.mLLEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLLEmpty'", LinearLayout.class);
    // The view is found first and cast afterward because the same view receives both the field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_on_line, "field 'mTvOnLine' and method 'onClick'");
    target.mTvOnLine = Utils.castView(view, R.id.tv_on_line, "field 'mTvOnLine'", TextView.class);
    view7f0a0ab8 = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_off_line, "field 'mTvOFFLine' and method 'onClick'");
    target.mTvOFFLine = Utils.castView(view, R.id.tv_off_line, "field 'mTvOFFLine'", TextView.class);
    view7f0a0ab6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'mTvCheck' and method 'onClick'");
    target.mTvCheck = Utils.castView(view, R.id.tv_check, "field 'mTvCheck'", TextView.class);
    view7f0a0a00 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_no_pass, "field 'mTvCheckNo' and method 'onClick'");
    target.mTvCheckNo = Utils.castView(view, R.id.tv_check_no_pass, "field 'mTvCheckNo'", TextView.class);
    view7f0a0a01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    RecruitJobManagerFragment target = this.target;
    // unbind may run only once per binding; a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLData = null;
    target.mLLEmpty = null;
    target.mTvOnLine = null;
    target.mTvOFFLine = null;
    target.mTvCheck = null;
    target.mTvCheckNo = null;
    target.mViewPager = null;

    // Removing the listeners stops the tab views from holding on to the fragment after unbind.
    view7f0a0ab8.setOnClickListener(null);
    view7f0a0ab8 = null;
    view7f0a0ab6.setOnClickListener(null);
    view7f0a0ab6 = null;
    view7f0a0a00.setOnClickListener(null);
    view7f0a0a00 = null;
    view7f0a0a01.setOnClickListener(null);
    view7f0a0a01 = null;
  }
}
