/*
 * Connects the view fields of TypeElevenViewHolder to the views of an inflated row, and
 * disconnects them again. The constructor resolves each field from the source view by resource id
 * and checks its type, so bindViewHolder can only work after this has filled them. unbind reverses
 * the process once, nulling every field the constructor set.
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

public class TypeElevenViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null so that a second unbind can be detected.
   */
  private TypeElevenViewHolder target;

  public TypeElevenViewHolder_ViewBinding(TypeElevenViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent from the
    // row layout or the view has another type. The layout must therefore contain all twelve views.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_tv2, "field 'tv_title'", TextView.class);
    target.tv_viewCount = Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_view_count, "field 'tv_viewCount'", TextView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.fa_home_hot_video_item_name_tv, "field 'tv_userName'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.fa_home_hot_video_item_rl, "field 'relativeLayout'", RelativeLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_ll, "field 'linearLayout'", LinearLayout.class);
    target.imageViewUser = Utils.findRequiredViewAsType(source, R.id.fa_home_hot_video_item_im, "field 'imageViewUser'", RoundedImageView.class);
    target.tv_list = Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_list, "field 'tv_list'", TextView.class);
    target.rlChuangzuo = Utils.findRequiredViewAsType(source, R.id.rlChuangzuo, "field 'rlChuangzuo'", RelativeLayout.class);
    target.iv_home_zan = Utils.findRequiredViewAsType(source, R.id.iv_home_zan, "field 'iv_home_zan'", ImageView.class);
    target.tv_zan_count = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tv_zan_count'", TextView.class);
    target.mIVShare = Utils.findRequiredViewAsType(source, R.id.act_video_detail_share_iv, "field 'mIVShare'", ImageView.class);
    target.gvvVideo = Utils.findRequiredViewAsType(source, R.id.gvv_video_dis, "field 'gvvVideo'", GVideoView.class);
  }

  @Override
  public void unbind() {
    TypeElevenViewHolder target = this.target;
    // A second call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_viewCount = null;
    target.tv_userName = null;
    target.relativeLayout = null;
    target.linearLayout = null;
    target.imageViewUser = null;
    target.tv_list = null;
    target.rlChuangzuo = null;
    target.iv_home_zan = null;
    target.tv_zan_count = null;
    target.mIVShare = null;
    target.gvvVideo = null;
  }
}
