/*
 * Wires HomeBangOrderFragment's thirteen @BindView fields to views in an inflated layout, and
 * clears them again in unbind. The constructor finds each view by id and casts it to the field's
 * type. unbind nulls every field and can run only once per binding.
 */
package com.app.appmana.douyin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class HomeBangOrderFragment_ViewBinding implements Unbinder {
  private HomeBangOrderFragment target;

  /**
   * Each lookup searches source by resource id; the string argument names the field in the error
   * raised when the view is missing or has another type.
   */
  public HomeBangOrderFragment_ViewBinding(HomeBangOrderFragment target, View source) {
    this.target = target;

    target.ll_bang = Utils.findRequiredViewAsType(source, R.id.ll_bang, "field 'll_bang'", LinearLayout.class);
    target.ll_week = Utils.findRequiredViewAsType(source, R.id.ll_week, "field 'll_week'", LinearLayout.class);
    target.iv_left_1 = Utils.findRequiredViewAsType(source, R.id.iv_left_1, "field 'iv_left_1'", ImageView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.iv_right_1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'iv_right_1'", ImageView.class);
    target.ll_month = Utils.findRequiredViewAsType(source, R.id.ll_month, "field 'll_month'", LinearLayout.class);
    target.iv_left_2 = Utils.findRequiredViewAsType(source, R.id.iv_left_2, "field 'iv_left_2'", ImageView.class);
    target.tv_text_month_2 = Utils.findRequiredViewAsType(source, R.id.tv_text_month_2, "field 'tv_text_month_2'", TextView.class);
    target.iv_right_2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'iv_right_2'", ImageView.class);
    target.ll_total = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'll_total'", LinearLayout.class);
    target.iv_left_3 = Utils.findRequiredViewAsType(source, R.id.iv_left_3, "field 'iv_left_3'", ImageView.class);
    target.tv_text_3 = Utils.findRequiredViewAsType(source, R.id.tv_text_3, "field 'tv_text_3'", TextView.class);
    target.iv_right_3 = Utils.findRequiredViewAsType(source, R.id.iv_right_3, "field 'iv_right_3'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeBangOrderFragment target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // fragment.
    this.target = null;

    target.ll_bang = null;
    target.ll_week = null;
    target.iv_left_1 = null;
    target.tv_text = null;
    target.iv_right_1 = null;
    target.ll_month = null;
    target.iv_left_2 = null;
    target.tv_text_month_2 = null;
    target.iv_right_2 = null;
    target.ll_total = null;
    target.iv_left_3 = null;
    target.tv_text_3 = null;
    target.iv_right_3 = null;
  }
}
