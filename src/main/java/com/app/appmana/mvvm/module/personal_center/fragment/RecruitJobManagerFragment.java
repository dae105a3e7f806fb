/*
 * Runs a recruitment-management screen with four status tabs (on line, off line, under review, not
 * passed) above a pager of four child fragments. init registers for events and asks the API for
 * counts. A response with code "OK" and allCount 0 shows the empty layout. A non-zero count shows
 * the data layout, builds the pages and the page listener if they do not exist yet, and writes
 * each count into its tab label. Tapping a tab or swiping moves the pager and paints the chosen
 * tab blue and the other three gray. Post and delete events trigger a recount, and onDestroy
 * undoes the event registration made in init.
 */
package com.app.appmana.mvvm.module.personal_center.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.appmana.R;
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.ebbean.EBModel;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitCountBean;
import com.app.appmana.mvvm.module.personal_center.view.OFFRecruitmentFragment;
import com.app.appmana.mvvm.module.personal_center.view.OnRecruitmentFragment;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.view.custom.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A simple {@link Fragment} subclass.
 * 招聘管理
 */
public class RecruitJobManagerFragment extends BaseFragment {
    /**
     * After an "OK" count response, getCount shows exactly one of these containers: mLLData when
     * allCount is non-zero, mLLEmpty when it is zero.
     */
    @BindView(R.id.ll_data)
    LinearLayout mLLData;
    @BindView(R.id.ll_empty)
    LinearLayout mLLEmpty;
    /**
     * The four tab labels match pager pages 0 to 3 in this order, and getCount rewrites each one
     * as its label plus the matching count.
     */
    @BindView(R.id.tv_on_line)
    TextView mTvOnLine;
    @BindView(R.id.tv_off_line)
    TextView mTvOFFLine;
    @BindView(R.id.tv_check)
    TextView mTvCheck;
    @BindView(R.id.tv_check_no_pass)
    TextView mTvCheckNo;
    /**
     * initViews sets the adapter on this pager and calls setScroll(true) on it.
     */
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    /**
     * 页卡集合
     */
    List<Fragment> mFragments;
    /**
     * 页卡创建后需切换到审核中
     */
    private boolean mPendingCheckPage;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public RecruitJobManagerFragment() {
    }

