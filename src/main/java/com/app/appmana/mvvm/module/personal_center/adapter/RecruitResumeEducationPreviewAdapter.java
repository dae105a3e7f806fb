/*
 * Fills one education row of a resume preview from a RecruitResumeEducationExeInfo: the school
 * name, a degree label joined to the major, and a year-and-month period. convert reads the item's
 * fields and writes three TextViews found through the holder. The degree label is a string
 * resource chosen by the item's numeric education code. The period's end falls back to the
 * to_today_text resource when the stored end time is 0.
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

public class RecruitResumeEducationPreviewAdapter extends CommonRecyclerAdapter<ReceiveLineResumeBean.RecruitResumeEducationExeInfo> {
    public RecruitResumeEducationPreviewAdapter(Context context, List<ReceiveLineResumeBean.RecruitResumeEducationExeInfo> listDatas, int itemview) {
        super(context, listDatas, itemview);
    }

    /**
     * Looks up tv_name, tv_time and tv_cate by id on every call, so the item layout given to the
     * constructor must contain all three.
     */
    @Override
    public void convert(final CommonViewHolder holder, final ReceiveLineResumeBean.RecruitResumeEducationExeInfo content, final int position) {
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView tv_cate = holder.getView(R.id.tv_cate);
        // Only codes 1 to 5 write tv_cate, each as "<degree> | <major>"; any other code clears it.
        int education=content.education;
        if (education== 1) {
            tv_cate.setText(mContext.getResources().getString(R.string.unlimited)+" | "+content.major);
        }else if (education== 2) {
            tv_cate.setText(mContext.getResources().getString(R.string.junior_college)+" | "+content.major);
        }else if (education== 3) {
            tv_cate.setText(mContext.getResources().getString(R.string.regular_college)+" | "+content.major);
        }else if (education== 4) {
            tv_cate.setText(mContext.getResources().getString(R.string.master_college)+" | "+content.major);
        }else if (education== 5) {
            tv_cate.setText(mContext.getResources().getString(R.string.doctorate_college)+" | "+content.major);
        }else{
            tv_cate.setText("");
        }

        tv_name.setText(content.schoolName);

        // The start is always formatted, even when schoolStartTime is 0; only the end time has a
        // special case.
        String startime= TimeUtils.stampToYearAndMonthTime(content.schoolStartTime);
        long endTime= content.schoolEndTime;
        // An end stamp of exactly 0 means the period is open: the text becomes the formatted
        // start, " - ", then to_today_text. For example, start formatted as A with end 0 gives "A
        // - " followed by that string, and stampToYearAndMonthTime is not called a second time.
        if (endTime==0){
            tv_time.setText(startime+" - "+mContext.getString(R.string.to_today_text));
        }else {
            String endTimeStr= TimeUtils.stampToYearAndMonthTime(endTime);
            tv_time.setText(startime+" - "+endTimeStr);
        }
    }



}
