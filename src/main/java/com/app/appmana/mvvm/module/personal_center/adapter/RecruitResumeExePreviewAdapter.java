/*
 * Binds one work-experience row for the preview screen from the same RecruitResumeExeInfo items.
 * Company, position and work content go straight into TextViews. The begin and end stamps are
 * shown as a year-and-month range, and an end of 0 is shown with the to_today_text resource.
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

public class RecruitResumeExePreviewAdapter extends CommonRecyclerAdapter<ReceiveLineResumeBean.RecruitResumeExeInfo> {
    public RecruitResumeExePreviewAdapter(Context context, List<ReceiveLineResumeBean.RecruitResumeExeInfo> listDatas, int itemview) {
        super(context, listDatas, itemview);
    }

    /**
     * Expects tv_company_name, tv_job_name, tv_time and tv_job_detail in the item layout and
     * writes each of them on every call.
     */
    @Override
    public void convert(final CommonViewHolder holder, final ReceiveLineResumeBean.RecruitResumeExeInfo content, final int position) {
        TextView tv_company_name = holder.getView(R.id.tv_company_name);
        TextView tv_job_name = holder.getView(R.id.tv_job_name);
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView tv_job_detail = holder.getView(R.id.tv_job_detail);

        tv_company_name.setText(content.companyName);
        tv_job_name.setText(content.positionName);
        tv_job_detail.setText(content.workContent);

        long star=content.workBeginTime;
        long end=content.workEndTime;


        String startime= TimeUtils.stampToYearAndMonthTime(star);
        // Starts empty and is filled only in the else branch; the zero-end branch builds its text
        // without it.
        String endTimeStr="";
        // A 0 end stamp gives "start - " plus to_today_text; any other value is formatted the same
        // way as the start.
        if (end==0){
            tv_time.setText(startime+" - "+mContext.getString(R.string.to_today_text));
        }else {
            endTimeStr= TimeUtils.stampToYearAndMonthTime(end);
            tv_time.setText(startime+" - "+endTimeStr);
        }
    }



}
