/*
 * Binds one job-expectation row into two parallel blocks, fl_item and fl_item_two, which are
 * filled with the same position, salary and city text. After layout, a posted Runnable checks
 * whether the salary or city text wraps in the first block. It shows exactly one of the two
 * blocks, so the second block serves as the layout for longer text.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.mvvm.module.personal_center.domain.ReceiveLineResumeBean;

import java.util.List;

public class RecruitResumeExpectAdapter extends CommonRecyclerAdapter<ReceiveLineResumeBean.RecruitResumeExpectationInfo> {
    public RecruitResumeExpectAdapter(Context context, List<ReceiveLineResumeBean.RecruitResumeExpectationInfo> listDatas, int itemview) {
        super(context, listDatas, itemview);
    }

    /**
     * Every view in both blocks is written before the visibility check runs, so whichever block
     * stays visible already holds current text.
     */
    @Override
    public void convert(final CommonViewHolder holder, final ReceiveLineResumeBean.RecruitResumeExpectationInfo content, final int position) {
        FrameLayout fl_item = holder.getView(R.id.fl_item);
        LinearLayout ll_item = holder.getView(R.id.ll_item);
        TextView tv_job_name = holder.getView(R.id.tv_job_name);
        TextView tv_job_money = holder.getView(R.id.tv_job_money);
        TextView tv_job_city = holder.getView(R.id.tv_job_city);


        FrameLayout fl_item_two = holder.getView(R.id.fl_item_two);
        final TextView tv_job_name_two = holder.getView(R.id.tv_job_name_two);
        final TextView tv_job_money_two = holder.getView(R.id.tv_job_money_two);
        final TextView tv_job_city_two = holder.getView(R.id.tv_job_city_two);

        int money = content.negotiable;

        tv_job_name.setText(content.positionName);
        tv_job_name_two.setText(content.positionName);

        // A negotiable value of 1 replaces the salary range with the discuss_text resource; any
        // other value shows the numeric range.
        if (money == 1) {
            tv_job_money.setText(mContext.getResources().getString(R.string.discuss_text));
            tv_job_money_two.setText(mContext.getResources().getString(R.string.discuss_text));
        } else {

            // For example, salaryBegin 10 and salaryEnd 15 gives "10K-15K"; the two numbers are
            // joined as they are, without rounding or ordering.
            tv_job_money.setText(content.salaryBegin + "K-" + content.salaryEnd + "K");
            tv_job_money_two.setText(content.salaryBegin + "K-" + content.salaryEnd + "K");

        }
        tv_job_city.setText(content.cityName);
        tv_job_city_two.setText(content.cityName);


        // A TextView's line count is known only after it has been laid out, so the check is posted
        // to run after the current layout pass instead of running inline.
        ll_item.post(new Runnable() {
            @Override
            public void run() {
                // Only the first block's money and city views are measured. If either one wraps
                // past one line, fl_item is hidden and fl_item_two is shown; otherwise the
                // reverse. This branch sets both visibilities each time.
                if (tv_job_money.getLineCount() > 1 || tv_job_city.getLineCount() > 1) {
                    fl_item.setVisibility(View.GONE);
                    fl_item_two.setVisibility(View.VISIBLE);
                } else {
                    fl_item.setVisibility(View.VISIBLE);
                    fl_item_two.setVisibility(View.GONE);
                }

            }
        });

    }
}
