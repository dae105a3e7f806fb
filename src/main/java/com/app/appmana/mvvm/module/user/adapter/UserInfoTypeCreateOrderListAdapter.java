/*
 * Feeds a RecyclerView with rows for a list of created look-order items. Each row is inflated from
 * its layout and its views are bound through ButterKnife in the holder. onBindViewHolder then
 * fills the title, cover image, video count and view count from the item at that position. Tapping
 * a row opens CommonWebLookOrderViewActivity with the item's name, a page address built from its
 * id, the id as text and its isDefault flag. The list is kept by reference, not copied, so callers
 * that change it must notify the adapter.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class UserInfoTypeCreateOrderListAdapter extends RecyclerView.Adapter<UserInfoTypeCreateOrderListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * May be null; getItemCount then reports no rows, so no row is ever bound from it.
     */
    private List<UserCreateLookOrderBean.UserCreateLookOrderInfo> list;

    public UserInfoTypeCreateOrderListAdapter(Context mContext, List<UserCreateLookOrderBean.UserCreateLookOrderInfo> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_user_info_home_create_order_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_title.setText(list.get(position).name);
        // One image serves as the placeholder while loading, the fallback when the thumb URL
        // resolves to null, and the error image when the load fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)
                .fallback(R.mipmap.video_preloading_img)
                .error(R.mipmap.video_preloading_img);
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(list.get(position).thumb))
                .apply(requestOptions)
                .into(holder.imageView);

        // The number is followed by the localized suffix string, so a videoCount of 12 shows as 12
        // and then that suffix.
        holder.tv_video_count.setText(list.get(position).videoCount + mContext.getString(R.string.ge_video_count_text));
        // Appending an empty string turns the count into text, so setText shows the number rather
        // than reading it as a string resource id.
        holder.tv_count.setText(list.get(position).viewCount + "");

        // The listener captures the position of this bind call. If items move without a rebind, a
        // tap reads whatever item is now at that index.
        holder.rl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommonWebLookOrderViewActivity.class);
                intent.putExtra("title", list.get(position).name);
                intent.putExtra("groupUrl", "https://m.videosite.example/playlist/" + list.get(position).id);
                intent.putExtra("lookId", list.get(position).id + "");
                // The extra named position carries the item's isDefault value, not the row index.
                intent.putExtra("position", list.get(position).isDefault);
                // No FLAG_ACTIVITY_NEW_TASK is set, so mContext must be able to start an activity
                // directly, as an Activity can.
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fa_user_info_home_one_item_tv)
        TextView tv_title;

        @BindView(R.id.fa_user_info_home_one_item_user_date_str)
        TextView tv_date_str;

        @BindView(R.id.fa_user_info_home_one_item_iv)
        RoundedImageView imageView;

        @BindView(R.id.fa_user_info_home_one_item_view_count)
        TextView tv_count;

        @BindView(R.id.fa_user_info_home_video_count)
        TextView tv_video_count;

        @BindView(R.id.rl_click)
        RelativeLayout rl_click;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
