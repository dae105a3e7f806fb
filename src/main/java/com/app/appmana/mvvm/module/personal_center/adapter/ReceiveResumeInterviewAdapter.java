/*
 * Fills each row of a recycler list of received resumes from a ReceiveResumeBean.ListBean: text
 * fields, contact icons, gender, status label and a Glide-loaded avatar. CommonRecyclerAdapter
 * drives the binding by calling convert with the holder, item and position. Taps go out through an
 * optional contact callback and an optional status callback, and the registered listener is looked
 * up only when a tap occurs. Empty contact fields both grey out their icon and block that icon's
 * tap, using one shared test.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.mvvm.module.personal_center.domain.ReceiveResumeBean;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.TimeUtils;
import com.app.appmana.view.RoundUserImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.Date;
import java.util.List;

public class ReceiveResumeInterviewAdapter extends CommonRecyclerAdapter<ReceiveResumeBean.ListBean> {

    /**
     * Status-area callback. It may stay null, in which case taps on ll_status are ignored.
     */
    OnItemStatusListener mOnStatusListener = null;
    /**
     * Contact-icon callback. It is reached only for non-empty mobile, email or wechatLink values.
     */
    OnItemContactListener mOnContactListener = null;

    public ReceiveResumeInterviewAdapter(Context context, List<ReceiveResumeBean.ListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public void setOnStatusListener(OnItemStatusListener holder){
        this.mOnStatusListener = holder;
    }

    public void setOnContactListener(OnItemContactListener holder){
        this.mOnContactListener = holder;
    }

    /**
     * Called for every bind, including rebinding a recycled holder. Each branch below therefore
     * writes its view, so values from an earlier item are overwritten.
     */
    @Override
    public void convert(CommonViewHolder holder, final ReceiveResumeBean.ListBean item, int position) {

        final LinearLayout llClick          = holder.getView(R.id.ll_click);
        TextView resumeInfoTv               = holder.getView(R.id.tv_resume_info);
        TextView jobNameTv                  = holder.getView(R.id.tv_job_name);
        TextView yearTv                     = holder.getView(R.id.tv_year);
        TextView ageTv                      = holder.getView(R.id.tv_age);
        TextView educationTv                = holder.getView(R.id.tv_education);
        TextView schoolTv                   = holder.getView(R.id.tv_school);
        TextView companyNameTv              = holder.getView(R.id.tv_company_name);
        RoundUserImageView recruitImg       = holder.getView(R.id.act_user_info_img);
        ImageView genderImg                 = holder.getView(R.id.iv_gender);
        final TextView statusTv                   = holder.getView(R.id.tv_status);

        ImageView phoneImg                  = holder.getView(R.id.iv_phone);
        ImageView emailTv                   = holder.getView(R.id.iv_email);
        ImageView wechatTv                  = holder.getView(R.id.iv_wechat);

        LinearLayout linStatus          = holder.getView(R.id.ll_status);

        long applyTime     = item.applyTime;
        long beginWorkTime = item.beginWorkTime;
        long unRead        = item.unRead;
        long birthday      = item.birthday;

        final int education = item.education;


        // A null or "" mobile picks receive_resume_phone and any other value picks the _normal
        // icon. The same test in the phone handler decides whether the tap reaches the listener.
        if(TextUtils.isEmpty(item.mobile)){
            phoneImg.setImageResource(R.mipmap.receive_resume_phone);
        }else{
            phoneImg.setImageResource(R.mipmap.receive_resume_phone_normal);
        }

        if(TextUtils.isEmpty(item.email)){
            emailTv.setImageResource(R.mipmap.receive_resume_email);
        }else{
            emailTv.setImageResource(R.mipmap.receive_resume_email_normal);
        }

        if(TextUtils.isEmpty(item.wechatLink)){
            wechatTv.setImageResource(R.mipmap.receive_resume_wechat);
        }else{
            wechatTv.setImageResource(R.mipmap.receive_resume_wechat_normal);
        }


        // Background depends only on whether unRead is zero: 0 gives white, and any nonzero count
        // gives color_bg_gray_1.
        if(unRead == 0){
            llClick.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }else{
            llClick.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg_gray_1));
        }

        // Both timestamps are treated as milliseconds since the epoch, and only their year numbers
        // are used. A birthday late in the year and one early in the same year give the same age.
        Date workDate = new Date();
        workDate.setTime(beginWorkTime);
        int workYear = TimeUtils.getDataYear(workDate);


        Date birthDate = new Date();
        birthDate.setTime(birthday);
        int birthYear = TimeUtils.getDataYear(birthDate);
        int nowYear = TimeUtils.getCurrentYear();

        String recruitTime = TimeUtils.stampToRecruitPointTime(applyTime);
        // Salary is shown as two numbers with a K suffix, so salaryBegin 10 and salaryEnd 15 read
        // "10K - 15K", followed by recruit_job_work_time and the formatted applyTime.
        resumeInfoTv.setText(mContext.getString(R.string.recruit_job_work) + item.positionName + " · " + item.cityName
                + " · " + item.salaryBegin + "K - " + item.salaryEnd + "K" + "  " + mContext.getString(R.string.recruit_job_work_time) + recruitTime);

        jobNameTv.setText(item.name + " · " + item.positionName);
        // Subtracts year numbers only. With the work-start year 3 below the current year the text
        // is 3 plus year_text, and age is computed the same way from birthYear.
        yearTv.setText((nowYear - workYear) + mContext.getString(R.string.year_text));
        ageTv.setText((nowYear - birthYear) + mContext.getString(R.string.age_text));

        // Unknown codes outside 1 to 5 clear the education text.
        if(education == 1){
            educationTv.setText(mContext.getResources().getString(R.string.unlimited));
        }else if(education == 2){
            educationTv.setText(mContext.getResources().getString(R.string.junior_college));
        }else if(education == 3){
            educationTv.setText(mContext.getResources().getString(R.string.regular_college));
        }else if(education == 4){
            educationTv.setText(mContext.getResources().getString(R.string.master_college));
        }else if(education == 5){
            educationTv.setText(mContext.getResources().getString(R.string.doctorate_college));
        }else{
            educationTv.setText("");
        }

        schoolTv.setText(item.schoolName);

        List<String> workCompanyNamesList = item.workCompanyNamesList;
        // A null or empty list clears the text. Example join: [X, Y] gives "X | Y".
        if(workCompanyNamesList != null && workCompanyNamesList.size() > 0){
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < workCompanyNamesList.size(); i++) {
                if(i == (workCompanyNamesList.size() - 1)){
                    sb.append(workCompanyNamesList.get(i));
                }else{
                    sb.append(workCompanyNamesList.get(i) + " | ");
                }
            }
            companyNameTv.setText(sb.toString());
        }else{
            companyNameTv.setText("");
        }


        // placeholder covers the load, fallback covers a null model and error covers a failed
        // load, all with profile_default_img. A rebound row then shows the default image rather
        // than the last avatar.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);
        Glide.with(mContext).load(GlideUtils.getImageUrl(item.avatar)).apply(options).into(recruitImg);

        // Gender 1 selects resume_man; any other value selects resume_woman.
        if(item.gender == 1){
            genderImg.setImageResource(R.mipmap.resume_man);
        }else{
            genderImg.setImageResource(R.mipmap.resume_woman);
        }

        // Only 1 and 2 have dedicated labels, contact and interview. Every other status shows
        // inappropriate.
        int status = item.status;
        if(status == 1){

            statusTv.setText(mContext.getString(R.string.contact));

        }else if(status == 2){

            statusTv.setText(mContext.getString(R.string.interview));

        }else{
            statusTv.setText(mContext.getString(R.string.inappropriate));
        }


        // The contact handlers send 1, 2 or 3 for phone, email or WeChat, together with the
        // position given to this convert call.
        phoneImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(TextUtils.isEmpty(item.mobile)){
                    return;
                }

                if(mOnContactListener != null){
                    mOnContactListener.onContactClick(1,position);
                }
            }
        });

        emailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(TextUtils.isEmpty(item.email)){
                    return;
                }

                if(mOnContactListener != null){
                    mOnContactListener.onContactClick(2,position);
                }
            }
        });

        wechatTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(TextUtils.isEmpty(item.wechatLink)){
                    return;
                }

                if(mOnContactListener != null){
                    mOnContactListener.onContactClick(3,position);
                }
            }
        });

        // Sends the ll_status view itself and the position. Unlike the contact handlers, no field
        // is checked first.
        linStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mOnStatusListener != null){
                    mOnStatusListener.onStatusClick(v,position);
                }
            }
        });


        // Hides line_bottom when position is the last index. With 3 items only position 2 hides
        // it, and a rebound earlier row shows it again.
        View lineBottom = holder.getView(R.id.line_bottom);
        if(getItemCount() - 1 == position) {
            lineBottom.setVisibility(View.GONE);
        }else{
            lineBottom.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Implemented by the caller to handle status-area taps. It receives the clicked view and the
     * row position.
     */
    public interface OnItemStatusListener {
        void onStatusClick(View view,int position);
    }

    public interface OnItemContactListener{
        void onContactClick(int type,int position); //type 1 联系电话 2 邮箱 3 微信号
    }
}
