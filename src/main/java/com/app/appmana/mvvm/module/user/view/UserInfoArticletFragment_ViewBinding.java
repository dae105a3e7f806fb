/*
 * Fills the fragment's four view fields from a root view by ID, failing if a view is missing or of
 * the wrong type, and sets them back to null on unbind.
 */
package com.app.appmana.mvvm.module.user.view;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.ui.widget.textswitch.SwitchView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class UserInfoArticletFragment_ViewBinding implements Unbinder {
  private UserInfoArticletFragment target;

  /**
   * Keeps the target so unbind can clear the same fragment's fields later.
   */
  public UserInfoArticletFragment_ViewBinding(UserInfoArticletFragment target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fa_user_info_video_rc, "field 'recyclerView'", XRecyclerView.class);
    target.switchView = Utils.findRequiredViewAsType(source, R.id.fa_home_common_switch, "field 'switchView'", SwitchView.class);
    target.tvAticle_count = Utils.findRequiredViewAsType(source, R.id.tvAticle_count, "field 'tvAticle_count'", TextView.class);
  }

  @Override
  public void unbind() {
    UserInfoArticletFragment target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding no longer holds the fragment.
    this.target = null;

    target.scrollView = null;
    target.recyclerView = null;
    target.switchView = null;
    target.tvAticle_count = null;
  }
}
