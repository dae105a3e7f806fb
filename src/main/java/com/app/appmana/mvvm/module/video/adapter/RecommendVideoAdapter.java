/*
 * Fills each row of a recommended-video list from a HotVideoItemBean with its title, author name,
 * formatted duration and view count. It then loads two images with Glide: the video thumbnail and
 * the author's avatar. Each image has its own default picture, shown while loading, when the
 * address is null and on error.
 */
package com.app.appmana.mvvm.module.video.adapter;

import android.widget.ImageView;

import com.app.appmana.R;
import com.app.appmana.bean.HotVideoItemBean;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecommendVideoAdapter extends BaseQuickAdapter<HotVideoItemBean, BaseViewHolder> {

    public RecommendVideoAdapter(int layoutResId, List<HotVideoItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HotVideoItemBean item) {
        // The duration is multiplied by 1000 before formatting, so 75 becomes 75000. The view
        // count is joined to an empty string so the text overload is used, not the one taking a
        // string resource id.
        holder.setText(R.id.fa_search_result_two_item_tv, item.title)
                .setText(R.id.fa_search_result_two_item_user_name, item.userNickName)
                .setText(R.id.fa_search_result_two_item_time, TimeUtils.stringForAudioTime(item.duration * 1000))
                .setText(R.id.fa_search_result_two_item_view_count, "" + item.viewCount);
        // The avatar uses the default profile picture in every missing or failed case.
        final RequestOptions optionsImage = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);

        // The thumbnail uses the video preloading picture in every missing or failed case.
        final RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)
                .fallback(R.mipmap.video_preloading_img)
                .error(R.mipmap.video_preloading_img);
        Glide.with(mContext).load(GlideUtils.getImageUrl(item.thumb)).apply(options).into((ImageView) holder.getView(R.id.fa_search_result_two_item_iv));
        Glide.with(mContext).load(GlideUtils.getImageUrl(item.userAvatar)).apply(optionsImage).into((ImageView) holder.getView(R.id.fa_search_result_two_item_user_img));
    }
}
