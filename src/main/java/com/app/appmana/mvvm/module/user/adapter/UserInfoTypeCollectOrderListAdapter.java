/*
 * Lists a user's collected look-order entries inside the home page's collect section, one row per
 * entry with thumbnail, name, video count, author nickname and view count.
 * UserInfoTypeCollectOrderHolder creates it with the bean's collectOrderList. Rows are inflated
 * from the collect-order layout and their views are bound by ButterKnife. This adapter takes no
 * outside click listener: a tap on a row opens CommonWebLookOrderViewActivity directly, with
 * extras built from that entry.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.user.bean.UserCreateLookOrderBean;
import com.app.appmana.mvvm.module.user.view.CommonWebLookOrderViewActivity;
import com.app.appmana.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class UserInfoTypeCollectOrderListAdapter  extends RecyclerView.Adapter<UserInfoTypeCollectOrderListAdapter.ViewHolder> {

    /**
     * The same list object the caller passed; a null list gives zero rows.
     */
    private List<UserCreateLookOrderBean.UserCreateLookOrderInfo> list;
    private Context mContext;

    public UserInfoTypeCollectOrderListAdapter(Context context, List<UserCreateLookOrderBean.UserCreateLookOrderInfo> userCreateLookOrderInfoList) {
        mContext = context;
        list = userCreateLookOrderInfoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.frag_user_info_home_collect_order_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv_title.setText(list.get(position).name);

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)
                .fallback(R.mipmap.video_preloading_img)
                .error(R.mipmap.video_preloading_img);

        // One preloading image serves as placeholder, as fallback for a null model and on error.
        Glide.with(mContext).load(GlideUtils.getImageUrl(list.get(position).thumb)).apply(options).into(holder.imageView);

        // For example, a videoCount of 3 shows "3" followed by the ge_video_count_text string, and
        // the author line places the create_author_text string before the nickname.
        holder.tv_video_count.setText(list.get(position).videoCount + mContext.getString(R.string.ge_video_count_text));
        holder.tv_user_author.setText(mContext.getString(R.string.create_author_text) + list.get(position).nickName);
        holder.tv_count.setText(list.get(position).viewCount + "");

        holder.rl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extras carry the entry name as title, a page address ending in the entry id, the
                // id again as a String under lookId, and the entry's isDefault value.
                Intent intent = new Intent(mContext, CommonWebLookOrderViewActivity.class);
                intent.putExtra("title", list.get(position).name);
                intent.putExtra("groupUrl", "https://m.video-site.example/playlist/" + list.get(position).id);
                intent.putExtra("lookId", list.get(position).id + "");
                intent.putExtra("position", list.get(position).isDefault);
                mContext.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * ButterKnife.bind in the constructor sets its fields, so they are ready before
     * onBindViewHolder runs.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fa_user_info_home_one_item_iv)
        RoundedImageView imageView;

        @BindView(R.id.fa_user_author)
        TextView tv_title;

        @BindView(R.id.fa_user_info_home_one_item_view_count)
        TextView tv_count;

        @BindView(R.id.fa_user_info_home_one_item_user_date_str)
        TextView tv_date_str;

        @BindView(R.id.fa_user_info_home_video_count)
        TextView tv_video_count;

        @BindView(R.id.fa_user_info_home_one_item_tv)
        TextView tv_user_author;

        @BindView(R.id.rl_click)
        RelativeLayout rl_click;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
