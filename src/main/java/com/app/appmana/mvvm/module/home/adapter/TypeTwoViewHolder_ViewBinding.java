/*
 * Looks up the three views of TypeTwoViewHolder by id inside source and stores them on the holder.
 * unbind clears the stored holder and then nulls those fields, and it throws if it is called a
 * second time.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.ui.widget.HorizontalRecyclerView;

public class TypeTwoViewHolder_ViewBinding implements Unbinder {
  private TypeTwoViewHolder target;

  @UiThread
  public TypeTwoViewHolder_ViewBinding(TypeTwoViewHolder target, View source) {
    this.target = target;

    // The binding fails with an exception naming the quoted field if an id is absent from source
    // or the view is of another type.
    target.fa_hm_group_item_tv1 = Utils.findRequiredViewAsType(source, R.id.fa_hm_group_item_tv1, "field 'fa_hm_group_item_tv1'", TextView.class);
    target.fa_hm_rec_item_rl = Utils.findRequiredViewAsType(source, R.id.fa_hm_rec_item_rl, "field 'fa_hm_rec_item_rl'", RelativeLayout.class);
    target.fa_hm_group_item_rc = Utils.findRequiredViewAsType(source, R.id.fa_hm_group_item_rc, "field 'fa_hm_group_item_rc'", HorizontalRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeTwoViewHolder target = this.target;
    // target is set to null on the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fa_hm_group_item_tv1 = null;
    target.fa_hm_rec_item_rl = null;
    target.fa_hm_group_item_rc = null;
  }
}
