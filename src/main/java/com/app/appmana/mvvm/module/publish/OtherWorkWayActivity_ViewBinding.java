/*
 * Fills the cancel area, save button and text field of OtherWorkWayActivity from a root view and
 * nulls them again on unbind. No click listeners are set here, because the activity attaches its
 * own.
 */
package com.app.appmana.mvvm.module.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class OtherWorkWayActivity_ViewBinding implements Unbinder {
  private OtherWorkWayActivity target;

  /**
   * The one-argument form uses the window's decor view as the root, so every id is searched across
   * the whole window.
   */
  public OtherWorkWayActivity_ViewBinding(OtherWorkWayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherWorkWayActivity_ViewBinding(OtherWorkWayActivity target, View source) {
    this.target = target;

    target.act_message_cancel = Utils.findRequiredViewAsType(source, R.id.act_message_cancel, "field 'act_message_cancel'", RelativeLayout.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.et_work_text = Utils.findRequiredViewAsType(source, R.id.et_work_text, "field 'et_work_text'", EditText.class);
  }

  @Override
  public void unbind() {
    OtherWorkWayActivity target = this.target;
    // Throws on a second unbind, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_message_cancel = null;
    target.tv_save = null;
    target.et_work_text = null;
  }
}
