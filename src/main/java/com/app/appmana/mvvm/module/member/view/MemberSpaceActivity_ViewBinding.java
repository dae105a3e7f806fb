/*
 * Connects MemberSpaceActivity's annotated fields and its onClick handler to views in its layout,
 * and undoes that in unbind. The constructor finds each view under source, stores it in the
 * activity field and, for the three clickable views, installs a listener that forwards to onClick.
 * It keeps those three views so that unbind can remove their listeners after clearing the fields.
 */
package com.app.appmana.mvvm.module.member.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class MemberSpaceActivity_ViewBinding implements Unbinder {
  private MemberSpaceActivity target;

  private View tvTimeView;
  private View tvResetView;
  private View toSubscribeView;

  public MemberSpaceActivity_ViewBinding(MemberSpaceActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public MemberSpaceActivity_ViewBinding(final MemberSpaceActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is missing or the view has another type, and the
    // message names the field.
    target.rwSpace = Utils.findRequiredViewAsType(source, R.id.rwSpace, "field 'rwSpace'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // dispatched, so a burst of rapid taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReset, "field 'tvReset' and method 'onClick'");
    target.tvReset = Utils.castView(view, R.id.tvReset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toSubscribe, "field 'toSubscribe' and method 'onClick'");
    target.toSubscribe = Utils.castView(view, R.id.toSubscribe, "field 'toSubscribe'", LinearLayout.class);
    toSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberSpaceActivity target = this.target;
    // A second unbind fails here instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rwSpace = null;
    target.tvTime = null;
    target.tvReset = null;
    target.toSubscribe = null;

    // Removing the listeners drops their references to the activity as well as the fields.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    toSubscribeView.setOnClickListener(null);
    toSubscribeView = null;
  }
}
