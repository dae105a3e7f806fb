/*
 * Connects ResumeEditInfoActivity to its layout. It assigns sixteen view fields, attaches click
 * listeners to twelve views and keeps those twelve views in private fields. Every listener
 * forwards to target.onClick(View), so that method must branch on the view it is given. The
 * work-time row is both a field and a click target: it is looked up once, cast into mLLWorkTime
 * and stored in llWorkTime. unbind nulls all sixteen target fields, then detaches and drops the
 * twelve listener views, and throws if called a second time.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ResumeEditInfoActivity_ViewBinding implements Unbinder {
  private ResumeEditInfoActivity target;

  /**
   * Holds the same view object as target.mLLWorkTime, so its listener can still be removed after
   * the target field is nulled.
   */
  private View llWorkTime;

  private View rlHead;

  private View llUserName;

  private View llUserSex;

  private View llIdentityType;

  private View llBirthday;

  private View llCity;

  private View llApplyJob;

  private View llPhone;

  private View llEmail;

  private View llWechat;

  private View btnSave;

  /**
   * Uses the activity window's decor view as the search root for every id below.
   */
  public ResumeEditInfoActivity_ViewBinding(ResumeEditInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it and forward clicks.
   */
  public ResumeEditInfoActivity_ViewBinding(final ResumeEditInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mLLUserBack = Utils.findRequiredViewAsType(source, R.id.ll_user_back, "field 'mLLUserBack'", LinearLayout.class);
    // The avatar is bound as a RoundedImageView; a view of any other type under this id makes the
    // lookup throw.
    target.mIVAvatar = Utils.findRequiredViewAsType(source, R.id.act_update_info_img, "field 'mIVAvatar'", RoundedImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvName'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_choose_sex, "field 'mTvSex'", TextView.class);
    target.mTvIdentityType = Utils.findRequiredViewAsType(source, R.id.tv_identity_type, "field 'mTvIdentityType'", TextView.class);
    // This description mentions both the field and the method, so an error for a missing id names
    // both uses.
    view = Utils.findRequiredView(source, R.id.ll_work_time, "field 'mLLWorkTime' and method 'onClick'");
    // castView checks the already-found view against LinearLayout instead of searching a second
    // time.
    target.mLLWorkTime = Utils.castView(view, R.id.ll_work_time, "field 'mLLWorkTime'", LinearLayout.class);
    llWorkTime = view;
    // Like the other listeners, it drops repeated taps until the first click has been handled,
    // then calls the shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The work-time text and its divider line are bound separately from the row, so the activity
    // can change them on their own.
    target.mTvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'mTvWorkTime'", TextView.class);
    // The divider is kept as a plain View with no type check.
    target.mLineWorkTime = Utils.findRequiredView(source, R.id.line_work_time, "field 'mLineWorkTime'");
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_choose_birthday, "field 'mTvBirthday'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_choose_city, "field 'mTvCity'", TextView.class);
    target.mTvJobStatus = Utils.findRequiredViewAsType(source, R.id.tv_choose_apply, "field 'mTvJobStatus'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_cell_phone, "field 'mTvPhone'", TextView.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_cell_email, "field 'mTvEmail'", TextView.class);
    target.mTvWechat = Utils.findRequiredViewAsType(source, R.id.tv_cell_wechat, "field 'mTvWechat'", TextView.class);
    // The remaining eleven click targets are bound only for their listeners and get no activity
    // field.
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onClick'");
    rlHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_name, "method 'onClick'");
    llUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_sex, "method 'onClick'");
    llUserSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_identity_type, "method 'onClick'");
    llIdentityType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'onClick'");
    llBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onClick'");
    llCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_apply_job, "method 'onClick'");
    llApplyJob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
    llPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_email, "method 'onClick'");
    llEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
    llWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save button shares onClick with the field rows, so that method must tell it apart from
    // them.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResumeEditInfoActivity target = this.target;
    // The check runs before anything is cleared, so a repeated call changes nothing and then
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mViewLine = null;
    target.mLLUserBack = null;
    target.mIVAvatar = null;
    target.mTvName = null;
    target.mTvSex = null;
    target.mTvIdentityType = null;
    // Nulling this field leaves the row's listener in place; the listener is removed through
    // llWorkTime below.
    target.mLLWorkTime = null;
    target.mTvWorkTime = null;
    target.mLineWorkTime = null;
    target.mTvBirthday = null;
    target.mTvCity = null;
    target.mTvJobStatus = null;
    target.mTvPhone = null;
    target.mTvEmail = null;
    target.mTvWechat = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // activity through the captured target.
    llWorkTime.setOnClickListener(null);
    llWorkTime = null;
    rlHead.setOnClickListener(null);
    rlHead = null;
    llUserName.setOnClickListener(null);
    llUserName = null;
    llUserSex.setOnClickListener(null);
    llUserSex = null;
    llIdentityType.setOnClickListener(null);
    llIdentityType = null;
    llBirthday.setOnClickListener(null);
    llBirthday = null;
    llCity.setOnClickListener(null);
    llCity = null;
    llApplyJob.setOnClickListener(null);
    llApplyJob = null;
    llPhone.setOnClickListener(null);
    llPhone = null;
    llEmail.setOnClickListener(null);
    llEmail = null;
    llWechat.setOnClickListener(null);
    llWechat = null;
    btnSave.setOnClickListener(null);
    btnSave = null;
  }
}
