/*
 * Binds a list of MineVideoList.ListBean entries into rows inflated from
 * frag_user_info_video_item. Each row shows a duration, a title chosen by locale, a view count, a
 * relative creation date and a thumbnail loaded with Glide. The constructor stores the caller's
 * list, and every bind reads it by position, so the caller must call the adapter's notify methods
 * after changing it. Taps on a row's ll_click layout go to the OnItemVideoPostListener set through
 * setOnItemVideoPostListener, along with the bound position. When no listener is set, a tap does
 * nothing.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;
import com.app.appmana.adapter.BaseViewHolder;
import com.app.appmana.mvvm.module.personal_center.domain.MineVideoList;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.LanguageUtils;
import com.app.appmana.utils.RelativeDateFormat;
import com.app.appmana.utils.TimeUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public class UserInfoVideoAdapter2 extends RecyclerView.Adapter<BaseViewHolder> {
    private Context mContext;
    /**
     * The caller's list is kept by reference, so later changes to it show on the next bind.
     * getItemCount treats null as an empty list.
     */
    private List<MineVideoList.ListBean> list;
    private OnItemVideoClickListener mOnItemVideoClickListener = null;
    /**
     * Stays null until setOnItemVideoPostListener is called, and the click handler checks for null
     * before each call.
     */
    private OnItemVideoPostListener mOnVideoPostListener = null;

    public UserInfoVideoAdapter2(Context context, List<MineVideoList.ListBean> list) {
        mContext = context;
        this.list = list;
    }

    /**
     * item的点击事件回调
     */
    public interface OnItemVideoClickListener {
        void onItemVideoClick(int position, long videoId);
    }

    /**
     * item的点击事件回调
     */
    public interface OnItemVideoPostListener {
        /**
         * Receives the position that was captured when the row was bound.
         */
        void onItemVideoPostClick(int position);
    }

    public void setOnItemVideoClickListener(OnItemVideoClickListener onClickListener) {
        mOnItemVideoClickListener = onClickListener;
    }

    public void setOnItemVideoPostListener(OnItemVideoPostListener onPostListener) {
        mOnVideoPostListener = onPostListener;
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_user_info_video_item, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        MineVideoList.ListBean bean = list.get(position);
        TextView timeView = holder.get(R.id.fa_user_info_video_item_time_iv);
        TextView titleView = holder.get(R.id.fa_user_info_video_item_tv2);
        TextView viewCount = holder.get(R.id.fa_user_info_video_item_view_count);
        TextView dateView = holder.get(R.id.fa_user_info_video_item_date);
        ImageView imageView = holder.get(R.id.fa_user_info_video_item_iv);
        LinearLayout llClick = holder.get(R.id.ll_click);

        // The duration is multiplied by 1000 before formatting, so it is passed on in
        // milliseconds; for example, 95 becomes 95000.
        timeView.setText(TimeUtils.stringForAudioTime(bean.duration * 1000));
        // Chinese locales always show title. Other locales show enTitle and fall back to title
        // when enTitle is null or empty, so an empty enTitle with title set shows title.
        if (LanguageUtils.isZh(mContext)) {
            titleView.setText(bean.title);
        } else {
            if (TextUtils.isEmpty(bean.enTitle)) {
                titleView.setText(bean.title);
            } else {
                titleView.setText(bean.enTitle);
            }
        }
        // Appending an empty string turns the int into text. setText with a bare int would be read
        // as a string resource id instead.
        viewCount.setText(bean.viewCount + "");
        dateView.setText(RelativeDateFormat.long2Format(bean.createTime));

        // The thumb value goes through GlideUtils.getImageUrl before it is loaded into the row's
        // image view.
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(bean.thumb))
                .into(imageView);

        // Each bind sets a new listener that replaces the old one, so a recycled row reports the
        // position it was last bound to.
        llClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mOnVideoPostListener) {
                    mOnVideoPostListener.onItemVideoPostClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows instead of throwing.
        return list == null ? 0 : list.size();
    }
}
