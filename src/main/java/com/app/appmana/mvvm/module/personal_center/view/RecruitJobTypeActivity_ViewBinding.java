/*
 * Fills nine view fields of RecruitJobTypeActivity by looking up each id in the source view and
 * casting the result to the field's type, then sets all of them back to null in unbind. Three of
 * the fields are TagFlowLayouts, and two are LinearLayout containers, mLLTwoChild and
 * mLLThreeChild. No click listeners are attached here, so unbind has only fields to clear.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.ui.widget.flowlayout.TagFlowLayout;

public class RecruitJobTypeActivity_ViewBinding implements Unbinder {
  private RecruitJobTypeActivity target;

  /**
   * With no source given, the window's decor view is searched, so the layout must already be set.
   */
  public RecruitJobTypeActivity_ViewBinding(RecruitJobTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecruitJobTypeActivity_ViewBinding(RecruitJobTypeActivity target, View source) {
    this.target = target;

    // If an id is missing from the layout or its view has a different type, the lookup throws an
    // error that names the field. The text passed as the third argument is what appears in that
    // error.
    target.mIVClose = Utils.findRequiredViewAsType(source, R.id.frag_upload_channel_close, "field 'mIVClose'", ImageView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.frag_upload_channel_save, "field 'mTvSave'", TextView.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.frag_upload_channel_notice, "field 'notice'", TextView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.frag_upload_channel_tag, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.mLLTwoChild = Utils.findRequiredViewAsType(source, R.id.ll_two_child, "field 'mLLTwoChild'", LinearLayout.class);
    target.tagChildFlowLayout = Utils.findRequiredViewAsType(source, R.id.frag_upload_child_tag, "field 'tagChildFlowLayout'", TagFlowLayout.class);
    target.mLLThreeChild = Utils.findRequiredViewAsType(source, R.id.ll_three_child, "field 'mLLThreeChild'", LinearLayout.class);
    target.mFlThreeTag = Utils.findRequiredViewAsType(source, R.id.flowlayout_tag, "field 'mFlThreeTag'", TagFlowLayout.class);
    target.tv_choose_count = Utils.findRequiredViewAsType(source, R.id.tv_choose_count, "field 'tv_choose_count'", TextView.class);
  }

  @Override
  public void unbind() {
    RecruitJobTypeActivity target = this.target;
    // A repeated unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIVClose = null;
    target.mTvSave = null;
    target.notice = null;
    target.tagFlowLayout = null;
    target.mLLTwoChild = null;
    target.tagChildFlowLayout = null;
    target.mLLThreeChild = null;
    target.mFlThreeTag = null;
    target.tv_choose_count = null;
  }
}
