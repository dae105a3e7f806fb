/*
 * Binds one work-experience row. Company, position and work content are copied straight into
 * TextViews, and the begin and end stamps become a year-and-month range. A zero end stamp marks a
 * job that is still ongoing and is shown with the to_today_text resource instead of a date.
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

public class RecruitResumeExeAdapter extends CommonRecyclerAdapter<ReceiveLineResumeBean.RecruitResumeExeInfo> {
    public RecruitResumeExeAdapter(Context context, List<ReceiveLineResumeBean.RecruitResumeExeInfo> listDatas, int itemview) {
        super(context, listDatas, itemview);
    }

    /**
     * The item layout must contain tv_company_name, tv_job_name, tv_time and tv_job_detail. Fields
     * are written as given, with no check for null or empty text.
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

        // Only an exact 0 gives the open-ended form; for example, a begin time formatted as A with
        // end 0 shows "A - " plus to_today_text.
        if (end==0){
            tv_time.setText(startime+" - "+mContext.getString(R.string.to_today_text));
        }else {
            String endTimeStr= TimeUtils.stampToYearAndMonthTime(end);
            tv_time.setText(startime+" - "+endTimeStr);
        }
    }
}
