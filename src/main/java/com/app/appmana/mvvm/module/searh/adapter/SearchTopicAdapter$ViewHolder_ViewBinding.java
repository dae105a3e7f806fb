/*
 * Connects the seven view fields of SearchTopicAdapter.ViewHolder to the views of a topic row, and
 * later releases them. The constructor finds each id under source with a type check. unbind drops
 * the held holder and nulls the fields, and it is allowed once per binding.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SearchTopicAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind. A second unbind call detects this and throws.
   */
  private SearchTopicAdapter.ViewHolder target;

  /**
   * Every listed id must exist under source with the matching view class, or the lookup throws and
   * the row cannot be built.
   */
  public SearchTopicAdapter$ViewHolder_ViewBinding(SearchTopicAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.fa_search_result_three_item_title_tv, "field 'tv_title'", TextView.class);
    target.tv_introduce = Utils.findRequiredViewAsType(source, R.id.fa_search_result_three_item_introduce_tv, "field 'tv_introduce'", TextView.class);
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.fa_search_result_three_item_video_tv, "field 'tv_video'", TextView.class);
    target.tv_event = Utils.findRequiredViewAsType(source, R.id.fa_search_result_three_item_event_tv, "field 'tv_event'", TextView.class);
    target.tv_member = Utils.findRequiredViewAsType(source, R.id.fa_search_result_three_item_member_tv, "field 'tv_member'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.fa_search_result_three_item_iv, "field 'imageView'", RoundedImageView.class);
    target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchTopicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call fails at the check above.
    this.target = null;

    // Nulling the fields releases the row's views from the holder.
    target.tv_title = null;
    target.tv_introduce = null;
    target.tv_video = null;
    target.tv_event = null;
    target.tv_member = null;
    target.imageView = null;
    target.rl_click = null;
  }
}
