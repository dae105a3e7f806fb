/*
 * Renders recruitment entries into rows of the layout handed to the constructor, through
 * CommonRecyclerAdapter's convert callback. For each RecruitmentInfo, convert fills the name,
 * salary, experience, education, city and time views from bean fields and string resources. It
 * wires the more button to the listener from setOnBottomListener and hides the bottom divider on
 * the last row. Numeric experience and education codes become labels, and auditTime is shown in
 * one of several age buckets through TimeUtils.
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

/**
 * <p>Description:招聘列表适配器 </p>
 */
public class OFFRecruitmentAdapter extends CommonRecyclerAdapter<RecruitmentBean.RecruitmentInfo> {
    /**
     * Receives more-button clicks; it stays null until setOnBottomListener is called, and clicks
     * made while it is null are ignored.
     */
    private OnItemBottomListener mOnItemClickListener = null;

    public OFFRecruitmentAdapter(Context context, List<RecruitmentBean.RecruitmentInfo> list, int layoutId) {
        super(context, list, layoutId);
    }

    public void setOnBottomListener(OnItemBottomListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void convert(CommonViewHolder holder, RecruitmentBean.RecruitmentInfo bean, int position) {
        // Views are found by id in the holder, so the constructor's layout must contain
        // line_bottom, tv_name, tv_money, tv_year, tv_education, tv_city, tv_time and ib_more with
        // these view types.
        View lineBottom = holder.getView(R.id.line_bottom);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvMoney = holder.getView(R.id.tv_money);
        TextView tvYear = holder.getView(R.id.tv_year);
        TextView tvEducation = holder.getView(R.id.tv_education);
        TextView tvCity = holder.getView(R.id.tv_city);
        TextView tvTime = holder.getView(R.id.tv_time);
        ImageButton ibMore = holder.getView(R.id.ib_more);
        tvName.setText(bean.positionName);
        // A negotiable value of 1 shows the discuss_text string; any other value builds a range,
        // e.g. salaryBegin 10 and salaryEnd 20 give 10k-20k.
        if (bean.negotiable == 1) {
            tvMoney.setText(mContext.getResources().getString(R.string.discuss_text));
        } else {
            tvMoney.setText(bean.salaryBegin + "k" + "-" + bean.salaryEnd + "k");
        }
        String cityName = bean.cityName;

        int experience = bean.experience;
        int education = bean.education;
        // Experience codes 1 to 6 each pick a label followed by " | ", which separates it from the
        // next field.
        if (experience == 1) {
            tvYear.setText(mContext.getResources().getString(R.string.unlimited) + " | ");
        } else if (experience == 2) {
            tvYear.setText(mContext.getResources().getString(R.string.one_year_under_text) + " | ");
        } else if (experience == 3) {
            tvYear.setText(mContext.getResources().getString(R.string.one_to_three_year_text) + " | ");
        } else if (experience == 4) {
            tvYear.setText(mContext.getResources().getString(R.string.three_to_five_year_text) + " | ");
        } else if (experience == 5) {
            tvYear.setText(mContext.getResources().getString(R.string.five_to_ten_year_text) + " | ");
        } else if (experience == 6) {
            tvYear.setText(mContext.getResources().getString(R.string.ten_year_above_text) + " | ");
        }

        // The city is set before the education branches because they read it back from tvCity;
        // TextView shows a null cityName as empty text, so the education label then stands alone.
        tvCity.setText(cityName);
        // Education codes 1 to 5: with an empty city the label stands alone, otherwise it ends in
        // " | " to sit before the city. Other codes clear the text.
        if (education == 1) {
            if (TextUtils.isEmpty(tvCity.getText().toString())) {
                tvEducation.setText(mContext.getResources().getString(R.string.unlimited));
            } else {
                tvEducation.setText(mContext.getResources().getString(R.string.unlimited) + " | ");
            }
        } else if (education == 2) {
            if (TextUtils.isEmpty(tvCity.getText().toString())) {
                tvEducation.setText(mContext.getResources().getString(R.string.junior_college));
            } else {
                tvEducation.setText(mContext.getResources().getString(R.string.junior_college) + " | ");
            }
        } else if (education == 3) {
            if (TextUtils.isEmpty(tvCity.getText().toString())) {
                tvEducation.setText(mContext.getResources().getString(R.string.regular_college));
            } else {
                tvEducation.setText(mContext.getResources().getString(R.string.regular_college) + " | ");
            }
        } else if (education == 4) {
            if (TextUtils.isEmpty(tvCity.getText().toString())) {
                tvEducation.setText(mContext.getResources().getString(R.string.master_college));
            } else {
                tvEducation.setText(mContext.getResources().getString(R.string.master_college) + " | ");
            }
        } else if (education == 5) {
            if (TextUtils.isEmpty(tvCity.getText().toString())) {
                tvEducation.setText(mContext.getResources().getString(R.string.doctorate_college));
            } else {
                tvEducation.setText(mContext.getResources().getString(R.string.doctorate_college) + " | ");
            }
        } else {
            tvEducation.setText("");
        }

        //时间显示：今天 / 一周内 / 今年内 / 更早
        Date first = new Date();
        // The time bucket is chosen from auditTime and compared against the current time held in
        // second.
        first.setTime(bean.auditTime);
        // Date.setTime takes milliseconds since the epoch, so auditTime is read as milliseconds;
        // second holds the moment of binding.
        Date second = new Date();
        // Checks run in order: same day first, then latest week, then auditTime's year against the
        // current year, which chooses between stampToRecruitMonthTime and stampToRecruitTime.
        // Every branch but the first appends act_video_comment_btn after a space.
        if (TimeUtils.getCurrentDay(first, second)) {
            tvTime.setText(mContext.getString(R.string.today_post_text));
        } else if (TimeUtils.isLatestWeek(first, second)) {
            tvTime.setText(TimeUtils.format2(bean.auditTime) + " " + mContext.getString(R.string.act_video_comment_btn));
        } else {
            if (TimeUtils.getDataYear(first) == TimeUtils.getCurrentYear()) {
                tvTime.setText(TimeUtils.stampToRecruitMonthTime(bean.auditTime) + " " + mContext.getString(R.string.act_video_comment_btn));
            } else {
                tvTime.setText(TimeUtils.stampToRecruitTime(bean.auditTime) + " " + mContext.getString(R.string.act_video_comment_btn));
            }
        }

        // A new listener replaces the one from the row's earlier bind and reports the clicked view
        // with the position passed to this convert call.
        ibMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onItemBottomClick(v, position);
                }
            }
        });

        // Only the last row hides the divider: with 5 items, position 4 is GONE and positions 0 to
        // 3 are VISIBLE. The else branch restores the divider on a reused view that was last
        // before.
        if (getItemCount() - 1 == position) {
            lineBottom.setVisibility(View.GONE);
        } else {
            lineBottom.setVisibility(View.VISIBLE);
        }

    }

    /**
     * <p>Description: 更多按钮点击回调
     * </p>
     */
    public interface OnItemBottomListener {
        /**
         * Receives the clicked ib_more view and the adapter position captured when the row was
         * bound.
         */
        void onItemBottomClick(View v, int position);
    }
}
