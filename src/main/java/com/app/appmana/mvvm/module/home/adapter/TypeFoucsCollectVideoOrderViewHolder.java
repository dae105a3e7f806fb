/*
 * Fills one feed row where a user adds a video to a collection. bindViewHolder builds a styled
 * sentence from the user's nickname, a localized phrase and the collection name, then sets the
 * avatar and the time. When data.hotVideoItemBean is present, it also fills the title, view count,
 * tag line and detail click, and sets up the inline GVideoView: its address, cover and mute icon.
 * The mute choice is kept in SharedPreferences under "voice_open". The voice toggle writes that
 * key and the next bind reads it back. Video clicks are passed to an outside
 * OnItemVideoClickListener together with the row position.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.bean.FocusLookOrderBean;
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

/**
 * description: 添加 视频到合集的 类
 */
class TypeFoucsCollectVideoOrderViewHolder extends MultiRecyclerViewHolder {
    /**
     * The header avatar and styled name line; both open the acting user's profile when clicked.
     */
    @BindView(R.id.fa_user_info_dynamic_one_item_user_img)
    RoundedImageView mIvUserIcon;
    @BindView(R.id.fa_user_info_dynamic_one_item_user_name)
    TextView tv_user_name;
    @BindView(R.id.fa_user_info_dynamic_one_item_date)
    TextView tv_time;
    @BindView(R.id.fa_hm_hot_video_item_tv2)
    TextView tv_title;
    @BindView(R.id.fa_hm_hot_video_item_view_count)
    TextView tv_view_count;
    @BindView(R.id.fa_hm_hot_video_item_list)
    TextView tv_list;
    @BindView(R.id.fa_hm_hot_video_item_ll)
    LinearLayout linearLayout;
    @BindView(R.id.gvv_video_foucs)
    GVideoView gvvVideo;

    /**
     * Optional listener supplied by the adapter; null means video clicks go nowhere after the
     * local mute step.
     */
    private OnItemVideoClickListener mOnItemVideoClickListener = null;


    public TypeFoucsCollectVideoOrderViewHolder(View view) {
        super(view);
    }

    /**
     * Must be set before the user clicks the video, because the click handler reads the field when
     * the click happens.
     */
    public void setOnItemVideoClickListener(OnItemVideoClickListener onItemVideoClickListener) {
        this.mOnItemVideoClickListener = onItemVideoClickListener;
    }

