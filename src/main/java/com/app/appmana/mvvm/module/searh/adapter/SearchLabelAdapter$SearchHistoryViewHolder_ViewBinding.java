/*
 * Connects the search-history holder's tag cloud and delete icon to their views, then releases
 * both on unbind. The stored target also acts as a guard. Unbind nulls it before clearing the
 * fields, so a repeated call reaches the null check and throws.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

import me.next.tagview.TagCloudView;

public class SearchLabelAdapter$SearchHistoryViewHolder_ViewBinding implements Unbinder {
  private SearchLabelAdapter.SearchHistoryViewHolder target;

  public SearchLabelAdapter$SearchHistoryViewHolder_ViewBinding(
      SearchLabelAdapter.SearchHistoryViewHolder target, View source) {
    this.target = target;

    // Both lookups are required, so the history item layout must contain both ids with these exact
    // view types. Otherwise binding fails here.
    target.tagCloudView = Utils.findRequiredViewAsType(source, R.id.frag_search_history_item_tag, "field 'tagCloudView'", TagCloudView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.frag_search_history_item_delete, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchLabelAdapter.SearchHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagCloudView = null;
    target.imageView = null;
  }
}
