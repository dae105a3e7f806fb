/*
 * Binds one project-experience row: name, role, description and performance go straight into
 * TextViews. The label and link views are shown only when projectLink is non-empty. The link
 * view's colour and size are set in code, and the cycle stamps become a year-and-month range with
 * to_today_text for an open end.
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
import com.app.appmana.view.CustomTextView;

import java.util.List;

public class RecruitResumeProjectAdapter extends CommonRecyclerAdapter<ReceiveLineResumeBean.RecruitResumeProjectExeInfo> {
    public RecruitResumeProjectAdapter(Context context, List<ReceiveLineResumeBean.RecruitResumeProjectExeInfo> listDatas, int itemview) {
        super(context, listDatas, itemview);
    }

    /**
     * tv_link must be a CustomTextView in the item layout, because the holder lookup is assigned
     * to that type.
     */
    @Override
    public void convert(final CommonViewHolder holder, final ReceiveLineResumeBean.RecruitResumeProjectExeInfo content, final int position) {
        TextView tv_company_name = holder.getView(R.id.tv_company_name);
        TextView tv_job_name = holder.getView(R.id.tv_job_name);
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView tv_des = holder.getView(R.id.tv_des);
        TextView tv_content = holder.getView(R.id.tv_content);
        TextView tv_project_link = holder.getView(R.id.tv_project_link);
        CustomTextView tv_link = holder.getView(R.id.tv_link);

        tv_company_name.setText(content.projectName);
        tv_job_name.setText(content.projectRole);
        tv_des.setText(content.projectDes);
        tv_content.setText(content.projectPerformance);

        String link = content.projectLink;
        // TextUtils.isEmpty treats both null and "" as no link, and then both the label and the
        // link view are hidden.
        if (TextUtils.isEmpty(link)) {
            tv_project_link.setVisibility(View.GONE);
            tv_link.setVisibility(View.GONE);
        } else {
            tv_project_link.setVisibility(View.VISIBLE);
            tv_link.setVisibility(View.VISIBLE);
        }

        // The blue_4 colour and a size of 14 are applied on every bind, whether or not the link is
        // visible.
        tv_link.setTextColor(mContext.getResources().getColor(R.color.blue_4));
        tv_link.setTextSize(14);
        // The text is set even when the views are hidden, so a null link leaves tv_link with that
        // value.
        tv_link.setText(link);


        long star = content.projectCycleBegin;
        long end = content.projectCycleEnd;


        String startime = TimeUtils.stampToYearAndMonthTime(star);

        // A projectCycleEnd of 0 shows "start - " plus to_today_text; any other value is formatted
        // like the start.
        if (end == 0) {
            tv_time.setText(startime + " - " + mContext.getString(R.string.to_today_text));
        } else {
            String endTimeStr = TimeUtils.stampToYearAndMonthTime(end);
            tv_time.setText(startime + " - " + endTimeStr);
        }

    }
}
