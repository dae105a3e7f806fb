/*
 * Fills one home-feed card for a video from data.hotVideoItemBean: like state and counts, title,
 * author, tags, cover and an inline GVideoView player. bindViewHolder runs on every bind and
 * installs fresh click handlers that capture that item's data and position, replacing the previous
 * ones, so each handler acts on the item bound last. Like, share and video taps go out through
 * listeners given to the setters. The mute toggle is stored in shared preferences under
 * "voice_open" so later cards show the same icon. Taps on the author or the info area start
 * activities directly.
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
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.mvp.listautoplay.GOnPlayStateChangeListener;
import com.app.appmana.mvp.listautoplay.GPlayState;
import com.app.appmana.mvp.listautoplay.GVideoControllerView;
import com.app.appmana.mvp.listautoplay.GVideoView;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.mvvm.module.user.view.UserInfoActivity;
import com.app.appmana.mvvm.module.video.VideoDetailActivity;
import com.app.appmana.utils.FileUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.SharedPreferencesUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * Holder for one video card; the constructor binds its views once and bindViewHolder refills them
 * each time the card is reused.
 */
public class TypeHomeVideoViewHolder extends MultiRecyclerViewHolder {

    @BindView(R.id.fa_hm_hot_video_item_tv2)
    TextView tv_title;
    @BindView(R.id.fa_hm_hot_video_item_view_count)
    TextView tv_viewCount;
    @BindView(R.id.gvv_video)
    GVideoView gvvVideo;
    @BindView(R.id.fa_home_hot_video_item_name_tv)
    TextView tv_userName;
    @BindView(R.id.fa_home_hot_video_item_rl)
    RelativeLayout relativeLayout;
    @BindView(R.id.fa_hm_hot_video_item_ll)
    LinearLayout linearLayout;
    @BindView(R.id.fa_home_hot_video_item_im)
    RoundedImageView imageViewUser;
    @BindView(R.id.fa_hm_hot_video_item_list)
    TextView tv_list;
    @BindView(R.id.rlReMemText)
    RelativeLayout rlReMemText;
    @BindView(R.id.iv_home_zan)
    ImageView iv_home_zan;
    @BindView(R.id.tv_zan_count)
    TextView tv_zan_count;
    @BindView(R.id.act_video_detail_share_iv)
    ImageView mIVShare;
    /**
     * All listener fields start null, as the three without initialisers do by default; each
     * handler checks for null, so an unset listener just drops the event.
     */
    private OnItemVideoClickListener mOnItemVideoClickListener = null;
    private OnItemOpenVoiceListener mOnItemOpenVoiceListener = null;
    private OnItemZanClickListener mOnItemZanClickListener;
    private OnItemShareClickListener mOnItemShareClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemCloseVoiceListener mOnItemCloseVoiceListener = null;

    public void setOnItemZanListener(OnItemZanClickListener onItemClickListener) {
        this.mOnItemZanClickListener = onItemClickListener;
    }

    public void setOnItemShareListener(OnItemShareClickListener onItemClickListener) {
        this.mOnItemShareClickListener = onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.mOnItemChildClickListener = onItemChildClickListener;
    }

    public TypeHomeVideoViewHolder(View view, Context context) {
        super(view);
        ButterKnife.bind(this, view);
        view.setTag(this);
    }

    public void setOnItemVideoClickListener(OnItemVideoClickListener onItemVideoClickListener) {
        this.mOnItemVideoClickListener = onItemVideoClickListener;
    }

    public void setOnItemOpenVoiceListener(OnItemOpenVoiceListener openVoiceClickListener) {
        this.mOnItemOpenVoiceListener = openVoiceClickListener;
    }

    public void setOnItemCloseVoiceListener(OnItemCloseVoiceListener closeVoiceClickListener) {
        this.mOnItemCloseVoiceListener = closeVoiceClickListener;
    }


