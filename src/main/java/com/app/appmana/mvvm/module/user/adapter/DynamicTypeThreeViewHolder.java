/*
 * Fills one feed row about a topic: the label for type code 5, the acting user's avatar, the post
 * date, and the topic's thumbnail, title and its video, event and member counts. A click on the
 * row opens CommonWebViewActivity with the topic's title and a page address built from the topic
 * id. Fields come from DynamicTypeThreeViewHolder_ViewBinding and must be assigned before
 * bindViewHolder runs.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.user.bean.DynamicBean;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.RelativeDateFormat;
import com.app.appmana.utils.ResourcesUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

public class DynamicTypeThreeViewHolder extends MultiDynamicViewHolder {
    @BindView(R.id.fa_user_info_dynamic_three_item_user_img)
    RoundedImageView userImage;
    @BindView(R.id.fa_user_info_dynamic_three_item_user_name)
    TextView userName;
    @BindView(R.id.fa_user_info_dynamic_three_item_date)
    TextView dateStr;
    @BindView(R.id.fa_user_info_dynamic_three_item_type)
    TextView type;
    @BindView(R.id.fa_user_info_dynamic_three_item_img)
    RoundedImageView otherImage;
    @BindView(R.id.fa_user_info_dynamic_three_item_name)
    TextView otherName;
    @BindView(R.id.fa_user_info_dynamic_three_item_video_tv)
    TextView tv_video;
    @BindView(R.id.fa_user_info_dynamic_three_item_member_tv)
    TextView tv_member;
    @BindView(R.id.fa_user_info_dynamic_three_item_event_tv)
    TextView tv_event;
    @BindView(R.id.fa_user_info_dynamic_three_item_btn)
    Button btn;
    @BindView(R.id.fa_user_info_dynamic_three_item_rl)
    RelativeLayout relativeLayout;

    public DynamicTypeThreeViewHolder(View inflate) {
        super(inflate);

    }

    @Override
    public void bindViewHolder(DynamicBean.ListBean data, Context context) {

        // Type code 5 is the only one handled; other codes leave the label as it was.
        if (data.type == 5) {
            type.setText(context.getResources().getString(R.string.frag_user_info_dynamic_five_title));
        }

        // Profile placeholder for the acting user's avatar; the options just after it use the
        // video preloading image for the topic thumbnail.
        RequestOptions mRequestOptions = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);

        RequestOptions mRequestOptions1 = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)
                .fallback(R.mipmap.video_preloading_img)
                .error(R.mipmap.video_preloading_img);
        Glide.with(context).load(GlideUtils.getImageUrl(data.operUserResponse.avatar)).apply(mRequestOptions).into(userImage);
        dateStr.setText(RelativeDateFormat.long2Format(data.createTime));

        // Each count goes through String.format with a localized pattern from ResourcesUtils; a
        // null count skips the write and keeps the previous text.
        if (data.topicResponse.videoCount != null) {
            tv_video.setText(String.format(ResourcesUtils.getString(R.string.act_video_topic_work), data.topicResponse.videoCount));
        }
        if (data.topicResponse.activityCount != null) {
            tv_event.setText(String.format(ResourcesUtils.getString(R.string.act_video_topic_event), data.topicResponse.activityCount));
        }
        if (data.topicResponse.memberCount != null) {
            tv_member.setText(String.format(ResourcesUtils.getString(R.string.act_video_topic_member), data.topicResponse.memberCount));
        }
        // The topic thumbnail uses the video preloading options, not the profile ones.
        Glide.with(context).load(GlideUtils.getImageUrl(data.topicResponse.thumb)).apply(mRequestOptions1).into(otherImage);

        otherName.setText(data.topicResponse.title);
        // The listener captures this bind's data, so clicks follow the topic shown last.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CommonWebViewActivity.class);
                intent.putExtra("title", data.topicResponse.title);

                // The topic id is appended by string concatenation, so id 42 ends the address with
                // topicId=42; the extra keys "title" and "groupUrl" must match what
                // CommonWebViewActivity reads.
                intent.putExtra("groupUrl", "https://m.site.example/topicIntroduce?topicId=" + data.topicResponse.id);
                context.startActivity(intent);
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

    }
}
