/*
 * Wires the fields of GroupAdapter.ViewHolder to the child views of an item view, each looked up
 * by id, and clears them again on unbind. Each lookup is required and typed, so a missing id or a
 * wrong view class fails at construction, and the description string names the field. Unbind is
 * allowed only once per binding.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class GroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. Unbind sets it to null to mark the bindings as cleared.
   */
  private GroupAdapter.ViewHolder target;

  @UiThread
  public GroupAdapter$ViewHolder_ViewBinding(GroupAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.fa_hm_group_item_title_tv, "field 'tv_title'", TextView.class);
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.fa_hm_group_item_video_tv, "field 'tv_video'", TextView.class);
    target.tv_member = Utils.findRequiredViewAsType(source, R.id.fa_hm_group_item_member_tv, "field 'tv_member'", TextView.class);
    target.tv_event = Utils.findRequiredViewAsType(source, R.id.fa_hm_group_item_event_tv, "field 'tv_event'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.fa_hm_group_item_iv, "field 'imageView'", RoundedImageView.class);
    target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupAdapter.ViewHolder target = this.target;
    // A second unbind call throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the item's views.
    target.tv_title = null;
    target.tv_video = null;
    target.tv_member = null;
    target.tv_event = null;
    target.imageView = null;
    target.rl_click = null;
  }
}
