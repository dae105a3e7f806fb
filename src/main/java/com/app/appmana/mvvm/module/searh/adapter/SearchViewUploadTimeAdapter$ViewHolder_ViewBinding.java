/*
 * Wires and unwires the text view of one upload-time list row. The constructor looks up
 * btn_cate_text in the row view and stores it on the holder; unbind clears the holder's field
 * again.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class SearchViewUploadTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchViewUploadTimeAdapter.ViewHolder target;

  public SearchViewUploadTimeAdapter$ViewHolder_ViewBinding(SearchViewUploadTimeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.btn_cate_text = Utils.findRequiredViewAsType(source, R.id.btn_cate_text, "field 'btn_cate_text'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchViewUploadTimeAdapter.ViewHolder target = this.target;
    // Each binding can be unbound only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_cate_text = null;
  }
}
