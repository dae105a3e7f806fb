/*
 * Fills each view field of a VideoDetailOtherAdapter.ViewHolder from a row view when constructed,
 * and clears those fields again in unbind. The constructor resolves every field by resource id
 * from the source view, and unbind nulls the same thirteen fields. The two lists must be kept in
 * step whenever a field is added or removed.
 */
package com.app.appmana.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class VideoDetailOtherAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call on the same
   * instance is detected.
   */
  private VideoDetailOtherAdapter.ViewHolder target;

  public VideoDetailOtherAdapter$ViewHolder_ViewBinding(VideoDetailOtherAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. It fails with
    // an error naming the field if the view is missing or of another type. Several ids differ from
    // the field names; for example, tv_title comes from fa_hm_hot_video_item_tv2.
    target.fa_hm_hot_video_item_ll = Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_ll, "field 'fa_hm_hot_video_item_ll'", LinearLayout.class);
    target.ll_look_more = Utils.findRequiredViewAsType(source, R.id.ll_look_more, "field 'll_look_more'", LinearLayout.class);
    target.tv_zuo_pin_count = Utils.findRequiredViewAsType(source, R.id.tv_zuo_pin_count, "field 'tv_zuo_pin_count'", TextView.class);
    target.iv_thumb_img = Utils.findRequiredViewAsType(source, R.id.iv_thumb_img, "field 'iv_thumb_img'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_tv2, "field 'tv_title'", TextView.class);
    target.tv_view_count = Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_view_count, "field 'tv_view_count'", TextView.class);
    target.tv_cate = Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_list, "field 'tv_cate'", TextView.class);
    target.iv_user_icon = Utils.findRequiredViewAsType(source, R.id.fa_home_hot_video_item_im, "field 'iv_user_icon'", RoundedImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.fa_home_hot_video_item_name_tv, "field 'tv_user_name'", TextView.class);
    target.tv_cate_line = Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_list_before, "field 'tv_cate_line'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_time_iv, "field 'tv_time'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.fa_home_hot_video_item_rl, "field 'relativeLayout'", RelativeLayout.class);
    target.rl_tags = Utils.findRequiredViewAsType(source, R.id.rl_tags, "field 'rl_tags'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VideoDetailOtherAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, any later unbind call on this instance fails
    // here instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fa_hm_hot_video_item_ll = null;
    target.ll_look_more = null;
    target.tv_zuo_pin_count = null;
    target.iv_thumb_img = null;
    target.tv_title = null;
    target.tv_view_count = null;
    target.tv_cate = null;
    target.iv_user_icon = null;
    target.tv_user_name = null;
    target.tv_cate_line = null;
    target.tv_time = null;
    target.relativeLayout = null;
    target.rl_tags = null;
  }
}
