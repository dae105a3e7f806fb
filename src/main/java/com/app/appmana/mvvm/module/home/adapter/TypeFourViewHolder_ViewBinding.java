/*
 * Binds the two views a TypeFourViewHolder uses, a horizontal recycler and a relative layout, by
 * looking them up by id in the item view when constructed. unbind releases them again. A missing
 * or wrongly typed view makes the lookup throw at once, so the holder never ends up with a null
 * field.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.ui.widget.HorizontalRecyclerView;

public class TypeFourViewHolder_ViewBinding implements Unbinder {
  private TypeFourViewHolder target;

  public TypeFourViewHolder_ViewBinding(TypeFourViewHolder target, View source) {
    this.target = target;

    target.fa_hm_re_author_rc = Utils.findRequiredViewAsType(source, R.id.fa_hm_re_author_rc, "field 'fa_hm_re_author_rc'", HorizontalRecyclerView.class);
    target.fa_hm_re_author_title_more = Utils.findRequiredViewAsType(source, R.id.fa_hm_re_author_title_more, "field 'fa_hm_re_author_title_more'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TypeFourViewHolder target = this.target;
    // target is nulled by the first unbind, so a second call throws here instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fa_hm_re_author_rc = null;
    target.fa_hm_re_author_title_more = null;
  }
}
