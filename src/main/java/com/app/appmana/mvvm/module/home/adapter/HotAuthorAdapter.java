/*
 * Shows a horizontal list of authors. Each row has an avatar, name, field, video and fan counts, a
 * follow button and up to two video previews. The user can follow or unfollow an author, or open a
 * video or a profile. onBindViewHolder fills each row from the shared list and installs click
 * listeners that read the list again, at click time, by the bound position. The follow button
 * calls followUser or unFollowUser, whose success callbacks flip isFollow on the same entry and
 * call notifyItemChanged, so the row is rebound and the button is redrawn from the new flag.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.bean.HotAuthorBean;
import com.app.appmana.mvvm.module.user.view.UserInfoActivity;
import com.app.appmana.mvvm.module.video.VideoDetailActivity;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.TimeUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HotAuthorAdapter extends RecyclerView.Adapter<com.app.appmana.mvvm.module.home.adapter.HotAuthorAdapter.ViewHolder> {
    /**
     * Stored by reference rather than copied, so changes the caller makes appear after a notify
     * call. It may be null, in which case getItemCount reports zero.
     */
    private List<HotAuthorBean> list;
    /**
     * Used for image loading, starting activities and the login check, and passed to each
     * DkSubscriber.
     */
    private Context mContext;

    public HotAuthorAdapter(Context context, List<HotAuthorBean> listDatas) {
        mContext = context;
        list = listDatas;
    }

    @Override
    public com.app.appmana.mvvm.module.home.adapter.HotAuthorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot set to false so that the RecyclerView, not this call, adds
        // the row to its parent.
        return new com.app.appmana.mvvm.module.home.adapter.HotAuthorAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_home_focus_author_rc_horizontal_item, parent, false));
    }

    /**
     * Every view that depends on optional data is set in both branches, because holders are reused
     * and would otherwise keep values from an earlier row.
     */
    @Override
    public void onBindViewHolder(com.app.appmana.mvvm.module.home.adapter.HotAuthorAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.fa_hm_discover_author_name_tv.setText(list.get(position).nickname);
        holder.fa_hm_discover_author_category_tv.setText(list.get(position).field);
        // The label is concatenated directly with the raw count, so a count of 12 shows as the
        // label text followed immediately by 12.
        holder.fa_hm_discover_author_count_tv.setText(ResourcesUtils.getString(R.string.fa_discover_opus) + list.get(position).videoCount);
        holder.fa_hm_discover_author_fans_tv.setText(ResourcesUtils.getString(R.string.fa_discover_fans) + list.get(position).fansCount);
        // The button's text, text color and background all follow isFollow. The not-followed state
        // uses the unfocus string on a mipmap background; the followed state uses the focused
        // string, a different fixed color and a drawable background.
        if (!list.get(position).isFollow) {
            holder.follow.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_unfocus));
            holder.follow.setTextColor(Color.parseColor("#3664ED"));
            holder.follow.setBackgroundResource(R.mipmap.btn_lightblue_24);
        } else {
            holder.follow.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_focused));
            holder.follow.setTextColor(Color.parseColor("#CCCCCC"));
            holder.follow.setBackgroundResource(R.drawable.btn_bg_type_1_follow);
        }
        GlideUtils.setImageHeader(mContext, list.get(position).avatar,  holder.fa_hm_discover_author_user_iv);
        // Slot 1 is filled only when there is at least one video and the first entry is non-null.
        // Otherwise the slot's views are cleared.
        if (list.get(position).videoResponseList.size() >= 1 && null != list.get(position).videoResponseList.get(0)) {
            Glide.with(mContext).load(GlideUtils.getImageUrl(list.get(position).videoResponseList.get(0).thumb)).into( holder.fa_hm_discover_author_img1);
            holder.fa_hm_discover_author_tv1.setText(list.get(position).videoResponseList.get(0).title);
            // The duration is scaled by 1000 before formatting, so a value of 75 is passed on as
            // 75000.
            holder.fa_time1.setText(TimeUtils.stringForAudioTime(list.get(position).videoResponseList.get(0).duration*1000));
            // The listener looks up the video at click time through the captured position, so it
            // opens whatever entry 0 holds at that moment.
            holder.fa_hm_discover_author_img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, VideoDetailActivity.class);
                    intent.putExtra("videoId",list.get(position).videoResponseList.get(0).videoId);
                    mContext.startActivity(intent);
                }
            });
        } else {
            // Clearing cancels any pending Glide load into this view, so a late image from a
            // previous row cannot appear in an empty slot.
            Glide.with(mContext).clear(holder.fa_hm_discover_author_img1);
            holder.fa_hm_discover_author_tv1.setText("");
            holder.fa_time1.setText("");
            // Removing the listener stops a reused holder from opening another author's video.
            holder.fa_hm_discover_author_img1.setOnClickListener(null);
        }
        // Slot 2 follows the same rule as slot 1, but uses index 1 and needs at least two entries.
        if (list.get(position).videoResponseList.size() >= 2 && null != list.get(position).videoResponseList.get(1)) {
            holder.fa_hm_discover_author_tv2.setText(list.get(position).videoResponseList.get(1).title + "");
            Glide.with(mContext).load(GlideUtils.getImageUrl(list.get(position).videoResponseList.get(1).thumb)).into( holder.fa_hm_discover_author_img2);
            holder.fa_time2.setText(TimeUtils.stringForAudioTime(list.get(position).videoResponseList.get(1).duration*1000));
            holder.fa_hm_discover_author_img2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, VideoDetailActivity.class);
                    intent.putExtra("videoId",list.get(position).videoResponseList.get(1).videoId);
                    mContext.startActivity(intent);
                }
            });
        } else {
            Glide.with(mContext).clear(holder.fa_hm_discover_author_img2);
            holder.fa_hm_discover_author_tv2.setText("");
            holder.fa_time2.setText("");
            holder.fa_hm_discover_author_img2.setOnClickListener(null);
        }
        // The branch is chosen from isFollow when the button is clicked, so after a successful
        // call and rebind, the next click goes the other way.
        holder.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(position).isFollow) {
                    unFollowUser(position, list.get(position).userId);
                } else {
                    followUser(position, list.get(position).userId);
                }
            }
        });
        holder.ll_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // userId is a Long; comparing it with the long from SPUtils unboxes it, so the
                // check is by value. With no stored USER_ID the default is 0, so any nonzero
                // author id counts as another user.
                Long id = list.get(position).userId;

                // only other users' profiles get a target activity
                if (id != SPUtils.getLong("USER_ID",0l)){

                    intent.setClass(mContext, UserInfoActivity.class);

                }
                intent.putExtra("userId", id);
                // When the row is the viewer's own, no class was set and the component is null, so
                // the click starts nothing.
                if (intent.getComponent() != null) mContext.startActivity(intent);
            }
        });

    }

    /**
     * Does nothing when checkLogin returns false. Otherwise it sends a follow request with userId
     * as a string. On success it marks the entry at position as followed and rebinds that row. A
     * failure with status Unauthorized opens the login screen; this listener ignores other
     * statuses. position was captured at bind time, so the list must not be reordered while a
     * request is pending.
     */
    public void followUser(int position, Long userId) {
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        // The shared transformer from BasePresenter is composed in before subscribing, and the
        // result is delivered through DkListener callbacks.
        RetrofitHelper.getInstance().getApiService().followUser(String.valueOf(userId))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean object, String status, String msg) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.follow_success));
                        list.get(position).isFollow = true;
                        notifyItemChanged(position);
                    }

                    @Override
                    public void onFailure(BaseDataBean object, String status, String msg) {
                        if (status.equals("Unauthorized")){
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }

    /**
     * Mirrors followUser but calls the unfollow endpoint. On success it clears isFollow, shows the
     * unfollow toast and rebinds the row at position.
     */
    public void unFollowUser(int position, Long userId) {
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        RetrofitHelper.getInstance().getApiService().unfollowUser(String.valueOf(userId))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean object, String status, String msg) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.unfollow_title));
                        list.get(position).isFollow = false;
                        notifyItemChanged(position);
                    }
                    @Override
                    public void onFailure(BaseDataBean object, String status, String msg) {
                        if (status.equals("Unauthorized")){
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }



    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound until data is supplied.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fa_hm_discover_author_img1)
        RoundedImageView fa_hm_discover_author_img1;
        @BindView(R.id.fa_hm_discover_author_img2)
        RoundedImageView fa_hm_discover_author_img2;
        @BindView(R.id.fa_hm_discover_author_user_iv)
        RoundedImageView fa_hm_discover_author_user_iv;
        @BindView(R.id.fa_hm_discover_author_tv1)
        TextView fa_hm_discover_author_tv1;
        @BindView(R.id.fa_hm_discover_author_tv2)
        TextView fa_hm_discover_author_tv2;
        @BindView(R.id.fa_hm_discover_author_name_tv)
        TextView fa_hm_discover_author_name_tv;
        @BindView(R.id.fa_time1)
        TextView fa_time1;
        @BindView(R.id.fa_time2)
        TextView fa_time2;
        @BindView(R.id.fa_hm_discover_author_category_tv)
        TextView fa_hm_discover_author_category_tv;
        @BindView(R.id.fa_hm_discover_author_fans_tv)
        TextView fa_hm_discover_author_fans_tv;
        @BindView(R.id.fa_hm_discover_author_count_tv)
        TextView fa_hm_discover_author_count_tv;
        @BindView(R.id.fa_hm_discover_author_follow)
        Button follow;
        @BindView(R.id.ll_click)
        LinearLayout ll_click;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
