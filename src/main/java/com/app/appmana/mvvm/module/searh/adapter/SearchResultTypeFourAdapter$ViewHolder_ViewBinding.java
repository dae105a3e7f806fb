/*
 * Connects SearchResultTypeFourAdapter.ViewHolder to the views of its article row: the constructor
 * finds each annotated field's view by id and casts it to the declared type, and unbind nulls
 * those fields again. It is created through ButterKnife.bind in the holder's constructor, and
 * unbind may be called once.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SearchResultTypeFourAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchResultTypeFourAdapter.ViewHolder target;

  public SearchResultTypeFourAdapter$ViewHolder_ViewBinding(SearchResultTypeFourAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These ids must exist in the article item layout the adapter inflates; a missing id or a view
    // of another type makes the lookup throw, with the quoted field name in the error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.fa_search_result_two_item_tv, "field 'tv_title'", TextView.class);
    target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
    target.img_user = Utils.findRequiredViewAsType(source, R.id.fa_search_result_two_item_user_img, "field 'img_user'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.fa_search_result_two_item_user_name, "field 'tv_name'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.fa_search_result_two_item_iv, "field 'imageView'", RoundedImageView.class);
    target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchResultTypeFourAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to the row's views once unbound.
    target.tv_title = null;
    target.tv_introduction = null;
    target.img_user = null;
    target.tv_name = null;
    target.imageView = null;
    target.rl_click = null;
  }
}
