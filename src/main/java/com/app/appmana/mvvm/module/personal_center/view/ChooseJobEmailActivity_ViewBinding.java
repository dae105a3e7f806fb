/*
 * Binds ChooseJobEmailActivity's title, divider, scroll view, email list and add button to its
 * fields with Butter Knife. The one-argument constructor searches the window decor view, and
 * unbind nulls every field and may run only once.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class ChooseJobEmailActivity_ViewBinding implements Unbinder {
  private ChooseJobEmailActivity target;

  @UiThread
  public ChooseJobEmailActivity_ViewBinding(ChooseJobEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseJobEmailActivity_ViewBinding(ChooseJobEmailActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view is not of the
    // named class.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // The divider is bound as a plain View because the activity only sets its visibility.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mRecyclerEmail = Utils.findRequiredViewAsType(source, R.id.recycler_email, "field 'mRecyclerEmail'", RecyclerView.class);
    target.mBtnAddEmail = Utils.findRequiredViewAsType(source, R.id.btn_add_email, "field 'mBtnAddEmail'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseJobEmailActivity target = this.target;
    // The first unbind nulls target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mViewLine = null;
    target.mScrollView = null;
    target.mRecyclerEmail = null;
    target.mBtnAddEmail = null;
  }
}
