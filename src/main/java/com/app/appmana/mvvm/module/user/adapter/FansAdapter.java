/*
 * Lists users with avatar, nickname, signature and area, plus a button to follow or unfollow each
 * one. onBindViewHolder styles the button from the entry's isFollow flag. A click calls followUser
 * or unFollowUser, which check login, send the request through RetrofitHelper's API service, and
 * on success set isFollow in mList, show a toast and call notifyItemChanged. Tapping the user info
 * block opens that user's profile through BusinessUtils.startUserInfo.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.content.Context;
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
import com.app.appmana.mvvm.module.personal_center.domain.MyFollowListBean;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.subscriber.DkListener;
import com.app.appmana.net.subscriber.DkSubscriber;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.app.appmana.utils.tool.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 粉丝列表
 */
public class FansAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list, kept by reference. The follow handlers change its entries' isFollow flag
     * in place.
     */
    private List<MyFollowListBean.ListBean> mList;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Set only through buttonSetOnclick. A new call replaces any earlier callback.
     */
    private ButtonInterface buttonInterface;

    public void buttonSetOnclick(ButtonInterface buttonInterface) {
        this.buttonInterface = buttonInterface;
    }

    public FansAdapter(List<MyFollowListBean.ListBean> list, Context context) {
        mList = list;
        mContext = context;
        inflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching, so RecyclerView adds it itself.
        View view = inflater.inflate(R.layout.act_fans_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The entry is final so the click listeners below can use the bean that was bound here.
        final MyFollowListBean.ListBean userInfobean = mList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_name.setText(userInfobean.nickname);
        viewHolder.tv_introduce.setText(userInfobean.signature);
        viewHolder.tv_area.setText(userInfobean.area);

        // The default profile image covers loading, a null avatar URL, and load errors.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);
        Glide.with(mContext).load(GlideUtils.getImageUrl(userInfobean.avatar)).apply(options).into(viewHolder.img);

        // Both branches set text, color and background. A recycled holder would otherwise keep the
        // look of the row it showed before.
        if (!userInfobean.isFollow) {
            viewHolder.btn.setText("关注");
            viewHolder.btn.setTextColor(Color.parseColor("#3664ED"));
            viewHolder.btn.setBackgroundResource(R.drawable.btn_bg_type_1_no_follow);
        } else {
            viewHolder.btn.setText("已关注");
            viewHolder.btn.setTextColor(Color.parseColor("#999999"));
            viewHolder.btn.setBackgroundResource(R.drawable.btn_bg_type_1_follow);
        }
        viewHolder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read when the click happens, not when the row was bound. Its current
                // value decides whether to follow or unfollow.
                if (!userInfobean.isFollow) {
                    followUser(position, userInfobean.userId);
                } else {
                    unFollowUser(position, userInfobean.userId);
                }
            }
        });

        viewHolder.layout_userinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusinessUtils.startUserInfo(mContext, userInfobean.userId);
            }
        });
    }


    /**
     * Returns without sending a request when BusinessUtils.checkLogin reports false. Otherwise the
     * response goes through BasePresenter's transformer to a DkSubscriber built with mContext and
     * true.
     */
    public void followUser(final int position, Long userId) {
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        RetrofitHelper.getInstance().getApiService().followUser(String.valueOf(userId))
                .compose(BasePresenter.<BaseDataBean>getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String message) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.follow_success));
                        // Changes the bean at position in place. While the list is unchanged, that
                        // is the same object that was bound, so the next click sends an unfollow.
                        mList.get(position).isFollow = true;
                        notifyItemChanged(position + 1);
                    }

                    @Override
                    public void onFailure(BaseDataBean result, String code, String message) {
                        // This listener handles only the "Unauthorized" code, by opening the login
                        // screen. It does nothing for other failures.
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }

    /**
     * Mirrors followUser, but calls unfollowUser and clears the flag on success.
     */
    public void unFollowUser(final int position, Long userId) {
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        RetrofitHelper.getInstance().getApiService().unfollowUser(String.valueOf(userId))
                .compose(BasePresenter.<BaseDataBean>getTransformer())
                .subscribe(new DkSubscriber<BaseDataBean>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean data, String code, String message) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.unfollow_title));
                        // Resets the bean's flag in place, so the next click on this row sends a
                        // follow again.
                        mList.get(position).isFollow = false;
                        notifyItemChanged(position + 1);
                    }

                    @Override
                    public void onFailure(BaseDataBean result, String code, String message) {
                        if (code.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mList == null ? 0 : mList.size();
    }

    /**
     * The fields are package-private so the binding class in this package can assign them.
     * ButterKnife.bind fills them from the row view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.act_fans_item_btn)
        Button btn;
        @BindView(R.id.act_fans_item_name)
        TextView tv_name;
        @BindView(R.id.act_fans_item_introduce)
        TextView tv_introduce;
        @BindView(R.id.act_fans_item_area)
        TextView tv_area;
        @BindView(R.id.act_fans_item_img)
        RoundedImageView img;
        @BindView(R.id.layout_user_info)
        LinearLayout layout_userinfo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback type that takes the clicked view and its position. Callers supply it through
     * buttonSetOnclick.
     */
    public interface ButtonInterface {
        void onclick(View view, int position);
    }
}
