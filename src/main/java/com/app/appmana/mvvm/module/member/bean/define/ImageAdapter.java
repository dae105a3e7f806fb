/*
 * Supplies InterSpace cards to a pager such as Carousel's. Each item inflates item_interspace and
 * is stretched to fill its parent. It loads the thumb URL with rounded corners through GlideUtils
 * and shows the title and subtitle. The list is kept by reference, so under Carousel it is the
 * same padded list the paging logic reads. Taps on the subscribe button go to an optional
 * SubscribeClick as the adapter position.
 */
package com.app.appmana.mvvm.module.member.bean.define;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.member.bean.MemberHomeBean;
import com.app.appmana.utils.GlideUtils;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    private List<MemberHomeBean.InterSpace> interSpaceBeans;
    private Context context;
    private SubscribeClick subscribeClick;

    public void setSubscribeClick(SubscribeClick subscribeClick) {
        this.subscribeClick = subscribeClick;
    }

    public ImageAdapter(List<MemberHomeBean.InterSpace> interSpaceBeans) {
        this.interSpaceBeans = interSpaceBeans;
    }

    /**
     * Empties the shared list in place and calls no notify method, so the pager is not told its
     * item count changed.
     */
    public void clear() {
        interSpaceBeans.clear();
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Taken from the parent and reused for the Glide call in onBindViewHolder.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_interspace, parent, false);
        // ViewPager2 requires pages to match the parent in both dimensions, so the inflated params
        // are replaced.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, final int position) {
        MemberHomeBean.InterSpace space = interSpaceBeans.get(position);
        GlideUtils.setImageRadius(context, GlideUtils.getImageUrl(space.thumb), holder.imageView, 4);
        holder.spaceTitle.setText(space.title);
        holder.spaceDes.setText(space.subTitle);
        // The button gets a listener only if SubscribeClick was set before this bind. Under
        // Carousel the reported position is the padded index, with real spaces at 1 through n.
        if (subscribeClick != null) {
            holder.btnSubscribe.setTag(position);
            holder.btnSubscribe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    subscribeClick.subscribeClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return interSpaceBeans != null ? interSpaceBeans.size() : 0;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView spaceTitle;
        TextView spaceDes;
        Button btnSubscribe;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.space_bg);
            spaceTitle = itemView.findViewById(R.id.space_title);
            spaceDes = itemView.findViewById(R.id.space_describe);
            btnSubscribe = itemView.findViewById(R.id.btnSubscribe);
        }
    }

    public interface SubscribeClick {
        void subscribeClick(int position);
    }
}
