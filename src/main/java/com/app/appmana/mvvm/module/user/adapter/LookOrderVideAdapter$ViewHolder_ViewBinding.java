/*
 * Looks up the seven views of one look-order video row by resource ID: the clickable container,
 * thumbnail, duration, title, avatar, user name and view count. It stores them in
 * LookOrderVideAdapter.ViewHolder, and unbind nulls them all again.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class LookOrderVideAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LookOrderVideAdapter.ViewHolder target;

  public LookOrderVideAdapter$ViewHolder_ViewBinding(LookOrderVideAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing ID or a view of the wrong class fails here with an exception naming the quoted
    // field. Both rounded-image fields therefore require RoundedImageView in the layout.
    target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", RelativeLayout.class);
    target.iv_info_img = Utils.findRequiredViewAsType(source, R.id.fa_search_result_two_item_iv, "field 'iv_info_img'", RoundedImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.fa_search_result_two_item_time, "field 'tv_time'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.fa_search_result_two_item_tv, "field 'tv_title'", TextView.class);
    target.iv_small_avator_img = Utils.findRequiredViewAsType(source, R.id.fa_search_result_two_item_user_img, "field 'iv_small_avator_img'", RoundedImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.fa_search_result_two_item_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_look_count = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tv_look_count'", TextView.class);
  }

  @Override
  public void unbind() {
    LookOrderVideAdapter.ViewHolder target = this.target;
    // Because target is nulled just after this check, calling unbind twice throws instead of
    // silently clearing an already empty holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_click = null;
    target.iv_info_img = null;
    target.tv_time = null;
    target.tv_title = null;
    target.iv_small_avator_img = null;
    target.tv_user_name = null;
    target.tv_look_count = null;
  }
}
