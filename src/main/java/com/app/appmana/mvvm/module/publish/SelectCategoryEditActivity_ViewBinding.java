/*
 * Binds the headings, three tag flow layouts, chosen-tag row and count text of
 * SelectCategoryEditActivity. It also sends taps on the save and close views to the activity's
 * onClick. The save view is both a field and a click source, while the close view is only a click
 * source kept here. unbind nulls all nine activity fields, then detaches both listeners and drops
 * the kept views. It may run only once per binding.
 */
package com.app.appmana.mvvm.module.publish;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.ui.widget.flowlayout.TagFlowLayout;

public class SelectCategoryEditActivity_ViewBinding implements Unbinder {
  private SelectCategoryEditActivity target;

  /**
   * Kept so unbind can remove the listeners. Nothing in the activity refers to the close view.
   */
  private View textSaveView;

  private View closeView;

  /**
   * The one-argument form searches the whole window through the decor view.
   */
  public SelectCategoryEditActivity_ViewBinding(SelectCategoryEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCategoryEditActivity_ViewBinding(final SelectCategoryEditActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.frag_upload_channel_title, "field 'title'", TextView.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.frag_upload_channel_notice, "field 'notice'", TextView.class);
    target.tv_choose_tag_text = Utils.findRequiredViewAsType(source, R.id.tv_choose_tag_text, "field 'tv_choose_tag_text'", TextView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.frag_upload_channel_tag, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.ll_choose_tag_text = Utils.findRequiredViewAsType(source, R.id.ll_choose_tag_text, "field 'll_choose_tag_text'", LinearLayout.class);
    target.tagChildFlowLayout = Utils.findRequiredViewAsType(source, R.id.frag_upload_child_tag, "field 'tagChildFlowLayout'", TagFlowLayout.class);
    target.tv_choose_count = Utils.findRequiredViewAsType(source, R.id.tv_choose_count, "field 'tv_choose_count'", TextView.class);
    target.flowlayout_tag = Utils.findRequiredViewAsType(source, R.id.flowlayout_tag, "field 'flowlayout_tag'", TagFlowLayout.class);
    // Looked up once as a View, then cast for the field and given the listener, so both refer to
    // the same view.
    view = Utils.findRequiredView(source, R.id.frag_upload_channel_save, "field 'text_save' and method 'onClick'");
    target.text_save = Utils.castView(view, R.id.frag_upload_channel_save, "field 'text_save'", TextView.class);
    textSaveView = view;
    // The debouncing listener filters rapid repeat taps, then forwards the tapped view to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close view only triggers onClick; no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.frag_upload_channel_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectCategoryEditActivity target = this.target;
    // A second call throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.notice = null;
    target.tv_choose_tag_text = null;
    target.tagFlowLayout = null;
    target.ll_choose_tag_text = null;
    target.tagChildFlowLayout = null;
    target.tv_choose_count = null;
    target.flowlayout_tag = null;
    target.text_save = null;

    // Removes the forwarding listeners, which hold the activity, then drops the view references.
    textSaveView.setOnClickListener(null);
    textSaveView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
