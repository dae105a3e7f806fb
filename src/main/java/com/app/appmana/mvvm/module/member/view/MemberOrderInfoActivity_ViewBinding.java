/*
 * Connects the title view and field list to the activity's fields and sends clicks on the next
 * button to the activity's onClick through a debouncing listener. unbind may be called only once:
 * it clears the views and the click listener, and a second call throws IllegalStateException.
 */
package com.app.appmana.mvvm.module.member.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class MemberOrderInfoActivity_ViewBinding implements Unbinder {
  private MemberOrderInfoActivity target;

  private View viewBtnNext;

  public MemberOrderInfoActivity_ViewBinding(MemberOrderInfoActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MemberOrderInfoActivity_ViewBinding(final MemberOrderInfoActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.rwFieldDetail = Utils.findRequiredViewAsType(source, R.id.rwFieldDetail, "field 'rwFieldDetail'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberOrderInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.rwFieldDetail = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
