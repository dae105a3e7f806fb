/*
 * Finds four views of UserInfoVideoFragment by id within the given root view and stores them in
 * its fields, and throws if any view is missing or has another type. Unlike the activity binder,
 * it has no one-argument constructor, so the caller must pass the root view. unbind nulls the
 * fields; a second call throws because target is already cleared.
 */
package com.app.appmana.mvvm.module.user.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.ui.widget.textswitch.SwitchView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class UserInfoVideoFragment_ViewBinding implements Unbinder {
  private UserInfoVideoFragment target;

  @UiThread
  public UserInfoVideoFragment_ViewBinding(UserInfoVideoFragment target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fa_user_info_video_rc, "field 'recyclerView'", XRecyclerView.class);
    target.tvVideo_count = Utils.findRequiredViewAsType(source, R.id.tvVideo_count, "field 'tvVideo_count'", TextView.class);
    target.switchView = Utils.findRequiredViewAsType(source, R.id.fa_home_common_switch, "field 'switchView'", SwitchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.recyclerView = null;
    target.tvVideo_count = null;
    target.switchView = null;
  }
}
