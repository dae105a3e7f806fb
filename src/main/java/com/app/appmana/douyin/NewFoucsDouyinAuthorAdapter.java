/*
 * Shows a scrolling list of authors: each row has an avatar, name, category, video and fan counts,
 * up to three video thumbnails and a follow button. onBindViewHolder fills a row from the
 * HotAuthorBean at its position and wires clicks: a thumbnail opens the video detail screen, the
 * row opens the author's profile, and the button calls followUser or unFollowUser depending on the
 * item's isFollow flag. After a successful request those methods flip isFollow in the caller's
 * list, rebind the row through notifyItemChanged, and report the new state to an optional
 * listener.
 */
package com.app.appmana.douyin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class NewFoucsDouyinAuthorAdapter extends RecyclerView.Adapter<NewFoucsDouyinAuthorAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Kept as the caller's own reference, not a copy; every bind reads from it and a successful
     * follow or unfollow writes isFollow back into it. A null list makes getItemCount return 0.
     */
    private List<HotAuthorBean> list;

    public NewFoucsDouyinAuthorAdapter(Context mContext, List<HotAuthorBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Optional; while it is null, follow changes update only the list and the row.
     */
    private OnItemFoucsListener mOnItemFoucsListener = null;

    public void setOnItemFoucsListener(OnItemFoucsListener mOnItemFoucsListener) {
        this.mOnItemFoucsListener = mOnItemFoucsListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the item layout params from the
        // RecyclerView while leaving it to the RecyclerView to attach the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_new_focus_user_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.fa_hm_discover_author_name_tv.setText(list.get(position).nickname);
        holder.fa_hm_discover_author_category_tv.setText(list.get(position).field);
        // Label, two spaces, count, then a spaced bar; for videoCount 12 the text is the opus
        // label followed by "  12   |   ".
        holder.fa_hm_discover_author_count_tv.setText(ResourcesUtils.getString(R.string.fa_discover_opus) + "  " + list.get(position).videoCount + "   |   ");
        holder.fa_hm_discover_author_fans_tv.setText(ResourcesUtils.getString(R.string.fa_discover_fans) + "  " + list.get(position).fansCount);
        // The button style follows isFollow on every bind: an unfollowed author gets white text on
        // the no-follow background, a followed one gets gray #CCCCCC text on the follow
        // background.
        if (!list.get(position).isFollow) {
            holder.follow.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_unfocus));
            holder.follow.setTextColor(Color.parseColor("#FFFFFF"));
            holder.follow.setBackgroundResource(R.drawable.btn_bg_type_2_no_follow);
        } else {
            holder.follow.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_focused));
            holder.follow.setTextColor(Color.parseColor("#CCCCCC"));
            holder.follow.setBackgroundResource(R.drawable.btn_bg_type_1_follow);
        }
        GlideUtils.setImageHeader(mContext, list.get(position).avatar, holder.fa_hm_discover_author_user_iv);
        // Alpha 65 of 255 makes the avatar border white at about 25% opacity.
        holder.fa_hm_discover_author_user_iv.setBorderColor(Color.argb(65, 255, 255, 255));


        // Thumbnail slot k (0, 1, 2) is filled only when the list has more than k entries and
        // entry k is not null. Otherwise the image is cleared, the title blanked and the click
        // listener removed, so a reused holder keeps nothing from the author it showed before.
        // With two videos, slots 1 and 2 are filled and slot 3 is emptied.
        if (list.get(position).videoResponseList.size() >= 1 && list.get(position).videoResponseList.get(0) != null) {
            Glide.with(mContext).load(GlideUtils.getImageUrl(list.get(position).videoResponseList.get(0).thumb))
                    .into(holder.fa_hm_discover_author_img1);
            holder.fa_hm_discover_author_tv1.setText(list.get(position).videoResponseList.get(0).title);
            holder.fa_hm_discover_author_img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, VideoDetailActivity.class);
                    // The video id is read from the list when the click happens, using the
                    // position captured at bind time.
                    intent.putExtra("videoId", list.get(position).videoResponseList.get(0).videoId);
                    mContext.startActivity(intent);
                }
            });
        } else {
            Glide.with(mContext).clear(holder.fa_hm_discover_author_img1);
            holder.fa_hm_discover_author_tv1.setText("");
            holder.fa_hm_discover_author_img1.setOnClickListener(null);
        }

        if (list.get(position).videoResponseList.size() >= 2 && list.get(position).videoResponseList.get(1) != null) {
            // Concatenating with "" gives the text "null" when the title is null.
            holder.fa_hm_discover_author_tv2.setText(list.get(position).videoResponseList.get(1).title + "");

            Glide.with(mContext).load(GlideUtils.getImageUrl(list.get(position).videoResponseList.get(1).thumb))
                    .into(holder.fa_hm_discover_author_img2);

            holder.fa_hm_discover_author_img2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, VideoDetailActivity.class);
                    intent.putExtra("videoId", list.get(position).videoResponseList.get(1).videoId);
                    mContext.startActivity(intent);
                }
            });
        } else {
            Glide.with(mContext).clear(holder.fa_hm_discover_author_img2);
            holder.fa_hm_discover_author_tv2.setText("");
            holder.fa_hm_discover_author_img2.setOnClickListener(null);
        }
        if (list.get(position).videoResponseList.size() >= 3 && list.get(position).videoResponseList.get(2) != null) {
            holder.fa_hm_discover_author_tv3.setText(list.get(position).videoResponseList.get(2).title + "");

            Glide.with(mContext).load(GlideUtils.getImageUrl(list.get(position).videoResponseList.get(2).thumb))
                    .into(holder.fa_hm_discover_author_img3);

            holder.fa_hm_discover_author_img3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, VideoDetailActivity.class);
                    intent.putExtra("videoId", list.get(position).videoResponseList.get(2).videoId);
                    mContext.startActivity(intent);
                }
            });
        } else {
            Glide.with(mContext).clear(holder.fa_hm_discover_author_img3);
            holder.fa_hm_discover_author_tv3.setText("");
            holder.fa_hm_discover_author_img3.setOnClickListener(null);
        }


        // Which request to send is decided at click time from the item's current isFollow, so
        // after a successful toggle the same button sends the opposite request.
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
            public void onClick(View view) {
                Intent intent = new Intent();
                Long userId = list.get(position).userId;
                // The profile opens only for an author other than the current user, whose id is
                // read from the "USER_ID" preference (0 when it is absent); clicking your own
                // entry does nothing.
                if (userId != SPUtils.getLong("USER_ID", 0L)) {
                    intent.setClass(mContext, UserInfoActivity.class);
                    intent.putExtra("userId", userId);
                    mContext.startActivity(intent);
                }
            }
        });

    }


    /**
     * Does nothing when checkLogin returns false. Otherwise it sends the author id as a string to
     * the follow endpoint through BasePresenter's transformer. On success it shows a toast, sets
     * isFollow to true in the list, rebinds the row so the button restyles, and passes true to the
     * listener if one is set.
     */
    public void followUser(int position, Long userId) {
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        RetrofitHelper.getInstance().getApiService().followUser(String.valueOf(userId)).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean baseListResultBean, String msg, String code) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.follow_success));
                        list.get(position).isFollow = true;
                        notifyItemChanged(position);
                        if (mOnItemFoucsListener != null) {
                            mOnItemFoucsListener.onItemFoucsClick(list.get(position).isFollow);
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean baseResultBean, String msg, String code) {
                        // Only a failure whose message is exactly "Unauthorized" opens the login
                        // screen. Any other failure changes nothing, so the item and button keep
                        // their previous state.
                        if (msg.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }

    /**
     * Mirror of followUser: it calls the unfollow endpoint and on success sets isFollow to false,
     * rebinds the row and reports false to the listener. Failures are handled the same way.
     */
    public void unFollowUser(int position, Long userId) {
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        RetrofitHelper.getInstance().getApiService().unfollowUser(String.valueOf(userId)).compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber<>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean baseListResultBean, String msg, String code) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.unfollow_title));
                        list.get(position).isFollow = false;
                        notifyItemChanged(position);
                        if (mOnItemFoucsListener != null) {
                            mOnItemFoucsListener.onItemFoucsClick(list.get(position).isFollow);
                        }
                    }

                    @Override
                    public void onFailure(BaseDataBean baseResultBean, String msg, String code) {
                        if (msg.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * Its annotated fields are filled by ButterKnife.bind in the constructor, so every field is
     * set before onBindViewHolder uses the holder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fa_hm_discover_author_img1)
        RoundedImageView fa_hm_discover_author_img1;
        @BindView(R.id.fa_hm_discover_author_img2)
        RoundedImageView fa_hm_discover_author_img2;
        @BindView(R.id.fa_hm_discover_author_img3)
        RoundedImageView fa_hm_discover_author_img3;
        @BindView(R.id.fa_hm_discover_author_user_iv)
        RoundedImageView fa_hm_discover_author_user_iv;
        @BindView(R.id.fa_hm_discover_author_tv1)
        TextView fa_hm_discover_author_tv1;
        @BindView(R.id.fa_hm_discover_author_tv2)
        TextView fa_hm_discover_author_tv2;
        @BindView(R.id.fa_hm_discover_author_tv3)
        TextView fa_hm_discover_author_tv3;
        @BindView(R.id.fa_hm_discover_author_name_tv)
        TextView fa_hm_discover_author_name_tv;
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


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the item's new follow state after each successful follow or unfollow request.
     */
    public interface OnItemFoucsListener {
        void onItemFoucsClick(boolean isFollow);
    }
}
