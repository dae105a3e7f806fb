/*
 * Lists a user's uploaded videos, one row each, showing a localized title, a relative creation
 * date, a view count, a duration and a thumbnail. Rows are inflated in onCreateViewHolder and
 * filled from the list item at each position in onBindViewHolder. A row tap does not navigate
 * itself. It passes the position to the listener set through setOnItemVideoListener, if there is
 * one. Unlike the live adapter, every list item is shown.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.user.bean.UserInfoVideoBean;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.RelativeDateFormat;
import com.app.appmana.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 个人信息 个人上传视频
 */
public class UserInfoTypeOneAdapter extends RecyclerView.Adapter<UserInfoTypeOneAdapter.ViewHolder> {

    private Context mContext;
    private List<UserInfoVideoBean> list;
    /**
     * The listener stays null until set. The click handler reads it at click time, so a listener
     * set after binding still receives clicks.
     */
    private OnItemVideoListener mOnVideoListener = null;

    public UserInfoTypeOneAdapter(Context mContext, List<UserInfoVideoBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setOnItemVideoListener(OnItemVideoListener mOnVideoListener) {
        this.mOnVideoListener = mOnVideoListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_user_info_home_type_one_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // A Chinese locale shows title. Otherwise enTitle is shown, falling back to title when it
        // is null or empty.
        if (LanguageUtils.isZh(mContext)) {
            holder.tv_title.setText(list.get(position).title);
        }else {
            String enTitle = list.get(position).enTitle;
            if (TextUtils.isEmpty(enTitle)) {
                holder.tv_title.setText(list.get(position).title);
            }else {
                holder.tv_title.setText(enTitle);
            }

        }

        holder.tv_date_str.setText(RelativeDateFormat.long2Format(list.get(position).createTime));
        // The "" concatenation makes the count text; setText with an int would look up a string
        // resource.
        holder.tv_count.setText(""+list.get(position).viewCount);
        // duration is multiplied by 1000 before formatting, so a duration of 90 reaches the helper
        // as 90000.
        holder.tv_time.setText(TimeUtils.stringForAudioTime(list.get(position).duration*1000));
        // The same preloading image covers placeholder, null model and load error.
        RequestOptions myOptionsPreImg = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)
                .fallback(R.mipmap.video_preloading_img)
                .error(R.mipmap.video_preloading_img);
        Glide.with(mContext).load(GlideUtils.getImageUrl(list.get(position).thumb)).apply(myOptionsPreImg).into(holder.imageView);

        // The click reports the position captured when the row was bound, not a position looked up
        // at click time.
        holder.rl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnVideoListener != null) {
                    mOnVideoListener.onItemVideoClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind runs and list.get is never reached.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fa_user_info_home_one_item_tv)
        TextView tv_title;
        @BindView(R.id.fa_user_info_home_one_item_user_date_str)
        TextView tv_date_str;
        @BindView(R.id.fa_user_info_home_one_item_iv)
        RoundedImageView imageView;
        @BindView(R.id.fa_user_info_home_one_item_time)
        TextView tv_time;
        @BindView(R.id.fa_user_info_home_one_item_view_count)
        TextView tv_count;
        @BindView(R.id.rl_click)
        RelativeLayout rl_click;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }


    public interface OnItemVideoListener {
        void onItemVideoClick(int pos);
    }
}
