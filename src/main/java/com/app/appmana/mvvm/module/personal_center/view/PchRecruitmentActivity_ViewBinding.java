/*
 * Binds the recruitment screen's views to fields of a PchRecruitmentActivity and sends taps on
 * five of them to that activity's onClick. The constructor looks up each view by resource id under
 * the given root and casts it to the field's type. The one-argument constructor uses the window's
 * decor view as that root. For clickable views it keeps the view in a private field and installs a
 * debouncing listener. unbind nulls the activity's fields and detaches and drops each stored click
 * view; calling it a second time throws.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.custom.NoScrollViewPager;

public class PchRecruitmentActivity_ViewBinding implements Unbinder {
  private PchRecruitmentActivity target;

  /**
   * Views are kept here only so unbind can take off the listeners installed on them. Each holds
   * the view found for the matching id.
   */
  private View companyInfoClickView;

  private View jobManagerClickView;

  private View companyTabClickView;

  private View mineMenuClickView;

  private View publishClickView;

  public PchRecruitmentActivity_ViewBinding(PchRecruitmentActivity target) {
    // Searches the activity's whole window, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PchRecruitmentActivity_ViewBinding(final PchRecruitmentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the described field when the id is
    // missing or the view has another type. A layout change that drops any of these ids therefore
    // breaks binding at once.
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mTextTitle'", TextView.class);
    // A view that is both a field and a click target is looked up once and then cast, so the field
    // and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'mCompanyInfo' and method 'onClick'");
    target.mCompanyInfo = Utils.castView(view, R.id.tv_right_text, "field 'mCompanyInfo'", TextView.class);
    companyInfoClickView = view;
    // All five listeners forward to the same target.onClick, which must tell the sources apart by
    // view id. DebouncingOnClickListener ignores a tap that follows another in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job_manager, "field 'mTvJobNumber' and method 'onClick'");
    target.mTvJobNumber = Utils.castView(view, R.id.tv_job_manager, "field 'mTvJobNumber'", TextView.class);
    jobManagerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLineJobNumber = Utils.findRequiredView(source, R.id.view_job_manager, "field 'mLineJobNumber'");
    view = Utils.findRequiredView(source, R.id.tv_company_info, "field 'mTvCompany' and method 'onClick'");
    target.mTvCompany = Utils.castView(view, R.id.tv_company_info, "field 'mTvCompany'", TextView.class);
    companyTabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLineCompany = Utils.findRequiredView(source, R.id.view_company_info, "field 'mLineCompany'");
    view = Utils.findRequiredView(source, R.id.tv_mine_menu, "field 'mTvMineMenu' and method 'onClick'");
    target.mTvMineMenu = Utils.castView(view, R.id.tv_mine_menu, "field 'mTvMineMenu'", TextView.class);
    mineMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLineMenu = Utils.findRequiredView(source, R.id.view_mine_menu, "field 'mLineMenu'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mBtnPublish = Utils.findRequiredViewAsType(source, R.id.ll_publish, "field 'mBtnPublish'", LinearLayout.class);
    // btn_publish has no field and only gets a listener, while the ll_publish container is what
    // the activity holds as mBtnPublish.
    view = Utils.findRequiredView(source, R.id.btn_publish, "method 'onClick'");
    publishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PchRecruitmentActivity target = this.target;
    // target is cleared first, so a second unbind fails fast instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_bottom = null;
    target.mTextTitle = null;
    target.mCompanyInfo = null;
    target.mTvJobNumber = null;
    target.mLineJobNumber = null;
    target.mTvCompany = null;
    target.mLineCompany = null;
    target.mTvMineMenu = null;
    target.mLineMenu = null;
    target.mViewPager = null;
    target.mBtnPublish = null;

    // Removing the listeners stops these views from keeping references to the anonymous classes,
    // which hold the activity.
    companyInfoClickView.setOnClickListener(null);
    companyInfoClickView = null;
    jobManagerClickView.setOnClickListener(null);
    jobManagerClickView = null;
    companyTabClickView.setOnClickListener(null);
    companyTabClickView = null;
    mineMenuClickView.setOnClickListener(null);
    mineMenuClickView = null;
    publishClickView.setOnClickListener(null);
    publishClickView = null;
  }
}
