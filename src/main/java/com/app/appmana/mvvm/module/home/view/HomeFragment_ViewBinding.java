/*
 * Wires a HomeFragment's tab layout, pager and one clickable layout to the views found under the
 * given root, and undoes that wiring in unbind. The constructor fills the fragment's fields and
 * attaches a debounced click listener that forwards to OnClick. unbind clears everything once; a
 * second call throws because the target is already null.
 */
package com.app.appmana.mvvm.module.home.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.WViewPager;
import com.google.android.material.tabs.TabLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was attached to.
   */
  private View view7f0a0855;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_frag_home, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_frag_home, "field 'viewPager'", WViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_frag_home, "method 'OnClick'");
    view7f0a0855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    view7f0a0855.setOnClickListener(null);
    view7f0a0855 = null;
  }
}
