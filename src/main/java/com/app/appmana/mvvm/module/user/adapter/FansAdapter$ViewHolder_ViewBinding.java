/*
 * Connects the views of one fans list row to the fields of a FansAdapter.ViewHolder, and clears
 * them in unbind. Each view is found by id under the row's root and cast to its field's type. Once
 * unbind has run, the instance cannot unbind again.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FansAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. Null means the fields were already cleared.
   */
  private FansAdapter.ViewHolder target;

  @UiThread
  public FansAdapter$ViewHolder_ViewBinding(FansAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or the view is not a LinearLayout. The field name
    // appears only in the error text.
    target.layout_userinfo = Utils.findRequiredViewAsType(source, R.id.layout_user_info, "field 'layout_userinfo'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.act_fans_item_name, "field 'tv_name'", TextView.class);
    target.tv_introduce = Utils.findRequiredViewAsType(source, R.id.act_fans_item_introduce, "field 'tv_introduce'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.act_fans_item_area, "field 'tv_area'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.act_fans_item_img, "field 'img'", RoundedImageView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.act_fans_item_btn, "field 'btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansAdapter.ViewHolder target = this.target;
    // Calling unbind twice on the same instance throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the holder counts as unbound even before its fields are nulled.
    this.target = null;

    target.layout_userinfo = null;
    target.tv_name = null;
    target.tv_introduce = null;
    target.tv_area = null;
    target.img = null;
    target.btn = null;
  }
}
