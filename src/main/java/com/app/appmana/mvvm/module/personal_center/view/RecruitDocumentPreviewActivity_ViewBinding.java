/*
 * Binds the preview activity's title, reader container and submit button to their layout views by
 * id and expected type, and clears them again in unbind. The activity's initViews writes to all
 * three, so this binding must be complete before it runs.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class RecruitDocumentPreviewActivity_ViewBinding implements Unbinder {
  private RecruitDocumentPreviewActivity target;

  /**
   * Without an explicit source, the lookup runs against the window's decor view.
   */
  public RecruitDocumentPreviewActivity_ViewBinding(RecruitDocumentPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecruitDocumentPreviewActivity_ViewBinding(RecruitDocumentPreviewActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.mTbsLayout = Utils.findRequiredViewAsType(source, R.id.fl_tbs, "field 'mTbsLayout'", FrameLayout.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    RecruitDocumentPreviewActivity target = this.target;
    // Unbinding twice throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mTbsLayout = null;
    target.mBtnSubmit = null;
  }
}
