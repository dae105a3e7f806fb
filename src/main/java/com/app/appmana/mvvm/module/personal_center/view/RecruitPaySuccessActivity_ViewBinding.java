/*
 * Binds the payment success screen's title, divider, countdown label and look-order button. It
 * routes clicks on the look-order and go-to-recruit buttons to the activity's onClick. Unbind
 * clears those fields, detaches both listeners and may run only once.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class RecruitPaySuccessActivity_ViewBinding implements Unbinder {
  private RecruitPaySuccessActivity target;

  /**
   * These views are held only so unbind can remove their listeners.
   */
  private View btnLookOrderView;
  private View btnToRecruitView;

  @UiThread
  public RecruitPaySuccessActivity_ViewBinding(RecruitPaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitPaySuccessActivity_ViewBinding(final RecruitPaySuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // One lookup serves both a field and a click handler, so the description names both for the
    // missing-view error.
    view = Utils.findRequiredView(source, R.id.btn_look_order, "field 'mBtnLookOrder' and method 'onClick'");
    // castView checks that the found view is a Button and throws with the field description if it
    // is not.
    target.mBtnLookOrder = Utils.castView(view, R.id.btn_look_order, "field 'mBtnLookOrder'", Button.class);
    btnLookOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_recruit, "method 'onClick'");
    btnToRecruitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitPaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything makes a second unbind throw rather than touch views
    // that were already released.
    this.target = null;

    target.title = null;
    target.mViewLine = null;
    target.mTvTime = null;
    target.mBtnLookOrder = null;

    btnLookOrderView.setOnClickListener(null);
    btnLookOrderView = null;
    btnToRecruitView.setOnClickListener(null);
    btnToRecruitView = null;
  }
}
