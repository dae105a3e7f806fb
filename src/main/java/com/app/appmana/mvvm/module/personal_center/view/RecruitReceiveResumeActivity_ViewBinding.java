/*
 * Binds the views of a four-tab resume screen onto fields of its activity and sends clicks on the
 * four tab labels to the activity's single onClick handler. unbind later clears the same fields.
 * Each tab label is also kept in a private field so unbind can detach its listener. The binding is
 * used once: after the first unbind, a second call throws.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.custom.NoScrollViewPager;

public class RecruitReceiveResumeActivity_ViewBinding implements Unbinder {
  private RecruitReceiveResumeActivity target;

  private View mAllView;

  private View mContactView;

  private View mInterviewView;

  private View mInappropriateView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs. Otherwise the required lookups throw.
   */
  public RecruitReceiveResumeActivity_ViewBinding(RecruitReceiveResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecruitReceiveResumeActivity_ViewBinding(final RecruitReceiveResumeActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mTextTitle'", TextView.class);
    target.mHeadViewLine = Utils.findRequiredView(source, R.id.head_view_line, "field 'mHeadViewLine'");
    // The found view is cast for the activity field and also kept in mAllView, the field unbind
    // uses to remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'mTvAll' and method 'onClick'");
    target.mTvAll = Utils.castView(view, R.id.tv_all, "field 'mTvAll'", TextView.class);
    mAllView = view;
    // The debounced listener forwards the clicked view to target.onClick. All four tabs share that
    // handler, so the activity must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The underline views are bound as plain Views with no listener, so unbind only nulls them.
    target.mLineAll = Utils.findRequiredView(source, R.id.view_line_all, "field 'mLineAll'");
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'mTvContact' and method 'onClick'");
    target.mTvContact = Utils.castView(view, R.id.tv_contact, "field 'mTvContact'", TextView.class);
    mContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLineContact = Utils.findRequiredView(source, R.id.view_line_contact, "field 'mLineContact'");
    view = Utils.findRequiredView(source, R.id.tv_interview, "field 'mTvInterview' and method 'onClick'");
    target.mTvInterview = Utils.castView(view, R.id.tv_interview, "field 'mTvInterview'", TextView.class);
    mInterviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLineInterview = Utils.findRequiredView(source, R.id.view_line_interview, "field 'mLineInterview'");
    view = Utils.findRequiredView(source, R.id.tv_inappropriate, "field 'mTvInappropriate' and method 'onClick'");
    target.mTvInappropriate = Utils.castView(view, R.id.tv_inappropriate, "field 'mTvInappropriate'", TextView.class);
    mInappropriateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLineInappropriate = Utils.findRequiredView(source, R.id.view_line_inappropriate, "field 'mLineInappropriate'");
    // The pager is cast to NoScrollViewPager; if the layout holds another view type under this id,
    // the cast fails at bind time.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    RecruitReceiveResumeActivity target = this.target;
    // target is nulled on the first call, so this check is what makes a repeated unbind throw
    // instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mHeadViewLine = null;
    target.mTvAll = null;
    target.mLineAll = null;
    target.mTvContact = null;
    target.mLineContact = null;
    target.mTvInterview = null;
    target.mLineInterview = null;
    target.mTvInappropriate = null;
    target.mLineInappropriate = null;
    target.mViewPager = null;

    // Removing each listener drops the anonymous listener that captured target, so the tab views
    // no longer reach the finished activity.
    mAllView.setOnClickListener(null);
    mAllView = null;
    mContactView.setOnClickListener(null);
    mContactView = null;
    mInterviewView.setOnClickListener(null);
    mInterviewView = null;
    mInappropriateView.setOnClickListener(null);
    mInappropriateView = null;
  }
}
