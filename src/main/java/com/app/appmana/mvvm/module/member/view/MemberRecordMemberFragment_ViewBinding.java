/*
 * Binds MemberRecordMemberFragment's list, refresh layout and lltMore fields to the views with
 * those ids under the given root, and sets the fields back to null in unbind.
 */
package com.app.appmana.mvvm.module.member.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class MemberRecordMemberFragment_ViewBinding implements Unbinder {
  private MemberRecordMemberFragment target;

  @UiThread
  public MemberRecordMemberFragment_ViewBinding(MemberRecordMemberFragment target, View source) {
    this.target = target;

    // The lookups are required: a missing id or a view of the wrong type throws instead of leaving
    // the field null.
    target.rwRecord = Utils.findRequiredViewAsType(source, R.id.rwRecord, "field 'rwRecord'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
    target.lltMore = Utils.findRequiredViewAsType(source, R.id.lltMore, "field 'lltMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberRecordMemberFragment target = this.target;
    // The target is dropped before the fields are cleared, so calling unbind twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rwRecord = null;
    target.mRefresh = null;
    target.lltMore = null;
  }
}
