/*
 * Shows two order lists, created orders and collected orders, as the two pages of a pager under
 * two text tabs, and keeps the tabs' look in step with the visible page. init builds both child
 * fragments in a fixed order, then initViews hands them to an adapter. Swipes reach onPageSelected
 * and tab taps reach onClick. Both paths give the active tab tv_black bold text and the other tab
 * color_title_gray_1 normal text.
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
import com.app.appmana.base.BaseFragment;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.mvvm.module.personal_center.fragment.CollectOrderFragment;
import com.app.appmana.mvvm.module.personal_center.fragment.CreateOrderFragment;
import com.app.appmana.mvvm.mybase.ViewPager2Adapter;
import com.app.appmana.view.custom.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class LookOrderTotalFragment extends BaseFragment {

    @BindView(R.id.tv_create_order)
    TextView mTvCreateOrder;
    @BindView(R.id.tv_collect_order)
    TextView mTvCollectOrder;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;

    /**
     * The list index is the pager position: 0 is the created-order page and 1 the collected-order
     * page, the same numbers that onClick and onPageSelected use.
     */
    List<Fragment> mFragments;

    /**
     * Attaches an empty argument bundle, since this fragment reads no arguments.
     */
    public static LookOrderTotalFragment newInstance() {
        LookOrderTotalFragment fragment = new LookOrderTotalFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_look_order_total;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // The list must be filled before initViews runs, because the adapter is built from it
        // there.
        mFragments = new ArrayList<>();
        mFragments.add(CreateOrderFragment.newInstance());
        mFragments.add(CollectOrderFragment.newInstance());
        initViews();

    }

    @Override
    public BasePresenter setPresenter() {
        // This fragment works without a presenter.
        return null;
    }

    private void initViews() {

        //设置适配器
        ViewPager2Adapter adapter = new ViewPager2Adapter(getChildFragmentManager(), mFragments);
        mViewPager.setAdapter(adapter);
        mViewPager.setScroll(true);
        // There are only two pages, so a limit of 2 keeps both attached, and switching tabs does
        // not tear down and rebuild the other list.
        mViewPager.setOffscreenPageLimit(2);

        //滑动
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Any position other than 0 is styled as the collected-order page, which with two
                // pages means position 1.
                if (position == 0) {
                    mViewPager.setCurrentItem(0);
                    mTvCreateOrder.setTextColor(mContext.getResources().getColor(R.color.tv_black));
                    mTvCollectOrder.setTextColor(mContext.getResources().getColor(R.color.color_title_gray_1));
                    //加粗
                    mTvCreateOrder.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mTvCollectOrder.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    mViewPager.setCurrentItem(1);
                    mTvCreateOrder.setTextColor(mContext.getResources().getColor(R.color.color_title_gray_1));
                    mTvCollectOrder.setTextColor(mContext.getResources().getColor(R.color.tv_black));
                    mTvCreateOrder.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mTvCollectOrder.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.tv_create_order, R.id.tv_collect_order})
    public void onClick(View view) {
        // A tap moves the pager. When the page actually changes, ViewPager also calls
        // onPageSelected, which applies the same styling again, so a change to colours or fonts
        // has to be made in both places.
        switch (view.getId()) {
            case R.id.tv_create_order:
                mViewPager.setCurrentItem(0);
                mTvCreateOrder.setTextColor(mContext.getResources().getColor(R.color.tv_black));
                mTvCollectOrder.setTextColor(mContext.getResources().getColor(R.color.color_title_gray_1));
                //加粗
                mTvCreateOrder.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTvCollectOrder.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case R.id.tv_collect_order:
                mViewPager.setCurrentItem(1);
                mTvCreateOrder.setTextColor(mContext.getResources().getColor(R.color.color_title_gray_1));
                mTvCollectOrder.setTextColor(mContext.getResources().getColor(R.color.tv_black));
                mTvCreateOrder.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTvCollectOrder.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
        }
    }
}
