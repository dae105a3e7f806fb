/*
 * Looks up UserInfoActivity's views under a root view and stores them in the activity's fields. It
 * also wires six of those views to the activity's single onClick method. Each clickable view is
 * also kept in a field here, so that unbind can later detach its listener. unbind then sets every
 * activity field it filled back to null. Call unbind at most once per instance, since a second
 * call throws.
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
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.custom.NoScrollViewPager;
import com.app.appmana.view.RoundUserImageView;
import com.app.appmana.view.custom.CustomVideoView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled; unbind sets it to null, which also marks this binding as already
     * released.
     */
    private UserInfoActivity target;

    /**
     * This field and the five after it hold, in order, the toolbar_back, toolbar_share,
     * act_user_info_follow, act_user_info_follow2, layout_user_info_focus and
     * layout_user_info_fans views, so their listeners can be removed in unbind.
     */
    private View view7f0a096a;

    private View view7f0a096c;

    private View view7f0a0111;

    private View view7f0a0112;

    private View view7f0a05a4;

    private View view7f0a05a3;

    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // Uses the activity window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each click listener below captures it.
     */
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an error naming the field if the id is missing under
        // source or the view has another type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", NoScrollViewPager.class);
        target.barLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'barLayout'", AppBarLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
        // Clickable views are found and cast in two steps, because the uncast View is also kept
        // here for unbind.
        view7f0a096a = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onClick'");
        target.toolbar_back = Utils.castView(view7f0a096a, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
        // DebouncingOnClickListener filters out repeated clicks that arrive before it re-enables
        // itself, then forwards the click.
        view7f0a096a.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six clickable views call this same onClick, so the activity has to tell them
                // apart by the passed view.
                target.onClick(v);
            }
        });
        // Bound for the activity's use only; no click listener is attached to it here.
        target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
        view7f0a096c = Utils.findRequiredView(source, R.id.toolbar_share, "field 'toolbar_share' and method 'onClick'");
        target.toolbar_share = Utils.castView(view7f0a096c, R.id.toolbar_share, "field 'toolbar_share'", ImageView.class);
        view7f0a096c.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.toolbar_user_img = Utils.findRequiredViewAsType(source, R.id.toolbar_user_img, "field 'toolbar_user_img'", RoundedImageView.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.act_user_info_bg_pic = Utils.findRequiredViewAsType(source, R.id.act_user_info_pic, "field 'act_user_info_bg_pic'", ImageView.class);
        // The background can be an image or a video, and both views are bound.
        target.act_user_info_bg_video = Utils.findRequiredViewAsType(source, R.id.act_user_info_video, "field 'act_user_info_bg_video'", CustomVideoView.class);
        target.act_user_info_img = Utils.findRequiredViewAsType(source, R.id.act_user_info_img, "field 'act_user_info_img'", RoundUserImageView.class);
        // Found with no type check, so any kind of view with this id is accepted.
        target.view_is_load = Utils.findRequiredView(source, R.id.view_is_load, "field 'view_is_load'");
        target.act_user_info_name = Utils.findRequiredViewAsType(source, R.id.act_user_info_name, "field 'act_user_info_name'", TextView.class);
        target.act_user_info_introduction = Utils.findRequiredViewAsType(source, R.id.act_user_info_introduction, "field 'act_user_info_introduction'", TextView.class);
        target.act_user_info_verify_big = Utils.findRequiredViewAsType(source, R.id.act_user_info_verify_big, "field 'act_user_info_verify_big'", ImageView.class);
        target.act_user_info_verify_small = Utils.findRequiredViewAsType(source, R.id.act_user_info_verify_small, "field 'act_user_info_verify_small'", ImageView.class);
        target.act_user_info_verify_rl = Utils.findRequiredViewAsType(source, R.id.act_user_info_verify_rl, "field 'act_user_info_verify_rl'", RelativeLayout.class);
        // Both follow buttons are wired to the same onClick as the toolbar icons.
        view7f0a0111 = Utils.findRequiredView(source, R.id.act_user_info_follow, "field 'act_user_info_follow' and method 'onClick'");
        target.act_user_info_follow = Utils.castView(view7f0a0111, R.id.act_user_info_follow, "field 'act_user_info_follow'", Button.class);
        view7f0a0111.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view7f0a0112 = Utils.findRequiredView(source, R.id.act_user_info_follow2, "field 'act_user_info_follow2' and method 'onClick'");
        target.act_user_info_follow2 = Utils.castView(view7f0a0112, R.id.act_user_info_follow2, "field 'act_user_info_follow2'", Button.class);
        view7f0a0112.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.act_user_info_area = Utils.findRequiredViewAsType(source, R.id.act_user_info_area, "field 'act_user_info_area'", TextView.class);
        // The focus and fans layouts take the clicks, while their count TextViews are bound
        // without listeners.
        view7f0a05a4 = Utils.findRequiredView(source, R.id.layout_user_info_focus, "field 'layout_user_info_focus' and method 'onClick'");
        target.layout_user_info_focus = Utils.castView(view7f0a05a4, R.id.layout_user_info_focus, "field 'layout_user_info_focus'", LinearLayout.class);
        view7f0a05a4.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.act_user_info_focus = Utils.findRequiredViewAsType(source, R.id.act_user_info_focus, "field 'act_user_info_focus'", TextView.class);
        view7f0a05a3 = Utils.findRequiredView(source, R.id.layout_user_info_fans, "field 'layout_user_info_fans' and method 'onClick'");
        target.layout_user_info_fans = Utils.castView(view7f0a05a3, R.id.layout_user_info_fans, "field 'layout_user_info_fans'", LinearLayout.class);
        view7f0a05a3.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.act_user_info_fans = Utils.findRequiredViewAsType(source, R.id.act_user_info_fans, "field 'act_user_info_fans'", TextView.class);
        target.act_user_info_signature = Utils.findRequiredViewAsType(source, R.id.act_user_info_signature, "field 'act_user_info_signature'", TextView.class);
        // The live and live-advance views are looked up the same way, without listeners.
        target.rl_live = Utils.findRequiredViewAsType(source, R.id.rl_live, "field 'rl_live'", RelativeLayout.class);
        target.iv_live = Utils.findRequiredViewAsType(source, R.id.iv_live, "field 'iv_live'", ImageView.class);
        target.tv_live_text = Utils.findRequiredViewAsType(source, R.id.tv_live_text, "field 'tv_live_text'", TextView.class);
        target.rl_live_advance = Utils.findRequiredViewAsType(source, R.id.rl_live_advance, "field 'rl_live_advance'", RelativeLayout.class);
        target.tv_live_advance_time = Utils.findRequiredViewAsType(source, R.id.tv_live_advance_time, "field 'tv_live_advance_time'", TextView.class);
        target.tv_live_advance_text = Utils.findRequiredViewAsType(source, R.id.tv_live_advance_text, "field 'tv_live_advance_text'", TextView.class);
    }

    @Override
    public void unbind() {
        // Works on a local copy so the field can be cleared before anything else.
        UserInfoActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding on to these views after unbind.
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

        // Each clickable view loses its listener before its field is cleared, so a later click no
        // longer reaches the activity's onClick.
        view7f0a096a.setOnClickListener(null);
        view7f0a096a = null;
        view7f0a096c.setOnClickListener(null);
        view7f0a096c = null;
        view7f0a0111.setOnClickListener(null);
        view7f0a0111 = null;
        view7f0a0112.setOnClickListener(null);
        view7f0a0112 = null;
        view7f0a05a4.setOnClickListener(null);
        view7f0a05a4 = null;
        view7f0a05a3.setOnClickListener(null);
        // After this, every view and listener this binding set up has been released.
        view7f0a05a3 = null;
    }
}
