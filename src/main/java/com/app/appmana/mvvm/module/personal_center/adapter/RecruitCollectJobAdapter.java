/*
 * Binds saved job posts into rows showing the title, salary, city, experience, education,
 * recruitment nature, a time line from auditTime, and the poster's avatar and nickname. A status
 * of 4 turns the row gray and adds an inline image after the title through HtmlTextView. Every
 * other status restores the normal colors, so recycled rows never keep the previous item's look.
 * The cancel view forwards clicks with the bound position to a listener registered through
 * setOnCollectListener, and the divider is hidden on the last row.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.douyin.HtmlTextView;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitmentCollectJobBean;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class RecruitCollectJobAdapter extends CommonRecyclerAdapter<RecruitmentCollectJobBean.RecruitmentInfo> {

    /**
     * Null until setOnCollectListener is called. The click handler checks it on each tap, so a
     * late registration still works.
     */
    private OnCancelCollectListener mOnCancelCollectListener = null;

    public RecruitCollectJobAdapter(Context context, List<RecruitmentCollectJobBean.RecruitmentInfo> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    public void setOnCollectListener(OnCancelCollectListener onCollectListener) {
        mOnCancelCollectListener = onCollectListener;
    }

    @Override
    public void convert(CommonViewHolder holder, RecruitmentCollectJobBean.RecruitmentInfo item, final int position) {
        HtmlTextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvMoney = holder.getView(R.id.tv_money);
        TextView tvCity = holder.getView(R.id.tv_city);
        TextView tvExperience = holder.getView(R.id.tv_exe);
        TextView tvEducation = holder.getView(R.id.tv_education);
        TextView tvNature = holder.getView(R.id.tv_nature);
        TextView tvTime = holder.getView(R.id.tv_time);
        RoundedImageView headImg = holder.getView(R.id.fa_search_result_user_img);
        TextView tvName = holder.getView(R.id.tv_user_name);
        TextView tvStatus = holder.getView(R.id.tv_status);

        // Status 4 takes the gray path: the title markup appends two nbsp entities and an img tag
        // naming a mipmap resource after the position name, and is passed to setHtml.
        if(item.recruitStatus == 4){
            String text_1 = item.positionName + "&nbsp&nbsp<img src=\"mipmap://recruit_job_close\"/>";
            tvTitle.setHtml(text_1,1);

            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_title_gray_1));
            tvMoney.setTextColor(mContext.getResources().getColor(R.color.color_title_gray_1));
            tvCity.setTextColor(mContext.getResources().getColor(R.color.color_title_gray_1));
            tvExperience.setTextColor(mContext.getResources().getColor(R.color.color_title_gray_1));
            tvEducation.setTextColor(mContext.getResources().getColor(R.color.color_title_gray_1));
            tvNature.setTextColor(mContext.getResources().getColor(R.color.color_title_gray_1));
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_title_gray_1));
        }else{
            // Plain setText replaces any markup a recycled row held from a status-4 item. Each
            // color is reset for the same reason, with the salary in orange.
            tvTitle.setText(item.positionName);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_title_black_2));
            tvMoney.setTextColor(mContext.getResources().getColor(R.color.orange_2));
            tvCity.setTextColor(mContext.getResources().getColor(R.color.color_title_black_2));
            tvExperience.setTextColor(mContext.getResources().getColor(R.color.color_title_black_2));
            tvEducation.setTextColor(mContext.getResources().getColor(R.color.color_title_black_2));
            tvNature.setTextColor(mContext.getResources().getColor(R.color.color_title_black_2));
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_title_black_2));
        }

        // Only 1 shows the fixed negotiable text. Other values print the range with an uppercase
        // K, so 12 and 20 give "12K-20K".
        if(item.negotiable == 1){
            // 面议
            tvMoney.setText(mContext.getResources().getString(R.string.discuss_text));
        }else{
            // 不面议
            tvMoney.setText(item.salaryBegin + "K-" + item.salaryEnd + "K");
        }
        // Unlike the other recruit adapters, these labels carry no " | " separator, since city,
        // experience and education each sit in their own view.
        int exp = item.experience;
        int edu = item.education;
        // Experience codes 1 to 6; any other value clears this view's text.
        if (exp == 1) {
            tvExperience.setText(mContext.getResources().getString(R.string.unlimited));
        } else if (exp == 2) {
            tvExperience.setText(mContext.getResources().getString(R.string.one_year_under_text));
        } else if (exp == 3) {
            tvExperience.setText(mContext.getResources().getString(R.string.one_to_three_year_text));
        } else if (exp == 4) {
            tvExperience.setText(mContext.getResources().getString(R.string.three_to_five_year_text));
        } else if (exp == 5) {
            tvExperience.setText(mContext.getResources().getString(R.string.five_to_ten_year_text));
        } else if (exp == 6) {
            tvExperience.setText(mContext.getResources().getString(R.string.ten_year_above_text));
        } else {
            tvExperience.setText("");
        }
        tvCity.setText(item.cityName);
        // Education codes 1 to 5; other values clear the text.
        if (edu == 1) {
            tvEducation.setText(mContext.getResources().getString(R.string.unlimited));
        } else if (edu == 2) {
            tvEducation.setText(mContext.getResources().getString(R.string.junior_college));
        } else if (edu == 3) {
            tvEducation.setText(mContext.getResources().getString(R.string.regular_college));
        } else if (edu == 4) {
            tvEducation.setText(mContext.getResources().getString(R.string.master_college));
        } else if (edu == 5) {
            tvEducation.setText(mContext.getResources().getString(R.string.doctorate_college));
        } else {
            tvEducation.setText("");
        }

        // Nature codes 1 to 4; other values clear the text.
        int nature = item.recruitNature;
        // The else branch matters for recycled rows, as with the other label groups, so an unknown
        // code never shows a stale label.
        if(nature == 1){
            tvNature.setText(mContext.getResources().getString(R.string.social_text));
        }else if(nature == 2){
            tvNature.setText(mContext.getResources().getString(R.string.practice_text));
        }else if(nature == 3){
            tvNature.setText(mContext.getResources().getString(R.string.school_text));
        }else if(nature == 4){
            tvNature.setText(mContext.getResources().getString(R.string.part_time_text));
        }else{
            tvNature.setText("");
        }

        // Uses auditTime rather than updateTime, formatted with TimeUtils.format and followed by
        // the same suffix string as the other adapters.
        tvTime.setText(TimeUtils.format(item.auditTime) + " " + mContext.getString(R.string.act_video_comment_btn));

        // One default image covers three cases: it shows while loading, when the model is null,
        // and when the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);
        // The URL comes from GlideUtils.getImageUrl applied to item.avatar. Loading into the same
        // view for a recycled row replaces Glide's earlier request for it.
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(item.avatar))
                .apply(options)
                .into(headImg);
        tvName.setText(item.nickName);
        // Looked up on each bind. The click handler reports the bind-time position so the host can
        // tell which row was tapped.
        TextView tvCancelCollect = holder.getView(R.id.tv_cancel_collect);
        tvCancelCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCancelCollectListener != null) {
                    mOnCancelCollectListener.onCancelCollectClick(v, position);
                }
            }
        });

        View lineBottom = holder.getView(R.id.line_bottom);
        // The else branch restores a divider hidden while this row was last. With 3 items, only
        // position 2 hides it.
        if (getItemCount() - 1 == position) {
            lineBottom.setVisibility(View.GONE);
        } else {
            lineBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callback for the cancel view. It receives the tapped view and the row's bind-time position.
     */
    public interface OnCancelCollectListener {
        void onCancelCollectClick(View view, int position);
    }
}
