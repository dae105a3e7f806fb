/*
 * Links a search-result row's eight view fields to the views in its inflated layout, and clears
 * those links again on unbind. The constructor looks up each view by id in source, checks it
 * against the field's declared type, and stores it on the holder. Unbind may run once per
 * instance; a second call throws IllegalStateException.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SearchResultTypeSixAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private SearchResultTypeSixAdapter.ViewHolder target;

  @UiThread
  public SearchResultTypeSixAdapter$ViewHolder_ViewBinding(
      SearchResultTypeSixAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view has
    // another class, so the row layout must contain all eight ids.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.fa_search_result_six_item_img, "field 'imageView'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.frag_search_result_six_item_name, "field 'tv_name'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.frag_search_result_six_item_area, "field 'tv_area'", TextView.class);
    target.tv_field = Utils.findRequiredViewAsType(source, R.id.frag_search_result_six_item_field, "field 'tv_field'", TextView.class);
    target.tv_works = Utils.findRequiredViewAsType(source, R.id.frag_search_result_six_item_works, "field 'tv_works'", TextView.class);
    target.tv_fans = Utils.findRequiredViewAsType(source, R.id.frag_search_result_six_item_fans, "field 'tv_fans'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.frag_search_result_six_item_btn, "field 'btn'", TextView.class);
    target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultTypeSixAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails the null check above instead of
    // nulling fields twice.
    this.target = null;

    target.imageView = null;
    target.tv_name = null;
    target.tv_area = null;
    target.tv_field = null;
    target.tv_works = null;
    target.tv_fans = null;
    target.btn = null;
    target.rl_click = null;
  }
}
