/*
 * Connects the six view fields of the uploaded-video row holder to views found by id in the row
 * layout. The holder's constructor reaches this class through ButterKnife.bind, and unbind nulls
 * the fields again. unbind clears the stored holder before anything else, so calling it twice
 * throws.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserInfoTypeOneAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserInfoTypeOneAdapter.ViewHolder target;

  public UserInfoTypeOneAdapter$ViewHolder_ViewBinding(UserInfoTypeOneAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The ids here use the fa_user_info_home_one_item prefix, except rl_click.
    // findRequiredViewAsType throws if any id is missing or has the wrong view class.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_one_item_tv, "field 'tv_title'", TextView.class);
    target.tv_date_str = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_one_item_user_date_str, "field 'tv_date_str'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_one_item_iv, "field 'imageView'", RoundedImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_one_item_time, "field 'tv_time'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_one_item_view_count, "field 'tv_count'", TextView.class);
    target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoTypeOneAdapter.ViewHolder target = this.target;
    // This guard makes unbind single-use. The holder reference is dropped before its fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_date_str = null;
    target.imageView = null;
    target.tv_time = null;
    target.tv_count = null;
    target.rl_click = null;
  }
}
