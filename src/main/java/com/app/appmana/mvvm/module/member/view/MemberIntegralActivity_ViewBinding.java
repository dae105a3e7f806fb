/*
 * Wires MemberIntegralActivity to its layout: the constructor stores the points text, the record
 * list and the header title in the activity's fields, and makes tvPay, header_cancel and
 * tvIntegralQx call the activity's onClick. Those three clickable views are kept here so unbind
 * can detach their listeners, and unbind may run only once.
 */
package com.app.appmana.mvvm.module.member.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class MemberIntegralActivity_ViewBinding implements Unbinder {
  private MemberIntegralActivity target;

  private View view7f090227;

  private View view7f090197;

  private View view7f090221;

  @UiThread
  public MemberIntegralActivity_ViewBinding(MemberIntegralActivity target) {
    // Searches the whole window through the decor view, so the activity's content view must be set
    // before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberIntegralActivity_ViewBinding(MemberIntegralActivity target, View source) {
    this.target = target;

    View view;
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", TextView.class);
    target.rwDetail = Utils.findRequiredViewAsType(source, R.id.rwDetail, "field 'rwDetail'", RecyclerView.class);
    // tvPay is both a field and a click source, so it is found once and that same view is used for
    // the cast and the listener.
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
    view7f090227 = view;
    // Debouncing drops a repeat tap that comes before the previous click is handled, which keeps a
    // double tap from opening two recharge dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_cancel, "method 'onClick'");
    view7f090197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvIntegralQx, "method 'onClick'");
    view7f090221 = view;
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
    // Clearing target first means a second unbind throws instead of running again. The listeners
    // are removed because each one captures the activity.
    MemberIntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntegral = null;
    target.rwDetail = null;
    target.tvPay = null;
    target.title = null;

    view7f090227.setOnClickListener(null);
    view7f090227 = null;
    view7f090197.setOnClickListener(null);
    view7f090197 = null;
    view7f090221.setOnClickListener(null);
    view7f090221 = null;
  }
}
