/*
 * Fills the seven view fields of UserInfoTypeCollectOrderListAdapter.ViewHolder by id from an
 * inflated collect-order row, and clears them again in unbind. The ids match the ViewHolder's
 * @BindView annotations. The row layout is the one UserInfoCollectLookOrderAdapter also inflates,
 * but this holder also requires fa_user_info_home_one_item_user_date_str, so that id must exist in
 * the layout or binding throws. A second unbind throws IllegalStateException.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserInfoTypeCollectOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private UserInfoTypeCollectOrderListAdapter.ViewHolder target;

  public UserInfoTypeCollectOrderListAdapter$ViewHolder_ViewBinding(UserInfoTypeCollectOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the view is missing or of
    // another class.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.fa_user_author, "field 'tv_title'", TextView.class);
    target.tv_date_str = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_one_item_user_date_str, "field 'tv_date_str'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_one_item_iv, "field 'imageView'", RoundedImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_one_item_view_count, "field 'tv_count'", TextView.class);
    target.tv_video_count = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_video_count, "field 'tv_video_count'", TextView.class);
    target.tv_user_author = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_one_item_tv, "field 'tv_user_author'", TextView.class);
    target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoTypeCollectOrderListAdapter.ViewHolder target = this.target;
    // Stops a second unbind from running on already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_date_str = null;
    target.imageView = null;
    target.tv_count = null;
    target.tv_video_count = null;
    target.tv_user_author = null;
    target.rl_click = null;
  }
}
