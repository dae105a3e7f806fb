/*
 * Connects the eight view fields of TypeFoucsCollectVideoOrderViewHolder, including the inline
 * GVideoView, to views under a row's root, and clears them on unbind. Each view is found by id
 * through Utils.findRequiredViewAsType, which throws when the view is missing or has another type.
 * unbind nulls the same eight fields and rejects a second call.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.mvp.listautoplay.GVideoView;
import com.makeramen.roundedimageview.RoundedImageView;

public class TypeFoucsCollectVideoOrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder, kept until unbind; null marks the bindings as cleared.
   */
  private TypeFoucsCollectVideoOrderViewHolder target;

  public TypeFoucsCollectVideoOrderViewHolder_ViewBinding(TypeFoucsCollectVideoOrderViewHolder target,
      View source) {
    this.target = target;


    target.mIvUserIcon=Utils.findRequiredViewAsType(source,R.id.fa_user_info_dynamic_one_item_user_img,"field 'mIvUserIcon'", RoundedImageView.class);
    target.tv_user_name=Utils.findRequiredViewAsType(source,R.id.fa_user_info_dynamic_one_item_user_name,"field 'tv_user_name'", TextView.class);
    target.tv_time=Utils.findRequiredViewAsType(source,R.id.fa_user_info_dynamic_one_item_date,"field 'tv_time'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_tv2, "field 'tv_title'", TextView.class);
    target.tv_view_count = Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_view_count, "field 'tv_view_count'", TextView.class);
    target.tv_list = Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_list, "field 'tv_list'", TextView.class);
    target.linearLayout=Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_ll, "field 'linearLayout'", LinearLayout.class);
    // The player must be a GVideoView in the layout, since the holder reaches into its controller
    // view directly.
    target.gvvVideo=Utils.findRequiredViewAsType(source, R.id.gvv_video_foucs, "field 'gvvVideo'", GVideoView.class);

  }

  @Override
  public void unbind() {
    TypeFoucsCollectVideoOrderViewHolder target = this.target;
    // Calling unbind a second time fails here, because the target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUserIcon=null;
    target.tv_user_name=null;
    target.tv_time=null;
      target.tv_title = null;
      target.tv_view_count = null;
      target.tv_list = null;

      target.linearLayout=null;
      // Dropping the player reference here does not stop or release playback in the player.
      target.gvvVideo=null;

  }
}
