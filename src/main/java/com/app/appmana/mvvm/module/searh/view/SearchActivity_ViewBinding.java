/*
 * Binds the search activity's views: it finds the search text field and attaches a debounced click
 * listener on the cancel view that calls the activity's onClick. unbind releases the field and the
 * listener, and can run only once per binding.
 */
package com.app.appmana.mvvm.module.searh.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View view7f0a00cb;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    target.act_search = Utils.findRequiredViewAsType(source, R.id.act_search, "field 'act_search'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.act_search_cancel, "method 'onClick'");
    // The cancel view is kept in a field so unbind can detach its click listener later.
    view7f0a00cb = view;
    // DebouncingOnClickListener filters taps that come in quick succession, so a rapid double tap
    // does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_search = null;

    // Detaches the listener so the view no longer refers back to the activity.
    view7f0a00cb.setOnClickListener(null);
    view7f0a00cb = null;
  }
}
