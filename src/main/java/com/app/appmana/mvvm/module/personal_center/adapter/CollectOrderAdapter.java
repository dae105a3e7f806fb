/*
 * Binds each CreateListBean row of a collected-items list, choosing one of three looks from the
 * bean's flags. A secret item or a deleted item shows a fixed image and a grey notice in place of
 * the title, and hides the avatar, nickname, count and time views. Any other item loads its
 * thumbnail and the owner's avatar with Glide and fills in the title, nickname and video count.
 * Taps on the row's point area go to whichever OnItemChildPointListener was last set, together
 * with the row position captured when the row was bound.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.mvvm.module.personal_center.domain.CreateListBean;
import com.app.appmana.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CollectOrderAdapter extends CommonRecyclerAdapter<CreateListBean> {

    public CollectOrderAdapter(Context context, List<CreateListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * Stays null until setOnChildPointListener is called; while it is null, taps on the point area
     * do nothing.
     */
    private OnItemChildPointListener mOnChildPointListener = null;


    public void setOnChildPointListener(OnItemChildPointListener onChildPointListener) {
        this.mOnChildPointListener = onChildPointListener;
    }


    @Override
    public void convert(CommonViewHolder holder, CreateListBean bean, final int position) {
        ImageView mVideoPoint = holder.getView(R.id.fa_user_info_point);
        RoundedImageView mThumbImage = holder.getView(R.id.fa_user_info_home_one_item_iv);
        TextView mVideoTitle = holder.getView(R.id.fa_user_name);
        RoundedImageView mUserAvatar = holder.getView(R.id.fa_home_hot_video_item_im);
        TextView mCount = holder.getView(R.id.fa_user_video_count);
        TextView mSeparatorDot = holder.getView(R.id.fa_user_video_point);
        TextView mVideoName = holder.getView(R.id.fa_user_avatar_name);
        ImageView mVideoTime = holder.getView(R.id.fa_user_info_home_one_item_time);
        RelativeLayout mPointClick = holder.getView(R.id.rl_point_click);
        // Secret is tested before deleted, so an item with both flags set to 1 gets the secret
        // look. Any value other than 1 counts as false.
        int isSecret = bean.isSecret;
        int isDelete = bean.isDelete;
        // Cancels any Glide load still pending on this recycled view. Without it, a thumbnail
        // requested for an earlier normal row could arrive later and replace the fixed secret or
        // deleted image set below.
        Glide.with(mContext).clear(mThumbImage);
        if (isSecret == 1) {
            mThumbImage.setImageResource(R.mipmap.video_look_order_default_img);
            mVideoTime.setVisibility(View.GONE);
            mUserAvatar.setVisibility(View.INVISIBLE);
            mVideoName.setVisibility(View.INVISIBLE);
            mCount.setVisibility(View.INVISIBLE);
            mSeparatorDot.setVisibility(View.INVISIBLE);
            mVideoTitle.setText(mContext.getString(R.string.set_sevret_text));
            mVideoTitle.setTextColor(mContext.getResources().getColor(R.color.color_title_gray_3));
        } else if (isDelete == 1) {
            mThumbImage.setImageResource(R.mipmap.video_look_order_del_img);
            mVideoTime.setVisibility(View.GONE);
            mUserAvatar.setVisibility(View.INVISIBLE);
            mVideoName.setVisibility(View.INVISIBLE);
            mCount.setVisibility(View.INVISIBLE);
            mSeparatorDot.setVisibility(View.INVISIBLE);
            mVideoTitle.setText(mContext.getString(R.string.set_delete_text));
            mVideoTitle.setTextColor(mContext.getResources().getColor(R.color.color_title_gray_3));
        } else {
            // A recycled holder may have had these views hidden by one of the branches above, so
            // each one must be made visible again here.
            mVideoTime.setVisibility(View.VISIBLE);
            mUserAvatar.setVisibility(View.VISIBLE);
            mVideoName.setVisibility(View.VISIBLE);
            mCount.setVisibility(View.VISIBLE);
            mSeparatorDot.setVisibility(View.VISIBLE);
            // The title colour is reset for the same reason, since the other branches turned it
            // grey.
            mVideoTitle.setTextColor(mContext.getResources().getColor(R.color.color_title_black_2));
            // The same image serves as placeholder, fallback and error, so a null thumb or a
            // failed load still shows the preloading picture.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.video_preloading_img)
                    .fallback(R.mipmap.video_preloading_img)
                    .error(R.mipmap.video_preloading_img);
            Glide.with(mContext)
                    .load(GlideUtils.getImageUrl(bean.thumb))
                    .apply(options)
                    .into(mThumbImage);
            mVideoTitle.setText(bean.name);
            RequestOptions options02 = new RequestOptions()
                    .placeholder(R.mipmap.profile_default_img)
                    .fallback(R.mipmap.profile_default_img)
                    .error(R.mipmap.profile_default_img);
            Glide.with(mContext)
                    .load(GlideUtils.getImageUrl(bean.userAvatar))
                    .apply(options02)
                    .into(mUserAvatar);
            mVideoName.setText(bean.nickName);
            // The count is concatenated in front of a string resource, so a videoCount of 5 gives
            // "5" followed by that resource's text.
            mCount.setText(bean.videoCount + mContext.getString(R.string.ge_video_count_text));
        }
        // The listener receives the position from bind time, not the holder's current position.
        mPointClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnChildPointListener != null) {
                    mOnChildPointListener.onItemChildPointClick(v, position);
                }
            }
        });
    }

    /**
     * Implemented by the host to handle taps on a row's point area.
     */
    public interface OnItemChildPointListener {
        void onItemChildPointClick(View v, int position);
    }
}
