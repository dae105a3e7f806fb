/*
 * Shows search results of the fifth kind as rows with a title, nickname, month-day date range and
 * thumbnail, and tapping a row opens a web view for that item's activity id. The constructor keeps
 * the context and bean list as given; onCreateViewHolder inflates the item layout and wraps it in
 * a ViewHolder whose views ButterKnife injects, and onBindViewHolder fills those views from the
 * bean at the requested position.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.appmana.R;
import com.app.appmana.mvvm.module.searh.bean.SearchAllResultTypeFiveBean;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.DataUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SearchResultTypeFiveAdapter extends RecyclerView.Adapter<SearchResultTypeFiveAdapter.ViewHolder> {

    private Context mContext;
    private List<SearchAllResultTypeFiveBean> list;

    public SearchResultTypeFiveAdapter(Context context, List<SearchAllResultTypeFiveBean> listData) {
        this.mContext = context;
        this.list = listData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the row itself while the parent still
        // supplies its layout params.
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_search_result_all_type_five_item, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SearchAllResultTypeFiveBean bean = list.get(position);
        holder.tv_title.setText(DataUtils.replaceFontHtml(bean.title));
        holder.tv_area.setText(DataUtils.replaceFontHtml(bean.nickName));
        // Both timestamps use the pattern MM.dd and are joined with a hyphen, so text looks like
        // 03.05-03.07 and carries no year.
        String beginTime = TimeUtils.long2String(bean.holdStartTime, "MM.dd");
        String endTime = TimeUtils.long2String(bean.holdEndTime, "MM.dd");
        holder.tv_date.setText(beginTime + "-" + endTime);
        // One image serves as placeholder while loading, as fallback when the URL is null and as
        // error image when loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)
                .fallback(R.mipmap.video_preloading_img)
                .error(R.mipmap.video_preloading_img);
        Glide.with(mContext).load(GlideUtils.getImageUrl(bean.thumb)).apply(options).into(holder.imageView);
        holder.rl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The element is looked up again at click time using the position captured at bind
                // time, and activityId is passed as its string form.
                BusinessUtils.startActivityWebView(mContext,list.get(position).title,
                        String.valueOf(list.get(position).activityId));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is not asked to read from it.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fa_search_result_five_item_title_tv)
        TextView tv_title;
        @BindView(R.id.fa_search_result_five_item_area_tv)
        TextView tv_area;
        @BindView(R.id.fa_search_result_five_item_field_tv)
        TextView tv_field;
        @BindView(R.id.fa_search_result_five_item_event_time_tv)
        TextView tv_date;
        @BindView(R.id.fa_search_result_five_item_iv)
        RoundedImageView imageView;
        @BindView(R.id.rl_click)
        RelativeLayout rl_click;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through
            // SearchResultTypeFiveAdapter$ViewHolder_ViewBinding; the views stay null until this
            // runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
