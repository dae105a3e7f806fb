/*
 * Shows received resumes as four fragments in a pager, with a row of four tab labels above it.
 * Tabs and pager stay in step both ways: tapping a label moves the pager and restyles the tabs,
 * and a swipe fires onPageSelected, which restyles them too. Each showTab method makes one label
 * bold and dark with its underline visible. It returns the other three to gray, normal weight and
 * an invisible underline. The order of mFragments fixes which page index each tab maps to.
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
import com.app.appmana.mvvm.module.personal_center.fragment.ReceiveResumeAllFragment;
import com.app.appmana.mvvm.module.personal_center.fragment.ReceiveResumeContactFragment;
import com.app.appmana.mvvm.module.personal_center.fragment.ReceiveResumeImproperFragment;
import com.app.appmana.mvvm.module.personal_center.fragment.ReceiveResumeInterviewFragment;
import com.app.appmana.mvvm.mybase.ViewPager2Adapter;
import com.app.appmana.view.custom.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class RecruitReceiveResumeActivity extends BaseActivity {


    /**
     * Each tab is a label plus an underline view, and the showTab methods always toggle both
     * together.
     */
    @BindView(R.id.tv_all)
    TextView mTvAll;

    @BindView(R.id.view_line_all)
    View mLineAll;

    @BindView(R.id.tv_contact)
    TextView mTvContact;

    @BindView(R.id.view_line_contact)
    View mLineContact;

    @BindView(R.id.tv_interview)
    TextView mTvInterview;

    @BindView(R.id.view_line_interview)
    View mLineInterview;

    @BindView(R.id.tv_inappropriate)
    TextView mTvInappropriate;

    @BindView(R.id.view_line_inappropriate)
    View mLineInappropriate;

    @BindView(R.id.head_view_line)
    View mHeadViewLine;


    /**
     * Its adapter and page listener are set up once, in initViews.
     */
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;


    @BindView(R.id.header_title)
    TextView mTextTitle;


    /**
     * These fields keep direct references to the pages alongside the list that is handed to the
     * adapter.
     */
    ReceiveResumeAllFragment allFragment;

    ReceiveResumeContactFragment contactFragment;

    ReceiveResumeInterviewFragment interviewFragment;

    ReceiveResumeImproperFragment improperFragment;

    /**
     * List order is page order: indices 0 to 3 match the cases in onClick and the branches in
     * onPageSelected.
     */
    List<Fragment> mFragments;



    @Override
    protected int setLayout() {
        return R.layout.activity_recruit_receive_resume;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        initViews();
    }

    private void initViews() {
        mTextTitle.setText(getString(R.string.person_center_receive_resume));
        // getColor resolves the resource to an ARGB int for the divider under the header.
        mHeadViewLine.setBackgroundColor(getResources().getColor(R.color.color_bg_gray_2));
        mFragments = new ArrayList<>();
        allFragment = ReceiveResumeAllFragment.newInstance();
        contactFragment = ReceiveResumeContactFragment.newInstance();
        interviewFragment = ReceiveResumeInterviewFragment.newInstance();
        improperFragment = ReceiveResumeImproperFragment.newInstance();
        // The order of adding sets the page indices, so reordering these lines also requires
        // changing the position checks and the click cases.
        mFragments.add(allFragment);
        mFragments.add(contactFragment);
        mFragments.add(interviewFragment);
        mFragments.add(improperFragment);

        ViewPager2Adapter adapter = new ViewPager2Adapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(adapter);
        mViewPager.setScroll(true);
        // A limit of 4 keeps every page within four positions of the current one. With four pages
        // that is all of them, so none is dropped when switching tabs.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mViewPager.setCurrentItem(position);
                // Positions above 2 fall to the last branch; with four pages that is only position
                // 3.
                if (position == 0) {
                    showTabOne();

                } else if (position == 1) {
                    showTabTwo();
                } else if (position == 2) {
                    showTabThree();
                } else {
                    showTabFour();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public BasePresenter setPresenter() {
        return null;
    }


    @OnClick({R.id.tv_all, R.id.tv_contact, R.id.tv_inappropriate, R.id.tv_interview})
    public void onClick(View view) {
        // The pager reports onPageSelected only when the page actually changes. The direct showTab
        // call is what restyles the tabs when the current tab is tapped; otherwise the styling is
        // applied twice, with the same result.
        switch (view.getId()) {
            case R.id.tv_all:
                mViewPager.setCurrentItem(0);
                showTabOne();
                break;
            case R.id.tv_contact:
                mViewPager.setCurrentItem(1);
                showTabTwo();
                break;
            case R.id.tv_interview:
                mViewPager.setCurrentItem(2);
                showTabThree();
                break;
            case R.id.tv_inappropriate:
                mViewPager.setCurrentItem(3);
                showTabFour();
                break;
        }
    }

    /**
     * Highlights the first tab and resets the rest. Every showTab method sets all four tabs, so
     * the result does not depend on which tab was styled before.
     */
    private void showTabOne() {
        mTvAll.setTextColor(getResources().getColor(R.color.black_1));
        mTvAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mLineAll.setVisibility(View.VISIBLE);

        mTvContact.setTextColor(getResources().getColor(R.color.gray_1));
        mTvContact.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // Inactive underlines use INVISIBLE rather than GONE, so they keep their space and the tab
        // row does not shift as the highlight moves.
        mLineContact.setVisibility(View.INVISIBLE);

        mTvInterview.setTextColor(getResources().getColor(R.color.gray_1));
        mTvInterview.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mLineInterview.setVisibility(View.INVISIBLE);

        mTvInappropriate.setTextColor(getResources().getColor(R.color.gray_1));
        mTvInappropriate.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mLineInappropriate.setVisibility(View.INVISIBLE);
    }


    /**
     * Same pattern as showTabOne, with the second tab highlighted.
     */
    private void showTabTwo() {
        mTvAll.setTextColor(getResources().getColor(R.color.gray_1));
        mTvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mLineAll.setVisibility(View.INVISIBLE);

        mTvContact.setTextColor(getResources().getColor(R.color.black_1));
        mTvContact.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mLineContact.setVisibility(View.VISIBLE);

        mTvInterview.setTextColor(getResources().getColor(R.color.gray_1));
        mTvInterview.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mLineInterview.setVisibility(View.INVISIBLE);

        mTvInappropriate.setTextColor(getResources().getColor(R.color.gray_1));
        mTvInappropriate.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mLineInappropriate.setVisibility(View.INVISIBLE);
    }

    /**
     * Third tab highlighted, the others reset.
     */
    private void showTabThree() {
        mTvAll.setTextColor(getResources().getColor(R.color.gray_1));
        mTvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mLineAll.setVisibility(View.INVISIBLE);

        mTvContact.setTextColor(getResources().getColor(R.color.gray_1));
        mTvContact.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mLineContact.setVisibility(View.INVISIBLE);

        mTvInterview.setTextColor(getResources().getColor(R.color.black_1));
        mTvInterview.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mLineInterview.setVisibility(View.VISIBLE);

        mTvInappropriate.setTextColor(getResources().getColor(R.color.gray_1));
        mTvInappropriate.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mLineInappropriate.setVisibility(View.INVISIBLE);
    }


    /**
     * Fourth tab highlighted, the others reset.
     */
    private void showTabFour() {
        mTvAll.setTextColor(getResources().getColor(R.color.gray_1));
        mTvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mLineAll.setVisibility(View.INVISIBLE);

        mTvContact.setTextColor(getResources().getColor(R.color.gray_1));
        mTvContact.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mLineContact.setVisibility(View.INVISIBLE);

        mTvInterview.setTextColor(getResources().getColor(R.color.gray_1));
        mTvInterview.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mLineInterview.setVisibility(View.INVISIBLE);

        mTvInappropriate.setTextColor(getResources().getColor(R.color.black_1));
        mTvInappropriate.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mLineInappropriate.setVisibility(View.VISIBLE);
    }


}
