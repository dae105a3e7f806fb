/*
 * Runs the intro screens: a ViewPager with one full-bleed image per entry of PAGES, and a start
 * button that opens MainTabActivity and finishes this screen so that back does not return to the
 * intro.
 */
package com.app.appmana;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;

/**
 * 引导页: shown on the first run only; its button goes on to the main screen from any page.
 */
public class GuideActivity extends BaseActivity {

    /**
     * These set the page order, and getCount follows the array's length, so adding an image here
     * adds a page.
     */
    private static final int[] PAGES = {R.mipmap.guide_page_1, R.mipmap.guide_page_2, R.mipmap.guide_page_3};

    /**
     * Full-screen mode lets the pages draw under a transparent status bar.
     */
    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ViewPager guidePager = findViewById(R.id.guide_pager);
        Button guideStart = findViewById(R.id.guide_start);
        guidePager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is the ImageView that instantiateItem returns, so an
                // identity comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView page = new ImageView(GuideActivity.this);
                page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page.setImageResource(PAGES[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // This removes each page the pager gives up when it leaves its offscreen range, so
                // views don't pile up in the container.
                container.removeView((View) object);
            }
        });
        guideStart.setOnClickListener(v -> {
            startActivity(this, MainTabActivity.class);
            finish();
        });
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }
}
