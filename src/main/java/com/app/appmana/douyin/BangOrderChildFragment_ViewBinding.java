/*
 * Looks up six views of a BangOrderChildFragment by id, stores them in its fields, and clears them
 * again on unbind. Utils.findRequiredViewAsType throws if a view is missing or of the wrong type,
 * using the field description in the message.
 */
package com.app.appmana.douyin;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BangOrderChildFragment_ViewBinding implements Unbinder {
  private BangOrderChildFragment target;

  /**
   * The target is kept so unbind can null the same fields; construction and unbind are meant to
   * happen once each, in that order.
   */
  public BangOrderChildFragment_ViewBinding(BangOrderChildFragment target, View source) {
    this.target = target;

    target.mFreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mFreshLayout'", SmartRefreshLayout.class);
    target.viewpager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewpager2'", ViewPager2.class);
    target.rl_video_title = Utils.findRequiredViewAsType(source, R.id.rl_video_title, "field 'rl_video_title'", RelativeLayout.class);
    target.fl_title_refresh = Utils.findRequiredViewAsType(source, R.id.fl_title_refresh, "field 'fl_title_refresh'", FrameLayout.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", GLoadingView.class);
    target.pull_text_child_view = Utils.findRequiredViewAsType(source, R.id.pull_text_child_view, "field 'pull_text_child_view'", TextView.class);
  }

  @Override
  public void unbind() {
    BangOrderChildFragment target = this.target;
    // A second unbind throws instead of doing nothing, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the fragment holding no references to the old views.
    target.mFreshLayout = null;
    target.viewpager2 = null;
    target.rl_video_title = null;
    target.fl_title_refresh = null;
    target.loading_view = null;
    target.pull_text_child_view = null;
  }
}
