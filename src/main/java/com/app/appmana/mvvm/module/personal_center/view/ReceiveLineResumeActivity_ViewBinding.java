/*
 * Binds the view fields of a ReceiveLineResumeActivity to views found under a root view, and sends
 * clicks on the phone, email and WeChat rows to the activity's onClick. The constructor must run
 * first: it fills every field and attaches the listeners. unbind may then be called once. It nulls
 * those same fields and detaches the three listeners, using the row references kept in this
 * object's fields.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.RoundUserImageView;

public class ReceiveLineResumeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null afterwards, which is how a second unbind call
   * is detected.
   */
  private ReceiveLineResumeActivity target;

  /**
   * This field and the next two keep the phone, email and WeChat rows so unbind can remove their
   * click listeners later.
   */
  private View view7f0a0654;

  private View view7f0a0610;

  private View view7f0a0693;

  public ReceiveLineResumeActivity_ViewBinding(ReceiveLineResumeActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiveLineResumeActivity_ViewBinding(final ReceiveLineResumeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the view by id and casts it to the field's type; the quoted description
    // names the field in the error ButterKnife reports when the view is absent or has another
    // type.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mTextTitle'", TextView.class);
    target.mIVUserAvatar = Utils.findRequiredViewAsType(source, R.id.act_user_info_img, "field 'mIVUserAvatar'", RoundUserImageView.class);
    target.mIvGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'mIvGender'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", TextView.class);
    target.mTvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'mTvWechat'", TextView.class);
    target.mViewLineList = Utils.findRequiredView(source, R.id.view_line_list, "field 'mViewLineList'");
    target.mLLProductionList = Utils.findRequiredViewAsType(source, R.id.ll_production_list, "field 'mLLProductionList'", LinearLayout.class);
    target.mTvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'mTvAdvantage'", TextView.class);
    target.view_expect = Utils.findRequiredView(source, R.id.view_expect, "field 'view_expect'");
    target.ll_expect = Utils.findRequiredViewAsType(source, R.id.ll_expect, "field 'll_expect'", LinearLayout.class);
    target.mRecyclerExpect = Utils.findRequiredViewAsType(source, R.id.recycler_expect, "field 'mRecyclerExpect'", RecyclerView.class);
    target.mTvWorkExe = Utils.findRequiredViewAsType(source, R.id.tv_work_exe, "field 'mTvWorkExe'", TextView.class);
    target.view_exe = Utils.findRequiredView(source, R.id.view_exe, "field 'view_exe'");
    target.ll_exe = Utils.findRequiredViewAsType(source, R.id.ll_exe, "field 'll_exe'", LinearLayout.class);
    target.mRecyclerExe = Utils.findRequiredViewAsType(source, R.id.recycler_exe, "field 'mRecyclerExe'", RecyclerView.class);
    target.view_project = Utils.findRequiredView(source, R.id.view_project, "field 'view_project'");
    target.ll_project = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'll_project'", LinearLayout.class);
    target.mRecyclerProject = Utils.findRequiredViewAsType(source, R.id.recycler_project, "field 'mRecyclerProject'", RecyclerView.class);
    target.view_education = Utils.findRequiredView(source, R.id.view_education, "field 'view_education'");
    target.ll_education = Utils.findRequiredViewAsType(source, R.id.ll_education, "field 'll_education'", LinearLayout.class);
    target.mRecyclerEducation = Utils.findRequiredViewAsType(source, R.id.recycler_education, "field 'mRecyclerEducation'", RecyclerView.class);
    target.view_production = Utils.findRequiredView(source, R.id.view_production, "field 'view_production'");
    target.ll_production = Utils.findRequiredViewAsType(source, R.id.ll_production, "field 'll_production'", LinearLayout.class);
    target.mRecyclerProduction = Utils.findRequiredViewAsType(source, R.id.recycler_production, "field 'mRecyclerProduction'", RecyclerView.class);
    // Clickable rows are looked up here as well as bound to fields. Each gets a
    // DebouncingOnClickListener, which ignores rapid repeated clicks, and passes the clicked view
    // on so target.onClick can switch on its id.
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
    view7f0a0654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_email, "method 'onClick'");
    view7f0a0610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
    view7f0a0693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiveLineResumeActivity target = this.target;
    // Reading and nulling target before clearing anything makes unbind single-use: a second call
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field set in the constructor means the activity keeps no references to these
    // views once unbound.
    target.mTextTitle = null;
    target.mIVUserAvatar = null;
    target.mIvGender = null;
    target.mTvName = null;
    target.mTvInfo = null;
    target.mTvPhone = null;
    target.mTvEmail = null;
    target.mTvWechat = null;
    target.mViewLineList = null;
    target.mLLProductionList = null;
    target.mTvAdvantage = null;
    target.view_expect = null;
    target.ll_expect = null;
    target.mRecyclerExpect = null;
    target.mTvWorkExe = null;
    target.view_exe = null;
    target.ll_exe = null;
    target.mRecyclerExe = null;
    target.view_project = null;
    target.ll_project = null;
    target.mRecyclerProject = null;
    target.view_education = null;
    target.ll_education = null;
    target.mRecyclerEducation = null;
    target.view_production = null;
    target.ll_production = null;
    target.mRecyclerProduction = null;

    // Removing each listener breaks the link from the row to the anonymous listener, which holds
    // the activity through target.
    view7f0a0654.setOnClickListener(null);
    view7f0a0654 = null;
    view7f0a0610.setOnClickListener(null);
    view7f0a0610 = null;
    view7f0a0693.setOnClickListener(null);
    view7f0a0693 = null;
  }
}
