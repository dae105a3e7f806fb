/*
 * Connects a DiscoverVideoAdapter.ViewHolder to the views of one inflated item. The constructor
 * looks up each required id under the source view, casts it to the field's type and stores it on
 * the holder. unbind later drops those references; it can run only once, after construction.
 */
package com.app.appmana.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class DiscoverVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiscoverVideoAdapter.ViewHolder target;

  public DiscoverVideoAdapter$ViewHolder_ViewBinding(DiscoverVideoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or has another type, and the quoted
    // field name goes into that error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_tv2, "field 'tv_title'", TextView.class);
    target.tv_viewCount = Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_view_count, "field 'tv_viewCount'", TextView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.fa_home_hot_video_item_name_tv, "field 'tv_userName'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_time_iv, "field 'tv_time'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.fa_home_hot_video_item_rl, "field 'relativeLayout'", RelativeLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_ll, "field 'linearLayout'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_iv, "field 'imageView'", RoundedImageView.class);
    target.imageViewUser = Utils.findRequiredViewAsType(source, R.id.fa_home_hot_video_item_im, "field 'imageViewUser'", RoundedImageView.class);
    target.tv_list = Utils.findRequiredViewAsType(source, R.id.fa_hm_hot_video_item_list, "field 'tv_list'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscoverVideoAdapter.ViewHolder target = this.target;
    // Clearing this.target before the fields makes a second unbind fail here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the holder no longer references the item's views once it is
    // unbound.
    target.tv_title = null;
    target.tv_viewCount = null;
    target.tv_userName = null;
    target.tv_time = null;
    target.relativeLayout = null;
    target.linearLayout = null;
    target.imageView = null;
    target.imageViewUser = null;
    target.tv_list = null;
  }
}
