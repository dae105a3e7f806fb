/*
 * Binds the views of ModifySignatureActivity's layout to its fields and routes clicks on the close
 * and save header containers to its onClick, and unbind later reverses both. The constructor looks
 * up every view under one root view and throws if a required id is missing, so it must run after
 * the layout has been set. The two click views are kept here, not only on the target, so unbind
 * can still detach their listeners after the target's fields are cleared.
 */
package com.app.appmana.mvvm.module.publish.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class ModifySignatureActivity_ViewBinding implements Unbinder {
  private ModifySignatureActivity target;

  private View closeRlClickView;

  private View saveRlClickView;

  /**
   * Uses the window's decor view as the search root, so an id anywhere in the activity's window
   * can be found.
   */
  public ModifySignatureActivity_ViewBinding(ModifySignatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifySignatureActivity_ViewBinding(final ModifySignatureActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message thrown when the id is absent or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.header_left_img_rl, "field 'closeRl' and method 'onClick'");
    target.closeRl = Utils.castView(view, R.id.header_left_img_rl, "field 'closeRl'", RelativeLayout.class);
    closeRlClickView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.close = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'close'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_right_text_rl, "field 'saveRl' and method 'onClick'");
    target.saveRl = Utils.castView(view, R.id.header_right_text_rl, "field 'saveRl'", RelativeLayout.class);
    saveRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.save = Utils.findRequiredViewAsType(source, R.id.header_right_text, "field 'save'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.act_signature_edit, "field 'editText'", EditText.class);
    target.titleLimit = Utils.findRequiredViewAsType(source, R.id.act_signature_limit, "field 'titleLimit'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifySignatureActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeRl = null;
    target.close = null;
    target.title = null;
    target.saveRl = null;
    target.save = null;
    target.editText = null;
    target.titleLimit = null;

    closeRlClickView.setOnClickListener(null);
    closeRlClickView = null;
    saveRlClickView.setOnClickListener(null);
    saveRlClickView = null;
  }
}
