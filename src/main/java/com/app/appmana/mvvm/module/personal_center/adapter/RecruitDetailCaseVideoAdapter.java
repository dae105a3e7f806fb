/*
 * Binds up to three RecruitDomainsBean video entries into cards showing title, duration from the
 * nested data object, thumbnail, uploader avatar, nickname and view count. Images load through
 * Glide with separate default images for the thumbnail and the avatar, and getItemCount caps the
 * visible count at three.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitDomainsBean;
import com.app.appmana.mvvm.module.video.bean.QiniuData;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class RecruitDetailCaseVideoAdapter extends CommonRecyclerAdapter<RecruitDomainsBean> {

    public RecruitDetailCaseVideoAdapter(Context mContext, List<RecruitDomainsBean> mDatas, int layoutResId) {
        super(mContext, mDatas, layoutResId);
    }

    @Override
    public void convert(CommonViewHolder holder, RecruitDomainsBean item, int position) {

        ImageView imageView = holder.getView(R.id.fa_search_result_two_item_iv);
        TextView tvTime = holder.getView(R.id.fa_search_result_two_item_time);
        TextView tvTitle = holder.getView(R.id.fa_search_result_two_item_tv);
        RoundedImageView userImg = holder.getView(R.id.fa_search_result_two_item_user_img);
        TextView tvUserName = holder.getView(R.id.fa_search_result_two_item_user_name);
        TextView viewCount = holder.getView(R.id.fa_search_result_two_item_view_count);

        tvTitle.setText(item.title);

        // item.data is read without a null check, so every bound item needs a non-null data
        // object.
        QiniuData qiniuData = item.data;
        // When duration is null or empty, tvTime is not touched and keeps whatever text it already
        // had.
        if(!TextUtils.isEmpty(qiniuData.duration)){
            // duration holds whole seconds; times 1000 gives milliseconds for stringForAudioTime,
            // so "95" becomes 95000. A non-numeric string makes parseInt throw
            // NumberFormatException.
            String duration = TimeUtils.stringForAudioTime(Integer.parseInt(qiniuData.duration) * 1000);
            tvTime.setText(duration);
        }

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.user_default_topbg)
                .fallback(R.mipmap.user_default_topbg)
                .error(R.mipmap.user_default_topbg);

        Glide.with(mContext).load(GlideUtils.getImageUrl(item.thumb)).apply(options).into(imageView);

        // The avatar gets its own options so a missing avatar falls back to the profile image, not
        // the thumbnail background.
        RequestOptions options2 = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);

        Glide.with(mContext).load(GlideUtils.getImageUrl(item.avatar)).apply(options2).into(userImg);

        tvUserName.setText(item.nickname);

        // Adding "" turns the count into text, so setText shows the number instead of reading it
        // as a resource id.
        viewCount.setText(item.viewCount+"");
    }

    @Override
    public int getItemCount() {
        // Same cap as the other detail lists: 5 items give 3, 1 item gives 1.
        if(super.getItemCount() >= 3){
            return 3;
        }else{
            return super.getItemCount();
        }
    }
}
