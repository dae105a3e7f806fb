/*
 * Wires PublishCompleteActivity to its layout: it fills the three header fields and sends clicks
 * on the header back container and the two action buttons to the single onClick, which tells them
 * apart by view id. Lookups start from the given root view and throw if a required id is missing.
 * Each click view is held here so unbind can remove its listener after clearing the target's
 * fields.
 */
package com.app.appmana.mvvm.module.publish.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class PublishCompleteActivity_ViewBinding implements Unbinder {
  private PublishCompleteActivity target;

  private View closeRlClickView;

  private View backClickView;

  private View lookClickView;

  public PublishCompleteActivity_ViewBinding(PublishCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishCompleteActivity_ViewBinding(final PublishCompleteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.header_left_img_rl, "field 'closeRL' and method 'onClick'");
    target.closeRL = Utils.castView(view, R.id.header_left_img_rl, "field 'closeRL'", RelativeLayout.class);
    closeRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.close = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'close'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'title'", TextView.class);
    // The back and look buttons have no target field, so the view reference kept here is the only
    // way unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.act_publish_back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_publish_look, "method 'onClick'");
    lookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PublishCompleteActivity target = this.target;
    // Clearing target first makes any second unbind call fail rather than repeat the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeRL = null;
    target.close = null;
    target.title = null;

    // Removing the listeners stops a late click from calling onClick on a target whose view fields
    // are now null.
    closeRlClickView.setOnClickListener(null);
    closeRlClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    lookClickView.setOnClickListener(null);
    lookClickView = null;
  }
}
