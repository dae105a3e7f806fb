/*
 * Shows a user's articles as RecyclerView rows, each filled from one UserInfoArticleBean with
 * title, release time, view count, an optional image and a divider. onCreateViewHolder inflates
 * the row and the ViewHolder binds its fields. onBindViewHolder fills them for one position. A
 * showViewCount flag shared by all rows hides or shows the view-count block. Tapping a row opens
 * the article through BusinessUtils.startArticleActivityID.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.user.bean.UserInfoArticleBean;
import com.app.appmana.ui.widget.RoundImageView;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class UserInfoTypeTwoAdapter extends RecyclerView.Adapter<UserInfoTypeTwoAdapter.ViewHolder> {

    private Context mContext;
    private List<UserInfoArticleBean> list;
    /**
     * Flag for every row: 0 hides ll_liulan, and any other value, negative included, shows it.
     */
    private int showViewCount;

    public UserInfoTypeTwoAdapter(Context mContext, List<UserInfoArticleBean> list, int showViewCount){

        this.mContext = mContext;
        this.list = list;
        this.showViewCount = showViewCount;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.frag_user_info_home_type_two_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // In a Chinese locale title is shown; otherwise enTitle is used unless it is null or
        // empty, then title.
        if (LanguageUtils.isZh(mContext)){
            holder.tv_title.setText(list.get(position).title);
        }else {
            String enTitle = list.get(position).enTitle;
            if (TextUtils.isEmpty(enTitle)){
                holder.tv_title.setText(list.get(position).title);
            }else {
                holder.tv_title.setText(enTitle);
            }
        }

        // TimeUtils.format turns articleReleaseTime into the displayed time text.
        holder.tv_time.setText(TimeUtils.format(list.get(position).articleReleaseTime));

        // The count text is set even when ll_liulan will be hidden.
        holder.tvYuLan.setText("" + list.get(position).viewCount);

        if (showViewCount == 0){
            holder.ll_liulan.setVisibility(View.GONE);
        }else {
            holder.ll_liulan.setVisibility(View.VISIBLE);
        }

        // Only a non-empty image is loaded; a null or empty one hides iv_img.
        String image = list.get(position).image;

        if (!TextUtils.isEmpty(image)){

            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.profile_default_img)
                    .fallback(R.mipmap.profile_default_img)
                    .error(R.mipmap.profile_default_img);

            // Visibility is set on every bind because holders are reused, and a row without an
            // image may have left iv_img hidden.
            holder.iv_img.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(GlideUtils.getImageUrl(image)).apply(options).into(holder.iv_img);
        }else {
            holder.iv_img.setVisibility(View.GONE);
        }

        // Only the last row hides its divider; for example, with 4 items the row at position 3 has
        // no line.
        if (list != null){
            if (list.size() - 1 == position){
                holder.view_line.setVisibility(View.GONE);
            }else {
                holder.view_line.setVisibility(View.VISIBLE);
            }
        }


        holder.rl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail address is a fixed base plus the article id. It is passed to
                // BusinessUtils.startArticleActivityID with the untranslated title and the id,
                // even when the row shows enTitle.
                String url  = "https://m.videoapp.example/questionDetail/" + list.get(position).id;
                BusinessUtils.startArticleActivityID(mContext,list.get(position).title,url,"",list.get(position).id);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Fields are package-private so the binding class can set and clear them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fa_user_info_home_two_item_title)
        TextView tv_title;

        @BindView(R.id.fa_user_info_home_two_item_time)
        TextView tv_time;

        @BindView(R.id.iv_img)
        RoundImageView iv_img;

        @BindView(R.id.tvYuLan)
        TextView tvYuLan;

        @BindView(R.id.rl_click)
        RelativeLayout rl_click;

        @BindView(R.id.ll_liulan)
        LinearLayout ll_liulan;

        @BindView(R.id.view_line)
        View view_line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
