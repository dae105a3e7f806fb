/*
 * Shows the user's topics in a ViewPager with join and create tabs, whose titles turn bold when
 * selected. init inflates the layout through data binding, creates PchMyTopicViewModel and gives
 * it this activity and the handler before initView runs. initView fills mFragments with
 * MyTopicJoinFragment and MyTopicCreateFragment in that order and attaches the adapter. Tab
 * changes come as messages the view model posts to the handler. Each message moves the pager and
 * sets viewModel.atv to the same index, and it restyles the two titles.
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

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.databinding.APchMyTopicBinding;
import com.app.appmana.mvvm.module.personal_center.viewmodel.PchMyTopicViewModel;
import com.app.appmana.utils.ResourcesUtils;

import java.util.ArrayList;
import java.util.List;

public class PchMyTopicActivity extends BaseActivity{
    private APchMyTopicBinding binding;
    private PchMyTopicViewModel viewModel;
    List<Fragment> mFragments = new ArrayList<>();
    MyTopicJoinFragment joinFragment;
    MyTopicCreateFragment createFragment;
    MyTopicQuestionFragment questionFragment;
    MyTopicAnswerFragment answerFragment;
    // Switches the selected tab when the view model posts a tab message
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 1003 selects page 0 with tvJoin bold, and 1004 selects page 1 with tvCreate bold.
            // 1005 and 1006 set both titles normal and target indices 2 and 3. Other codes are
            // ignored.
            switch (msg.what){
                case 1003:
                    binding.viewPager.setCurrentItem(0);
                    viewModel.atv.set(0);
                    binding.tvJoin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tvCreate.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    break;
                case 1004:
                    binding.tvJoin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvCreate.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.viewPager.setCurrentItem(1);
                    viewModel.atv.set(1);
                    break;
                case 1005:
                    binding.tvJoin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvCreate.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.viewPager.setCurrentItem(2);
                    viewModel.atv.set(2);
                    break;
                case 1006:
                    binding.tvJoin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvCreate.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.viewPager.setCurrentItem(3);
                    viewModel.atv.set(3);
                    break;
            }
        }

    };

    public PchMyTopicActivity(){

    }
    @Override
    protected int setLayout() {
        return R.layout.a_pch_my_topic;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.a_pch_my_topic);
        viewModel = new PchMyTopicViewModel(getApplication());
        binding.setViewModel(viewModel);
        // The view model holds this activity and the handler. Its tab messages reach handleMessage
        // through this handler, and onRestart reassigns mContext.
        viewModel.mContext = this;
        viewModel.handler = handler;
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        // A new list replaces the field's initial one, and pages follow the add order. Index 0 is
        // the join page and 1 is the create page, matching the indices that cases 1003 and 1004
        // pass to setCurrentItem.
        mFragments = new ArrayList<>();
        joinFragment = new MyTopicJoinFragment();
        mFragments.add(joinFragment);
        createFragment = new MyTopicCreateFragment();
        mFragments.add(createFragment);
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(myPagerAdapter);
        // With two pages, a limit of 2 keeps both fragments attached whichever one is showing.
        binding.viewPager.setOffscreenPageLimit(2);
        viewModel.viewTitle.set(ResourcesUtils.getString(R.string.mytopic_title));
    }


    /**
     * Pages come directly from mFragments, so getCount and getItem follow the list built in
     * initView.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each branch returns mFragments.get(position), so position maps straight onto list
            // order. It must stay below mFragments.size(), which getCount reports to the pager.
            Fragment baseFragment = null;
            if (position == 0) {
                baseFragment = mFragments.get(position);
            } else if (position == 1) {
                baseFragment = mFragments.get(position);
            } else if (position == 2){
                baseFragment = mFragments.get(position);
            } else {
                baseFragment = mFragments.get(position);
            }
            return baseFragment;
        }

        @Override
        public int getCount() {
            // The pager asks for this count, so it never requests a position past the last
            // fragment added in initView.
            return mFragments.size();
        }
    }

    @Override
    protected void onRestart() {
        // Points the view model back at this activity when it returns from the stopped state, so
        // calls made through mContext use this instance.
        super.onRestart();
        viewModel.mContext = this;
    }
}
