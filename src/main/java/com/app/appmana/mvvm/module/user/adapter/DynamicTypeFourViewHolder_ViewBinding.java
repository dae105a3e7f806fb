/*
 * Fills the eight view fields of the activity row holder, covering both users' avatars and names,
 * the date, the action label, the article time and the click area. It sets all of them back to
 * null on unbind. Each lookup is required, so the row layout must contain every id with the
 * matching view type.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class DynamicTypeFourViewHolder_ViewBinding implements Unbinder {
  private DynamicTypeFourViewHolder target;

  public DynamicTypeFourViewHolder_ViewBinding(DynamicTypeFourViewHolder target, View source) {
    this.target = target;

    // Both avatar views must be RoundedImageView in the layout, or the typed lookup fails.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_four_item_user_img, "field 'userImage'", RoundedImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_four_item_user_name, "field 'userName'", TextView.class);
    target.dateStr = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_four_item_date, "field 'dateStr'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_four_item_type, "field 'type'", TextView.class);
    target.otherImage = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_four_item_other_user_img, "field 'otherImage'", RoundedImageView.class);
    target.otherName = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_four_item_other_user_name, "field 'otherName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_four_item_time, "field 'time'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_four_item_click, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DynamicTypeFourViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target here makes a second unbind throw instead of running again.
    this.target = null;

    target.userImage = null;
    target.userName = null;
    target.dateStr = null;
    target.type = null;
    target.otherImage = null;
    target.otherName = null;
    target.time = null;
    target.linearLayout = null;
  }
}
