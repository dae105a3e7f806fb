/*
 * ButterKnife binding for BusinessWorkActivity: the constructor assigns the close icon and the two
 * row layouts to the activity's fields by ID, checking their types, and unbind clears them. Click
 * handling is not bound here; the activity sets it in init.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class BusinessWorkActivity_ViewBinding implements Unbinder {
  private BusinessWorkActivity target;

  /**
   * The root for lookups is the window's decor view.
   */
  @UiThread
  public BusinessWorkActivity_ViewBinding(BusinessWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessWorkActivity_ViewBinding(BusinessWorkActivity target, View source) {
    this.target = target;

    target.iv_cancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'iv_cancel'", ImageView.class);
    target.rl_work = Utils.findRequiredViewAsType(source, R.id.rl_buiness_work, "field 'rl_work'", RelativeLayout.class);
    target.rl_server = Utils.findRequiredViewAsType(source, R.id.rl_buiness_server, "field 'rl_server'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessWorkActivity target = this.target;
    // Because target is nulled right after this check, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cancel = null;
    target.rl_work = null;
    target.rl_server = null;
  }
}
