/*
 * Binds CompanyInformationActivity's annotated fields to views found by ID under a root view, and
 * routes the introduction row and the add layout clicks to its onClick. unbind reverses that. Each
 * required view must exist in the layout, or binding fails with a message naming the field or
 * method.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class CompanyInformationActivity_ViewBinding implements Unbinder {
  private CompanyInformationActivity target;

  private View rlAddLayoutView;

  private View llIntroductionView;

  public CompanyInformationActivity_ViewBinding(
      CompanyInformationActivity target) {
    // With no root given, the window's decor view is used, so the whole activity layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyInformationActivity_ViewBinding(final CompanyInformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'title'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tv_save'", TextView.class);
    target.mTvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'mTvIntroduction'", TextView.class);
    target.mRecyclerPhoto = Utils.findRequiredViewAsType(source, R.id.recycler_photo, "field 'mRecyclerPhoto'", RecyclerView.class);
    // rl_add_layout is needed both as a field and as a click source, so it is found once, cast for
    // the field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.rl_add_layout, "field 'mRlAddLayout' and method 'onClick'");
    target.mRlAddLayout = Utils.castView(view, R.id.rl_add_layout, "field 'mRlAddLayout'", RelativeLayout.class);
    rlAddLayoutView = view;
    // Clicks go through a debouncing listener, so repeated taps in quick succession do not each
    // reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerVideo = Utils.findRequiredViewAsType(source, R.id.recycler_video, "field 'mRecyclerVideo'", RecyclerView.class);
    target.mRecyclerImg = Utils.findRequiredViewAsType(source, R.id.recycler_img, "field 'mRecyclerImg'", RecyclerView.class);
    // ll_introduction has no field; it is only kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_introduction, "method 'onClick'");
    llIntroductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyInformationActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_save = null;
    target.mTvIntroduction = null;
    target.mRecyclerPhoto = null;
    target.mRlAddLayout = null;
    target.mRecyclerVideo = null;
    target.mRecyclerImg = null;

    // Clearing the listeners stops the views from holding on to the old activity.
    rlAddLayoutView.setOnClickListener(null);
    rlAddLayoutView = null;
    llIntroductionView.setOnClickListener(null);
    llIntroductionView = null;
  }
}
