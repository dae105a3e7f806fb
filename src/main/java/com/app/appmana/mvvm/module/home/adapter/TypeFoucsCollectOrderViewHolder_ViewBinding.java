/*
 * Connects the nine view fields of TypeFoucsCollectOrderViewHolder to views under a row's root,
 * and clears them on unbind. The constructor looks up the three header views first and then the
 * six collection views, each through Utils.findRequiredViewAsType. That lookup throws when an id
 * is missing or the view has an unexpected type. unbind nulls the same nine fields and rejects a
 * second call.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class TypeFoucsCollectOrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null means the bindings are already cleared.
   */
  private TypeFoucsCollectOrderViewHolder target;

  public TypeFoucsCollectOrderViewHolder_ViewBinding(TypeFoucsCollectOrderViewHolder target,
      View source) {
    this.target = target;

    // These three header views must exist in the collection layout, or binding fails before any
    // data is shown.
    target.mIvUserIcon=Utils.findRequiredViewAsType(source,R.id.fa_user_info_dynamic_four_item_user_img,"field 'mIvUserIcon'", RoundedImageView.class);
      target.tv_user_name=Utils.findRequiredViewAsType(source,R.id.fa_user_info_dynamic_four_item_user_name,"field 'tv_user_name'", TextView.class);
      target.tv_time=Utils.findRequiredViewAsType(source,R.id.fa_user_info_dynamic_four_item_date,"field 'tv_time'", TextView.class);

    target.iv_thumb = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_one_item_iv, "field 'iv_thumb'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.fa_user_author, "field 'tv_name'", TextView.class);
    target.tv_create_author = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_one_item_tv, "field 'tv_create_author'", TextView.class);
    target.tv_video_count = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_video_count, "field 'tv_video_count'", TextView.class);
    target.view_count = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_one_item_view_count, "field 'view_count'", TextView.class);
    // The row container is looked up as a RelativeLayout, which must match both the layout and the
    // holder's field type.
    target. fa_item_click=Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_four_item_click, "field 'fa_item_click'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TypeFoucsCollectOrderViewHolder target = this.target;
    // A second unbind throws here, because the first call has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      // Every field filled in the constructor is nulled here; a field added there needs a matching
      // line here.
      target.mIvUserIcon=null;
      target.tv_user_name=null;
      target.tv_time=null;
      target.iv_thumb = null;
      target.tv_name = null;
      target.tv_create_author = null;
      target.tv_video_count = null;
      target.view_count = null;
       target. fa_item_click=null;
  }
}
