/*
 * Fills the holder's recy_view field from the row view when it is built and clears the field again
 * on unbind.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.ui.widget.HorizontalRecyclerView;

public class TypeDiscoverLlookOrderViewHolder_ViewBinding implements Unbinder {
  private TypeDiscoverLlookOrderViewHolder target;

  public TypeDiscoverLlookOrderViewHolder_ViewBinding(TypeDiscoverLlookOrderViewHolder target,
      View source) {
    this.target = target;

    // Butter Knife throws here if the view with this id is missing or is not a
    // HorizontalRecyclerView.
    target.recy_view = Utils.findRequiredViewAsType(source, R.id.fa_hm_re_topic_rc, "field 'recy_view'", HorizontalRecyclerView.class);
  }

  @Override
  public void unbind() {
    TypeDiscoverLlookOrderViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_view = null;
  }
}
