/*
 * Connects a DiscoverRecruitJobFragment to its inflated layout. The constructor finds eleven views
 * under source and assigns them to the fragment's fields. It also sends clicks on three filter
 * rows (city, type and nature) to the fragment's single onClick method. unbind undoes this in one
 * pass: it nulls every field and removes the three listeners. Calling unbind twice throws
 * IllegalStateException, because the first call clears target. The three row views are kept in
 * fields only so unbind can reach them.
 */
package com.app.appmana.mvvm.module.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DiscoverRecruitJobFragment_ViewBinding implements Unbinder {
  /**
   * A null value means unbind has already run. Both unbind and the click listeners read this
   * binding's fragment through the final constructor parameter, not through this field.
   */
  private DiscoverRecruitJobFragment target;

  private View llCityView;

  private View llTypeView;

  private View llNatureView;

  public DiscoverRecruitJobFragment_ViewBinding(final DiscoverRecruitJobFragment target,
      View source) {
    this.target = target;

    // Each required lookup throws when the id is missing from source or the view's type differs,
    // and the error names the field. So all eleven ids must exist in the layout.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerRecruit = Utils.findRequiredViewAsType(source, R.id.recycler_recruit, "field 'mRecyclerRecruit'", XRecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_empty_banner = Utils.findRequiredViewAsType(source, R.id.ll_empty_banner, "field 'll_empty_banner'", LinearLayout.class);
    // This screen binds the city label as a plain TextView, where the organization binding expects
    // a LanguageTextView.
    target.mTvDropCity = Utils.findRequiredViewAsType(source, R.id.tv_drop_city, "field 'mTvDropCity'", TextView.class);
    target.mIvDropCity = Utils.findRequiredViewAsType(source, R.id.iv_drop_city, "field 'mIvDropCity'", ImageView.class);
    target.mIvDropType = Utils.findRequiredViewAsType(source, R.id.iv_drop_type, "field 'mIvDropType'", ImageView.class);
    target.mTvDropType = Utils.findRequiredViewAsType(source, R.id.tv_drop_type, "field 'mTvDropType'", TextView.class);
    target.mIvDropNature = Utils.findRequiredViewAsType(source, R.id.iv_drop_nature, "field 'mIvDropNature'", ImageView.class);
    target.mTvDropNature = Utils.findRequiredViewAsType(source, R.id.tv_drop_nature, "field 'mTvDropNature'", TextView.class);
    // The ll_tab container is stored in mViewLine.
    target.mViewLine = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'mViewLine'", LinearLayout.class);
    // One local is reused for all three clickable rows. Each row's view is saved to its own field
    // before the listener is attached.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onClick'");
    llCityView = view;
    // All three listeners forward the clicked view to the same onClick. The debouncing base class
    // ignores repeat clicks that arrive before its posted re-enable runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onClick'");
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nature, "method 'onClick'");
    llNatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DiscoverRecruitJobFragment target = this.target;
    // Checked first, so a repeated unbind fails before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRecyclerRecruit = null;
    target.ll_empty = null;
    target.ll_empty_banner = null;
    target.mTvDropCity = null;
    target.mIvDropCity = null;
    target.mIvDropType = null;
    target.mTvDropType = null;
    target.mIvDropNature = null;
    target.mTvDropNature = null;
    target.mViewLine = null;

    // Clearing each listener frees the row view's reference to an anonymous listener that holds
    // the fragment.
    llCityView.setOnClickListener(null);
    llCityView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    llNatureView.setOnClickListener(null);
    llNatureView = null;
  }
}
