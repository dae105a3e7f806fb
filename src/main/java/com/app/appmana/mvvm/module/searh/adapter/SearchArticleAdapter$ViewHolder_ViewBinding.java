/*
 * Fills and clears the eleven view fields of a SearchArticleAdapter.ViewHolder. Its constructor
 * runs when the holder calls ButterKnife.bind, finding each view in the row by id and casting it
 * to the field's class. unbind nulls every field and drops the target, after which a repeat call
 * throws IllegalStateException.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.ui.widget.RoundImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public class SearchArticleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchArticleAdapter.ViewHolder target;

  public SearchArticleAdapter$ViewHolder_ViewBinding(SearchArticleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // iv_img must be the app's own RoundImageView, while imageView below must be the library
    // RoundedImageView. The row layout has to declare each with that class, or the lookup throws
    // and names the quoted field.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", RoundImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.fa_search_result_four_item_tv, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.fa_search_result_four_item_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.fa_search_result_four_item_date, "field 'tv_date'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.fa_search_result_four_item_num, "field 'tv_num'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.fa_search_result_four_item_iv, "field 'imageView'", RoundedImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tvYuLan = Utils.findRequiredViewAsType(source, R.id.tvYuLan, "field 'tvYuLan'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // view_line is kept as a plain View, so no class check is made.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", LinearLayout.class);
  }

  /**
   * Releases the view references so the holder no longer keeps the row's views reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchArticleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_date = null;
    target.tv_num = null;
    target.imageView = null;
    target.tv_content = null;
    target.tvYuLan = null;
    target.tv_time = null;
    target.view_line = null;
    target.rl_click = null;
  }
}
