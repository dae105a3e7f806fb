/*
 * Fills and clears the six view fields of a SearchEventAdapter.ViewHolder. The constructor, run
 * through ButterKnife.bind, finds each view in the event row by id and checks its class. unbind
 * nulls the fields and the target, so a second call throws IllegalStateException.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SearchEventAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private SearchEventAdapter.ViewHolder target;

  public SearchEventAdapter$ViewHolder_ViewBinding(SearchEventAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.fa_search_result_five_item_title_tv, "field 'tv_title'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.fa_search_result_five_item_area_tv, "field 'tv_area'", TextView.class);
    target.tv_field = Utils.findRequiredViewAsType(source, R.id.fa_search_result_five_item_field_tv, "field 'tv_field'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.fa_search_result_five_item_event_time_tv, "field 'tv_date'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.fa_search_result_five_item_iv, "field 'imageView'", RoundedImageView.class);
    // rl_click must be a RelativeLayout here, unlike the LinearLayout click rows of the article
    // holders, or the lookup fails and names the quoted field.
    target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchEventAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_area = null;
    target.tv_field = null;
    target.tv_date = null;
    target.imageView = null;
    target.rl_click = null;
  }
}
