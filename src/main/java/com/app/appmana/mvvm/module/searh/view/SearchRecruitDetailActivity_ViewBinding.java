/*
 * Connects a SearchRecruitDetailActivity to the views of its layout. The two-argument constructor
 * looks up each view by id, casts it to the field's type and stores it on the activity. It then
 * attaches click listeners to three of those views, and all three forward to the activity's single
 * onClick. The one-argument constructor uses the window's decor view as the root to search. unbind
 * reverses this by nulling every assigned field and detaching the three listeners, and it may run
 * only once, because the first call clears the target it needs.
 */
package com.app.appmana.mvvm.module.searh.view;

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

public class SearchRecruitDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; it is set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private SearchRecruitDetailActivity target;

  /**
   * The rl_resume_collect view, also stored as mRlResumeCollect, kept here so unbind can remove
   * its click listener.
   */
  private View view7f0a0872;

  /**
   * The btn_resume_job view has no field on the activity, so this is the only reference kept for
   * detaching its listener.
   */
  private View view7f0a01fd;

  /**
   * The tv_copy view, kept only for detaching its listener in unbind, like view7f0a01fd.
   */
  private View view7f0a0a21;

  /**
   * Searches the whole window, so the activity must already have set its content view; otherwise
   * the required lookups below throw.
   */
  public SearchRecruitDetailActivity_ViewBinding(SearchRecruitDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another type throws IllegalStateException,
   * and the quoted text names the field or method in the message. Layout ids and field types must
   * therefore stay in step.
   */
  public SearchRecruitDetailActivity_ViewBinding(final SearchRecruitDetailActivity target,
      View source) {
    this.target = target;

    View view;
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
    // This view is both a field and a click source, so it is found once untyped, cast for the
    // field, and then kept for the listener.
    view = Utils.findRequiredView(source, R.id.rl_resume_collect, "field 'mRlResumeCollect' and method 'onClick'");
    target.mRlResumeCollect = Utils.castView(view, R.id.rl_resume_collect, "field 'mRlResumeCollect'", RelativeLayout.class);
    view7f0a0872 = view;
    // DebouncingOnClickListener ignores further clicks until its reset, posted after the first
    // click, has run on the main thread, so a rapid double tap reaches onClick once. The shared
    // onClick must tell the three views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvResumeCollect = Utils.findRequiredViewAsType(source, R.id.iv_resume_collect, "field 'mIvResumeCollect'", ImageView.class);
    target.mTvResumeCollect = Utils.findRequiredViewAsType(source, R.id.tv_resume_collect, "field 'mTvResumeCollect'", TextView.class);
    // Only a click handler is bound to this view, so it is fetched without a cast and is not
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.btn_resume_job, "method 'onClick'");
    view7f0a01fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    view7f0a0a21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so this call can still null the
    // views while a second call fails fast.
    SearchRecruitDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they are no longer held through these
    // fields.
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
    target.mRlResumeCollect = null;
    target.mIvResumeCollect = null;
    target.mTvResumeCollect = null;

    // Each listener captured the activity through target, so removing the listeners breaks the
    // views' references back to it; the fields are then cleared as well.
    view7f0a0872.setOnClickListener(null);
    view7f0a0872 = null;
    view7f0a01fd.setOnClickListener(null);
    view7f0a01fd = null;
    view7f0a0a21.setOnClickListener(null);
    view7f0a0a21 = null;
  }
}
