/*
 * Hosts a two-page editor for a company's project cases: a video page and a photo page inside a
 * view pager, with header tabs that are restyled whenever the page changes. The intent's "tab"
 * value picks the starting page. The intent's "caseVideos" list and that tab value are handed to
 * the video fragment. The header's back and save buttons take no action of their own. Each one
 * posts an EBModel string over EventBus, and the string depends on which page is showing. Results
 * from launched activities are forwarded to both fragments.
 */
package com.app.appmana.mvvm.module.personal_center.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.base.ActivityCollector;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitDomainsBean;
import com.app.appmana.view.custom.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CompanyProjectCaseActivity extends BaseActivity {


    @BindView(R.id.header_title)
    TextView mTextTitle;
    @BindView(R.id.ll_back)
    LinearLayout mLLBack;
    @BindView(R.id.tv_right_text)
    TextView tv_save;
    @BindView(R.id.tv_video_type)
    TextView mTvVideoType;
    @BindView(R.id.view_video_line)
    View mVVideoLine;
    @BindView(R.id.tv_img_type)
    TextView mTvPhotoType;
    @BindView(R.id.view_img_line)
    View mVPhotoLine;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    /**
     * Starting page from the intent, 0 when the extra is absent; also passed to the video
     * fragment.
     */
    int currentTab;
    /**
     * Page list read by the adapter. Index 0 must stay the video fragment and index 1 the photo
     * fragment, because every position check in this class assumes that order.
     */
    List<Fragment> mFragments;
    ComVideoTypeFragment videoTypeFragment;
    ComPhotoTypeFragment photoTypeFragment;
    /**
     * Null when the intent carries no "caseVideos" extra; it is passed on unchanged to the video
     * fragment.
     */
    ArrayList<RecruitDomainsBean> caseVideos;

    @Override
    protected int setLayout() {
        return R.layout.activity_company_project_case;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The list must exist before initViews fills it and before the adapter first asks for its
        // count.
        mFragments = new ArrayList<>();
        ActivityCollector.addActivity(this);
        currentTab = getIntent().getIntExtra("tab", 0);
        caseVideos = getIntent().getParcelableArrayListExtra("caseVideos");
        initViews();
    }

    private void initViews() {
        mTextTitle.setText(getString(R.string.add_project_case_text));
        tv_save.setText(getString(R.string.zuopin_save));
        tv_save.setTextColor(getResources().getColor(R.color.blue_5));
        tv_save.setTextSize(17);
        videoTypeFragment = ComVideoTypeFragment.newInstance(caseVideos, currentTab);
        photoTypeFragment = ComPhotoTypeFragment.newInstance();
        mFragments.add(videoTypeFragment);
        mFragments.add(photoTypeFragment);
        // The page-change listener is registered inside initViewPager, before the starting page is
        // set. A starting tab of 1 therefore fires onPageSelected and restyles the header, while a
        // starting tab of 0 fires nothing and keeps the layout's own tab styling. A value past the
        // end, such as 5, is clamped by ViewPager to the last page, 1.
        initViewPager();
        mViewPager.setCurrentItem(currentTab);
        mLLBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the current page decides which event string is posted; the activity does
                // not finish here.
                if (mViewPager.getCurrentItem() == 0) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EBModel("0111"));
                } else {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EBModel("0112"));
                }
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same split as the back button: page 0 posts "0" and any other page posts "1".
                if (mViewPager.getCurrentItem() == 0) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EBModel("0"));
                } else {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EBModel("1"));
                }
            }
        });
    }

    private void initViewPager() {
        MyPagerAdapter mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // With only two pages, a limit of 1 keeps both fragments alive while either is shown.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setScroll(true);
        mTvVideoType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching the page also triggers onPageSelected, which reapplies this same
                // styling, so the two blocks must be kept in step.
                mViewPager.setCurrentItem(0);
                mTvVideoType.setTextColor(getResources().getColor(R.color.black_1));
                mTvVideoType.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mVVideoLine.setVisibility(View.VISIBLE);
                mTvPhotoType.setTextColor(getResources().getColor(R.color.gray_1));
                mTvPhotoType.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mVPhotoLine.setVisibility(View.INVISIBLE);

            }
        });
        mTvPhotoType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewPager.setCurrentItem(1);
                mTvPhotoType.setTextColor(getResources().getColor(R.color.black_1));
                mTvPhotoType.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mVPhotoLine.setVisibility(View.VISIBLE);
                mTvVideoType.setTextColor(getResources().getColor(R.color.gray_1));
                mTvVideoType.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mVVideoLine.setVisibility(View.INVISIBLE);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    // The position is already current here, so ViewPager does not dispatch
                    // onPageSelected again and this call cannot loop.
                    mViewPager.setCurrentItem(0);
                    mTvVideoType.setTextColor(getResources().getColor(R.color.black_1));
                    mTvVideoType.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mVVideoLine.setVisibility(View.VISIBLE);
                    mTvPhotoType.setTextColor(getResources().getColor(R.color.gray_1));
                    mTvPhotoType.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mVPhotoLine.setVisibility(View.INVISIBLE);
                } else {
                    mViewPager.setCurrentItem(1);
                    mTvPhotoType.setTextColor(getResources().getColor(R.color.black_1));
                    mTvPhotoType.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mVPhotoLine.setVisibility(View.VISIBLE);
                    mTvVideoType.setTextColor(getResources().getColor(R.color.gray_1));
                    mTvVideoType.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mVVideoLine.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are dropped. An OK result goes to both fragments whatever its
        // requestCode, so each fragment has to tell its own requests apart.
        if (resultCode == Activity.RESULT_OK) {
            videoTypeFragment.onActivityResult(requestCode, resultCode, data);
            photoTypeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            // Only the visible fragment is moved to RESUMED; the other one is held at STARTED.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instances. FragmentPagerAdapter asks for an item only when the
            // fragment manager holds none for that position yet.
            return mFragments.get(position);
        }
    }
}
