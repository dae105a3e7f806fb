/*
 * Assigns the two views of a TypeSevenViewHolder by id and nulls them again on unbind. The ids and
 * classes here are the same as the holder's @BindView declarations, so a change to one needs the
 * other changed too.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.ui.widget.HorizontalRecyclerView;

public class TypeSevenViewHolder_ViewBinding implements Unbinder {
  private TypeSevenViewHolder target;

  public TypeSevenViewHolder_ViewBinding(TypeSevenViewHolder target, View source) {
    this.target = target;

    target.fa_dis_event_rc = Utils.findRequiredViewAsType(source, R.id.fa_dis_event_rc, "field 'fa_dis_event_rc'", HorizontalRecyclerView.class);
    target.fa_dis_event_rl = Utils.findRequiredViewAsType(source, R.id.fa_dis_event_rl, "field 'fa_dis_event_rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TypeSevenViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fa_dis_event_rc = null;
    target.fa_dis_event_rl = null;
  }
}
