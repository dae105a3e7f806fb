/*
 * Backs a ViewPager with a fixed list of fragments and a parallel array of titles. The fragment
 * list alone sets the page count. Each title is read from the array by the same position. The
 * three tab-view methods inflate different layouts, but each fills the same text view with that
 * position's title.
 */
package com.app.appmana.douyin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.appmana.R;

import java.util.List;

/**
 * The title array must have at least as many entries as the fragment list, or title lookups for
 * the last pages go out of bounds.
 */
public class TabLayoutPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragmentList;
    private Context context;
    private String[] titleList;

    public TabLayoutPagerAdapter(Context pContext, FragmentManager fm, List<Fragment> pFragmentList, String[] pTitleList) {
        super(fm);
        this.fragmentList = pFragmentList;
        this.titleList = pTitleList;
        this.context = pContext;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The size comes from the fragment list only, so any extra titles are never shown.
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int pPosition) {
        return titleList[pPosition];
    }

    /**
     * 设置TabLayout自定义View，中文字符
     */
    public View getTabView(int position) {
        // Inflating with a null parent means the layout's root layout parameters are not applied
        // until the tab layout attaches the view.
        View v = LayoutInflater.from(context).inflate(R.layout.tab_bangdan_item, null);
        TextView tv = v.findViewById(R.id.tv_text);
        tv.setText(titleList[position]);
        return v;
    }

    /**
     * Same as getTabView but with another layout, which must also contain a TextView with id
     * tv_text.
     */
    public View getEnTabView(int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.tab_bangdan_en_item, null);
        TextView tv = v.findViewById(R.id.tv_text);
        tv.setText(titleList[position]);
        return v;
    }

    /**
     * A third layout variant, again filled by looking up tv_text.
     */
    public View getEnLiveTabView(int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.tab_bangdan_en_live_item, null);
        TextView tv = v.findViewById(R.id.tv_text);
        tv.setText(titleList[position]);
        return v;
    }
}
