/*
 * Binds the four views of one industry left-column row to SearchViewPopIndustryeAdapter.ViewHolder
 * by id, and releases them on unbind. Any id missing from the row view makes the constructor
 * throw.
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

public class SearchViewPopIndustryeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchViewPopIndustryeAdapter.ViewHolder target;

  @UiThread
  public SearchViewPopIndustryeAdapter$ViewHolder_ViewBinding(
      SearchViewPopIndustryeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_left_text = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'tv_left_text'", TextView.class);
    // view_line is looked up as a plain View, so its type is not checked the way the other fields
    // are.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.tv_left_count = Utils.findRequiredViewAsType(source, R.id.tv_left_count, "field 'tv_left_count'", TextView.class);
    target.rl_click = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rl_click'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchViewPopIndustryeAdapter.ViewHolder target = this.target;
    // A null target shows the binding was already cleared, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later call fail the check above.
    this.target = null;

    target.tv_left_text = null;
    target.view_line = null;
    target.tv_left_count = null;
    target.rl_click = null;
  }
}
