/*
 * Shows at most three case entries, each an image loaded with Glide from item.path and the item's
 * title below it. getItemCount caps the count the RecyclerView sees, so list entries past the
 * third are never bound.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitDetailImgBean;
import com.app.appmana.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class RecruitDetailCaseAdapter extends CommonRecyclerAdapter<RecruitDetailImgBean> {

    public RecruitDetailCaseAdapter(Context mContext, List<RecruitDetailImgBean> mDatas, int layoutResId) {
        super(mContext, mDatas, layoutResId);
    }

    @Override
    public void convert(CommonViewHolder holder, RecruitDetailImgBean item, int position) {

        ImageView imageView = holder.getView(R.id.iv_img);
        TextView textView = holder.getView(R.id.tv_text);

        // The same default background image is used while loading, for a null model and on load
        // failure.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.user_default_topbg)
                .fallback(R.mipmap.user_default_topbg)
                .error(R.mipmap.user_default_topbg);

        Glide.with(mContext).load(GlideUtils.getImageUrl(item.path)).apply(options).into(imageView);

        textView.setText(item.title);
    }

    @Override
    public int getItemCount() {
        // Caps what the RecyclerView sees: 7 items give 3, 2 items give 2, an empty list gives 0.
        if(super.getItemCount() >= 3){
            return 3;
        }else{
            return super.getItemCount();
        }
    }
}
