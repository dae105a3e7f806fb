/*
 * Binds a RecruitmentDetailOFFActivity to its layout. The two-argument constructor looks up each
 * view by resource id and stores it in the matching activity field. It then attaches click
 * listeners to three more views, and every one of them forwards to the activity's onClick. unbind
 * reverses this work by nulling each field and detaching the listeners, and it may run only once
 * per binding.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.GradientScrollView;
import com.app.appmana.view.RoundUserImageView;

public class RecruitmentDetailOFFActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it becomes null after unbind, which is how a second
   * unbind call is detected.
   */
  private RecruitmentDetailOFFActivity target;

  /**
   * The three click views are held here only so unbind can remove their listeners; the activity
   * receives them through onClick, not through its own fields.
   */
  private View btnEdit;

  private View btnOnJob;

  private View tvCopy;

  /**
   * Searches the whole window from its decor view, so it must run after the activity has set its
   * content view, or the required lookups below fail.
   */
  public RecruitmentDetailOFFActivity_ViewBinding(RecruitmentDetailOFFActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecruitmentDetailOFFActivity_ViewBinding(final RecruitmentDetailOFFActivity target,
      View source) {
    this.target = target;

    // Reused for each of the three click targets, since these views are not stored on the
    // activity.
    View view;
    // Each lookup throws IllegalStateException, with the quoted field description in its message,
    // if source has no view with that id or the view is not of the given class. A layout that
    // drops or retypes one of these views therefore fails at bind time, not later when the field
    // is used.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", GradientScrollView.class);
    target.ll_back_detail = Utils.findRequiredViewAsType(source, R.id.ll_back_detail, "field 'll_back_detail'", LinearLayout.class);
    target.mTvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu_text, "field 'mTvMenu'", TextView.class);
    target.mTvRecruit = Utils.findRequiredViewAsType(source, R.id.tv_recruit, "field 'mTvRecruit'", TextView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
    target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    target.toolbar_share = Utils.findRequiredViewAsType(source, R.id.toolbar_share, "field 'toolbar_share'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mUserThumb = Utils.findRequiredViewAsType(source, R.id.iv_re_thumb, "field 'mUserThumb'", ImageView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTvYear'", TextView.class);
    target.mTvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'mTvEducation'", TextView.class);
    target.mTvNature = Utils.findRequiredViewAsType(source, R.id.tv_nature, "field 'mTvNature'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvJobDetail = Utils.findRequiredViewAsType(source, R.id.tv_job_detail, "field 'mTvJobDetail'", TextView.class);
    target.mTvWorkCity = Utils.findRequiredViewAsType(source, R.id.tv_work_city, "field 'mTvWorkCity'", TextView.class);
    target.mTvWorkCityDetail = Utils.findRequiredViewAsType(source, R.id.tv_work_city_detail, "field 'mTvWorkCityDetail'", TextView.class);
    target.act_user_info_img = Utils.findRequiredViewAsType(source, R.id.act_user_info_img, "field 'act_user_info_img'", RoundUserImageView.class);
    target.act_user_info_verify_big = Utils.findRequiredViewAsType(source, R.id.act_user_info_verify_big, "field 'act_user_info_verify_big'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.tv_user_city = Utils.findRequiredViewAsType(source, R.id.tv_user_city, "field 'tv_user_city'", TextView.class);
    target.ll_user_info = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'll_user_info'", LinearLayout.class);
    target.mUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_look_user_info, "field 'mUserInfo'", TextView.class);
    target.mTvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'mTvIntroduction'", TextView.class);
    target.mLLCompany_photo = Utils.findRequiredViewAsType(source, R.id.ll_company_photo, "field 'mLLCompany_photo'", LinearLayout.class);
    target.ll_case_img = Utils.findRequiredViewAsType(source, R.id.ll_case_img, "field 'll_case_img'", LinearLayout.class);
    target.ll_case_video = Utils.findRequiredViewAsType(source, R.id.ll_case_video, "field 'll_case_video'", LinearLayout.class);
    target.mRecyclerPhoto = Utils.findRequiredViewAsType(source, R.id.recycler_company_photo, "field 'mRecyclerPhoto'", RecyclerView.class);
    target.mRecyclerCase = Utils.findRequiredViewAsType(source, R.id.recycler_case_img, "field 'mRecyclerCase'", RecyclerView.class);
    target.mRecyclerVideo = Utils.findRequiredViewAsType(source, R.id.recycler_case_video, "field 'mRecyclerVideo'", RecyclerView.class);
    target.mLLOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'mLLOther'", LinearLayout.class);
    target.mTvOtherCount = Utils.findRequiredViewAsType(source, R.id.tv_other_job_count, "field 'mTvOtherCount'", TextView.class);
    target.mRecyclerOther = Utils.findRequiredViewAsType(source, R.id.recycler_other_recruit, "field 'mRecyclerOther'", RecyclerView.class);
    // A plain View is enough here, because the activity's onClick receives the clicked view and
    // can tell the three apart by its id.
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onClick'");
    btnEdit = view;
    // ButterKnife debouncing shares one enabled flag across all such listeners and re-enables it
    // on the next main-thread pass. A second tap on any of the three views that arrives before
    // then is dropped, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_on_job, "method 'onClick'");
    btnOnJob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    tvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecruitmentDetailOFFActivity target = this.target;
    // A repeated unbind finds target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later call is caught by the check above.
    this.target = null;

    // Nulling each field drops the activity's references to the views, so they can be collected
    // once the window is gone.
    target.scrollView = null;
    target.ll_back_detail = null;
    target.mTvMenu = null;
    target.mTvRecruit = null;
    target.ll_back = null;
    target.toolbar_back = null;
    target.rl_share = null;
    target.toolbar_share = null;
    target.mToolbar = null;
    target.mUserThumb = null;
    target.toolbar_title = null;
    target.mTvTitle = null;
    target.mTvMoney = null;
    target.mTvCity = null;
    target.mTvYear = null;
    target.mTvEducation = null;
    target.mTvNature = null;
    target.mTvTime = null;
    target.mTvJobDetail = null;
    target.mTvWorkCity = null;
    target.mTvWorkCityDetail = null;
    target.act_user_info_img = null;
    target.act_user_info_verify_big = null;
    target.mTvUserName = null;
    target.tv_user_city = null;
    target.ll_user_info = null;
    target.mUserInfo = null;
    target.mTvIntroduction = null;
    target.mLLCompany_photo = null;
    target.ll_case_img = null;
    target.ll_case_video = null;
    target.mRecyclerPhoto = null;
    target.mRecyclerCase = null;
    target.mRecyclerVideo = null;
    target.mLLOther = null;
    target.mTvOtherCount = null;
    target.mRecyclerOther = null;

    // Each listener reaches the activity through target, so detaching them removes the references
    // this binding created from the views back to the activity.
    btnEdit.setOnClickListener(null);
    btnEdit = null;
    btnOnJob.setOnClickListener(null);
    btnOnJob = null;
    tvCopy.setOnClickListener(null);
    tvCopy = null;
  }
}
