/*
 * Binds the fragment's recyclerView field to the view with id fa_user_info_dynamic_rc when
 * constructed, and clears it in unbind. A second unbind throws, because the target is already
 * null.
 */
package com.app.appmana.mvvm.module.user.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class UserInfoDynamicFragment_ViewBinding implements Unbinder {
  private UserInfoDynamicFragment target;

  public UserInfoDynamicFragment_ViewBinding(UserInfoDynamicFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView, and names the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fa_user_info_dynamic_rc, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserInfoDynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
