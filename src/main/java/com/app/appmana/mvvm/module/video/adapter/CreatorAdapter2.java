/*
 * Binds creator rows for EditVideoBean creators: nickname, role, and work and fan counts formatted
 * through string resources, an avatar, and a follow button. The avatar is loaded straight through
 * Glide using GlideUtils.getImageUrl, with the default profile image shown while loading, for a
 * null URL and on error. isFollow chooses the button's text, colour and background, and button
 * taps go to the adapter's child-click listener.
 */
package com.app.appmana.mvvm.module.video.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.publish.bean.EditVideoBean;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CreatorAdapter2 extends BaseQuickAdapter<EditVideoBean.CreatorBean, BaseViewHolder> {
    public CreatorAdapter2(int layoutResId, List<EditVideoBean.CreatorBean> results) {
        super(layoutResId, results);
    }

    @Override
    protected void convert(BaseViewHolder helper, EditVideoBean.CreatorBean item) {
        // Each count fills the format specifier of its resource string; a videoCount of 5 gives
        // that string with 5 put in.
        helper.setText(R.id.act_video_creator_item_nickname, item.nickName)//创作名
                .setText(R.id.act_video_creator_item_works, String.format(ResourcesUtils.getString(R.string.act_video_creator_work), item.videoCount))//作品数量
                .setText(R.id.act_video_creator_item_fans, String.format(ResourcesUtils.getString(R.string.act_video_creator_fans), item.fansCount))//粉丝数量
                .setText(R.id.act_video_creator_item_role, item.roleName)//角色划分

        ;
        // The default profile image covers three cases: while loading, when the URL is null, and
        // when loading fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);
        Glide.with(mContext)//可绑定生命周期
                .load(GlideUtils.getImageUrl(item.avatar))
                .apply(requestOptions)//设置属性
                .into((ImageView) helper.getView(R.id.act_video_creator_item_img));
        // The not-followed state is checked first and gets blue text on a light-blue image;
        // followed creators get grey text on the follow background. Both branches set text, colour
        // and background, so a recycled row is fully restyled.
        if (!item.isFollow) {
            helper.setText(R.id.act_video_creator_item_btn, ResourcesUtils.getString(R.string.frag_user_info_dynamic_unfocus))//未关注
                    .setTextColor(R.id.act_video_creator_item_btn, Color.parseColor("#3664ED"))
                    .setBackgroundRes(R.id.act_video_creator_item_btn, R.mipmap.btn_lightblue_24);

        } else {
            helper.setText(R.id.act_video_creator_item_btn, ResourcesUtils.getString(R.string.frag_user_info_dynamic_focused))//已关注
                    .setTextColor(R.id.act_video_creator_item_btn, Color.parseColor("#CCCCCC"))
                    .setBackgroundRes(R.id.act_video_creator_item_btn, R.drawable.btn_bg_type_1_follow);

        }
        // Taps go to BaseQuickAdapter's OnItemChildClickListener; the host must change isFollow
        // and refresh for the button to change.
        helper.addOnClickListener(R.id.act_video_creator_item_btn);
    }
}
