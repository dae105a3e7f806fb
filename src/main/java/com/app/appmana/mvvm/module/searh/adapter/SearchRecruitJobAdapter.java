/*
 * Fills one job search-result row per SearchRecruitListBean: title, pay, city, experience,
 * education, job nature, the poster's avatar and name, and a posting-time label. The bean's
 * numeric codes become string resources through if-chains. An unknown code sets empty text, so a
 * recycled row never shows a stale label. Row clicks go to an optional OnItemClickListener set
 * through setOnClickListener, and the type argument is always -1.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.mvvm.module.searh.bean.SearchRecruitListBean;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Date;
import java.util.List;

public class SearchRecruitJobAdapter extends CommonRecyclerAdapter<SearchRecruitListBean> {
    /**
     * The type argument lets one listener tell kinds of clicks apart. This adapter passes -1 for a
     * plain row click.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, int type);
    }

    /**
     * Stays null until setOnClickListener is called, and clicks before that do nothing.
     */
    private OnItemClickListener mOnItemClickListener = null;
    private Context context;
    public SearchRecruitJobAdapter(Context context, List<SearchRecruitListBean> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;



    }


    /**
     * The click handler reads this field when a click happens, not when it is registered, so
     * setting it after binding still takes effect.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void convert(CommonViewHolder holder, final SearchRecruitListBean data, final int position) {
        TextView title = holder.getView(R.id.tv_title);
        TextView money = holder.getView(R.id.tv_money);
        TextView city = holder.getView(R.id.tv_city);
        TextView experience = holder.getView(R.id.tv_experience);
        TextView education = holder.getView(R.id.tv_education);
        TextView nature = holder.getView(R.id.tv_nature);
        TextView name = holder.getView(R.id.tv_user_name);
        TextView time = holder.getView(R.id.tv_time);
        RoundedImageView userImg = holder.getView(R.id.fa_search_result_user_img);
        holder.getView(R.id.line_bottom);

        title.setText(data.positionName);
        // negotiable 1 shows the discuss label in place of a range. Any other value shows the
        // range: salaryBegin 8 and salaryEnd 12 give "8K-12K".
        if (data.negotiable == 1) {//面谈
            money.setText(mContext.getResources().getString(R.string.discuss_text));
        } else {
            money.setText(data.salaryBegin + "K-" + data.salaryEnd + "K");
        }

        city.setText(data.cityName);
        int experiences = data.experience;
        int educations = data.education;
        int natures = data.recruitNature;
        // Experience codes 1 to 6 each map to one label, and any other code clears the text. The two
        // trailing spaces keep a gap before the next label.
        if (experiences == 1) {
            experience.setText((mContext.getResources().getString(R.string.unlimited)) + "  ");
        } else if (experiences == 2) {
            experience.setText(mContext.getResources().getString(R.string.one_year_under_text) + "  ");
        } else if (experiences == 3) {
            experience.setText(mContext.getResources().getString(R.string.one_to_three_year_text) + "  ");
        } else if (experiences == 4) {
            experience.setText(mContext.getResources().getString(R.string.three_to_five_year_text) + "  ");
        } else if (experiences == 5) {
            experience.setText(mContext.getResources().getString(R.string.five_to_ten_year_text) + "  ");
        } else if (experiences == 6) {
            experience.setText(mContext.getResources().getString(R.string.ten_year_above_text) + "  ");
        } else {
            experience.setText("");
        }

        // Education codes 1 to 5 map to labels with the same trailing spaces; other codes clear
        // the text.
        if (educations == 1) {
            education.setText(mContext.getResources().getString(R.string.unlimited) + "  ");
        } else if (educations == 2) {
            education.setText(mContext.getResources().getString(R.string.junior_college) + "  ");
        } else if (educations == 3) {
            education.setText(mContext.getResources().getString(R.string.regular_college) + "  ");
        } else if (educations == 4) {
            education.setText(mContext.getResources().getString(R.string.master_college) + "  ");
        } else if (educations == 5) {
            education.setText(mContext.getResources().getString(R.string.doctorate_college) + "  ");
        } else {
            education.setText("");
        }

        // Nature codes 1 to 4 map to labels without trailing spaces; other codes clear the text.
        if (natures == 1) {
            nature.setText(mContext.getResources().getString(R.string.social_text));
        } else if (natures == 2) {
            nature.setText(mContext.getResources().getString(R.string.practice_text));
        } else if (natures == 3) {
            nature.setText(mContext.getResources().getString(R.string.school_text));
        } else if (natures == 4) {
            nature.setText(mContext.getResources().getString(R.string.part_time_text));
        } else {
            nature.setText("");
        }

        // The default profile image covers three cases: while the image loads, when the model is
        // null (fallback), and when loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);

        // Glide ties the request to userImg, so when a recycled row starts a new load, the earlier
        // request for that view is cleared.
        Glide.with(mContext).load(GlideUtils.getImageUrl(data.avatar)).apply(options).into(userImg);

        name.setText(data.nickName);
        // auditTime is a millisecond epoch timestamp, as Date.setTime expects.
        Date date = new Date();
        date.setTime(data.auditTime);
        Date currentDate = new Date();
        // The checks run from nearest to oldest. A same-day post gets the today string alone.
        // Otherwise the latest-week check, then the current-year check, each pick a TimeUtils
        // format, and older posts use stampToRecruitTime. Each dated label ends with the post
        // suffix.
        if (TimeUtils.getCurrentDay(date, currentDate)) {
            time.setText(mContext.getString(R.string.today_post_text));
        } else if (TimeUtils.isLatestWeek(date, currentDate)) {
            time.setText(TimeUtils.format2(data.auditTime) + mContext.getString(R.string.post));
        } else if (TimeUtils.getDataYear(date) == TimeUtils.getCurrentYear()) {
            time.setText(TimeUtils.stampToRecruitMonthTime(data.auditTime) + mContext.getString(R.string.post));
        } else {
            time.setText(TimeUtils.stampToRecruitTime(data.auditTime) + mContext.getString(R.string.post));
        }

        // Registered with the base adapter inside convert. The position it reports comes from the
        // click itself, not from convert's parameter of the same name.
        setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, position, -1);
                }
            }

            @Override
            public boolean onItemLongClick(View view, int pos) {
                return false;
            }
        });

    }
}
