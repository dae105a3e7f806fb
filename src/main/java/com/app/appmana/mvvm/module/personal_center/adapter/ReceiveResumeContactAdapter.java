/*
 * Fills each row of a list of ReceiveResumeBean.ListBean entries. convert formats the applicant's
 * job, salary, experience, age, education, school and former companies as text. It loads the
 * avatar through Glide and shows contact icons and a background that depend on which fields are
 * set and on the unread flag. Taps are handed to two optional listeners rather than handled here:
 * the contact icons pass a code and the position, and the status area passes its view and the
 * position. A tap made while the matching listener is unset does nothing.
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

/**
 * [已联系]
 */
public class ReceiveResumeContactAdapter extends CommonRecyclerAdapter<ReceiveResumeBean.ListBean> {

    /**
     * Both listeners default to null. The handlers read them only when a tap happens, so setting
     * one later also covers rows that are already bound.
     */
    OnItemStatusListener mOnStatusListener = null;
    OnItemContactListener mOnContactListener = null;

    /**
     * Receives the tapped ll_status view and the position captured when that row was bound.
     */
    public interface OnItemStatusListener {
        void onStatusClick(View view, int position);
    }

    public void setOnStatusListener(OnItemStatusListener listener) {
        mOnStatusListener = listener;
    }

    /**
     * The contact icons send 1 for phone, 2 for email and 3 for WeChat, and only when the matching
     * field is non-empty.
     */
    public interface OnItemContactListener {
        void onContactClick(int contactStatus, int position);
    }

    public void setOnContactListener(OnItemContactListener listener) {
        mOnContactListener = listener;
    }

    /**
     * layoutId is handed to the base adapter. That layout must contain every id that convert
     * fetches, or the lookups in convert will not find their views.
     */
    public ReceiveResumeContactAdapter(Context context, List<ReceiveResumeBean.ListBean> mList, int layoutId) {
        super(context, mList, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, ReceiveResumeBean.ListBean item, int position) {
        // Views are fetched on every bind. Each setter below covers both cases, so recycled rows
        // never show stale content from an earlier item.
        LinearLayout llClick = holder.getView(R.id.ll_click);
        TextView tvResumeInfo = holder.getView(R.id.tv_resume_info);
        TextView tvJobName = holder.getView(R.id.tv_job_name);
        TextView tvYear = holder.getView(R.id.tv_year);
        TextView tvAge = holder.getView(R.id.tv_age);
        TextView tvEducation = holder.getView(R.id.tv_education);
        TextView tvSchool = holder.getView(R.id.tv_school);
        TextView tvCompanyName = holder.getView(R.id.tv_company_name);
        RoundUserImageView userImg = holder.getView(R.id.act_user_info_img);
        ImageView ivGender = holder.getView(R.id.iv_gender);
        TextView tvStatus = holder.getView(R.id.tv_status);
        ImageView ivPhone = holder.getView(R.id.iv_phone);
        ImageView ivEmail = holder.getView(R.id.iv_email);
        ImageView ivWechat = holder.getView(R.id.iv_wechat);
        LinearLayout llStatus = holder.getView(R.id.ll_status);

        long applyTime = item.applyTime;
        long beginWorkTime = item.beginWorkTime;
        long unRead = item.unRead;
        long birthDay = item.birthday;
        int educationType = item.education;

        //电话号码
        if (TextUtils.isEmpty(item.mobile)) {
            // The plain icon means the mobile is empty or null, and the _normal icon means it is
            // set. The click handler applies the same test, so only a _normal icon passes a tap
            // on.
            ivPhone.setImageResource(R.mipmap.receive_resume_phone);
        } else {
            //可以点击
            ivPhone.setImageResource(R.mipmap.receive_resume_phone_normal);
        }

        //邮箱地址
        if (TextUtils.isEmpty(item.email)) {
            ivEmail.setImageResource(R.mipmap.receive_resume_email);
        } else {
            //可以点击
            ivEmail.setImageResource(R.mipmap.receive_resume_email_normal);
        }

        //微信链接
        if (TextUtils.isEmpty(item.wechatLink)) {
            ivWechat.setImageResource(R.mipmap.receive_resume_wechat);
        } else {
            //可以点击
            ivWechat.setImageResource(R.mipmap.receive_resume_wechat_normal);
        }

        // unRead is treated as a flag: 0 gives white, and every other value, including negatives,
        // gives gray.
        if (unRead == 0) {
            //已读
            llClick.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            //未读
            llClick.setBackgroundColor(mContext.getResources().getColor(R.color.color_bg_gray_1));
        }

        //工作经验
        Date workDate = new Date();
        // Date.setTime takes epoch milliseconds, so beginWorkTime is assumed to be in that unit.
        workDate.setTime(beginWorkTime);
        int yearWork = TimeUtils.getDataYear(workDate);

        //年龄
        Date date = new Date();
        date.setTime(birthDay);
        // birthDay goes through the same conversion. The displayed age is currentYear minus the
        // value getDataYear gives back.
        int age = TimeUtils.getDataYear(date);
        //当前年
        int currentYear = TimeUtils.getCurrentYear();

        //应聘时间
        String applyTimeStr = TimeUtils.stampToRecruitPointTime(applyTime);
        // For example, salaryBegin 8 and salaryEnd 12 give "8K - 12K" after position · city, then
        // two spaces, the recruit_job_work_time label and the formatted applyTime.
        String resumeInfo = mContext.getString(R.string.recruit_job_work) + item.positionName + " · " + item.cityName + " · " + item.salaryBegin + "K - " + item.salaryEnd + "K  " + mContext.getString(R.string.recruit_job_work_time) + applyTimeStr;
        tvResumeInfo.setText(resumeInfo);
        tvJobName.setText(item.name + " · " + item.positionName);
        tvYear.setText((currentYear - yearWork) + mContext.getString(R.string.year_text));
        // The age is a simple subtraction: if currentYear is N and age is N - 30, tvAge reads 30
        // followed by the age_text string.
        tvAge.setText((currentYear - age) + mContext.getString(R.string.age_text));
        // Codes 1 to 5 each map to one label; any other value clears tvEducation.
        if (educationType == 1) {
            tvEducation.setText(mContext.getResources().getString(R.string.unlimited));
        } else if (educationType == 2) {
            tvEducation.setText(mContext.getResources().getString(R.string.junior_college));
        } else if (educationType == 3) {
            tvEducation.setText(mContext.getResources().getString(R.string.regular_college));
        } else if (educationType == 4) {
            tvEducation.setText(mContext.getResources().getString(R.string.master_college));
        } else if (educationType == 5) {
            tvEducation.setText(mContext.getResources().getString(R.string.doctorate_college));
        } else {
            tvEducation.setText("");
        }
        tvSchool.setText(item.schoolName);

        List workCompanyNamesList = item.workCompanyNamesList;
        // Joins names with " | " and no separator after the last, e.g. A and B give "A | B". For a
        // null or empty list tvCompanyName is cleared, and each element is cast to String.
        if (workCompanyNamesList != null && workCompanyNamesList.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            // With only one name, i = 0 is already the last index, so no separator is added.
            for (int i = 0; i < workCompanyNamesList.size(); i++) {
                if (i == workCompanyNamesList.size() - 1) {
                    stringBuilder.append((String) workCompanyNamesList.get(i));
                } else {
                    stringBuilder.append((String) workCompanyNamesList.get(i) + " | ");
                }
            }
            tvCompanyName.setText(stringBuilder.toString());
        } else {
            tvCompanyName.setText("");
        }

        //渲染用户头像
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);
        String avatar = item.avatar;
        // One default image serves as placeholder, null-model fallback and error image. A row
        // therefore shows that image rather than a previous avatar until its own avatar loads.
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(avatar))
                .apply(options)
                .into(userImg);
        //渲染性别
        if (item.gender == 1) {
            //男
            ivGender.setImageResource(R.mipmap.resume_man);
        } else {
            //女
            ivGender.setImageResource(R.mipmap.resume_woman);
        }

