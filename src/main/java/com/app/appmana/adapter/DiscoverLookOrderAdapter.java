/*
 * Shows a list of DiscoverRecommendBean entries as rows, each with a title and three faded copies
 * of one thumbnail, and reports row taps to an optional listener. onCreateViewHolder inflates the
 * row layout, and the ViewHolder fills its fields through ButterKnife. onBindViewHolder then reads
 * the bean's userFavoritesResponse for both the image and the title. It picks the title by
 * language and wires the tap area to the listener.
 */
package com.app.appmana.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.app.appmana.bean.DiscoverRecommendBean;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.LanguageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class DiscoverLookOrderAdapter extends RecyclerView.Adapter<DiscoverLookOrderAdapter.ViewHolder> {

    private Context mContext;

    /**
     * The list is kept as passed in. A null list shows zero rows, but every entry and its
     * userFavoritesResponse must be non-null once it is bound.
     */
    List<DiscoverRecommendBean> newVideoBeans;

    public DiscoverLookOrderAdapter(Context mContext, List<DiscoverRecommendBean> newVideoBeans) {
        this.mContext = mContext;
        this.newVideoBeans = newVideoBeans;

    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Stays null until setOnItemClickListener is called. Taps made while it is null are ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View views = LayoutInflater.from(parent.getContext()).inflate(R.layout.discover_look_order_rv_item, parent, false);
        return new ViewHolder(views);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The same image serves as the loading placeholder, the fallback for a null URL and the
        // error image, so a thumbnail slot never stays blank.
        RequestOptions requestOptions = new RequestOptions() // 预加载
                .placeholder(R.mipmap.video_preloading_img) // 加载中图片
                .fallback(R.mipmap.video_preloading_img) // 当空时显示
                .error(R.mipmap.video_preloading_img); // 加载失败默认图片
        RequestOptions requestOptions2 = new RequestOptions() // 预加载
                .placeholder(R.mipmap.profile_default_img) // 加载中图片
                .fallback(R.mipmap.profile_default_img) // 当空时显示
                .error(R.mipmap.profile_default_img); // 加载失败默认图片
        // All three image views load the same thumb URL. The three stacked copies differ only in
        // the alpha set below.
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(newVideoBeans.get(position).userFavoritesResponse.thumb))
                .apply(requestOptions)
                .into(holder.mImgThumb);
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(newVideoBeans.get(position).userFavoritesResponse.thumb))
                .apply(requestOptions)
                .into(holder.mImgThumb2);
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(newVideoBeans.get(position).userFavoritesResponse.thumb))
                .apply(requestOptions)
                .into(holder.mImgThumb3);

        // The int overload of setAlpha takes 0–255. So 100 is about 39% opaque and 200 about 78%,
        // and the third copy is the faintest.
        holder.mImgThumb3.setAlpha(100);
        holder.mImgThumb2.setAlpha(200);
        // Fades the background drawable to 100 of 255. This needs ll_kandan_back to have a
        // background set in the layout.
        holder.ll_kandan_back.getBackground().setAlpha(100);
        // Chinese locale always shows name. Other locales show enName unless it is null or empty:
        // enName "" falls back to name, and enName "Daily" shows "Daily".
        if(LanguageUtils.isZh(mContext)) {
            holder.tv_title.setText(newVideoBeans.get(position).userFavoritesResponse.name);
        }else{
            if(TextUtils.isEmpty(newVideoBeans.get(position).userFavoritesResponse.enName)){
                holder.tv_title.setText(newVideoBeans.get(position).userFavoritesResponse.name);
            }else {
                holder.tv_title.setText(newVideoBeans.get(position).userFavoritesResponse.enName);
            }
        }

        // The position is captured at bind time. The click forwards the tapped ll_click view and
        // that position.
        holder.ll_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 判断监听是否为空
                if (mOnItemClickListener != null) {
                    // 调用点击接口
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        });

    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fa_user_info_home_one_item_iv)
        RoundedImageView mImgThumb;
        @BindView(R.id.fa_user_info_home_one_item_iv_2)
        RoundedImageView mImgThumb2;
        @BindView(R.id.fa_user_info_home_one_item_iv_3)
        RoundedImageView mImgThumb3;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.ll_click)
        LinearLayout ll_click;
        @BindView(R.id.ll_kandan_back)
        LinearLayout ll_kandan_back;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    //返回item的数量
    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound before data is supplied.
        return newVideoBeans == null ? 0 : newVideoBeans.size();
    }
}
