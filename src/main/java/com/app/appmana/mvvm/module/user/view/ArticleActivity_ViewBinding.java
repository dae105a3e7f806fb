/*
 * Connects ArticleActivity's annotated fields to the views of its layout and sends clicks on the
 * header cancel view to its onClick. The constructor fills every field and fails at once if a
 * required view is absent or has the wrong type. unbind undoes this: it drops the target, nulls
 * each field and removes the click listener, and it may run only once.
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

public class ArticleActivity_ViewBinding implements Unbinder {
  private ArticleActivity target;

  /**
   * Kept so unbind can remove the click listener that the constructor set on this view.
   */
  private View headerCancelView;

  @UiThread
  public ArticleActivity_ViewBinding(ArticleActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleActivity_ViewBinding(final ArticleActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.act_article_rc, "field 'recyclerView'", XRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.act_article_pr, "field 'progressBar'", ProgressBar.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.act_article_ll, "field 'linearLayout'", LinearLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.act_article_img, "field 'noDataImage'", ImageView.class);
    target.tv_noMore = Utils.findRequiredViewAsType(source, R.id.act_article_no_more, "field 'tv_noMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_cancel, "method 'onClick'");
    headerCancelView = view;
    // The debouncing listener drops rapid repeated clicks before they reach the activity.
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
    ArticleActivity target = this.target;
    // target is cleared below, so a second call to unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.linearLayout = null;
    target.noDataImage = null;
    target.tv_noMore = null;

    // Removing the listener stops it from holding on to the activity after unbinding.
    headerCancelView.setOnClickListener(null);
    headerCancelView = null;
  }
}
