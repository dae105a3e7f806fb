/*
 * Binds the views of PersonCenterActivity's layout to its fields and sends clicks on six of them
 * to target.onClick. unbind undoes this work. The constructor looks up each id under source and
 * fails at once when a required view is missing or has the wrong type. For each clickable view it
 * also keeps the view in a holder field so that unbind can later remove its listener. unbind
 * clears the target reference first, then nulls every bound field on the activity, then detaches
 * the six listeners. It can succeed only once.
 */
package com.app.appmana.mvvm.module.user.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.custom.NoScrollViewPager;
import com.app.appmana.view.RoundUserImageView;
import com.app.appmana.view.custom.CustomVideoView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class PersonCenterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose view fields get filled in. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private PersonCenterActivity target;

  /**
   * Holds the toolbar_back view so unbind can remove its click listener without another lookup.
   */
  private View view1a0cClickView;

  /**
   * Holds the toolbar_share view so unbind can remove its listener.
   */
  private View view1a0dClickView;

  /**
   * Holds the act_user_info_follow button so unbind can remove its listener.
   */
  private View view19f8ClickView;

  /**
   * Holds the act_user_info_follow2 button so unbind can remove its listener.
   */
  private View view19f9ClickView;

  /**
   * Holds the layout_user_info_focus container so unbind can remove its listener.
   */
  private View view0423ClickView;

  /**
   * Holds the layout_user_info_fans container so unbind can remove its listener.
   */
  private View view0428ClickView;

  /**
   * Searches the whole activity window from its decor view, so it must run after the activity's
   * content view is set. If it runs earlier, the first required lookup (R.id.tabs) throws.
   */
  public PersonCenterActivity_ViewBinding(PersonCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view of another type, throws
   * IllegalStateException with a message that quotes the description string, such as field
   * 'tabLayout'. target is final so the anonymous click listeners below can capture it.
   */
  public PersonCenterActivity_ViewBinding(final PersonCenterActivity target, View source) {
    this.target = target;

    // Reused for every clickable view. It carries the untyped view from findRequiredView to
    // castView, to the holder field and to setOnClickListener.
    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", NoScrollViewPager.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'barLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    // A clickable view is found untyped first and then cast, because the same View instance is
    // also stored for unbind and given the listener. The description names both the field and the
    // method so error messages point to both.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onClick'");
    target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
    view1a0cClickView = view;
    // The debouncing listener drops rapid repeat clicks. All six clickable views forward to the
    // same target.onClick, which has to tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_share is bound without a listener; only toolbar_share reacts to clicks here.
    target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_share, "field 'toolbar_share' and method 'onClick'");
    target.toolbar_share = Utils.castView(view, R.id.toolbar_share, "field 'toolbar_share'", ImageView.class);
    view1a0dClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar_user_img = Utils.findRequiredViewAsType(source, R.id.toolbar_user_img, "field 'toolbar_user_img'", RoundedImageView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // Field and id names differ here: act_user_info_bg_pic binds R.id.act_user_info_pic, and
    // act_user_info_bg_video binds R.id.act_user_info_video. Renaming either id means editing
    // these lines.
    target.act_user_info_bg_pic = Utils.findRequiredViewAsType(source, R.id.act_user_info_pic, "field 'act_user_info_bg_pic'", ImageView.class);
    target.act_user_info_bg_video = Utils.findRequiredViewAsType(source, R.id.act_user_info_video, "field 'act_user_info_bg_video'", CustomVideoView.class);
    target.act_user_info_img = Utils.findRequiredViewAsType(source, R.id.act_user_info_img, "field 'act_user_info_img'", RoundUserImageView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.view_is_load = Utils.findRequiredView(source, R.id.view_is_load, "field 'view_is_load'");
    target.act_user_info_name = Utils.findRequiredViewAsType(source, R.id.act_user_info_name, "field 'act_user_info_name'", TextView.class);
    target.act_user_info_introduction = Utils.findRequiredViewAsType(source, R.id.act_user_info_introduction, "field 'act_user_info_introduction'", TextView.class);
    target.act_user_info_verify_big = Utils.findRequiredViewAsType(source, R.id.act_user_info_verify_big, "field 'act_user_info_verify_big'", ImageView.class);
    target.act_user_info_verify_small = Utils.findRequiredViewAsType(source, R.id.act_user_info_verify_small, "field 'act_user_info_verify_small'", ImageView.class);
    target.act_user_info_verify_rl = Utils.findRequiredViewAsType(source, R.id.act_user_info_verify_rl, "field 'act_user_info_verify_rl'", RelativeLayout.class);
    // Both follow buttons share the one onClick handler, and the layout must contain both.
    view = Utils.findRequiredView(source, R.id.act_user_info_follow, "field 'act_user_info_follow' and method 'onClick'");
    target.act_user_info_follow = Utils.castView(view, R.id.act_user_info_follow, "field 'act_user_info_follow'", Button.class);
    view19f8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_user_info_follow2, "field 'act_user_info_follow2' and method 'onClick'");
    target.act_user_info_follow2 = Utils.castView(view, R.id.act_user_info_follow2, "field 'act_user_info_follow2'", Button.class);
    view19f9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.act_user_info_area = Utils.findRequiredViewAsType(source, R.id.act_user_info_area, "field 'act_user_info_area'", TextView.class);
    // The whole layout_user_info_focus container takes the click. The count text
    // act_user_info_focus below is bound separately and has no listener of its own. The fans pair
    // follows the same pattern.
    view = Utils.findRequiredView(source, R.id.layout_user_info_focus, "field 'layout_user_info_focus' and method 'onClick'");
    target.layout_user_info_focus = Utils.castView(view, R.id.layout_user_info_focus, "field 'layout_user_info_focus'", LinearLayout.class);
    view0423ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.act_user_info_focus = Utils.findRequiredViewAsType(source, R.id.act_user_info_focus, "field 'act_user_info_focus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_user_info_fans, "field 'layout_user_info_fans' and method 'onClick'");
    target.layout_user_info_fans = Utils.castView(view, R.id.layout_user_info_fans, "field 'layout_user_info_fans'", LinearLayout.class);
    view0428ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.act_user_info_fans = Utils.findRequiredViewAsType(source, R.id.act_user_info_fans, "field 'act_user_info_fans'", TextView.class);
    target.act_user_info_signature = Utils.findRequiredViewAsType(source, R.id.act_user_info_signature, "field 'act_user_info_signature'", TextView.class);
    target.rl_live = Utils.findRequiredViewAsType(source, R.id.rl_live, "field 'rl_live'", RelativeLayout.class);
    target.iv_live = Utils.findRequiredViewAsType(source, R.id.iv_live, "field 'iv_live'", ImageView.class);
    target.tv_live_text = Utils.findRequiredViewAsType(source, R.id.tv_live_text, "field 'tv_live_text'", TextView.class);
    target.rl_live_advance = Utils.findRequiredViewAsType(source, R.id.rl_live_advance, "field 'rl_live_advance'", RelativeLayout.class);
    target.tv_live_advance_time = Utils.findRequiredViewAsType(source, R.id.tv_live_advance_time, "field 'tv_live_advance_time'", TextView.class);
    target.tv_live_advance_text = Utils.findRequiredViewAsType(source, R.id.tv_live_advance_text, "field 'tv_live_advance_text'", TextView.class);
    // iv_setBackground and iv_setEdit are bound as LinearLayout and get no listener here.
    target.iv_setBackground = Utils.findRequiredViewAsType(source, R.id.iv_setBackground, "field 'iv_setBackground'", LinearLayout.class);
    target.iv_setEdit = Utils.findRequiredViewAsType(source, R.id.iv_setEdit, "field 'iv_setEdit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the activity's fields can still be
    // nulled through it.
    PersonCenterActivity target = this.target;
    // A second call finds target null and throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor filled, so the activity no longer refers to these views
    // after unbind.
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
    target.iv_setBackground = null;
    target.iv_setEdit = null;

    // Each held view loses its listener, which captured target, and then its holder is nulled.
    // This needs all six holders to be set, and the constructor sets them whenever it returns
    // normally.
    view1a0cClickView.setOnClickListener(null);
    view1a0cClickView = null;
    view1a0dClickView.setOnClickListener(null);
    view1a0dClickView = null;
    view19f8ClickView.setOnClickListener(null);
    view19f8ClickView = null;
    view19f9ClickView.setOnClickListener(null);
    view19f9ClickView = null;
    view0423ClickView.setOnClickListener(null);
    view0423ClickView = null;
    view0428ClickView.setOnClickListener(null);
    view0428ClickView = null;
  }
}
