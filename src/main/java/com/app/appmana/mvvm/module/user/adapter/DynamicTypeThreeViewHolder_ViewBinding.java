/*
 * Connects DynamicTypeThreeViewHolder to its inflated row: the constructor looks up eleven views
 * by id under the given root and assigns each to the holder field of matching name and type, and
 * unbind sets those fields back to null. The target reference doubles as the bound flag, so unbind
 * works once per binding.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class DynamicTypeThreeViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards.
   */
  private DynamicTypeThreeViewHolder target;

  public DynamicTypeThreeViewHolder_ViewBinding(DynamicTypeThreeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in its message when the id is missing from the
    // layout or the view has another class, so a layout change shows up as soon as a holder is
    // built.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_three_item_user_img, "field 'userImage'", RoundedImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_three_item_user_name, "field 'userName'", TextView.class);
    target.dateStr = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_three_item_date, "field 'dateStr'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_three_item_type, "field 'type'", TextView.class);
    target.otherImage = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_three_item_img, "field 'otherImage'", RoundedImageView.class);
    target.otherName = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_three_item_name, "field 'otherName'", TextView.class);
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_three_item_video_tv, "field 'tv_video'", TextView.class);
    target.tv_member = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_three_item_member_tv, "field 'tv_member'", TextView.class);
    target.tv_event = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_three_item_event_tv, "field 'tv_event'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_three_item_btn, "field 'btn'", Button.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_three_item_rl, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DynamicTypeThreeViewHolder target = this.target;
    // A second call finds target null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImage = null;
    target.userName = null;
    target.dateStr = null;
    target.type = null;
    target.otherImage = null;
    target.otherName = null;
    target.tv_video = null;
    target.tv_member = null;
    target.tv_event = null;
    target.btn = null;
    target.relativeLayout = null;
  }
}
