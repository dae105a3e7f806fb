/*
 * ButterKnife binding for AddJobAddressActivity: the constructor fills the six @BindView fields
 * from the layout, and unbind nulls them again. No listeners are set here, since the activity
 * attaches its own in initViews. unbind may be called once; a second call throws
 * IllegalStateException.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class AddJobAddressActivity_ViewBinding implements Unbinder {
  private AddJobAddressActivity target;

  /**
   * Looks up views from the activity window's decor view.
   */
  @UiThread
  public AddJobAddressActivity_ViewBinding(AddJobAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddJobAddressActivity_ViewBinding(AddJobAddressActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException with the quoted field description if an ID is missing or the
    // view is not of the given class.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mLinerChooseCity = Utils.findRequiredViewAsType(source, R.id.ll_choose_city, "field 'mLinerChooseCity'", LinearLayout.class);
    target.mTvChooseCity = Utils.findRequiredViewAsType(source, R.id.tv_choose_city, "field 'mTvChooseCity'", TextView.class);
    target.mEtDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'mEtDetailAddress'", EditText.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddJobAddressActivity target = this.target;
    // target is nulled before the fields are cleared, so this check rejects repeat calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mViewLine = null;
    target.mLinerChooseCity = null;
    target.mTvChooseCity = null;
    target.mEtDetailAddress = null;
    target.btn_submit = null;
  }
}
