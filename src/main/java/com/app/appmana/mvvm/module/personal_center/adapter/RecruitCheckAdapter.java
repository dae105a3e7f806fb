/*
 * Binds recruitment entries into list rows and shows a negotiable salary as a fixed string. The
 * separator after education is dropped when the city is empty, and the time wording depends on how
 * old updateTime is. convert fills every view on each bind, so recycled rows carry nothing over.
 * The more button is routed to a listener set through setOnBottomListener, and the bottom divider
 * is hidden on the last row only.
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

public class RecruitCheckAdapter extends CommonRecyclerAdapter<RecruitmentBean.RecruitmentInfo> {

    /**
     * Null until setOnBottomListener runs, so clicks before that do nothing.
     */
    private OnItemBottomListener mOnItemClickListener = null;

    public RecruitCheckAdapter(Context context, List<RecruitmentBean.RecruitmentInfo> dataList, int layoutId) {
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
        ImageButton ibMore = holder.getView(R.id.ib_more);

        tvName.setText(item.positionName);
        // Only the value 1 selects the fixed text. Any other value, including 0, shows the range
        // with a "k" unit, so 8 and 15 give "8k-15k".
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

        // Experience codes 1 to 6; any other value clears the text. The separator is always appended
        // here.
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
            tvYear.setText("");
        }

        // Must stay above the education block, which reads this view's text back to decide on the
        // separator. Setting a null city leaves the view empty, so it counts as no city.
        tvCity.setText(city);
        // The " | " is added only when a city follows, so a null or empty city leaves no dangling
        // separator. Codes 1 to 5; other values clear the text.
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


        // Rebuilds the stamp as a Date so it can be compared with the current moment captured
        // next.
        Date date = new Date();
        date.setTime(item.updateTime);

        // Captured once, so the today check and the week check compare against the same instant.
        Date sysdate = new Date();

        // Checks run from narrowest to widest: today first, then the last week, then the calendar
        // year. Testing today first makes a same-day stamp get the today text instead of the week
        // format.
        if(TimeUtils.getCurrentDay(date, sysdate)){
            // 今天
            tvTime.setText(mContext.getString(R.string.today_post_text));
        }else if(TimeUtils.isLatestWeek(date, sysdate)){
            // 一周内
            tvTime.setText(TimeUtils.format2(item.updateTime) + " " + mContext.getString(R.string.act_video_comment_btn));
        } else {
            // Reached only for stamps outside the week test. The year comparison picks the
            // month-based form for this year and the full stampToRecruitTime form for earlier
            // years.
            int deafYear = TimeUtils.getDataYear(date);
            int curYear = TimeUtils.getCurrentYear();

            if (deafYear == curYear) {
                tvTime.setText(TimeUtils.stampToRecruitMonthTime(item.updateTime) + " " + mContext.getString(R.string.act_video_comment_btn));
            } else {
                tvTime.setText(TimeUtils.stampToRecruitTime(item.updateTime) + " " + mContext.getString(R.string.act_video_comment_btn));
            }
        }


        // Reads the listener field at click time, so a listener set after binding still receives
        // clicks. The position is the index given to this bind.
        ibMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemBottomClick(v, position);
                }
            }
        });

        // Both branches are needed because rows are recycled. Only the last index, getItemCount()
        // - 1, hides the divider.
        if (getItemCount() - 1 == position) {
            lineBottom.setVisibility(View.GONE);
        } else {
            lineBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Host callback for the more button. It receives the tapped view and the bind-time position.
     */
    public interface OnItemBottomListener {
        void onItemBottomClick(View view, int position);
    }
}
