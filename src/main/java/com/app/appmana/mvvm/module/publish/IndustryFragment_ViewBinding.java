/*
 * Finds the fragment's title, notice and tag layout views in a given root view and assigns them to
 * its fields, then clears those fields again on unbind.
 */
package com.app.appmana.mvvm.module.publish;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.ui.widget.flowlayout.TagFlowLayout;

public class IndustryFragment_ViewBinding implements Unbinder {
  private IndustryFragment target;

  /**
   * Each lookup throws if the id is missing or the view has another type, and the error message
   * names the field.
   */
  public IndustryFragment_ViewBinding(IndustryFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.frag_upload_channel_title, "field 'title'", TextView.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.frag_upload_channel_notice, "field 'notice'", TextView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.frag_upload_channel_tag, "field 'tagFlowLayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    IndustryFragment target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.notice = null;
    target.tagFlowLayout = null;
  }
}
