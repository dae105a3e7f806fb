/*
 * Wires the views of a FocusActivity into its fields by id, using the act_fans ids that this
 * activity shares with the fans screen. It also routes header cancel clicks to onClick, which
 * finishes the activity. The constructor sets everything up, and unbind releases it, which it may
 * do once.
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

public class FocusActivity_ViewBinding implements Unbinder {
  private FocusActivity target;

  private View headerCancelView;

  public FocusActivity_ViewBinding(FocusActivity target) {
    // The decor view covers the whole window, so the lookups find views only after the activity's
    // layout has been inflated.
    this(target, target.getWindow().getDecorView());
  }

  public FocusActivity_ViewBinding(final FocusActivity target, View source) {
    this.target = target;

    View view;
    // If an id is missing or the view has the wrong class, the required lookup throws and names
    // the field from the quoted text.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.act_fans_rc, "field 'recyclerView'", XRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.act_fans_pr, "field 'progressBar'", ProgressBar.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.act_fans_ll, "field 'linearLayout'", LinearLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.act_fans_img, "field 'noDataImage'", ImageView.class);
    target.tv_noMore = Utils.findRequiredViewAsType(source, R.id.act_fans_no_more, "field 'tv_noMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_cancel, "method 'onClick'");
    // This reference exists so that unbind can clear the listener, which holds the activity
    // through its captured target.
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
    FocusActivity target = this.target;
    // Nulling target on the first call makes any later call fail here instead of dereferencing
    // cleared fields.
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
