/*
 * Fills and clears the two view fields of TypeFiveViewHolder. The constructor must run before
 * bindViewHolder, and unbind nulls both fields and may run only once.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.ui.widget.HorizontalRecyclerView;

public class TypeFiveViewHolder_ViewBinding implements Unbinder {
  private TypeFiveViewHolder target;

  public TypeFiveViewHolder_ViewBinding(TypeFiveViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks either id or holds a view of another type there.
    target.fa_hm_re_topic_rc = Utils.findRequiredViewAsType(source, R.id.fa_hm_re_topic_rc, "field 'fa_hm_re_topic_rc'", HorizontalRecyclerView.class);
    target.fa_hm_re_author_title_rl = Utils.findRequiredViewAsType(source, R.id.fa_hm_re_author_title_rl, "field 'fa_hm_re_author_title_rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TypeFiveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fa_hm_re_topic_rc = null;
    target.fa_hm_re_author_title_rl = null;
  }
}
