/*
 * Wires the four views of one activity card holder in UserInfoTypeFiveAdapter and later releases
 * them. The constructor finds each view by id under the inflated card and assigns it to the
 * holder. ButterKnife's required lookup throws if a view is missing or mistyped. unbind nulls the
 * same fields, once.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserInfoTypeFiveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserInfoTypeFiveAdapter.ViewHolder target;

  public UserInfoTypeFiveAdapter$ViewHolder_ViewBinding(UserInfoTypeFiveAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_five_tv, "field 'tv_title'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_five_date_tv, "field 'tv_date'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.fa_user_info_home_five_iv, "field 'img'", RoundedImageView.class);
    target.ll_click = Utils.findRequiredViewAsType(source, R.id.ll_click, "field 'll_click'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoTypeFiveAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise act on an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_date = null;
    target.img = null;
    target.ll_click = null;
  }
}
