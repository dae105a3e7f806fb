/*
 * Binds one project-experience row for the preview screen. Name, role, description and performance
 * are copied into TextViews. The link label and link are shown only for a non-empty projectLink.
 * The cycle stamps become a year-and-month range ending in to_today_text when the end stamp is 0.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.mvvm.module.personal_center.domain.ReceiveLineResumeBean;
import com.app.appmana.utils.TimeUtils;

import java.util.List;

public class RecruitResumeProjectPreviewAdapter extends CommonRecyclerAdapter<ReceiveLineResumeBean.RecruitResumeProjectExeInfo> {
    public RecruitResumeProjectPreviewAdapter(Context context, List<ReceiveLineResumeBean.RecruitResumeProjectExeInfo> listDatas, int itemview) {
        super(context, listDatas, itemview);
    }

    /**
     * Unlike the editing list, tv_link here is a plain TextView, and its colour and size come only
     * from the layout.
     */
    @Override
    public void convert(final CommonViewHolder holder, final ReceiveLineResumeBean.RecruitResumeProjectExeInfo content, final int position) {
        TextView tv_company_name = holder.getView(R.id.tv_company_name);
        TextView tv_job_name = holder.getView(R.id.tv_job_name);
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView tv_des = holder.getView(R.id.tv_des);
        TextView tv_content = holder.getView(R.id.tv_content);
        TextView tv_project_link = holder.getView(R.id.tv_project_link);
        TextView tv_link = holder.getView(R.id.tv_link);

        tv_company_name.setText(content.projectName);
        tv_job_name.setText(content.projectRole);
        tv_des.setText(content.projectDes);
        tv_content.setText(content.projectPerformance);

        String link = content.projectLink;
        // null and empty links are treated the same: the label and the link are both set to GONE.
        if (TextUtils.isEmpty(link)) {
            tv_project_link.setVisibility(View.GONE);
            tv_link.setVisibility(View.GONE);
        } else {
            tv_project_link.setVisibility(View.VISIBLE);
            tv_link.setVisibility(View.VISIBLE);
        }

        // Written in both cases, so a hidden tv_link still receives the link value.
        tv_link.setText(link);

        long star = content.projectCycleBegin;
        long end = content.projectCycleEnd;


        String startime = TimeUtils.stampToYearAndMonthTime(star);
        // Stays empty unless the end stamp is non-zero; the open-ended branch uses to_today_text
        // instead.
        String endTimeStr = "";
        if (end == 0) {
            tv_time.setText(startime + " - " + mContext.getString(R.string.to_today_text));
        } else {
            endTimeStr = TimeUtils.stampToYearAndMonthTime(end);
            tv_time.setText(startime + " - " + endTimeStr);
        }
    }


}
