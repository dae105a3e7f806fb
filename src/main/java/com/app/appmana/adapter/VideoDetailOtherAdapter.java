/*
 * Shows up to four videos from a MineVideoList.ListBean list as RecyclerView rows, each with
 * thumbnail, title, duration, view count, tags, and the uploader's avatar and name.
 * onCreateViewHolder inflates one row layout, ViewHolder binds its views, and onBindViewHolder
 * fills them from the bean at that position. getItemCount caps the rows at four, and the row at
 * index 3 swaps its video card for a look-more strip that shows totalRecord and reports clicks
 * through OnItemClickListener. Tapping the uploader opens UserInfoActivity, and tapping the card
 * opens the video through BusinessUtils.
 */
package com.app.appmana.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.app.appmana.mvvm.module.personal_center.domain.MineVideoList;
import com.app.appmana.mvvm.module.user.view.UserInfoActivity;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.DensityUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class VideoDetailOtherAdapter extends RecyclerView.Adapter<VideoDetailOtherAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Total count shown in the look-more row. It stays 0 until setTotalRecord is called.
     */
    private int totalRecord = 0;
    private OnItemClickListener mOnItemClickListener = null;
    private VideoDetailOtherAdapter.OnItemZanClickListener mOnItemZanClickListener;
    private VideoDetailOtherAdapter.OnItemShareClickListener mOnItemShareClickListener;
    private VideoDetailOtherAdapter.OnItemVideoClickListener mOnItemVideoClickListener = null;

    /**
     * The caller's list, held by reference. The shown code never copies or modifies it.
     */
    List<MineVideoList.ListBean> newVideoBeans;


    public VideoDetailOtherAdapter(Context mContext, List<MineVideoList.ListBean> beans) {
        this.mContext = mContext;
        this.newVideoBeans = beans;
    }

    //define interface
    public static interface OnItemClickListener {
        void onItemClick (View view , int position);
    }
    public static interface OnItemZanClickListener {
        void onItemZanClick (int isLike , int position);
    }
    public static interface OnItemShareClickListener {
        void onItemShareClick (int position);
    }
    public static interface OnItemVideoClickListener {
        void onItemVideoClick (int videoId ,long userId);
    }
    public void setOnItemClickListener(VideoDetailOtherAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    public void setOnItemZanListener(VideoDetailOtherAdapter.OnItemZanClickListener listener) {
        this.mOnItemZanClickListener = listener;
    }
    public void setOnItemShareListener(VideoDetailOtherAdapter.OnItemShareClickListener listener) {
        this.mOnItemShareClickListener = listener;
    }

    public void setOnItemVideoClickListener(VideoDetailOtherAdapter.OnItemVideoClickListener listener) {
        this.mOnItemVideoClickListener = listener;
    }

    /**
     * Only stores the value. No notify call is made, so the row text changes only the next time
     * index 3 is bound.
     */
    public void setTotalRecord(int totalRecord) {
        this.totalRecord = totalRecord;
    }

    @Override
    public VideoDetailOtherAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the layout's params are resolved against it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_detail_other_rc_item, viewGroup, false);
        return new VideoDetailOtherAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VideoDetailOtherAdapter.ViewHolder viewHolder, final int position) {
        // The default profile image shows while loading, when the model is null, and when loading
        // fails.
        RequestOptions userOptions = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);//图片加载出来前，显示的图片

        //显示视频图片
        RequestOptions videoThumbOptions = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)
                .fallback(R.mipmap.video_preloading_img)
                .error(R.mipmap.video_preloading_img);//图片加载出来前，显示的图片
        Glide.with(mContext).load(GlideUtils.getImageUrl(newVideoBeans.get(position).thumb)).apply(videoThumbOptions).into(viewHolder.iv_thumb_img);

        viewHolder.tv_title.setText(DataUtils.replaceFontHtml(newVideoBeans.get(position).title));
        // duration is multiplied by 1000 before formatting; for example, 75 is passed as 75000.
        viewHolder.tv_time.setText(TimeUtils.stringForAudioTime(newVideoBeans.get(position).duration * 1000));
        // Concatenating an empty string turns the count into a String for setText.
        viewHolder.tv_view_count.setText(newVideoBeans.get(position).viewCount+"");


        List<String> labellist = newVideoBeans.get(position).categoryTagGroupInfoList;
        if (labellist != null){
            // Each tag is followed by two spaces, trailing ones included; for example, [Drama,
            // Short] becomes "Drama  Short  ".
            StringBuffer list = new StringBuffer();
            for (int i = 0; i < labellist.size(); i++) {
                list.append(labellist.get(i) + "  ");
            }
            viewHolder.tv_cate.setText(list);

            // The separator before the tag text is shown only when there is at least one tag.
            if (labellist.size() == 0) {
                viewHolder.tv_cate_line.setVisibility(View.GONE);
            } else {
                viewHolder.tv_cate_line.setVisibility(View.VISIBLE);
            }
        } else {
            // Both the text and the separator are reset because a recycled holder may still show
            // the previous row's tags.
            viewHolder.tv_cate.setText("");
            viewHolder.tv_cate_line.setVisibility(View.GONE);
        }
        //显示用户头像
        Glide.with(mContext).load(GlideUtils.getImageUrl(newVideoBeans.get(position).userAvatar)).apply(userOptions).into(viewHolder.iv_user_icon);
        viewHolder.tv_user_name.setText(DataUtils.replaceFontHtml(newVideoBeans.get(position).userNickName));

        // Index 3 is the last row getItemCount allows. It hides the video card and shows the
        // look-more strip instead; for example, with totalRecord 25 the text reads the "all"
        // label, then 25, then the video-count label. That row's bean is still bound into the
        // hidden card views above.
        if (position == 3) {
            viewHolder.fa_hm_hot_video_item_ll.setVisibility(View.GONE);
            viewHolder.ll_look_more.setVisibility(View.VISIBLE);
            viewHolder.tv_zuo_pin_count.setText(mContext.getString(R.string.frag_speech_all) + " " + totalRecord + " " + mContext.getString(R.string.pch_video_count_text));
            // The margin is changed on the existing params object in place. Rows at index 2 and 3
            // get no bottom margin, and earlier rows get 20dp.
            LinearLayout.LayoutParams fa_hm_hot_video_item_ll = (LinearLayout.LayoutParams) viewHolder.fa_hm_hot_video_item_ll.getLayoutParams();
            fa_hm_hot_video_item_ll.setMargins(0, 0, 0, 0);
        }  else if (position == 2 ) {
            // Every branch sets both visibilities and the margin because holders are reused across
            // positions.
            viewHolder.fa_hm_hot_video_item_ll.setVisibility(View.VISIBLE);
            viewHolder.ll_look_more.setVisibility(View.GONE);
            LinearLayout.LayoutParams fa_hm_hot_video_item_ll = (LinearLayout.LayoutParams) viewHolder.fa_hm_hot_video_item_ll.getLayoutParams();
            fa_hm_hot_video_item_ll.setMargins(0, 0, 0, 0);
        }
        else{
            viewHolder.fa_hm_hot_video_item_ll.setVisibility(View.VISIBLE);
            viewHolder.ll_look_more.setVisibility(View.GONE);
            LinearLayout.LayoutParams fa_hm_hot_video_item_ll = (LinearLayout.LayoutParams) viewHolder.fa_hm_hot_video_item_ll.getLayoutParams();
            fa_hm_hot_video_item_ll.setMargins(0, 0, 0, DensityUtils.dip2px(mContext, 20));
        }

        /**
         * 更多视频
         */
        viewHolder.ll_look_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        });


        /**
         * 跳转到用户页
         */
        viewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Long userId = newVideoBeans.get(position).userId;
                Intent intent = new Intent();
                intent.putExtra("userId", userId);
                intent.setClass(mContext, UserInfoActivity.class);
                mContext.startActivity(intent);
            }
        });

        // The whole video card opens the video through BusinessUtils, using the bean's videoId.
        viewHolder.fa_hm_hot_video_item_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Long id = newVideoBeans.get(position).videoId;
                BusinessUtils.startVideoActivity(mContext, id);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows and longer lists are cut to 4; for example, 10 beans show 4
        // rows and 3 beans show 3. The look-more strip therefore appears only when there are at
        // least 4 beans.
        if (newVideoBeans != null) {
            if (newVideoBeans.size() > 4) {
                return 4;
            } else {
                return newVideoBeans.size();
            }

        } else {
            return 0;
        }
    }

    /**
     * ButterKnife fills these fields from the row view. Several names differ from their ids; for
     * example, tv_title is bound to fa_hm_hot_video_item_tv2.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fa_hm_hot_video_item_ll)
        LinearLayout fa_hm_hot_video_item_ll;
        @BindView(R.id.ll_look_more)
        LinearLayout ll_look_more;
        @BindView(R.id.tv_zuo_pin_count)
        TextView tv_zuo_pin_count;
        @BindView(R.id.iv_thumb_img)
        ImageView iv_thumb_img;
        @BindView(R.id.fa_hm_hot_video_item_tv2)
        TextView tv_title;
        @BindView(R.id.fa_hm_hot_video_item_view_count)
        TextView tv_view_count;
        @BindView(R.id.fa_hm_hot_video_item_list)
        TextView tv_cate;
        @BindView(R.id.fa_home_hot_video_item_im)
        RoundedImageView iv_user_icon;
        @BindView(R.id.fa_home_hot_video_item_name_tv)
        TextView tv_user_name;
        @BindView(R.id.fa_hm_hot_video_item_list_before)
        TextView tv_cate_line;
        @BindView(R.id.fa_hm_hot_video_item_time_iv)
        TextView tv_time;
        @BindView(R.id.fa_home_hot_video_item_rl)
        RelativeLayout relativeLayout;
        @BindView(R.id.rl_tags)
        RelativeLayout rl_tags;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor ensures every field is set before onBindViewHolder first
            // uses the holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
