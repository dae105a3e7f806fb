/*
 * Shows video search results as rows with a title, uploader name and avatar, thumbnail, play
 * count, formatted duration, optional introduction and two horizontal tag rows. Tapping a row
 * opens the video detail screen. Each bind reads one SearchAllResultTypeTwoBean and builds fresh
 * tag adapters and layout managers for that row's tag lists. The list is held as given and only
 * read.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.adapter.SearchVideoOtherTagsAdapter;
import com.app.appmana.adapter.SearchVideoTagsAdapter;
import com.app.appmana.mvvm.module.searh.bean.SearchAllResultTypeTwoBean;
import com.app.appmana.mvvm.module.video.VideoDetailActivity;
import com.app.appmana.ui.widget.RoundImageView;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.TimeUtils;
import com.app.appmana.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class SearchVideoAdapter extends RecyclerView.Adapter<SearchVideoAdapter.ViewHolder> {

    private List<SearchAllResultTypeTwoBean> list;
    private Context mContext;

    public SearchVideoAdapter(Context mContext, List<SearchAllResultTypeTwoBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_search_result_video_type_two_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Title and nickname go through DataUtils.replaceFontHtml. The view count is turned into
        // text by string concatenation, so setText gets a CharSequence rather than an int, which
        // it would take as a resource id.
        SearchAllResultTypeTwoBean bean = list.get(position);
        holder.tv_title.setText(DataUtils.replaceFontHtml(bean.title));
        holder.tv_name.setText(DataUtils.replaceFontHtml(bean.nickName));
        holder.tv_count.setText(""+bean.viewCount);
        // The duration is multiplied by 1000 before formatting, so a duration of 90 is passed as
        // 90000.
        holder.tv_time.setText(TimeUtils.stringForAudioTime(bean.duration*1000));
        // Avatar and thumbnail each get their own placeholder, which is used while loading, when
        // the URL is null, and on load errors.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(bean.avatar))
                .apply(requestOptions)
                .into(holder.img_user);
        RequestOptions requestOptions1 = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)
                .fallback(R.mipmap.video_preloading_img)
                .error(R.mipmap.video_preloading_img);
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(bean.thumb))
                .apply(requestOptions1)
                .into(holder.imageView);
        // An empty or null introduction hides the view; otherwise the view is shown with the text
        // after Utils.delHTMLTag. Both branches set visibility because holders are reused.
        if (!TextUtils.isEmpty(bean.introduction)){
            holder.tv_introduction.setVisibility(View.VISIBLE);
            holder.tv_introduction.setText(Utils.delHTMLTag(bean.introduction));
        } else {
            holder.tv_introduction.setVisibility(View.GONE);
        }
        List<String> categoryTagGroupInfoList = bean.categoryTagGroupInfoList;
        List<String> otherTagGroupInfoList = bean.otherTagGroupInfoList;
        // A new adapter and layout manager are made on every bind, so a recycled holder never
        // keeps the previous video's tags.
        SearchVideoTagsAdapter videoTagsAdapter = new SearchVideoTagsAdapter(mContext, categoryTagGroupInfoList);
        // Returning false from canScrollHorizontally stops the horizontal tag row from scrolling.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recycler_cate.setLayoutManager(linearLayoutManager);
        holder.recycler_cate.setAdapter(videoTagsAdapter);
        // Null and empty other-tag lists both hide the row. Only a non-empty list gets an adapter
        // and is shown; for example, a list of 2 tags shows the row with two items.
        if (otherTagGroupInfoList!= null){
            if (otherTagGroupInfoList.size() == 0){
                holder.recycler_other_tag.setVisibility(View.GONE);
            }else {
                holder.recycler_other_tag.setVisibility(View.VISIBLE);
                SearchVideoOtherTagsAdapter otherTagsAdapter = new SearchVideoOtherTagsAdapter(mContext, otherTagGroupInfoList);
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext) {
                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.recycler_other_tag.setLayoutManager(linearLayoutManager2);
                holder.recycler_other_tag.setAdapter(otherTagsAdapter);
            }
        }else {
            holder.recycler_other_tag.setVisibility(View.GONE);
        }
        // The video id is read from the list when the row is tapped and passed under the extra key
        // videoId.
        holder.rl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, VideoDetailActivity.class);
                intent.putExtra("videoId", list.get(position).videoId);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * ButterKnife.bind fills these fields from the row view, so every id must exist in
     * frag_search_result_video_type_two_item.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fa_search_result_two_item_tv)
        TextView tv_title;
        @BindView(R.id.fa_search_result_two_item_user_name)
        TextView tv_name;
        @BindView(R.id.fa_search_result_two_item_user_img)
        ImageView img_user;
        @BindView(R.id.fa_search_result_two_item_iv)
        RoundImageView imageView;
        @BindView(R.id.fa_search_result_two_item_time)
        TextView tv_time;
        @BindView(R.id.fa_search_result_two_item_view_count)
        TextView tv_count;
        @BindView(R.id.fa_search_result_two_recy_tag)
        RecyclerView recycler_cate;
        @BindView(R.id.fa_search_result_two_text_tag)
        TextView fa_search_result_two_text_tag;
        @BindView(R.id.fa_search_result_two_recy_other_tag)
        RecyclerView recycler_other_tag;
        @BindView(R.id.tv_introduction)
        TextView tv_introduction;
        @BindView(R.id.rl_click)
        RelativeLayout rl_click;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
