/*
 * Wires the fields of HomeChannelAdapter.ViewHolder to the child views of an item view, each
 * looked up by id, and clears them again on unbind. The lookups are required and typed, so every
 * item layout this holder is used with must contain all four ids with matching view classes.
 * Unbind is allowed only once.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class HomeChannelAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. Unbind sets it to null to mark the bindings as cleared.
   */
  private HomeChannelAdapter.ViewHolder target;

  @UiThread
  public HomeChannelAdapter$ViewHolder_ViewBinding(HomeChannelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iconUrlImageView = Utils.findRequiredViewAsType(source, R.id.iv_iconUrl, "field 'iconUrlImageView'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tvSubTitle'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeChannelAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconUrlImageView = null;
    target.titleTv = null;
    target.tvSubTitle = null;
    target.linearLayout = null;
  }
}
