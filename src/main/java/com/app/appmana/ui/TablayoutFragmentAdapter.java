/*
 * Pager adapter that serves pages from a fragment list and tab titles from a ChannelItemBean list,
 * both stored by reference as given. clear removes the manager's fragments for the current pages
 * in one immediate transaction. destroyItem does nothing, so pages leaving the screen stay
 * attached.
 */
package com.app.appmana.ui;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.app.appmana.bean.ChannelItemBean;

import java.util.ArrayList;
import java.util.List;

public class TablayoutFragmentAdapter extends FragmentPagerAdapter {
    private List<ChannelItemBean> titleList = new ArrayList<>();//ViewPager里面页面的标题

    private List<Fragment> fragmentList = new ArrayList<>();//ViewPager里面的页面

    private FragmentTransaction mCurTransaction;
    private FragmentManager mFragmentManager;

    public TablayoutFragmentAdapter(FragmentManager fm) {
        super(fm);
        mFragmentManager = fm;
    }


    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list set through setFragmentList reads as zero pages.
        return fragmentList == null ? 0 : fragmentList.size();
    }



    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
    }

    public void setTitleList(List<ChannelItemBean> titleList) {
        this.titleList = titleList;
    }

    //在这给viewPager加标题

    @Override
    public CharSequence getPageTitle(int position) {
        // Uses the title field whatever the language, so titleList needs an entry for every page
        // position.
        return titleList.get(position).title;
    }

    public void clear(ViewGroup container) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }

        for (int i = 0; i < fragmentList.size(); i++) {
            final long itemId = getItemId(i);
            // Matches the tag the superclass gives each page: with the default item id equal to
            // the position, page 2 in a container with id 7 is "android:switcher:7:2".
            final String name = makeFragmentName(container.getId(), itemId);
            Fragment fragment = mFragmentManager.findFragmentByTag(name);
            if(fragment != null) {
                mCurTransaction.remove(fragment);
            }
        }

        // Runs the removals at once, even after state is saved, and resets the field so the next
        // clear starts a new transaction.
        mCurTransaction.commitNowAllowingStateLoss();
        mCurTransaction = null;
    }
    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
