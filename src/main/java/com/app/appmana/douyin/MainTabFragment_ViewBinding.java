/*
 * Binds a MainTabFragment's views from a root view and later releases them. The constructor looks
 * up each required view by id and stores it in the fragment's fields. It gives the four tab
 * buttons and the publish view debouncing click listeners, and every listener forwards to the
 * fragment's single onClick. Those five clickable views are also kept in this object's own fields,
 * so unbind can detach their listeners after clearing the fragment's references. unbind works
 * once; a second call throws.
 */
package com.app.appmana.douyin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.appmana.R;
import com.app.appmana.view.custom.NoScrollViewPager;
import com.app.appmana.view.custom.layout.LanguageRadioButtonView;

public class MainTabFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards and acts as the already-cleared marker.
   */
  private MainTabFragment target;

  /**
   * Kept here as well as in target.tab_home because unbind nulls the fragment field before it
   * detaches this view's listener.
   */
  private View homeTabView;

  private View discoverTabView;

  private View eventTabView;

  private View mineTabView;

  /**
   * The publish view has no field on the fragment, so this is its only reference for removing the
   * listener in unbind.
   */
  private View publishView;

  public MainTabFragment_ViewBinding(final MainTabFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: looked up, cast into the fragment field, saved locally, then
    // given its listener.
    View view;
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.act_main_tab_rg, "field 'radioGroup'", RadioGroup.class);
    target.noScrollViewPager = Utils.findRequiredViewAsType(source, R.id.act_main_tab_container, "field 'noScrollViewPager'", NoScrollViewPager.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.act_main_tab_ll, "field 'bottom'", LinearLayout.class);
    target.p = Utils.findRequiredViewAsType(source, R.id.act_main_tab_p, "field 'p'", LinearLayout.class);
    target.mineTable = Utils.findRequiredViewAsType(source, R.id.message_count, "field 'mineTable'", LinearLayout.class);
    // The description string only feeds the error message thrown when the id is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.act_main_tab_home, "field 'tab_home' and method 'onClick'");
    target.tab_home = Utils.castView(view, R.id.act_main_tab_home, "field 'tab_home'", LanguageRadioButtonView.class);
    homeTabView = view;
    // Each of the listeners calls the same target.onClick with the clicked view, so the fragment
    // must tell tabs apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_main_tab_discover, "field 'tab_discover' and method 'onClick'");
    target.tab_discover = Utils.castView(view, R.id.act_main_tab_discover, "field 'tab_discover'", LanguageRadioButtonView.class);
    discoverTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_main_tab_event, "field 'tab_event' and method 'onClick'");
    target.tab_event = Utils.castView(view, R.id.act_main_tab_event, "field 'tab_event'", LanguageRadioButtonView.class);
    eventTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_main_tab_mine, "field 'tab_mine' and method 'onClick'");
    target.tab_mine = Utils.castView(view, R.id.act_main_tab_mine, "field 'tab_mine'", LanguageRadioButtonView.class);
    mineTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.retTop = Utils.findRequiredViewAsType(source, R.id.retTop, "field 'retTop'", RelativeLayout.class);
    // Looked up only for its click handler; nothing on the fragment is assigned.
    view = Utils.findRequiredView(source, R.id.act_main_tab_publish, "method 'onClick'");
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainTabFragment target = this.target;
    // Guards against a second unbind, which would otherwise null fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.noScrollViewPager = null;
    target.bottom = null;
    target.p = null;
    target.mineTable = null;
    target.tab_home = null;
    target.tab_discover = null;
    target.tab_event = null;
    target.tab_mine = null;
    target.retTop = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // fragment reachable.
    homeTabView.setOnClickListener(null);
    homeTabView = null;
    discoverTabView.setOnClickListener(null);
    discoverTabView = null;
    eventTabView.setOnClickListener(null);
    eventTabView = null;
    mineTabView.setOnClickListener(null);
    mineTabView = null;
    publishView.setOnClickListener(null);
    publishView = null;
  }
}
