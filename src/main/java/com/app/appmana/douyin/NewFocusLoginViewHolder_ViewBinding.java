/*
 * Sets the holder's button from the row view when constructed, and clears it again on unbind.
 */
package com.app.appmana.douyin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.custom.layout.LanguageButton;

/**
 * Binds the login prompt row's button; ButterKnife.bind in MultiRecyclerViewHolder finds it by name.
 */
public class NewFocusLoginViewHolder_ViewBinding implements Unbinder {
  private NewFocusLoginViewHolder target;

  public NewFocusLoginViewHolder_ViewBinding(NewFocusLoginViewHolder target, View source) {
    this.target = target;

    // Throws if no view has this id or if the view is not a LanguageButton; the message names the
    // field.
    target.btn = Utils.findRequiredViewAsType(source, R.id.fa_hm_focus_no_login_follow, "field 'btn'", LanguageButton.class);
  }

  @Override
  public void unbind() {
    NewFocusLoginViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the target is dropped first, a second unbind fails at the check above.
    this.target = null;

    target.btn = null;
  }
}
