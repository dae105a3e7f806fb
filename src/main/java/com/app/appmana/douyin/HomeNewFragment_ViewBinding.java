/*
 * Butter Knife view binding for HomeNewFragment. The constructor looks up ten views in the source
 * view, including the tab layout, the pager, the pull-text and loading views, and the live and
 * search controls, and assigns them to the fragment. unbind() nulls the same fields, and it throws
 * IllegalStateException if it is called again after the target is cleared.
 */
package com.app.appmana.douyin;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.MyPadTabLayout;

public class HomeNewFragment_ViewBinding implements Unbinder {
  private HomeNewFragment target;

  public HomeNewFragment_ViewBinding(HomeNewFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", MyPadTabLayout.class);
    // The pager is looked up as NoScrollRecyViewPager, so the view under homeViewPager in the
    // layout must be of that class or the lookup fails.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.homeViewPager, "field 'mViewPager'", NoScrollRecyViewPager.class);
    target.header_tab_layout = Utils.findRequiredViewAsType(source, R.id.header_tab_layout, "field 'header_tab_layout'", FrameLayout.class);
    target.pull_text_view = Utils.findRequiredViewAsType(source, R.id.pull_text_view, "field 'pull_text_view'", TextView.class);
    // The animation_view id must hold a GLoadingView; a view of any other class under this id
    // makes the binding fail.
    target.animation_view = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animation_view'", GLoadingView.class);
    target.ll_live = Utils.findRequiredViewAsType(source, R.id.ll_live, "field 'll_live'", LinearLayout.class);
    target.iv_live_gif = Utils.findRequiredViewAsType(source, R.id.iv_live_gif, "field 'iv_live_gif'", ImageView.class);
    target.tv_live_text = Utils.findRequiredViewAsType(source, R.id.tv_live_text, "field 'tv_live_text'", TextView.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeNewFragment target = this.target;
    // A null target means this binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The resets mirror the assignments in the constructor one for one, so a field added there
    // needs a matching reset here.
    target.mTabLayout = null;
    target.mViewPager = null;
    target.header_tab_layout = null;
    target.pull_text_view = null;
    target.animation_view = null;
    target.ll_live = null;
    target.iv_live_gif = null;
    target.tv_live_text = null;
    target.iv_search = null;
    target.rl_top = null;
  }
}
