/*
 * Fills a RecyclerView of recommended authors from a list of RecommendAuthorBean and handles
 * follow actions. onBindViewHolder writes the author's name, field, video and fan counts and
 * avatar into a row. It then fills up to two video slots and attaches click listeners that open a
 * video, open the author's profile, or toggle following. The follow button calls followUser or
 * unFollowUser. These send the request and, on success, flip isFollow on the same bean in the list
 * and call notifyItemChanged. That makes onBindViewHolder redraw the button in its new state. Both
 * the list and the context are shared by all rows and all callbacks.
 */
package com.app.appmana.mvvm.module.home.adapter;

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
import com.app.appmana.bean.RecommendAuthorBean;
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

public class RecommendAuthorAdapter extends RecyclerView.Adapter<RecommendAuthorAdapter.ViewHolder>{

    /**
     * Stored as given, so the follow callbacks write isFollow straight into the caller's beans,
     * looked up by position.
     */
    private List<RecommendAuthorBean> list;
    /**
     * Used to load images, start activities, check login and show request progress.
     */
    private Context mContext;

    // 构造方法，传入数据
    public RecommendAuthorAdapter(Context mContext, List<RecommendAuthorBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    // 重写onCreateViewHolder方法，返回一个自定义的ViewHolder
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent for its layout params but not attached, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.frag_discover_author_rc_horizontal_item, parent, false);
        return new ViewHolder(view);
    }

    // 重写onBindViewHolder方法，将数据绑定到ViewHolder中
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position is captured as final and reused by every listener below. Each listener reads
        // list.get(position) when it is clicked, not when the row is bound.
        holder.fa_discover_author_name_tv.setText(list.get(position).nickname);
        holder.fa_discover_author_category_tv.setText(list.get(position).field);
        // Appending "" turns the number into text. Passing a bare int to setText would be read as
        // a string resource id.
        holder.fa_discover_author_count_tv.setText(list.get(position).videoCount + "");
        holder.fa_discover_author_fans_tv.setText(list.get(position).fansCount + "");
        // Both branches set the label, colour and background, so a recycled row never keeps the
        // other state's look.
        if (!list.get(position).isFollow){
            holder.follow.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_unfocus));
            holder.follow.setTextColor(Color.parseColor("#3664ED"));
            holder.follow.setBackgroundResource(R.mipmap.btn_lightblue_24);
        }else{
            holder.follow.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_focused));
            holder.follow.setTextColor(Color.parseColor("#CCCCCC"));
            holder.follow.setBackgroundResource(R.drawable.btn_bg_type_1_follow);
        }

        GlideUtils.setImageHeader(mContext,list.get(position).avatar,holder.fa_discover_author_user_iv);
        // Only the first two videos are shown. A missing or null entry leaves that slot empty.
        holder.fa_discover_author_tv1.setText("");
        holder.fa_discover_author_tv2.setText("");
        holder.fa_time1.setText("");
        holder.fa_time2.setText("");
        holder.fa_discover_author_img1.setOnClickListener(null);
        holder.fa_discover_author_img2.setOnClickListener(null);
        // Loading null clears the image and drops any Glide request left from the view's previous
        // binding.
        Glide.with(mContext).load((String) null).into(holder.fa_discover_author_img1);
        Glide.with(mContext).load((String) null).into(holder.fa_discover_author_img2);
        // The size checks guard index 0 and index 1, but a null videoResponseList throws here.
        if (list.get(position).videoResponseList.size() >= 1){
            if (list.get(position).videoResponseList.get(0) != null){
                Glide.with(mContext).load(GlideUtils.getImageUrl(list.get(position).videoResponseList.get(0).thumb)).into(holder.fa_discover_author_img1);
                holder.fa_discover_author_tv1.setText(list.get(position).videoResponseList.get(0).title);
                // duration is scaled by 1000 before formatting, so a value of 75 is passed as
                // 75000.
                holder.fa_time1.setText(TimeUtils.stringForAudioTime(list.get(position).videoResponseList.get(0).duration*1000));

                holder.fa_discover_author_img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, VideoDetailActivity.class);
                        intent.putExtra("videoId", list.get(position).videoResponseList.get(0).id);
                        mContext.startActivity(intent);
                    }
                });
            }
        }

        if (list.get(position).videoResponseList.size() >= 2){
            if (list.get(position).videoResponseList.get(1) != null) {
                holder.fa_discover_author_tv2.setText(list.get(position).videoResponseList.get(1).title + "");
                holder.fa_time2.setText(TimeUtils.stringForAudioTime(list.get(position).videoResponseList.get(1).duration*1000));

                Glide.with(mContext).load(GlideUtils.getImageUrl(list.get(position).videoResponseList.get(1).thumb)).into(holder.fa_discover_author_img2);

                holder.fa_discover_author_img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, VideoDetailActivity.class);
                        intent.putExtra("videoId", list.get(position).videoResponseList.get(1).id);
                        mContext.startActivity(intent);
                    }
                });
            }
        }


        // Whether the tap follows or unfollows depends on isFollow at click time, not at bind
        // time.
        holder.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BusinessUtils.checkLogin(mContext)){
                    if (list.get(position).isFollow){
                        unFollowUser(position,list.get(position).id);
                    }else {
                        followUser(position,list.get(position).id);
                    }
                }

            }
        });

        holder.ll_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                Long userId = list.get(position).id;
                // The Long is unboxed and compared by value with the id stored under USER_ID,
                // which defaults to 0. A row whose id matches does nothing on click.
                if (userId != SPUtils.getLong("USER_ID", 0L)) {
                    intent.setClass(mContext, UserInfoActivity.class);
                    intent.putExtra("userId", userId);
                    mContext.startActivity(intent);
                }

            }
        });

    }

    /**
     * Sends the follow request for userId. On success it marks the bean at position as followed
     * and calls notifyItemChanged, so onBindViewHolder redraws that row's button. On failure it
     * shows the server message and opens login when the code is "Unauthorized".
     */
    public void followUser(final int position, Long userId) {
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        RetrofitHelper.getInstance().getApiService().followUser(String.valueOf(userId))
                .compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber<>(mContext, true, new DkListener<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean t, String code, String msg) {
                ToastUtils.showToast(ResourcesUtils.getString(R.string.follow_success));
                // position must still point at the same author when the response arrives, because
                // the flag is written by index.
                list.get(position).isFollow = true;
                notifyItemChanged(position);
            }

            @Override
            public void onFailure(BaseDataBean t, String code, String msg) {
                ToastUtils.showToast(msg);
                if (code.equals("Unauthorized")) {
                    BusinessUtils.startLoginActivity(mContext);
                }
            }
        }));
    }

    // 取消关注改行为
    public void unFollowUser(final int position, Long userId) {
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        // Mirrors followUser: on success it sets isFollow false at position and rebinds that row,
        // and it handles failure the same way.
        RetrofitHelper.getInstance().getApiService().unfollowUser(String.valueOf(userId))
                .compose(BasePresenter.getTransformer()).subscribe(new DkSubscriber<>(mContext, true, new DkListener<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean t, String code, String msg) {
                ToastUtils.showToast(ResourcesUtils.getString(R.string.unfollow_title));
                list.get(position).isFollow = false;
                notifyItemChanged(position);
            }

            @Override
            public void onFailure(BaseDataBean t, String code, String msg) {
                ToastUtils.showToast(msg);
                if (code.equals("Unauthorized")) {
                    BusinessUtils.startLoginActivity(mContext);
                }
            }
        }));
    }



    // 返回数据的数量
    @Override
    public int getItemCount() {
        // A null list is treated as an empty one.
        return list == null ? 0 : list.size();
    }

    // 自定义ViewHolder
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fa_discover_author_img1)
        RoundedImageView fa_discover_author_img1;
        @BindView(R.id.fa_discover_author_img2)
        RoundedImageView fa_discover_author_img2;
        @BindView(R.id.fa_discover_author_user_iv)
        RoundedImageView fa_discover_author_user_iv;
        @BindView(R.id.ll_click)
        LinearLayout ll_click;
        @BindView(R.id.fa_discover_author_tv1)
        TextView fa_discover_author_tv1;
        @BindView(R.id.fa_discover_author_tv2)
        TextView fa_discover_author_tv2;
        @BindView(R.id.fa_discover_author_name_tv)
        TextView fa_discover_author_name_tv;
        @BindView(R.id.fa_discover_author_category_tv)
        TextView fa_discover_author_category_tv;
        @BindView(R.id.fa_discover_author_fans_tv)
        TextView fa_discover_author_fans_tv;
        @BindView(R.id.fa_discover_author_count_tv)
        TextView fa_discover_author_count_tv;

        @BindView(R.id.fa_time1)
        TextView fa_time1;
        @BindView(R.id.fa_time2)
        TextView fa_time2;

        @BindView(R.id.fa_discover_author_follow)
        Button follow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
