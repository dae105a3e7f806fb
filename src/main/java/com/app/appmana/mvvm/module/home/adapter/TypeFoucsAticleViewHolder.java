/*
 * Binds a feed row about article activity of a followed account. The header avatar and name come
 * from data.subjectItem, while the thumbnail, title, view count, time and author avatar and name
 * come from data.foucsAticleItemBean. getType turns data.ywType into the action text, and for
 * types 3 and 4 the author's nickname and a suffix follow it. Header taps open subjectItem's
 * profile, taps on the author nickname or the bottom author row open the article author's profile,
 * and the card body opens the article page.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.ui.widget.RoundImageView;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.TimeUtils;
import com.app.appmana.utils.tool.CommonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 关注用户的文章动态
 */
public class TypeFoucsAticleViewHolder extends MultiRecyclerViewHolder {

    @BindView(R.id.fa_home_hot_video_item_im)
    RoundedImageView imageViewUser;

    @BindView(R.id.fa_hm_group_item_iv)
    RoundedImageView topicImageView;

    @BindView(R.id.fa_home_hot_video_item_subtitle)
    TextView tv_subtitle;

    @BindView(R.id.fa_home_hot_video_item_subtitlefirst)
    TextView tv_subtitle_first;
    @BindView(R.id.fa_home_hot_video_item_subtitlesecond)
    TextView tv_subtitle_second;
    @BindView(R.id.fa_home_hot_video_item_subtitlethree)
    TextView tv_subtitle_three;

    @BindView(R.id.fa_home_hot_video_item_time)
    TextView tv_subtime;

    @BindView(R.id.tv_count)
    TextView tv_count;

    @BindView(R.id.iv_img)
    RoundImageView img_thumb;

    @BindView(R.id.fa_home_hot_video_item_name_tv)
    TextView tv_userName;

    @BindView(R.id.fa_hm_hot_video_item_ll)
    LinearLayout ll_click;

    @BindView(R.id.tv_introduction)
    TextView tv_introduction;

    @BindView(R.id.iv_user_avatar)
    RoundedImageView iv_user_avatar;

    @BindView(R.id.tv_user_title)
    TextView tv_user_title;

    @BindView(R.id.ll_bottom_avatar)
    LinearLayout ll_bottom_avatar;

    @BindView(R.id.ll_liulan)
    LinearLayout ll_liulan;

    public TypeFoucsAticleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(RecommendBean data, Context mContext, int position) {
        // Only the text is set here; whether its container shows is decided later from
        // showViewCount.
        tv_count.setText(data.foucsAticleItemBean.viewCount + "");

        GlideUtils.setImageHeader(mContext, data.subjectItem.getAvatar(), imageViewUser);
        tv_userName.setText(data.subjectItem.getNickname());
        tv_subtime.setText(TimeUtils.format(data.foucsAticleItemBean.createTime));
        // Integer.valueOf boxes ywType for getType, which returns an empty string for values
        // outside 1 to 4.
        tv_subtitle.setText(getType(Integer.valueOf(data.ywType),mContext));
        // With ywType 0, none of the subtitle visibilities are set, so those views keep the state
        // the row already had.
        if (data.ywType != 0) {
            // Types 3 and 4 read as action text, author nickname, then the de_aticle suffix; types
            // 1 and 2 show the action text alone.
            if (data.ywType == 3 || data.ywType == 4) {
                //收藏了 || 赞了
                tv_subtitle_second.setText(data.foucsAticleItemBean.userNickName);
                tv_subtitle_three.setText(mContext.getString(R.string.de_aticle));
                tv_subtitle_second.setVisibility(View.VISIBLE);
                tv_subtitle_three.setVisibility(View.VISIBLE);
            } else {
                //发表的文章  || 上传视频
                tv_subtitle_second.setVisibility(View.GONE);
                tv_subtitle_three.setVisibility(View.GONE);
            }

            // The first subtitle slot is hidden for every nonzero type.
            tv_subtitle_first.setVisibility(View.GONE);
        }

        // These options supply the placeholder, fallback and error image for both the thumbnail
        // and the author avatar below.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)
                .fallback(R.mipmap.video_preloading_img)
                .error(R.mipmap.video_preloading_img);

        String imageUrl = data.foucsAticleItemBean.image;
        // A null or empty image path hides the thumbnail instead of showing the placeholder.
        if (!TextUtils.isEmpty(imageUrl)) {
            img_thumb.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(GlideUtils.getImageUrl(imageUrl)).apply(options).into(img_thumb);
        } else {
            img_thumb.setVisibility(View.GONE);
        }

        // A showViewCount of 0 hides the view count row; any other value shows it.
        if (data.showViewCount == 0) {
            ll_liulan.setVisibility(View.GONE);
        } else {
            ll_liulan.setVisibility(View.VISIBLE);
        }


        tv_introduction.setText(CommonUtils.getContent(data.foucsAticleItemBean.title).trim());
        Glide.with(mContext).load(GlideUtils.getImageUrl(data.foucsAticleItemBean.userAvatar)).apply(options).into(iv_user_avatar);

        tv_user_title.setText(data.foucsAticleItemBean.userNickName);
        if(tv_subtitle_second!=null) {
            // userId is a string here, so Long.valueOf throws NumberFormatException if it is not
            // numeric.
            tv_subtitle_second.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BusinessUtils.startUserInfo(mContext, Long.valueOf(data.foucsAticleItemBean.userId));
                }
            });
        }

        ll_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The article page address is a fixed base followed by the article id. It is
                // passed with the title and an empty third argument.
                String path = "https://m.media-site.example/questionDetail/" + data.foucsAticleItemBean.id;
                BusinessUtils.startArticleActivityID(mContext, data.foucsAticleItemBean.title,
                        path, "", data.foucsAticleItemBean.id);
            }
        });
        // The header avatar and name open subjectItem's profile, which may differ from the article
        // author used by the other links.
        imageViewUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusinessUtils.startUserInfo(mContext, data.subjectItem.getUserId());
            }
        });
        tv_userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusinessUtils.startUserInfo(mContext, data.subjectItem.getUserId());
            }
        });
        ll_bottom_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same author profile as the subtitle link; Long.parseLong likewise
                // throws on a non-numeric id.
                BusinessUtils.startUserInfo(mContext, Long.parseLong(data.foucsAticleItemBean.userId));
            }
        });
    }


    /**
     * Maps 1 to 4 to the post, upload, collect and like resources in that order; any other value
     * yields an empty string.
     */
    private String getType(Integer type, Context mContext) {
        String ywValue = "";
        switch (type) {
            case 1:
                //发表文章
                ywValue = mContext.getString(R.string.post_aticle);
                break;
            case 2:
                //上传视频
                ywValue = mContext.getString(R.string.upload_aticle);
                break;
            case 3:
                //收藏文章
                ywValue = mContext.getString(R.string.collect_le);
                break;
            case 4:
                //赞同
                ywValue = mContext.getString(R.string.zan_le);
                break;
            default:
                break;
        }
        return ywValue;
    }
}
