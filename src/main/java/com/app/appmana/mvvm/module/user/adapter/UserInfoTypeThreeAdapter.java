/*
 * Shows liked videos as RecyclerView rows, each filled from one UserInfoVideoBean with title,
 * thumbnail, duration, author name, avatar and view count. onCreateViewHolder inflates the row
 * layout, and the ViewHolder binds its fields by annotation. onBindViewHolder then copies the bean
 * at that position into those fields. Tapping a row opens VideoDetailActivity for that video. The
 * list reference is stored as passed, not copied by this class.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.user.bean.UserInfoVideoBean;
import com.app.appmana.mvvm.module.video.VideoDetailActivity;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class UserInfoTypeThreeAdapter extends RecyclerView.Adapter<UserInfoTypeThreeAdapter.ViewHolder>{

    private Context mContext;
    /**
     * Rows to show; null is allowed and getItemCount reports it as zero rows.
     */
    private List<UserInfoVideoBean> list;

    public UserInfoTypeThreeAdapter(Context context, List<UserInfoVideoBean> list){
        this.mContext = context;
        this.list = list;

    }

    private OnItemVideoListener mOnVideoListener = null;
    public interface OnItemVideoListener {
        void onItemVideoClick(int postion);
    }
    public void setOnItemVideoListener(OnItemVideoListener videoLister) {
        mOnVideoListener = videoLister;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.frag_user_info_home_type_three_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        //标题
        if (LanguageUtils.isZh(mContext)){
            // In a Chinese locale the title field is shown whatever enTitle holds.
            holder.tv_title.setText(list.get(position).title);
        }else {
            // Otherwise enTitle is preferred, and a null or empty enTitle falls back to title.
            String enTitle = list.get(position).enTitle;
            if (TextUtils.isEmpty(enTitle)){
                holder.tv_title.setText(list.get(position).title);
            }else {
                holder.tv_title.setText(enTitle);
            }
        }

        // Concatenating with an empty string turns the count into its decimal text before it
        // reaches setText.
        holder.tv_count.setText(list.get(position).viewCount + "");

        // duration is scaled by 1000 before TimeUtils.stringForAudioTime formats it; for example,
        // a duration of 125 is passed as 125000.
        String time = TimeUtils.stringForAudioTime(list.get(position).duration * 1000);
        holder.tv_time.setText(time);

        holder.tv_name.setText(list.get(position).userNickName);

        // Placeholder, fallback and error all use the default profile image, so the avatar shows
        // it while loading, when the loaded value is null and when loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);
        Glide.with(mContext).load(GlideUtils.getImageUrl(list.get(position).userAvatar)).apply(options).into(holder.user_img);

        // The thumbnail uses the video preloading image for the same three cases.
        RequestOptions options1 = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)
                .fallback(R.mipmap.video_preloading_img)
                .error(R.mipmap.video_preloading_img);
        Glide.with(mContext).load(GlideUtils.getImageUrl(list.get(position).thumb)).apply(options1).into(holder.imageView);

        holder.rl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The video is identified to the detail screen only by the videoId extra, and
                // mContext must be able to start an activity.
                Intent intent = new Intent(mContext, VideoDetailActivity.class);
                intent.putExtra("videoId",list.get(position).videoId);
                mContext.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows, so RecyclerView never calls onBindViewHolder for it.
        return list == null ? 0 : list.size();
    }

    /**
     * The seven fields are package-private so the binding class in this package can assign them
     * directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fa_user_info_home_three_item_tv)
        TextView tv_title;

        @BindView(R.id.fa_user_info_home_three_item_iv)
        RoundedImageView imageView;

        @BindView(R.id.fa_user_info_home_three_item_time)
        TextView tv_time;

        @BindView(R.id.fa_user_info_home_three_item_user_name)
        TextView tv_name;

        @BindView(R.id.fa_user_info_home_three_item_user_img)
        ImageView user_img;

        @BindView(R.id.fa_user_info_home_three_item_view_count)
        TextView tv_count;

        @BindView(R.id.rl_click)
        RelativeLayout rl_click;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields from itemView, so they are set before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
