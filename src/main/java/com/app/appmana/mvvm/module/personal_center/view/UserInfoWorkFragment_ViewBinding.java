/*
 * Binds the scroll view and both tab labels of UserInfoWorkFragment from a root view, and routes
 * clicks on either label to its onClick. unbind clears the fields and listeners and may run once.
 * A second call throws IllegalStateException.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class UserInfoWorkFragment_ViewBinding implements Unbinder {
  private UserInfoWorkFragment target;

  private View tvRecruitWorkView;
  private View tvCompanyIntroView;

  @UiThread
  public UserInfoWorkFragment_ViewBinding(final UserInfoWorkFragment target, View source) {
    this.target = target;

    // Fails if the id is missing from the layout or the view has another type, and names the
    // quoted field in the message.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_recruit_work, "field 'mTvRecruitWork' and method 'onClick'");
    target.mTvRecruitWork = Utils.castView(view, R.id.tv_recruit_work, "field 'mTvRecruitWork'", TextView.class);
    // The label views are kept here so unbind can still remove their listeners after the target's
    // fields are nulled.
    tvRecruitWorkView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
    // switches tabs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_introduce, "field 'mTvCompanyIntro' and method 'onClick'");
    target.mTvCompanyIntro = Utils.castView(view, R.id.tv_company_introduce, "field 'mTvCompanyIntro'", TextView.class);
    tvCompanyIntroView = view;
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
    UserInfoWorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.scrollView = null;
    target.mTvRecruitWork = null;
    target.mTvCompanyIntro = null;

    tvRecruitWorkView.setOnClickListener(null);
    tvRecruitWorkView = null;
    tvCompanyIntroView.setOnClickListener(null);
    tvCompanyIntroView = null;
  }
}
