/*
 * Butter Knife binding for ImageViewUserIconAdapter.ViewHolder. The constructor finds the rounded
 * avatar image and its RelativeLayout in the item view and assigns both to the holder. unbind()
 * clears both fields once and throws on a repeat call.
 */
package com.app.appmana.douyin;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ImageViewUserIconAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageViewUserIconAdapter.ViewHolder target;

  public ImageViewUserIconAdapter$ViewHolder_ViewBinding(ImageViewUserIconAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // iv_user_icon is filled from R.id.iv_info_img, the id named in the holder's @BindView, not an
    // id spelled like the field.
    target.iv_user_icon = Utils.findRequiredViewAsType(source, R.id.iv_info_img, "field 'iv_user_icon'", RoundedImageView.class);
    target.relayout = Utils.findRequiredViewAsType(source, R.id.relayout, "field 'relayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ImageViewUserIconAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_user_icon = null;
    target.relayout = null;
  }
}
