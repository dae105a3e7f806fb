/*
 * Shows adverts in an auto-scrolling, looping pager with a dot indicator. Each bind decodes every
 * advert's image field, which holds JSON, into a flat imgDatas list. It hands that list and the
 * adverts to a new UltraPagerAdapter. Page clicks are forwarded to the listener set through
 * setOnItemClickListener, and page changes to the one set through setOnItemShowListener. Both
 * listeners are read when the event fires, so they can be set before or after binding.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.bean.ScreenAdvertBean;
import com.app.appmana.bean.ScreenAdvertImgBean;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.utils.DensityUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tmall.ultraviewpager.UltraViewPager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 发现页面的广告栏
 */
public class TypeDiscoverAdvertViewHolder extends MultiRecyclerViewHolder {

    @BindView(R.id.fa_hm_group_item_ultra_viewpager)
    UltraViewPager ultra_viewpager;

    /**
     * Both stay null until set; clicks and page-show events that arrive while a listener is null
     * are dropped.
     */
    private OnItemClickListener mOnItemClickListener = null;
    private OnItemBannerShowListener mOnItemBannerListener = null;

    /**
     * Reused by every bind and cleared at its start, so it only ever holds the current bean's
     * images.
     */
    List<ScreenAdvertImgBean> imgDatas = new ArrayList<>();


    public interface OnItemClickListener{
        void onItemClick(View view, int p);
    }

    public interface OnItemBannerShowListener{
        void onItemBannerShow(int p);
    }


    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    public void setOnItemShowListener(OnItemBannerShowListener listener){
        this.mOnItemBannerListener = listener;
    }


    public TypeDiscoverAdvertViewHolder(View rootView) {
        super(rootView);
    }





    public void bindViewHolder(RecommendBean AdvertBean, Context mContext, int p) {

        ultra_viewpager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);

        List<ScreenAdvertBean> mAdvertBeans = AdvertBean.AdvertBannerBeans;

        // 重新绑定时先清空，避免图片重复
        imgDatas.clear();
        //广告栏的数据为多层级的，需要解析为List<ScreenAdvertImgBean>格式
        if (mAdvertBeans != null) {
            Gson gson = new Gson();
            for (int i = 0; i < mAdvertBeans.size(); i++) {
                // The anonymous TypeToken subclass keeps the generic List<ScreenAdvertImgBean>
                // type for Gson.
                Type type = new TypeToken<List<ScreenAdvertImgBean>>() {}.getType();
                List<ScreenAdvertImgBean> list = null;
                try {
                    // Malformed JSON is caught and leaves list null, as does a null image field.
                    // Both cases fall through to the placeholder branch.
                    list = gson.fromJson(mAdvertBeans.get(i).image , type);
                } catch (JsonSyntaxException e) {
                }
                if (list != null) {
                    // One advert can add several entries. For example, an advert with two images
                    // followed by a malformed one gives imgDatas a size of 3.
                    imgDatas.addAll(list);
                } else {
                    // The pager has a page for each advert, so one without images gets an empty
                    // entry.
                    imgDatas.add(new ScreenAdvertImgBean());
                }
            }
        }

        // The adapter receives the application context, not the one passed to this bind.
        UltraPagerAdapter adapter = new UltraPagerAdapter(false, imgDatas, mAdvertBeans,mContext.getApplicationContext());
        adapter.setOnItemClickListener(new UltraPagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int p) {
                // Passes the page index through unchanged.
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(view, p);
            }
        });
        ultra_viewpager.setAdapter(adapter);

        // The indicator must exist before getIndicator is configured, and build() at the end
        // applies the settings made before it.
        ultra_viewpager.initIndicator();
        ultra_viewpager
                .getIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(Color.parseColor("#3664ED"))
                .setNormalColor(Color.parseColor("#66FFFFFF"))
                .setMargin(DensityUtils.dip2px(mContext,10), 0, DensityUtils.dip2px(mContext,10), DensityUtils.dip2px(mContext,5))
                .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, mContext.getResources().getDisplayMetrics()))
                .setIndicatorPadding(20);

        ultra_viewpager.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM);
        ultra_viewpager.getIndicator().build();
        // The pager loops and turns a page every 5000 ms.
        ultra_viewpager.setInfiniteLoop(true);
        ultra_viewpager.setAutoScroll(5000);

        // Each bind replaces the previous page listener rather than adding another.
        ultra_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // The show event fires only when there are images, and it reports
                // ultra_viewpager.getCurrentItem() rather than the raw index i.
                if (imgDatas.size() > 0) {
                    if (mOnItemBannerListener != null)
                        mOnItemBannerListener.onItemBannerShow(ultra_viewpager.getCurrentItem());
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
