/*
 * Feeds a RecyclerView with look-order entries, and each row shows a thumbnail, the entry name, a
 * video count, a view count and the author nickname. Rows are inflated from the collect-order
 * layout, and ButterKnife binds their views into ViewHolder fields. onBindViewHolder then fills
 * those views from the list passed to the constructor. Taps on a row's clickable area go, with the
 * bound position, to the listener last set through setOnItemClickListener; if no listener is set,
 * taps do nothing.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.content.Context;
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
import com.app.appmana.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class UserInfoCollectLookOrderAdapter extends RecyclerView.Adapter<UserInfoCollectLookOrderAdapter.ViewHolder> {
    /**
     * Held as passed rather than copied, so later changes the caller makes to this list appear
     * after a notify call; a null list is allowed and gives zero rows.
     */
    List<UserCreateLookOrderBean.UserCreateLookOrderInfo> list;

    private Context mContext;

    public UserInfoCollectLookOrderAdapter(Context context, List<UserCreateLookOrderBean.UserCreateLookOrderInfo> userCreateLookOrderInfoList) {
        mContext = context;
        list = userCreateLookOrderInfoList;
    }

    /**
     * Null until setOnItemClickListener is called. It is read at tap time, so a listener set after
     * the rows are bound still receives taps.
     */
    private OnItemClickListener mOnItemClickListener = null;

    //define  interface
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the layout's params resolve, and attachToRoot is false because
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.frag_user_info_home_collect_order_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // One drawable serves while loading, when the loaded model is null (fallback) and when
        // loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)
                .fallback(R.mipmap.video_preloading_img)
                .error(R.mipmap.video_preloading_img);
        Glide.with(mContext).load(GlideUtils.getImageUrl(list.get(position).thumb)).apply(options).into(holder.mIvImg);


        holder.tv_title.setText(list.get(position).name);
        // The count is placed before the ge_video_count_text string; for example, a videoCount of
        // 12 shows "12" followed by that string.
        holder.tv_video_count.setText(list.get(position).videoCount + mContext.getString(R.string.ge_video_count_text));
        // Concatenating with an empty string turns the count into text; an int argument would
        // otherwise be read by setText as a string resource id.
        holder.tv_view_count.setText(list.get(position).viewCount + "");
        holder.tv_author_name.setText(mContext.getString(R.string.create_author_text) + list.get(position).nickName);



        // Each bind installs a new listener that replaces the row's previous one, so a recycled
        // row reports its newly bound position.
        holder.rl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return list == null ? 0 : list.size();
    }

    /**
     * ButterKnife.bind in the constructor fills its fields, so they are non-null from construction
     * until the binding's unbind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fa_user_info_home_one_item_iv)
        RoundedImageView mIvImg;

        @BindView(R.id.fa_user_author)
        TextView tv_title;

        @BindView(R.id.fa_user_info_home_one_item_tv)
        TextView tv_author_name;

        @BindView(R.id.fa_user_info_home_video_count)
        TextView tv_video_count;

        @BindView(R.id.fa_user_info_home_one_item_view_count)
        TextView tv_view_count;

        @BindView(R.id.rl_click)
        RelativeLayout rl_click;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
