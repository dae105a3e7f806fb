/*
 * Connects the twelve view fields of TypeHomeVideoViewHolder to views found by id in the item
 * view, and unbind sets all twelve back to null. The holder reads these fields directly in
 * bindViewHolder, so every lookup has to succeed before any data is bound.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.mvp.listautoplay.GVideoView;
import com.makeramen.roundedimageview.RoundedImageView;

public class TypeHomeVideoViewHolder_ViewBinding implements Unbinder {
  private TypeHomeVideoViewHolder target;

  /**
   * Each lookup throws if the id is missing or the view has another type, naming the field in its
   * message, so a layout that does not match fails as soon as the holder is created.
   */
  public TypeHomeVideoViewHolder_ViewBinding(TypeHomeVideoViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_tv2, "field 'tv_title'", TextView.class);
    target.tv_viewCount = Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_view_count, "field 'tv_viewCount'", TextView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.fa_home_hot_video_item_name_tv, "field 'tv_userName'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.fa_home_hot_video_item_rl, "field 'relativeLayout'", RelativeLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_ll, "field 'linearLayout'", LinearLayout.class);
    target.imageViewUser = Utils.findRequiredViewAsType(source, R.id.fa_home_hot_video_item_im, "field 'imageViewUser'", RoundedImageView.class);
    target.tv_list = Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_list, "field 'tv_list'", TextView.class);
    target.rlReMemText = Utils.findRequiredViewAsType(source, R.id.rlReMemText, "field 'rlReMemText'", RelativeLayout.class);
    target.iv_home_zan = Utils.findRequiredViewAsType(source, R.id.iv_home_zan, "field 'iv_home_zan'", ImageView.class);
    target.tv_zan_count = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tv_zan_count'", TextView.class);
    target.mIVShare = Utils.findRequiredViewAsType(source, R.id.act_video_detail_share_iv, "field 'mIVShare'", ImageView.class);
    // gvvVideo must be found as a GVideoView, since bindViewHolder reaches into its
    // mControllerView without a null check.
    target.gvvVideo = Utils.findRequiredViewAsType(source, R.id.gvv_video, "field 'gvvVideo'", GVideoView.class);
  }

  @Override
  public void unbind() {
    TypeHomeVideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails on the check above rather
    // than running twice.
    this.target = null;

    // Nulling each field drops the holder's references to the views, so the holder no longer holds
    // on to the item view hierarchy.
    target.tv_title = null;
    target.tv_viewCount = null;
    target.tv_userName = null;
    target.relativeLayout = null;
    target.linearLayout = null;
    target.imageViewUser = null;
    target.tv_list = null;
    target.rlReMemText = null;
    target.iv_home_zan = null;
    target.tv_zan_count = null;
    target.mIVShare = null;
    target.gvvVideo = null;
  }
}
