/*
 * Loads each image path string into iv_img through GlideUtils.getImageUrl and Glide, with the
 * default background as placeholder, fallback and error image. getItemCount is not overridden, so
 * every path in the list is shown.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class RecruitDetailPhotoAdapter extends CommonRecyclerAdapter<String> {

    public RecruitDetailPhotoAdapter(Context mContext, List<String> mDatas, int layoutResId) {
        super(mContext, mDatas, layoutResId);
    }

    @Override
    public void convert(CommonViewHolder holder, String item, int position) {
        ImageView imageView = holder.getView(R.id.iv_img);

        // One image serves all three cases: while loading, for a null model and after a failed
        // load.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.user_default_topbg)
                .fallback(R.mipmap.user_default_topbg)
                .error(R.mipmap.user_default_topbg);

        Glide.with(mContext).load(GlideUtils.getImageUrl(item)).apply(options).into(imageView);


    }
}
