/*
 * Binds WonderChannelAdapter.ViewHolder's six view fields in ButterKnife's generated-binding
 * format. The constructor looks up each view by id in the item view and assigns it to the holder.
 * unbind nulls all six fields and can run only once, because it clears its own target first.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class WonderChannelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WonderChannelAdapter.ViewHolder target;

  public WonderChannelAdapter$ViewHolder_ViewBinding(WonderChannelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type. The quoted field name appears in
    // that error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_topic_tv, "field 'tv_title'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_topic_count_tv, "field 'tv_count'", TextView.class);
    target.tv_member = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_topic_member_tv, "field 'tv_member'", TextView.class);
    target.fa_hm_discover_topic_iv = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_topic_iv, "field 'fa_hm_discover_topic_iv'", ImageView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_topic_member_follow, "field 'btn'", Button.class);
    target.ll_click = Utils.findRequiredViewAsType(source, R.id.ll_click, "field 'll_click'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WonderChannelAdapter.ViewHolder target = this.target;
    // A second call finds the target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops referring to the holder.
    this.target = null;

    target.tv_title = null;
    target.tv_count = null;
    target.tv_member = null;
    target.fa_hm_discover_topic_iv = null;
    target.btn = null;
    target.ll_click = null;
  }
}
