/*
 * Binds the views of ChooseAreaActivity's layout to its fields with Butter Knife and clears them
 * again. The one-argument constructor searches the window decor view, and unbind nulls every field
 * and may run only once per binding.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.custom.contact.widget.CustomEditText;

public class ChooseAreaActivity_ViewBinding implements Unbinder {
  private ChooseAreaActivity target;

  /**
   * The decor view is the search root, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread
  public ChooseAreaActivity_ViewBinding(ChooseAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAreaActivity_ViewBinding(ChooseAreaActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view is not of the
    // named class, and the quoted text names the field in that error. mListView is bound from id
    // lView, so a rename on either side must keep the two matched.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", LinearLayout.class);
    target.search_input = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'search_input'", CustomEditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lView, "field 'mListView'", ListView.class);
    target.tv_val = Utils.findRequiredViewAsType(source, R.id.tv_val, "field 'tv_val'", TextView.class);
    target.gn = Utils.findRequiredViewAsType(source, R.id.gn, "field 'gn'", TextView.class);
    target.gj = Utils.findRequiredViewAsType(source, R.id.gj, "field 'gj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAreaActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.search_input = null;
    target.mListView = null;
    target.tv_val = null;
    target.gn = null;
    target.gj = null;
  }
}
