/*
 * Connects the activity's five @BindView fields to views in its layout, and sets them back to null
 * on unbind. Every lookup is required, so a missing id or a wrong view type throws while binding.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class EditExpectJobActivity_ViewBinding implements Unbinder {
  private EditExpectJobActivity target;

  /**
   * Uses the window's decor view as the root, so all views in the activity's content can be found.
   */
  public EditExpectJobActivity_ViewBinding(EditExpectJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditExpectJobActivity_ViewBinding(EditExpectJobActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mTitle'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    // findRequiredView returns a plain View with no type check, which matches the View type of
    // mViewLine.
    target.mViewLine = Utils.findRequiredView(source, R.id.head_view_line, "field 'mViewLine'");
    target.mEtJob = Utils.findRequiredViewAsType(source, R.id.et_job, "field 'mEtJob'", EditText.class);
    target.mRecyclerJob = Utils.findRequiredViewAsType(source, R.id.recycler_job, "field 'mRecyclerJob'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EditExpectJobActivity target = this.target;
    // Guards against unbinding twice: the first call clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvRightText = null;
    target.mViewLine = null;
    target.mEtJob = null;
    target.mRecyclerJob = null;
  }
}
