/*
 * Binds EditInfoWeChatActivity's title, right-side text, divider line and WeChat edit box to its
 * fields by id, and nulls them again in unbind. Every lookup is required, so a layout missing any
 * of these ids fails at bind time with an error that names the field.
 */
package com.app.appmana.mvvm.module.personal_center.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class EditInfoWeChatActivity_ViewBinding implements Unbinder {
  private EditInfoWeChatActivity target;

  public EditInfoWeChatActivity_ViewBinding(EditInfoWeChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditInfoWeChatActivity_ViewBinding(EditInfoWeChatActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mTitle'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.head_view_line, "field 'mViewLine'");
    // et_wechat must be an EditText, because the activity both prefills it and reads it back.
    target.mEtWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'mEtWechat'", EditText.class);
  }

  @Override
  public void unbind() {
    EditInfoWeChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of quietly doing nothing.
    this.target = null;

    target.mTitle = null;
    target.mTvRightText = null;
    target.mViewLine = null;
    target.mEtWechat = null;
  }
}
