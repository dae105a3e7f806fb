/*
 * Fills one feed row about a video from a DynamicBean.ListBean: a label chosen by the item's type
 * code, the acting user's name and avatar, the post date, and the video's thumbnail, duration,
 * title, uploader and view count. The view fields are assigned by
 * DynamicTypeOneViewHolder_ViewBinding and bindViewHolder writes to them, so that binding has to
 * happen before any bind. Each bind also installs a click listener on the row that opens
 * VideoDetailActivity for the bound video.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.user.bean.DynamicBean;
import com.app.appmana.mvvm.module.video.VideoDetailActivity;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.RelativeDateFormat;
import com.app.appmana.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

public class DynamicTypeOneViewHolder extends MultiDynamicViewHolder {

    @BindView(R.id.fa_user_info_dynamic_one_item_user_img)
    RoundedImageView userImage;
    @BindView(R.id.fa_user_info_dynamic_one_item_user_name)
    TextView userName;
    @BindView(R.id.fa_user_info_dynamic_one_item_date)
    TextView dateStr;
    @BindView(R.id.fa_user_info_dynamic_one_item_iv)
    RoundedImageView videoImage;
    @BindView(R.id.fa_user_info_dynamic_one_item_time)
    TextView timeStr;
    @BindView(R.id.fa_user_info_dynamic_one_item_tv)
    TextView title;
    @BindView(R.id.fa_user_info_dynamic_one_item_other_user_img)
    RoundedImageView otherUserImage;
    @BindView(R.id.fa_user_info_dynamic_one_item_other_user_name)
    TextView otherUserName;
    @BindView(R.id.fa_user_info_dynamic_one_item_view_count)
    TextView vieCount;
    @BindView(R.id.fa_user_info_dynamic_one_item_type)
    TextView type;
    @BindView(R.id.fa_user_info_dynamic_one_item_click)
    RelativeLayout relativeLayout;

    public DynamicTypeOneViewHolder(View inflate) {
        super(inflate);

    }

    @Override
    public void bindViewHolder(DynamicBean.ListBean data, Context context) {

        // Only type codes 1, 2 and 3 pick a label; for any other code the label keeps whatever
        // text it held before this call.
        if (data.type == 1) {
            type.setText(context.getResources().getString(R.string.frag_user_info_dynamic_one_title));
        } else if (data.type == 2) {
            type.setText(context.getResources().getString(R.string.frag_user_info_dynamic_two_title));
        } else if (data.type == 3) {
            type.setText(context.getResources().getString(R.string.frag_user_info_dynamic_three_title));
        }


        // Shared by both avatar loads below: Glide shows the profile image while loading, when the
        // model is null and when the load fails.
        RequestOptions mRequestOptions = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);
        // With no operUserResponse, neither the name nor the avatar is written, so both keep their
        // earlier content; a null nickname shows the literal text "null".
        if (data.operUserResponse != null) {
            if (data.operUserResponse.nickname != null) {
                userName.setText(data.operUserResponse.nickname);
            } else {
                userName.setText("null");
            }
            Glide.with(context)
                    .load(GlideUtils.getImageUrl(data.operUserResponse.avatar))
                    .apply(mRequestOptions)
                    .into(userImage);
        }


        // Options for the video thumbnail, with the preloading image in all three Glide states.
        RequestOptions mRequestOptions1 = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)
                .fallback(R.mipmap.video_preloading_img)
                .error(R.mipmap.video_preloading_img);
        dateStr.setText(RelativeDateFormat.long2Format(data.createTime));
        Glide.with(context)
                .load(GlideUtils.getImageUrl(data.videoResponse.thumb))
                .apply(mRequestOptions1)
                .into(videoImage);
        // Duration is multiplied by 1000 before formatting, so 95 becomes 95000; when it is null
        // the time text is left as it was.
        if (data.videoResponse.duration != null) {
            timeStr.setText(TimeUtils.stringForAudioTime(data.videoResponse.duration.intValue() * 1000));
        }
        title.setText(data.videoResponse.title);
        Glide.with(context)
                .load(GlideUtils.getImageUrl(data.videoResponse.userAvatar))
                .apply(mRequestOptions)
                .into(otherUserImage);

        otherUserName.setText(data.videoResponse.userNickName);
        // Concatenating with an empty string turns the count into text, so 1234 shows as "1234"; a
        // null count leaves the earlier text.
        if (data.videoResponse.viewCount != null) {

            vieCount.setText("" + data.videoResponse.viewCount);
        }

        // A new listener replaces the old one on every bind and captures this call's data, so a
        // click opens the video bound last; the id is passed as an int under the key "videoId".
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VideoDetailActivity.class);
                intent.putExtra("videoId", data.videoResponse.videoId.intValue());
                context.startActivity(intent);
            }
        });

    }
}
