/*
 * Reads the photo list and start position from the intent and hands them to a pager, which turns
 * each entry into a PhotoView loaded by Glide. The list is filled once in init. After that, the
 * adapter and the indicator only read it. The adapter and the page listener are attached before
 * the start page is set, and the indicator is then updated once by hand.
 */
package com.app.appmana.mvp.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.appmana.R;
import com.app.appmana.base.BaseActivity;
import com.app.appmana.base.BasePresenter;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Full-screen viewer of the photos it is given: "extra_photos" (urls or local paths) opened at
 * "extra_current_item", or a single "img". Each photo zooms with pinch and double tap; a swipe
 * goes to the next, "n/total" shows where the viewer stands, and a tap closes it.
 */
public class ShowPhotosActivity extends BaseActivity {
    private ArrayList<String> photos;
    private TextView tvIndicator;

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected int setLayout() {
        return R.layout.act_show_photos;
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.black;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        photos = getIntent().getStringArrayListExtra("extra_photos");
        // When the list extra is absent, the single "img" extra forms a one-item list, so the
        // pager always has at least one page.
        if (photos == null) {
            photos = new ArrayList<>();
            photos.add(getIntent().getStringExtra("img"));
        }
        // Defaults to the first photo.
        int currentItem = getIntent().getIntExtra("extra_current_item", 0);
        tvIndicator = findViewById(R.id.tv_show_photos_indicator);
        ViewPager viewPager = findViewById(R.id.vp_show_photos);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the PhotoView itself as the page object, so an identity
                // check matches a page to its view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(container.getContext());
                photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                    @Override
                    public void onViewTap(View view, float x, float y) {
                        finish();
                    }
                });
                Glide.with(ShowPhotosActivity.this).load(photos.get(position)).into(photoView);
                // The adapter adds each page to the container itself; destroyItem removes it again
                // when the pager drops that page.
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return photoView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // false jumps straight to the page with no scroll animation.
        viewPager.setCurrentItem(currentItem, false);
        // onPageSelected does not fire when the start page is already selected, for example item
        // 0, so the indicator is set here. Reading the pager's current item gives the page it
        // actually shows, since ViewPager clamps the requested item to its page range.
        showIndicator(viewPager.getCurrentItem());
    }

    /**
     * A single photo shows no indicator.
     */
    private void showIndicator(int position) {
        tvIndicator.setVisibility(photos.size() > 1 ? View.VISIBLE : View.GONE);
        // Positions are 0-based, so the third of five photos reads "3/5".
        tvIndicator.setText((position + 1) + "/" + photos.size());
    }
}
