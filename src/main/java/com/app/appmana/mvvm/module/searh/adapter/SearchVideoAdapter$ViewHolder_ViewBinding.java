/*
 * Binds the views of one video search-result row to SearchVideoAdapter.ViewHolder fields and
 * clears them again. The constructor finds each view by id in the inflated row and casts it to the
 * field type, throwing if a view is missing or of another type. unbind detaches the holder and
 * nulls every field.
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
import com.app.appmana.ui.widget.RoundImageView;

public class SearchVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchVideoAdapter.ViewHolder target;

  public SearchVideoAdapter$ViewHolder_ViewBinding(SearchVideoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted string names the field in the error message when its lookup fails.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.fa_search_result_two_item_tv, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.fa_search_result_two_item_user_name, "field 'tv_name'", TextView.class);
    target.img_user = Utils.findRequiredViewAsType(source, R.id.fa_search_result_two_item_user_img, "field 'img_user'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.fa_search_result_two_item_iv, "field 'imageView'", RoundImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.fa_search_result_two_item_time, "field 'tv_time'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.fa_search_result_two_item_view_count, "field 'tv_count'", TextView.class);
    // Both tag rows are bound as RecyclerView, so the layout must use RecyclerView elements under
    // these ids.
    target.recycler_cate = Utils.findRequiredViewAsType(source, R.id.fa_search_result_two_recy_tag, "field 'recycler_cate'", RecyclerView.class);
    target.fa_search_result_two_text_tag = Utils.findRequiredViewAsType(source, R.id.fa_search_result_two_text_tag, "field 'fa_search_result_two_text_tag'", TextView.class);
    target.recycler_other_tag = Utils.findRequiredViewAsType(source, R.id.fa_search_result_two_recy_other_tag, "field 'recycler_other_tag'", RecyclerView.class);
    target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
    target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchVideoAdapter.ViewHolder target = this.target;
    // Once target is null the bindings are gone, so calling unbind again throws rather than
    // repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to its views after unbinding.
    target.tv_title = null;
    target.tv_name = null;
    target.img_user = null;
    target.imageView = null;
    target.tv_time = null;
    target.tv_count = null;
    target.recycler_cate = null;
    target.fa_search_result_two_text_tag = null;
    target.recycler_other_tag = null;
    target.tv_introduction = null;
    target.rl_click = null;
  }
}
