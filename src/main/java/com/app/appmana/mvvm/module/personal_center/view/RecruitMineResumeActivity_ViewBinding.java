/*
 * Fills RecruitMineResumeActivity's fields for the header, the contact texts, the section lists
 * and the status labels, and sends clicks on eleven views to its onClick. The preview button and
 * the expect add icon are both fields and clickable. The other nine are click-only and are held
 * here. unbind clears every field, then removes the eleven listeners, and works only once.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.RoundUserImageView;

public class RecruitMineResumeActivity_ViewBinding implements Unbinder {
  private RecruitMineResumeActivity target;

  /**
   * Views with listeners are held here so unbind can still reach them after the activity's fields
   * are nulled.
   */
  private View btnPreviewView;

  private View ivExpectAddView;

  private View llPhoneView;

  private View llEmailView;

  private View llWechatView;

  private View ivExeAddView;

  private View ivProjectAddView;

  private View ivEducationAddView;

  private View ivProductionAddView;

  private View ivInfoEditView;

  private View ivAdvantageAddView;

  public RecruitMineResumeActivity_ViewBinding(RecruitMineResumeActivity target) {
    // Binding against the decor view lets ids anywhere in the window resolve, the toolbar views
    // included.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it.
   */
  public RecruitMineResumeActivity_ViewBinding(final RecruitMineResumeActivity target, View source) {
    this.target = target;

    // One local holds each clickable view in turn and is copied to a field before it is reused.
    View view;
    // mCompanyInfo is bound to the tv_right_text id; field and id names differ here, so search by
    // id when editing the layout.
    target.mCompanyInfo = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mCompanyInfo'", TextView.class);
    target.mLLToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLLToolbar'", LinearLayout.class);
    target.mRlPcEditBack = Utils.findRequiredViewAsType(source, R.id.rl_tag_back, "field 'mRlPcEditBack'", RelativeLayout.class);
    target.mLLUserBack = Utils.findRequiredViewAsType(source, R.id.ll_user_back, "field 'mLLUserBack'", LinearLayout.class);
    // The preview button is found once as a View for its listener, then cast to Button for the
    // field. If the layout uses another class, the cast fails with an error naming mBtnPreview.
    view = Utils.findRequiredView(source, R.id.btn_preview, "field 'mBtnPreview' and method 'onClick'");
    target.mBtnPreview = Utils.castView(view, R.id.btn_preview, "field 'mBtnPreview'", Button.class);
    btnPreviewView = view;
    // This listener is debounced: a second tap that arrives before the next frame is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mTextTitle comes from header_title, which is separate from the toolbar views above.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mTextTitle'", TextView.class);
    // The avatar must be a RoundUserImageView in the layout, or binding throws.
    target.mIVUserAvatar = Utils.findRequiredViewAsType(source, R.id.act_user_info_img, "field 'mIVUserAvatar'", RoundUserImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.mIvGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'mIvGender'", ImageView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", TextView.class);
    target.mTvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'mTvWechat'", TextView.class);
    // The expect add icon is the only add icon kept as a field; the other add icons are
    // click-only.
    view = Utils.findRequiredView(source, R.id.iv_expect_add, "field 'mIVExpectAdd' and method 'onClick'");
    target.mIVExpectAdd = Utils.castView(view, R.id.iv_expect_add, "field 'mIVExpectAdd'", ImageView.class);
    ivExpectAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lists and status labels get no listener. Project and production have a list but no status
    // label here.
    target.mRecyclerExpect = Utils.findRequiredViewAsType(source, R.id.recycler_expect, "field 'mRecyclerExpect'", RecyclerView.class);
    target.mStatusExpect = Utils.findRequiredViewAsType(source, R.id.stay_job_expect, "field 'mStatusExpect'", TextView.class);
    target.mTvWorkExe = Utils.findRequiredViewAsType(source, R.id.tv_work_exe, "field 'mTvWorkExe'", TextView.class);
    target.mStatusExe = Utils.findRequiredViewAsType(source, R.id.stay_work_exe, "field 'mStatusExe'", TextView.class);
    target.mRecyclerExe = Utils.findRequiredViewAsType(source, R.id.recycler_exe, "field 'mRecyclerExe'", RecyclerView.class);
    target.mRecyclerProject = Utils.findRequiredViewAsType(source, R.id.recycler_project, "field 'mRecyclerProject'", RecyclerView.class);
    target.mStatusEducation = Utils.findRequiredViewAsType(source, R.id.stay_work_education, "field 'mStatusEducation'", TextView.class);
    target.mRecyclerEducation = Utils.findRequiredViewAsType(source, R.id.recycler_education, "field 'mRecyclerEducation'", RecyclerView.class);
    target.mTvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'mTvAdvantage'", TextView.class);
    target.mStatusAdvantage = Utils.findRequiredViewAsType(source, R.id.stay_advantage, "field 'mStatusAdvantage'", TextView.class);
    target.mRecyclerProduction = Utils.findRequiredViewAsType(source, R.id.recycler_production, "field 'mRecyclerProduction'", RecyclerView.class);
    // The phone, email and wechat rows get listeners, while their texts (mTvPhone and the others)
    // are separate fields.
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The email row uses the ll_email id, and its listener goes to the same onClick as the phone
    // row.
    view = Utils.findRequiredView(source, R.id.ll_email, "method 'onClick'");
    llEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
    llWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The section add icons all go to one onClick, which receives the tapped view.
    view = Utils.findRequiredView(source, R.id.iv_exe_add, "method 'onClick'");
    ivExeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_project_add, "method 'onClick'");
    ivProjectAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_education_add, "method 'onClick'");
    ivEducationAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_production_add, "method 'onClick'");
    ivProductionAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The info edit icon is the only edit entry bound here, and it too is click-only.
    view = Utils.findRequiredView(source, R.id.iv_info_edit, "method 'onClick'");
    ivInfoEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last listener set. If any required id before it is missing, the constructor
    // throws and no later view is bound.
    view = Utils.findRequiredView(source, R.id.iv_advantage_add, "method 'onClick'");
    ivAdvantageAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecruitMineResumeActivity target = this.target;
    // Unbinding twice throws, because the target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first ends this binding's hold on the activity.
    this.target = null;

    // From here on every view field on the activity is null, so code in the activity that runs
    // later finds nulls.
    target.mCompanyInfo = null;
    target.mLLToolbar = null;
    target.mRlPcEditBack = null;
    target.mLLUserBack = null;
    target.mBtnPreview = null;
    target.mTextTitle = null;
    target.mIVUserAvatar = null;
    target.mTvName = null;
    target.mTvInfo = null;
    target.mIvGender = null;
    target.mTvPhone = null;
    target.mTvEmail = null;
    target.mTvWechat = null;
    target.mIVExpectAdd = null;
    target.mRecyclerExpect = null;
    target.mStatusExpect = null;
    target.mTvWorkExe = null;
    target.mStatusExe = null;
    target.mRecyclerExe = null;
    target.mRecyclerProject = null;
    target.mStatusEducation = null;
    target.mRecyclerEducation = null;
    target.mTvAdvantage = null;
    target.mStatusAdvantage = null;
    target.mRecyclerProduction = null;

    // Listeners are removed through the views held here, since the activity's fields no longer
    // point at them. This also releases the anonymous listeners that capture the activity.
    btnPreviewView.setOnClickListener(null);
    btnPreviewView = null;
    ivExpectAddView.setOnClickListener(null);
    ivExpectAddView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llEmailView.setOnClickListener(null);
    llEmailView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    ivExeAddView.setOnClickListener(null);
    ivExeAddView = null;
    ivProjectAddView.setOnClickListener(null);
    ivProjectAddView = null;
    ivEducationAddView.setOnClickListener(null);
    ivEducationAddView = null;
    ivProductionAddView.setOnClickListener(null);
    ivProductionAddView = null;
    ivInfoEditView.setOnClickListener(null);
    ivInfoEditView = null;
    // The advantage add icon is released last, matching the order in which the listeners were set.
    ivAdvantageAddView.setOnClickListener(null);
    ivAdvantageAddView = null;
  }
}
