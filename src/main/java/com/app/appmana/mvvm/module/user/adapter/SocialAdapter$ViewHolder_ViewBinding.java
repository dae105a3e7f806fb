/*
 * Finds the single icon ImageView of a social row and stores it in SocialAdapter.ViewHolder.
 * unbind clears it and throws if called a second time.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class SocialAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SocialAdapter.ViewHolder target;

  public SocialAdapter$ViewHolder_ViewBinding(SocialAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming field 'img' if the layout lacks this ID or the view is not an
    // ImageView.
    target.img = Utils.findRequiredViewAsType(source, R.id.frag_user_info_introduction_item_img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    SocialAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
