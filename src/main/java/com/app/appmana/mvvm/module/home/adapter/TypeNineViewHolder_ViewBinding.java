/*
 * Binds the single search EditText of a TypeNineViewHolder by id and releases it in unbind, which
 * may run only once.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class TypeNineViewHolder_ViewBinding implements Unbinder {
  private TypeNineViewHolder target;

  public TypeNineViewHolder_ViewBinding(TypeNineViewHolder target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.fa_hm_focus_search_ed, "field 'editText'", EditText.class);
  }

  @Override
  public void unbind() {
    TypeNineViewHolder target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
  }
}