    /**
     * An empty Bundle is attached so getArguments returns a bundle rather than null.
     */
    public static RecruitJobManagerFragment newInstance() {
        RecruitJobManagerFragment fragment = new RecruitJobManagerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registration comes before the first request so a post or delete event during loading still
     * reaches refreshInfo; getCount(true) lets the first non-empty response build the pages.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        ebRegister();
        getCount(true);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_recruit_job_manager;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    /**
     * 初始化所有关于VIEW
     */
    private void initViews() {
        // The insertion order fixes the page indexes (0 on line, 1 off line, 2 under review, 3 not
        // passed), and onPageSelected, onClick and the jumps to page 2 all depend on it.
        mFragments = new ArrayList<>();
        mFragments.add(OnRecruitmentFragment.newInstance());//已上线
        mFragments.add(OFFRecruitmentFragment.newInstance());//已下线
        mFragments.add(RecruitCheckFragment.newInstance());//审核中
        mFragments.add(RecruitCheckNoFragment.newInstance());//审核未通过
        //设置adapter
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(myPagerAdapter);
        // A limit of 3 on either side keeps all four pages alive, so switching tabs never destroys
        // a page's state.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setScroll(true);
    }


    /**
     * 关于四个招聘Fragment页卡的滑动监听
     */
    private void initPagerListener() {
        // Keeps the tab highlight in step with the pager when the page changes by a swipe or by
        // setCurrentItem; getCount adds it in the same step as initViews.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The chosen tab gets the bg_btn_circle_button_recruit_line background and blue_5
                // text, and the others get the gray background and color_title_black_2. The final
                // else covers index 3.
                if (i == 0) {//第一页
                    mViewPager.setCurrentItem(0);
                    mTvOnLine.setBackgroundResource(R.drawable.bg_btn_circle_button_recruit_line);
                    mTvOnLine.setTextColor(getResources().getColor(R.color.blue_5));
                    mTvOFFLine.setBackgroundResource(R.drawable.bg_btn_circle_recruit_line_gray);
                    mTvOFFLine.setTextColor(getResources().getColor(R.color.color_title_black_2));
                    mTvCheck.setBackgroundResource(R.drawable.bg_btn_circle_recruit_line_gray);
                    mTvCheck.setTextColor(getResources().getColor(R.color.color_title_black_2));
                    mTvCheckNo.setBackgroundResource(R.drawable.bg_btn_circle_recruit_line_gray);
                    mTvCheckNo.setTextColor(getResources().getColor(R.color.color_title_black_2));
                } else if (i == 1) {//第2页
                    mViewPager.setCurrentItem(1);
                    mTvOnLine.setBackgroundResource(R.drawable.bg_btn_circle_recruit_line_gray);
                    mTvOnLine.setTextColor(getResources().getColor(R.color.color_title_black_2));
                    mTvOFFLine.setBackgroundResource(R.drawable.bg_btn_circle_button_recruit_line);
                    mTvOFFLine.setTextColor(getResources().getColor(R.color.blue_5));
                    mTvCheck.setBackgroundResource(R.drawable.bg_btn_circle_recruit_line_gray);
                    mTvCheck.setTextColor(getResources().getColor(R.color.color_title_black_2));
                    mTvCheckNo.setBackgroundResource(R.drawable.bg_btn_circle_recruit_line_gray);
                    mTvCheckNo.setTextColor(getResources().getColor(R.color.color_title_black_2));
                } else if (i == 2){ //第3页
                    mViewPager.setCurrentItem(2);
                    mTvOnLine.setBackgroundResource(R.drawable.bg_btn_circle_recruit_line_gray);
                    mTvOnLine.setTextColor(getResources().getColor(R.color.color_title_black_2));
                    mTvOFFLine.setBackgroundResource(R.drawable.bg_btn_circle_recruit_line_gray);
                    mTvOFFLine.setTextColor(getResources().getColor(R.color.color_title_black_2));
                    mTvCheck.setBackgroundResource(R.drawable.bg_btn_circle_button_recruit_line);
                    mTvCheck.setTextColor(getResources().getColor(R.color.blue_5));
                    mTvCheckNo.setBackgroundResource(R.drawable.bg_btn_circle_recruit_line_gray);
                    mTvCheckNo.setTextColor(getResources().getColor(R.color.color_title_black_2));
                } else {
                    mViewPager.setCurrentItem(3);
                    mTvOnLine.setBackgroundResource(R.drawable.bg_btn_circle_recruit_line_gray);
                    mTvOnLine.setTextColor(getResources().getColor(R.color.color_title_black_2));
                    mTvOFFLine.setBackgroundResource(R.drawable.bg_btn_circle_recruit_line_gray);
                    mTvOFFLine.setTextColor(getResources().getColor(R.color.color_title_black_2));
                    mTvCheck.setBackgroundResource(R.drawable.bg_btn_circle_recruit_line_gray);
                    mTvCheck.setTextColor(getResources().getColor(R.color.color_title_black_2));
                    mTvCheckNo.setBackgroundResource(R.drawable.bg_btn_circle_button_recruit_line);
                    mTvCheckNo.setTextColor(getResources().getColor(R.color.blue_5));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 判断是否有数据
     */
    private void getCount(final boolean isFirst) {
        // Asks the server for the per-status counts; views change only when onSuccess receives
        // code "OK", so any other code leaves the screen as it was.
        getApiService().recruitDataCount()
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, false
                        , new DkListener<RecruitCountBean>() {
                    @Override
                    public void onSuccess(RecruitCountBean bean, String code, String message) {
                        if(code.equals("OK")){
                            // With zero jobs in total only the empty layout is shown, and the tab
                            // labels keep their old text.
                            if(bean.allCount == 0){
                                mLLData.setVisibility(View.GONE);
                                mLLEmpty.setVisibility(View.VISIBLE);
                            }else{
                                mLLData.setVisibility(View.VISIBLE);
                                mLLEmpty.setVisibility(View.GONE);
                                // 首次有数据时才创建页卡
                                if(isFirst || mFragments == null){
                                    initViews();
                                    initPagerListener();
                                }
                                // post_success sets this flag, and the jump happens only once the
                                // pages exist, so it lands on the under-review page; the flag is
                                // cleared so later refreshes stay on the current page.
                                if(mPendingCheckPage){
                                    mPendingCheckPage = false;
                                    mViewPager.setCurrentItem(2);
                                }
                                // Each label is the string resource, a space, then the count, for
                                // example upCount 5 gives the on-line label followed by " 5".
                                mTvOnLine.setText(getString(R.string.tv_on_line_text) + " " + bean.upCount);
                                mTvOFFLine.setText(getString(R.string.tv_off_line_text) + " " + bean.downCount);
                                mTvCheck.setText(getString(R.string.pch_myworks_title5) + " " + bean.pendingCount);
                                mTvCheckNo.setText(getString(R.string.check_no_pass_text) + " " + bean.refuseCount);
                            }
                        }
                    }

                    // A failed request leaves the views and counts as they were.
                    @Override
                    public void onFailure(RecruitCountBean bean, String code, String message) {

                    }
                }));
    }

    /**
     * Each tap selects the tab's page and repaints all four tabs; if the page actually changes,
     * onPageSelected repaints them again the same way.
     */
    @OnClick({R.id.tv_on_line, R.id.tv_off_line, R.id.tv_check, R.id.tv_check_no_pass})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_on_line:
                mViewPager.setCurrentItem(0);
                mTvOnLine.setBackgroundResource(R.drawable.bg_btn_circle_button_recruit_line);
                mTvOnLine.setTextColor(getResources().getColor(R.color.blue_5));
                mTvOFFLine.setBackgroundResource(R.drawable.bg_btn_circle_recruit_line_gray);
                mTvOFFLine.setTextColor(getResources().getColor(R.color.color_title_black_2));
                mTvCheck.setBackgroundResource(R.drawable.bg_btn_circle_recruit_line_gray);
                mTvCheck.setTextColor(getResources().getColor(R.color.color_title_black_2));
                mTvCheckNo.setBackgroundResource(R.drawable.bg_btn_circle_recruit_line_gray);
                mTvCheckNo.setTextColor(getResources().getColor(R.color.color_title_black_2));
                break;
            case R.id.tv_off_line:
                mViewPager.setCurrentItem(1);
                mTvOnLine.setBackgroundResource(R.drawable.bg_btn_circle_recruit_line_gray);
                mTvOnLine.setTextColor(getResources().getColor(R.color.color_title_black_2));
                mTvOFFLine.setBackgroundResource(R.drawable.bg_btn_circle_button_recruit_line);
                mTvOFFLine.setTextColor(getResources().getColor(R.color.blue_5));
                mTvCheck.setBackgroundResource(R.drawable.bg_btn_circle_recruit_line_gray);
                mTvCheck.setTextColor(getResources().getColor(R.color.color_title_black_2));
                mTvCheckNo.setBackgroundResource(R.drawable.bg_btn_circle_recruit_line_gray);
                mTvCheckNo.setTextColor(getResources().getColor(R.color.color_title_black_2));
                break;
            case R.id.tv_check:
                mViewPager.setCurrentItem(2);
                mTvOnLine.setBackgroundResource(R.drawable.bg_btn_circle_recruit_line_gray);
                mTvOnLine.setTextColor(getResources().getColor(R.color.color_title_black_2));
                mTvOFFLine.setBackgroundResource(R.drawable.bg_btn_circle_recruit_line_gray);
                mTvOFFLine.setTextColor(getResources().getColor(R.color.color_title_black_2));
                mTvCheck.setBackgroundResource(R.drawable.bg_btn_circle_button_recruit_line);
                mTvCheck.setTextColor(getResources().getColor(R.color.blue_5));
                mTvCheckNo.setBackgroundResource(R.drawable.bg_btn_circle_recruit_line_gray);
                mTvCheckNo.setTextColor(getResources().getColor(R.color.color_title_black_2));
                break;
            case R.id.tv_check_no_pass:
                mViewPager.setCurrentItem(3);
                mTvOnLine.setBackgroundResource(R.drawable.bg_btn_circle_recruit_line_gray);
                mTvOnLine.setTextColor(getResources().getColor(R.color.color_title_black_2));
                mTvOFFLine.setBackgroundResource(R.drawable.bg_btn_circle_recruit_line_gray);
                mTvOFFLine.setTextColor(getResources().getColor(R.color.color_title_black_2));
                mTvCheck.setBackgroundResource(R.drawable.bg_btn_circle_recruit_line_gray);
                mTvCheck.setTextColor(getResources().getColor(R.color.color_title_black_2));
                mTvCheckNo.setBackgroundResource(R.drawable.bg_btn_circle_button_recruit_line);
                mTvCheckNo.setTextColor(getResources().getColor(R.color.blue_5));
                break;
        }

    }


    /**
     * 页卡适配器
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        /**
         * With this behavior only the visible page reaches the RESUMED state, while the other
         * pages stop at STARTED.
         */
        public MyPagerAdapter(FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            // Reads the outer list; initViews fills it with four pages before it sets the adapter.
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in initViews; FragmentPagerAdapter calls getItem only
            // when the manager has no fragment for that position yet.
            return mFragments.get(position);
        }


    }

    /**
     * 发布招聘成功或删除招聘后更新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(EBModel eb) {
        // Runs on the main thread, so it can touch the views; events whose content is neither
        // string are ignored.
        if("post_success".equals(eb.content)) {
            // Moves the pager at once and also sets the flag, so the jump is repeated after the
            // recount, which matters when the pages are first created by that recount.
            mViewPager.setCurrentItem(2);
            mPendingCheckPage = true;
            getCount(false);
        }else if("recruit_delete_success".equals(eb.content)){
            // After a delete the counts are reloaded and the current page is kept.
            getCount(false);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the event subscription that init set up.
        ebUnRegister();
    }
}