        int status = item.status;
        // Status 1 and 2 each have a label. Every other value, including 0, falls through to the
        // inappropriate label.
        if (status == 1) {
            //已联系
            tvStatus.setText(mContext.getString(R.string.contact));
        } else if (status == 2) {
            //待面试
            tvStatus.setText(mContext.getString(R.string.interview));
        } else {
            //不合适
            tvStatus.setText(mContext.getString(R.string.inappropriate));
        }

        //点击拨打电话
        ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same emptiness test as the icon choice above, applied to the captured item,
                // stops a plain icon from reaching the listener.
                if (TextUtils.isEmpty(item.mobile)) {
                    return;
                }
                if (mOnContactListener != null) {
                    // Phone sends code 1. Email and WeChat send 2 and 3 below.
                    mOnContactListener.onContactClick(1, position);
                }
            }
        });

        //邮箱
        ivEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(item.email)) {
                    return;
                }
                if (mOnContactListener != null) {
                    mOnContactListener.onContactClick(2, position);
                }
            }
        });

        //微信
        ivWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(item.wechatLink)) {
                    return;
                }
                if (mOnContactListener != null) {
                    mOnContactListener.onContactClick(3, position);
                }
            }
        });


        //点击更改状态
        llStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view passed on is llStatus, together with the position captured for this
                // row.
                if (mOnStatusListener != null) {
                    mOnStatusListener.onStatusClick(v, position);
                }
            }
        });

        View lineBottom = holder.getView(R.id.line_bottom);
        // Only the final position hides the divider. Setting VISIBLE in the other branch keeps a
        // recycled former last row from staying without a divider.
        if (getItemCount() - 1 == position) {
            lineBottom.setVisibility(View.GONE);
        } else {
            lineBottom.setVisibility(View.VISIBLE);
        }


    }

}
