/*
 * Binds the six view fields of a DiscoverLookOrderAdapter.ViewHolder to views looked up by id in
 * its item view, and clears them again. The constructor does every lookup at once. unbind first
 * drops the stored target and then nulls each field, so a second unbind call throws instead of
 * running twice.
 */
package com.app.appmana.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class DiscoverLookOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiscoverLookOrderAdapter.ViewHolder target;

  @UiThread
  public DiscoverLookOrderAdapter$ViewHolder_ViewBinding(
      DiscoverLookOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and its
    // message names the field given in the string.
    target.mImgThumb = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_one_item_iv, "field 'mImgThumb'", RoundedImageView.class);
    target.mImgThumb2 = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_one_item_iv_2, "field 'mImgThumb2'", RoundedImageView.class);
    target.mImgThumb3 = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_one_item_iv_3, "field 'mImgThumb3'", RoundedImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_click = Utils.findRequiredViewAsType(source, R.id.ll_click, "field 'll_click'", LinearLayout.class);
    target.ll_kandan_back = Utils.findRequiredViewAsType(source, R.id.ll_kandan_back, "field 'll_kandan_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverLookOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the null check above catches any repeated
    // unbind.
    this.target = null;

    target.mImgThumb = null;
    target.mImgThumb2 = null;
    target.mImgThumb3 = null;
    target.tv_title = null;
    target.ll_click = null;
    target.ll_kandan_back = null;
  }
}
