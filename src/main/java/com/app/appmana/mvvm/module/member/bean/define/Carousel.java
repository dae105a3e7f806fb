/*
 * Runs an endlessly looping pager of InterSpace cards shown through an ImageAdapter, with one
 * indicator dot per card. initViews pads the list with a copy of the last card in front and of the
 * first at the end, starts on index 1, and registers a callback. The callback recolours the dots
 * and jumps from either copy to the matching real page without animation. A self-reposting
 * Runnable on a main-looper Handler advances the pages. Dragging cancels it, and idle restarts it
 * only while startAutoScroll's flag is set.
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

public class Carousel {
    private LinearLayout dotLinearLayout;
    private ViewPager2 viewPager2;
    private Context mContext;
    private List<ImageView> mDotViewList = new ArrayList<>();
    /**
     * Padded list shared with the adapter: n + 2 entries for n spaces, or empty for none.
     */
    private List<MemberHomeBean.InterSpace> originalSpaces = new ArrayList<>();
    private Handler autoScrollHandler;
    private long AUTO_SCROLL_INTERVAL = 2000;
    /**
     * Gates the idle restart in the page callback; only startAutoScroll sets it and stopAutoScroll
     * clears it.
     */
    private boolean AUTO_SCROLL = false;
    ImageAdapter adapter = null;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    public  Carousel (Context context, LinearLayout linearLayout, ViewPager2 hmViewPager2) {
        mContext = context;
        dotLinearLayout = linearLayout;
        viewPager2 = hmViewPager2;
        autoScrollHandler = new Handler(Looper.getMainLooper());
    }

    public void setAUTO_SCROLL_INTERVAL(long interval) {
        this.AUTO_SCROLL_INTERVAL = interval;
    }

    public ImageAdapter getAdapter() {
        return adapter;
    }

    /**
     * Stores the reference only; the pager keeps whatever adapter initViews attached, and the next
     * initViews overwrites this field.
     */
    public void setAdapter(ImageAdapter adapt) {
        adapter = adapt;
    }

    public void initViews(List<MemberHomeBean.InterSpace> spaceBeans) {
        originalSpaces.clear();
        mDotViewList.clear();
        dotLinearLayout.removeAllViews();

        ImageView imageView;
        for (MemberHomeBean.InterSpace space : spaceBeans) {
            originalSpaces.add(space);
            imageView = new ImageView(mContext);
            if (originalSpaces.size() == 1) {
                imageView.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.banner_dot_white));
            } else {
                imageView.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.banner_dot));
            }
            // Pixel units, not dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(10, 10);
            params.setMargins(5, 0, 5, 0);
            imageView.setLayoutParams(params);
            // The lists were just cleared, so these checks pass every time and give exactly one
            // dot per space.
            if (mDotViewList.size() <= spaceBeans.size()) {
                mDotViewList.add(imageView);
            }
            if (dotLinearLayout.getChildCount() < spaceBeans.size()) {
                dotLinearLayout.addView(imageView);
            }
        }

        // 为了实现无限循环，需要添加头部和尾部的图片
        if (originalSpaces.size() > 0) {
            // For spaces A, B: the list becomes B, A, B, A, so get(1) is the real first space
            // appended after the shift.
            originalSpaces.add(0, originalSpaces.get(originalSpaces.size() - 1));
            originalSpaces.add(originalSpaces.get(1));
        }

        adapter = new ImageAdapter(originalSpaces);
        viewPager2.setAdapter(adapter);
        viewPager2.setCurrentItem(1, false);

        // Drops the earlier callback so repeated initViews calls register just one.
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
                        // Clearing before posting keeps one pending Runnable, because run() also
                        // reposts itself.
                        autoScrollHandler.removeCallbacks(autoScrollRunnable);
                        autoScrollHandler.postDelayed(autoScrollRunnable, AUTO_SCROLL_INTERVAL);
                    }
                }
            }

            @Override
            public void onPageSelected(int i) {
                for (int j = 0; j < mDotViewList.size(); j++) {
                    // Page i maps to dot i - 1. Selected dots get the white color resource and
                    // others gray, unlike the mipmap drawables set in initViews.
                    if (j == i - 1) {
                        mDotViewList.get(j).setImageResource(R.color.white);
                    } else {
                        mDotViewList.get(j).setImageResource(R.color.gray);
                    }
                }
                // With four padded items, reaching 3 jumps to 1 and reaching 0 jumps to 2.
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
            // At the last real page the next step animates back to page 1 instead of onto the end
            // copy.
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
