/*
 * Wires views from an inflated layout into fields of DiscoverNewFragment and later clears them,
 * following the ButterKnife Unbinder contract. The constructor looks up each view by resource id
 * under the source view and assigns it to the matching fragment field, so it must run after the
 * layout exists and before the fragment reads those fields. unbind reverses every assignment and
 * may be called only once per binding. The remembered target is the only state the two share.
 */
package com.app.appmana.mvvm.module.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.custom.layout.LanguageTextView;
import com.google.android.material.appbar.AppBarLayout;

public class DiscoverNewFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the binding as spent.
   */
  private DiscoverNewFragment target;

  /**
   * Each lookup throws an exception naming the quoted field when the id is absent under source or
   * the view is not of the requested class, so a layout missing any of these ids fails during
   * binding rather than leaving a null field.
   */
  public DiscoverNewFragment_ViewBinding(DiscoverNewFragment target, View source) {
    this.target = target;

    // Ids need not match field names, as with fa_discover_rc here, so renaming either the id or
    // the field means updating this line.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.fa_discover_rc, "field 'xRecyclerView'", RecyclerView.class);
    target.fa_discover_search = Utils.findRequiredViewAsType(source, R.id.fa_discover_search, "field 'fa_discover_search'", ImageView.class);
    target.tv_title_1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tv_title_1'", LanguageTextView.class);
    target.tv_title_2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tv_title_2'", LanguageTextView.class);
    // Bound without a type check because the field accepts any View.
    target.iv_line_back = Utils.findRequiredView(source, R.id.iv_line_back, "field 'iv_line_back'");
    target.ll_scorll_layout = Utils.findRequiredViewAsType(source, R.id.ll_scorll_layout, "field 'll_scorll_layout'", LinearLayout.class);
    target.ll_show_moren = Utils.findRequiredViewAsType(source, R.id.ll_show_moren, "field 'll_show_moren'", LinearLayout.class);
    target.mZuoPinTitle = Utils.findRequiredViewAsType(source, R.id.fa_hm_group_title_tv, "field 'mZuoPinTitle'", LanguageTextView.class);
    target.ll_cate = Utils.findRequiredViewAsType(source, R.id.ll_cate, "field 'll_cate'", LinearLayout.class);
    target.iv_cate_1 = Utils.findRequiredViewAsType(source, R.id.iv_cate_1, "field 'iv_cate_1'", ImageView.class);
    target.tv_cate_text = Utils.findRequiredViewAsType(source, R.id.tv_cate_text, "field 'tv_cate_text'", LanguageTextView.class);
    target.ll_hangye = Utils.findRequiredViewAsType(source, R.id.ll_hangye, "field 'll_hangye'", LinearLayout.class);
    target.tv_hangye = Utils.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tv_hangye'", LanguageTextView.class);
    target.iv_hangye = Utils.findRequiredViewAsType(source, R.id.iv_hangye, "field 'iv_hangye'", ImageView.class);
    target.ll_sort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", LanguageTextView.class);
    target.iv_sort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
    target.ll_shaixuan = Utils.findRequiredViewAsType(source, R.id.ll_shaixuan, "field 'll_shaixuan'", LinearLayout.class);
    target.tv_shaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'tv_shaixuan'", LanguageTextView.class);
    target.iv_shaixuan = Utils.findRequiredViewAsType(source, R.id.iv_shaixuan, "field 'iv_shaixuan'", ImageView.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Reading into a local and nulling the field first makes a second unbind throw instead of
    // silently repeating the clearing.
    DiscoverNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the fragment's references to the view hierarchy, so those views
    // can be collected while the fragment instance lives on.
    target.xRecyclerView = null;
    target.fa_discover_search = null;
    target.tv_title_1 = null;
    target.tv_title_2 = null;
    target.iv_line_back = null;
    target.ll_scorll_layout = null;
    target.ll_show_moren = null;
    target.mZuoPinTitle = null;
    target.ll_cate = null;
    target.iv_cate_1 = null;
    target.tv_cate_text = null;
    target.ll_hangye = null;
    target.tv_hangye = null;
    target.iv_hangye = null;
    target.ll_sort = null;
    target.tv_sort = null;
    target.iv_sort = null;
    target.ll_shaixuan = null;
    target.tv_shaixuan = null;
    target.iv_shaixuan = null;
    target.app_bar_layout = null;
    target.viewPager = null;
    target.mRefresh = null;
  }
}
