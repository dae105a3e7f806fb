/*
 * Connects a RecruitmentCheckDetailActivity to its views: it fills 24 of the activity's fields and
 * sends clicks on btn_edit and btn_delete to its onClick method. unbind reverses this. Each lookup
 * throws if the id is missing from the layout or the view has the wrong type, so the layout must
 * contain every id listed here. The two button views are held only by this class, so unbind can
 * detach their listeners. unbind may be called once; a second call throws.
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

public class RecruitmentCheckDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private RecruitmentCheckDetailActivity target;

  /**
   * Each of these view fields holds one button only so that unbind can clear its listener.
   */
  private View view2131362273;

  private View view2131362270;

  public RecruitmentCheckDetailActivity_ViewBinding(RecruitmentCheckDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be in its
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public RecruitmentCheckDetailActivity_ViewBinding(final RecruitmentCheckDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted string names the activity field and appears only in the exception message when
    // the lookup fails.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", GradientScrollView.class);
    target.ll_back_detail = Utils.findRequiredViewAsType(source, R.id.ll_back_detail, "field 'll_back_detail'", LinearLayout.class);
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
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", TextView.class);
    target.mUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_look_user_info, "field 'mUserInfo'", TextView.class);
    target.mRecyclerPhoto = Utils.findRequiredViewAsType(source, R.id.recycler_company_photo, "field 'mRecyclerPhoto'", RecyclerView.class);
    target.mRecyclerCase = Utils.findRequiredViewAsType(source, R.id.recycler_project_case, "field 'mRecyclerCase'", RecyclerView.class);
    target.mRecyclerOther = Utils.findRequiredViewAsType(source, R.id.recycler_other_recruit, "field 'mRecyclerOther'", RecyclerView.class);
    // The buttons are not stored in activity fields; only a click listener is attached, so the
    // activity identifies them by view id.
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onClick'");
    view2131362273 = view;
    // The debouncing listener drops clicks that arrive before the main thread has handled the
    // current one, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
    view2131362270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecruitmentCheckDetailActivity target = this.target;
    // Throws on a second unbind, since the target and view fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every bound field is null, so activity code must not touch these
    // views once unbinding has happened.
    target.scrollView = null;
    target.ll_back_detail = null;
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
    target.mTvEmail = null;
    target.mUserInfo = null;
    target.mRecyclerPhoto = null;
    target.mRecyclerCase = null;
    target.mRecyclerOther = null;

    // Clearing the listeners removes the buttons' references to the activity held by the anonymous
    // listeners.
    view2131362273.setOnClickListener(null);
    view2131362273 = null;
    view2131362270.setOnClickListener(null);
    view2131362270 = null;
  }
}
