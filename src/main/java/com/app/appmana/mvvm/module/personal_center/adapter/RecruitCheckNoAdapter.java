/*
 * Binds recruitment entries into rows that also show item.reason in a dedicated text view. A
 * negotiable salary shows a fixed string, and the separator after education appears only when a
 * city follows. The time wording is chosen by the age of updateTime. Every view is written on each
 * bind so recycled rows keep nothing stale, the more button forwards to a listener set through
 * setOnBottomListener, and the divider disappears on the last row.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitmentBean;
import com.app.appmana.utils.TimeUtils;

import java.util.Date;
import java.util.List;

public class RecruitCheckNoAdapter extends CommonRecyclerAdapter<RecruitmentBean.RecruitmentInfo> {

    /**
     * Optional handler. With none set, taps on the more button are dropped.
     */
    private OnItemBottomListener mOnItemClickListener = null;

    public RecruitCheckNoAdapter(Context context, List<RecruitmentBean.RecruitmentInfo> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    public void setOnBottomListener(OnItemBottomListener onItemBottomListener) {
        mOnItemClickListener = onItemBottomListener;
    }

    @Override
    public void convert(CommonViewHolder holder, RecruitmentBean.RecruitmentInfo item, final int position) {
        View lineBottom = holder.getView(R.id.line_bottom);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvMoney = holder.getView(R.id.tv_money);
        TextView tvYear = holder.getView(R.id.tv_year);
        TextView tvEducation = holder.getView(R.id.tv_education);
        TextView tvCity = holder.getView(R.id.tv_city);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvNoPass = holder.getView(R.id.tv_no_pass);
        ImageButton ibMore = holder.getView(R.id.ib_more);

        tvName.setText(item.positionName);

        // A value of 1 shows the fixed negotiable text. Everything else prints the range with a
        // lowercase k, so 5 and 9 give "5k-9k".
        if(item.negotiable == 1){
            // 面议
            tvMoney.setText(mContext.getResources().getString(R.string.discuss_text));
        }else{
            // 不面议
            tvMoney.setText(item.salaryBegin + "k-" + item.salaryEnd + "k");
        }

        String city = item.cityName;
        int year = item.experience;
        int education = item.education;

        // Experience codes 1 to 6 always carry the " | " suffix; any other value clears the text.
        if (year == 1) {
            tvYear.setText(mContext.getResources().getString(R.string.unlimited) + " | ");
        } else if (year == 2) {
            tvYear.setText(mContext.getResources().getString(R.string.one_year_under_text) + " | ");
        } else if (year == 3) {
            tvYear.setText(mContext.getResources().getString(R.string.one_to_three_year_text) + " | ");
        } else if (year == 4) {
            tvYear.setText(mContext.getResources().getString(R.string.three_to_five_year_text) + " | ");
        } else if (year == 5) {
            tvYear.setText(mContext.getResources().getString(R.string.five_to_ten_year_text) + " | ");
        } else if (year == 6) {
            tvYear.setText(mContext.getResources().getString(R.string.ten_year_above_text) + " | ");
        } else {
            // Sets empty text rather than leaving the view untouched, or a recycled row would show
            // the previous item's experience.
            tvYear.setText("");
        }
        // Placed before the education block on purpose, because those branches test this view's
        // current text to decide whether a separator is needed.
        tvCity.setText(city);

        // The separator is added only when the city text is non-empty. Codes 1 to 5; other values
        // clear the text.
        if (education == 1) {
            if(TextUtils.isEmpty(tvCity.getText().toString())){
                tvEducation.setText(mContext.getResources().getString(R.string.unlimited));
            }else{
                tvEducation.setText(mContext.getResources().getString(R.string.unlimited) + " | ");
            }
        } else if (education == 2) {
            if(TextUtils.isEmpty(tvCity.getText().toString())){
                tvEducation.setText(mContext.getResources().getString(R.string.junior_college));
            }else{
                tvEducation.setText(mContext.getResources().getString(R.string.junior_college) + " | ");
            }
        } else if (education == 3) {
            if(TextUtils.isEmpty(tvCity.getText().toString())){
                tvEducation.setText(mContext.getResources().getString(R.string.regular_college));
            }else{
                tvEducation.setText(mContext.getResources().getString(R.string.regular_college) + " | ");
            }
        } else if (education == 4) {
            if(TextUtils.isEmpty(tvCity.getText().toString())){
                tvEducation.setText(mContext.getResources().getString(R.string.master_college));
            }else{
                tvEducation.setText(mContext.getResources().getString(R.string.master_college) + " | ");
            }
        } else if (education == 5) {
            if(TextUtils.isEmpty(tvCity.getText().toString())){
                tvEducation.setText(mContext.getResources().getString(R.string.doctorate_college));
            }else{
                tvEducation.setText(mContext.getResources().getString(R.string.doctorate_college) + " | ");
            }
        } else {
            tvEducation.setText("");
        }
        // Shows the reason as given; a null reason leaves the view empty.
        tvNoPass.setText(item.reason);

        // Wraps the stamp in a Date for the TimeUtils comparisons against the current time below.
        Date date = new Date();
        date.setTime(item.updateTime);

        Date sysdate = new Date();

        // Today is tested first so same-day entries get the fixed today text. The week branch then
        // uses format2, and older stamps fall through to the year comparison.
        if(TimeUtils.getCurrentDay(date, sysdate)){
            // 今天
            tvTime.setText(mContext.getString(R.string.today_post_text));
        }else if(TimeUtils.isLatestWeek(date, sysdate)){
            // 一周内
            tvTime.setText(TimeUtils.format2(item.updateTime) + " " + mContext.getString(R.string.act_video_comment_btn));
        } else {
            // For older stamps, the same calendar year gets the month-based form and any earlier
            // year gets the full form. Both are followed by the same suffix string.
            int deafYear = TimeUtils.getDataYear(date);
            int curYear = TimeUtils.getCurrentYear();

            if (deafYear == curYear) {
                tvTime.setText(TimeUtils.stampToRecruitMonthTime(item.updateTime) + " " + mContext.getString(R.string.act_video_comment_btn));
            } else {
                tvTime.setText(TimeUtils.stampToRecruitTime(item.updateTime) + " " + mContext.getString(R.string.act_video_comment_btn));
            }
        }
        // The handler looks up the listener field only when tapped. The position stays fixed at
        // the index passed to this bind.
        ibMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemBottomClick(v, position);
                }
            }
        });

        // The divider is hidden only at index getItemCount() - 1. The else branch restores it on
        // recycled rows.
        if (getItemCount() - 1 == position) {
            lineBottom.setVisibility(View.GONE);
        } else {
            lineBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Host callback for the more button, given the view and the row's bind-time position.
     */
    public interface OnItemBottomListener {
        void onItemBottomClick(View view, int position);
    }
}