    @Override
    public void bindViewHolder(final RecommendBean data, final Context context, final int position) {
        final FocusLookOrderBean foucsLookOrderBean = data.foucsLookOrderBean;
        //加粗其中一些文字
        String textString = data.subjectItem.getNickname() + " " + context.getString(R.string.collect_zuo_pin_to_order_text) + " " + foucsLookOrderBean.name;
        // Nickname, a space, the localized phrase, a space, then the collection name; spans are
        // placed by character index on this string.
        SpannableString spannableStrings = new SpannableString(textString);
        ForegroundColorSpan textColorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
        ForegroundColorSpan zuoPingColorSpan = new ForegroundColorSpan(Color.parseColor("#1A1A1A"));


        // Span ranges come from the nickname length L: bold over 0..L, grey normal over L..L+9,
        // dark bold from L+9 to the end. With nickname "Ann", that is 0..3, 3..12 and 12..end. The
        // fixed 9 assumes the middle part, spaces included, is nine characters long. The whole
        // string must be at least L+9 long, or setSpan throws.
        spannableStrings.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, data.subjectItem.getNickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStrings.setSpan(textColorSpan, data.subjectItem.getNickname().length(), data.subjectItem.getNickname().length() + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStrings.setSpan(new StyleSpan(android.graphics.Typeface.NORMAL), data.subjectItem.getNickname().length(), data.subjectItem.getNickname().length() + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStrings.setSpan(zuoPingColorSpan, data.subjectItem.getNickname().length() + 9, textString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStrings.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), data.subjectItem.getNickname().length() + 9, textString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        tv_user_name.setText(spannableStrings);
        GlideUtils.setImageHeader(context, data.subjectItem.getAvatar(), mIvUserIcon);
        // The time comes from the collection record, not from the video.
        tv_time.setText(TimeUtils.format(data.foucsLookOrderBean.createTime));
         // With no video bean, the title, count, tags, detail click and player are not touched by
         // this bind.
         if(data.hotVideoItemBean!=null) {
            //标题
            tv_title.setText(data.hotVideoItemBean.title);

            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.profile_default_img)
                    .fallback(R.mipmap.profile_default_img)
                    .error(R.mipmap.profile_default_img);
            // Appending an empty string turns the count into text before it is shown.
            tv_view_count.setText(data.hotVideoItemBean.viewCount + "");
            //分类标签

            StringBuffer buffer = new StringBuffer();
            // Each tag is followed by two spaces, so ["A", "B"] gives "A  B  ", and a null list
            // leaves the text empty.
            List<String> category = data.hotVideoItemBean.categoryTagGroupInfoList;
            if (category != null) {
                for (int i = 0; i < category.size(); i++) {
                    buffer.append(category.get(i) + "  ");
                }
            }
            tv_list.setText(buffer);

            // Opens VideoDetailActivity with the video id read from the bean when the click
            // happens.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, VideoDetailActivity.class);
                    intent.putExtra("videoId", data.hotVideoItemBean.id);
                    context.startActivity(intent);
                }
            });
            //加载视频
            gvvVideo.setTitle(data.hotVideoItemBean.title);
            // The player address is a fixed media host followed by the video's filePath after
            // FileUtils.getUTF8XMLString.
            String filePath = "https://video.videosite.example/" + FileUtils.getUTF8XMLString(data.hotVideoItemBean.filePath);
            gvvVideo.setVideoUrl(filePath);
            //判断当前的 声音 是否开启了
            boolean voice_open = SharedPreferencesUtil.getInstance().getBoolean("voice_open");
            if (voice_open) {
                gvvVideo.mControllerView.iv_audio_voice.setImageResource(R.mipmap.audio_open_icon);

            } else {
                gvvVideo.mControllerView.iv_audio_voice.setImageResource(R.mipmap.audio_off_icon);
            }
            RequestOptions cadeOptions = new RequestOptions()
                    .placeholder(R.mipmap.video_preloading_img)
                    .fallback(R.mipmap.video_preloading_img)
                    .error(R.mipmap.video_preloading_img);
            Glide.with(context).load(GlideUtils.getImageUrl(data.hotVideoItemBean.thumb)).apply(cadeOptions).into(gvvVideo.getCoverIv());

            // The listener is set but ignores every state change.
            gvvVideo.setOnPlayStateChangeListener(new GOnPlayStateChangeListener() {
                @Override
                public void onChanged(GPlayState state) {
                }
            });
            //  点击视频时 若声音已开则静音，再通知外部监听
            gvvVideo.mControllerView.setOnItemVideoClickListener(new GVideoControllerView.OnItemVideoClickListener() {
                @Override
                public void onItemVideoClick(long progress) {
                    if (data.hotVideoItemBean.isOpenVoice) {
                        gvvVideo.setVolume(0);
                    }

                    if (mOnItemVideoClickListener != null) {
                        mOnItemVideoClickListener.onItemVideoClick(position, progress);
                    }
                }
            });
            //点击声音打开或者关闭
            gvvVideo.mControllerView.setOnItemOpenVoiceListener(new GVideoControllerView.OnItemOpenVoiceListener() {
                // Sets volume 1 or 0 and saves the choice under "voice_open", so rows bound later
                // show the matching icon.
                @Override
                public void onItemVoiceClick(ImageView iv_audio_voice, boolean open_voice) {
                    if (open_voice) {
                        gvvVideo.setVolume(1);
                        //存储到本地  下次默认开启声音
                        SharedPreferencesUtil.getInstance().putBoolean("voice_open", true);
                    } else {
                        gvvVideo.setVolume(0);
                        SharedPreferencesUtil.getInstance().putBoolean("voice_open", false);
                    }

                }
            });
        }



        // Both the avatar and the styled name open the profile of data.subjectItem's user.
        mIvUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BusinessUtils.startUserInfo(context, data.subjectItem.getUserId());
            }
        });
        tv_user_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BusinessUtils.startUserInfo(context, data.subjectItem.getUserId());
            }
        });


    }

    /**
     * Receives the row position and the playback progress reported by the controller.
     */
    public interface OnItemVideoClickListener {
        void onItemVideoClick(int position, long progress);
    }

}
