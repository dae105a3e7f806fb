/*
 * Binds ChannelActivity to its layout by finding the RecyclerView and the close view under a root
 * view. Clicks on the close view go through a debouncing listener to OnClick. unbind clears both
 * views and works once per binding.
 */
package com.app.appmana.mvvm.module.home.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class ChannelActivity_ViewBinding implements Unbinder {
  private ChannelActivity target;

  private View view2131363912;

  public ChannelActivity_ViewBinding(ChannelActivity target) {
    // With no root given, the window's decor view is used, so the whole activity layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public ChannelActivity_ViewBinding(final ChannelActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequired helpers throw if the id is missing or has the wrong type, so the
    // layout must contain both views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.act_channel_rc, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_channel_close, "method 'OnClick'");
    // The close view is kept so unbind can detach its listener.
    view2131363912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChannelActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view2131363912.setOnClickListener(null);
    view2131363912 = null;
  }
}
