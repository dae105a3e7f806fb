/*
 * Fills the holder's inner list and its four bar fields from the row view when it is built, and
 * clears all five again on unbind.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;

public class TypeDiscoverProductionViewHolder_ViewBinding implements Unbinder {
  private TypeDiscoverProductionViewHolder target;

  public TypeDiscoverProductionViewHolder_ViewBinding(TypeDiscoverProductionViewHolder target,
      View source) {
    this.target = target;

    // Butter Knife throws here if any of these ids is missing from the row view or has the wrong
    // view type; the field name appears in the error message.
    target.fa_hm_re_topic_rc = Utils.findRequiredViewAsType(source, R.id.fa_hm_re_topic_rc, "field 'fa_hm_re_topic_rc'", RecyclerView.class);
    target.ll_cate = Utils.findRequiredViewAsType(source, R.id.ll_cate, "field 'll_cate'", LinearLayout.class);
    target.ll_hangye = Utils.findRequiredViewAsType(source, R.id.ll_hangye, "field 'll_hangye'", LinearLayout.class);
    target.ll_sort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
    target.ll_shaixuan = Utils.findRequiredViewAsType(source, R.id.ll_shaixuan, "field 'll_shaixuan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TypeDiscoverProductionViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, all five view fields are null, and a bindViewHolder call on this holder would
    // fail.
    target.fa_hm_re_topic_rc = null;
    target.ll_cate = null;
    target.ll_hangye = null;
    target.ll_sort = null;
    target.ll_shaixuan = null;
  }
}
