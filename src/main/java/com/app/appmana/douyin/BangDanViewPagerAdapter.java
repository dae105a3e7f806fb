/*
 * Supplies pages and tab labels for a fragment pager. The Context constructor builds three
 * localized titles (week, month, total) and keeps no fragment list, while the list constructor
 * sizes an empty title array to the list. getCount follows the title array in both cases, getItem
 * returns pages only when a list was given, and getTabView inflates a tab label and hands it to
 * the registered listener.
 */
package com.app.appmana.douyin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.appmana.R;

import java.util.List;

public class BangDanViewPagerAdapter extends FragmentPagerAdapter {
    private OnItemClickListener mOnItemClickListener = null;
    String[] mTitles;
    private Context context;
    private List<Fragment> mFragmentList;

    public BangDanViewPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        String[] fenLeis = {context.getString(R.string.bang_week)
                ,context.getString(R.string.bang_month)
                ,context.getString(R.string.bang_total)};
        mTitles = fenLeis;
    }
    public BangDanViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        mFragmentList = fragmentList;
        // Entries stay null, so page titles and tab labels are null with this constructor.
        mTitles = new String[fragmentList.size()];
    }

    public void setOnItemClickListener(OnItemClickListener OnItemClickListener) {
        mOnItemClickListener = OnItemClickListener;
    }

    @Override
    public int getCount() {
        // Page count comes from the titles, not the fragments; with the list constructor both
        // lengths are equal.
        return mTitles.length;
    }

    @Override
    public Fragment getItem(int i) {
        return mFragmentList != null ? mFragmentList.get(i) : null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
    public View getTabView(int position) {
        // Inflated with no parent, so the tab view gets no container layout params until it is
        // attached.
        View v = LayoutInflater.from(context).inflate(R.layout.tab_bangdan_item, null);
        TextView tv_text =  v.findViewById(R.id.tv_text);
        tv_text.setText(mTitles[position]);
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, position);
        }
        return v;
    }
    // Called with each tab view as it is created in getTabView
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
