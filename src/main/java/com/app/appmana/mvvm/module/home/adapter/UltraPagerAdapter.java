/*
 * Shows banner ads as ViewPager pages. The page count comes from advertBannerBeans, but each
 * page's image comes from bannerListBeanList at the same position, so the image list must be at
 * least as long as the ad list. Each page inflates its own layout, loads its image through Glide,
 * shows a label for type-2 ads, and on click first notifies the optional listener and then passes
 * the ad's fields to Utils.advertJumpTo. The inflated view itself serves as the page key, which is
 * what isViewFromObject and destroyItem rely on.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.app.appmana.R;
import com.app.appmana.bean.ScreenAdvertBean;
import com.app.appmana.bean.ScreenAdvertImgBean;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class UltraPagerAdapter extends PagerAdapter {



    private boolean isMultiScr;
    private List<ScreenAdvertImgBean> bannerListBeanList;
    private Context context;

    private List<ScreenAdvertBean> advertBannerBeans;

    /**
     * Optional listener; while it is null, a click still runs the advert jump.
     */
    private OnItemClickListener mOnItemClickListener = null;


    public UltraPagerAdapter(boolean isMultiScr, List<ScreenAdvertImgBean> bannerListBeanList, List<ScreenAdvertBean> advertBannerBeans, Context context) {
        this.isMultiScr = isMultiScr;
        this.bannerListBeanList = bannerListBeanList;
        this.advertBannerBeans = advertBannerBeans;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    @Override
    public int getCount() {
        // Counting ads rather than images means a null ad list gives zero pages, and
        // instantiateItem is never called.
        return advertBannerBeans == null ? 0 : advertBannerBeans.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the inflated view as the key, so a plain identity check matches
        // a page to its view.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LinearLayout layout = null;
        // Inflated without a parent so it is not attached yet; addView below attaches it. The
        // layout root must be a LinearLayout, or the cast throws.
        layout = (LinearLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.frag_home_recommend_banner_child, null);

        ImageView mImageView = layout.findViewById(R.id.pager_imageview);
        TextView textView = layout.findViewById(R.id.tv_advert_back);
        // One placeholder image covers three cases: while loading, when the URL is null, and when
        // the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)//加载成功之前占位图
                .fallback(R.mipmap.video_preloading_img)//地址为空时的占位图
                .error(R.mipmap.video_preloading_img);//设置error图片
        // Images are indexed by the ad position. For example, 3 ads but 2 images makes page 2
        // throw IndexOutOfBoundsException.
        Glide.with(context).load(GlideUtils.getImageUrl(bannerListBeanList.get(position).key)).apply(options).into(mImageView);
        // Both branches set visibility explicitly. Only type 2 shows the label.
        if (advertBannerBeans.get(position).type == 2) {
            textView.setVisibility(View.VISIBLE);
        }else {
            textView.setVisibility(View.GONE);
        }
        // Drawable alpha runs from 0 to 255, so 100 gives about 39% opacity. The label view must
        // have a background, or getBackground returns null here.
        textView.getBackground().setAlpha(100);
        // position is captured at creation time. The listener runs before the jump, and both run
        // on every click.
        layout.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if ( mOnItemClickListener != null ){
                    mOnItemClickListener.onItemClick(view, position);
                }
                // Reads the ad from the list when the click happens, not when the page was built.
                Utils.advertJumpTo(context,advertBannerBeans.get(position).maType,advertBannerBeans.get(position).maId,advertBannerBeans.get(position).title,advertBannerBeans.get(position).link);
            }

        } );

        container.addView(layout);

        return layout;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the view returned by instantiateItem, so casting it back and removing it
        // detaches exactly that page.
        container.removeView((LinearLayout) object);
    }


}
