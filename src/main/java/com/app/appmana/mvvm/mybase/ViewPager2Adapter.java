package com.app.appmana.mvvm.mybase;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a fixed list of fragments that, like ViewPager2, resumes only the page
 * on screen; the pages that load lazily load when they are first shown.
 */
public class ViewPager2Adapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public ViewPager2Adapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
