/*
 * Fills the holder's recyclerItems field from the row view when it is built and clears the field
 * again on unbind.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class TypeDiscoverListTitleViewHolder_ViewBinding implements Unbinder {
  private TypeDiscoverListTitleViewHolder target;

  public TypeDiscoverListTitleViewHolder_ViewBinding(TypeDiscoverListTitleViewHolder target,
      View source) {
    this.target = target;

    // Butter Knife throws here if the view with this id is missing or is not a RecyclerView.
    target.recyclerItems = Utils.findRequiredViewAsType(source, R.id.recyclerItems, "field 'recyclerItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TypeDiscoverListTitleViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerItems = null;
  }
}
