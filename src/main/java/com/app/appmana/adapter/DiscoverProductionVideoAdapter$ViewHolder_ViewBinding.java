/*
 * Binds the eleven view fields of a DiscoverProductionVideoAdapter.ViewHolder to views found by id
 * in the row view: the GVideoView player, the text views, the avatar, the like and share icons,
 * and the two tap areas. The constructor looks each one up and checks its type in a single pass.
 * unbind reverses this. It clears the stored target first and then nulls every field, so a second
 * unbind call throws IllegalStateException rather than clearing an already released holder.
 */
package com.app.appmana.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.mvp.listautoplay.GVideoView;
import com.makeramen.roundedimageview.RoundedImageView;

public class DiscoverProductionVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiscoverProductionVideoAdapter.ViewHolder target;

  @UiThread
  public DiscoverProductionVideoAdapter$ViewHolder_ViewBinding(
      DiscoverProductionVideoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field in the string if the id is absent or
    // the view's class differs, so a layout change shows up at bind time.
    target.gVideoView = Utils.findRequiredViewAsType(source, R.id.gvv_video_disc, "field 'gVideoView'", GVideoView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_tv2, "field 'tv_title'", TextView.class);
    target.tv_view_count = Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_view_count, "field 'tv_view_count'", TextView.class);
    target.tv_cate = Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_list, "field 'tv_cate'", TextView.class);
    target.iv_user_icon = Utils.findRequiredViewAsType(source, R.id.fa_home_hot_video_item_im, "field 'iv_user_icon'", RoundedImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.fa_home_hot_video_item_name_tv, "field 'tv_user_name'", TextView.class);
    target.iv_home_zan = Utils.findRequiredViewAsType(source, R.id.iv_home_zan, "field 'iv_home_zan'", ImageView.class);
    target.tv_zan_count = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tv_zan_count'", TextView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.act_video_detail_share_iv, "field 'iv_share'", ImageView.class);
    // relativeLayout is the author area and rl_tags the tag area. The adapter attaches separate
    // click handlers to each.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.fa_home_hot_video_item_rl, "field 'relativeLayout'", RelativeLayout.class);
    target.rl_tags = Utils.findRequiredViewAsType(source, R.id.rl_tags, "field 'rl_tags'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverProductionVideoAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the row's views.
    target.gVideoView = null;
    target.tv_title = null;
    target.tv_view_count = null;
    target.tv_cate = null;
    target.iv_user_icon = null;
    target.tv_user_name = null;
    target.iv_home_zan = null;
    target.tv_zan_count = null;
    target.iv_share = null;
    target.relativeLayout = null;
    target.rl_tags = null;
  }
}
