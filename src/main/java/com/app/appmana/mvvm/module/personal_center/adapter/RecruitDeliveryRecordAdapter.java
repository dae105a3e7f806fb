/*
 * Fills each recycled row of a delivery-record list from one RecruitmentInfo: title, salary, city,
 * experience, education, recruit nature, audit time, the poster's avatar and nickname, and a
 * status label. convert turns the item's integer codes into localized strings from resources and
 * picks text colours from two status fields. Holders are reused, so every branch sets each text
 * and colour it owns again, including empty text for unknown codes, so nothing from an earlier row
 * shows through. The bottom divider is hidden only on the row whose position equals getItemCount()
 * minus one.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.douyin.HtmlTextView;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitmentBean;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * Row binder for RecruitmentInfo items; the list, context and row layout are handed to
 * CommonRecyclerAdapter, which calls convert for each bound position.
 */
public class RecruitDeliveryRecordAdapter extends CommonRecyclerAdapter<RecruitmentBean.RecruitmentInfo> {


    public RecruitDeliveryRecordAdapter(Context mContext, List<RecruitmentBean.RecruitmentInfo> mDatas, int layoutResId) {
        super(mContext, mDatas, layoutResId);
    }

    /**
     * Called for every bound position; reads all views first, then sets them from the item in a
     * fixed order: colours and status, salary, code labels, time, avatar, divider.
     */
    @Override
    public void convert(CommonViewHolder holder, RecruitmentBean.RecruitmentInfo item, int position) {

        LinearLayout llClick = holder.getView(R.id.ll_click);
        HtmlTextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvMoney = holder.getView(R.id.tv_money);
        TextView tvCity = holder.getView(R.id.tv_city);
        TextView tvExe = holder.getView(R.id.tv_exe);
        TextView tvEducation = holder.getView(R.id.tv_education);
        TextView tvNature = holder.getView(R.id.tv_nature);
        TextView tvTime = holder.getView(R.id.tv_time);
        RoundedImageView profileImage = holder.getView(R.id.fa_search_result_user_img);
        TextView tvUserName = holder.getView(R.id.tv_user_name);
        TextView tvStatus = holder.getView(R.id.tv_status);

        // Two separate codes are read. recruitStatus 4 greys out the whole row and clears
        // the status label. item.status picks the status label only when recruitStatus is not 4.
        int status = item.recruitStatus;
        int preStatus = item.status;

        if(status == 4){
            // The title is set as HTML so the recruit_job_close mipmap image can follow the
            // position name after two &nbsp entities; the else branch goes back to plain setText.
            tvTitle.setHtml(item.positionName+"&nbsp&nbsp<img src=\"mipmap://recruit_job_close\"/>", 1);

            // All text views turn grey here; the else branch sets them back, which a reused holder
            // needs after showing a status 4 row.
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_title_gray_1));
            tvMoney.setTextColor(mContext.getResources().getColor(R.color.color_title_gray_1));
            tvCity.setTextColor(mContext.getResources().getColor(R.color.color_title_gray_1));
            tvExe.setTextColor(mContext.getResources().getColor(R.color.color_title_gray_1));
            tvEducation.setTextColor(mContext.getResources().getColor(R.color.color_title_gray_1));
            tvNature.setTextColor(mContext.getResources().getColor(R.color.color_title_gray_1));
            tvUserName.setTextColor(mContext.getResources().getColor(R.color.color_title_gray_1));
            // The status label is emptied but still given a colour, so a later non-4 bind sets
            // both text and colour again.
            tvStatus.setText("");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_title_gray_1));
        }else{
            // Plain setText replaces any HTML title with its inline image left from an earlier
            // status 4 row.
            tvTitle.setText(item.positionName);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_title_black_2));
            tvMoney.setTextColor(mContext.getResources().getColor(R.color.orange_2));
            tvCity.setTextColor(mContext.getResources().getColor(R.color.color_title_black_2));
            tvExe.setTextColor(mContext.getResources().getColor(R.color.color_title_black_2));
            tvEducation.setTextColor(mContext.getResources().getColor(R.color.color_title_black_2));
            tvNature.setTextColor(mContext.getResources().getColor(R.color.color_title_black_2));
            tvUserName.setTextColor(mContext.getResources().getColor(R.color.color_title_black_2));

            if(preStatus == 1){
                tvStatus.setText(mContext.getString(R.string.stay_communication));
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.orange_2));
            }else if(preStatus == 2){
                tvStatus.setText(mContext.getString(R.string.interview));
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.green_1));
            }else{
                tvStatus.setText(mContext.getString(R.string.refused));
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_title_gray_1));
            }
        }

        // Runs whatever the status, so greyed rows still get salary text. negotiable 1 shows the
        // discuss string; otherwise salaryBegin 8 and salaryEnd 15 give "8K-15K".
        if(item.negotiable == 1){
            tvMoney.setText(mContext.getResources().getString(R.string.discuss_text));
        }else{
            tvMoney.setText(item.salaryBegin + "K-" + item.salaryEnd + "K");
        }

        int exe = item.experience;
        int education= item.education;

        // Experience codes run from 1 to 6. Any other value clears the text.
        if(exe == 1){
            tvExe.setText(mContext.getResources().getString(R.string.unlimited));
        }else if(exe == 2){
            tvExe.setText(mContext.getResources().getString(R.string.one_year_under_text));
        }else if(exe == 3){
            tvExe.setText(mContext.getResources().getString(R.string.one_to_three_year_text));
        }else if(exe == 4){
            tvExe.setText(mContext.getResources().getString(R.string.three_to_five_year_text));
        }else if(exe == 5){
            tvExe.setText(mContext.getResources().getString(R.string.five_to_ten_year_text));
        }else if(exe == 6){
            tvExe.setText(mContext.getResources().getString(R.string.ten_year_above_text));
        }else{
            tvExe.setText("");
        }

        tvCity.setText(item.cityName);

        // Education codes run from 1 to 5. Other values clear tvEducation.
        if(education == 1){
            tvEducation.setText(mContext.getResources().getString(R.string.unlimited));
        }else if(education == 2){
            tvEducation.setText(mContext.getResources().getString(R.string.junior_college));
        }else if(education == 3){
            tvEducation.setText(mContext.getResources().getString(R.string.regular_college));
        }else if(education == 4){
            tvEducation.setText(mContext.getResources().getString(R.string.master_college));
        }else if(education == 5){
            tvEducation.setText(mContext.getResources().getString(R.string.doctorate_college));
        }else{
            tvEducation.setText("");
        }

        int recruitNature = item.recruitNature;
        // Recruit-nature codes run from 1 to 4. Other values clear tvNature.
        if(recruitNature == 1){
            tvNature.setText(mContext.getResources().getString(R.string.social_text));
        }else if(recruitNature == 2){
            tvNature.setText(mContext.getResources().getString(R.string.practice_text));
        }else if(recruitNature == 3){
            tvNature.setText(mContext.getResources().getString(R.string.school_text));
        }else if(recruitNature == 4){
            tvNature.setText(mContext.getResources().getString(R.string.part_time_text));
        }else{
            tvNature.setText("");
        }


        // The time label is TimeUtils.format of auditTime, one space, then the
        // act_video_comment_btn string.
        tvTime.setText(TimeUtils.format(item.auditTime) + " " + mContext.getString(R.string.act_video_comment_btn));


        // Glide shows the placeholder while loading, the fallback when the model is null and the
        // error image on failure; all three are the default profile image.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);

        // Loading into a reused ImageView makes Glide cancel that view's earlier request, so an
        // old avatar cannot land on this row.
        Glide.with(mContext).load(GlideUtils.getImageUrl(item.avatar)).apply(options).into(profileImage);
        tvUserName.setText(item.nickName);

        View divide = holder.getView(R.id.line_bottom);
        // With 5 items, position 4 hides the divider and positions 0 to 3 show it. Both states are
        // set because holders are reused.
        if(getItemCount() - 1 == position){
            divide.setVisibility(View.GONE);
        }else{
            divide.setVisibility(View.VISIBLE);
        }

    }
}
