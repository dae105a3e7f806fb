/*
 * Shows each ReceiveResumeBean.ListBean as one row in a recycler list of received resumes, with
 * text, contact icons, an avatar and click handlers. CommonRecyclerAdapter calls convert for every
 * row with the holder, item and position. convert reads the item's fields, formats them and sets
 * the views it finds by id. Taps are not handled here; they are passed on through two optional
 * callbacks, OnItemContactListener and OnItemStatusListener. Both fields are read when a tap
 * happens, so the setters can be called before or after rows are bound, and a tap arriving while a
 * callback is null is dropped.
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

public class ReceiveResumeImproperAdapter  extends CommonRecyclerAdapter<ReceiveResumeBean.ListBean> {

    /**
     * Gets taps on the ll_status area. While it is null, status taps do nothing.
     */
    OnItemStatusListener mOnStatusListener = null;
    /**
     * Gets taps on the phone, email and WeChat icons, but only for contact fields that hold text.
     * While it is null, those taps are dropped.
     */
    OnItemContactListener mOnContactListener = null;

    public ReceiveResumeImproperAdapter(Context context, List<ReceiveResumeBean.ListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public void setOnStatusListener(OnItemStatusListener holder){
        this.mOnStatusListener = holder;
    }

    public void setOnContactListener(OnItemContactListener holder){
        this.mOnContactListener = holder;
    }

    /**
     * Runs each time a row is bound or rebound. Every view is set on every path, including the
     * empty-value branches, so a recycled row does not keep what it showed for an earlier item.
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

        // TextUtils.isEmpty is true for null and for "". An empty mobile shows
        // receive_resume_phone and a filled one shows the _normal variant. The phone click handler
        // below tests the same condition, so the icon and whether a tap is forwarded stay in step.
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


        // An unRead of 0 gives a white row. Any other value, negative ones included, gives
        // color_bg_gray_1.
        if(unRead == 0){
            llClick.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }else{
            llClick.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg_gray_1));
        }

        // beginWorkTime and birthday are read as epoch milliseconds through Date.setTime. Only the
        // year of each is kept, so months and days play no part in the counts below.
        Date workDate = new Date();
        workDate.setTime(beginWorkTime);
        int workYear = TimeUtils.getDataYear(workDate);


        Date birthDate = new Date();
        birthDate.setTime(birthday);
        int birthYear = TimeUtils.getDataYear(birthDate);
        int nowYear = TimeUtils.getCurrentYear();

        String recruitTime = TimeUtils.stampToRecruitPointTime(applyTime);
        // Builds one line from recruit_job_work, the position, the city, the salary range and
        // recruit_job_work_time followed by the formatted applyTime. For example, salaryBegin 8
        // and salaryEnd 12 show as "8K - 12K".
        resumeInfoTv.setText(mContext.getString(R.string.recruit_job_work) + item.positionName + " · " + item.cityName
                + " · " + item.salaryBegin + "K - " + item.salaryEnd + "K" + "  " + mContext.getString(R.string.recruit_job_work_time) + recruitTime);

        jobNameTv.setText(item.name + " · " + item.positionName);
        // Work years and age are plain differences of year numbers. If the current year is 6 more
        // than the year of beginWorkTime, the row shows 6 followed by year_text, whether or not
        // that date has come round yet this year.
        yearTv.setText((nowYear - workYear) + mContext.getString(R.string.year_text));
        ageTv.setText((nowYear - birthYear) + mContext.getString(R.string.age_text));

        // Codes 1 to 5 map to the education labels. Any other code clears the text.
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
        // A null or empty list clears companyNameTv. Otherwise names are joined with " |
        // " and no trailing separator, e.g. [A, B, C] becomes "A | B | C".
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


        // The same default image is used while loading, when the model is null and when the load
        // fails. A recycled row therefore does not go on showing the previous avatar while the new
        // one loads.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);
        Glide.with(mContext).load(GlideUtils.getImageUrl(item.avatar)).apply(options).into(recruitImg);

        // Only gender 1 shows resume_man. Every other value, including 0, shows resume_woman.
        if(item.gender == 1){
            genderImg.setImageResource(R.mipmap.resume_man);
        }else{
            genderImg.setImageResource(R.mipmap.resume_woman);
        }

        // Status 1 and 2 each get their own label. Any other value falls through to inappropriate.
        int status = item.status;
        if(status == 1){

            statusTv.setText(mContext.getString(R.string.contact));

        }else if(status == 2){

            statusTv.setText(mContext.getString(R.string.interview));

        }else{
            statusTv.setText(mContext.getString(R.string.inappropriate));
        }


        // Each contact icon reports a type code and the position this row was bound at: 1 for
        // phone, 2 for email and 3 for WeChat.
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

        // Status taps pass the tapped ll_status view and the bound position. Unlike the contact
        // icons, they are not checked for empty values first.
        linStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mOnStatusListener != null){
                    mOnStatusListener.onStatusClick(v,position);
                }
            }
        });


        // The divider is hidden only on the last row. With 5 items, position 4 hides it and
        // positions 0 to 3 show it.
        View lineBottom = holder.getView(R.id.line_bottom);
        if(getItemCount() - 1 == position) {
            lineBottom.setVisibility(View.GONE);
        }else{
            lineBottom.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Callback for taps on the status area. It receives the tapped view and the row position.
     */
    public interface OnItemStatusListener {
        void onStatusClick(View view,int position);
    }

    public interface OnItemContactListener{
        void onContactClick(int type,int position); //type 1 联系电话 2 邮箱 3 微信号
    }
}
