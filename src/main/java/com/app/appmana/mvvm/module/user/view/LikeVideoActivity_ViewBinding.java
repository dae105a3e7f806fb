/*
 * Binds the views of a LikeVideoActivity layout into the activity's fields by id, and sends clicks
 * on the header cancel view to the activity's onClick. unbind undoes both. Each lookup fails at
 * once if its view is missing, and unbind may run only once.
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

public class LikeVideoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Set to null by unbind, which marks this binding as used up.
   */
  private LikeVideoActivity target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View cancelView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or every lookup throws.
   */
  public LikeVideoActivity_ViewBinding(LikeVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LikeVideoActivity_ViewBinding(final LikeVideoActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.act_like_video_rc, "field 'recyclerView'", XRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.act_like_video_pr, "field 'progressBar'", ProgressBar.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.act_like_video_ll, "field 'linearLayout'", LinearLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.act_like_video_img, "field 'noDataImage'", ImageView.class);
    target.tv_noMore = Utils.findRequiredViewAsType(source, R.id.act_like_video_no_more, "field 'tv_noMore'", TextView.class);
    // Looked up as a plain View because only its click is needed. The quoted text names the bound
    // method in the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.header_cancel, "method 'onClick'");
    cancelView = view;
    // DebouncingOnClickListener ignores clicks that follow each other too quickly, so a rapid
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LikeVideoActivity target = this.target;
    // A second unbind throws here instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.linearLayout = null;
    target.noDataImage = null;
    target.tv_noMore = null;

    // Removing the listener drops the anonymous listener's hold on the activity before the field
    // itself is cleared.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
