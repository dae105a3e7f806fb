/*
 * Binds the fragment's two expandable list views from the inflated layout, failing if either id is
 * missing or has another type, and clears both fields again on unbind.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.CustomExpandableListView;

public class MyCollectLookOrderFragment_ViewBinding implements Unbinder {
  private MyCollectLookOrderFragment target;

  public MyCollectLookOrderFragment_ViewBinding(MyCollectLookOrderFragment target, View source) {
    this.target = target;

    target.expend_create_list = Utils.findRequiredViewAsType(source, R.id.expend_create_list, "field 'expend_create_list'", CustomExpandableListView.class);
    target.expend_collect_list = Utils.findRequiredViewAsType(source, R.id.expend_collect_list, "field 'expend_collect_list'", CustomExpandableListView.class);
  }

  @Override
  public void unbind() {
    MyCollectLookOrderFragment target = this.target;
    // A second unbind call throws, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expend_create_list = null;
    target.expend_collect_list = null;
  }
}
