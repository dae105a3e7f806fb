/*
 * Connects CommonWebLookOrderViewActivity's fields to its layout: the header container, close and
 * share controls, title, web view, video container and progress bar. The header's left and right
 * containers are each stored as a field and also made clickable, both sending clicks to the same
 * target onClick, which tells them apart by view id. The constructor fails at once if any required
 * view is missing or of the wrong type. unbind may run only once; it nulls every field and removes
 * both click listeners.
 */
package com.app.appmana.mvvm.module.user.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.mvp.widget.ScrollBridgeWebView;

public class CommonWebLookOrderViewActivity_ViewBinding implements Unbinder {
  private CommonWebLookOrderViewActivity target;

  /**
   * Held apart from the closeRl field so unbind can still reach the view to remove its listener
   * after the field is nulled.
   */
  private View closeRlView;

  /**
   * Held for the same reason as closeRlView, for the share container.
   */
  private View shareRlView;

  @UiThread
  public CommonWebLookOrderViewActivity_ViewBinding(CommonWebLookOrderViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonWebLookOrderViewActivity_ViewBinding(final CommonWebLookOrderViewActivity target,
      View source) {
    this.target = target;

    View view;
    target.header_common_ll = Utils.findRequiredViewAsType(source, R.id.rl_header_common_ll, "field 'header_common_ll'", RelativeLayout.class);
    // The view is fetched once untyped so it can serve both as a typed field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.header_left_img_rl, "field 'closeRl' and method 'onClick'");
    // castView checks that the fetched view really is a RelativeLayout before storing it.
    target.closeRl = Utils.castView(view, R.id.header_left_img_rl, "field 'closeRl'", RelativeLayout.class);
    closeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Close and share clicks both end up in the same onClick.
        target.onClick(p0);
      }
    });
    target.close = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'close'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'title'", TextView.class);
    // Same pattern as the close container: the right header view is both a field and a click
    // source.
    view = Utils.findRequiredView(source, R.id.header_right_img_rl, "field 'shareRL' and method 'onClick'");
    target.shareRL = Utils.castView(view, R.id.header_right_img_rl, "field 'shareRL'", RelativeLayout.class);
    shareRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.share = Utils.findRequiredViewAsType(source, R.id.header_right_img, "field 'share'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ScrollBridgeWebView.class);
    target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.flVideoContainer, "field 'flVideoContainer'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWebLookOrderViewActivity target = this.target;
    // A second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header_common_ll = null;
    target.closeRl = null;
    target.close = null;
    target.title = null;
    target.shareRL = null;
    target.share = null;
    target.webView = null;
    target.flVideoContainer = null;
    target.progressBar = null;

    // Both listeners are removed so neither header view keeps a reference to the activity.
    closeRlView.setOnClickListener(null);
    closeRlView = null;
    shareRlView.setOnClickListener(null);
    shareRlView = null;
  }
}
