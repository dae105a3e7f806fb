/*
 * Connects BangOrderMonthFragment's view fields to the views of its inflated layout and detaches
 * them later. The constructor fills each field from the given root view, and unbind empties the
 * same fields, so it must run only once after the views are gone.
 */
package com.app.appmana.douyin;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BangOrderMonthFragment_ViewBinding implements Unbinder {
  private BangOrderMonthFragment target;

  @UiThread
  public BangOrderMonthFragment_ViewBinding(BangOrderMonthFragment target, View source) {
    this.target = target;

    target.mFreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mFreshLayout'", SmartRefreshLayout.class);
    target.viewpager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewpager2'", ViewPager2.class);
    target.rl_video_title = Utils.findRequiredViewAsType(source, R.id.rl_video_title, "field 'rl_video_title'", RelativeLayout.class);
    target.fl_title_refresh = Utils.findRequiredViewAsType(source, R.id.fl_title_refresh, "field 'fl_title_refresh'", FrameLayout.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", GLoadingView.class);
    target.pull_text_child_view = Utils.findRequiredViewAsType(source, R.id.pull_text_child_view, "field 'pull_text_child_view'", TextView.class);
    target.animation_view = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animation_view'", GLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BangOrderMonthFragment target = this.target;
    // A second unbind throws because target is already null; nulling the fields lets the fragment
    // drop its references to destroyed views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFreshLayout = null;
    target.viewpager2 = null;
    target.rl_video_title = null;
    target.fl_title_refresh = null;
    target.loading_view = null;
    target.pull_text_child_view = null;
    target.animation_view = null;
  }
}
