/*
 * Shows topic search results as rows inflated from frag_search_result_all_type_three_item.
 * onBindViewHolder fills the title and introduction, three labelled counts for videos, events and
 * members, and a Glide-loaded thumbnail. It then sets a click that opens CommonWebViewActivity
 * with the topic's title and page address. The labels come from string resources and the counts
 * from the bean. The list is kept by reference from the constructor.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.searh.bean.SearchAllResultTypeThreeBean;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SearchTopicAdapter extends RecyclerView.Adapter<SearchTopicAdapter.ViewHolder> {
    private Context mContext;
    /**
     * May be null, in which case getItemCount reports no rows.
     */
    private List<SearchAllResultTypeThreeBean> list;


    public SearchTopicAdapter(Context context, List<SearchAllResultTypeThreeBean> arrayList) {
        this.mContext = context;
        this.list = arrayList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.frag_search_result_all_type_three_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SearchAllResultTypeThreeBean searchAllResultTypeThreeBean = list.get(position);
        holder.tv_title.setText(DataUtils.replaceFontHtml(searchAllResultTypeThreeBean.title));
        holder.tv_introduce.setText(DataUtils.replaceFontHtml(searchAllResultTypeThreeBean.introduction));

        // Each count line is the label, two spaces and the count. The color span starts at fixed
        // index 2, not at the label's end, so for a text "AB  12" it covers "  12". With a longer
        // label it also colors the label's characters from the third one on.
        SpannableString span = new SpannableString(mContext.getString(R.string.fa_discover_video)+"  "+ searchAllResultTypeThreeBean.videoCount);
        // The span runs to the current end of the text, so the whole count is always colored
        // whatever its number of digits.
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 2, span.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        holder.tv_video.setText(span);

        // The event and member lines repeat the same spacing and span start, so a change to the
        // separator must be made in all three.
        SpannableString span1 = new SpannableString(mContext.getString(R.string.fa_search_event)+"  "+ searchAllResultTypeThreeBean.activityCount);
        span1.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 2, span1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        holder.tv_event.setText(span1);

        SpannableString span2 = new SpannableString(mContext.getString(R.string.fa_discover_member)+"  "+ searchAllResultTypeThreeBean.memberCount);
        span2.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 2, span2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        holder.tv_member.setText(span2);


        // The video preloading image shows while the thumbnail loads, when its URL is null and
        // when loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)
                .fallback(R.mipmap.video_preloading_img)
                .error(R.mipmap.video_preloading_img);
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(searchAllResultTypeThreeBean.thumb))
                .apply(options)
                .into(holder.imageView);

        // The listener is set on each bind, replacing the one from the holder's previous row. It
        // reads the item at the bound position when clicked.
        holder.rl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                // The web title removes the highlight em tags only by exact text match, so markup
                // written any other way stays in the title.
                intent.putExtra("title",list.get(position).title.replace("<em style='color:#3664ED'>","").replace("</em>",""));
                // The page address is a fixed base with the topic id appended as the topicId
                // value. An id of 42 ends the address with topicId=42.
                intent.putExtra("groupUrl","https://m.topics.example/topicIntroduce?topicId="+list.get(position).id+"");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so binding never reads it.
        return list == null ? 0 : list.size();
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
            // Binding in the constructor sets all seven fields before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
