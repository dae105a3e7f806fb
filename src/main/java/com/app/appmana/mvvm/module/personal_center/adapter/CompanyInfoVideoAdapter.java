/*
 * Binds video cards for a profile page from RecruitDomainsBean items and never shows more than
 * three. Each card takes its thumbnail, title, view count and duration from the bean and its
 * QiniuData. The author avatar and nickname come from values saved in SPUtils, so every card shows
 * the same locally stored user rather than anything in the bean.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitDomainsBean;
import com.app.appmana.mvvm.module.video.bean.QiniuData;
import com.app.appmana.ui.widget.RoundImageView;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.TimeUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 个人企业资料可愿视频适配器
 */
public class CompanyInfoVideoAdapter extends CommonRecyclerAdapter<RecruitDomainsBean> {


    public CompanyInfoVideoAdapter(Context context, List<RecruitDomainsBean> listData, int layoutId) {
        super(context, listData, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, RecruitDomainsBean bean, int position) {

        RoundImageView iv = holder.getView(R.id.fa_search_result_two_item_iv);
        TextView fa_search_result_two_item_time = holder.getView(R.id.fa_search_result_two_item_time);
        TextView fa_search_result_two_item_tv = holder.getView(R.id.fa_search_result_two_item_tv);
        RoundedImageView iv_head = holder.getView(R.id.fa_search_result_two_item_user_img);
        TextView fa_search_result_two_item_user_name = holder.getView(R.id.fa_search_result_two_item_user_name);
        TextView fa_search_result_two_item_view_count = holder.getView(R.id.fa_search_result_two_item_view_count);

        QiniuData qiniuData = bean.data;
        // duration is whole seconds held as text; it is parsed, scaled to milliseconds and
        // formatted by TimeUtils, e.g. "75" becomes 75000 ms. A non-numeric value throws
        // NumberFormatException. When the value is empty the text is not set, so a recycled view
        // keeps its old duration.
        if(!TextUtils.isEmpty(qiniuData.duration)){
            int seconds=Integer.parseInt(qiniuData.duration);
            int millis= seconds*1000;
            String timeStr = TimeUtils.stringForAudioTime(millis);
            fa_search_result_two_item_time.setText(timeStr);
        }


        // One default image covers the loading state, a null source and a failed load.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.user_default_topbg)
                .fallback(R.mipmap.user_default_topbg)
                .error(R.mipmap.user_default_topbg);
        Glide.with(mContext).load(bean.thumb).apply(options).into(iv);
        fa_search_result_two_item_tv.setText(bean.title);
        fa_search_result_two_item_view_count.setText(bean.viewCount);

        // Both values default to an empty string when nothing is stored.
        String user_nickname = SPUtils.getString("user_nickname", "");
        String user_avatar = SPUtils.getString("user_avatar", "");
        RequestOptions optionsHead = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);
        Glide.with(mContext).load(GlideUtils.getImageUrl(user_avatar)).apply(optionsHead).into(iv_head);
        fa_search_result_two_item_user_name.setText(user_nickname);
    }

    @Override
    public int getItemCount() {

        // Caps the row count: 5 items give 3 rows, while 2 items give 2.
        if (super.getItemCount() >= 3) {
            return 3;
        }
        return super.getItemCount();
    }
}
