/*
 * Looks up the author strip and its "more" header by id, stores them in a TypeSixViewHolder, and
 * clears them on unbind. Each lookup throws IllegalStateException if the id is absent from the row
 * layout or the view has another class.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.ui.widget.HorizontalRecyclerView;

public class TypeSixViewHolder_ViewBinding implements Unbinder {
  private TypeSixViewHolder target;

  public TypeSixViewHolder_ViewBinding(TypeSixViewHolder target, View source) {
    this.target = target;

    target.fa_dis_re_author_rc = Utils.findRequiredViewAsType(source, R.id.fa_dis_re_author_rc, "field 'fa_dis_re_author_rc'", HorizontalRecyclerView.class);
    target.fa_dis_re_author_title_more = Utils.findRequiredViewAsType(source, R.id.fa_dis_re_author_title_more, "field 'fa_dis_re_author_title_more'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TypeSixViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fa_dis_re_author_rc = null;
    target.fa_dis_re_author_title_more = null;
  }
}
