/*
 * Binds MemberTicketActivity's view fields and its click(View) handler to the layout, and releases
 * both in unbind. Plain views are found and cast in one step. The five clickable views, ivMovBtn,
 * ivAddBtn, lltNext, header_right_lin and header_cancel, each get a listener that forwards to
 * click and are also kept here so that unbind can remove those listeners. Any required id that the
 * layout lacks makes construction fail.
 */
package com.app.appmana.mvvm.module.member.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MemberTicketActivity_ViewBinding implements Unbinder {
  private MemberTicketActivity target;

  /**
   * Views kept only so that unbind can remove their listeners; header_cancel is the one with no
   * matching activity field.
   */
  private View ivMovBtnView;
  private View ivAddBtnView;
  private View lltNextView;
  private View headRightLinView;
  private View headCancelView;

  public MemberTicketActivity_ViewBinding(MemberTicketActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MemberTicketActivity_ViewBinding(final MemberTicketActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at construction if the id is absent or the view is not of the
    // given class, for example if rwDetail is not an XRecyclerView.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headTitle'", TextView.class);
    target.rwDetail = Utils.findRequiredViewAsType(source, R.id.rwDetail, "field 'rwDetail'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivMovBtn, "field 'ivMovBtn' and method 'click'");
    target.ivMovBtn = Utils.castView(view, R.id.ivMovBtn, "field 'ivMovBtn'", ImageView.class);
    ivMovBtnView = view;
    // Every listener calls the same click method, and click tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Taps that come while an earlier one is still being dispatched are dropped, so a double
        // tap on ivMovBtn or ivAddBtn counts once.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddBtn, "field 'ivAddBtn' and method 'click'");
    target.ivAddBtn = Utils.castView(view, R.id.ivAddBtn, "field 'ivAddBtn'", ImageView.class);
    ivAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", EditText.class);
    target.lltSumPrice = Utils.findRequiredViewAsType(source, R.id.lltSumPrice, "field 'lltSumPrice'", LinearLayout.class);
    target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.tvSumPrice, "field 'tvSumPrice'", TextView.class);
    target.tvSumPoint = Utils.findRequiredViewAsType(source, R.id.tvSumPoint, "field 'tvSumPoint'", TextView.class);
    target.tvPointFirst = Utils.findRequiredViewAsType(source, R.id.tvPointFirst, "field 'tvPointFirst'", TextView.class);
    target.lltSumPoint = Utils.findRequiredViewAsType(source, R.id.lltSumPoint, "field 'lltSumPoint'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lltNext, "field 'lltNext' and method 'click'");
    target.lltNext = Utils.castView(view, R.id.lltNext, "field 'lltNext'", LinearLayout.class);
    lltNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_right_lin, "field 'headRightLin' and method 'click'");
    target.headRightLin = Utils.castView(view, R.id.header_right_lin, "field 'headRightLin'", LinearLayout.class);
    headRightLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Only the handler is bound for this id, so the description names just the method and no
    // activity field is assigned.
    view = Utils.findRequiredView(source, R.id.header_cancel, "method 'click'");
    headCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberTicketActivity target = this.target;
    // Fails on a second call so that already released views are never touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so the activity keeps no references to views
    // after unbinding.
    target.headTitle = null;
    target.rwDetail = null;
    target.ivMovBtn = null;
    target.ivAddBtn = null;
    target.tvQuantity = null;
    target.lltSumPrice = null;
    target.tvSumPrice = null;
    target.tvSumPoint = null;
    target.tvPointFirst = null;
    target.lltSumPoint = null;
    target.lltNext = null;
    target.headRightLin = null;

    ivMovBtnView.setOnClickListener(null);
    ivMovBtnView = null;
    ivAddBtnView.setOnClickListener(null);
    ivAddBtnView = null;
    lltNextView.setOnClickListener(null);
    lltNextView = null;
    headRightLinView.setOnClickListener(null);
    headRightLinView = null;
    // header_cancel's listener is removed here even though it had no activity field to clear.
    headCancelView.setOnClickListener(null);
    headCancelView = null;
  }
}
