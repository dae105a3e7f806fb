/*
 * Connects a DiscoverOrganizationFragment to its inflated layout. The constructor finds seven
 * views under source, puts them in the fragment's fields, and sends clicks on the city row to the
 * fragment's onClick. unbind undoes all of this: it nulls the fields and removes the listener. It
 * can run only once per binding, because a second call throws IllegalStateException.
 */
package com.app.appmana.mvvm.module.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.custom.layout.LanguageTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DiscoverOrganizationFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already cleared.
   */
  private DiscoverOrganizationFragment target;

  /**
   * Kept only so unbind can remove the click listener attached here.
   */
  private View llCityView;

  public DiscoverOrganizationFragment_ViewBinding(final DiscoverOrganizationFragment target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is not under source or the view is not of the stated
    // type, and the error names the field. So the layout must contain all seven ids.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
    target.mTvDropCity = Utils.findRequiredViewAsType(source, R.id.tv_drop_city, "field 'mTvDropCity'", LanguageTextView.class);
    target.mIvDropCity = Utils.findRequiredViewAsType(source, R.id.iv_drop_city, "field 'mIvDropCity'", ImageView.class);
    target.mRecyclerOrgan = Utils.findRequiredViewAsType(source, R.id.recycler_organ, "field 'mRecyclerOrgan'", XRecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_empty_banner = Utils.findRequiredViewAsType(source, R.id.ll_empty_banner, "field 'll_empty_banner'", LinearLayout.class);
    // The ll_tab container is stored in mViewLine.
    target.mViewLine = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'mViewLine'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onClick'");
    llCityView = view;
    // The debouncing listener ignores repeat clicks that arrive before its posted re-enable runs
    // on the main thread. It passes the clicked view through to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DiscoverOrganizationFragment target = this.target;
    // Fails here, before any field is touched, when unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mTvDropCity = null;
    target.mIvDropCity = null;
    target.mRecyclerOrgan = null;
    target.ll_empty = null;
    target.ll_empty_banner = null;
    target.mViewLine = null;

    // Removing the listener frees the view's reference to the anonymous listener, which holds the
    // fragment.
    llCityView.setOnClickListener(null);
    llCityView = null;
  }
}
