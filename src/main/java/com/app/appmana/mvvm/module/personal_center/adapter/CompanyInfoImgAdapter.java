/*
 * Shows a list of image-and-title rows, loading each image with Glide and using a default picture
 * for null or failed paths. getItemCount caps the list at three rows, so rows past index 2 are
 * never bound.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitDetailImgBean;
import com.app.appmana.ui.widget.RoundImageView;
import com.app.appmana.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CompanyInfoImgAdapter extends CommonRecyclerAdapter<RecruitDetailImgBean> {

    public CompanyInfoImgAdapter(Context context, List<RecruitDetailImgBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, RecruitDetailImgBean bean, final int position) {
        RoundImageView mImg=holder.getView(R.id.iv_img);
        TextView mContent =holder.getView(R.id.tv_content);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.user_default_topbg)
                .fallback(R.mipmap.user_default_topbg)
                .error(R.mipmap.user_default_topbg);
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(bean.path))
                .apply(options)
                .into(mImg);
        mContent.setText(bean.title);
    }

    @Override
    public int getItemCount() {
        // A list of 5 reports 3 rows, while a list of 2 reports 2.
        if(super.getItemCount()>=3){
            return 3;
        }
        return super.getItemCount();
    }
}
