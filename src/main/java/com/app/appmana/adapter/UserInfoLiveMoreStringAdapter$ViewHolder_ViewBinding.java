/*
 * Links the guest-strip holder's one text field to the tv_user view of an inflated item and fails
 * if that view is missing or not a TextView. Unbind clears the field once; a second unbind throws.
 */
package com.app.appmana.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class UserInfoLiveMoreStringAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserInfoLiveMoreStringAdapter.ViewHolder target;

  public UserInfoLiveMoreStringAdapter$ViewHolder_ViewBinding(UserInfoLiveMoreStringAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
  }

  @Override
  public void unbind() {
    UserInfoLiveMoreStringAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_user = null;
  }
}
