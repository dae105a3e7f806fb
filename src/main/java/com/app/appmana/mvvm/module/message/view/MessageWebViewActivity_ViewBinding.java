/*
 * Butter Knife binding for MessageWebViewActivity. The constructor finds the header title, the
 * bridge WebView and the header cancel button under the given root, assigns the first two to the
 * activity's fields, and routes debounced clicks on cancel to MessageWebViewActivity.onClick.
 * unbind nulls those fields and removes the listener, and it may be called only once.
 */
package com.app.appmana.mvvm.module.message.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class MessageWebViewActivity_ViewBinding implements Unbinder {
  private MessageWebViewActivity target;

  /**
   * Kept so unbind can remove the click listener from the header cancel button.
   */
  private View view2131362957;

  @UiThread
  public MessageWebViewActivity_ViewBinding(MessageWebViewActivity target) {
    // Uses the window's decor view as the root to search when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageWebViewActivity_ViewBinding(final MessageWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'tv_title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.act_message_webview, "field 'webView'", BridgeWebView.class);
    view = Utils.findRequiredView(source, R.id.header_cancel, "method 'onClick'");
    view2131362957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageWebViewActivity target = this.target;
    // Setting target to null on the first call makes a second unbind fail here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.webView = null;

    view2131362957.setOnClickListener(null);
    view2131362957 = null;
  }
}
