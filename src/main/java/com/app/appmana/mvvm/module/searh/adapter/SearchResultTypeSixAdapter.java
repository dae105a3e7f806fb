/*
 * Shows user search results as rows with avatar, name, area, field, works and fan counts, plus a
 * follow button. onBindViewHolder fills a row from the list entry at its position and sets two
 * click handlers: the button calls followUser or unFollowUser depending on the entry's isFollow,
 * and the row opens UserInfoActivity with the user's id. A successful request flips isFollow in
 * the shared list and calls notifyItemChanged, so the row is bound again and the button redrawn.
 * The adapter keeps the caller's list by reference; entries are only read and their isFollow flag
 * written.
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

import androidx.annotation.NonNull;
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

public class SearchResultTypeSixAdapter extends RecyclerView.Adapter<SearchResultTypeSixAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Assigned directly in the constructor, so the follow handlers write isFollow into the
     * caller's own bean objects.
     */
    private List<SearchAllResultTypeOneBean> list;


    public SearchResultTypeSixAdapter(Context context, List<SearchAllResultTypeOneBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public SearchResultTypeSixAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.frag_search_result_all_type_six_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchResultTypeSixAdapter.ViewHolder viewHolder, final int position) {
        final SearchAllResultTypeOneBean bean = list.get(position);

        // Only the name goes through DataUtils.replaceFontHtml; area and field are set as plain
        // text.
        viewHolder.tv_name.setText(DataUtils.replaceFontHtml(bean.nickname));
        viewHolder.tv_area.setText(bean.area);
        viewHolder.tv_field.setText(bean.field);
        // Label and count are joined by one space; a videoCount of 12 appends " 12" to the label.
        viewHolder.tv_works.setText(ResourcesUtils.getString(R.string.fa_discover_opus) + " " + bean.videoCount);
        viewHolder.tv_fans.setText(ResourcesUtils.getString(R.string.fa_discover_fans) + " " + bean.fansCount);

        // One default avatar covers three cases: while loading, when the URL is null (fallback),
        // and when loading fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(bean.avatar))
                .apply(requestOptions)
                .into(viewHolder.imageView);

        // Both branches set text, text color and background, so a recycled holder never keeps the
        // previous row's button look.
        if (!list.get(position).isFollow) {
            viewHolder.btn.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_unfocus));
            viewHolder.btn.setTextColor(Color.parseColor("#3664ED"));
            viewHolder.btn.setBackgroundResource(R.mipmap.btn_lightblue_24);
        } else {
            viewHolder.btn.setText(ResourcesUtils.getString(R.string.frag_user_info_dynamic_focused));
            viewHolder.btn.setTextColor(Color.parseColor("#CCCCCC"));
            viewHolder.btn.setBackgroundResource(R.drawable.btn_bg_type_1_follow);
        }

        viewHolder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BusinessUtils.checkLogin(mContext)) {//判断是否已经登陆
                    // isFollow is read from the list when the button is tapped, so after a
                    // successful follow the next tap sends an unfollow.
                    if (list.get(position).isFollow) {
                        //取消关注请求
                        unFollowUser(position, bean.userId);
                    } else {
                        //关注请求
                        followUser(position, bean.userId);
                    }
                }
            }
        });

        viewHolder.rl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, UserInfoActivity.class);
                // In both branches the intent targets UserInfoActivity and carries this id as the
                // "userId" extra; the comparison is against the stored USER_ID, default 0.
                Long otherUserId = list.get(position).userId;
                if (otherUserId != SPUtils.getLong("USER_ID", 0L)) {
                    intent.setClass(mContext, UserInfoActivity.class);
                }
                intent.putExtra("userId", otherUserId);
                mContext.startActivity(intent);
            }
        });

    }


    /**
     * Returns without a request if checkLogin fails. The id is sent in string form, so 42L becomes
     * "42". On success, position is the row index captured when the row was bound.
     */
    public void followUser(final int position, Long id) {
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        RetrofitHelper.getInstance().getApiService().followUser(String.valueOf(id))
                .compose(BasePresenter.<BaseDataBean>getTransformer())
                .subscribe(new DkSubscriber<>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean baseDataBean, String msg, String totalCount) {
                        // The flag is set before notifyItemChanged so the rebind sees the new
                        // state and draws the followed button.
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.follow_success));
                        list.get(position).isFollow = true;
                        notifyItemChanged(position);
                    }

                    @Override
                    public void onFailure(BaseDataBean baseDataBean, String msg, String errorCode) {
                        // Only the "Unauthorized" message leads to the login screen; any other
                        // failure leaves the flag and button unchanged.
                        if (msg.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }

    /**
     * Does the same as followUser, but calls the unfollow endpoint and sets isFollow to false on
     * success.
     */
    public void unFollowUser(final int position, Long id) {
        if (!BusinessUtils.checkLogin(mContext)) {
            return;
        }
        RetrofitHelper.getInstance().getApiService().unfollowUser(String.valueOf(id))
                .compose(BasePresenter.<BaseDataBean>getTransformer())
                .subscribe(new DkSubscriber<>(mContext, true, new DkListener<BaseDataBean>() {
                    @Override
                    public void onSuccess(BaseDataBean baseDataBean, String msg, String totalCount) {
                        ToastUtils.showToast(ResourcesUtils.getString(R.string.unfollow_title));
                        list.get(position).isFollow = false;
                        notifyItemChanged(position);
                    }

                    @Override
                    public void onFailure(BaseDataBean baseDataBean, String msg, String errorCode) {
                        if (msg.equals("Unauthorized")) {
                            BusinessUtils.startLoginActivity(mContext);
                        }
                    }
                }));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing in size().
        if (list == null) {
            return 0;
        }
        return list.size();
    }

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
        @BindView(R.id.rl_click)
        LinearLayout rl_click;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
