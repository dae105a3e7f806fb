/*
 * Binds a RecruitmentDetailCheckActivity to its layout with the same field set as the detail
 * screen. The click targets differ: btn_edit, btn_delete and tv_copy each get a debounced listener
 * that calls the activity's single onClick. The constructor fills the activity's view fields, and
 * unbind later nulls them and removes the listeners. Binding needs the layout already attached,
 * and unbind may run only once.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.GradientScrollView;
import com.app.appmana.view.RoundUserImageView;

public class RecruitmentDetailCheckActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Null here is the sign that the bindings are already
   * cleared.
   */
  private RecruitmentDetailCheckActivity target;

  /**
   * This field and the next two keep the three clickable views so their listeners can be removed
   * in unbind. The activity's own fields do not cover these views.
   */
  private View view2131624257;

  private View view2131624236;

  private View view2131624514;

  /**
   * Uses the decor view as the search root, so setContentView must come before this constructor.
   * Otherwise the first required lookup throws.
   */
  @UiThread
  public RecruitmentDetailCheckActivity_ViewBinding(RecruitmentDetailCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view containing these IDs. Every lookup is required and type-checked, so a
   * missing or wrongly typed view throws immediately, naming the field in the message.
   */
  @UiThread
  public RecruitmentDetailCheckActivity_ViewBinding(final RecruitmentDetailCheckActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookups follow the field order of the activity. Their order has no effect beyond which
    // missing view is reported first.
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
    // RoundUserImageView is a checked cast here, so the layout must use that class, or a subclass
    // of it, for act_user_info_img.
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
    // The clickable views are kept only as View because the binding just needs to attach and later
    // clear a listener.
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onClick'");
    view2131624257 = view;
    // The debounce is shared across debounced listeners: after one click is handled, others are
    // ignored until the main thread runs its next queued message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_delete is bound where the detail screen binds btn_off_job. Its clicks go to the same
    // onClick as the other two views.
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
    view2131624236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All three listeners pass the clicked view through, so onClick must pick its action by that
    // view's ID.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    view2131624514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Takes target into a local and nulls the field before clearing anything. A repeated call
   * therefore throws IllegalStateException at once.
   */
  @Override
  @CallSuper
  public void unbind() {
    RecruitmentDetailCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to views that belong to the
    // released layout. Later reads of these fields return null.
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

    // Removes each listener before forgetting the view, because the listener references the
    // activity. A view kept elsewhere would otherwise keep the activity alive.
    view2131624257.setOnClickListener(null);
    view2131624257 = null;
    view2131624236.setOnClickListener(null);
    view2131624236 = null;
    view2131624514.setOnClickListener(null);
    view2131624514 = null;
  }
}
