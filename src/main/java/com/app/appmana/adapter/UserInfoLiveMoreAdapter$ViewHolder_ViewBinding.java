/*
 * Connects the live-list row holder's seven view fields to the views of an inflated row, and
 * clears them again. The constructor looks up each id in the given row view and fails if a view is
 * missing or of the wrong type; unbind nulls every field and may run only once.
 */
package com.app.appmana.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.ui.widget.RoundImageView;

public class UserInfoLiveMoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserInfoLiveMoreAdapter.ViewHolder target;

  public UserInfoLiveMoreAdapter$ViewHolder_ViewBinding(UserInfoLiveMoreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", RoundImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rl_enter_live = Utils.findRequiredViewAsType(source, R.id.rl_enter_live, "field 'rl_enter_live'", RelativeLayout.class);
    target.rl_subscribe = Utils.findRequiredViewAsType(source, R.id.rl_subscribe, "field 'rl_subscribe'", RelativeLayout.class);
    target.rl_repeat_back = Utils.findRequiredViewAsType(source, R.id.rl_repeat_back, "field 'rl_repeat_back'", RelativeLayout.class);
    target.recyItems = Utils.findRequiredViewAsType(source, R.id.recyItems, "field 'recyItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserInfoLiveMoreAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding can be released
    // just once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference before nulling the fields means the binding no longer holds
    // the holder or its views.
    this.target = null;

    target.iv_img = null;
    target.tv_title = null;
    target.tv_time = null;
    target.rl_enter_live = null;
    target.rl_subscribe = null;
    target.rl_repeat_back = null;
    target.recyItems = null;
  }
}
