/*
 * Connects SearchResultTypeFiveAdapter.ViewHolder to its row views: the constructor looks up each
 * annotated field's view in the inflated row by id and casts it, and unbind later drops those
 * references. ButterKnife.bind in the holder's constructor creates this object, and unbind may be
 * called once.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SearchResultTypeFiveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchResultTypeFiveAdapter.ViewHolder target;

  public SearchResultTypeFiveAdapter$ViewHolder_ViewBinding(SearchResultTypeFiveAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has a different type; the
    // quoted text names the field in that error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.fa_search_result_five_item_title_tv, "field 'tv_title'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.fa_search_result_five_item_area_tv, "field 'tv_area'", TextView.class);
    target.tv_field = Utils.findRequiredViewAsType(source, R.id.fa_search_result_five_item_field_tv, "field 'tv_field'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.fa_search_result_five_item_event_time_tv, "field 'tv_date'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.fa_search_result_five_item_iv, "field 'imageView'", RoundedImageView.class);
    target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchResultTypeFiveAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the holder's references to the row's views once unbound.
    target.tv_title = null;
    target.tv_area = null;
    target.tv_field = null;
    target.tv_date = null;
    target.imageView = null;
    target.rl_click = null;
  }
}
