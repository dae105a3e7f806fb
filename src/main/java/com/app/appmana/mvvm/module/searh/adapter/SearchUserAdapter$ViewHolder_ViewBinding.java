/*
 * Binds the views of one user search-result row to the matching SearchUserAdapter.ViewHolder
 * fields and later clears them. The constructor looks up each view by its id in the inflated row
 * and casts it to the field's type. unbind then drops the holder and nulls every field, so it can
 * run only once per binding.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SearchUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchUserAdapter.ViewHolder target;

  public SearchUserAdapter$ViewHolder_ViewBinding(SearchUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has a different
    // type, so the layout and these fields must change together.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.fa_search_result_six_item_img, "field 'imageView'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.frag_search_result_six_item_name, "field 'tv_name'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.frag_search_result_six_item_area, "field 'tv_area'", TextView.class);
    target.tv_field = Utils.findRequiredViewAsType(source, R.id.frag_search_result_six_item_field, "field 'tv_field'", TextView.class);
    target.tv_works = Utils.findRequiredViewAsType(source, R.id.frag_search_result_six_item_works, "field 'tv_works'", TextView.class);
    target.tv_fans = Utils.findRequiredViewAsType(source, R.id.frag_search_result_six_item_fans, "field 'tv_fans'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.frag_search_result_six_item_btn, "field 'btn'", TextView.class);
    // view_line is looked up with no type check because the field is declared as a plain View.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchUserAdapter.ViewHolder target = this.target;
    // A second unbind finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tv_name = null;
    target.tv_area = null;
    target.tv_field = null;
    target.tv_works = null;
    target.tv_fans = null;
    target.btn = null;
    target.view_line = null;
    target.rl_click = null;
  }
}
