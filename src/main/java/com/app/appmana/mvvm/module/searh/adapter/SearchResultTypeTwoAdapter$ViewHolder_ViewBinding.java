/*
 * Connects the nine view fields of SearchResultTypeTwoAdapter.ViewHolder to the views of one
 * result row, and later releases them. The constructor finds each id under the given source view
 * and casts it to the field's type. unbind then drops the stored holder and nulls every field, and
 * it may run only once per binding.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SearchResultTypeTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private SearchResultTypeTwoAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing under source or the view has another class, so the row
   * layout must contain all nine ids with matching view types.
   */
  public SearchResultTypeTwoAdapter$ViewHolder_ViewBinding(SearchResultTypeTwoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.fa_search_result_two_item_tv, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.fa_search_result_two_item_user_name, "field 'tv_name'", TextView.class);
    target.img_user = Utils.findRequiredViewAsType(source, R.id.fa_search_result_two_item_user_img, "field 'img_user'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.fa_search_result_two_item_iv, "field 'imageView'", RoundedImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.fa_search_result_two_item_time, "field 'tv_time'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.fa_search_result_two_item_view_count, "field 'tv_count'", TextView.class);
    target.recycler_cate = Utils.findRequiredViewAsType(source, R.id.fa_search_result_two_recy_tag, "field 'recycler_cate'", RecyclerView.class);
    target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
    target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchResultTypeTwoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind fail at the check above instead
    // of running twice.
    this.target = null;

    // Nulling the fields means the holder no longer keeps the row's views reachable after
    // unbinding.
    target.tv_title = null;
    target.tv_name = null;
    target.img_user = null;
    target.imageView = null;
    target.tv_time = null;
    target.tv_count = null;
    target.recycler_cate = null;
    target.tv_introduction = null;
    target.rl_click = null;
  }
}
