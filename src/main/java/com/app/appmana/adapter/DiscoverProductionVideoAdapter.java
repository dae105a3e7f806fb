/*
 * Shows search-result videos as rows, each with an inline GVideoView player, title, view count,
 * tag line, author avatar and name, like state and share button. onBindViewHolder fills a row from
 * the SearchAllResultTypeTwoBean at its position and wires every callback. The player's
 * controller, the title and the tag area all report a tap through OnItemVideoClickListener with a
 * playback time. The like and share icons forward to their own listeners, and the voice toggle
 * changes the volume and stores the choice under "voice_open". A tap on the author area opens
 * UserInfoActivity directly. Every listener except the author tap is optional and does nothing
 * while unset.
 */
package com.app.appmana.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.app.appmana.mvp.listautoplay.GOnPlayStateChangeListener;
import com.app.appmana.mvp.listautoplay.GPlayState;
import com.app.appmana.mvp.listautoplay.GVideoControllerView;
import com.app.appmana.mvp.listautoplay.GVideoView;
import com.app.appmana.mvvm.module.searh.bean.SearchAllResultTypeTwoBean;
import com.app.appmana.mvvm.module.user.view.UserInfoActivity;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.FileUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.tool.SharedPreferencesUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class DiscoverProductionVideoAdapter extends RecyclerView.Adapter<DiscoverProductionVideoAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Kept as passed in. Each bound entry must be non-null.
     */
    List<SearchAllResultTypeTwoBean> newVideoBeans;

    public DiscoverProductionVideoAdapter(Context mContext, List<SearchAllResultTypeTwoBean> newVideoBeans) {
        this.mContext = mContext;
        this.newVideoBeans = newVideoBeans;

    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnItemZanListener(OnItemZanClickListener mOnItemZanListener) {
        this.mOnItemZanClickListener = mOnItemZanListener;
    }

    public void setOnItemShareListener(OnItemShareClickListener mOnItemShareListener) {
        this.mOnItemShareClickListener = mOnItemShareListener;
    }

    /**
     * These listener fields start null and are each set only through their setter. Each tap
     * handler checks its field before calling it.
     */
    private OnItemClickListener mOnItemClickListener = null;
    private OnItemZanClickListener mOnItemZanClickListener;
    private OnItemShareClickListener mOnItemShareClickListener;

    //----整个item---//
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    //----点赞---//
    public interface OnItemZanClickListener {
        /**
         * likeCount is the bean's count at tap time. The adapter never changes likeCount or
         * isLike, so the caller must update the bean and rebind to show a new like state.
         */
        void onItemZanClick(int position, int likeCount);
    }

    //----分享---//
    public interface OnItemShareClickListener {
        void onItemShareClick(int position);
    }

    public void setOnItemVideoClickListener(DiscoverProductionVideoAdapter.OnItemVideoClickListener mOnItemVideoClickListener) {
        this.mOnItemVideoClickListener = mOnItemVideoClickListener;
    }

    private DiscoverProductionVideoAdapter.OnItemVideoClickListener mOnItemVideoClickListener = null;

    public interface OnItemVideoClickListener {
        /**
         * playerTime is the playback position handed on with the tap. It is 0 when no player
         * exists yet.
         */
        void onItemVideoClick(int position, long playerTime);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View views = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_discover_production_video_rc_item3, parent, false);
        return new ViewHolder(views);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Used only for the author avatar, so a missing or failed avatar shows the default profile
        // image.
        RequestOptions requestOptions2 = new RequestOptions() // 预加载
                .placeholder(R.mipmap.profile_default_img) // 加载中图片
                .fallback(R.mipmap.profile_default_img) // 当空时显示
                .error(R.mipmap.profile_default_img); // 加载失败默认图片

        holder.gVideoView.setTitle(newVideoBeans.get(position).title);

        // The stored url is run through FileUtils.getUTF8XMLString and appended to a fixed host
        // prefix to form the stream address.
        holder.gVideoView.setVideoUrl("https://video.media-host.example/" + FileUtils.getUTF8XMLString(newVideoBeans.get(position).url));
        // The cover is loaded without request options, so it has no placeholder or error image.
        Glide.with(mContext).load(GlideUtils.getImageUrl(newVideoBeans.get(position).thumb)).into(holder.gVideoView.getCoverIv());
        holder.gVideoView.setOnPlayStateChangeListener(new GOnPlayStateChangeListener() {
            @Override
            public void onChanged(GPlayState playState) {
            }
        });
        // Controller taps mute the player first when the bean's isOpenVoice is true. They then
        // pass the controller's own playerTime on.
        holder.gVideoView.mControllerView.setOnItemVideoClickListener(new GVideoControllerView.OnItemVideoClickListener() {
            @Override
            public void onItemVideoClick(long playerTime) {
                if (newVideoBeans.get(position).isOpenVoice) {
                    holder.gVideoView.setVolume(0);
                }
                if (mOnItemVideoClickListener != null) {
                    mOnItemVideoClickListener.onItemVideoClick(position, playerTime);
                }
            }
        });
        // Hands on the player's current position if a media player exists, else 0. A row that
        // never played therefore opens from the start.
        holder.tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemVideoClickListener != null) {
                    if (holder.gVideoView.mMeidiaPlayer != null) {
                        mOnItemVideoClickListener.onItemVideoClick(position, holder.gVideoView.mMeidiaPlayer.getCurrentPosition());
                    } else {
                        mOnItemVideoClickListener.onItemVideoClick(position, 0);
                    }
                }
            }
        });
        // Same behaviour as the title tap, so both areas lead to the same video callback.
        holder.rl_tags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemVideoClickListener != null) {
                    if (holder.gVideoView.mMeidiaPlayer != null) {
                        mOnItemVideoClickListener.onItemVideoClick(position, holder.gVideoView.mMeidiaPlayer.getCurrentPosition());

                    } else {
                        mOnItemVideoClickListener.onItemVideoClick(position, 0);
                    }
                }
            }
        });
        // Volume 1 or 0 follows the toggle. The choice is also written to SharedPreferencesUtil
        // under "voice_open", so it outlives this row.
        holder.gVideoView.mControllerView.setOnItemOpenVoiceListener(new GVideoControllerView.OnItemOpenVoiceListener() {
            @Override
            public void onItemVoiceClick(ImageView fm_discover_product_video_rc_item_open_voice_iv, boolean isOpenVoice) {
                if (isOpenVoice) {
                    holder.gVideoView.setVolume(1);
                    SharedPreferencesUtil.getInstance().putBoolean("voice_open",true);
                } else {
                    holder.gVideoView.setVolume(0);
                    SharedPreferencesUtil.getInstance().putBoolean("voice_open",false);

                }
            }
        });

        // Title and nickname both pass through DataUtils.replaceFontHtml before display.
        holder.tv_title.setText(DataUtils.replaceFontHtml(newVideoBeans.get(position).title));
        // Concatenating with "" makes a String. Passing the bare int to setText would treat it as
        // a string resource id.
        holder.tv_view_count.setText("" + newVideoBeans.get(position).viewCount);

        List<String> categoryTagGroupInfoList = newVideoBeans.get(position).categoryTagGroupInfoList;
        // Each tag is followed by two spaces, e.g. ["A","B"] becomes "A  B  ". When the list is
        // null, tv_cate is cleared.
        if (categoryTagGroupInfoList != null) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < categoryTagGroupInfoList.size(); i++) {
                sb.append(categoryTagGroupInfoList.get(i) + "  ");
            }
            holder.tv_cate.setText(sb);
        } else {
            holder.tv_cate.setText("");
        }

        Glide.with(mContext).load(GlideUtils.getImageUrl(newVideoBeans.get(position).avatar)).apply(requestOptions2).into(holder.iv_user_icon);
        holder.tv_user_name.setText(DataUtils.replaceFontHtml(newVideoBeans.get(position).nickName));
        // isLike is a Boolean that may be null. The null check avoids an unboxing exception, and
        // null counts as not liked.
        if (newVideoBeans.get(position).isLike != null && newVideoBeans.get(position).isLike) {
            holder.iv_home_zan.setImageResource(R.mipmap.comment_zan_active_icon);
            holder.tv_zan_count.setTextColor(mContext.getResources().getColor(R.color.blue_5));
        } else {
            holder.iv_home_zan.setImageResource(R.mipmap.comment_zan_icon);
            holder.tv_zan_count.setTextColor(mContext.getResources().getColor(R.color.item_activity_time));
        }

        // Again converted to a String, so the count is not read as a resource id.
        holder.tv_zan_count.setText("" + newVideoBeans.get(position).likeCount);

        //视频点赞

        holder.iv_home_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemZanClickListener != null) {
                    // Reads likeCount when the tap happens, not when the row was bound, so it
                    // reflects any update the caller made to the bean.
                    mOnItemZanClickListener.onItemZanClick(position, newVideoBeans.get(position).likeCount);
                }
            }
        });
        holder.iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemShareClickListener != null) {
                    mOnItemShareClickListener.onItemShareClick(position);

                }
            }
        });

        // Opens the author's profile without any listener. The bean's long userId, read at tap
        // time, is passed as the "userId" extra.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long userId = newVideoBeans.get(position).userId;
                Intent intent = new Intent();
                intent.putExtra("userId", userId);
                intent.setClass(mContext, UserInfoActivity.class);
                mContext.startActivity(intent);
            }
        });

    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gvv_video_disc)
        GVideoView gVideoView;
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
        @BindView(R.id.iv_home_zan)
        ImageView iv_home_zan;
        @BindView(R.id.tv_zan_count)
        TextView tv_zan_count;
        @BindView(R.id.act_video_detail_share_iv)
        ImageView iv_share;
        @BindView(R.id.fa_home_hot_video_item_rl)
        RelativeLayout relativeLayout;
        @BindView(R.id.rl_tags)
        RelativeLayout rl_tags;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    //返回item的数量
    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound before data arrives.
        return newVideoBeans == null ? 0 : newVideoBeans.size();
    }
}
