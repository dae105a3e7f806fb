/*
 * Connects the views of MemberActiDetailActivity's layout to its fields and click handler, and
 * disconnects them in unbind. The layout pairs a header (close, title, share), a refreshable web
 * view, a video container, a progress bar and a pay row. The close container, the share container
 * and the pay row each fill a field and also get a listener that forwards to target.onClick. The
 * three views are kept in this class's own fields so that unbind can detach their listeners. The
 * one-argument constructor needs the activity's content view to be set already, because it
 * searches the window's decor view.
 */
package com.app.appmana.mvvm.module.member.webview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.BridgeWebViewRefresh;

public class MemberActiDetailActivity_ViewBinding implements Unbinder {
  private MemberActiDetailActivity target;

  /**
   * Holds the close container for unbind. The next two fields hold the share container and the pay
   * row the same way.
   */
  private View view7f0a0491;

  private View view7f0a0499;

  private View view7f0a06c5;

  public MemberActiDetailActivity_ViewBinding(MemberActiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberActiDetailActivity_ViewBinding(final MemberActiDetailActivity target, View source) {
    this.target = target;

    View view;
    target.header_common_ll = Utils.findRequiredViewAsType(source, R.id.rl_header_common_ll, "field 'header_common_ll'", RelativeLayout.class);
    // A single lookup serves both the field and the listener. castView then checks the type under
    // the field's name, so a type mismatch reports closeRl rather than the method.
    view = Utils.findRequiredView(source, R.id.header_left_img_rl, "field 'closeRl' and method 'onClick'");
    target.closeRl = Utils.castView(view, R.id.header_left_img_rl, "field 'closeRl'", RelativeLayout.class);
    view7f0a0491 = view;
    // Every listener here forwards to the same onClick, so target must switch on the clicked
    // view's id. Debouncing drops a second tap that lands before clicks are re-enabled.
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
    // The web view and the refresh layout are bound as separate fields. Any link between them is
    // left to target.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BridgeWebViewRefresh.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreash, "field 'mRefresh'", SwipeRefreshLayout.class);
    target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.flVideoContainer, "field 'flVideoContainer'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The pay row follows the same field-plus-listener pattern as the two header containers. It is
    // the only clickable view outside the header.
    view = Utils.findRequiredView(source, R.id.lltTopay, "field 'lltTopay' and method 'onClick'");
    target.lltTopay = Utils.castView(view, R.id.lltTopay, "field 'lltTopay'", LinearLayout.class);
    view7f0a06c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberActiDetailActivity target = this.target;
    // Calling unbind twice throws. this.target is cleared first so the guard works even if a later
    // line fails.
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
    target.lltTopay = null;
    target.tvPay = null;

    // Listeners are removed before the references are dropped, because each one captures target
    // and would otherwise keep the activity alive through the views.
    view7f0a0491.setOnClickListener(null);
    view7f0a0491 = null;
    view7f0a0499.setOnClickListener(null);
    view7f0a0499 = null;
    view7f0a06c5.setOnClickListener(null);
    view7f0a06c5 = null;
  }
}
