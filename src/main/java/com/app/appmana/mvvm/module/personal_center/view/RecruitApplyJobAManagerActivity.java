/*
 * Hosts two tabs, a delivery-record list and a saved-job list, in a pager and keeps the two header
 * labels and their underlines in step with the page shown. initViews builds the two fragments in a
 * fixed order and hands them to the pager adapter. Both the page-change listener and the click
 * handler apply the same styling: bold black text and a visible underline for the active tab, and
 * normal gray text with an invisible underline for the other. A tap calls onClick, which moves the
 * pager and restyles at once, while a swipe restyles only through onPageSelected.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.mvvm.module.personal_center.fragment.RecruitCollectJobFragment;
import com.app.appmana.mvvm.module.personal_center.fragment.RecruitDeliveryRecordFragment;
import com.app.appmana.mvvm.mybase.MyPagerAdapter;
import com.app.appmana.view.custom.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: description:投递记录与收藏职位页面
 */
public class RecruitApplyJobAManagerActivity extends BaseActivity {
    @BindView(R.id.header_title)
    TextView mTextTitle;
    @BindView(R.id.tv_delivery)
    TextView mTvDelivery;
    @BindView(R.id.view_line_record)
    View mLineRecord;
    @BindView(R.id.tv_collect_job)
    TextView mTvCollectJob;
    @BindView(R.id.view_line_collect_job)
    View mLineCollectJob;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;

    /**
     * The list order fixes the page indexes: position 0 is recordFragment and position 1 is
     * collectJobFragment, and both onPageSelected and onClick rely on this mapping.
     */
    List<Fragment> mFragments;
    RecruitDeliveryRecordFragment recordFragment;
    RecruitCollectJobFragment collectJobFragment;

    @Override
    protected int setLayout() {
        return R.layout.activity_recruit_apply_job_amanager;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initViews();
    }

    /**
     * Returning null means this screen runs without a presenter; everything here is handled by the
     * activity itself.
     */
    @Override
    public BasePresenter setPresenter() {
        return null;

    }

    /**
     * Must run after the annotated view fields are bound, because its first line already writes to
     * mTextTitle.
     */
    private void initViews() {
        mTextTitle.setText(getString(R.string.person_center_apply_job));
        mFragments = new ArrayList<>();
        recordFragment = RecruitDeliveryRecordFragment.newInstance();
        collectJobFragment = RecruitCollectJobFragment.newInstance();
        mFragments.add(recordFragment);
        mFragments.add(collectJobFragment);
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(adapter);
        // With only two pages, this limit keeps both fragments attached while the other is shown,
        // so switching tabs does not rebuild either list.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setScroll(true);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 falls to the saved-job branch; with exactly two pages
                // that branch is only reached for position 1.
                if (position == 0) {
                    mViewPager.setCurrentItem(0);
                    // The active tab gets black_1 and BOLD with its underline VISIBLE, and the
                    // other gets gray_1 and NORMAL with its underline INVISIBLE. INVISIBLE rather
                    // than GONE keeps the underline's space, so the header does not shift between
                    // tabs.
                    mTvDelivery.setTextColor(getResources().getColor(R.color.black_1));
                    mTvDelivery.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mLineRecord.setVisibility(View.VISIBLE);

                    mTvCollectJob.setTextColor(getResources().getColor(R.color.gray_1));
                    mTvCollectJob.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mLineCollectJob.setVisibility(View.INVISIBLE);
                } else {
                    mViewPager.setCurrentItem(1);
                    mTvCollectJob.setTextColor(getResources().getColor(R.color.black_1));
                    mTvCollectJob.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mLineCollectJob.setVisibility(View.VISIBLE);

                    mTvDelivery.setTextColor(getResources().getColor(R.color.gray_1));
                    mTvDelivery.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mLineRecord.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Applies the styles immediately on a tap. When setCurrentItem changes the page,
     * onPageSelected also fires and applies the same styles again, so these two blocks must be
     * changed together to keep taps and swipes looking the same.
     */
    @OnClick({R.id.tv_delivery, R.id.tv_collect_job})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_delivery:
                mViewPager.setCurrentItem(0);
                mTvDelivery.setTextColor(getResources().getColor(R.color.black_1));
                mTvDelivery.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mLineRecord.setVisibility(View.VISIBLE);

                mTvCollectJob.setTextColor(getResources().getColor(R.color.gray_1));
                mTvCollectJob.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mLineCollectJob.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_collect_job:
                mViewPager.setCurrentItem(1);
                mTvCollectJob.setTextColor(getResources().getColor(R.color.black_1));
                mTvCollectJob.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mLineCollectJob.setVisibility(View.VISIBLE);

                mTvDelivery.setTextColor(getResources().getColor(R.color.gray_1));
                mTvDelivery.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mLineRecord.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
