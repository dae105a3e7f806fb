/*
 * Fills LookOrderTotalFragment's two tab fields and its pager field from views found under a root
 * view, and routes taps on both tabs to its onClick. unbind undoes all of this.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.custom.NoScrollViewPager;

public class LookOrderTotalFragment_ViewBinding implements Unbinder {
  private LookOrderTotalFragment target;

  /**
   * Held so that unbind can remove the click listener from the created-order tab. view7f0a0a16
   * does the same for the collected-order tab.
   */
  private View view7f0a0a28;

  private View view7f0a0a16;

  public LookOrderTotalFragment_ViewBinding(final LookOrderTotalFragment target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this ID, findRequiredView throws an exception naming the field and the
    // method instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_create_order, "field 'mTvCreateOrder' and method 'onClick'");
    target.mTvCreateOrder = Utils.castView(view, R.id.tv_create_order, "field 'mTvCreateOrder'", TextView.class);
    view7f0a0a28 = view;
    // The debouncing listener drops taps that come in quick succession, so a burst of taps runs
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect_order, "field 'mTvCollectOrder' and method 'onClick'");
    target.mTvCollectOrder = Utils.castView(view, R.id.tv_collect_order, "field 'mTvCollectOrder'", TextView.class);
    view7f0a0a16 = view;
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
    LookOrderTotalFragment target = this.target;
    // unbind may run only once. A second call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCreateOrder = null;
    target.mTvCollectOrder = null;
    target.mViewPager = null;

    view7f0a0a28.setOnClickListener(null);
    view7f0a0a28 = null;
    view7f0a0a16.setOnClickListener(null);
    view7f0a0a16 = null;
  }
}
