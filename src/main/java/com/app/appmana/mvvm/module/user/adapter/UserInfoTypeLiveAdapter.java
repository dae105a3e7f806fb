/*
 * Shows at most three of a user's live streams as rows. Each row has a thumbnail, a localized
 * title, the start time and one of three status overlays. onCreateViewHolder inflates the row
 * layout, and the holder binds its views by id. onBindViewHolder then reads the item at that
 * position and fills the views. getItemCount caps the count at three, so only the first three list
 * items ever reach onBindViewHolder. Tapping a row opens a web-view screen for that item's live
 * detail page.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.bean.UserInfoHomeLiveJoinBean;
import com.app.appmana.ui.widget.RoundImageView;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 个人信息 个人直播
 */
public class UserInfoTypeLiveAdapter extends RecyclerView.Adapter<UserInfoTypeLiveAdapter.ViewHolder> {

    private Context mContext;
    /**
     * This is the caller's list reference, not a copy, so later changes to it show on the next
     * bind.
     */
    private List<UserInfoHomeLiveJoinBean.UserInfoHomeLiveListInfo> list;
    private int showViewCount;
    public UserInfoTypeLiveAdapter(Context mContext, List<UserInfoHomeLiveJoinBean.UserInfoHomeLiveListInfo> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_user_info_live_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String horizontalThumb =list.get(position).horizontalThumb;
        // A Chinese locale always shows title. Any other locale shows enTitle, and falls back to
        // title when enTitle is null or "", since TextUtils.isEmpty is true for both.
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

        int liveStatus = list.get(position).liveStatus;
        long createTime = list.get(position).createTime;
        long liveStartTime = list.get(position).liveStartTime;
        // One image serves as placeholder, as the null-model fallback and as the error image.
        // These options are reused for the loading animation below.
        RequestOptions myOptionsPreImg = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);
        Glide.with(mContext).load(GlideUtils.getImageUrl(horizontalThumb)).apply(myOptionsPreImg).into(holder.iv_img);
        // The time text comes from liveStartTime, not createTime.
        holder.tv_time.setText(TimeUtils.stampToLiveTime(liveStartTime));
        // liveStatus 1 shows rl_loading, 2 shows rl_will_start, and any other value, such as 0 or
        // 3, shows rl_live_finish. Every branch sets all three overlays because holders are
        // recycled. Setting only one would leave the previous row's overlay visible.
        if (liveStatus == 1) {
            holder.rl_loading.setVisibility(View.VISIBLE);
            holder.rl_will_start.setVisibility(View.GONE);
            holder.rl_live_finish.setVisibility(View.GONE);
        }else if (liveStatus == 2) {
            holder.rl_loading.setVisibility(View.GONE);
            holder.rl_will_start.setVisibility(View.VISIBLE);
            holder.rl_live_finish.setVisibility(View.GONE);
        }else {
            holder.rl_loading.setVisibility(View.GONE);
            holder.rl_will_start.setVisibility(View.GONE);
            holder.rl_live_finish.setVisibility(View.VISIBLE);
        }
        // The loading animation is loaded into iv_loading on every bind, whatever the status; only
        // rl_loading's visibility decides whether it is seen.
        Glide.with(mContext).load(R.mipmap.live_on_loading_white).apply(myOptionsPreImg).into(holder.iv_loading);
        // The click uses the position captured at bind time. In non-Chinese locales enTitle is
        // passed, falling back to title when enTitle is null or empty.
        holder.rl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is built when the row is clicked, from whatever item the list holds at
                // that position then.
                String urlLive = "https://m.liveapp.example/live/liveDetail?id="+list.get(position).id;
                if (LanguageUtils.isZh(mContext)) {
                    BusinessUtils.startWebViewLiveActivity(mContext, urlLive, list.get(position).title);
                }else {
                    String enTitle = list.get(position).enTitle;
                    BusinessUtils.startWebViewLiveActivity(mContext, urlLive, TextUtils.isEmpty(enTitle) ? list.get(position).title : enTitle);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            // Caps the count: a size of 5 gives 3, a size of 2 gives 2, and a null list gives 0.
            if (list.size() >= 3) {
                return 3;
            }else {
                return list.size();
            }
        }else {
            return 0;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_click)
        LinearLayout rl_click;
        @BindView(R.id.iv_img)
        RoundImageView iv_img;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.iv_loading)
        ImageView iv_loading;
        @BindView(R.id.rl_loading)
        RelativeLayout rl_loading;
        @BindView(R.id.rl_will_start)
        RelativeLayout rl_will_start;
        @BindView(R.id.rl_live_finish)
        RelativeLayout rl_live_finish;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
