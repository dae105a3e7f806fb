/*
 * Assigns the three views of the look-order section to its holder, looking each up by id in the
 * section's root, and nulls them again in unbind. The stored holder is cleared first, so unbind
 * works only once.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class UserInfoTypeLookOderHolder_ViewBinding implements Unbinder {
  private UserInfoTypeLookOderHolder target;

  public UserInfoTypeLookOderHolder_ViewBinding(UserInfoTypeLookOderHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not of the stated class. The holder
    // is therefore never left with a null field here.
    target.count = Utils.findRequiredViewAsType(source, R.id.frag_user_info_home_five_title_count, "field 'count'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.frag_user_info_home_five_rc, "field 'recyclerView'", RecyclerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.frag_user_info_home_five_rl, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoTypeLookOderHolder target = this.target;
    // A second unbind throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.count = null;
    target.recyclerView = null;
    target.relativeLayout = null;
  }
}
