/*
 * Binds the view fields of TestFragment to views in an inflated layout, and releases them again.
 * The constructor looks up each required id in the source view and assigns the result to the
 * matching field. unbind clears the binder's own reference and then nulls every field it set, in
 * the same order, so both methods must list the same fields.
 */
package com.app.appmana.mvp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.custom.NoScrollViewPager;
import com.app.appmana.view.RoundUserImageView;
import com.app.appmana.view.custom.CustomVideoView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class TestFragment_ViewBinding implements Unbinder {
  private TestFragment target;

  /**
   * Each lookup searches source; a missing id or a view of the wrong type throws
   * IllegalStateException whose message uses the description string, so the layout and these ids
   * must stay in step.
   */
  public TestFragment_ViewBinding(TestFragment target, View source) {
    this.target = target;

    // tabLayout and viewPager must both exist, because TestFragment.setData links them together.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", NoScrollViewPager.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'barLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
    target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    target.toolbar_share = Utils.findRequiredViewAsType(source, R.id.toolbar_share, "field 'toolbar_share'", ImageView.class);
    // The view with this id must be a RoundedImageView; a plain ImageView fails the type check.
    target.toolbar_user_img = Utils.findRequiredViewAsType(source, R.id.toolbar_user_img, "field 'toolbar_user_img'", RoundedImageView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // The field names end in bg_pic and bg_video while the ids do not; the description strings use
    // the field names, so error messages name the field rather than the id.
    target.act_user_info_bg_pic = Utils.findRequiredViewAsType(source, R.id.act_user_info_pic, "field 'act_user_info_bg_pic'", ImageView.class);
    // The view must be a CustomVideoView, and a VideoView of another class with this id fails the
    // cast.
    target.act_user_info_bg_video = Utils.findRequiredViewAsType(source, R.id.act_user_info_video, "field 'act_user_info_bg_video'", CustomVideoView.class);
    target.act_user_info_img = Utils.findRequiredViewAsType(source, R.id.act_user_info_img, "field 'act_user_info_img'", RoundUserImageView.class);
    // view_is_load is a plain View field, so no cast type is needed and any view with this id
    // matches.
    target.view_is_load = Utils.findRequiredView(source, R.id.view_is_load, "field 'view_is_load'");
    target.act_user_info_name = Utils.findRequiredViewAsType(source, R.id.act_user_info_name, "field 'act_user_info_name'", TextView.class);
    target.act_user_info_introduction = Utils.findRequiredViewAsType(source, R.id.act_user_info_introduction, "field 'act_user_info_introduction'", TextView.class);
    target.act_user_info_verify_big = Utils.findRequiredViewAsType(source, R.id.act_user_info_verify_big, "field 'act_user_info_verify_big'", ImageView.class);
    target.act_user_info_verify_small = Utils.findRequiredViewAsType(source, R.id.act_user_info_verify_small, "field 'act_user_info_verify_small'", ImageView.class);
    target.act_user_info_verify_rl = Utils.findRequiredViewAsType(source, R.id.act_user_info_verify_rl, "field 'act_user_info_verify_rl'", RelativeLayout.class);
    target.act_user_info_follow = Utils.findRequiredViewAsType(source, R.id.act_user_info_follow, "field 'act_user_info_follow'", Button.class);
    // The two follow buttons use separate ids, and each must be a Button.
    target.act_user_info_follow2 = Utils.findRequiredViewAsType(source, R.id.act_user_info_follow2, "field 'act_user_info_follow2'", Button.class);
    target.act_user_info_area = Utils.findRequiredViewAsType(source, R.id.act_user_info_area, "field 'act_user_info_area'", TextView.class);
    target.layout_user_info_focus = Utils.findRequiredViewAsType(source, R.id.layout_user_info_focus, "field 'layout_user_info_focus'", LinearLayout.class);
    target.act_user_info_focus = Utils.findRequiredViewAsType(source, R.id.act_user_info_focus, "field 'act_user_info_focus'", TextView.class);
    target.layout_user_info_fans = Utils.findRequiredViewAsType(source, R.id.layout_user_info_fans, "field 'layout_user_info_fans'", LinearLayout.class);
    target.act_user_info_fans = Utils.findRequiredViewAsType(source, R.id.act_user_info_fans, "field 'act_user_info_fans'", TextView.class);
    target.act_user_info_signature = Utils.findRequiredViewAsType(source, R.id.act_user_info_signature, "field 'act_user_info_signature'", TextView.class);
    target.rl_live = Utils.findRequiredViewAsType(source, R.id.rl_live, "field 'rl_live'", RelativeLayout.class);
    target.iv_live = Utils.findRequiredViewAsType(source, R.id.iv_live, "field 'iv_live'", ImageView.class);
    target.tv_live_text = Utils.findRequiredViewAsType(source, R.id.tv_live_text, "field 'tv_live_text'", TextView.class);
    target.rl_live_advance = Utils.findRequiredViewAsType(source, R.id.rl_live_advance, "field 'rl_live_advance'", RelativeLayout.class);
    target.tv_live_advance_time = Utils.findRequiredViewAsType(source, R.id.tv_live_advance_time, "field 'tv_live_advance_time'", TextView.class);
    // Tail of the bindings; any field added to TestFragment with a binding annotation needs a
    // lookup here and a matching null in unbind.
    target.tv_live_advance_text = Utils.findRequiredViewAsType(source, R.id.tv_live_advance_text, "field 'tv_live_advance_text'", TextView.class);
  }

  /**
   * Drops every view reference the constructor took, so the fragment no longer holds the old view
   * tree.
   */
  @Override
  public void unbind() {
    TestFragment target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so after this call the binder itself no
    // longer holds the fragment.
    this.target = null;

    // Fields are nulled in the same order they were bound; a field missing here would keep its
    // view alive after unbind.
    target.tabLayout = null;
    target.viewPager = null;
    target.barLayout = null;
    target.collapsingToolbarLayout = null;
    target.mToolbar = null;
    target.ll_back = null;
    target.toolbar_back = null;
    target.rl_share = null;
    target.toolbar_share = null;
    target.toolbar_user_img = null;
    target.toolbar_title = null;
    target.act_user_info_bg_pic = null;
    target.act_user_info_bg_video = null;
    target.act_user_info_img = null;
    target.view_is_load = null;
    target.act_user_info_name = null;
    target.act_user_info_introduction = null;
    target.act_user_info_verify_big = null;
    target.act_user_info_verify_small = null;
    target.act_user_info_verify_rl = null;
    target.act_user_info_follow = null;
    target.act_user_info_follow2 = null;
    target.act_user_info_area = null;
    target.layout_user_info_focus = null;
    target.act_user_info_focus = null;
    target.layout_user_info_fans = null;
    target.act_user_info_fans = null;
    target.act_user_info_signature = null;
    target.rl_live = null;
    target.iv_live = null;
    target.tv_live_text = null;
    target.rl_live_advance = null;
    target.tv_live_advance_time = null;
    target.tv_live_advance_text = null;
  }
}
