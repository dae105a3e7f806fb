/*
 * Binds the header, refreshable bridge web view, pull-to-refresh layout, video container and
 * progress bar of the general web page screen to fields of CommonWebViewActivity. Clicks on the
 * header's left and right areas go through debounced listeners to the activity's onClick. The
 * constructor throws through Butter Knife's required-view helpers when an id is missing, keeps the
 * two clickable views, and unbind clears fields and listeners, allowing one call only.
 */
package com.app.appmana.mvvm.module.webview;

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

public class CommonWebViewActivity_ViewBinding implements Unbinder {
  private CommonWebViewActivity target;

  /**
   * Kept apart from the target's fields so the listeners can still be removed after unbind nulls
   * those fields.
   */
  private View closeRlView;
  private View shareRlView;

  public CommonWebViewActivity_ViewBinding(CommonWebViewActivity target) {
    // The decor view is the lookup root, so this needs the activity's content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each description string names the field, and where wired the method, in the error thrown for a
   * missing id.
   */
  public CommonWebViewActivity_ViewBinding(final CommonWebViewActivity target,
      View source) {
    this.target = target;

    View view;
    target.header_common_ll = Utils.findRequiredViewAsType(source, R.id.rl_header_common_ll, "field 'header_common_ll'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.header_left_img_rl, "field 'closeRl' and method 'onClick'");
    target.closeRl = Utils.castView(view, R.id.header_left_img_rl, "field 'closeRl'", RelativeLayout.class);
    closeRlView = view;
    // The debouncing listener lets a click through only if no other click is being handled, so
    // rapid taps on the close area reach onClick once.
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
    shareRlView = view;
    // Both header areas share onClick, so the activity must switch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.share = Utils.findRequiredViewAsType(source, R.id.header_right_img, "field 'share'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BridgeWebViewRefresh.class);
    // mRefresh is the pull-to-refresh container around the web view, bound like the rest and
    // cleared again in unbind.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreash, "field 'mRefresh'", SwipeRefreshLayout.class);
    target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.flVideoContainer, "field 'flVideoContainer'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CommonWebViewActivity target = this.target;
    // The first unbind nulls target, so calling it again throws instead of clearing twice.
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

    // Detaching the listeners frees the anonymous classes holding target, so the views keep no
    // path back to the activity.
    closeRlView.setOnClickListener(null);
    closeRlView = null;
    shareRlView.setOnClickListener(null);
    shareRlView = null;
  }
}
