/*
 * Fills the thirteen view fields of a TypeThreeViewHolder from its row view and nulls them on
 * unbind. Every id and class matches the @BindView declaration on the same field in
 * TypeThreeViewHolder, so a change to a field's id or type must be made in both places. The fields
 * are assigned directly, which requires them to stay non-private.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class TypeThreeViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null after unbind, which is what the guard in unbind checks.
   */
  private TypeThreeViewHolder target;

  /**
   * Each lookup throws IllegalStateException, naming the quoted field, when the id is missing from
   * source or the view found is not an instance of the given class. The layout must therefore
   * contain all thirteen ids, including tv_time and the thumbnail image.
   */
  public TypeThreeViewHolder_ViewBinding(TypeThreeViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_tv2, "field 'tv_title'", TextView.class);
    target.tv_viewCount = Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_view_count, "field 'tv_viewCount'", TextView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.fa_home_hot_video_item_name_tv, "field 'tv_userName'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_time_iv, "field 'tv_time'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.fa_home_hot_video_item_rl, "field 'relativeLayout'", RelativeLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_ll, "field 'linearLayout'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_iv, "field 'imageView'", RoundedImageView.class);
    target.imageViewUser = Utils.findRequiredViewAsType(source, R.id.fa_home_hot_video_item_im, "field 'imageViewUser'", RoundedImageView.class);
    target.tv_list = Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_list, "field 'tv_list'", TextView.class);
    target.rlReMemText = Utils.findRequiredViewAsType(source, R.id.rlReMemText, "field 'rlReMemText'", RelativeLayout.class);
    target.iv_home_zan = Utils.findRequiredViewAsType(source, R.id.iv_home_zan, "field 'iv_home_zan'", ImageView.class);
    target.tv_zan_count = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tv_zan_count'", TextView.class);
    target.mIVShare = Utils.findRequiredViewAsType(source, R.id.act_video_detail_share_iv, "field 'mIVShare'", ImageView.class);
  }

  @Override
  public void unbind() {
    TypeThreeViewHolder target = this.target;
    // target is nulled before the fields, so a second call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_viewCount = null;
    target.tv_userName = null;
    target.tv_time = null;
    target.relativeLayout = null;
    target.linearLayout = null;
    target.imageView = null;
    target.imageViewUser = null;
    target.tv_list = null;
    target.rlReMemText = null;
    target.iv_home_zan = null;
    target.tv_zan_count = null;
    target.mIVShare = null;
  }
}
