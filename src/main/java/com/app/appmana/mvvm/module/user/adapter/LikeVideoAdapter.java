/*
 * Displays a list of liked videos in a RecyclerView. Each row shows the title, uploader nickname,
 * view count, a duration string, the uploader avatar and a thumbnail, with both images loaded
 * through Glide. Tapping a row starts VideoDetailActivity with that row's videoId as an extra. The
 * list is kept as passed, so changes the caller makes to it appear only after the adapter is
 * notified.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.user.bean.LikeVideoBean;
import com.app.appmana.mvvm.module.video.VideoDetailActivity;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class LikeVideoAdapter extends RecyclerView.Adapter {
    private List<LikeVideoBean.ListBean> mList;
    private Context mContext;
    /**
     * Created once from the constructor context and reused for every row inflation.
     */
    private LayoutInflater inflater;

    public LikeVideoAdapter(List<LikeVideoBean.ListBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.act_like_video_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The listener is attached once per created holder, not on every bind. It reads the
        // position when the click happens, so it stays correct after the holder is recycled for
        // another row.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // NO_POSITION comes back while the holder's item is removed or pending layout.
                // Returning early avoids calling mList.get(-1).
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                //跳转视频信息界面
                Intent intent = new Intent(mContext, VideoDetailActivity.class);
                intent.putExtra("videoId", mList.get(position).videoId);
                mContext.startActivity(intent);
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = ((ViewHolder) holder);
        viewHolder.tv_title.setText(mList.get(position).title);
        viewHolder.tv_name.setText(mList.get(position).userNickName);
        // Concatenating with "" hands setText a string, so the count is displayed as text rather
        // than looked up as a resource ID.
        viewHolder.tv_count.setText(mList.get(position).viewCount + "");
        // The duration is multiplied by 1000 before formatting. For example, a duration of 95
        // reaches stringForAudioTime as 95000.
        viewHolder.tv_time.setText(TimeUtils.stringForAudioTime(mList.get(position).duration * 1000));

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)//加载成功之前占位图
                .fallback(R.mipmap.profile_default_img)//url为空的时候,显示的图片
                .error(R.mipmap.profile_default_img);//图片加载失败后，显示的图片
        // Glide ties the request to mContext's lifecycle. Calling into() on a recycled ImageView
        // cancels that view's earlier request, so a reused row does not end up showing the
        // previous row's avatar.
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(mList.get(position).userAvatar)).apply(requestOptions).into(viewHolder.img_user);

        RequestOptions requestOptionsvideo = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)//加载成功之前占位图
                .fallback(R.mipmap.video_preloading_img)//url为空的时候,显示的图片
                .error(R.mipmap.video_preloading_img);//图片加载失败后，显示的图片
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(mList.get(position).thumb)).apply(requestOptionsvideo).into(viewHolder.imageView);

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }


    /**
     * The fields are package-private so the view-binding class in this package can assign them.
     * ButterKnife.bind fills them in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.act_like_video_item_tv)
        TextView tv_title;
        @BindView(R.id.act_like_video_item_user_name)
        TextView tv_name;
        @BindView(R.id.act_like_video_item_user_img)
        ImageView img_user;
        @BindView(R.id.act_like_video_item_iv)
        RoundedImageView imageView;
        @BindView(R.id.act_like_video_item_time)
        TextView tv_time;
        @BindView(R.id.act_like_video_item_view_count)
        TextView tv_count;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
