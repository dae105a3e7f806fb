/*
 * Shows topic groups, each with a title, its video, event and member counts, and a thumbnail. A
 * tap opens CommonWebViewActivity with the group title and a topic introduction URL built from the
 * group's topicId. ButterKnife.bind in the holder constructor fills the @BindView fields, so they
 * are ready before onBindViewHolder uses them. A null list yields zero items.
 */
package com.app.appmana.mvvm.module.home.adapter;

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
import com.app.appmana.bean.GroupListBean;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.ViewHolder> {

    private Context mContext;
    private List<GroupListBean.TopicDomainPageListBean.Beans> list;

    public GroupAdapter(Context mContext, List<GroupListBean.TopicDomainPageListBean.Beans> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_home_recommend_group_rc_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.tv_title.setText(list.get(position).title);
        // Prefixing "" makes each count a string. Passing a bare int to TextView.setText would
        // instead be treated as a string resource id.
        holder.tv_video.setText("" + list.get(position).videoCount);
        holder.tv_event.setText("" + list.get(position).activityCount);
        holder.tv_member.setText("" + list.get(position).memberCount);
        Glide.with(mContext).load(GlideUtils.getImageUrl(list.get(position).thumb)).into(holder.imageView);
        // The position captured here is the one from bind time. The list is read only when the tap
        // happens.
        holder.rl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                intent.putExtra("title",list.get(position).title);
                // The topicId is appended as the query value, so a topicId of 42 makes the URL end
                // in topicId=42.
                intent.putExtra("groupUrl", "https://m.topics.example/topicIntroduce?topicId=" + list.get(position).topicId);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fa_hm_group_item_title_tv)
        TextView tv_title;
        @BindView(R.id.fa_hm_group_item_video_tv)
        TextView tv_video;
        @BindView(R.id.fa_hm_group_item_member_tv)
        TextView tv_member;
        @BindView(R.id.fa_hm_group_item_event_tv)
        TextView tv_event;
        @BindView(R.id.fa_hm_group_item_iv)
        RoundedImageView imageView;
        @BindView(R.id.rl_click)
        RelativeLayout rl_click;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView. A layout without one of those ids fails
            // here.
            ButterKnife.bind(this, itemView);
        }
    }
}
