/*
 * Shows the user's collections in a three-page ViewPager whose tab titles (tvVideo, tvArticle,
 * tvActivity) turn bold when their page is selected. init inflates the layout through data
 * binding, creates PchMyCollectViewModel and gives it this activity and the handler, then initView
 * builds the fragment list and adapter. The selected tab can change two ways: the view model posts
 * messages 1003, 1004 or 1005 to the handler, and swipes arrive through onPageSelected. Both paths
 * move the pager, set viewModel.atv and restyle the titles.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.appmana.R;
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.databinding.APchMyCollectBinding;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyCollectViewModel;
import com.app.appmana.utils.ResourcesUtils;

import java.util.ArrayList;
import java.util.List;

public class PchMyCollectActivity extends BaseActivity {
    private APchMyCollectBinding binding;
    private PchMyCollectViewModel viewModel;
    /**
     * initView fixes the page order: index 0 is LookOrderTotalFragment, 1 is
     * MyCollectArticleFragment and 2 is MyCollectActivityFragment. The tab indices in handler and
     * onPageSelected depend on this order.
     */
    List<Fragment> mFragments = new ArrayList<>();
    MyCollectActivityFragment activityFragment;
    LookOrderTotalFragment lookOrderFragment;
    MyCollectArticleFragment articleFragment;
    // Switches the selected tab when the view model posts a tab message
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each case updates the pager page, viewModel.atv and the bold title together. 1003
            // selects page 0, 1004 page 1 and 1005 page 2, and any other code is ignored.
            switch (msg.what) {
                case 1004:
                    binding.tvArticle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tvVideo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvActivity.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.viewPager.setCurrentItem(1);
                    viewModel.atv.set(1);
                    break;
                case 1003:
                    binding.viewPager.setCurrentItem(0);
                    viewModel.atv.set(0);
                    binding.tvVideo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tvArticle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvActivity.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    break;
                case 1005:
                    binding.tvActivity.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tvArticle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvVideo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.viewPager.setCurrentItem(2);
                    viewModel.atv.set(2);
                    break;
            }
        }

    };

    public PchMyCollectActivity() {

    }

    @Override
    protected int setLayout() {
        return R.layout.a_pch_my_collect;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Both handler and the page listener use binding, so it is assigned before the view model
        // is given the handler.
        binding = DataBindingUtil.setContentView(this, R.layout.a_pch_my_collect);
        viewModel = new PchMyCollectViewModel(getApplication());
        binding.setViewModel(viewModel);
        // The view model keeps a reference to this activity and to the handler, which is how its
        // messages reach handleMessage; onRestart reassigns mContext.
        viewModel.mContext = this;
        viewModel.handler = handler;
        ActivityCollector.addActivity(this);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        // This replaces the list created with the field, so the adapter only sees the three
        // fragments added below.
        mFragments = new ArrayList<>();
        lookOrderFragment = LookOrderTotalFragment.newInstance();
        mFragments.add(lookOrderFragment);
        articleFragment = new MyCollectArticleFragment();
        mFragments.add(articleFragment);
        activityFragment = new MyCollectActivityFragment();
        mFragments.add(activityFragment);
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(myPagerAdapter);
        // A limit of 3 is more than the two neighbours any page can have among three pages, so
        // every fragment stays attached while the user swipes between tabs.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setScroll(true);
        viewModel.viewTitle.set(ResourcesUtils.getString(R.string.mycollect_title));
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    binding.viewPager.setCurrentItem(0);
                    viewModel.atv.set(0);
                    binding.tvVideo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tvArticle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvActivity.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else if (position == 1) {
                    binding.tvArticle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tvVideo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvActivity.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.viewPager.setCurrentItem(1);
                    viewModel.atv.set(1);
                } else {
                    binding.tvActivity.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tvArticle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvVideo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.viewPager.setCurrentItem(2);
                    viewModel.atv.set(2);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Serves pages straight from mFragments, so the pager shows exactly the fragments initView
     * added, in list order.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Every branch returns mFragments.get(position), so positions map one-to-one onto the
            // list. getCount keeps position below the list size.
            Fragment baseFragment = null;
            if (position == 0) {
                baseFragment = mFragments.get(position);
            } else if (position == 1) {
                baseFragment = mFragments.get(position);
            } else {
                baseFragment = mFragments.get(position);
            }
            return baseFragment;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        viewModel.mContext = this;
    }
}
