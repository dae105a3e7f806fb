/*
 * Shows followed topics, each with a title, video, activity and member counts, a follow-state
 * button and a thumbnail. Tapping a row opens the topic's introduction page in
 * CommonWebViewActivity. Unlike the listeners set in onBindViewHolder elsewhere, the row click
 * listener is attached once per holder in onCreateViewHolder. It looks up the holder's adapter
 * position when the click happens. onBindViewHolder only fills views and styles the button from
 * the entry's isFollow flag.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.user.bean.FocusTopicBean;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 *         关注话题适配器
 */

public class FocusTopicAdapter extends RecyclerView.Adapter {


    /**
     * The caller's list, held by reference. A null list gives zero rows.
     */
    private List<FocusTopicBean.ListBean> mList;
    private Context mContext;
    private LayoutInflater inflater;

    public FocusTopicAdapter(List<FocusTopicBean.ListBean> list, Context context) {
        mList = list;
        mContext = context;
        inflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is not attached here; RecyclerView adds it and parent only supplies layout
        // params.
        View view = inflater.inflate(R.layout.act_focus_topic_item, parent, false);

        // The holder is final so the listener can ask it for its current position on each click.
        final ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the holder is reused, so look up the item it currently shows
                int position = viewHolder.getAdapterPosition();
                // NO_POSITION is reported while the item is being removed, or after the data
                // changed but before the next layout. The click is ignored in that case.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // No FLAG_ACTIVITY_NEW_TASK is set, so mContext must be able to start activities
                // directly, as an Activity can.
                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                intent.putExtra("title", mList.get(position).title);
                // The topic id goes into the topicId query parameter, so id 7 ends the URL with
                // "topicId=7".
                intent.putExtra("groupUrl", "https://m.webapp.example/topicIntroduce?topicId=" + mList.get(position).id);
                mContext.startActivity(intent);
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_name.setText(mList.get(position).title);
        // Each count is appended to a fixed label with no separator. For example, videoCount 12
        // shows as the label followed directly by "12".
        viewHolder.tv_video.setText("视频" + mList.get(position).videoCount);
        viewHolder.tv_event.setText("活动" + mList.get(position).activityCount);
        viewHolder.tv_member.setText("成员" + mList.get(position).memberCount);

        // Both branches set the text, text color and background. A recycled holder would otherwise
        // keep the previous topic's follow look.
        if (!mList.get(position).isFollow) {
            viewHolder.btn.setText("关注");
            viewHolder.btn.setTextColor(Color.parseColor("#3664ED"));
            viewHolder.btn.setBackgroundResource(R.drawable.btn_bg_type_1_no_follow);
        } else {
            viewHolder.btn.setText("已关注");
            viewHolder.btn.setTextColor(Color.parseColor("#999999"));
            viewHolder.btn.setBackgroundResource(R.drawable.btn_bg_type_1_follow);
        }
        // The same image is used for the placeholder, for a null thumb URL, and for load errors.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)
                .fallback(R.mipmap.video_preloading_img)
                .error(R.mipmap.video_preloading_img);
        // Loading into a recycled img cancels any earlier Glide request for that view.
        Glide.with(mContext).load(GlideUtils.getImageUrl(mList.get(position).thumb)).apply(options).into(viewHolder.img);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so the RecyclerView draws no rows.
        return mList == null ? 0 : mList.size();
    }

    /**
     * The fields are package-private so FocusTopicAdapter$ViewHolder_ViewBinding can assign them.
     * ButterKnife.bind in the constructor fills them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.act_focus_topic_item_name)
        TextView tv_name;
        @BindView(R.id.act_focus_topic_item_video_tv)
        TextView tv_video;
        @BindView(R.id.act_focus_topic_item_member_tv)
        TextView tv_member;
        @BindView(R.id.act_focus_topic_item_event_tv)
        TextView tv_event;

        @BindView(R.id.act_focus_topic_item_btn)
        Button btn;
        @BindView(R.id.act_focus_topic_item_img)
        RoundedImageView img;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
