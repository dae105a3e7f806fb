/*
 * Copies the nine views of one result row into the fields of a
 * MultiAllSearchResultAdapter.ViewHolder, and later clears them. The constructor runs when the
 * holder calls ButterKnife.bind and looks up each view in the row by id. unbind then nulls every
 * field. The held target also records whether the binding is still live.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MultiAllSearchResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private MultiAllSearchResultAdapter.ViewHolder target;

  public MultiAllSearchResultAdapter$ViewHolder_ViewBinding(MultiAllSearchResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the row lacks the id or the view
    // has another class, so the layout must contain every id below.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.fa_search_result_four_item_tv, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.fa_search_result_four_item_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.fa_search_result_four_item_date, "field 'tv_date'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.fa_search_result_four_item_num, "field 'tv_num'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.fa_search_result_four_item_iv, "field 'imageView'", RoundedImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tvYuLan = Utils.findRequiredViewAsType(source, R.id.tvYuLan, "field 'tvYuLan'", TextView.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiAllSearchResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_name = null;
    target.tv_date = null;
    target.tv_num = null;
    target.imageView = null;
    target.tv_content = null;
    target.tvYuLan = null;
    target.view_line = null;
    target.rl_click = null;
  }
}
