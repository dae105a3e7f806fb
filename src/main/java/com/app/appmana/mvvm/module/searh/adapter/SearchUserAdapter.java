/*
 * Shows user search results as rows with an avatar, name, area, field, work and fan counts and a
 * follow button, and opens a user's profile when a row is tapped. Each row reads one
 * SearchAllResultTypeOneBean from the list passed in, which the adapter keeps and changes. When a
 * follow or unfollow request succeeds, it flips that bean's isFollow and redraws every row, which
 * is how the button changes. Both network calls check login first, and they send the user to login
 * when the server answers with the message Unauthorized.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.base.BasePresenter;
import com.app.appmana.bean.BaseDataBean;
import com.app.appmana.mvvm.module.searh.bean.SearchAllResultTypeOneBean;
import com.app.appmana.mvvm.module.user.view.UserInfoActivity;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.SPUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SearchUserAdapter extends RecyclerView.Adapter<SearchUserAdapter.ViewHolder> {
    /**
     * Held by reference as passed to the constructor; the follow calls write isFollow back into
     * these beans, so the caller's list sees the change too.
     */
    private List<SearchAllResultTypeOneBean> list;
    private Context mContext;

    public SearchUserAdapter(Context mContext, List<SearchAllResultTypeOneBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_search_result_all_type_six_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The nickname goes through DataUtils.replaceFontHtml before display, while area and field
        // are shown as they come. Each count is appended after a localized label and a space; for
        // example, a videoCount of 12 gives the works label, a space, then 12.
        SearchAllResultTypeOneBean bean = list.get(position);
        holder.tv_name.setText(DataUtils.replaceFontHtml(bean.nickname));
        holder.tv_area.setText(bean.area);
        holder.tv_field.setText(bean.field);
        holder.tv_works.setText(ResourcesUtils.getString(R.string.fa_discover_opus) + " " + bean.videoCount);
        holder.tv_fans.setText(ResourcesUtils.getString(R.string.fa_discover_fans) + " " + bean.fansCount);
        // Glide shows the default profile image while loading, when the URL from
        // GlideUtils.getImageUrl is null, and when loading fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(bean.avatar))
                .apply(requestOptions)
                .into(holder.imageView);
        // Both branches set text, colour and background, because holders are recycled and a row
        // that skipped one would keep the previous bean's button style.
        if (!bean.isFollow) {
            holder.btn.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_unfocus));
            holder.btn.setTextColor(Color.parseColor("#3664ED"));
            holder.btn.setBackgroundResource(R.mipmap.btn_lightblue_24);
        } else {
            holder.btn.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_focused));
            holder.btn.setTextColor(Color.parseColor("#CCCCCC"));
            holder.btn.setBackgroundResource(R.drawable.btn_bg_type_1_follow);
        }
        // Hides the divider under the last row only; with 5 items, position 4 hides it and
        // positions 0 to 3 show it. Setting VISIBLE in the other branch undoes the hide on a
        // recycled holder.
        if (list != null) {
            if (list.size() - 1 == position) {
                holder.view_line.setVisibility(View.GONE);
            } else {
                holder.view_line.setVisibility(View.VISIBLE);
            }
        }
        holder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads isFollow from the list at click time rather than from the bound value, so
                // the choice follows any change made by an earlier request. No request is sent
                // when checkLogin returns false.
                if (BusinessUtils.checkLogin(mContext)) {
                    if (list.get(position).isFollow) {
                        unFollowUser(position, list.get(position).userId);
                    } else {
                        followUser(position, list.get(position).userId);
                    }
                }
            }
        });
        holder.rl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the profile screen with the row's user id under the extra key userId.
                Intent intent = new Intent(mContext, UserInfoActivity.class);
                Long userId = list.get(position).userId;
                if(userId != SPUtils.getLong("USER_ID",0L)){
                    intent.setClass(mContext , UserInfoActivity.class);
                }
                intent.putExtra("userId", userId);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Sends the follow request for userId; position is only used afterwards to update the list
     * entry. The login check repeats the one in the click handler so that direct callers are
     * covered too.
     */
    public void followUser(int position, Long userId) {
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        RetrofitHelper.getInstance().getApiService()
                .followUser(String.valueOf(userId))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean responseObj, String msg, String code) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.follow_success));
                        // Marks the bean as followed and redraws all rows, so onBindViewHolder
                        // switches the button to the followed style.
                        list.get(position).isFollow = true;
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(BaseDataBean responseObj, String msg, String code) {
                        // Only the Unauthorized message leads to the login screen; any other
                        // failure leaves the list and the button unchanged.
                        if (msg.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }

    /**
     * Works like followUser but uses the unfollow endpoint. On success it clears isFollow and
     * redraws, switching the button back to the follow style.
     */
    public void unFollowUser(int position, Long userId) {
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        RetrofitHelper.getInstance().getApiService()
                .unfollowUser(String.valueOf(userId))
                .compose(BasePresenter.getTransformer())
                .subscribe(new DkSubscriber(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean responseObj, String msg, String code) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.unfollow_title));
                        list.get(position).isFollow = false;
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(BaseDataBean responseObj, String msg, String code) {
                        if (msg.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called for it.
        return list == null ? 0 : list.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields from the row view through the generated binding
     * class, so every id must exist in frag_search_result_all_type_six_item.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fa_search_result_six_item_img)
        RoundedImageView imageView;
        @BindView(R.id.frag_search_result_six_item_name)
        TextView tv_name;
        @BindView(R.id.frag_search_result_six_item_area)
        TextView tv_area;
        @BindView(R.id.frag_search_result_six_item_field)
        TextView tv_field;
        @BindView(R.id.frag_search_result_six_item_works)
        TextView tv_works;
        @BindView(R.id.frag_search_result_six_item_fans)
        TextView tv_fans;
        @BindView(R.id.frag_search_result_six_item_btn)
        TextView btn;
        @BindView(R.id.view_line)
        View view_line;
        @BindView(R.id.rl_click)
        LinearLayout rl_click;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
