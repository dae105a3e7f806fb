/*
 * Binds one kind of user activity row that pairs the acting user with an article by another user.
 * The data type picks the action label, the acting user's name, avatar and time fill the top part,
 * and the article author's avatar, name and creation time fill the lower part. A tap opens the
 * article page in the web view activity, passing the title and a link built from the article id.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.user.bean.DynamicBean;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.RelativeDateFormat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

public class DynamicTypeFourViewHolder extends MultiDynamicViewHolder {

    @BindView(R.id.fa_user_info_dynamic_four_item_user_img)
    RoundedImageView userImage;
    @BindView(R.id.fa_user_info_dynamic_four_item_user_name)
    TextView userName;
    @BindView(R.id.fa_user_info_dynamic_four_item_date)
    TextView dateStr;
    @BindView(R.id.fa_user_info_dynamic_four_item_type)
    TextView type;
    @BindView(R.id.fa_user_info_dynamic_four_item_other_user_img)
    RoundedImageView otherImage;
    @BindView(R.id.fa_user_info_dynamic_four_item_other_user_name)
    TextView otherName;
    @BindView(R.id.fa_user_info_dynamic_four_item_time)
    TextView time;
    @BindView(R.id.fa_user_info_dynamic_four_item_click)
    LinearLayout linearLayout;

    public DynamicTypeFourViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(final DynamicBean.ListBean data, final Context context) {
        // Only types 6, 7 and 8 set a label; any other value leaves the text from the row this
        // holder last showed.
        if (data.type == 6) {
            type.setText(context.getResources().getString(R.string.frag_user_info_dynamic_six_title));
        } else if (data.type == 7) {
            type.setText(context.getResources().getString(R.string.frag_user_info_dynamic_seven_title));
        } else if (data.type == 8) {
            type.setText(context.getResources().getString(R.string.frag_user_info_dynamic_eight_title));
        }

        userName.setText(data.operUserResponse.nickname);

        // One set of options serves both avatar loads, so a missing or failing image shows the
        // default profile picture in both places.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);

        Glide.with(context)
                .load(GlideUtils.getImageUrl(data.operUserResponse.avatar))
                .apply(options)
                .into(userImage);
        dateStr.setText(RelativeDateFormat.long2Format(data.createTime));
        // The second avatar belongs to the article author, taken from articleResponse, not from
        // the acting user.
        Glide.with(context)
                .load(GlideUtils.getImageUrl(data.articleResponse.userAvatar))
                .apply(options)
                .into(otherImage);
        otherName.setText(data.articleResponse.userNickName);
        time.setText(RelativeDateFormat.long2Format(data.articleResponse.createTime));

        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The web view activity reads the title and the page link from these two extras.
                final Intent intent = new Intent(context, CommonWebViewActivity.class);
                intent.putExtra("title", data.articleResponse.title);
                intent.putExtra("groupUrl", "https://m.videohub.example/questionDetail/"+data.articleResponse.id);
                context.startActivity(intent);
            }
        });
    }
}
