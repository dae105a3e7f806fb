/*
 * Connects the type-six result holder's nested RecyclerView and TextView to their views, and
 * clears both on unbind. Unbind takes the stored holder and sets the reference to null before
 * clearing the fields. Calling unbind twice therefore throws the "already cleared" error.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class SearchResultAllTypeSixViewHolder_ViewBinding implements Unbinder {
  private SearchResultAllTypeSixViewHolder target;

  public SearchResultAllTypeSixViewHolder_ViewBinding(SearchResultAllTypeSixViewHolder target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.frag_search_result_all_six_rc, "field 'recyclerView'", RecyclerView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.frag_search_result_all_six_iv, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchResultAllTypeSixViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textView = null;
  }
}
