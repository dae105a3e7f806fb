/*
 * Binds the create screen's five views to the activity's fields by id and nulls them again on
 * unbind. Each lookup fails at once if the view is missing or has another type, so the layout must
 * define every id with the matching class.
 */
package com.app.appmana.mvvm.module.video;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

import vn.luongvo.widget.iosswitchview.SwitchView;

public class VideoCreateLookOrderActivity_ViewBinding implements Unbinder {
  private VideoCreateLookOrderActivity target;

  public VideoCreateLookOrderActivity_ViewBinding(VideoCreateLookOrderActivity target) {
    // Uses the window's decor view as the root, which covers the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public VideoCreateLookOrderActivity_ViewBinding(VideoCreateLookOrderActivity target, View source) {
    this.target = target;

    target.iv_cancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_text_count = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'tv_text_count'", TextView.class);
    // Must be a SwitchView, since the save handler reads its isChecked state.
    target.act_is_free_open = Utils.findRequiredViewAsType(source, R.id.act_is_free_open, "field 'act_is_free_open'", SwitchView.class);
  }

  @Override
  public void unbind() {
    VideoCreateLookOrderActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cancel = null;
    target.tv_save = null;
    target.et_content = null;
    target.tv_text_count = null;
    target.act_is_free_open = null;
  }
}
