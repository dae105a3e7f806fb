/*
 * Wires the company info fragment's views into its fields and sends clicks on three of them to the
 * fragment's single onClick method. unbind undoes this wiring. The constructor looks up each view
 * in the given source view and fails if a view is missing or has the wrong type. The three
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners. unbind may run only once per binding.
 */
package com.app.appmana.mvvm.module.personal_center.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class RecruitCompanyInfoFragment_ViewBinding implements Unbinder {
  private RecruitCompanyInfoFragment target;

  /**
   * These three references exist only so unbind can remove the listeners; the fragment itself
   * keeps no field for ll_introduction or rl_edit.
   */
  private View viewRlAddLayout;
  private View viewLlIntroduction;
  private View viewRlEdit;

  @UiThread
  public RecruitCompanyInfoFragment_ViewBinding(final RecruitCompanyInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mTvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'mTvIntroduction'", TextView.class);
    target.mRecyclerPhoto = Utils.findRequiredViewAsType(source, R.id.recycler_photo, "field 'mRecyclerPhoto'", RecyclerView.class);
    // A single lookup serves both the mRlAddLayout field and the click listener, which is why the
    // error description names both.
    view = Utils.findRequiredView(source, R.id.rl_add_layout, "field 'mRlAddLayout' and method 'onClick'");
    target.mRlAddLayout = Utils.castView(view, R.id.rl_add_layout, "field 'mRlAddLayout'", RelativeLayout.class);
    viewRlAddLayout = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap reaches
    // target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    target.mRecyclerVideo = Utils.findRequiredViewAsType(source, R.id.recycler_video, "field 'mRecyclerVideo'", RecyclerView.class);
    target.mRecyclerImg = Utils.findRequiredViewAsType(source, R.id.recycler_img, "field 'mRecyclerImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_introduction, "method 'onClick'");
    viewLlIntroduction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit, "method 'onClick'");
    viewRlEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitCompanyInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else marks this binding as spent, so a second unbind fails
    // the check above instead of touching null views.
    this.target = null;

    target.mTvIntroduction = null;
    target.mRecyclerPhoto = null;
    target.mRlAddLayout = null;
    target.mTvEdit = null;
    target.mRecyclerVideo = null;
    target.mRecyclerImg = null;

    // Each anonymous listener captures the fragment, so removing the listeners and dropping the
    // view references keeps the views from holding the fragment after unbind.
    viewRlAddLayout.setOnClickListener(null);
    viewRlAddLayout = null;
    viewLlIntroduction.setOnClickListener(null);
    viewLlIntroduction = null;
    viewRlEdit.setOnClickListener(null);
    viewRlEdit = null;
  }
}
