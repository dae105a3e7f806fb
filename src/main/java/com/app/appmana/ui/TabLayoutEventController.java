/*
 * Links a pager of fragments to a TabLayout, gives each tab a custom view titled in the app's
 * language, and restyles tabs as the selection changes. The Builder fills one controller with the
 * root view, an adapter on the activity's support FragmentManager, the tab layout and pager found
 * in that view, and copies of both lists. build then runs init(true), which attaches the adapter,
 * lets the TabLayout create the tabs, fills their views and routes selection changes to
 * updateTabbView.
 */
package com.app.appmana.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.appmana.R;
import com.app.appmana.bean.ChannelItemBean;
import com.app.appmana.view.custom.NoScrollViewPager;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class TabLayoutEventController {
    private NoScrollViewPager viewPager;
    private TabLayout tabLayout;
    private TablayoutFragmentAdapter fragmentAdapter;
    private List<Fragment> fragmentList;
    private List<ChannelItemBean> tabTitleList;
    private FragmentActivity activity;
    /**
     * Point at the text and red-dot views of whichever tab updateTabbView last handled; each call
     * overwrites both.
     */
    private TextView tv_tablayout;
    private TextView iv_tab_red;
    private View view;


    /**
     * Every Builder writes into its own controller instance, so each build configures and
     * returns that Builder's controller. setView must come before setTablayout and setViewPager, and
     * setActivity must come before build.
     */
    public static class Builder {
        private final TabLayoutEventController INSTANCE;

        public Builder() {
            INSTANCE = new TabLayoutEventController();
            INSTANCE.tabTitleList = new ArrayList<>();
            INSTANCE.fragmentList = new ArrayList<>();
        }

        public Builder setView(View view) {
            INSTANCE.view = view;
            return this;
        }

        public Builder setActivity(FragmentActivity activity) {
            INSTANCE.activity = activity;
            // Pages become fragments of the activity's manager, not of any hosting fragment.
            INSTANCE.fragmentAdapter = new TablayoutFragmentAdapter(activity.getSupportFragmentManager());
            return this;
        }

        public Builder setTablayout(int resId) {
            INSTANCE.tabLayout = INSTANCE.view.findViewById(resId);
            return this;
        }

        public Builder setViewPager(int resId) {
            INSTANCE.viewPager = INSTANCE.view.findViewById(resId);

            return this;
        }

        public Builder addFragmentsAndTitles(List<Fragment> fragmentList, List<ChannelItemBean> tabTitleList) {
            // Clearing first makes a repeated call replace the pages and titles. addAll copies the
            // elements, so later edits to the caller's lists do not reach the adapter.
            INSTANCE.fragmentList.clear();
            INSTANCE.tabTitleList.clear();
            INSTANCE.fragmentList.addAll(fragmentList);
            INSTANCE.tabTitleList.addAll(tabTitleList);
            return this;
        }

        public TabLayoutEventController build() {
            INSTANCE.init(true);
            return INSTANCE;
        }
    }

    private TabLayoutEventController() {
    }

    /**
     * With flag false, each tab's red dot is also set from stored state. With true, the dots keep
     * the visibility they have in the layout.
     */
    public void init(boolean flag) {
        fragmentAdapter.setFragmentList(fragmentList);
        fragmentAdapter.setTitleList(tabTitleList);
        viewPager.setAdapter(fragmentAdapter);
        // Tabs are created here from the adapter, one per page, so custom views can only be
        // attached after this call.
        tabLayout.setupWithViewPager(viewPager);

        // The count comes from the fragment list, so tabTitleList must hold at least as many
        // entries. With two fragments and one title, get(1) throws IndexOutOfBoundsException.
        for (int i = 0; i < fragmentAdapter.getCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            // The item layout must contain tv_tab and iv_tab_red, which every step below looks up.
            tabAt.setCustomView(R.layout.frag_home_tablayout_item);
            // The first tab is styled as selected up front, since no selection event fires for it
            // here, at sp_24 as later selections are.
            if (i == 0) {
                tabAt.getCustomView().findViewById(R.id.tv_tab).setSelected(true);
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_tab)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesUtils.getResource().getDimensionPixelSize(R.dimen.sp_24));
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_tab)).setTypeface(Typeface.DEFAULT_BOLD);
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_tab)).setTextColor(Color.parseColor("#000000"));
            }

            TextView textView = tabAt.getCustomView().findViewById(R.id.tv_tab);
            TextView iv_tab_red = tabAt.getCustomView().findViewById(R.id.iv_tab_red);
            if (LanguageUtils.isZh(activity)) {
                textView.setText(tabTitleList.get(i).title);
            }else {
                textView.setText(tabTitleList.get(i).titleEn);
            }
            if (!flag) {
                // Only the tab whose displayed title equals the focus string can show the dot, and
                // only while the stored count is above zero; a missing key reads as 0, so the dot
                // stays hidden.
                if (textView.getText().toString().equals(ResourcesUtils.getString(R.string.act_main_home_focus))) {
                    if (SPUtils.getInt("pointCount", 0) > 0) {
                        iv_tab_red.setVisibility(View.VISIBLE);
                    } else {
                        iv_tab_red.setVisibility(View.INVISIBLE);
                    }
                } else {
                    iv_tab_red.setVisibility(View.INVISIBLE);
                }
            }
        }
        // Each init call adds another listener, leaving any earlier ones registered.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabbView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabbView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Restyles one tab: selected gets the sp_24 bold black style, unselected the sp_14 normal grey
     * style; a tab without a custom view is skipped.
     */
    public void updateTabbView(final TabLayout.Tab tabb, boolean selected) {
        if (tabb.getCustomView() != null) {
            this.tv_tablayout = tabb.getCustomView().findViewById(R.id.tv_tab);
            this.iv_tab_red = tabb.getCustomView().findViewById(R.id.iv_tab_red);
            if (this.tv_tablayout == null) {
                return;
            }

            if (selected) {
                this.tv_tablayout.setSelected(true);
                this.tv_tablayout.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesUtils.getResource().getDimensionPixelSize(R.dimen.sp_24));
                this.tv_tablayout.setTypeface(Typeface.DEFAULT_BOLD);
                this.tv_tablayout.setTextColor(Color.parseColor("#000000"));
                iv_tab_red.setVisibility(View.GONE);
                // Selecting any tab, not just the focus tab, removes the stored count, so a later
                // init(false) keeps every dot hidden until a count above zero is stored again.
                SPUtils.clearData(activity, "pointCount");
            } else {
                this.tv_tablayout.setSelected(false);
                this.tv_tablayout.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesUtils.getResource().getDimensionPixelSize(R.dimen.sp_14));
                this.tv_tablayout.setTypeface(Typeface.DEFAULT);
                this.tv_tablayout.setTextColor(Color.parseColor("#999999"));
            }
        }
    }

}
