/*
 * Binds one job-expectation row into two parallel LinearLayouts, ll_item and ll_item_two, which
 * hold the same position, salary and city text. After layout, a Runnable posted on ll_item checks
 * whether the salary or city text in ll_item wraps. It then shows exactly one of the two layouts.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.mvvm.module.personal_center.domain.ReceiveLineResumeBean;

import java.util.List;

public class RecruitResumeExpectShowAdapter extends CommonRecyclerAdapter<ReceiveLineResumeBean.RecruitResumeExpectationInfo> {
    public RecruitResumeExpectShowAdapter(Context context, List<ReceiveLineResumeBean.RecruitResumeExpectationInfo> listDatas, int itemview) {
        super(context, listDatas, itemview);
    }

    /**
     * Both layouts are filled in full before the posted check, so either one can be shown without
     * being written again.
     */
    @Override
    public void convert(final CommonViewHolder holder, final ReceiveLineResumeBean.RecruitResumeExpectationInfo content, final int position) {
        LinearLayout ll_item = holder.getView(R.id.ll_item);
        TextView tv_job_name = holder.getView(R.id.tv_job_name);
        TextView tv_job_money = holder.getView(R.id.tv_job_money);
        TextView tv_job_city = holder.getView(R.id.tv_job_city);


        LinearLayout ll_item_two = holder.getView(R.id.ll_item_two);
        final TextView tv_job_name_two = holder.getView(R.id.tv_job_name_two);
        final TextView tv_job_money_two = holder.getView(R.id.tv_job_money_two);
        final TextView tv_job_city_two = holder.getView(R.id.tv_job_city_two);

        int money = content.negotiable;

        tv_job_name.setText(content.positionName);
        tv_job_name_two.setText(content.positionName);

        // negotiable equal to 1 shows the discuss_text resource in both salary views; any other
        // value shows "begin K-end K", for example 8 and 12 give "8K-12K".
        if (money == 1) {
            tv_job_money.setText(mContext.getResources().getString(R.string.discuss_text));
            tv_job_money_two.setText(mContext.getResources().getString(R.string.discuss_text));
        } else {

            tv_job_money.setText(content.salaryBegin + "K-" + content.salaryEnd + "K");
            tv_job_money_two.setText(content.salaryBegin + "K-" + content.salaryEnd + "K");

        }
        tv_job_city.setText(content.cityName);
        tv_job_city_two.setText(content.cityName);


        // Line counts are valid only after layout, so the comparison waits in a Runnable posted to
        // ll_item.
        ll_item.post(new Runnable() {
            @Override
            public void run() {
                // The Runnable measures only tv_job_money and tv_job_city in ll_item. More than
                // one line in either hides ll_item itself and shows ll_item_two; a single line in
                // both shows ll_item and hides ll_item_two.
                if (tv_job_money.getLineCount() > 1 || tv_job_city.getLineCount() > 1) {
                    ll_item.setVisibility(View.GONE);
                    ll_item_two.setVisibility(View.VISIBLE);
                } else {
                    ll_item.setVisibility(View.VISIBLE);
                    ll_item_two.setVisibility(View.GONE);
                }

            }
        });

    }
}
