/*
 * Looks up the six views of one liked-video row by resource ID and stores them in the matching
 * LikeVideoAdapter.ViewHolder fields. unbind then clears those fields, and it may run only once
 * per binding.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class LikeVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LikeVideoAdapter.ViewHolder target;

  public LikeVideoAdapter$ViewHolder_ViewBinding(LikeVideoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the layout lacks the ID or the view is of the wrong
    // type. The quoted field name appears in that exception's message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.act_like_video_item_tv, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.act_like_video_item_user_name, "field 'tv_name'", TextView.class);
    target.img_user = Utils.findRequiredViewAsType(source, R.id.act_like_video_item_user_img, "field 'img_user'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.act_like_video_item_iv, "field 'imageView'", RoundedImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.act_like_video_item_time, "field 'tv_time'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.act_like_video_item_view_count, "field 'tv_count'", TextView.class);
  }

  @Override
  public void unbind() {
    LikeVideoAdapter.ViewHolder target = this.target;
    // The target is nulled on the first call, so a second unbind ends here instead of clearing
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_name = null;
    target.img_user = null;
    target.imageView = null;
    target.tv_time = null;
    target.tv_count = null;
  }
}
