/*
 * Binds one recruitment listing row: the position name, a salary range or a negotiable label, the
 * city, labels for experience, education and job type looked up from integer codes, the poster's
 * avatar and name, and a post-time label that depends on how old the audit time is.
 * CommonRecyclerAdapter supplies the holder and calls convert for each position. A row tap is
 * passed to the listener registered through setOnClickListener, with a type of -1. The last row
 * hides its bottom divider.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.mvvm.module.home.model.RecruitChannelBean;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Date;
import java.util.List;

public class DiscoverRecruitJobAdapter extends CommonRecyclerAdapter<RecruitChannelBean.RecruitChannelInfo> {
    /**
     * Null until setOnClickListener is called; taps made while it is null are dropped.
     */
    private OnItemClickListener mOnItemClickListener = null;
    private Context context;

    public DiscoverRecruitJobAdapter(Context context, List<RecruitChannelBean.RecruitChannelInfo> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    /**
     * The click handler reads this field when a tap happens, not when the row is bound, so it can
     * be set before or after rows are bound.
     */
    public void setOnClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void convert(CommonViewHolder holder, RecruitChannelBean.RecruitChannelInfo info, int position) {
        TextView title = holder.getView(R.id.tv_title);
        TextView money = holder.getView(R.id.tv_money);
        TextView city = holder.getView(R.id.tv_city);
        TextView experience = holder.getView(R.id.tv_experience);
        TextView education = holder.getView(R.id.tv_education);
        TextView nature = holder.getView(R.id.tv_nature);
        TextView userName = holder.getView(R.id.tv_user_name);
        TextView time = holder.getView(R.id.tv_time);
        RoundedImageView userAvatar = holder.getView(R.id.fa_search_result_user_img);
        View lineBottom = holder.getView(R.id.line_bottom);
        title.setText(info.positionName);
        // Only the value 1 shows the negotiable text. Any other value shows the range, so
        // salaryBegin 10 and salaryEnd 15 give "10K-15K".
        if (info.negotiable == 1) {
            money.setText(mContext.getResources().getString(R.string.discuss_text));
        } else {
            money.setText(info.salaryBegin + "K" + "-" + info.salaryEnd + "K");
        }
        city.setText(info.cityName);
        // Any code outside the known values sets empty text rather than leaving the view alone.
        // This clears a label left over from an earlier item when a holder is reused.
        int experienceType = info.experience;
        int educationType = info.education;
        int natureType = info.recruitNature;

        if (experienceType == 1) { //经验 1:经验不限 2:一年以下 3:1-3年 4:3-5年 5:5-10年 6:10年以上
            // Every known experience and education label carries two trailing spaces. The job-type
            // labels carry none.
            experience.setText(mContext.getResources().getString(R.string.unlimited) + "  ");
        } else if (experienceType == 2) {
            experience.setText(mContext.getResources().getString(R.string.one_year_under_text) + "  ");
        } else if (experienceType == 3) {
            experience.setText(mContext.getResources().getString(R.string.one_to_three_year_text) + "  ");
        } else if (experienceType == 4) {
            experience.setText(mContext.getResources().getString(R.string.three_to_five_year_text) + "  ");
        } else if (experienceType == 5) {
            experience.setText(mContext.getResources().getString(R.string.five_to_ten_year_text) + "  ");
        } else if (experienceType == 6) {
            experience.setText(mContext.getResources().getString(R.string.ten_year_above_text) + "  ");
        } else {
            experience.setText("");
        }

        if (educationType == 1) { //学历1:学历不限 2:大专 3:本科 4:硕士 5:博士
            education.setText(mContext.getResources().getString(R.string.unlimited) + "  ");
        } else if (educationType == 2) {
            education.setText(mContext.getResources().getString(R.string.junior_college) + "  ");
        } else if (educationType == 3) {
            education.setText(mContext.getResources().getString(R.string.regular_college) + "  ");
        } else if (educationType == 4) {
            education.setText(mContext.getResources().getString(R.string.master_college) + "  ");
        } else if (educationType == 5) {
            education.setText(mContext.getResources().getString(R.string.doctorate_college) + "  ");
        } else {
            education.setText("");
        }

        //职位性质，1社招 2实习 3校招 4兼职
        if (natureType == 1) {
            nature.setText(mContext.getResources().getString(R.string.social_text));
        } else if (natureType == 2) {
            nature.setText(mContext.getResources().getString(R.string.practice_text));
        } else if (natureType == 3) {
            nature.setText(mContext.getResources().getString(R.string.school_text));
        } else if (natureType == 4) {
            nature.setText(mContext.getResources().getString(R.string.part_time_text));
        } else {
            nature.setText("");
        }
        RequestOptions mRequestOptions = new RequestOptions().placeholder(R.mipmap.profile_default_img) //加载成功之前占位图
                .fallback(R.mipmap.profile_default_img)  //url为空的时候,显示的图片
                .error(R.mipmap.profile_default_img)    //图片加载失败后，显示的图片
                ;
        Glide.with(mContext).load(GlideUtils.getImageUrl(info.avatar)).apply(mRequestOptions).into(userAvatar);
        userName.setText(info.nickName);
        // auditTime is taken as epoch milliseconds by Date.setTime. It is compared with the time
        // of this bind, so the label is only recomputed when the row is bound again.
        Date date = new Date();
        date.setTime(info.auditTime);
        Date currenDate = new Date();
        // The checks run in order and the first match wins. A post from today shows the today text
        // even though it would also pass the latest-week check. A post from an earlier year falls
        // through to the last branch.
        if (TimeUtils.getCurrentDay(date, currenDate)) {
            time.setText(mContext.getString(R.string.today_post_text));
        } else if (TimeUtils.isLatestWeek(date, currenDate)) {
            time.setText(TimeUtils.format2(info.auditTime) + mContext.getString(R.string.post));
        } else if (TimeUtils.getDataYear(date) == TimeUtils.getCurrentYear()) {
            time.setText(TimeUtils.stampToRecruitMonthTime(info.auditTime) + mContext.getString(R.string.post));
        } else {
            time.setText(TimeUtils.stampToRecruitTime(info.auditTime) + mContext.getString(R.string.post));
        }
        // This replaces the adapter-wide item listener on every bind with an equivalent one. The
        // position passed on comes from the callback argument, not from the bind-time position.
        setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, position, -1);
                }
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });

        // The divider state is set only during binding, so it reflects the item count at that
        // moment. With 5 items, only position 4 hides its divider.
        if (getItemCount() - 1 == position) {
            lineBottom.setVisibility(View.GONE);
        } else {
            lineBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives row taps. This adapter always passes -1 as the type.
     */
    public interface OnItemClickListener {

        void onItemClick(View view, int position, int type);

    }
}
