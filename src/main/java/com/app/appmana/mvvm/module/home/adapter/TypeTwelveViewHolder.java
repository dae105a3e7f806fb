/*
 * Binds one recommend-feed entry that pairs an activity header with an inline autoplay video card.
 * bindViewHolder fills the header from subjectItem (user avatar, nickname and action label) or,
 * failing that, from topicItem (topic thumbnail, title and a fixed label). It then sets up
 * gvvVideo with a title, URL, cover and a mute icon read from the shared "voice_open" preference.
 * The voice toggle writes that preference back, so cards of this type bound later start with the
 * same icon. Video taps go to the listener given through setOnItemVideoClickListener, together
 * with the bound position; name and avatar taps open a user profile, and taps on linearLayout open
 * the video detail screen.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.bean.FansVideoBean2;
import com.app.appmana.mvp.listautoplay.GOnPlayStateChangeListener;
import com.app.appmana.mvp.listautoplay.GPlayState;
import com.app.appmana.mvp.listautoplay.GVideoControllerView;
import com.app.appmana.mvp.listautoplay.GVideoView;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.mvvm.module.video.VideoDetailActivity;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.FileUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.TimeUtils;
import com.app.appmana.utils.tool.SharedPreferencesUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class TypeTwelveViewHolder extends MultiRecyclerViewHolder{
    @BindView(R.id.fa_hm_hot_video_item_tv2)
    TextView tv_title;
    @BindView(R.id.fa_hm_hot_video_item_view_count)
    TextView tv_viewCount;
    @BindView(R.id.fa_home_hot_video_item_name_tv)
    TextView tv_userName;
    @BindView(R.id.fa_home_hot_video_item_rl)
    LinearLayout relativeLayout;
    @BindView(R.id.fa_hm_hot_video_item_ll)
    LinearLayout linearLayout;
    @BindView(R.id.fa_hm_group_item_iv)
    RoundedImageView topicImageView;
    @BindView(R.id.fa_home_hot_video_item_im)
    RoundedImageView imageViewUser;
    @BindView(R.id.fa_hm_hot_video_item_list)
    TextView tv_list;
    @BindView(R.id.fa_home_hot_video_item_subtitlefirst)
    TextView tv_subtitle_first;
    @BindView(R.id.fa_home_hot_video_item_subtitlesecond)
    TextView tv_subtitle_second;
    @BindView(R.id.fa_home_hot_video_item_subtitlethree)
    TextView tv_subtitle_three;
    @BindView(R.id.fa_home_hot_video_item_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.fa_home_hot_video_item_time)
    TextView tv_subtime;


    /**
     * Inline player for this row; its mControllerView is reached directly to change the voice icon
     * and to attach the click and voice listeners.
     */
    @BindView(R.id.gvv_video_foucs)
    GVideoView gvvVideo;

    /**
     * Stays null until setOnItemVideoClickListener is called; bindViewHolder checks for null, so a
     * video tap with no listener only does the optional mute step.
     */
    private OnItemVideoClickListener mOnItemVideoClickListener = null;

    public TypeTwelveViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setOnItemVideoClickListener(OnItemVideoClickListener onItemVideoClickListener) {
        mOnItemVideoClickListener = onItemVideoClickListener;
    }

    /**
     * data.hotVideoItemBean is dereferenced on every path, so it must be non-null. If both
     * subjectItem and topicItem are null, the header views keep the text and visibility from the
     * holder's previous bind, because neither branch runs to reset them.
     */
    @Override
    public void bindViewHolder(RecommendBean data, Context context, int position) {
        tv_title.setText(data.hotVideoItemBean.title);
        tv_viewCount.setText(data.hotVideoItemBean.viewCount+"");

        // subjectItem wins when both items are set; the topic branch runs only when subjectItem is
        // null.
        if (data.subjectItem != null){
            tv_userName.setText(data.subjectItem.getNickname());
            GlideUtils.setImageHeader(context,data.subjectItem.getAvatar(),imageViewUser);
            imageViewUser.setVisibility(View.VISIBLE);
            topicImageView.setVisibility(View.GONE);
            tv_subtime.setText(TimeUtils.format(data.createTime));
            // getType unboxes ywType, so a null ywType throws here before the visibility rules
            // below run.
            tv_subtitle.setText(getType(data.ywType,context));
            // Only types 3 and 4 show the uploader's nickname followed by the de_zuopin text.
            // All other types hide both views.
            if (data.ywType != 0){
                if (data.ywType == 3 || data.ywType == 4){
                    tv_subtitle_second.setText(data.hotVideoItemBean.userNickName);
                    tv_subtitle_three.setText(context.getString(R.string.de_zuopin));
                    tv_subtitle_second.setVisibility(View.VISIBLE);
                    tv_subtitle_three.setVisibility(View.VISIBLE);
                }else {
                    tv_subtitle_second.setVisibility(View.GONE);
                    tv_subtitle_three.setVisibility(View.GONE);
                }
            }else {
                tv_subtitle_second.setVisibility(View.GONE);
                tv_subtitle_three.setVisibility(View.GONE);
            }
            // The first subtitle slot is used only by topic rows, so it is hidden here; otherwise
            // a recycled topic row would still show its label.
            tv_subtitle_first.setVisibility(View.GONE);
        }else if (data.topicItem != null){
            tv_userName.setText(data.topicItem.title);

            // Placeholder, fallback and error all use the profile default image, so a null or
            // failing topic thumb still leaves a picture in place.
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.profile_default_img)
                    .fallback(R.mipmap.profile_default_img)
                    .error(R.mipmap.profile_default_img);

            Glide.with(context).load(GlideUtils.getImageUrl(data.topicItem.thumb)).apply(options).into(topicImageView);
            imageViewUser.setVisibility(View.GONE);
            topicImageView.setVisibility(View.VISIBLE);
            tv_subtime.setText(TimeUtils.format(data.createTime));
            tv_subtitle.setText(getType(data.ywType,context));
            // Topic rows show the shequn label in the first slot and hide the two slots used for
            // the uploader's nickname.
            tv_subtitle_first.setText(context.getString(R.string.shequn));
            tv_subtitle_first.setVisibility(View.VISIBLE);
            tv_subtitle_second.setVisibility(View.GONE);
            tv_subtitle_three.setVisibility(View.GONE);
        }

        RequestOptions options = new RequestOptions().placeholder(R.mipmap.video_preloading_img)
               .fallback(R.mipmap.video_preloading_img)
               .error(R.mipmap.video_preloading_img);

        gvvVideo.setTitle(data.hotVideoItemBean.title);
        // The playable URL is a fixed host prefix joined to filePath after it passes through
        // FileUtils.getUTF8XMLString; no other escaping is applied.
        String videoUrl = "https://video.streamhub.example/"+FileUtils.getUTF8XMLString(data.hotVideoItemBean.filePath);

        gvvVideo.setVideoUrl(videoUrl);

        // Only the icon is chosen from the stored preference here; the player's volume is changed
        // only in the voice listener below.
        if (SharedPreferencesUtil.getInstance().getBoolean("voice_open")){
            gvvVideo.mControllerView.iv_audio_voice.setImageResource(R.mipmap.audio_open_icon);
        }else {
            gvvVideo.mControllerView.iv_audio_voice.setImageResource(R.mipmap.audio_off_icon);
        }

        Glide.with(context).load(GlideUtils.getImageUrl(data.hotVideoItemBean.thumb)).into(gvvVideo.getCoverIv());

        gvvVideo.setOnPlayStateChangeListener(new GOnPlayStateChangeListener() {
            @Override
            public void onChanged(GPlayState gPlayState) {

            }

        });

        // Runs when the controller reports a tap. If the item's isOpenVoice flag is true, the
        // inline player is muted first; then the listener gets the position captured at bind time
        // and the videoId passed by the controller.
        gvvVideo.mControllerView.setOnItemVideoClickListener(new GVideoControllerView.OnItemVideoClickListener() {
            @Override
            public void onItemVideoClick(long videoId) {
                if(data.hotVideoItemBean.isOpenVoice){
                    gvvVideo.setVolume(0.0f);
                }

                if (mOnItemVideoClickListener != null){
                    mOnItemVideoClickListener.onItemVideoClick(position,videoId);
                }
            }
        });

        // Sets volume to 1.0 or 0.0 to match the new state and stores the same choice under
        // "voice_open", which the icon check above reads on the next bind.
        gvvVideo.mControllerView.setOnItemOpenVoiceListener(new GVideoControllerView.OnItemOpenVoiceListener() {
            @Override
            public void onItemVoiceClick(ImageView iv_audio_voice, boolean isVoiceOpen) {
                if (isVoiceOpen){
                    gvvVideo.setVolume(1.0f);
                    SharedPreferencesUtil.getInstance().putBoolean("voice_open",true);
                }else {
                    gvvVideo.setVolume(0.0f);
                    SharedPreferencesUtil.getInstance().putBoolean("voice_open",false);
                }
            }
        });

        // Two spaces follow each tag, including the last one, so ["a", "b"] gives "a  b  ". A null
        // list gives an empty string, which clears the previous row's tags.
        StringBuffer stringBuffer = new StringBuffer();
        List<String> list = data.hotVideoItemBean.tagGroupInfoList;
        if (list != null){
            for (int i=0;i<list.size();i++){
                stringBuffer.append(list.get(i)+ "  ");
            }
        }

        tv_list.setText(stringBuffer);

        // This opens the profile of the video's uploader (hotVideoItemBean.userId), which may
        // differ from the user in subjectItem shown in the header.
        if (tv_subtitle_second != null){
            tv_subtitle_second.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BusinessUtils.startUserInfo(context,data.hotVideoItemBean.userId);
                }
            });
        }


        // Avatar and name taps open subjectItem's user. On topic rows subjectItem is null, so
        // these taps do nothing.
        imageViewUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.subjectItem != null){
                    BusinessUtils.startUserInfo(context,data.subjectItem.getUserId());
                }
            }
        });

        tv_userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.subjectItem != null){
                    BusinessUtils.startUserInfo(context,data.subjectItem.getUserId());
                }
            }
        });

        // A tap on the card body opens VideoDetailActivity with hotVideoItemBean.id under the
        // "videoId" extra.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VideoDetailActivity.class);
                intent.putExtra("videoId",data.hotVideoItemBean.id);
                context.startActivity(intent);
            }
        });
    }


    /**
     * Maps ywType 1 to 4 to its action label. Any other value gives "", which leaves the subtitle
     * blank. ywType must not be null, because switching on a null Integer throws
     * NullPointerException.
     */
    private String getType(Integer ywType,Context context){
        String type = "";
        switch (ywType) {
            case 1:
                type = context.getString(R.string.post_video);
                break;
            case 2:
                type = context.getString(R.string.upload_video);
                break;
            case 3:
                type = context.getString(R.string.collect_le);
                break;
            case 4:
                type = context.getString(R.string.zan_le);
                break;
            default:
                break;
        }
        return type;
    }

    /**
     * Callback for video taps. It receives the adapter position from the moment of binding, not
     * the position at tap time, plus the controller's videoId.
     */
    public interface OnItemVideoClickListener{
        void onItemVideoClick(int position, long videoId);
    }
}
