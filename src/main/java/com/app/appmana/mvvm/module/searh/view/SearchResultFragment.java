/*
 * Hosts the search result tabs. init fills seven tab titles, registers for events, reads the
 * keyword and starting tab, and then setupWithViewPager builds one fragment per title, in the same
 * order, all sharing the keyword. The tab layout follows the pager. The pager moves to another
 * page when init is given a positive recruit_tab index, or later when a SearchTypeEvent arrives on
 * the main thread. onDestroyView undoes the event registration.
 */
package com.app.appmana.mvvm.module.searh.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.mvvm.module.searh.SearchTypeEvent;
import com.app.appmana.mvvm.module.searh.adapter.SearchAllResultFragmentAdapter;
import com.app.appmana.view.custom.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultFragment extends BaseFragment {

    private SearchAllResultFragmentAdapter adapter;
    @BindView(R.id.frag_search_viewpager)
    NoScrollViewPager viewPager;
    @BindView(R.id.frag_search_tabLayout)
    TabLayout tabLayout;
    private int recruit_tab;
    private String keywords;

    /**
     * Titles and fragments are paired by index, so both lists must keep the same order and length.
     */
    private List<String> mTitles = new ArrayList<>();
    List<Fragment> mFragments = new ArrayList<>();

    public static SearchResultFragment newInstance(String keywords, int recruit_tab) {
        SearchResultFragment tabFragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keywords", keywords);
        bundle.putInt("recruit_tab",recruit_tab);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.frag_search_result;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Cleared first so that running init again does not add a second set of titles.
        mTitles.clear();
        mTitles.add(getString(R.string.fa_search_all));
        mTitles.add(getString(R.string.fa_search_video));
        mTitles.add(getString(R.string.fa_search_group));
        mTitles.add(getString(R.string.fa_search_topic));
        mTitles.add(getString(R.string.fa_search_event));
        mTitles.add(getString(R.string.fa_search_user));
        mTitles.add(getString(R.string.act_user_info_work));

        // Paired with ebUnRegister in onDestroyView.
        ebRegister();
        keywords = getArguments().getString("keywords");
        recruit_tab = getArguments().getInt("recruit_tab");
        setupWithViewPager();
    }

    private void addTabToTabLayout(){
        for (int i = 0; i < mTitles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(mTitles.get(i)));
        }
    }

    private void setupWithViewPager(){
        mFragments.clear();
        // Each number is the type sent with that tab's search; the All tab takes none. The last
        // tab, at index 6, is the recruitment list with type 6.
        mFragments.add(SearchAllFragment.newInstance(keywords));
        mFragments.add(SearchVideoFragment.newInstance(1, keywords));
        mFragments.add(SearchGroupFragment.newInstance(3, keywords));
        mFragments.add(SearchArticleFragment.newInstance(5, keywords));
        mFragments.add(SearchEventFragment.newInstance(4, keywords));
        mFragments.add(SearchUserFragment.newInstance(2, keywords));
        mFragments.add(SearchRecruitJobFragment.newInstance(6, keywords));
        adapter = new SearchAllResultFragmentAdapter(mContext, getChildFragmentManager());
        adapter.addTitlesAndFragments(mTitles, mFragments);
        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive; with seven tabs, pages
        // further away may have their views destroyed and rebuilt.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
        // Only a positive value moves away from the first tab, and it must be a valid tab index, 1
        // to 6.
        if (recruit_tab > 0){
            viewPager.setCurrentItem(recruit_tab);
            tabLayout.getTabAt(recruit_tab).select();
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)     //在ui线程执行
    public void setAct_search(SearchTypeEvent event) {
        // Maps the event type to a tab index: 1 to 5, 2 to 1, 3 to 2, 4 to 3 and 5 to 4. Any other
        // type leaves the current tab. Because the tabs follow the pager, setting the item also
        // selects the matching tab.
        int type = event.getType();
        switch (type){
            case 1:
                viewPager.setCurrentItem(5);
                break;
            case 2:
                viewPager.setCurrentItem(1);
                break;
            case 3:
                viewPager.setCurrentItem(2);
                break;
            case 4:
                viewPager.setCurrentItem(3);
                break;
            case 5:
                viewPager.setCurrentItem(4);
                break;
        }
    }
    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, so no later event reaches this pager.
        ebUnRegister();
        super.onDestroyView();
    }
}
