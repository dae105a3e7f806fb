/*
 * Binds the single text view of a hot-tag chip to SearchViewHotTagAdapter.ViewHolder and clears it
 * on unbind. The lookup throws if the id is missing or is not a TextView, and a second unbind
 * throws because target is already null.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class SearchViewHotTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchViewHotTagAdapter.ViewHolder target;

  public SearchViewHotTagAdapter$ViewHolder_ViewBinding(SearchViewHotTagAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.btn_cate_text = Utils.findRequiredViewAsType(source, R.id.btn_cate_text, "field 'btn_cate_text'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchViewHotTagAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_cate_text = null;
  }
}
