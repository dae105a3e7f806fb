/*
 * Binds MemberUseInstructionActivity's three view fields and routes taps on header_cancel to its
 * click method; unbind clears the fields and removes that listener. header_cancel is both a field
 * and a click target, so its view is also kept here for unbind.
 */
package com.app.appmana.mvvm.module.member.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class MemberUseInstructionActivity_ViewBinding implements Unbinder {
  private MemberUseInstructionActivity target;

  private View headerCancelView;

  public MemberUseInstructionActivity_ViewBinding(MemberUseInstructionActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MemberUseInstructionActivity_ViewBinding(final MemberUseInstructionActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws here, naming the field.
    target.tvUseinstruction = Utils.findRequiredViewAsType(source, R.id.tvUseinstruction, "field 'tvUseinstruction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_cancel, "field 'headerCancel' and method 'click'");
    target.headerCancel = Utils.castView(view, R.id.header_cancel, "field 'headerCancel'", ImageView.class);
    headerCancelView = view;
    // Taps that come while an earlier tap is still being dispatched are dropped, so finish runs
    // once for a burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberUseInstructionActivity target = this.target;
    // A second unbind throws instead of clearing views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUseinstruction = null;
    target.headerCancel = null;
    target.headerTitle = null;

    headerCancelView.setOnClickListener(null);
    headerCancelView = null;
  }
}
