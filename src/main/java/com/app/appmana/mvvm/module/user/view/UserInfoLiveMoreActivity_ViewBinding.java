/*
 * Finds the four views of UserInfoLiveMoreActivity by id and stores them in its fields, then nulls
 * those fields on unbind. The one-argument constructor uses the window's decor view as the search
 * root. ButterKnife's findRequiredViewAsType throws if a view is missing or has another type.
 * unbind works once; a second call throws because target is already null.
 */
package com.app.appmana.mvvm.module.user.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.donkingliang.refresh.RefreshLayout;

public class UserInfoLiveMoreActivity_ViewBinding implements Unbinder {
  private UserInfoLiveMoreActivity target;

  @UiThread
  public UserInfoLiveMoreActivity_ViewBinding(UserInfoLiveMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoLiveMoreActivity_ViewBinding(UserInfoLiveMoreActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'tv_title'", TextView.class);
    target.header_cancel = Utils.findRequiredViewAsType(source, R.id.header_cancel, "field 'header_cancel'", ImageView.class);
    target.mFreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mFreshLayout'", RefreshLayout.class);
    target.rv_recy_live = Utils.findRequiredViewAsType(source, R.id.rv_recy_live, "field 'rv_recy_live'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoLiveMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.header_cancel = null;
    target.mFreshLayout = null;
    target.rv_recy_live = null;
  }
}
