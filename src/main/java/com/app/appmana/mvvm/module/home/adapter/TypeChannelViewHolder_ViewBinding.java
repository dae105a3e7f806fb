/*
 * Connects the channel holder's horizontal list to its view by id and clears that field on unbind.
 * The lookup throws if the view is missing or of another class, and a second unbind throws as
 * well.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.ui.widget.HorizontalRecyclerView;

public class TypeChannelViewHolder_ViewBinding implements Unbinder {
  private TypeChannelViewHolder target;

  public TypeChannelViewHolder_ViewBinding(TypeChannelViewHolder target, View source) {
    this.target = target;

    target.channelRyView = Utils.findRequiredViewAsType(source, R.id.fa_hm_re_channel_rc, "field 'channelRyView'", HorizontalRecyclerView.class);
  }

  @Override
  public void unbind() {
    TypeChannelViewHolder target = this.target;
    // Prevents a second unbind from passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelRyView = null;
  }
}
