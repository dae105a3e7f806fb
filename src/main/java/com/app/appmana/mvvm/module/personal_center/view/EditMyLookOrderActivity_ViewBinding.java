/*
 * Connects EditMyLookOrderActivity to its layout by looking up the cancel icon, text field,
 * counter, save text and switch into the activity's fields. unbind nulls all five. The activity
 * attaches its own listeners in init, so nothing here needs detaching.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

import vn.luongvo.widget.iosswitchview.SwitchView;

public class EditMyLookOrderActivity_ViewBinding implements Unbinder {
  private EditMyLookOrderActivity target;

  /**
   * Uses the window's decor view as the root, so the layout must be set before binding.
   */
  public EditMyLookOrderActivity_ViewBinding(EditMyLookOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditMyLookOrderActivity_ViewBinding(EditMyLookOrderActivity target, View source) {
    this.target = target;

    target.iv_cancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_text_count = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'tv_text_count'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    // Requires the view with this id to be the SwitchView class; any other type makes the lookup
    // throw IllegalStateException.
    target.act_is_free_open = Utils.findRequiredViewAsType(source, R.id.act_is_free_open, "field 'act_is_free_open'", SwitchView.class);
  }

  @Override
  public void unbind() {
    EditMyLookOrderActivity target = this.target;
    // A second unbind finds the target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cancel = null;
    target.et_content = null;
    target.tv_text_count = null;
    target.tv_save = null;
    target.act_is_free_open = null;
  }
}
