/*
 * Connects the views of one event list row to the fields of an EventAdapter.ViewHolder, and later
 * disconnects them. The constructor looks up each view by id under the row's root view and casts
 * it to the type of its field. unbind nulls the same fields, and it works once for each instance.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class EventAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind runs. After that it is null, which marks the binding as cleared.
   */
  private EventAdapter.ViewHolder target;

  @UiThread
  public EventAdapter$ViewHolder_ViewBinding(EventAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id, or if the view is not of
    // the given class. The quoted field name is only used in that error message.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.act_event_item_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.act_event_item_date_tv, "field 'tv_date'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.act_event_item_area, "field 'tv_area'", TextView.class);
    target.tv_place = Utils.findRequiredViewAsType(source, R.id.act_event_item_place, "field 'tv_place'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.act_event_item_price, "field 'tv_price'", TextView.class);
    target.tv_join_count = Utils.findRequiredViewAsType(source, R.id.act_event_item_join_count, "field 'tv_join_count'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.act_event_item_img, "field 'img'", RoundedImageView.class);
    target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventAdapter.ViewHolder target = this.target;
    // A second unbind on the same instance fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the holder no longer counts as
    // bound even while they are being cleared.
    this.target = null;

    target.tv_name = null;
    target.tv_date = null;
    target.tv_area = null;
    target.tv_place = null;
    target.tv_price = null;
    target.tv_join_count = null;
    target.img = null;
    target.rl_click = null;
  }
}
