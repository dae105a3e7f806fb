/*
 * Binds one recommended-video row of a multi-type list. It fills the title, view and like counts,
 * author name and avatar, tag line and an inline GVideoView from data.newVideoBeans, then wires
 * the click handlers. Like, share and video-controller clicks go to listeners set through the
 * three setters; avatar and body clicks start activities directly. The handlers read the listener
 * fields only when tapped, so the setters may run before or after binding. The sound flag stored
 * under "voice_open" is shared by every row: each bind reads it for the speaker icon, and the
 * controller's voice toggle writes it.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.mvp.listautoplay.GOnPlayStateChangeListener;
import com.app.appmana.mvp.listautoplay.GPlayState;
import com.app.appmana.mvp.listautoplay.GVideoControllerView;
import com.app.appmana.mvp.listautoplay.GVideoView;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.mvvm.module.user.view.UserInfoActivity;
import com.app.appmana.mvvm.module.video.VideoDetailActivity;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.FileUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.SharedPreferencesUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import java.util.Objects;

public class TypeElevenViewHolder extends MultiRecyclerViewHolder {
    @BindView(R.id.fa_home_hot_video_item_im)
    RoundedImageView imageViewUser;


    @BindView(R.id.fa_hm_hot_video_item_list)
    TextView tv_list;


    @BindView(R.id.fa_home_hot_video_item_rl)
    RelativeLayout relativeLayout;

    @BindView(R.id.rlChuangzuo)
    RelativeLayout rlChuangzuo;

    @BindView(R.id.fa_hm_hot_video_item_ll)
    LinearLayout linearLayout;

    @BindView(R.id.tv_zan_count)
    TextView tv_zan_count;

    @BindView(R.id.iv_home_zan)
    ImageView iv_home_zan;
    @BindView(R.id.act_video_detail_share_iv)
    ImageView mIVShare;
    @BindView(R.id.fa_hm_hot_video_item_view_count)
    TextView tv_viewCount;


    @BindView(R.id.fa_hm_hot_video_item_tv2)
    TextView tv_title;

    @BindView(R.id.fa_home_hot_video_item_name_tv)
    TextView tv_userName;

    @BindView(R.id.gvv_video_dis)
    GVideoView gvvVideo;

    /**
     * Optional callbacks. Each click handler below checks its listener for null, so an unset
     * listener makes that click do nothing.
     */
    private OnItemZanClickListener mOnItemZanClickListener;
    private OnItemShareClickListener mOnItemShareClickListener;
    private OnItemVideoClickListener mOnItemVideoClickListener = null;


    public void setOnItemZanListener(OnItemZanClickListener onItemClickListener) {
        this.mOnItemZanClickListener = onItemClickListener;
    }

    public void setOnItemShareListener(OnItemShareClickListener onItemClickListener) {
        this.mOnItemShareClickListener = onItemClickListener;
    }
    public TypeElevenViewHolder(View itemView) {
        super(itemView);
    }

    public void setOnItemVideoClickListener(OnItemVideoClickListener onItemClickListener) {
        this.mOnItemVideoClickListener = onItemClickListener;
    }
    /**
     * 视频分享点击接口
     */
    public interface OnItemShareClickListener {
        void onItemShareClick(int position);
    }

    /**
     * Called with the row position captured at bind time and the video id reported by the
     * controller.
     */
    public interface OnItemVideoClickListener {
        void onItemVideoClick(int position, long videoId);
    }

    /**
     * 视频赞点击接口
     */
    public interface OnItemZanClickListener {
        /**
         * Receives the like count together with the icon and count views, so the handler can
         * update them in place without a rebind.
         */
        void onItemZanClick(int position, int zanCount, ImageView mIvZanIcon, TextView mIvZanCount);
    }

    @Override
    public void bindViewHolder(RecommendBean data, Context mContext, int position) {

        // The rlChuangzuo banner shows only on the row whose title equals the string stored under
        // "discover_first_text". A null title never matches, because equals is called on the
        // stored value.
        boolean fist = SPUtils.getString("discover_first_text","").equals(data.newVideoBeans.getTitle())? true : false;

        if (fist){
            rlChuangzuo.setVisibility(View.VISIBLE);
        }else {
            rlChuangzuo.setVisibility(View.GONE);
        }

        // Concatenating with an empty string turns the numeric count into text, e.g. 12 becomes
        // "12".
        tv_zan_count.setText(data.newVideoBeans.likeCount + "");
        // isLike is a boxed Boolean. Null is treated like false, so the inactive icon is shown.
        if (null != data.newVideoBeans.isLike && data.newVideoBeans.isLike) {
            iv_home_zan.setImageResource(R.mipmap.comment_zan_active_icon);
        } else {
            iv_home_zan.setImageResource(R.mipmap.comment_zan_icon);
        }
        tv_title.setText(data.newVideoBeans.getTitle());
        tv_viewCount.setText(data.newVideoBeans.getViewCount() + "");
        tv_userName.setText(data.newVideoBeans.getUserNickName());

        RequestOptions options_video = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)
                .fallback(R.mipmap.video_preloading_img)
                .error(R.mipmap.video_preloading_img);

        RequestOptions options_user = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);

        gvvVideo.setTitle(data.newVideoBeans.title);
        // The playable address is a fixed base address followed by filePath after
        // FileUtils.getUTF8XMLString converts it.
        String videoUrl = "https://video.media-site.example/" + FileUtils.getUTF8XMLString(data.newVideoBeans.filePath);
        gvvVideo.setVideoUrl(videoUrl);


        // Only the speaker icon follows the stored flag here; the volume itself is set only in the
        // voice toggle handler below.
        if(SharedPreferencesUtil.getInstance().getBoolean("voice_open")){
            gvvVideo.mControllerView.iv_audio_voice.setImageResource(R.mipmap.audio_open_icon);
        }else {
            gvvVideo.mControllerView.iv_audio_voice.setImageResource(R.mipmap.audio_off_icon);
        }




        // The cover goes into the player's own cover view, loaded from the thumb path resolved by
        // GlideUtils.
        Glide.with(mContext).load(GlideUtils.getImageUrl(data.newVideoBeans.thumb)).into(gvvVideo.getCoverIv());
        gvvVideo.setOnPlayStateChangeListener(new GOnPlayStateChangeListener() {
            @Override
            public void onChanged(GPlayState gPlayState) {

            }
        });

        // A controller tap first mutes the player when isOpenVoice is set, then forwards the bound
        // position with the controller's videoId.
        gvvVideo.mControllerView.setOnItemVideoClickListener(new GVideoControllerView.OnItemVideoClickListener() {
            @Override
            public void onItemVideoClick(long videoId) {
                if(data.newVideoBeans.isOpenVoice){
                    gvvVideo.setVolume(0);
                }
                if (mOnItemVideoClickListener != null){
                    mOnItemVideoClickListener.onItemVideoClick(position,videoId);
                }
            }
        });

        // The toggle sets volume 1 or 0 and persists the choice, so rows bound later show the
        // matching icon.
        gvvVideo.mControllerView.setOnItemOpenVoiceListener(new GVideoControllerView.OnItemOpenVoiceListener() {
            @Override
            public void onItemVoiceClick(ImageView ib_opened, boolean select) {
                if (select) {
                    //开启声音
                    gvvVideo.setVolume(1);
                    SharedPreferencesUtil.getInstance().putBoolean("voice_open",true);
                } else {
                    //关闭声音
                    gvvVideo.setVolume(0);
                    SharedPreferencesUtil.getInstance().putBoolean("voice_open",false);
                }
            }
        });
        GlideUtils.setImageHeader(mContext, data.newVideoBeans.getUserAvatar(), imageViewUser);

        StringBuffer stringBuffer = new StringBuffer();
        List<String> tagGroupInfoList = data.newVideoBeans.tagGroupInfoList;
        // A null tag list leaves the text empty. Otherwise each tag is followed by three spaces,
        // e.g. ["a", "b"] gives "a   b   ".
        if (tagGroupInfoList != null) {
            for (int i = 0; i < tagGroupInfoList.size(); i++) {
                stringBuffer.append(tagGroupInfoList.get(i) + "   ");
            }
        }
        tv_list.setText(stringBuffer);
        // Tapping the author area opens UserInfoActivity. Another user's profile opens without a
        // login check, while the current user's own profile requires checkLogin to pass first.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();

                Long userId = data.newVideoBeans.getUserId();
                // USER_ID falls back to 0L when nothing is stored. Objects.equals also tolerates a
                // null userId, which then counts as a different user.
                Long userIds = SPUtils.getLong("USER_ID", 0L);
                //不是我们自身
                if (!Objects.equals(userId, userIds)) {
                    intent.setClass(mContext, UserInfoActivity.class);
                    intent.putExtra("userId", data.newVideoBeans.getUserId());
                    mContext.startActivity(intent);
                } else {
                    //判断是否登陆账号
                    if (!BusinessUtils.checkLogin(mContext)) {
                        // checkLogin returned false, so no activity is started.
                        return;
                    }
                    intent.setClass(mContext, UserInfoActivity.class);
                    intent.putExtra("userId", userIds);
                    mContext.startActivity(intent);
                }
            }
        });

        // likeCount is read from the bean at tap time, not at bind time.
        iv_home_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemZanClickListener != null) {
                    mOnItemZanClickListener.onItemZanClick(position, data.newVideoBeans.likeCount, iv_home_zan, tv_zan_count);
                }
            }
        });

        // Share taps pass only the row position; the listener gets no item data beyond it.
        mIVShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemShareClickListener != null) {
                    mOnItemShareClickListener.onItemShareClick(position);
                }
            }
        });

        // Tapping the body opens VideoDetailActivity with the video id under the extra "videoId".
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, VideoDetailActivity.class);
                intent.putExtra("videoId",data.newVideoBeans.getId());
                mContext.startActivity(intent);
            }
        });

    }
}
