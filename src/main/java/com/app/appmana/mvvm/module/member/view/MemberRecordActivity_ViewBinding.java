/*
 * Binds MemberRecordActivity's title, header, tab and pager fields to views found by id, and sends
 * clicks on the header right and header cancel views to the activity's onClick. The two clicked
 * views are also kept in fields of this binding, so that unbind can remove their listeners after
 * setting the activity's fields to null. Each binding can be unbound only once.
 */
package com.app.appmana.mvvm.module.member.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.MyPadTabLayout;

public class MemberRecordActivity_ViewBinding implements Unbinder {
  private MemberRecordActivity target;

  private View headRightView;

  private View headCancelView;

  @UiThread
  public MemberRecordActivity_ViewBinding(MemberRecordActivity target) {
    // With no explicit root, lookups start from the window's decor view, so the activity's content
    // view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberRecordActivity_ViewBinding(final MemberRecordActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'tvTitle'", TextView.class);
    View view;
    // A single lookup serves both the headRight field and its click listener, and castView then
    // checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.header_right, "field 'headRight' and method 'onClick'");
    target.headRight = Utils.castView(view, R.id.header_right, "field 'headRight'", TextView.class);
    headRightView = view;
    // The debouncing listener drops a click that follows another one too quickly and otherwise
    // forwards the clicked view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.recordViewPager, "field 'mViewPager'", RecyViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", MyPadTabLayout.class);
    target.header_tab_layout = Utils.findRequiredViewAsType(source, R.id.header_tab_layout, "field 'header_tab_layout'", FrameLayout.class);
    // header_cancel gets only a listener and no field, so this binding's headCancelView is its
    // only reference to that view.
    view = Utils.findRequiredView(source, R.id.header_cancel, "method 'onClick'");
    headCancelView = view;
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
    MemberRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.headRight = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.header_tab_layout = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which capture
    // the activity.
    headRightView.setOnClickListener(null);
    headRightView = null;
    headCancelView.setOnClickListener(null);
    headCancelView = null;
  }
}
