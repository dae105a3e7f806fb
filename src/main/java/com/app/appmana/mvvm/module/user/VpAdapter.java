/*
 * Pages through lists held by reference, so later edits to them show only after the caller
 * refreshes the pager; this class never calls notifyDataSetChanged itself.
 */
package com.app.appmana.mvvm.module.user;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager of a user page's tabs: the fragments and their titles are the caller's lists.
 */
public class VpAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public VpAdapter(FragmentManager fm) {
        // With this behavior only the page on screen reaches the resumed state, while off-screen
        // pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // There are zero pages until setFragments is given a list.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
