/*
 * Builds the home channel tab strip. The Builder collects the root view, the activity, the tab and
 * pager ids and the page and title lists, and build then runs init once. init gives the pages to
 * an adapter on the pager and links the TabLayout to that pager. It also gives each tab a custom
 * view with a title in the app's language and a red dot. A selection listener restyles tabs as
 * they change and clears the stored "pointCount" on each selection.
 */
package com.app.appmana.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.app.appmana.R;
import com.app.appmana.bean.ChannelItemBean;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Wires the home channel tabs to their pages. Like TabLayoutEventController, but the focus tab
 * carries the red dot while "pointCount" is above zero, and selecting a tab clears it.
 */
public class TabLayoutController {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Filled by addFragmentsAndTitles with addAll, so the controller keeps its own lists: later
     * changes to the caller's lists are not seen, and repeated calls append.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<ChannelItemBean> tabTitleList = new ArrayList<>();
    private FragmentActivity activity;
    private View view;

    /**
     * setView must come before setTablayout and setViewPager.
     */
    public static class Builder {
        private final TabLayoutController controller = new TabLayoutController();

        public Builder setView(View view) {
            controller.view = view;
            return this;
        }

        public Builder setActivity(FragmentActivity activity) {
            controller.activity = activity;
            return this;
        }

        public Builder setTablayout(int resId) {
            controller.tabLayout = controller.view.findViewById(resId);
            return this;
        }

        public Builder setViewPager(int resId) {
            controller.viewPager = controller.view.findViewById(resId);
            return this;
        }

        public Builder addFragmentsAndTitles(List<Fragment> fragmentList, List<ChannelItemBean> tabTitleList) {
            controller.fragmentList.addAll(fragmentList);
            controller.tabTitleList.addAll(tabTitleList);
            return this;
        }

        /**
         * build has to come last: init reads activity, viewPager and tabLayout, so every setter
         * must already have run, with ids present in the view.
         */
        public TabLayoutController build() {
            controller.init();
            return controller;
        }
    }

    private void init() {
        TablayoutFragmentAdapter fragmentAdapter = new TablayoutFragmentAdapter(activity.getSupportFragmentManager());
        fragmentAdapter.setFragmentList(fragmentList);
        fragmentAdapter.setTitleList(tabTitleList);
        viewPager.setAdapter(fragmentAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Titles are read by page index, so tabTitleList needs an entry for each index the adapter
        // counts. The Chinese title is used when LanguageUtils.isZh reports Chinese; otherwise the
        // English one is used.
        for (int i = 0; i < fragmentAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.frag_home_tablayout_item);
            TextView textView = tab.getCustomView().findViewById(R.id.tv_tab);
            TextView redDot = tab.getCustomView().findViewById(R.id.iv_tab_red);
            textView.setText(LanguageUtils.isZh(activity) ? tabTitleList.get(i).title : tabTitleList.get(i).titleEn);
            // Only the first tab starts in the selected style.
            styleTab(textView, i == 0, R.dimen.sp_24);
            // The focus tab is found by comparing the shown title with the focus string resource,
            // so the title must match that string exactly.
            boolean focusTab = textView.getText().toString().equals(ResourcesUtils.getString(R.string.act_main_home_focus));
            // INVISIBLE rather than GONE keeps the dot's space, so tab widths stay the same
            // whether or not the dot shows.
            redDot.setVisibility(focusTab && SPUtils.getInt("pointCount", 0) > 0 ? View.VISIBLE : View.INVISIBLE);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    styleTab(tab.getCustomView().findViewById(R.id.tv_tab), true, R.dimen.sp_24);
                    // Whichever tab is selected hides its own dot with GONE and clears the stored
                    // "pointCount" that init reads.
                    tab.getCustomView().findViewById(R.id.iv_tab_red).setVisibility(View.GONE);
                    SPUtils.clearData(activity, "pointCount");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    // Unselected tabs go back to sp_14; styleTab ignores selectedSize when
                    // selected is false.
                    styleTab(tab.getCustomView().findViewById(R.id.tv_tab), false, R.dimen.sp_14);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * A selected tab is bold and black at the given size; an unselected one is grey at sp_14.
     */
    private void styleTab(TextView textView, boolean selected, int selectedSize) {
        textView.setSelected(selected);
        // getDimensionPixelSize already returns pixels, so the size is set in PX; setting it as SP
        // would scale it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesUtils.getResource().getDimensionPixelSize(selected ? selectedSize : R.dimen.sp_14));
        textView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        textView.setTextColor(Color.parseColor(selected ? "#000000" : "#999999"));
    }
}
