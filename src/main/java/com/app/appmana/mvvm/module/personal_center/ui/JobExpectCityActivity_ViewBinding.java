/*
 * Connects JobExpectCityActivity's title, divider, search box and city RecyclerView to its fields
 * by id, and releases them in unbind. The typed lookups check the view class, so recycler_city
 * must be a RecyclerView or binding fails with an error naming mRecyclerCity.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class JobExpectCityActivity_ViewBinding implements Unbinder {
  private JobExpectCityActivity target;

  public JobExpectCityActivity_ViewBinding(JobExpectCityActivity target) {
    // Binding against the decor view means the ids are looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public JobExpectCityActivity_ViewBinding(JobExpectCityActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.act_search, "field 'etSearch'", EditText.class);
    target.mRecyclerCity = Utils.findRequiredViewAsType(source, R.id.recycler_city, "field 'mRecyclerCity'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JobExpectCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulls target before clearing the fields, so a repeat call hits the check above.
    this.target = null;

    target.title = null;
    target.view_line = null;
    target.etSearch = null;
    target.mRecyclerCity = null;
  }
}
