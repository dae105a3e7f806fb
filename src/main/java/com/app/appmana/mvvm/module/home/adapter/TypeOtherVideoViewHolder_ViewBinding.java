/*
 * Fills the view fields of a TypeOtherVideoViewHolder from its row view and later clears them. The
 * constructor looks up twelve views by id and assigns each one straight into a holder field, so
 * those fields must stay non-private and keep the types used here. unbind detaches the holder and
 * nulls the same twelve fields. One instance serves one holder, and unbind may run only once.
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

public class TypeOtherVideoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private TypeOtherVideoViewHolder target;

  /**
   * Each lookup throws IllegalStateException, naming the quoted field in its message, when source
   * has no view with that id or the view is not of the given class. A layout missing any of these
   * ids therefore fails here rather than when the view is first used.
   */
  public TypeOtherVideoViewHolder_ViewBinding(TypeOtherVideoViewHolder target, View source) {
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
    target.gvvVideo = Utils.findRequiredViewAsType(source, R.id.gvv_video_other, "field 'gvvVideo'", GVideoView.class);
  }

  @Override
  public void unbind() {
    // this.target is cleared before the fields, so a repeated call throws instead of nulling an
    // already-detached holder again.
    TypeOtherVideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
