/*
 * Wires the six views of one row holder in the create-order list and later releases them. The
 * constructor looks up each view by id under the inflated row and stores it in the matching holder
 * field. ButterKnife's required lookup throws if a view is absent or of another type. unbind
 * clears the same fields so the holder stops referencing the views, and it may run only once per
 * binding.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserInfoTypeCreateOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which marks the binding as spent.
   */
  private UserInfoTypeCreateOrderListAdapter.ViewHolder target;

  public UserInfoTypeCreateOrderListAdapter$ViewHolder_ViewBinding(
      UserInfoTypeCreateOrderListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_one_item_tv, "field 'tv_title'", TextView.class);
    target.tv_date_str = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_one_item_user_date_str, "field 'tv_date_str'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_one_item_iv, "field 'imageView'", RoundedImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_one_item_view_count, "field 'tv_count'", TextView.class);
    target.tv_video_count = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_video_count, "field 'tv_video_count'", TextView.class);
    target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoTypeCreateOrderListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_date_str = null;
    target.imageView = null;
    target.tv_count = null;
    target.tv_video_count = null;
    target.rl_click = null;
  }
}
