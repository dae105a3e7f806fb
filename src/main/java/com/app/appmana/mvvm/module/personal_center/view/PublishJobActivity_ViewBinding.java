/*
 * Fills PublishJobActivity's fields with views found by id and sends clicks on eight rows and the
 * publish button to its onClick. Three rows are kept as fields and are also clickable. The others
 * are click-only and are held here. unbind clears the fields, then removes the listeners, and
 * throws if called a second time.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class PublishJobActivity_ViewBinding implements Unbinder {
  private PublishJobActivity target;

  /**
   * Each view with a click listener is kept here so unbind can remove it, even when the activity
   * also has a field for it.
   */
  private View llChooseMoneyRangeView;

  private View llJobNameView;

  private View llChooseJobView;

  private View llChooseEducationView;

  private View llChooseExeView;

  private View llJobTypeView;

  private View llChooseAddressView;

  private View llEmailView;

  private View btnPublishView;

  public PublishJobActivity_ViewBinding(PublishJobActivity target) {
    // Searching from the decor view covers the whole window, so ids anywhere in the layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it.
   */
  public PublishJobActivity_ViewBinding(final PublishJobActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws, and the message names the quoted field.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.mTvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'mTvJobName'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    // mEtWorkDes and mCbDiscuss are bound as EditText and CheckBox, so a layout change to those
    // ids must keep those classes.
    target.mEtWorkDes = Utils.findRequiredViewAsType(source, R.id.et_work_des, "field 'mEtWorkDes'", EditText.class);
    target.mCbDiscuss = Utils.findRequiredViewAsType(source, R.id.cb_discuss, "field 'mCbDiscuss'", CheckBox.class);
    target.mTvMoneyRange = Utils.findRequiredViewAsType(source, R.id.tv_money_range, "field 'mTvMoneyRange'", TextView.class);
    target.mTvJobType = Utils.findRequiredViewAsType(source, R.id.tv_choose_type, "field 'mTvJobType'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_work_address, "field 'mTvAddress'", TextView.class);
    target.mTvTitleRange = Utils.findRequiredViewAsType(source, R.id.tv_title_range, "field 'mTvTitleRange'", TextView.class);
    // Dual-role views are found once as a plain View for the listener, then cast to LinearLayout
    // for the field. If the layout uses another class, the cast fails with the same kind of error.
    view = Utils.findRequiredView(source, R.id.ll_choose_money_range, "field 'mLLChooseMoneyRange' and method 'onClick'");
    target.mLLChooseMoneyRange = Utils.castView(view, R.id.ll_choose_money_range, "field 'mLLChooseMoneyRange'", LinearLayout.class);
    llChooseMoneyRangeView = view;
    // The debouncing listener drops a second click that arrives before the next frame, so a quick
    // double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_name, "field 'mLLJobName' and method 'onClick'");
    target.mLLJobName = Utils.castView(view, R.id.ll_job_name, "field 'mLLJobName'", LinearLayout.class);
    llJobNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields and listeners are filled one by one, and every id is required, so the constructor
    // returns only after all of them are found.
    target.mTLookJobNature = Utils.findRequiredViewAsType(source, R.id.tv_look_job_nature, "field 'mTLookJobNature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_job, "field 'mLLChooseJob' and method 'onClick'");
    target.mLLChooseJob = Utils.castView(view, R.id.ll_choose_job, "field 'mLLChooseJob'", LinearLayout.class);
    llChooseJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvJob = Utils.findRequiredViewAsType(source, R.id.tv_choose_job, "field 'mTvJob'", TextView.class);
    target.mTvExperience = Utils.findRequiredViewAsType(source, R.id.tv_choose_exe, "field 'mTvExperience'", TextView.class);
    target.mTvEducation = Utils.findRequiredViewAsType(source, R.id.tv_choose_education, "field 'mTvEducation'", TextView.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", TextView.class);
    target.mTvLookJobName = Utils.findRequiredViewAsType(source, R.id.tv_look_job_name, "field 'mTvLookJobName'", TextView.class);
    // From here on, rows only get a listener; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.ll_choose_education, "method 'onClick'");
    llChooseEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_exe, "method 'onClick'");
    llChooseExeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_type, "method 'onClick'");
    llJobTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_address, "method 'onClick'");
    llChooseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_email, "method 'onClick'");
    llEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The publish button goes to the same onClick as the rows and receives the tapped view.
    view = Utils.findRequiredView(source, R.id.btn_publish, "method 'onClick'");
    btnPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishJobActivity target = this.target;
    // A second call finds the target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means this binding stops holding the activity before the clearing
    // starts.
    this.target = null;

    // Every bound field is set to null, including the three rows that also carry listeners.
    target.title = null;
    target.mTvJobName = null;
    target.mViewLine = null;
    target.mEtWorkDes = null;
    target.mCbDiscuss = null;
    target.mTvMoneyRange = null;
    target.mTvJobType = null;
    target.mTvAddress = null;
    target.mTvTitleRange = null;
    target.mLLChooseMoneyRange = null;
    target.mLLJobName = null;
    target.mTLookJobNature = null;
    target.mLLChooseJob = null;
    target.mTvJob = null;
    target.mTvExperience = null;
    target.mTvEducation = null;
    target.mTvEmail = null;
    target.mTvLookJobName = null;

    // Listeners are removed last, through the views held here, because the activity's fields are
    // already null.
    llChooseMoneyRangeView.setOnClickListener(null);
    llChooseMoneyRangeView = null;
    llJobNameView.setOnClickListener(null);
    llJobNameView = null;
    llChooseJobView.setOnClickListener(null);
    llChooseJobView = null;
    llChooseEducationView.setOnClickListener(null);
    llChooseEducationView = null;
    llChooseExeView.setOnClickListener(null);
    llChooseExeView = null;
    llJobTypeView.setOnClickListener(null);
    llJobTypeView = null;
    llChooseAddressView.setOnClickListener(null);
    llChooseAddressView = null;
    llEmailView.setOnClickListener(null);
    llEmailView = null;
    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
  }
}
