/*
 * Backs a ViewPager with a title array and a fragment list kept in parallel: position i shows
 * fragments.get(i) under titles[i]. Both are the caller's own objects, held as given.
 */
package com.app.appmana.mvvm.module.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the discover screen, one fragment per title.
 */
public class DiscoverNewPagerAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private List<Fragment> fragments;

    public DiscoverNewPagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager gets the list's own fragment instances here; none are created in this class.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count follows the fragment list, so titles needs at least as many entries; for
        // example, three fragments need titles[0] to titles[2].
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
