/*
 * Binds the education entries of a received resume, each showing the school name, an education
 * level with the major, and a study period. The level code becomes a localized label, and the
 * period is built from start and end timestamps formatted to year and month.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.mvvm.module.personal_center.domain.ReceiveLineResumeBean;
import com.app.appmana.utils.TimeUtils;

import java.util.List;

public class RecruitResumeEducationAdapter extends CommonRecyclerAdapter<ReceiveLineResumeBean.RecruitResumeEducationExeInfo> {

    public RecruitResumeEducationAdapter(Context mContext, List<ReceiveLineResumeBean.RecruitResumeEducationExeInfo> mDatas, int layoutResId) {
        super(mContext, mDatas, layoutResId);
    }

    /**
     * Sets the level line, then the school name, then the period; each view is set on every bind,
     * which reused holders need.
     */
    @Override
    public void convert(CommonViewHolder holder, ReceiveLineResumeBean.RecruitResumeEducationExeInfo item, int position) {
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvCate = holder.getView(R.id.tv_cate);

        int education= item.education;
        // Shows the level label, " | " and the major, for codes 1 to 5. Other codes clear it.
        if(education == 1){
            tvCate.setText(mContext.getResources().getString(R.string.unlimited) + " | " + item.major);
        }else if(education == 2){
            tvCate.setText(mContext.getResources().getString(R.string.junior_college) + " | " + item.major);
        }else if(education == 3){
            tvCate.setText(mContext.getResources().getString(R.string.regular_college) + " | " + item.major);
        }else if(education == 4){
            tvCate.setText(mContext.getResources().getString(R.string.master_college) + " | " + item.major);
        }else if(education == 5){
            tvCate.setText(mContext.getResources().getString(R.string.doctorate_college) + " | " + item.major);
        }else{
            // An unknown code clears the whole line, so the major is not shown either.
            tvCate.setText("");
        }
        tvName.setText(item.schoolName);

        // The start stamp is always formatted, even when it is 0.
        String startTime = TimeUtils.stampToYearAndMonthTime(item.schoolStartTime);
        long endTimeStamp = item.schoolEndTime;
        // An end stamp of 0 means no end date: the line reads start, " - ", then the to_today_text
        // string. Any other value is formatted the same way as the start.
        if(endTimeStamp == 0){
            tvTime.setText(startTime + " - " + mContext.getString(R.string.to_today_text));
        }else{
            String endTime = TimeUtils.stampToYearAndMonthTime(item.schoolEndTime);
            tvTime.setText(startTime + " - " + endTime);
        }

    }

}
