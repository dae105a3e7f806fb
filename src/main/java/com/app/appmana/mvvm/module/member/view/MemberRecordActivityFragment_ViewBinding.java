/*
 * Binds MemberRecordActivityFragment's list, refresh layout and lltMore fields to the views with
 * matching ids under the given root, and sets those fields back to null in unbind.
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

public class MemberRecordActivityFragment_ViewBinding implements Unbinder {
  private MemberRecordActivityFragment target;

  @UiThread
  public MemberRecordActivityFragment_ViewBinding(MemberRecordActivityFragment target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws instead of leaving
    // the field null.
    target.rwRecord = Utils.findRequiredViewAsType(source, R.id.rwRecord, "field 'rwRecord'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
    target.lltMore = Utils.findRequiredViewAsType(source, R.id.lltMore, "field 'lltMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberRecordActivityFragment target = this.target;
    // target is cleared first, so a second unbind call fails with IllegalStateException instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rwRecord = null;
    target.mRefresh = null;
    target.lltMore = null;
  }
}
