/*
 * Binds the three views of the live-list section into UserInfoLiveViewHolder's fields: the
 * horizontal RecyclerView, the count text and the more button. unbind clears them.
 * findRequiredViewAsType throws if an id is absent or the view has another class, so the layout
 * must contain all three. unbind works only once; a second call throws IllegalStateException.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class UserInfoLiveViewHolder_ViewBinding implements Unbinder {
  private UserInfoLiveViewHolder target;

  public UserInfoLiveViewHolder_ViewBinding(UserInfoLiveViewHolder target, View source) {
    this.target = target;

    target.frag_user_info_home_two_rc = Utils.findRequiredViewAsType(source, R.id.frag_user_info_home_two_rc, "field 'frag_user_info_home_two_rc'", RecyclerView.class);
    target.frag_user_info_live_count = Utils.findRequiredViewAsType(source, R.id.frag_user_info_live_count, "field 'frag_user_info_live_count'", TextView.class);
    target.frag_user_info_live_more = Utils.findRequiredViewAsType(source, R.id.frag_user_info_live_more, "field 'frag_user_info_live_more'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoLiveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the guard above.
    this.target = null;

    target.frag_user_info_home_two_rc = null;
    target.frag_user_info_live_count = null;
    target.frag_user_info_live_more = null;
  }
}
