/*
 * Connects a MemberOrderAcDetailActivity to the views of its layout and sends their clicks back to
 * it. The constructor finds each view by resource ID under a root view and stores it in the
 * activity's fields. For nine IDs it also installs a click listener that forwards to the
 * activity's one onClick(View). unbind undoes this by clearing those fields and listeners, and it
 * may run only once per instance. Three clickable views (header_cancel, tvTocopy, tvUseinfo) get a
 * listener but no activity field.
 */
package com.app.appmana.mvvm.module.member.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class MemberOrderAcDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its already-unbound marker.
   */
  private MemberOrderAcDetailActivity target;

  /**
   * Each of these keeps a clickable view so unbind can remove its listener; the activity fields
   * are not enough, because three of these views have no activity field.
   */
  private View tvToCsserviceView;
  private View lltToInvoiceView;
  private View rltErView;
  private View lltToCanelView;
  private View lltToPayView;
  private View lltToSubscribeView;
  private View headCancelView;
  private View tvTocopyView;
  private View tvUseinfoView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be in
   * the window, or every required lookup below throws.
   */
  public MemberOrderAcDetailActivity_ViewBinding(MemberOrderAcDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order and stop at the first missing or wrongly typed view with an
   * IllegalStateException whose message includes that lookup's description string; fields assigned
   * before that point stay set. target is final so the anonymous listeners can capture it.
   */
  public MemberOrderAcDetailActivity_ViewBinding(final MemberOrderAcDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tvOrderCode, "field 'tvOrderCode'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    // A clickable view with a field takes two steps: findRequiredView returns a plain View for the
    // listener, then castView checks its type for the field; the same View is kept in
    // tvToCsserviceView for unbind.
    view = Utils.findRequiredView(source, R.id.tvToCsservice, "field 'tvToCsservice' and method 'onClick'");
    target.tvToCsservice = Utils.castView(view, R.id.tvToCsservice, "field 'tvToCsservice'", TextView.class);
    tvToCsserviceView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a double tap
    // reaches onClick once; all nine listeners pass the clicked view p0 to the same
    // target.onClick, which is how it can tell them apart.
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
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rltEr, "field 'rltEr' and method 'onClick'");
    target.rltEr = Utils.castView(view, R.id.rltEr, "field 'rltEr'", RelativeLayout.class);
    rltErView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvTicketName = Utils.findRequiredViewAsType(source, R.id.tvTicketName, "field 'tvTicketName'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tvPayMoney, "field 'tvPayMoney'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    target.tvPointFirst = Utils.findRequiredViewAsType(source, R.id.tvPointFirst, "field 'tvPointFirst'", TextView.class);
    target.lltPoint = Utils.findRequiredViewAsType(source, R.id.lltPoint, "field 'lltPoint'", LinearLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tvUserPhone, "field 'tvUserPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lltToCanel, "field 'lltToCanel' and method 'onClick'");
    target.lltToCanel = Utils.castView(view, R.id.lltToCanel, "field 'lltToCanel'", LinearLayout.class);
    lltToCanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvbtnToCanel = Utils.findRequiredViewAsType(source, R.id.tvbtnToCanel, "field 'tvbtnToCanel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lltToPay, "field 'lltToPay' and method 'onClick'");
    target.lltToPay = Utils.castView(view, R.id.lltToPay, "field 'lltToPay'", LinearLayout.class);
    lltToPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSumMoney = Utils.findRequiredViewAsType(source, R.id.tvSumMoney, "field 'tvSumMoney'", TextView.class);
    target.tvSumPoint = Utils.findRequiredViewAsType(source, R.id.tvSumPoint, "field 'tvSumPoint'", TextView.class);
    target.lltSumPoint = Utils.findRequiredViewAsType(source, R.id.lltSumPoint, "field 'lltSumPoint'", LinearLayout.class);
    // The class given to each typed lookup must match the view's actual type in the layout and fit
    // the activity field's declared type; a mismatch on either side fails here, at bind time.
    target.lltSumPay = Utils.findRequiredViewAsType(source, R.id.lltSumPay, "field 'lltSumPay'", RelativeLayout.class);
    target.lltPunishmentRules = Utils.findRequiredViewAsType(source, R.id.lltPunishmentRules, "field 'lltPunishmentRules'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lltToSubscribe, "field 'lltToSubscribe' and method 'onClick'");
    target.lltToSubscribe = Utils.castView(view, R.id.lltToSubscribe, "field 'lltToSubscribe'", LinearLayout.class);
    lltToSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // header_cancel, tvTocopy and tvUseinfo are only made clickable: no activity field is
    // assigned, so the description names just the method, and afterwards each view is reachable
    // only through its stored *View field.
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
    view = Utils.findRequiredView(source, R.id.tvUseinfo, "method 'onClick'");
    tvUseinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberOrderAcDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderCode = null;
    target.tvOrderTime = null;
    target.tvToCsservice = null;
    target.lltToInvoice = null;
    target.headTitle = null;
    target.tvPrice = null;
    target.tvSubtitle = null;
    target.tvStatus = null;
    target.rltEr = null;
    target.ivThumb = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvTicketName = null;
    target.tvQuantity = null;
    target.tvPayMoney = null;
    target.tvPoint = null;
    target.tvPointFirst = null;
    target.lltPoint = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.lltToCanel = null;
    target.tvbtnToCanel = null;
    target.lltToPay = null;
    target.tvSumMoney = null;
    target.tvSumPoint = null;
    target.lltSumPoint = null;
    target.lltSumPay = null;
    target.lltPunishmentRules = null;
    target.lltToSubscribe = null;

    // None of the stored views can be null here, because the constructor either assigned all nine
    // or threw before this object existed.
    tvToCsserviceView.setOnClickListener(null);
    tvToCsserviceView = null;
    lltToInvoiceView.setOnClickListener(null);
    lltToInvoiceView = null;
    rltErView.setOnClickListener(null);
    rltErView = null;
    lltToCanelView.setOnClickListener(null);
    lltToCanelView = null;
    lltToPayView.setOnClickListener(null);
    lltToPayView = null;
    lltToSubscribeView.setOnClickListener(null);
    lltToSubscribeView = null;
    headCancelView.setOnClickListener(null);
    headCancelView = null;
    tvTocopyView.setOnClickListener(null);
    tvTocopyView = null;
    tvUseinfoView.setOnClickListener(null);
    tvUseinfoView = null;
  }
}
