/*
 * Binds each InterSpace entry to a row on top of CommonRecyclerAdapter's list handling. Each row
 * shows a title, a subtitle rendered from HTML and a background image loaded by Glide. Every bind
 * also records the title view's width for getItemWidth.
 */
package com.app.appmana.mvvm.module.member.adpter;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.mvvm.module.member.bean.MemberHomeBean;
import com.app.appmana.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 首页分类
 */
public class InterSpaceAdapter extends CommonRecyclerAdapter<MemberHomeBean.InterSpace> {

    private int checkedPosition = -1;
    private int width = 0;


    public InterSpaceAdapter(Context context, List<MemberHomeBean.InterSpace> data, int layoutResId) {
        super(context, data, layoutResId);
    }


    /**
     * Stores the index and rebinds every row with notifyDataSetChanged.
     */
    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        notifyDataSetChanged();
    }


    @Override
    public void convert(CommonViewHolder holder, MemberHomeBean.InterSpace bean, int position) {
        TextView tv = holder.getView(R.id.space_title);
        tv.setText(bean.title);

        TextView tvRemark = holder.getView(R.id.space_describe);
        tvRemark.setText(Html.fromHtml(bean.subTitle));

        ImageView iv = holder.getView(R.id.space_bg);
        // The same preloading image serves as the placeholder while loading, the fallback for a
        // null URL and the error image on failure.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)
                .fallback(R.mipmap.video_preloading_img)
                .error(R.mipmap.video_preloading_img);
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl( bean.thumb))
                .apply(options)
                .into(iv);
        // A view that is not laid out yet reports 0, so this holds the width of whichever row was
        // bound last, and it may be 0.
        width = tv.getWidth();


    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public int getItemWidth() {
        return width;
    }
}
