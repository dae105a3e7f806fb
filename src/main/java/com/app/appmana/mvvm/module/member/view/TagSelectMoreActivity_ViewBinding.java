/*
 * Connects the view fields and click handlers of TagSelectMoreActivity to the views in its layout,
 * and disconnects them again. The one-argument constructor searches the activity window's decor
 * view, so it must run only after the activity has set its content view. The two-argument
 * constructor fills six fields and attaches one click listener each to the close and save views.
 * unbind may be called once: it clears the fields and removes both listeners.
 */
package com.app.appmana.mvvm.module.member.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.ui.widget.flowlayout.TagFlowLayout;

public class TagSelectMoreActivity_ViewBinding implements Unbinder {
  private TagSelectMoreActivity target;

  /**
   * Keeps the close view only so that unbind can remove its listener. The save view is kept the
   * same way in the next field.
   */
  private View view7f0a044a;

  private View view7f0a044c;

  public TagSelectMoreActivity_ViewBinding(TagSelectMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TagSelectMoreActivity_ViewBinding(final TagSelectMoreActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception if the id is missing from source or the view has
    // another type. The quoted text names the field in that error message, so the layout and these
    // field types must stay in step.
    target.title = Utils.findRequiredViewAsType(source, R.id.frag_upload_channel_title, "field 'title'", TextView.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.frag_upload_channel_notice, "field 'notice'", TextView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.frag_upload_channel_tag, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.tv_choose_count = Utils.findRequiredViewAsType(source, R.id.tv_choose_count, "field 'tv_choose_count'", TextView.class);
    target.flowlayout_tag = Utils.findRequiredViewAsType(source, R.id.flowlayout_tag, "field 'flowlayout_tag'", TagFlowLayout.class);
    target.tilteTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'tilteTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frag_upload_channel_close, "method 'onClick'");
    view7f0a044a = view;
    // The close and save views both call the same target.onClick, which has to tell them apart by
    // the clicked view. The debouncing listener ignores a repeat tap that arrives before it
    // re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_upload_channel_save, "method 'onClick'");
    view7f0a044c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TagSelectMoreActivity target = this.target;
    // A second unbind throws here instead of quietly doing nothing. Clearing target before the
    // other steps makes that check hold even if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.notice = null;
    target.tagFlowLayout = null;
    target.tv_choose_count = null;
    target.flowlayout_tag = null;
    target.tilteTv = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable after unbind.
    view7f0a044a.setOnClickListener(null);
    view7f0a044a = null;
    view7f0a044c.setOnClickListener(null);
    view7f0a044c = null;
  }
}
