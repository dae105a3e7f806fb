/*
 * Shows recommended channels, each with an icon, a title and a subtitle. The item layout is chosen
 * from the total number of channels, not from the position. A tap opens a web view through
 * BusinessUtils when the channel has a URL. All three layouts share one ViewHolder, so each layout
 * must provide the same four view ids.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.home.model.RecommendChannelBean;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.GlideUtils;

import java.util.List;

public class HomeChannelAdapter extends RecyclerView.Adapter<HomeChannelAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's own list is stored. Its size at the time a holder is created decides the layout
     * that holder gets.
     */
    private List<RecommendChannelBean> list;
    /**
     * Shared by every bind and every tap, and overwritten by each, so it holds whichever channel
     * was touched last.
     */
    private RecommendChannelBean channelBean;

    public HomeChannelAdapter(Context mContext, List<RecommendChannelBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // the item layout depends on how many channels are shown
        View view = null;
        // Up to 2 channels use the basic item layout, exactly 3 use the three-item layout, and
        // more than 3 use the "more" layout. All holders share the same layout because viewType is
        // ignored.
        if (list != null && list.size() <= 2) {
            // For example, 2 channels use the basic layout, 3 use the three-item layout and 5 use
            // the more layout.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_home_recommend_channel_item, parent, false);
        } else if (list != null && list.size() == 3) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_home_recommend_channel_three_item, parent, false);
        } else if (list != null && list.size() > 3) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_home_recommend_channel_more_item, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        channelBean = list.get(position);
        // A radius of 0 is passed, so the icon is loaded without rounded corners.
        GlideUtils.setImageRadius(mContext, channelBean.iconUrl, holder.iconUrlImageView, 0);
        holder.titleTv.setText(channelBean.title);
        holder.tvSubTitle.setText(channelBean.subTitle);
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reading the list on tap is needed because channelBean may have been
                // overwritten by a later bind. Without it the tap could open another row's
                // channel.
                channelBean = list.get(position);
                // A null or empty URL makes the tap do nothing.
                if (!TextUtils.isEmpty(channelBean.url)) {
                    BusinessUtils.startWebViewActivity(mContext, channelBean.url, channelBean.title);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The lookup is required, so every one of the three item layouts must contain iv_iconUrl
         * as an ImageView, and likewise for the other three ids.
         */
        @BindView(R.id.iv_iconUrl)
        ImageView iconUrlImageView;
        @BindView(R.id.tv_title)
        TextView titleTv;
        @BindView(R.id.tv_subTitle)
        TextView tvSubTitle;
        @BindView(R.id.linLayout)
        LinearLayout linearLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
