/*
 * Stores the banner view found by id inside source on a TypeUploadChannelViewHolder, and clears it
 * again in unbind, which can run only once.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.ui.widget.RoundImageView;

public class TypeUploadChannelViewHolder_ViewBinding implements Unbinder {
  private TypeUploadChannelViewHolder target;

  @UiThread
  public TypeUploadChannelViewHolder_ViewBinding(TypeUploadChannelViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming bannerImageView if iv_banner is missing or is not a
    // RoundImageView.
    target.bannerImageView = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'bannerImageView'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeUploadChannelViewHolder target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerImageView = null;
  }
}
