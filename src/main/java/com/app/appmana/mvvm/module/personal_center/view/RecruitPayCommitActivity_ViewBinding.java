/*
 * Binds the payment details screen's title, divider, name and account views. It routes clicks on
 * the two copy links and the view-order button to the activity's onClick. Each clicked view is
 * kept in a field so unbind can remove its listener, and unbind may run only once.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class RecruitPayCommitActivity_ViewBinding implements Unbinder {
  private RecruitPayCommitActivity target;

  /**
   * Kept only so unbind can detach the click listeners set on these views.
   */
  private View tvCopyNameView;
  private View tvCopyAccountView;
  private View btnLookOrderView;

  @UiThread
  public RecruitPayCommitActivity_ViewBinding(RecruitPayCommitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitPayCommitActivity_ViewBinding(final RecruitPayCommitActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // Bound as a plain View, so no type check is made for the divider.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
    // The description names the method because this view only receives a listener and is not
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_copy_name, "method 'onClick'");
    tvCopyNameView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_account, "method 'onClick'");
    tvCopyAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look_order, "method 'onClick'");
    btnLookOrderView = view;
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
    RecruitPayCommitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mViewLine = null;
    target.mTvName = null;
    target.mTvAccount = null;

    // Removing the listeners breaks the link from the views back to this binding and, through it,
    // to the activity.
    tvCopyNameView.setOnClickListener(null);
    tvCopyNameView = null;
    tvCopyAccountView.setOnClickListener(null);
    tvCopyAccountView = null;
    btnLookOrderView.setOnClickListener(null);
    btnLookOrderView = null;
  }
}
