/*
 * Looks up the holder's horizontal list in the row view when constructed and sets it on the
 * holder. Nulls it on unbind so the holder no longer refers to the view.
 */
package com.app.appmana.douyin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.ui.widget.HorizontalRecyclerView;

/**
 * Binds the recommended-authors row's list; ButterKnife.bind in MultiRecyclerViewHolder finds it by
 * name.
 */
public class TypeNewFoucsUserListViewHolder_ViewBinding implements Unbinder {
  private TypeNewFoucsUserListViewHolder target;

  public TypeNewFoucsUserListViewHolder_ViewBinding(TypeNewFoucsUserListViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is of another type, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fa_hm_re_author_rc, "field 'recyclerView'", HorizontalRecyclerView.class);
  }

  @Override
  public void unbind() {
    TypeNewFoucsUserListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind throw instead of touching the holder again.
    this.target = null;

    target.recyclerView = null;
  }
}
