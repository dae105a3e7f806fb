/*
 * Looks up the five required views of DeliveryResumeDataActivity into its fields against the given
 * root view, and unbind nulls them again. No listeners are attached here; the activity sets its
 * own in initViews.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class DeliveryResumeDataActivity_ViewBinding implements Unbinder {
  private DeliveryResumeDataActivity target;

  public DeliveryResumeDataActivity_ViewBinding(DeliveryResumeDataActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryResumeDataActivity_ViewBinding(DeliveryResumeDataActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_upload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tv_upload'", TextView.class);
    target.et_link = Utils.findRequiredViewAsType(source, R.id.et_link, "field 'et_link'", EditText.class);
    target.mBtnDelivery = Utils.findRequiredViewAsType(source, R.id.btn_delivery, "field 'mBtnDelivery'", Button.class);
  }

  @Override
  public void unbind() {
    DeliveryResumeDataActivity target = this.target;
    // Throws on a second call because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_name = null;
    target.tv_upload = null;
    target.et_link = null;
    target.mBtnDelivery = null;
  }
}
