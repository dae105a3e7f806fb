/*
 * Butter Knife binding for ResumeAddProductionActivity. The constructor looks up each bound view
 * by id in the source view and stores it in the activity's field, and unbind sets those fields
 * back to null. The one-argument constructor uses the window's decor view as the source.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ResumeAddProductionActivity_ViewBinding implements Unbinder {
  private ResumeAddProductionActivity target;

  public ResumeAddProductionActivity_ViewBinding(ResumeAddProductionActivity target) {
    // Delegates to the two-argument constructor, using the whole window as the place to search.
    this(target, target.getWindow().getDecorView());
  }

  public ResumeAddProductionActivity_ViewBinding(ResumeAddProductionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found or the view has the wrong type. The
    // quoted field name goes into that error message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mTitle'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.head_view_line, "field 'mViewLine'");
    target.mLLEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLLEmpty'", LinearLayout.class);
    target.mBtnUpload = Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'mBtnUpload'", Button.class);
    target.mRecyclerVideo = Utils.findRequiredViewAsType(source, R.id.recycler_video, "field 'mRecyclerVideo'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ResumeAddProductionActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvRightText = null;
    target.mViewLine = null;
    target.mLLEmpty = null;
    target.mBtnUpload = null;
    target.mRecyclerVideo = null;
  }
}
