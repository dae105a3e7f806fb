/*
 * Looks up the channel list and the title bar of TypeWonderChannelViewHolder by id inside source
 * and stores them on the holder. unbind nulls both fields after clearing target, and it throws if
 * called again.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.ui.widget.HorizontalRecyclerView;

public class TypeWonderChannelViewHolder_ViewBinding implements Unbinder {
  private TypeWonderChannelViewHolder target;

  @UiThread
  public TypeWonderChannelViewHolder_ViewBinding(TypeWonderChannelViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming the quoted field if the id is absent or the view is not a
    // HorizontalRecyclerView.
    target.fa_hm_re_topic_rc = Utils.findRequiredViewAsType(source, R.id.fa_hm_re_topic_rc, "field 'fa_hm_re_topic_rc'", HorizontalRecyclerView.class);
    target.fa_hm_re_author_title_rl = Utils.findRequiredViewAsType(source, R.id.fa_hm_re_author_title_rl, "field 'fa_hm_re_author_title_rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeWonderChannelViewHolder target = this.target;
    // target is null after the first unbind, so repeat calls throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fa_hm_re_topic_rc = null;
    target.fa_hm_re_author_title_rl = null;
  }
}
