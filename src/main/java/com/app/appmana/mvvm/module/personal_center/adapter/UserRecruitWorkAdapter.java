/*
 * Binds a user's job postings to rows. Each row shows a title with a shortened city, a salary or
 * negotiable label, and coded experience, education and job nature turned into localized strings.
 * It also shows a posting time whose wording depends on how recent the post is. Each row is built
 * only from its own RecruitUserJobInfo; no state is kept between rows.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitUserJobBean;
import com.app.appmana.utils.TimeUtils;

import java.util.Date;
import java.util.List;

/**
 * 我的招聘适配器
 * */

public class UserRecruitWorkAdapter extends CommonRecyclerAdapter<RecruitUserJobBean.RecruitUserJobInfo> {
    public UserRecruitWorkAdapter(Context context, List<RecruitUserJobBean.RecruitUserJobInfo> data, int layoutId) {
        super(context, data, layoutId);
    }

    /**
     * Fills one posting row; the six text views are looked up by id in the row layout.
     */
    @Override
    public void convert(CommonViewHolder holder, RecruitUserJobBean.RecruitUserJobInfo itemView, int position) {
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_money = holder.getView(R.id.tv_money);
        TextView tv_experience = holder.getView(R.id.tv_experience);
        TextView tv_education = holder.getView(R.id.tv_education);
        TextView tv_nature = holder.getView(R.id.tv_nature);
        TextView tv_time = holder.getView(R.id.tv_time);
        if(!TextUtils.isEmpty(itemView.cityName)){
            // A name ending with 市 loses that character, so 深圳市 shows as 深圳.
            if(itemView.cityName.endsWith("市")){
                String newCityname = itemView.cityName.substring(0, itemView.cityName.length()-1 );
                tv_title.setText(itemView.positionName+"  ("+newCityname+")");
            }else {
                tv_title.setText(itemView.positionName+"  ("+itemView.cityName+")");
            }
        }else {
            // Without a city, only the position name shows.
            tv_title.setText(itemView.positionName);
        }
        // Codes outside the listed ranges set no text, or clear education. Experience and education end with " / " so
        // the three labels read as one line with nature last.
        int         experience       = itemView.experience;
        int         education        = itemView.education;
        int         recruitNature        = itemView.recruitNature;
        // negotiable 1 shows the discuss label; any other value shows the range, e.g. 10 and 20
        // give 10K-20K.
        if(itemView.negotiable==1){
            tv_money.setText(mContext.getResources().getString(R.string.discuss_text));
        }else{
            tv_money.setText(itemView.salaryBegin+"K-"+itemView.salaryEnd+"K");
        }

        //经历（1-无要求 2-1年以下 3-1-3年 4-3-5年 5-5-10年 6-10年以上）
        if(experience==1){
            // Experience text is the experience label plus the range string, e.g. code 3 gives the
            // label, the 1-3 years string and a trailing separator.
            tv_experience.setText(mContext.getResources().getString(R.string.experience)+ mContext.getResources().getString(R.string.unlimited)+" / ");//无限制
        }else if(experience==2){
            tv_experience.setText(mContext.getResources().getString(R.string.experience)+mContext.getResources().getString(R.string.one_year_under_text)+" / ");//1年以下
        }else if(experience==3){
            tv_experience.setText(mContext.getResources().getString(R.string.experience)+mContext.getResources().getString(R.string.one_to_three_year_text)+" / ");//1-3年
        }else if(experience==4){
            tv_experience.setText(mContext.getResources().getString(R.string.experience)+mContext.getResources().getString(R.string.three_to_five_year_text)+" / ");//3-5年
        }else if(experience==5){
            tv_experience.setText(mContext.getResources().getString(R.string.experience)+mContext.getResources().getString(R.string.five_to_ten_year_text)+" / ");//5-10年
        }else if(experience==6){
            tv_experience.setText(mContext.getResources().getString(R.string.experience)+mContext.getResources().getString(R.string.ten_year_above_text)+" / ");//10年以上
        }


        //学历（1-无限制 2-大专 3-本科 4-硕士 5-博士）
        if(education==1){
            // Education shows only the degree name, with no leading label.
            tv_education.setText(mContext.getResources().getString(R.string.unlimited)+ " / ");//无限制
        }else if(education==2){
            tv_education.setText(mContext.getResources().getString(R.string.junior_college)+ " / ");//大专
        }else if(education==3){
            tv_education.setText(mContext.getResources().getString(R.string.regular_college)+ " / ");//本科
        }else if(education==4){
            tv_education.setText(mContext.getResources().getString(R.string.master_college)+ " / ");//硕士
        }else if(education==5){
            tv_education.setText(mContext.getResources().getString(R.string.doctorate_college)+ " / ");//博士
        }else{
            tv_education.setText("");
        }

        //招聘性质（1社会 2实习 3校园 4兼职）
        if(recruitNature==1){
            tv_nature.setText(mContext.getResources().getString(R.string.social_text));//社会
        }else if(recruitNature==2){
            tv_nature.setText(mContext.getResources().getString(R.string.practice_text));//实习
        }else if(recruitNature==3){
            tv_nature.setText(mContext.getResources().getString(R.string.school_text));//校园
        }else if(recruitNature==4){
            tv_nature.setText(mContext.getResources().getString(R.string.part_time_text));
        }


        // auditTime holds epoch milliseconds. The checks run from narrowest to widest, so a post
        // from today gets the today label even though it also falls in the latest week. Older
        // posts in the current year use a month-style stamp, and earlier years a full-year one,
        // each followed by the posted label.
        Date auditTime    = new Date();
        auditTime.setTime(itemView.auditTime);
        Date currentTime            = new Date();
        boolean isLatestDay = TimeUtils.getCurrentDay(auditTime, currentTime);
        if (isLatestDay) {
            tv_time.setText(mContext.getString(R.string.today_post_text));//今天
        } else {
            boolean isLatestWeek = TimeUtils.isLatestWeek(auditTime, currentTime);
            if (isLatestWeek) {
                tv_time.setText(TimeUtils.format2(itemView.auditTime)+ mContext.getString(R.string.post));//7天内
            } else {
                int dataYear = TimeUtils.getDataYear(auditTime);
                int currentYear = TimeUtils.getCurrentYear();
                if (dataYear == currentYear) {
                    tv_time.setText(TimeUtils.stampToRecruitMonthTime(itemView.auditTime)+ mContext.getString(R.string.post));//过了7天本年度内
                }else{
                    tv_time.setText(TimeUtils.stampToRecruitTime((itemView.auditTime))+ mContext.getString(R.string.post));//往年
                }
            }
        }
        holder.getView(R.id.line_bottom);
        holder.getView(R.id.line_bottom_padding);
    }
}
