/*
 * Looks up the count text, the RecyclerView and the header layout of the collected-orders section
 * by id and stores them in UserInfoTypeCollectOrderHolder's fields; unbind clears them. A missing
 * id or a wrong view class makes the constructor throw. unbind can run only once, since it nulls
 * target and a later call throws.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class UserInfoTypeCollectOrderHolder_ViewBinding implements Unbinder {
  private UserInfoTypeCollectOrderHolder target;

  public UserInfoTypeCollectOrderHolder_ViewBinding(UserInfoTypeCollectOrderHolder target,
      View source) {
    this.target = target;

    // Each quoted field name appears in the exception if its view cannot be found or cast.
    target.count = Utils.findRequiredViewAsType(source, R.id.frag_user_info_home_five_title_count, "field 'count'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.frag_user_info_home_five_rc, "field 'recyclerView'", RecyclerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.frag_user_info_home_five_rl, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoTypeCollectOrderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.count = null;
    target.recyclerView = null;
    target.relativeLayout = null;
  }
}
