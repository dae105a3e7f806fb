/*
 * Binds one service package row: the package name, a job count line, a validity period and a
 * status icon. isLimit picks between the no-limit string and the numeric counts, and isExpired
 * picks the icon.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.mvvm.module.personal_center.domain.MineMenuBean;
import com.app.appmana.utils.TimeUtils;

import java.util.List;

public class RecruitMineMenuAdapter extends CommonRecyclerAdapter<MineMenuBean> {

    public RecruitMineMenuAdapter(Context mContext, List<MineMenuBean> mDatas, int layoutResId) {
        super(mContext, mDatas, layoutResId);
    }

    @Override
    public void convert(CommonViewHolder holder, MineMenuBean item, int position) {

        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvCount = holder.getView(R.id.tv_count);
        TextView tvValidity = holder.getView(R.id.tv_validity);
        ImageView imageView = holder.getView(R.id.iv_img);
        holder.getView(R.id.line_bottom);

        tvName.setText(item.comboName);

        // isLimit 1 shows the no-limit string for both the job count and the remaining count. Any
        // other value shows recruitCount and remainCount, for example 10 and 3. The literals use a
        // full-width colon.
        if(item.isLimit == 1){
            tvCount.setText(mContext.getResources().getString(R.string.job_count_text) + "： " + " " + mContext.getResources().getString(R.string.recruit_set_no_limit_text) + "   " + mContext.getResources().getString(R.string.surplus_text) + "： " + mContext.getResources().getString(R.string.recruit_set_no_limit_text));
        }else{
            tvCount.setText(mContext.getResources().getString(R.string.job_count_text) + "： " + " " + item.recruitCount + "   " + mContext.getResources().getString(R.string.surplus_text) + "： " + item.remainCount);
        }


        // Begin and end stamps are each formatted by stampToRecruitPointTime and joined with "-"
        // after the validity label.
        tvValidity.setText(mContext.getResources().getString(R.string.menu_validity_text) + "：" + TimeUtils.stampToRecruitPointTime(item.beginIndate) + "-" + TimeUtils.stampToRecruitPointTime(item.endIndate));

        // isExpired 1 shows the recruit_menu_use image; any other value, including 0, shows
        // recruit_invalid.
        if(item.isExpired == 1){
            imageView.setImageResource(R.mipmap.recruit_menu_use);
        }else{
            imageView.setImageResource(R.mipmap.recruit_invalid);
        }
    }
}
