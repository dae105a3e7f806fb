/*
 * Renders a ranked list of search results; each row shows a cover, a title, the author's avatar
 * and nickname, a view count and a rank number. onBindViewHolder loads both images through Glide
 * with one shared placeholder, fallback and error image, and colors the rank by position. Row taps
 * go to an optional OnItemClickListener with the row position; when no listener is set, taps do
 * nothing.
 */
package com.app.appmana.adapter;

import android.content.Context;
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
import com.app.appmana.bean.SearchBangOrderBean;
import com.app.appmana.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SearchBangDanListAdapter extends RecyclerView.Adapter<SearchBangDanListAdapter.ViewHolder> {
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Package-private and held by reference; a null list shows no rows.
     */
    List<SearchBangOrderBean.SearchBangOrderInfo> bangList;
    private Context mContext;

    public SearchBangDanListAdapter(Context mContext, List<SearchBangOrderBean.SearchBangOrderInfo> bangList) {
        this.mContext = mContext;
        this.bangList = bangList;
    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fa_search_result_two_item_iv)
        RoundedImageView imageView;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.fa_search_result_two_item_user_img)
        RoundedImageView iv_user_img;

        @BindView(R.id.tv_user_name)
        TextView tv_user_name;
        @BindView(R.id.tv_look_count)
        TextView tv_look_count;

        @BindView(R.id.tv_text_count)
        TextView tv_text_count;

        @BindView(R.id.ll_click)
        LinearLayout ll_click;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_bang_dan_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // One options object serves both image loads, so the cover and the avatar show the same
        // preloading image while loading, when the URL is null, and on error.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img) //图片处于加载状态时展示的图片
                .fallback(R.mipmap.video_preloading_img)
                .error(R.mipmap.video_preloading_img);

        Glide.with(mContext).load(GlideUtils.getImageUrl(bangList.get(position).thumb)).apply(options).into(holder.imageView);
        holder.tv_title.setText(bangList.get(position).title);
        Glide.with(mContext).load(GlideUtils.getImageUrl(bangList.get(position).userAvatar)).apply(options).into(holder.iv_user_img);
        holder.tv_user_name.setText(bangList.get(position).userNickName);
        holder.tv_look_count.setText(bangList.get(position).viewCount);
        // The rank text is always position + 1, so position 0 shows 1. The first three rows use
        // red_5 and every later row uses num_gray; each branch sets the color so a recycled row
        // never keeps a stale one.
        if (position == 0) {
            holder.tv_text_count.setText((position + 1) + "");
            holder.tv_text_count.setTextColor(mContext.getResources().getColor(R.color.red_5));
        } else if (position == 1) {
            holder.tv_text_count.setText((position + 1) + "");
            holder.tv_text_count.setTextColor(mContext.getResources().getColor(R.color.red_5));
        } else if (position == 2) {
            holder.tv_text_count.setText((position + 1) + "");
            holder.tv_text_count.setTextColor(mContext.getResources().getColor(R.color.red_5));
        } else {
            holder.tv_text_count.setText((position + 1) + "");
            holder.tv_text_count.setTextColor(mContext.getResources().getColor(R.color.num_gray));

        }

        // The listener captures the position from bind time and passes it unchanged to the
        // callback.
        holder.ll_click.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(view, position);
                        }
                    }
                }
        );


    }

    @Override
    public int getItemCount() {
        return bangList == null ? 0 : bangList.size();
    }

    /**
     * Receives the tapped ll_click view and that row's index.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
