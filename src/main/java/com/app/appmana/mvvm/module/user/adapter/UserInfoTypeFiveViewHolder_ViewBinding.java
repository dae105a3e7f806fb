/*
 * Wires UserInfoTypeFiveViewHolder's count text, horizontal list and clickable layout to the views
 * found by id under the item view. ButterKnife's required lookup throws if one is missing or
 * mistyped. unbind nulls the three fields and may be called only once; bindViewHolder relies on
 * all three being set.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.ui.widget.HorizontalRecyclerView;

public class UserInfoTypeFiveViewHolder_ViewBinding implements Unbinder {
  private UserInfoTypeFiveViewHolder target;

  public UserInfoTypeFiveViewHolder_ViewBinding(UserInfoTypeFiveViewHolder target, View source) {
    this.target = target;

    target.count = Utils.findRequiredViewAsType(source, R.id.frag_user_info_home_five_title_count, "field 'count'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.frag_user_info_home_five_rc, "field 'recyclerView'", HorizontalRecyclerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.frag_user_info_home_five_rl, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoTypeFiveViewHolder target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.count = null;
    target.recyclerView = null;
    target.relativeLayout = null;
  }
}
