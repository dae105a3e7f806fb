/*
 * Binds the plan screen's title text and plan list onto the activity's fields, searching from the
 * window's decor view when no root is given. unbind nulls both fields.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class RecruitSetMenuActivity_ViewBinding implements Unbinder {
  private RecruitSetMenuActivity target;

  public RecruitSetMenuActivity_ViewBinding(RecruitSetMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecruitSetMenuActivity_ViewBinding(RecruitSetMenuActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.mRecyclerMenu = Utils.findRequiredViewAsType(source, R.id.recycler_menu, "field 'mRecyclerMenu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecruitSetMenuActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mRecyclerMenu = null;
  }
}
