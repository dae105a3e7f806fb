/*
 * Wires the resume preview screen's views into its activity and releases them later. The
 * one-argument constructor passes the window's decor view to the two-argument one. That
 * constructor looks up each layout id and stores the typed view in the matching activity field.
 * After unbind, which may be called only once, the activity holds none of those views.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.RoundUserImageView;

public class RecruitMineResumePreviewActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the bindings as already cleared.
   */
  private RecruitMineResumePreviewActivity target;

  @UiThread
  public RecruitMineResumePreviewActivity_ViewBinding(RecruitMineResumePreviewActivity target) {
    // Searching from the decor view covers the whole window, so the activity's content view must
    // already be set; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitMineResumePreviewActivity_ViewBinding(RecruitMineResumePreviewActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException if the id is not found under source or the view
    // is not of the given class; the quoted text names the field in that message.
    target.mLLToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLLToolbar'", LinearLayout.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mTextTitle'", TextView.class);
    target.mLLUserBack = Utils.findRequiredViewAsType(source, R.id.ll_user_back, "field 'mLLUserBack'", LinearLayout.class);
    // The avatar must be the app's RoundUserImageView, not a plain ImageView, or this type check
    // fails.
    target.mIVUserAvatar = Utils.findRequiredViewAsType(source, R.id.act_user_info_img, "field 'mIVUserAvatar'", RoundUserImageView.class);
    target.mIvGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'mIvGender'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", TextView.class);
    target.mTvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'mTvWechat'", TextView.class);
    target.mTvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'mTvAdvantage'", TextView.class);
    // The RecyclerViews are only located here; no adapter or layout manager is set by the binding,
    // so the activity has to supply them.
    target.mRecyclerExpect = Utils.findRequiredViewAsType(source, R.id.recycler_expect, "field 'mRecyclerExpect'", RecyclerView.class);
    target.mTvWorkExe = Utils.findRequiredViewAsType(source, R.id.tv_work_exe, "field 'mTvWorkExe'", TextView.class);
    target.mRecyclerExe = Utils.findRequiredViewAsType(source, R.id.recycler_exe, "field 'mRecyclerExe'", RecyclerView.class);
    target.mRecyclerProject = Utils.findRequiredViewAsType(source, R.id.recycler_project, "field 'mRecyclerProject'", RecyclerView.class);
    target.mRecyclerEducation = Utils.findRequiredViewAsType(source, R.id.recycler_education, "field 'mRecyclerEducation'", RecyclerView.class);
    target.mRecyclerProduction = Utils.findRequiredViewAsType(source, R.id.recycler_production, "field 'mRecyclerProduction'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitMineResumePreviewActivity target = this.target;
    // The target is cleared right after this check, so a repeated unbind finds null and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the activity object no longer keeps the view hierarchy
    // reachable through these fields.
    target.mLLToolbar = null;
    target.mTextTitle = null;
    target.mLLUserBack = null;
    target.mIVUserAvatar = null;
    target.mIvGender = null;
    target.mTvName = null;
    target.mTvInfo = null;
    target.mTvPhone = null;
    target.mTvEmail = null;
    target.mTvWechat = null;
    target.mTvAdvantage = null;
    target.mRecyclerExpect = null;
    target.mTvWorkExe = null;
    target.mRecyclerExe = null;
    target.mRecyclerProject = null;
    target.mRecyclerEducation = null;
    target.mRecyclerProduction = null;
  }
}
