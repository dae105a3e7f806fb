/*
 * Wires the seven views of a SearchBangDanListAdapter.ViewHolder for a ranking list row. The
 * constructor finds each view by id and casts it to its declared type; two of them are
 * RoundedImageView, for the cover and the avatar. unbind sets the same fields back to null. A
 * missing id or wrong view type throws during construction, so the layout and the holder fields
 * must change together.
 */
package com.app.appmana.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SearchBangDanListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchBangDanListAdapter.ViewHolder target;

  public SearchBangDanListAdapter$ViewHolder_ViewBinding(SearchBangDanListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_text_count = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'tv_text_count'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.fa_search_result_two_item_iv, "field 'imageView'", RoundedImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_user_img = Utils.findRequiredViewAsType(source, R.id.fa_search_result_two_item_user_img, "field 'iv_user_img'", RoundedImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_look_count = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tv_look_count'", TextView.class);
    target.ll_click = Utils.findRequiredViewAsType(source, R.id.ll_click, "field 'll_click'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchBangDanListAdapter.ViewHolder target = this.target;
    // Guards against a double unbind: the first call nulls target, so any later call fails here
    // instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_text_count = null;
    target.imageView = null;
    target.tv_title = null;
    target.iv_user_img = null;
    target.tv_user_name = null;
    target.tv_look_count = null;
    target.ll_click = null;
  }
}
