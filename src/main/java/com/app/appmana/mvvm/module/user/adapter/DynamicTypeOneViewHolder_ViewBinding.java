/*
 * Wires DynamicTypeOneViewHolder to its row layout: the constructor finds each of the eleven views
 * by id inside the given root view and stores it in the holder field of the same name, and unbind
 * drops those references again. A holder is bound once through the constructor, and unbind can run
 * only once after that.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class DynamicTypeOneViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null once unbind has run, which is how a second unbind is detected.
   */
  private DynamicTypeOneViewHolder target;

  public DynamicTypeOneViewHolder_ViewBinding(DynamicTypeOneViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails with an exception when the id is absent or the
    // view is not of the given class; the quoted field text is only used in that error message.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_one_item_user_img, "field 'userImage'", RoundedImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_one_item_user_name, "field 'userName'", TextView.class);
    target.dateStr = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_one_item_date, "field 'dateStr'", TextView.class);
    target.videoImage = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_one_item_iv, "field 'videoImage'", RoundedImageView.class);
    target.timeStr = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_one_item_time, "field 'timeStr'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_one_item_tv, "field 'title'", TextView.class);
    target.otherUserImage = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_one_item_other_user_img, "field 'otherUserImage'", RoundedImageView.class);
    target.otherUserName = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_one_item_other_user_name, "field 'otherUserName'", TextView.class);
    target.vieCount = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_one_item_view_count, "field 'vieCount'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_one_item_type, "field 'type'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_one_item_click, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DynamicTypeOneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind throws at the check above instead
    // of touching the holder again.
    this.target = null;

    target.userImage = null;
    target.userName = null;
    target.dateStr = null;
    target.videoImage = null;
    target.timeStr = null;
    target.title = null;
    target.otherUserImage = null;
    target.otherUserName = null;
    target.vieCount = null;
    target.type = null;
    target.relativeLayout = null;
  }
}
