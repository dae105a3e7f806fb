/*
 * Connects EventActivity's annotated fields to the views of its layout and sends header cancel
 * clicks to its onClick. The constructor assigns each field and fails at once if a required view
 * is absent or of another type. unbind clears the target, nulls each field and removes the click
 * listener, and it throws if called a second time.
 */
package com.app.appmana.mvvm.module.user.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class EventActivity_ViewBinding implements Unbinder {
  private EventActivity target;

  /**
   * Kept so unbind can detach the click listener from the cancel view.
   */
  private View headerCancelView;

  @UiThread
  public EventActivity_ViewBinding(EventActivity target) {
    // The activity's decor view is the root under which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventActivity_ViewBinding(final EventActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.act_event_rc, "field 'recyclerView'", XRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.act_event_pr, "field 'progressBar'", ProgressBar.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.act_event_ll, "field 'linearLayout'", LinearLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.act_event_img, "field 'noDataImage'", ImageView.class);
    target.tv_noMore = Utils.findRequiredViewAsType(source, R.id.act_event_no_more, "field 'tv_noMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_cancel, "method 'onClick'");
    headerCancelView = view;
    // Repeated taps in quick succession are dropped by the debouncing listener before onClick is
    // called.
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
    EventActivity target = this.target;
    // target is cleared just below, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.linearLayout = null;
    target.noDataImage = null;
    target.tv_noMore = null;

    // Detaching the listener means the view no longer refers to the activity.
    headerCancelView.setOnClickListener(null);
    headerCancelView = null;
  }
}
