/*
 * Shows a list of video entries in a RecyclerView, one inflated discover_video_item per entry.
 * onCreateViewHolder inflates the row, and the ViewHolder binds its fields through ButterKnife.
 * onBindViewHolder fills the row from the shared list and wires two click areas that start the
 * author's profile or the video detail screen. addData inserts into that same list and notifies
 * the view.
 */
package com.app.appmana.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.home.model.NewVideoBean;
import com.app.appmana.mvvm.module.user.view.UserInfoActivity;
import com.app.appmana.mvvm.module.video.VideoDetailActivity;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.TimeUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class DiscoverVideoAdapter extends RecyclerView.Adapter<DiscoverVideoAdapter.ViewHolder> {

    /**
     * This is the caller's list, stored as given. Entries are read by position on every bind and
     * click, so any outside change needs a matching notify call.
     */
    List<NewVideoBean.ListBean> newVideoBeans;

    private Context mContext;
    public DiscoverVideoAdapter(Context context, List<NewVideoBean.ListBean> newVideoBeans) {
        mContext = context;
        this.newVideoBeans = newVideoBeans;
    }

    //添加一个监听成员变量（对外部提供监听接口）
    private DiscoverVideoAdapter.OnItemClickListener mOnItemClickListener = null;
    //这个接口可以根据需要写
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    //提供set方法，让外面设置监听
    public void setOnItemClickListener(DiscoverVideoAdapter.OnItemClickListener li) {
        mOnItemClickListener = li;
    }


    @Override
    public DiscoverVideoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //绑定一个布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.discover_video_item, parent,false);
        return new DiscoverVideoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DiscoverVideoAdapter.ViewHolder holder, final int position) {

        holder.tv_title.setText(newVideoBeans.get(position).title);
        // Appending an empty string turns the number into text, so setText shows the count instead
        // of treating the int as a string resource id.
        holder.tv_viewCount.setText(newVideoBeans.get(position).viewCount + "");
        holder.tv_userName.setText(newVideoBeans.get(position).userNickName);
        // The duration is multiplied by 1000 before formatting, so a value of 75 is passed on as
        // 75000.
        holder.tv_time.setText(TimeUtils.stringForAudioTime(newVideoBeans.get(position).duration * 1000));

        // Glide shows the placeholder while loading, the fallback when the model is null and the
        // error image when the load fails. All three use the same preloading image here.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)
                .fallback(R.mipmap.video_preloading_img)
                .error(R.mipmap.video_preloading_img);

        RequestOptions mRequestOptions = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);

        // into() replaces any earlier request on this view, so a recycled holder does not later
        // receive a thumbnail meant for a previous row.
        Glide.with(mContext).load(GlideUtils.getImageUrl(newVideoBeans.get(position).thumb)).apply(requestOptions).into(holder.imageView);
        GlideUtils.setImageHeader(mContext,newVideoBeans.get(position).userAvatar,holder.imageViewUser);

        // Each profession title gets two trailing spaces, so titles A and B give "A  B  ". A null
        // list leaves the text empty, which also wipes tags left on a reused holder.
        StringBuffer stringBuffer = new StringBuffer();
        if (newVideoBeans.get(position).professionList != null){
            for (int i = 0; i < newVideoBeans.get(position).professionList.size(); i++){
                stringBuffer.append(newVideoBeans.get(position).professionList.get(i).title + "  ");
            }
        }

        holder.tv_list.setText(stringBuffer);

        // The click reads the list at click time, using the holder's current adapter position.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NO_POSITION means the row was removed or has no settled position. Ignoring the
                // click avoids reading a stale or out-of-range index.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                Intent intent = new Intent();
                // UserInfoActivity is opened only when the item's userId differs from
                // the stored USER_ID, which is read with a default of 0.
                if (newVideoBeans.get(pos).userId != (SPUtils.getLong("USER_ID",0))) {
                    intent.setClass(mContext, UserInfoActivity.class);
                    intent.putExtra("userId",newVideoBeans.get(pos).userId);
                    mContext.startActivity(intent);
                }
            }
        });
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                Intent intent = new Intent(mContext, VideoDetailActivity.class);
                intent.putExtra("videoId",newVideoBeans.get(pos).id);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * index must be between 0 and the list size, or the list throws. Later entries shift up by
     * one, and notifyItemInserted updates just that row instead of rebinding everything.
     */
    public void addData(int index, NewVideoBean.ListBean data) {
        newVideoBeans.add(index,data);
        notifyItemInserted(index);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and onBindViewHolder never indexes into
        // it.
        return newVideoBeans == null ? 0 : newVideoBeans.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fa_hm_hot_video_item_tv2)
        TextView tv_title;
        @BindView(R.id.fa_hm_hot_video_item_view_count)
        TextView tv_viewCount;
        @BindView(R.id.fa_home_hot_video_item_name_tv)
        TextView tv_userName;
        @BindView(R.id.fa_hm_hot_video_item_time_iv)
        TextView tv_time;
        @BindView(R.id.fa_home_hot_video_item_rl)
        RelativeLayout relativeLayout;
        @BindView(R.id.fa_hm_hot_video_item_ll)
        LinearLayout linearLayout;
        @BindView(R.id.fa_hm_hot_video_item_iv)
        RoundedImageView imageView;
        @BindView(R.id.fa_home_hot_video_item_im)
        RoundedImageView imageViewUser;
        @BindView(R.id.fa_hm_hot_video_item_list)
        TextView tv_list;


        public ViewHolder(View v) {
            super(v);
            // ButterKnife.bind fills the @BindView fields from v, so they are set before the
            // adapter binds any data.
            ButterKnife.bind(this, v);
        }
    }

}
