/*
 * Binds topic rows: a title, three counts formatted through string resources, and a thumbnail
 * loaded with Glide. convert runs once for each row the list shows, and it writes every field each
 * time, because a row view can be reused for another topic.
 */
package com.app.appmana.mvvm.module.video.adapter;

import android.widget.ImageView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.user.bean.FocusTopicBean;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AboutTopicAdapter extends BaseQuickAdapter<FocusTopicBean.ListBean, BaseViewHolder> {
    public AboutTopicAdapter(int layoutResId, List<FocusTopicBean.ListBean> results) {
        super(layoutResId, results);
    }

    @Override
    protected void convert(BaseViewHolder helper, FocusTopicBean.ListBean item) {
        // Each count fills the format specifier of its resource string, so a videoCount of 8
        // becomes that string with 8 put in.
        helper.setText(R.id.act_video_topic_item_title, item.title)//标题
                .setText(R.id.act_video_topic_item_works, String.format(ResourcesUtils.getString(R.string.act_video_topic_work), item.videoCount))//作品数
                .setText(R.id.act_video_topic_item_event, String.format(ResourcesUtils.getString(R.string.act_video_topic_event), item.activityCount))//活动数
                .setText(R.id.act_video_topic_item_member, String.format(ResourcesUtils.getString(R.string.act_video_topic_member), item.memberCount))//成员数

        ;
        // The same preloading image is shown while the thumbnail loads, when the URL resolves to
        // null, and when loading fails, so the image slot never stays blank.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)
                .fallback(R.mipmap.video_preloading_img)
                .error(R.mipmap.video_preloading_img);
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(item.thumb))
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.act_video_topic_item_img));
    }
}
