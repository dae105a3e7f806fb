/*
 * Attaches the views of a FocusTopicActivity, found by the act_focus_topic ids and the shared
 * header ids, to that activity's fields. It also forwards header cancel clicks to onClick, which
 * closes the activity. The constructor and unbind form one pair: unbind nulls every bound field,
 * removes the click listener and refuses a second call.
 */
package com.app.appmana.mvvm.module.user.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FocusTopicActivity_ViewBinding implements Unbinder {
  private FocusTopicActivity target;

  private View headerCancelView;

  public FocusTopicActivity_ViewBinding(FocusTopicActivity target) {
    // The decor view is the root of the activity window, so every id in the inflated layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  public FocusTopicActivity_ViewBinding(final FocusTopicActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view is absent or not the requested class, naming the
    // field from its description string.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.act_focus_topic_rc, "field 'recyclerView'", XRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.act_focus_topic_pr, "field 'progressBar'", ProgressBar.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.act_focus_topic_ll, "field 'linearLayout'", LinearLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.act_focus_topic_img, "field 'noDataImage'", ImageView.class);
    target.tv_noMore = Utils.findRequiredViewAsType(source, R.id.act_focus_topic_no_more, "field 'tv_noMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_cancel, "method 'onClick'");
    // The view is stored so that unbind can detach its listener, which captures the activity.
    headerCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FocusTopicActivity target = this.target;
    // Clearing target first makes unbind one-shot; a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.linearLayout = null;
    target.noDataImage = null;
    target.tv_noMore = null;

    headerCancelView.setOnClickListener(null);
    headerCancelView = null;
  }
}
