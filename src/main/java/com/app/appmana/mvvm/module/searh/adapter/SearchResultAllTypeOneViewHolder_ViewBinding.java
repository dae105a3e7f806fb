/*
 * Connects the type-one result holder's avatar image and name text to their views, and clears them
 * on unbind. Both lookups are required. Unbind nulls the stored target before clearing fields, so
 * a repeated call finds null and throws.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class SearchResultAllTypeOneViewHolder_ViewBinding implements Unbinder {
  private SearchResultAllTypeOneViewHolder target;

  public SearchResultAllTypeOneViewHolder_ViewBinding(SearchResultAllTypeOneViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.frag_search_result_all_one_img, "field 'img'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.frag_search_result_all_one_name, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchResultAllTypeOneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tv = null;
  }
}
