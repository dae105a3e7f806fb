/*
 * Looks up each view of one collect-look-order row by resource id and stores it in the matching
 * field of UserInfoCollectLookOrderAdapter.ViewHolder, then clears those fields in unbind.
 * ButterKnife creates this binding when ButterKnife.bind runs in the ViewHolder constructor, so
 * the fields are filled before any onBindViewHolder call. unbind can run only once, because it
 * sets target to null and a second call then throws.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserInfoCollectLookOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can null the holder's fields; a null value here marks the binding as
   * already cleared.
   */
  private UserInfoCollectLookOrderAdapter.ViewHolder target;

  public UserInfoCollectLookOrderAdapter$ViewHolder_ViewBinding(UserInfoCollectLookOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no view with this id or the view is of another
    // class, and it puts the quoted field name in that error. tv_title reads fa_user_author while
    // tv_author_name reads fa_user_info_home_one_item_tv, which matches the @BindView annotations.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_one_item_iv, "field 'mIvImg'", RoundedImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.fa_user_author, "field 'tv_title'", TextView.class);
    target.tv_author_name = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_one_item_tv, "field 'tv_author_name'", TextView.class);
    target.tv_video_count = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_video_count, "field 'tv_video_count'", TextView.class);
    target.tv_view_count = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_one_item_view_count, "field 'tv_view_count'", TextView.class);
    target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoCollectLookOrderAdapter.ViewHolder target = this.target;
    // A second unbind stops here with an exception instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row's views be released even while the holder object
    // is still held.
    target.mIvImg = null;
    target.tv_title = null;
    target.tv_author_name = null;
    target.tv_video_count = null;
    target.tv_view_count = null;
    target.rl_click = null;
  }
}
