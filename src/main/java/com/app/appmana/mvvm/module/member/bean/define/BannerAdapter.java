/*
 * Supplies banner pages to a pager: each item inflates item_banner, is stretched to fill its
 * parent, and loads the banner's image URL through GlideUtils with rounded corners. The list given
 * to the constructor is kept by reference, so when BannerView builds it, its padded list and this
 * adapter share one list. Taps on the item's retItem layout go to an optional ClickInter as the
 * adapter position.
 */
package com.app.appmana.mvvm.module.member.bean.define;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.member.bean.MemberHomeBean;
import com.app.appmana.utils.GlideUtils;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ImageViewHolder> {
    private List<MemberHomeBean.Banner> banners;
    private Context context;
    private ClickInter click;

    public void setItemClick(ClickInter click) {
        this.click = click;
    }

    public BannerAdapter(List<MemberHomeBean.Banner> banners) {
        this.banners = banners;
    }

    /**
     * Empties the shared list in place and calls no notify method; under BannerView it is the same
     * list its paging logic reads.
     */
    public void clear() {
        banners.clear();
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is taken from the parent here and reused in onBindViewHolder for the image
        // load.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner, parent, false);
        // ViewPager2 requires every page to match its parent in both dimensions, so the inflated
        // params are replaced.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, final int position) {
        MemberHomeBean.Banner banner = banners.get(position);
        GlideUtils.setImageRadius(context, GlideUtils.getImageUrl(banner.bannerImageUrl), holder.imageView, 4);
        // A listener is attached only if a ClickInter was set before this bind. The position is an
        // index in the list as given, so under BannerView the real banners are 1 through n and 0
        // and n + 1 are the copies.
        if (click != null) {
            holder.retItem.setTag(position);
            holder.retItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click.oneClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return banners != null ? banners.size() : 0;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvTitle;
        TextView tvDes;
        RelativeLayout retItem;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.banner_bg);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDes = itemView.findViewById(R.id.tv_describe);
            retItem = itemView.findViewById(R.id.retItem);
        }
    }

    public interface ClickInter {
        void oneClick(int position);
    }
}
