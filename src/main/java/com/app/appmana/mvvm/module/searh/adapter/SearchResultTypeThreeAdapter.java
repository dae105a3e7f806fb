/*
 * Shows topic search results as rows with title, introduction, video, event and member counts, and
 * a thumbnail. onBindViewHolder reads the list entry at its position to fill the row and sets a
 * row click that opens CommonWebViewActivity. That screen gets the entry's title and a page
 * address built from its topicId. The adapter never changes the list; it keeps the caller's list
 * by reference and only reads it.
 */
package com.app.appmana.mvvm.module.searh.adapter;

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
import com.app.appmana.mvvm.module.searh.bean.SearchAllResultTypeThreeBean;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.ResourcesUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SearchResultTypeThreeAdapter extends RecyclerView.Adapter<SearchResultTypeThreeAdapter.ViewHolder> {

    private Context mContext;
    private List<SearchAllResultTypeThreeBean> list;

    public SearchResultTypeThreeAdapter(Context context, List<SearchAllResultTypeThreeBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public SearchResultTypeThreeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.frag_search_result_all_type_channel_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchResultTypeThreeAdapter.ViewHolder viewHolder, final int position) {
        SearchAllResultTypeThreeBean item = list.get(position);
        viewHolder.tv_title.setText(DataUtils.replaceFontHtml(item.title));
        // The introduction is trimmed before replaceFontHtml; the title is passed through
        // untrimmed.
        viewHolder.tv_introduce.setText(DataUtils.replaceFontHtml(item.introduction.trim()));
        // The video label is followed by four spaces, the event and member labels by two, before
        // each count.
        viewHolder.tv_video.setText(ResourcesUtils.getString(R.string.fa_discover_video) + "    " + item.videoCount);
        viewHolder.tv_event.setText(ResourcesUtils.getString(R.string.fa_search_event) + "  " + item.activityCount);
        viewHolder.tv_member.setText(ResourcesUtils.getString(R.string.fa_discover_member) + "  " + item.memberCount);

        // One preloading image is used while loading, for a null URL, and when loading fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)
                .fallback(R.mipmap.video_preloading_img)
                .error(R.mipmap.video_preloading_img);
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(item.thumb))
                .apply(requestOptions)
                .into(viewHolder.imageView);

        viewHolder.rl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                // Title and topicId are read from the list when the row is tapped, using the
                // position captured at bind time. The page address is a fixed prefix with topicId
                // appended, so topicId 7 ends it with "topicId=7".
                intent.putExtra("title", list.get(position).title);
                intent.putExtra("groupUrl", "https://m.topics.example/topicIntroduce?topicId=" + list.get(position).topicId);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing in size().
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fa_search_result_three_item_title_tv)
        TextView tv_title;
        @BindView(R.id.fa_search_result_three_item_introduce_tv)
        TextView tv_introduce;
        @BindView(R.id.fa_search_result_three_item_video_tv)
        TextView tv_video;
        @BindView(R.id.fa_search_result_three_item_event_tv)
        TextView tv_event;
        @BindView(R.id.fa_search_result_three_item_member_tv)
        TextView tv_member;
        @BindView(R.id.fa_search_result_three_item_iv)
        RoundedImageView imageView;
        @BindView(R.id.rl_click)
        RelativeLayout rl_click;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
