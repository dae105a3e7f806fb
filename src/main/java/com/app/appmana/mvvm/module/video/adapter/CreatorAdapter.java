/*
 * Binds creator rows: nickname, role, and work and fan counts formatted through string resources,
 * plus an avatar and a follow button. The button's text, colour and background come from isFollow,
 * and its taps go to the adapter's child-click listener and are not handled in the row. The avatar
 * is loaded through GlideUtils.setImageHeader.
 */
package com.app.appmana.mvvm.module.video.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.video.bean.VideoBean;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CreatorAdapter extends BaseQuickAdapter<VideoBean.CreatorBean, BaseViewHolder> {
    public CreatorAdapter(int layoutResId, List<VideoBean.CreatorBean> results) {
        super(layoutResId, results);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean.CreatorBean item) {
        // Each count fills the format specifier of its resource string; a fansCount of 40 gives
        // that string with 40 put in.
        helper.setText(R.id.act_video_creator_item_nickname, item.nickName)//创作名
                .setText(R.id.act_video_creator_item_works, String.format(ResourcesUtils.getString(R.string.act_video_creator_work), item.videoCount))//作品数量
                .setText(R.id.act_video_creator_item_fans, String.format(ResourcesUtils.getString(R.string.act_video_creator_fans), item.fansCount))//粉丝数量
                .setText(R.id.act_video_creator_item_role, item.roleName)//角色划分

        ;
        RequestOptions requestOptionsHeader = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);
        GlideUtils.setImageHeader(mContext, item.avatar, ((ImageView) helper.getView(R.id.act_video_creator_item_img)));
        // isFollow is checked for null first, so a null value is styled as not followed.
        if (item.isFollow != null && item.isFollow) {
            // The followed state gets grey text and the follow background; the other branch gets
            // blue text and a light-blue image, and each branch sets all three so a recycled row
            // is fully restyled.
            helper.setText(R.id.act_video_creator_item_btn, ResourcesUtils.getString(R.string.frag_user_info_dynamic_focused))//已关注
                    .setTextColor(R.id.act_video_creator_item_btn, Color.parseColor("#CCCCCC"))
                    .setBackgroundRes(R.id.act_video_creator_item_btn, R.drawable.btn_bg_type_1_follow);
        } else {
            helper.setText(R.id.act_video_creator_item_btn, ResourcesUtils.getString(R.string.frag_user_info_dynamic_unfocus))//未关注
                    .setTextColor(R.id.act_video_creator_item_btn, Color.parseColor("#3664ED"))
                    .setBackgroundRes(R.id.act_video_creator_item_btn, R.mipmap.btn_lightblue_24);
        }
        // Registers the button with BaseQuickAdapter so taps reach its OnItemChildClickListener.
        // The row's look changes only after the host updates isFollow and rebinds.
        helper.addOnClickListener(R.id.act_video_creator_item_btn);
    }
}
