/*
 * Binds the views of a FansActivity layout into that activity's fields and sends clicks on the
 * header cancel view to its onClick method. The constructor looks up each view by id under a
 * source view. unbind later nulls those fields and detaches the click listener, so each binding is
 * undone by exactly one unbind call.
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

public class FansActivity_ViewBinding implements Unbinder {
  private FansActivity target;

  private View headerCancelView;

  public FansActivity_ViewBinding(FansActivity target) {
    // Using the window's decor view as the source searches the whole activity layout, so the
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FansActivity_ViewBinding(final FansActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has a different type, and
    // the quoted description names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.act_fans_rc, "field 'recyclerView'", XRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.act_fans_pr, "field 'progressBar'", ProgressBar.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.act_fans_ll, "field 'linearLayout'", LinearLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.act_fans_img, "field 'noDataImage'", ImageView.class);
    target.tv_noMore = Utils.findRequiredViewAsType(source, R.id.act_fans_no_more, "field 'tv_noMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_cancel, "method 'onClick'");
    // The cancel view is kept only so that unbind can take its listener off again.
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
    FansActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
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
