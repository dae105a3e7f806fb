/*
 * Binds and unbinds the six views of a RecommendPingDaoAdapter.ViewHolder. The constructor looks
 * up each view by resource id in the item view and stores it on the holder, and unbind later
 * clears those same fields. Every lookup is required and typed, so a layout that lacks one of
 * these ids, or has the wrong view class, fails during construction instead of leaving a null
 * field.
 */
package com.app.appmana.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.mvp.widget.YuanJiaoImageView;

public class RecommendPingDaoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendPingDaoAdapter.ViewHolder target;

  public RecommendPingDaoAdapter$ViewHolder_ViewBinding(RecommendPingDaoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", YuanJiaoImageView.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tvTitleText, "field 'tvTitleText'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_topic_count_tv, "field 'tv_count'", TextView.class);
    target.tv_member = Utils.findRequiredViewAsType(source, R.id.fa_hm_discover_topic_member_tv, "field 'tv_member'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.fa_discover_author_follow, "field 'btn'", Button.class);
    target.llClick = Utils.findRequiredViewAsType(source, R.id.llClick, "field 'llClick'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecommendPingDaoAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first one already set target to null. The holder
    // reference is dropped before its fields are cleared, so the binding keeps nothing alive.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitleText = null;
    target.tv_count = null;
    target.tv_member = null;
    target.btn = null;
    target.llClick = null;
  }
}
