/*
 * Binds one recruitment entry per row into a list layout: the position name, a salary range,
 * experience and education labels, the city, and a time line built from updateTime. convert runs
 * for each bound row and writes every view on each pass. It also wires the more button to an
 * optional listener that the host registers through setOnBottomListener. The bottom divider is
 * hidden only on the final row.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitmentBean;
import com.app.appmana.utils.TimeUtils;

import java.util.List;

public class RecruitAllStateAdapter extends CommonRecyclerAdapter<RecruitmentBean.RecruitmentInfo> {

    /**
     * Optional callback for the more button. It stays null until setOnBottomListener is called,
     * and clicks are ignored while it is null.
     */
    private OnItemBottomListener mOnItemClickListener = null;

    public RecruitAllStateAdapter(Context context, List<RecruitmentBean.RecruitmentInfo> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    /**
     * Can be called before or after rows are bound, because each click handler reads this field
     * when tapped rather than when it is created.
     */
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
        // Joins the two salary numbers with a bare dash, so 8 and 15 give "8-15". There is no unit
        // and no negotiable check here.
        tvMoney.setText(item.salaryBegin + "-" + item.salaryEnd);

        String city = item.cityName;
        int year = item.experience;
        int education = item.education;

        // Experience codes 1 to 6 map to labels, and any other value clears the text. The " | "
        // suffix is always appended, even when no city follows.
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
            // Clearing is needed because rows are recycled; without it, a view would keep the
            // label of an earlier item.
            tvYear.setText("");
        }

        // Education codes 1 to 5; any other value clears the text.
        if (education == 1) {
            tvEducation.setText(mContext.getResources().getString(R.string.unlimited) + " | ");
        } else if (education == 2) {
            tvEducation.setText(mContext.getResources().getString(R.string.junior_college) + " | ");
        } else if (education == 3) {
            tvEducation.setText(mContext.getResources().getString(R.string.regular_college) + " | ");
        } else if (education == 4) {
            tvEducation.setText(mContext.getResources().getString(R.string.master_college) + " | ");
        } else if (education == 5) {
            tvEducation.setText(mContext.getResources().getString(R.string.doctorate_college) + " | ");
        } else {
            tvEducation.setText("");
        }
        tvCity.setText(city);
        // Always uses the full form from stampToRecruitTime followed by the fixed
        // R.string.act_video_comment_btn text, with no shorter wording for recent stamps.
        tvTime.setText(TimeUtils.stampToRecruitTime(item.updateTime) + " " + mContext.getString(R.string.act_video_comment_btn));

        // A new handler replaces the old one on every bind, so a recycled button reports the
        // position passed to this bind.
        ibMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemBottomClick(v, position);
                }
            }
        });

        // Both branches are needed, or a recycled row that was once last would keep its divider
        // hidden. With 5 items, only position 4 hides it.
        if (getItemCount() - 1 == position) {
            lineBottom.setVisibility(View.GONE);
        } else {
            lineBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Implemented by the host to react to the more button. It receives the clicked view and the
     * row's bind-time position.
     */
    public interface OnItemBottomListener {
        void onItemBottomClick(View view, int position);
    }
}
