/*
 * Assigns the six view fields of a HotTopicAdapter.ViewHolder from views found by id under an item
 * layout, and nulls them all again on unbind. The field names tv_title, tv_count, tv_member and
 * btn differ from their ids, so a rename must keep the pairings below.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class HotTopicAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind; a second call sees null and throws.
   */
  private HotTopicAdapter.ViewHolder target;

  @UiThread
  public HotTopicAdapter$ViewHolder_ViewBinding(HotTopicAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under source or the view has another type,
    // naming the field in the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_topic_tv, "field 'tv_title'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_topic_count_tv, "field 'tv_count'", TextView.class);
    target.tv_member = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_topic_member_tv, "field 'tv_member'", TextView.class);
    target.fa_hm_discover_topic_iv = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_topic_iv, "field 'fa_hm_discover_topic_iv'", ImageView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_topic_member_follow, "field 'btn'", Button.class);
    target.ll_click = Utils.findRequiredViewAsType(source, R.id.ll_click, "field 'll_click'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local first lets this.target be cleared before the fields are nulled.
    HotTopicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_count = null;
    target.tv_member = null;
    target.fa_hm_discover_topic_iv = null;
    target.btn = null;
    target.ll_click = null;
  }
}
