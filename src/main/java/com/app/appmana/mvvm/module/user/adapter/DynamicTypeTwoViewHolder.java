/*
 * Fills one feed row about a followed user: the label for type code 4, the acting user's name and
 * avatar, the post date, and the other user's avatar, name, area, works and fans counts. The
 * button's text, color and background show whether that user is already followed. Tapping the user
 * block opens UserInfoActivity for that user unless the id matches the logged-in id stored under
 * "USER_ID". Views come from DynamicTypeTwoViewHolder_ViewBinding.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.user.bean.DynamicBean;
import com.app.appmana.mvvm.module.user.view.UserInfoActivity;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.RelativeDateFormat;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

public class DynamicTypeTwoViewHolder extends MultiDynamicViewHolder {
    @BindView(R.id.fa_user_info_dynamic_two_item_user_img)
    RoundedImageView userImage;
    @BindView(R.id.fa_user_info_dynamic_two_item_user_name)
    TextView userName;
    @BindView(R.id.fa_user_info_dynamic_two_item_date)
    TextView dateStr;
    @BindView(R.id.fa_user_info_dynamic_two_item_type)
    TextView type;
    @BindView(R.id.fa_user_info_dynamic_two_other_img)
    RoundedImageView otherImage;
    @BindView(R.id.fa_user_info_dynamic_two_other_name)
    TextView otherName;
    @BindView(R.id.fa_user_info_dynamic_two_other_area)
    TextView area;
    @BindView(R.id.fa_user_info_dynamic_two_other_fans)
    TextView fans;
    @BindView(R.id.fa_user_info_dynamic_two_other_works)
    TextView works;
    @BindView(R.id.fa_user_info_dynamic_two_btn)
    Button btn;


    @BindView(R.id.fa_user_info_dynamic_two_other_ll)
    LinearLayout linearLayout;

    public DynamicTypeTwoViewHolder(View inflate) {
        super(inflate);

    }

    @Override
    public void bindViewHolder(DynamicBean.ListBean data, Context context) {

        // Only code 4 sets the label; any other code leaves its previous text.
        if (data.type == 4) {
            type.setText(context.getResources().getString(R.string.frag_user_info_dynamic_four_title));
        }

        userName.setText(data.operUserResponse.nickname);
        // Profile placeholder in all three Glide states, reused for both avatars.
        RequestOptions mRequestOptions = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);
        Glide.with(context).load(GlideUtils.getImageUrl(data.operUserResponse.avatar)).apply(mRequestOptions).into(userImage);
        dateStr.setText(RelativeDateFormat.long2Format(data.createTime));
        // The other user's avatar loads with the profile-placeholder options.
        Glide.with(context).load(GlideUtils.getImageUrl(data.userResponse.avatar)).apply(mRequestOptions).into(otherImage);
        otherName.setText(data.userResponse.nickname);
        area.setText(data.userResponse.area);
        // Counts are written only when non-null. Otherwise the text is cleared.
        if (data.userResponse.videoCount != null) {
            // The count fills the placeholder of the localized act_video_creator_work pattern,
            // e.g. a count of 8 is substituted there.
            works.setText(String.format(ResourcesUtils.getString(R.string.act_video_creator_work), data.userResponse.videoCount));
        } else {
            works.setText("");
        }
        if (data.userResponse.fansCount != null) {
            fans.setText(String.format(ResourcesUtils.getString(R.string.act_video_creator_fans), data.userResponse.fansCount));
        } else {
            fans.setText("");
        }

        // The not-followed state uses the unfocus text with its own color and background, and the
        // else branch restyles for the followed state; both branches set all three, so no style is
        // left from an earlier bind.
        if (data.userResponse.isFollow == false) {
            btn.setText(context.getResources().getString(R.string.frag_user_info_dynamic_unfocus));
            btn.setTextColor(Color.parseColor("#3664ED"));
            btn.setBackgroundResource(R.drawable.btn_bg_type_1_no_follow);
        } else {
            btn.setText(context.getResources().getString(R.string.frag_user_info_dynamic_focused));
            btn.setTextColor(Color.parseColor("#999999"));
            btn.setBackgroundResource(R.drawable.btn_bg_type_1_follow);
        }

        // The listener captures this bind's data, so a click uses the user shown last.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Long id = data.userResponse.id;
                // With no stored id the default 0L is used, so the check below compares against 0.
                Long currentUserId = SPUtils.getLong("USER_ID", 0L);
                Log.e("userid", id + "");
                Log.e("currentUserId", currentUserId + "");
                // Long.equals compares values: user id 7 with stored id 7 matches and nothing
                // happens, while 7 against 0 opens the profile with 7 under "userId".
                if (!currentUserId.equals(id)) {
                    intent.setClass(context, UserInfoActivity.class);
                    intent.putExtra("userId", id);
                    context.startActivity(intent);
                }
            }
        });


    }
}
