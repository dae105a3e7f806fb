/*
 * Looks up the uploaded-videos section's count text, nested list and header layout by id and
 * assigns them to the holder, failing if any is missing or of another class. unbind clears the
 * stored holder and then the three fields, and throws if called again.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class UserInfoTypeOneViewHolder_ViewBinding implements Unbinder {
  private UserInfoTypeOneViewHolder target;

  public UserInfoTypeOneViewHolder_ViewBinding(UserInfoTypeOneViewHolder target, View source) {
    this.target = target;

    target.count = Utils.findRequiredViewAsType(source, R.id.frag_user_info_home_one_title_count, "field 'count'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.frag_user_info_home_one_rc, "field 'recyclerView'", RecyclerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.frag_user_info_home_one_rl, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoTypeOneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.count = null;
    target.recyclerView = null;
    target.relativeLayout = null;
  }
}
