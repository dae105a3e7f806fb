/*
 * Connects the hot-search view holder's tag cloud to its view in the item layout, and releases it
 * on unbind. The constructor stores the holder so that unbind can clear it. Because unbind nulls
 * that stored reference first, a second call throws.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

import me.next.tagview.TagCloudView;

public class SearchLabelAdapter$HotSearchViewHolder_ViewBinding implements Unbinder {
  private SearchLabelAdapter.HotSearchViewHolder target;

  public SearchLabelAdapter$HotSearchViewHolder_ViewBinding(
      SearchLabelAdapter.HotSearchViewHolder target, View source) {
    this.target = target;

    // A required lookup: if the id is missing or the view is not a TagCloudView, it fails here
    // instead of at first use.
    target.tagCloudViews = Utils.findRequiredViewAsType(source, R.id.frag_search_hot_item_tag, "field 'tagCloudViews'", TagCloudView.class);
  }

  @Override
  public void unbind() {
    SearchLabelAdapter.HotSearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagCloudViews = null;
  }
}
