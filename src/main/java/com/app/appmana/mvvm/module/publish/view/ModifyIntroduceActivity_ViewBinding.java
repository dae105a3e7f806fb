/*
 * Wires ModifyIntroduceActivity's annotated fields to views and routes the clicks of its two
 * header containers to onClick, following ButterKnife's binding pattern. Each field is looked up
 * by id in the source view and cast to its declared type, and the lookup throws if a required view
 * is missing or has the wrong type. unbind reverses this by nulling every field and detaching both
 * click listeners, and it may run only once.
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

public class ModifyIntroduceActivity_ViewBinding implements Unbinder {
  private ModifyIntroduceActivity target;

  private View closeRlClickView;

  private View saveRlClickView;

  /**
   * Binding against the window's decor view searches the activity's whole layout.
   */
  public ModifyIntroduceActivity_ViewBinding(ModifyIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyIntroduceActivity_ViewBinding(final ModifyIntroduceActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used only in the error raised when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.header_left_img_rl, "field 'closeRl' and method 'onClick'");
    target.closeRl = Utils.castView(view, R.id.header_left_img_rl, "field 'closeRl'", RelativeLayout.class);
    // The clickable view is kept so that unbind can remove its listener.
    closeRlClickView = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous one is still being
    // dispatched, so a rapid double tap becomes one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.close = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'close'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_right_text_rl, "field 'saveRl' and method 'onClick'");
    target.saveRl = Utils.castView(view, R.id.header_right_text_rl, "field 'saveRl'", RelativeLayout.class);
    saveRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.save = Utils.findRequiredViewAsType(source, R.id.header_right_text, "field 'save'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.act_introduce_edit, "field 'editText'", EditText.class);
    target.titleLimit = Utils.findRequiredViewAsType(source, R.id.act_introduce_limit, "field 'titleLimit'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyIntroduceActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeRl = null;
    target.close = null;
    target.title = null;
    target.saveRl = null;
    target.save = null;
    target.editText = null;
    target.titleLimit = null;

    // Detaching the listeners drops their references to the activity held through target.
    closeRlClickView.setOnClickListener(null);
    closeRlClickView = null;
    saveRlClickView.setOnClickListener(null);
    saveRlClickView = null;
  }
}
