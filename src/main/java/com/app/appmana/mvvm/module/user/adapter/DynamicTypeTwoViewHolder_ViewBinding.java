/*
 * Attaches DynamicTypeTwoViewHolder's eleven view fields to its row: the constructor resolves each
 * id under the root view and casts it to the field's class, including the Button and the
 * LinearLayout that bindViewHolder styles and listens on, and unbind nulls all of them.
 * Construction must precede any bind, and unbind may follow only once.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class DynamicTypeTwoViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind, marking whether bindings are live.
   */
  private DynamicTypeTwoViewHolder target;

  public DynamicTypeTwoViewHolder_ViewBinding(DynamicTypeTwoViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw with the quoted field name,
    // so the holder is never built with a view absent.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_two_item_user_img, "field 'userImage'", RoundedImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_two_item_user_name, "field 'userName'", TextView.class);
    target.dateStr = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_two_item_date, "field 'dateStr'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_two_item_type, "field 'type'", TextView.class);
    target.otherImage = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_two_other_img, "field 'otherImage'", RoundedImageView.class);
    target.otherName = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_two_other_name, "field 'otherName'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_two_other_area, "field 'area'", TextView.class);
    target.fans = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_two_other_fans, "field 'fans'", TextView.class);
    target.works = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_two_other_works, "field 'works'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_two_btn, "field 'btn'", Button.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_two_other_ll, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DynamicTypeTwoViewHolder target = this.target;
    // Guards against a second unbind; target is cleared before the fields so that guard trips on
    // the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImage = null;
    target.userName = null;
    target.dateStr = null;
    target.type = null;
    target.otherImage = null;
    target.otherName = null;
    target.area = null;
    target.fans = null;
    target.works = null;
    target.btn = null;
    target.linearLayout = null;
  }
}
