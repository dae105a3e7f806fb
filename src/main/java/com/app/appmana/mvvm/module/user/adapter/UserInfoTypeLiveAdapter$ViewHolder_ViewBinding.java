/*
 * Connects the eight view fields of the live-list row holder to views in a row layout, and later
 * releases them. The constructor looks up each view by id in the given root and assigns it to the
 * holder. The holder's constructor reaches this class through ButterKnife.bind. unbind clears the
 * stored holder first and then nulls every field, so a second unbind call fails.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.ui.widget.RoundImageView;

public class UserInfoTypeLiveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserInfoTypeLiveAdapter.ViewHolder target;

  public UserInfoTypeLiveAdapter$ViewHolder_ViewBinding(UserInfoTypeLiveAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the root or the view is not of the
    // given class. The quoted field name only labels that error.
    target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", LinearLayout.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", RoundImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", ImageView.class);
    target.rl_loading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rl_loading'", RelativeLayout.class);
    target.rl_will_start = Utils.findRequiredViewAsType(source, R.id.rl_will_start, "field 'rl_will_start'", RelativeLayout.class);
    target.rl_live_finish = Utils.findRequiredViewAsType(source, R.id.rl_live_finish, "field 'rl_live_finish'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoTypeLiveAdapter.ViewHolder target = this.target;
    // This guard makes unbind single-use. The field is nulled before the views, so a repeated call
    // stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_click = null;
    target.iv_img = null;
    target.tv_title = null;
    target.tv_time = null;
    target.iv_loading = null;
    target.rl_loading = null;
    target.rl_will_start = null;
    target.rl_live_finish = null;
  }
}
