/*
 * Shows a two-tab screen of member records, with one fragment per pager page and the tabs linked
 * to a pager that supports pull-to-refresh. The intent's type extra picks which tab starts
 * selected, and tab text is white with alpha 255 and bold when selected, alpha 150 and normal when
 * not. currentPosition follows the shown page through both tab and page events, and getPageIndex
 * and the refresh listener read it. The header's right button calls BusinessUtils.showQrcodeCs and
 * its cancel button closes the screen.
 */
package com.app.appmana.mvvm.module.member.view;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.douyin.TabLayoutPagerAdapter;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.NetworkUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.app.appmana.view.MyPadTabLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MemberRecordActivity extends BaseActivity  {

    @BindView(R.id.header_title)
    TextView  tvTitle;

    @BindView(R.id.tabLayout)
    MyPadTabLayout mTabLayout;

    @BindView(R.id.recordViewPager)
    RecyViewPager mViewPager;

    @BindView(R.id.header_tab_layout)
    FrameLayout header_tab_layout;

    /**
     * Starts at 1 and is passed to both fragments' newInstance; the first tab selection happens
     * before the listeners are added, so it can stay 1 while page 0 shows, until the user changes
     * tabs or pages.
     */
    private int currentPosition = 1;
    private boolean isFresh = true;
    private TabLayoutPagerAdapter adapter;
    private ArrayList<Integer> liveCount;
    private ArrayList<Integer> startCount;
    @BindView(R.id.header_right)
    TextView headRight;
    List<Fragment> fragments;

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected int setLayout() {
        return R.layout.act_member_record;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        liveCount = new ArrayList<>();
        startCount = new ArrayList<>();
        fragments = new ArrayList<>();
        super.ebRegister();
        setStatusBarTransparent();
        initViews();
        setFontColor(false);

    }

    @Override
    public void initView() {
        super.initView();
    }

    private void initViews() {
        headRight.setText(getResources().getString(R.string.mc_record_headright));
        tvTitle.setText(getString(R.string.mc_record_headr));

        // Page order is fixed here: index 0 is the activity records fragment and index 1 the
        // member records fragment, matching the titles array.
        fragments.add(MemberRecordActivityFragment.newInstance(currentPosition));
        fragments.add(MemberRecordMemberFragment.newInstance(currentPosition));

        String[] titles = {getString(R.string.mc_recordactivity), getString(R.string.mc_recordmember)};

        adapter = new TabLayoutPagerAdapter(mContext, getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);

        mViewPager.setOffscreenPageLimit(0);
        // Tab 布局
        mTabLayout.setupWithViewPager(mViewPager);

        // A type of 0, absent or 1 selects the first tab and any other value selects the second;
        // for example, type 2 selects index 1.
        int type = getIntent().getIntExtra("type", 0);
        if (type != 0) {
            if (type == 0) {
                mTabLayout.getTabAt(0).select();
            } else if (type == 1) {
                mTabLayout.getTabAt(0).select();
            } else {
                mTabLayout.getTabAt(1).select();
            }
        } else {
            mTabLayout.getTabAt(0).select();
        }
        boolean isZh = LanguageUtils.isZh(mContext);

        // Custom tab views are set before the styling below because that styling looks up tv_text
        // inside each tab's custom view; the app language decides which adapter view is used.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (isZh) {
                tab.setCustomView(adapter.getTabView(i));
            } else {
                tab.setCustomView(adapter.getEnTabView(i));
            }
        }
        // 修改默认tab未被选中时的字体颜色
        TabLayout.Tab tab1 = mTabLayout.getTabAt(0);
        // The unselected tab starts at alpha 150 and the selected one at full white and bold. The
        // listener below is added after that selection, so it only handles later changes.
        if (null != tab1) {
            View v1 = tab1.getCustomView();
            TextView textView1 = v1.findViewById(R.id.tv_text);
            if (textView1 != null) {
                textView1.setTextColor(Color.argb(tab1.isSelected() ? 255 : 150, 255, 255, 255));
                if (tab1.isSelected()) {
                    textView1.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                }
            }
        }
        TabLayout.Tab tab2 = mTabLayout.getTabAt(1);
        if (null != tab2) {
            View v2 = tab2.getCustomView();
            TextView textView2 = v2.findViewById(R.id.tv_text);
            if (textView2 != null) {
                textView2.setTextColor(Color.argb(tab2.isSelected() ? 255 : 150, 255, 255, 255));
                if (tab2.isSelected()) {
                    textView2.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                }
            }
        }

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab taps and page swipes both write currentPosition, so it matches the shown
                // page whichever way it changed.
                currentPosition = tab.getPosition();
                // 设置选中后的字体颜色
                View v = tab.getCustomView();
                TextView textViewTab = v.findViewById(R.id.tv_text);
                if (textViewTab != null) {
                    textViewTab.setTextColor(Color.argb(255, 255, 255, 255));
                    textViewTab.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 设置未选中后的字体颜色
                View v = tab.getCustomView();
                TextView textViewTab = v.findViewById(R.id.tv_text);
                if (textViewTab != null) {
                    textViewTab.setTextColor(Color.argb(150, 255, 255, 255));
                    textViewTab.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // Keeps currentPosition correct when the page changes by swiping rather than by a
                // tab tap.
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // 设置刷新监听
        mViewPager.setRefreshListener(new RecyViewPager.RefreshListener() {
            @Override
            public void refreshPrepare(Float currentProgress) {

            }
            @Override
            public void refresh(Float currentProgress) {
                // When getNetworkType returns 0 or 1 only the network-error toast is shown;
                // otherwise the branch taken depends on currentPosition.
                int netType = NetworkUtils.getNetworkType(getApplicationContext());
                if (netType == 0 || netType == 1) {
                    ToastUtils.showToast(getString(R.string.net_error));
                } else {
                    switch (currentPosition) {
                        case 0:
                            break;

                        case 1:
                            break;

                        case 2:
                            break;

                        case 3:
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        //每次进行initView先把上次的ArrayList清空
        liveCount.clear();
        startCount.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Returns the page index tracked above: 0 or 1 after a switch, or the starting value 1 before
     * any switch.
     */
    public int getPageIndex() {
        return currentPosition;
    }

    @OnClick({
        R.id.header_cancel,
        R.id.header_right
    })
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.header_cancel:
                finish();
                break;

            case R.id.header_right:
                // The right header button's text is set from mc_record_headright in initViews.
                BusinessUtils.showQrcodeCs(mContext);
                break;

            default:
                break;
        }
    }
}
