/*
 * Ties the fields of VideoLookOrderListAdapter.ViewHolder to views in one row layout, and later
 * releases them. The constructor looks up each view by id and casts it to its field's type. unbind
 * clears every field and may run only once for each binding.
 */
package com.app.appmana.mvvm.module.video.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class VideoLookOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoLookOrderListAdapter.ViewHolder target;

  public VideoLookOrderListAdapter$ViewHolder_ViewBinding(VideoLookOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view has another type;
    // the quoted text names the field in that error.
    target.iv_lock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'iv_lock'", ImageView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.cb_custom = Utils.findRequiredViewAsType(source, R.id.cb_custom, "field 'cb_custom'", CheckBox.class);
    target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", RelativeLayout.class);
    target.rl_cb = Utils.findRequiredViewAsType(source, R.id.rl_cb, "field 'rl_cb'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VideoLookOrderListAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so later calls see the binding as already
    // released.
    this.target = null;

    target.iv_lock = null;
    target.tv_text = null;
    target.cb_custom = null;
    target.rl_click = null;
    target.rl_cb = null;
  }
}
