/*
 * Binds a recommend-list row for one hot video from hotVideoItemBean: title, counts, author,
 * duration, profession tags and thumbnail. Avatar and thumbnail taps start activities directly.
 * Like and share taps go to listeners registered through setOnItemZanListener and
 * setOnItemShareListener. Those listeners are read from the fields at click time, so they may be
 * set before or after binding.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.mvvm.module.user.view.UserInfoActivity;
import com.app.appmana.mvvm.module.video.VideoDetailActivity;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.TimeUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

public class TypeThreeViewHolder extends MultiRecyclerViewHolder {

  @BindView(R.id.fa_hm_hot_video_item_tv2)
  TextView tv_title;

  @BindView(R.id.fa_hm_hot_video_item_view_count)
  TextView tv_viewCount;

  @BindView(R.id.fa_home_hot_video_item_name_tv)
  TextView tv_userName;

  @BindView(R.id.fa_hm_hot_video_item_time_iv)
  TextView tv_time;

  @BindView(R.id.fa_home_hot_video_item_rl)
  RelativeLayout relativeLayout;

  @BindView(R.id.fa_hm_hot_video_item_ll)
  LinearLayout linearLayout;

  @BindView(R.id.fa_hm_hot_video_item_iv)
  RoundedImageView imageView;

  @BindView(R.id.fa_home_hot_video_item_im)
  RoundedImageView imageViewUser;

  @BindView(R.id.fa_hm_hot_video_item_list)
  TextView tv_list;

  @BindView(R.id.rlReMemText)
  RelativeLayout rlReMemText;

  @BindView(R.id.iv_home_zan)
  ImageView iv_home_zan;

  @BindView(R.id.tv_zan_count)
  TextView tv_zan_count;

  @BindView(R.id.act_video_detail_share_iv)
  ImageView mIVShare;

  /**
   * Position passed to the most recent bindViewHolder call.
   */
  public int mPosition;
  /**
   * Set by the constructor. The listeners in bindViewHolder use that method's own context
   * parameter, which shadows this field.
   */
  private Context context;
  private OnItemZanClickListener mOnItemZanClickListener;
  private OnItemShareClickListener mOnItemShareClickListener;

  public void setOnItemZanListener(OnItemZanClickListener onItemZanClickListener) {
    this.mOnItemZanClickListener = onItemZanClickListener;
  }

  public void setOnItemShareListener(OnItemShareClickListener onItemClickListener) {
    this.mOnItemShareClickListener = onItemClickListener;
  }

  public TypeThreeViewHolder(View itemView, Context context) {
    super(itemView);
    this.context = context;
  }

  @Override
  public void bindViewHolder(final RecommendBean data, final Context context, final int position) {

    mPosition = position;

    // 设置是否点过赞
    tv_zan_count.setText(data.hotVideoItemBean.likeCount + "");

    // The like count is written above as plain decimal text. A null isLike counts as not liked and
    // gets the inactive icon.
    if (data.hotVideoItemBean.isLike != null && data.hotVideoItemBean.isLike) {
      iv_home_zan.setImageResource(R.mipmap.comment_zan_active_icon);
    } else {
      iv_home_zan.setImageResource(R.mipmap.comment_zan_icon);
    }

    tv_title.setText(data.hotVideoItemBean.title);
    tv_viewCount.setText(data.hotVideoItemBean.viewCount + "");
    tv_userName.setText(data.hotVideoItemBean.userNickName);
    // duration is scaled by 1000 before TimeUtils formats it, so a duration of 75 is passed as
    // 75000.
    tv_time.setText(TimeUtils.stringForAudioTime(data.hotVideoItemBean.duration * 1000));

    // 图片加载占位图
    RequestOptions options = new RequestOptions()
        .placeholder(R.mipmap.video_preloading_img)
        .fallback(R.mipmap.video_preloading_img)
        .error(R.mipmap.video_preloading_img);

    // 用户图片加载占位图
    RequestOptions optionsUser = new RequestOptions()
        .placeholder(R.mipmap.profile_default_img)
        .fallback(R.mipmap.profile_default_img)
        .error(R.mipmap.profile_default_img);

    //视频图片
    Glide.with(context).load(GlideUtils.getImageUrl(data.hotVideoItemBean.thumb)).apply(options).into(imageView);
    // The thumbnail request above shows video_preloading_img while loading, when the URL is null
    // and when loading fails. The avatar is loaded through GlideUtils.setImageHeader instead.
    GlideUtils.setImageHeader(context, data.hotVideoItemBean.userAvatar, imageViewUser);
    // Each profession title is followed by two spaces, so titles "A" and "B" give "A  B  ". A null
    // list leaves the text empty, which also clears text left over from a recycled row.
    StringBuffer stringBuffer = new StringBuffer();
    if (data.hotVideoItemBean.professionList != null) {
      for (int i = 0; i < data.hotVideoItemBean.professionList.size(); i++) {
        stringBuffer.append(data.hotVideoItemBean.professionList.get(i).title + "  ");
      }
    }
    tv_list.setText(stringBuffer);
    //点击头像
    relativeLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent();
        // Only another user's avatar opens UserInfoActivity; when userId equals the stored USER_ID
        // the tap does nothing. With no stored id, the default 0 is compared.
        if (data.hotVideoItemBean.userId != SPUtils.getLong("USER_ID", 0L)) {    //不是自己时跳转至用户主页
          intent.setClass(context, UserInfoActivity.class);
          intent.putExtra("userId", data.hotVideoItemBean.userId);
          context.startActivity(intent);
        }
      }
    });

    // 点赞
    iv_home_zan.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mOnItemZanClickListener != null) {
          // likeCount is the value captured at bind time. Both views are handed over so the
          // listener can update the icon and count itself.
          mOnItemZanClickListener.onItemZanClick(position, data.hotVideoItemBean.likeCount, iv_home_zan, tv_zan_count);
        }
      }
    });

    mIVShare.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mOnItemShareClickListener != null) {
          // Only the row position is passed; without a registered listener the tap is ignored.
          mOnItemShareClickListener.onItemShareClick(position);
        }
      }
    });

    //点击图片  跳转至视频界面
    linearLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("videoId", data.hotVideoItemBean.id);
        context.startActivity(intent);
      }
    });

  }

  /**
   * Receives share taps with the position given to the bind that set the click handler.
   */
  public interface OnItemShareClickListener {
    void onItemShareClick(int position);
  }

  /**
   * Receives like taps with the bound position, the like count from that bind, and the row's like
   * icon and count views.
   */
  public interface OnItemZanClickListener {
    void onItemZanClick(int position, int likeCount, ImageView ivHomeZan, TextView tvZanCount);
  }
}
