/*
 * Shows video search results as RecyclerView rows inflated from
 * frag_search_result_video_type_two_item. onCreateViewHolder inflates a row, and ViewHolder binds
 * its views through ButterKnife. onBindViewHolder fills the texts, loads the avatar and thumbnail
 * with Glide, builds a horizontal tag list and sets a click that opens VideoDetailActivity with
 * the item's video id. The list given to the constructor is kept by reference, so later changes to
 * it show only after the caller notifies the adapter.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.app.appmana.adapter.SearchVideoTagsAdapter;
import com.app.appmana.mvvm.module.searh.bean.SearchAllResultTypeTwoBean;
import com.app.appmana.mvvm.module.video.VideoDetailActivity;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SearchResultTypeTwoAdapter extends RecyclerView.Adapter<SearchResultTypeTwoAdapter.ViewHolder> {
    /**
     * Context used for Glide requests, for building tag adapters and for starting the detail
     * screen.
     */
    private Context mContext;
    /**
     * Backing data shared with the caller. It may be null, which getItemCount reports as zero
     * rows.
     */
    private List<SearchAllResultTypeTwoBean> list;


    public SearchResultTypeTwoAdapter(Context context, List<SearchAllResultTypeTwoBean> arrayList) {
        this.mContext = context;
        this.list = arrayList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself while still
        // applying the parent's layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.frag_search_result_video_type_two_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SearchAllResultTypeTwoBean searchAllResultTypeTwoBean = list.get(position);
        // Title and nickname pass through DataUtils.replaceFontHtml rather than being shown raw.
        holder.tv_title.setText(DataUtils.replaceFontHtml(searchAllResultTypeTwoBean.title));
        holder.tv_name.setText(DataUtils.replaceFontHtml(searchAllResultTypeTwoBean.nickName));
        // Concatenating with an empty string turns the count into text. An int passed directly
        // would pick TextView.setText(int), which looks up a string resource id instead.
        holder.tv_count.setText("" + searchAllResultTypeTwoBean.viewCount);
        // The duration is scaled by 1000 before formatting, so for example 75 is passed as 75000.
        holder.tv_time.setText(TimeUtils.stringForAudioTime(searchAllResultTypeTwoBean.duration * 1000));

        // The default profile image shows while the avatar loads, when the URL is null and when
        // loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.profile_default_img)
                .fallback(R.mipmap.profile_default_img)
                .error(R.mipmap.profile_default_img);
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(searchAllResultTypeTwoBean.userAvatar))
                .apply(options)
                .into(holder.img_user);

        // The thumbnail uses the video preloading image for the same three cases.
        RequestOptions optionsTwo = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)
                .fallback(R.mipmap.video_preloading_img)
                .error(R.mipmap.video_preloading_img);
        Glide.with(mContext)
                .load(GlideUtils.getImageUrl(searchAllResultTypeTwoBean.thumb))
                .apply(optionsTwo)
                .into(holder.imageView);


        List<String> stringList = searchAllResultTypeTwoBean.tagGroupInfoList;
        // A null or empty tag list hides the tag row.
        if (stringList!=null){
            if (stringList.size()==0){
                holder.recycler_cate.setVisibility(View.GONE);
            }else {
                holder.recycler_cate.setVisibility(View.VISIBLE);
                // A fresh tag adapter and horizontal layout manager are attached on each bind,
                // replacing whatever tags the recycled row last showed.
                SearchVideoTagsAdapter tagAdapter = new SearchVideoTagsAdapter(mContext, stringList);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.recycler_cate.setLayoutManager(layoutManager);                    //给RecyclerView设置布局管理器
                holder.recycler_cate.setAdapter(tagAdapter);
            }
        } else {
            holder.recycler_cate.setVisibility(View.GONE);
        }
        // The introduction is trimmed before conversion, so leading and trailing whitespace from
        // the data is not displayed.
        holder.tv_introduction.setText(DataUtils.replaceFontHtml(searchAllResultTypeTwoBean.introduction.trim()));

        // The listener is replaced on each bind. At click time it reads the item at the bound
        // position and passes its videoId under the "videoId" extra.
        holder.rl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, VideoDetailActivity.class);
                intent.putExtra("videoId",list.get(position).videoId);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is not called for it.
        return list == null ? 0 : list.size();
    }

    /**
     * Field names and types must match what SearchResultTypeTwoAdapter$ViewHolder_ViewBinding
     * assigns.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fa_search_result_two_item_tv)
        TextView tv_title;

        @BindView(R.id.fa_search_result_two_item_user_name)
        TextView tv_name;

        @BindView(R.id.fa_search_result_two_item_user_img)
        ImageView img_user;

        @BindView(R.id.fa_search_result_two_item_iv)
        RoundedImageView imageView;

        @BindView(R.id.fa_search_result_two_item_time)
        TextView tv_time;

        @BindView(R.id.fa_search_result_two_item_view_count)
        TextView tv_count;

        @BindView(R.id.fa_search_result_two_recy_tag)
        RecyclerView recycler_cate;

        @BindView(R.id.tv_introduction)
        TextView tv_introduction;

        @BindView(R.id.rl_click)
        RelativeLayout rl_click;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding runs in the constructor so every field is set before the first
            // onBindViewHolder reads it.
            ButterKnife.bind(this, itemView);
        }
    }
}
