/*
 * Binds up to five other job listings, each row showing the position name and salary followed by
 * city, experience, education and recruit nature. The trailing fields sit in separate TextViews
 * whose texts start with a separator, so together they read as one slash-joined line. Integer
 * codes become localized labels from resources, and unknown codes leave their field empty.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.mvvm.module.personal_center.domain.RecruitDetailOtherBean;

import java.util.List;

public class RecruitDetailOtherAdapter extends CommonRecyclerAdapter<RecruitDetailOtherBean.RecruitDetailOtherInfo> {

    public RecruitDetailOtherAdapter(Context mContext, List<RecruitDetailOtherBean.RecruitDetailOtherInfo> mDatas, int layoutResId) {
        super(mContext, mDatas, layoutResId);
    }

    @Override
    public void convert(CommonViewHolder holder, RecruitDetailOtherBean.RecruitDetailOtherInfo item, int position) {
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvSalary = holder.getView(R.id.tv_money);
        TextView tvCity = holder.getView(R.id.tv_city);
        TextView tvExp = holder.getView(R.id.tv_experience);
        TextView tvEdu = holder.getView(R.id.tv_education);
        TextView tvNature = holder.getView(R.id.tv_nature);

        tvName.setText(item.positionName);

        // negotiable 1 shows the discuss string; otherwise salaryBegin 10 and salaryEnd 20 give
        // "10K-20K".
        if(item.negotiable == 1){
            tvSalary.setText(mContext.getResources().getString(R.string.discuss_text));
        }else{
            tvSalary.setText(item.salaryBegin + "K-" + item.salaryEnd + "K");
        }

        //  城市/经验/学历/招聘性质
        String city = item.cityName;
        int exp = item.experience;
        int edu = item.education;
        int nature = item.recruitNature;

        // The city gets a bare "/" prefix while the later fields use " / ". A null or empty city
        // leaves tvCity unchanged rather than clearing it.
        if(!TextUtils.isEmpty(city)){
            tvCity.setText("/" + city);
        }

        // Codes 1 to 6 map to experience ranges. Other values clear the text.
        if(exp == 1){
            // Each label starts with " / " so it joins the text before it; exp 3 shows " / " plus
            // the one_to_three_year_text string.
            tvExp.setText(" / " + mContext.getResources().getString(R.string.unlimited));
        }else if(exp == 2){
            tvExp.setText(" / " + mContext.getResources().getString(R.string.one_year_under_text));
        }else if(exp == 3){
            tvExp.setText(" / " + mContext.getResources().getString(R.string.one_to_three_year_text));
        }else if(exp == 4){
            tvExp.setText(" / " + mContext.getResources().getString(R.string.three_to_five_year_text));
        }else if(exp == 5){
            tvExp.setText(" / " + mContext.getResources().getString(R.string.five_to_ten_year_text));
        }else if(exp == 6){
            tvExp.setText(" / " + mContext.getResources().getString(R.string.ten_year_above_text));
        }else{
            // Unknown codes set an empty string, not " / ", so no separator is left hanging.
            tvExp.setText("");
        }

        // Codes 1 to 5 map to education levels. Other values clear it.
        if(edu == 1){
            tvEdu.setText(" / " + mContext.getResources().getString(R.string.unlimited));
        }else if(edu == 2){
            tvEdu.setText(" / " + mContext.getResources().getString(R.string.junior_college));
        }else if(edu == 3){
            tvEdu.setText(" / " + mContext.getResources().getString(R.string.regular_college));
        }else if(edu == 4){
            tvEdu.setText(" / " + mContext.getResources().getString(R.string.master_college));
        }else if(edu == 5){
            tvEdu.setText(" / " + mContext.getResources().getString(R.string.doctorate_college));
        }else{
            // An education code of 0 or 6 ends here and leaves the field blank.
            tvEdu.setText("");
        }

        // Codes 1 to 4 map to recruitment types. Other values clear the text.
        if(nature == 1){
            tvNature.setText(" / " + mContext.getResources().getString(R.string.social_text));
        }else if(nature == 2){
            tvNature.setText(" / " + mContext.getResources().getString(R.string.practice_text));
        }else if(nature == 3){
            tvNature.setText(" / " + mContext.getResources().getString(R.string.school_text));
        }else if(nature == 4){
            tvNature.setText(" / " + mContext.getResources().getString(R.string.part_time_text));
        }else{
            // A nature of 0 or 5 ends here and shows nothing.
            tvNature.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // Caps the list at five rows: 8 items give 5, 4 items give 4.
        if(super.getItemCount() >= 5){
            return 5;
        }else{
            return super.getItemCount();
        }
    }
}
