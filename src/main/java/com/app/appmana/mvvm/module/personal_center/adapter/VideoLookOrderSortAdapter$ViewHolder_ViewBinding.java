/*
 * Links a VideoLookOrderSortAdapter.ViewHolder's two view fields to views found by id in its row,
 * and clears them on unbind. ButterKnife's findRequiredViewAsType throws, naming the field, if a
 * view is missing or has the wrong type.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class VideoLookOrderSortAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoLookOrderSortAdapter.ViewHolder target;

  public VideoLookOrderSortAdapter$ViewHolder_ViewBinding(VideoLookOrderSortAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.fa_user_info_sort = Utils.findRequiredViewAsType(source, R.id.fa_user_info_sort, "field 'fa_user_info_sort'", ImageView.class);
    target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VideoLookOrderSortAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fa_user_info_sort = null;
    target.rl_click = null;
  }
}
