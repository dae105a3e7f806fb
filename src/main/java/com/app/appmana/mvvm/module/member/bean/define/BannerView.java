/*
 * Runs an endlessly looping banner pager. initViews copies the banners into a padded list, builds
 * one indicator dot per banner, attaches a new BannerAdapter to the ViewPager2 and registers a
 * page callback. The callback jumps from either padded copy to the matching real page without
 * animation, so swiping never reaches an edge. Auto-scroll is a Runnable on a main-looper Handler
 * that reposts itself. Dragging cancels it, and it resumes on idle only after startAutoScroll.
 */
package com.app.appmana.mvvm.module.member.bean.define;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.member.bean.MemberHomeBean;

import java.util.ArrayList;
import java.util.List;

public class BannerView {
    private LinearLayout dotLinearLayout;
    private ViewPager2 viewPager2;
    private Context mContext;
    private List<ImageView> mDotViewList = new ArrayList<>();
    /**
     * Padded copy of the banners: n + 2 items for n banners, or empty when none are given.
     */
    private List<MemberHomeBean.Banner> originalSpaces = new ArrayList<>();
    private Handler autoScrollHandler;
    private long AUTO_SCROLL_INTERVAL = 2000;
    /**
     * Set by startAutoScroll and cleared by stopAutoScroll; the idle callback reschedules only
     * while it is true.
     */
    private boolean AUTO_SCROLL = false;
    BannerAdapter adapter = null;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    public BannerView(Context context, LinearLayout linearLayout, ViewPager2 hmViewPager2) {
        mContext = context;
        dotLinearLayout = linearLayout;
        viewPager2 = hmViewPager2;
        autoScrollHandler = new Handler(Looper.getMainLooper());
    }

    public void setAUTO_SCROLL_INTERVAL(long interval) {
        this.AUTO_SCROLL_INTERVAL = interval;
    }

    public BannerAdapter getAdapter() {
        return adapter;
    }

    /**
     * Only stores the reference. It is not handed to the ViewPager2, and the next initViews
     * replaces it.
     */
    public void setAdapter(BannerAdapter adapt) {
        adapter = adapt;
    }

    public void initViews(List<MemberHomeBean.Banner> spaceBeans) {
        originalSpaces.clear();
        mDotViewList.clear();
        dotLinearLayout.removeAllViews();

        ImageView imageView;
        for (MemberHomeBean.Banner banner : spaceBeans) {
            originalSpaces.add(banner);
            imageView = new ImageView(mContext);
            if (originalSpaces.size() == 1) {
                imageView.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.banner_dot_white));
            } else {
                imageView.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.banner_dot));
            }
            // Dot size and margins are raw pixels, not dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(10, 10);
            params.setMargins(5, 0, 5, 0);
            imageView.setLayoutParams(params);
            // After the clears above, both guards hold for every item, so each banner gets exactly
            // one dot and only the first starts white.
            if (mDotViewList.size() <= spaceBeans.size()) {
                mDotViewList.add(imageView);
            }
            if (dotLinearLayout.getChildCount() < spaceBeans.size()) {
                dotLinearLayout.addView(imageView);
            }
        }

        // 为了实现无限循环，需要添加头部和尾部的图片
        if (originalSpaces.size() > 0) {
            // Example with A, B, C: the list becomes C, A, B, C, A. Index 1 now holds the real
            // first banner, which is why the append reads get(1).
            originalSpaces.add(0, originalSpaces.get(originalSpaces.size() - 1));
            originalSpaces.add(originalSpaces.get(1));
        }

        adapter = new BannerAdapter(originalSpaces);
        viewPager2.setAdapter(adapter);
        viewPager2.setCurrentItem(1, false);

        // Unregistering the old callback keeps repeated initViews calls from stacking callbacks on
        // the same pager.
        if (pageChangeCallback != null) {
            viewPager2.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    autoScrollHandler.removeCallbacks(autoScrollRunnable);
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    if (AUTO_SCROLL) {
                        // Removing before posting leaves one pending Runnable, since run() also
                        // reposts itself.
                        autoScrollHandler.removeCallbacks(autoScrollRunnable);
                        autoScrollHandler.postDelayed(autoScrollRunnable, AUTO_SCROLL_INTERVAL);
                    }
                }
            }

            @Override
            public void onPageSelected(int i) {
                for (int j = 0; j < mDotViewList.size(); j++) {
                    // Page i lights dot i - 1. On the copies at 0 and n + 1 no dot matches, and
                    // the jump below then selects a real page and lights its dot.
                    if (j == i - 1) {
                        mDotViewList.get(j).setImageResource(R.mipmap.banner_dot_white);
                    } else {
                        mDotViewList.get(j).setImageResource(R.mipmap.banner_dot);
                    }
                }
                // With five padded items, landing on 4 jumps to 1 and landing on 0 jumps to 3.
                if (i == originalSpaces.size() - 1) {
                    viewPager2.setCurrentItem(1, false);
                } else if (i == 0) {
                    viewPager2.setCurrentItem(originalSpaces.size() - 2, false);
                }
            }
        };
        viewPager2.registerOnPageChangeCallback(pageChangeCallback);
    }

    private final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            int currentItem = viewPager2.getCurrentItem();
            // From the last real page the pager animates back to page 1 rather than advancing onto
            // the end copy.
            if (currentItem == originalSpaces.size() - 2) {
                viewPager2.setCurrentItem(1);
            } else {
                viewPager2.setCurrentItem(currentItem + 1);
            }
            autoScrollHandler.postDelayed(this, AUTO_SCROLL_INTERVAL);
        }
    };

    public void startAutoScroll() {
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
        autoScrollHandler.postDelayed(autoScrollRunnable, AUTO_SCROLL_INTERVAL);
        AUTO_SCROLL = true;
    }
    public void stopAutoScroll() {
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
        AUTO_SCROLL = false;
    }
}
