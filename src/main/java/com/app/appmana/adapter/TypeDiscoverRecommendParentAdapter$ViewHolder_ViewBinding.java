/*
 * Connects a TypeDiscoverRecommendParentAdapter.ViewHolder to its section layout. The constructor
 * looks up the localized title text, the "more" header area and the nested RecyclerView by id, and
 * unbind sets them back to null. Each lookup is required and typed, so a missing id or a
 * mismatched view class throws at construction.
 */
package com.app.appmana.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.custom.layout.LanguageTextView;

public class TypeDiscoverRecommendParentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TypeDiscoverRecommendParentAdapter.ViewHolder target;

  public TypeDiscoverRecommendParentAdapter$ViewHolder_ViewBinding(
      TypeDiscoverRecommendParentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.fa_dis_re_author_title_tv, "field 'textView'", LanguageTextView.class);
    target.rlTuiJianMore = Utils.findRequiredViewAsType(source, R.id.rlTuiJian, "field 'rlTuiJianMore'", RelativeLayout.class);
    target.recyRecommend = Utils.findRequiredViewAsType(source, R.id.recyRecommend, "field 'recyRecommend'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TypeDiscoverRecommendParentAdapter.ViewHolder target = this.target;
    // Throws if unbind runs twice, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.rlTuiJianMore = null;
    target.recyRecommend = null;
  }
}
