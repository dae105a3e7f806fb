/*
 * Links a topic search-result row's seven view fields to the views in its inflated layout, and
 * clears them again on unbind. The constructor finds each view by id in source and checks its type
 * before storing it on the holder. Unbind may run once per instance; a second call throws
 * IllegalStateException.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SearchResultTypeThreeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind to mark the bindings as cleared.
   */
  private SearchResultTypeThreeAdapter.ViewHolder target;

  @UiThread
  public SearchResultTypeThreeAdapter$ViewHolder_ViewBinding(
      SearchResultTypeThreeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view's class differs, so
    // the layout must hold all seven ids.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.fa_search_result_three_item_title_tv, "field 'tv_title'", TextView.class);
    target.tv_introduce = Utils.findRequiredViewAsType(source, R.id.fa_search_result_three_item_introduce_tv, "field 'tv_introduce'", TextView.class);
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.fa_search_result_three_item_video_tv, "field 'tv_video'", TextView.class);
    target.tv_event = Utils.findRequiredViewAsType(source, R.id.fa_search_result_three_item_event_tv, "field 'tv_event'", TextView.class);
    target.tv_member = Utils.findRequiredViewAsType(source, R.id.fa_search_result_three_item_member_tv, "field 'tv_member'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.fa_search_result_three_item_iv, "field 'imageView'", RoundedImageView.class);
    // The clickable row container is a RelativeLayout here, so the layout's rl_click view must be
    // one.
    target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultTypeThreeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind fails the check above.
    this.target = null;

    target.tv_title = null;
    target.tv_introduce = null;
    target.tv_video = null;
    target.tv_event = null;
    target.tv_member = null;
    target.imageView = null;
    target.rl_click = null;
  }
}
