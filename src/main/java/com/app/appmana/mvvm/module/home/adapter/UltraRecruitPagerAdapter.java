/*
 * Shows image pages in a ViewPager from a list the adapter owns and refills through setData, while
 * a separate type list passed in at construction controls the label on each page. getItemPosition
 * marks every page stale, so each setData call rebuilds all pages rather than keeping old images.
 * Clicks only report the position to the optional listener; any navigation is left to that
 * listener. Views and keys work as in a standard PagerAdapter: the inflated view is added to the
 * container, returned as its own key, and removed on destroy.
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class UltraRecruitPagerAdapter extends PagerAdapter {



    private boolean isMultiScr;
    private Context context;
    /**
     * Starts empty, so the pager shows no pages until setData is called. Because the list is never
     * reassigned, the null check in getCount never triggers.
     */
    private List<ScreenAdvertImgBean> imgList = new ArrayList<>();
    /**
     * Kept by reference and indexed by page position. Only the label's visibility depends on it.
     */
    private List<ScreenAdvertBean> imgTypeList;

    private OnItemClickListener mOnItemClickListener = null;


    public UltraRecruitPagerAdapter(boolean isMultiScr, List<ScreenAdvertBean> imgTypeList, Context context) {
        this.isMultiScr = isMultiScr;
        this. imgTypeList= imgTypeList;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Copies the caller's elements in. Later changes to the caller's list are not seen until
     * setData runs again, and a null argument makes addAll throw.
     */
    public void setData(List<ScreenAdvertImgBean> imgList) {
        this.imgList.clear();
        this.imgList.addAll(imgList);
        // Combined with POSITION_NONE, this makes the ViewPager destroy and re-create every
        // current page.
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    @Override
    public int getCount() {
        return imgList == null ? 0 : imgList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page forces a rebuild after each data change. The cost
        // is re-inflating the visible pages every time.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LinearLayout layout = null;
        layout = (LinearLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.frag_home_recruit_banner_child, null);

        ImageView mImageView = layout.findViewById(R.id.pager_imageview);
        TextView textView = layout.findViewById(R.id.tv_advert_back);

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)//加载成功之前占位图
                .fallback(R.mipmap.video_preloading_img)//地址为空时的占位图
                .error(R.mipmap.video_preloading_img);//设置error图片
        // If imgTypeList is null or shorter than imgList, the exception is logged and swallowed.
        // The label then keeps its visibility from the layout XML.
        try {
            if (imgTypeList.get(position).type == 2) {
                textView.setVisibility(View.VISIBLE);
            }else {
                textView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Drawable alpha runs from 0 to 255; 100 gives about 39% opacity. The label needs a
        // background, or this call fails.
        textView.getBackground().setAlpha(100);
        // The position is always within imgList, because getCount bounds it by that list.
        Glide.with(context).load(GlideUtils.getImageUrl(imgList.get(position).key)).apply(options).into(mImageView);
        // The click only forwards the view and position; nothing happens if no listener is set.
        layout.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if ( mOnItemClickListener != null ){
                    mOnItemClickListener.onItemClick(view, position);
                }

            }
        } );

        container.addView(layout);

        return layout;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }


}
