/*
 * Connects MemberOrderDetailActivity to its layout. The constructor finds the eleven annotated
 * views under a root view, assigns them to the activity's fields, and makes four of them forward
 * clicks to onClick(View). unbind clears those fields and the four listeners, and it throws if
 * called a second time.
 */
package com.app.appmana.mvvm.module.member.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class MemberOrderDetailActivity_ViewBinding implements Unbinder {
  private MemberOrderDetailActivity target;

  /**
   * Kept so unbind can remove listeners, including those on header_cancel and tvTocopy, which have
   * no activity field.
   */
  private View tvToCsserviceView;
  private View lltToInvoiceView;
  private View headCancelView;
  private View tvTocopyView;

  /**
   * Searches from the window's decor view, so the activity's content must be set first.
   */
  public MemberOrderDetailActivity_ViewBinding(MemberOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberOrderDetailActivity_ViewBinding(final MemberOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException quoting its description if the ID is
    // missing or the view's type differs, and binding stops at that view.
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tvOrderCode, "field 'tvOrderCode'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvToCsservice, "field 'tvToCsservice' and method 'onClick'");
    target.tvToCsservice = Utils.castView(view, R.id.tvToCsservice, "field 'tvToCsservice'", TextView.class);
    tvToCsserviceView = view;
    // A rapid second tap is dropped by the debouncing listener, and the clicked view is passed on
    // so onClick can switch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltToInvoice, "field 'lltToInvoice' and method 'onClick'");
    target.lltToInvoice = Utils.castView(view, R.id.lltToInvoice, "field 'lltToInvoice'", LinearLayout.class);
    lltToInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headTitle'", TextView.class);
    target.card2Title = Utils.findRequiredViewAsType(source, R.id.card2Title, "field 'card2Title'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tvPayMoney, "field 'tvPayMoney'", TextView.class);
    target.lltIcon = Utils.findRequiredViewAsType(source, R.id.lltIcon, "field 'lltIcon'", LinearLayout.class);
    // header_cancel and tvTocopy are wired only for clicks; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.header_cancel, "method 'onClick'");
    headCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTocopy, "method 'onClick'");
    tvTocopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberOrderDetailActivity target = this.target;
    // A null target means unbind already ran; clearing it before the fields makes a second call
    // fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderCode = null;
    target.tvOrderTime = null;
    target.tvToCsservice = null;
    target.lltToInvoice = null;
    target.headTitle = null;
    target.card2Title = null;
    target.tvPrice = null;
    target.tvSubtitle = null;
    target.tvStatus = null;
    target.tvPayMoney = null;
    target.lltIcon = null;

    // All four stored views are set whenever construction finished, so these calls need no null
    // checks.
    tvToCsserviceView.setOnClickListener(null);
    tvToCsserviceView = null;
    lltToInvoiceView.setOnClickListener(null);
    lltToInvoiceView = null;
    headCancelView.setOnClickListener(null);
    headCancelView = null;
    tvTocopyView.setOnClickListener(null);
    tvTocopyView = null;
  }
}
