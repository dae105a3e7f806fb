/*
 * Binds the text, count and clickable container views of one right-column row to
 * SearchViewPopIndustryChildAdapter.ViewHolder, and clears them on unbind. A missing id makes the
 * constructor throw.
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

public class SearchViewPopIndustryChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchViewPopIndustryChildAdapter.ViewHolder target;

  @UiThread
  public SearchViewPopIndustryChildAdapter$ViewHolder_ViewBinding(
      SearchViewPopIndustryChildAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup also checks the view type, so a tv_right_text that is not a TextView fails here.
    target.tv_right_text = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    target.tv_right_count = Utils.findRequiredViewAsType(source, R.id.tv_right_count, "field 'tv_right_count'", TextView.class);
    target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchViewPopIndustryChildAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already released, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so the null check catches any repeat call.
    this.target = null;

    target.tv_right_text = null;
    target.tv_right_count = null;
    target.rl_click = null;
  }
}
