/*
 * Binds MemberPayActivity's header, refreshable web view, video container and progress bar to its
 * fields, and unbinds them. It has the same header layout as the activity-detail screen but no pay
 * row. Only the close container and the share container get click listeners, and both forward to
 * target.onClick. unbind clears all ten fields and detaches those two listeners, and it can run
 * only once.
 */
package com.app.appmana.mvvm.module.member.webview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.BridgeWebViewRefresh;

public class MemberPayActivity_ViewBinding implements Unbinder {
  private MemberPayActivity target;

  /**
   * Holds the close container and, in the next field, the share container, so unbind can remove
   * their listeners.
   */
  private View view7f0a0491;

  private View view7f0a0499;

  public MemberPayActivity_ViewBinding(MemberPayActivity target) {
    // The decor view is available only after the content view is set, so this constructor must not
    // run earlier in the activity's lifecycle.
    this(target, target.getWindow().getDecorView());
  }

  public MemberPayActivity_ViewBinding(final MemberPayActivity target, View source) {
    this.target = target;

    View view;
    target.header_common_ll = Utils.findRequiredViewAsType(source, R.id.rl_header_common_ll, "field 'header_common_ll'", RelativeLayout.class);
    // The view found here is both cast into closeRl and given the listener. A wrong type fails at
    // castView with the field named in the message.
    view = Utils.findRequiredView(source, R.id.header_left_img_rl, "field 'closeRl' and method 'onClick'");
    target.closeRl = Utils.castView(view, R.id.header_left_img_rl, "field 'closeRl'", RelativeLayout.class);
    view7f0a0491 = view;
    // Close and share share one onClick, so target has to tell them apart by the clicked view.
    // Debouncing ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.close = Utils.findRequiredViewAsType(source, R.id.header_left_img, "field 'close'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_right_img_rl, "field 'shareRL' and method 'onClick'");
    target.shareRL = Utils.castView(view, R.id.header_right_img_rl, "field 'shareRL'", RelativeLayout.class);
    view7f0a0499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.share = Utils.findRequiredViewAsType(source, R.id.header_right_img, "field 'share'", ImageView.class);
    // A missing webView, swipeRefreash, flVideoContainer or progressBar id makes the constructor
    // throw. The layout must therefore contain all of them.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BridgeWebViewRefresh.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreash, "field 'mRefresh'", SwipeRefreshLayout.class);
    target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.flVideoContainer, "field 'flVideoContainer'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MemberPayActivity target = this.target;
    // A second unbind fails fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header_common_ll = null;
    target.closeRl = null;
    target.close = null;
    target.title = null;
    target.shareRL = null;
    target.share = null;
    target.webView = null;
    target.mRefresh = null;
    target.flVideoContainer = null;
    target.progressBar = null;

    // Detaching the listeners breaks their captured reference to target.
    view7f0a0491.setOnClickListener(null);
    view7f0a0491 = null;
    view7f0a0499.setOnClickListener(null);
    view7f0a0499 = null;
  }
}