    @Override
    public void bindViewHolder(final RecommendBean data, final Context context, final int position) {
        // The highlight panel shows only for the item whose title equals the stored
        // "home_first_text"; a null title never matches, because equals returns false for null, so
        // the panel is hidden.
        if (SPUtils.getString("home_first_text", "").equals(data.hotVideoItemBean.title))
            rlReMemText.setVisibility(View.VISIBLE);
        else rlReMemText.setVisibility(View.GONE);

        // Concatenating with "" turns the count into text, e.g. 12 becomes "12".
        tv_zan_count.setText(data.hotVideoItemBean.likeCount + "");
        // isLike is tested for null first; treating null as not liked avoids unboxing a null
        // Boolean.
        if (data.hotVideoItemBean.isLike == null || !data.hotVideoItemBean.isLike) {
            iv_home_zan.setImageResource(R.mipmap.comment_zan_icon);
        } else {
            iv_home_zan.setImageResource(R.mipmap.comment_zan_active_icon);
        }
        tv_title.setText(data.hotVideoItemBean.title);
        tv_viewCount.setText(data.hotVideoItemBean.viewCount + "");
        tv_userName.setText(data.hotVideoItemBean.userNickName);
        RequestOptions requestOptionscover = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)
                .fallback(R.mipmap.video_preloading_img)
                .error(R.mipmap.video_preloading_img);
        RequestOptions requestOptionsheader = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);

        gvvVideo.setTitle(data.hotVideoItemBean.title);
        // The player URL is the fixed host followed by the file path as returned by
        // FileUtils.getUTF8XMLString.
        String url = "https://video.host.example/" + FileUtils.getUTF8XMLString(data.hotVideoItemBean.filePath);
        gvvVideo.setVideoUrl(url);

        // Only the icon is set from the stored preference here; the volume is changed in the
        // toggle handler below.
        boolean voiceOpen = SharedPreferencesUtil.getInstance().getBoolean("voice_open");
        if (voiceOpen) {
            gvvVideo.mControllerView.iv_audio_voice.setImageResource(R.mipmap.audio_open_icon);
        } else {
            gvvVideo.mControllerView.iv_audio_voice.setImageResource(R.mipmap.audio_off_icon);

        }
        // The thumbnail goes into the player's own cover image, which is shown until playback
        // starts.
        Glide.with(context)
                .load(GlideUtils.getImageUrl(data.hotVideoItemBean.thumb))
                .into(gvvVideo.getCoverIv());
        gvvVideo.setOnPlayStateChangeListener(new GOnPlayStateChangeListener() {
            @Override
            public void onChanged(GPlayState state) {

            }
        });
        // A tap on the player first mutes it if the item has isOpenVoice set, then reports the
        // card position and the player's current position, e.g. a tap on card 3 at position 15000
        // calls onItemVideoClick(3, 15000).
        gvvVideo.mControllerView.setOnItemVideoClickListener(new GVideoControllerView.OnItemVideoClickListener() {
            @Override
            public void onItemVideoClick(long currentPosition) {
                //关闭语音
                if (data.hotVideoItemBean.isOpenVoice) {
                    gvvVideo.setVolume(0);
                }
                if (null != mOnItemVideoClickListener) {
                    mOnItemVideoClickListener.onItemVideoClick(position, currentPosition);
                }
            }
        });
        // The toggle sets the volume to 1 or 0 and writes the choice back to "voice_open", so
        // cards bound afterwards show the matching icon.
        gvvVideo.mControllerView.setOnItemOpenVoiceListener(new GVideoControllerView.OnItemOpenVoiceListener() {
            @Override
            public void onItemVoiceClick(ImageView imageView, boolean isCheck) {

                if (isCheck) {
                    gvvVideo.setVolume(1);
                    SharedPreferencesUtil.getInstance().putBoolean("voice_open", true);
                } else {
                    gvvVideo.setVolume(0);
                    SharedPreferencesUtil.getInstance().putBoolean("voice_open", false);
                }
            }
        });

        GlideUtils.setImageHeader(context, data.hotVideoItemBean.userAvatar, imageViewUser);
        // Each tag is followed by two spaces, e.g. ["a", "b"] gives "a  b  "; an empty list gives
        // empty text.
        List<String> tagGroupInfoList = data.hotVideoItemBean.tagGroupInfoList;
        if (tagGroupInfoList != null) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < tagGroupInfoList.size(); i++) {
                String groupInfo = tagGroupInfoList.get(i);
                stringBuffer.append(groupInfo + "  ");
            }
            tv_list.setText(stringBuffer);
        } else {
            // Clearing the text on a null list keeps a reused card from showing the previous
            // item's tags.
            tv_list.setText("");
        }
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The intent only gets a target when the author id differs from the stored USER_ID
                // (default 0), so tapping one's own avatar leaves it without a component.
                if (data.hotVideoItemBean.userId != SPUtils.getLong("USER_ID", 0)) {
                    intent.setClass(context, UserInfoActivity.class);

                }
                intent.putExtra("userId", data.hotVideoItemBean.userId);
                // Own avatar has no target screen; an empty intent cannot be started
                if (intent.getComponent() != null) {
                    context.startActivity(intent);
                }

            }
        });

        // The icon and count views are passed along so the listener can update them in place;
        // likeCount is read from the bean at click time, not at bind time.
        this.iv_home_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemZanClickListener) {
                    mOnItemZanClickListener.onItemZanClick(position, data.hotVideoItemBean.likeCount, iv_home_zan, tv_zan_count);
                }
            }
        });
        mIVShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemShareClickListener) {
                    mOnItemShareClickListener.onItemShareClick(position);
                }
            }
        });
        // Tapping the info area opens the video detail screen with this item's id under "videoId",
        // with no listener involved.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VideoDetailActivity.class);
                intent.putExtra("videoId", data.hotVideoItemBean.id);
                context.startActivity(intent);
            }
        });

    }

    /**
     * Receives the card position and the player's position at the moment of the tap.
     */
    public interface OnItemVideoClickListener {
        void onItemVideoClick(int position, long currentPosition);
    }

    public interface OnItemShareClickListener {
        void onItemShareClick(int postion);
    }

    public interface OnItemOpenVoiceListener {
        void onItemVoiceClick(int position, GVideoView gvvVideo);


    }
    public interface OnItemCloseVoiceListener {
        void onItemCloseClick(int position, GVideoView gvvVideo);
    }
    public interface OnItemZanClickListener {
        void onItemZanClick(int position, int likeCount, ImageView imageView, TextView tv);
    }
    public interface OnItemChildClickListener {

        void onItemChildClick(int position);
    }

}
