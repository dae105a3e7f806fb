/*
 * Connects the recycler field of TestChildFragment to its view in the inflated layout, and clears
 * the field on unbind.
 */
package com.app.appmana.mvp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class TestChildFragment_ViewBinding implements Unbinder {
  private TestChildFragment target;

  public TestChildFragment_ViewBinding(TestChildFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the recycler id is missing or the view is not a
    // RecyclerView.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TestChildFragment target = this.target;
    // A second unbind call fails, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
