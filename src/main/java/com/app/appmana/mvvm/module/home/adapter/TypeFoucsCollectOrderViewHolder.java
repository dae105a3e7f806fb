/*
 * Fills one feed row that shows a user creating a collection. bindViewHolder reads two parts of
 * the RecommendBean: subjectItem supplies the acting user's avatar, name and id, and
 * foucsLookOrderBean supplies the time, cover, title, creator, video count, view count and id.
 * Both parts must be non-null before binding starts. Clicking the avatar or name opens that user's
 * profile through BusinessUtils. Clicking the whole item opens CommonWebViewActivity on the
 * collection's page.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.bean.FansVideoBean2;
import com.app.appmana.bean.FocusLookOrderBean;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * description: 发现界面 的 添加 合集的 类
 */
class TypeFoucsCollectOrderViewHolder extends MultiRecyclerViewHolder {
    //背景图
    @BindView(R.id.fa_user_info_home_one_item_iv)
    RoundedImageView iv_thumb;

     /**
      * The header avatar and name views belong to the acting user, not to the collection's
      * creator.
      */
     @BindView(R.id.fa_user_info_dynamic_four_item_user_img)
     RoundedImageView mIvUserIcon;
     @BindView(R.id.fa_user_info_dynamic_four_item_user_name)
     TextView tv_user_name;
     // 时间
     @BindView(R.id.fa_user_info_dynamic_four_item_date)
     TextView tv_time;
    //合集标题
    @BindView(R.id.fa_user_author)
    TextView tv_name;

    //合集创作者
    @BindView(R.id.fa_user_info_home_one_item_tv)
    TextView tv_create_author;

    //合集视频个数
    @BindView(R.id.fa_user_info_home_video_count)
    TextView tv_video_count;

    //观看量
    @BindView(R.id.fa_user_info_home_one_item_view_count)
    TextView view_count;
    /**
     * The outer row container, which catches clicks that open the collection page.
     */
    @BindView(R.id.fa_user_info_dynamic_four_item_click)
    RelativeLayout fa_item_click;


    public TypeFoucsCollectOrderViewHolder(View view) {
        super(view);
    }

    /**
     * Every listener is set again on each bind, so a recycled holder always acts on the latest
     * data and position.
     */
    @Override
    public void bindViewHolder(final RecommendBean data, final Context context, final int position) {
        final FocusLookOrderBean foucsLookOrderBean = data.foucsLookOrderBean;
        final  FansVideoBean2.FansVideoBean2Data.ListBean.SubjectBean subjectItem=data.subjectItem;
        // The avatar goes through GlideUtils.setImageHeader, while the cover further down goes
        // through Glide directly with its own options.
        GlideUtils.setImageHeader(context, data.subjectItem.getAvatar(), mIvUserIcon);

        // A space is added after the nickname before it is shown.
        tv_user_name.setText(subjectItem.getNickname() + " ");
        tv_time.setText(TimeUtils.format(data.foucsLookOrderBean.createTime));

        // One drawable serves as placeholder, fallback and error image, so a loading, null or
        // failed cover all look the same.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)
                .fallback(R.mipmap.video_preloading_img)
                .error(R.mipmap.video_preloading_img);

        //背景图
        final String thumb = foucsLookOrderBean.thumb;
        Glide.with(context)
                .load(GlideUtils.getImageUrl(thumb))
                .apply(options)
                .into(iv_thumb);
        //合集标题
        tv_name.setText(foucsLookOrderBean.name);
        //合集创作者
        tv_create_author.setText(context.getString(R.string.create_author_text) + foucsLookOrderBean.userNickName);
        //合集视频个数
        tv_video_count.setText(foucsLookOrderBean.videoCount + context.getString(R.string.ge_video_count_text));
        //合集观看数量
        view_count.setText(foucsLookOrderBean.viewCount+ "");
        // The user id is read from data.subjectItem when the click happens, not when the row is
        // bound.
        mIvUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BusinessUtils.startUserInfo(context,data.subjectItem.getUserId());
            }
        });
        tv_user_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BusinessUtils.startUserInfo(context,data.subjectItem.getUserId());
            }
        });

        // Opens the web view with the collection name as its title and a fixed playlist address
        // plus the collection id, so id 42 ends in "/playlist/42".
        fa_item_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,CommonWebViewActivity.class);
                intent.putExtra("title",foucsLookOrderBean.name);
                intent.putExtra("groupUrl","https://m.videosite.example/playlist/"+foucsLookOrderBean.id);
                context.startActivity(intent);
            }
        });

    }
}
