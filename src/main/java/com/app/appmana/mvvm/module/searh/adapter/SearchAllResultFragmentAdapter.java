/*
 * Feeds a tab pager from two parallel lists that only grow: each addTitlesAndFragments call
 * appends to both and refreshes the pager. The pager reads the page count from the fragments and
 * each tab label from the title at the same index.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the search result tabs; titles and fragments are matched by index.
 */
public class SearchAllResultFragmentAdapter extends FragmentPagerAdapter {
    private Context mContext;
    private List<String> mTitles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();

    public SearchAllResultFragmentAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    /**
     * Appends rather than replaces, so calling it twice with the same lists shows every tab twice.
     * titles needs at least as many entries as fragments, because the page count comes from
     * fragments alone.
     */
    public void addTitlesAndFragments(List<String> titles, List<Fragment> fragments) {
        mTitles.addAll(titles);
        mFragments.addAll(fragments);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
