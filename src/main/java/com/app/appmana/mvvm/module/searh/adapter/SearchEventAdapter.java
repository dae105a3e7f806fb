/*
 * Shows event search results (SearchAllResultTypeFiveBean) as rows of
 * frag_search_result_all_type_five_item. onBindViewHolder writes the highlighted title, a location
 * line, the start-to-end date range and a vertical thumbnail. It then sets a click handler that
 * re-reads the list when tapped and passes the cleaned title and the id, as text, to
 * BusinessUtils.startActivityWebView. The list is kept by reference, and a null list gives zero
 * rows.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.content.Context;
import android.text.TextUtils;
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

public class SearchEventAdapter extends RecyclerView.Adapter<SearchEventAdapter.ViewHolder> {
    private Context mContext;
    private List<SearchAllResultTypeFiveBean> list;

    public SearchEventAdapter(Context mContext, List<SearchAllResultTypeFiveBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_search_result_all_type_five_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SearchAllResultTypeFiveBean data = list.get(position);

        holder.tv_title.setText(DataUtils.replaceFontHtml(data.title));
        String cityName = data.cityName;
        String place = data.place;

        // With a non-empty city, the two parts are joined with no separator, so city "Lyon" and
        // place "Expo Hall" give "LyonExpo Hall". An empty or null city shows the place alone.
        if (!TextUtils.isEmpty(cityName)){
            holder.tv_area.setText(cityName + place);
        }else{
            holder.tv_area.setText(place);
        }

        // The start and end times are each formatted with the pattern MM.dd and joined by a
        // hyphen, giving a range such as 03.05-03.07.
        holder.tv_date.setText(TimeUtils.long2String(data.holdStartTime, "MM.dd") + "-" + TimeUtils.long2String(data.holdEndTime, "MM.dd"));
        // The preloading image is shown while loading, when the URL is null and when the load
        // fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)//加载成功之前占位图
                .fallback(R.mipmap.video_preloading_img)//设置空数据占位图
                .error(R.mipmap.video_preloading_img);//加载错误占位图
        // The thumbnail path passes through GlideUtils.getImageUrl before loading.
        Glide.with(mContext).load(GlideUtils.getImageUrl(data.verticalThumb)).apply(options).into(holder.imageView);
        holder.rl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes only this exact highlight tag and its closing tag, so "<em
                // style=...>expo</em> week" becomes "expo week".
                String title = list.get(position).title.replace("<em style='color:#3664ED'>", "").replace("</em>", "");
                // The id is passed as a string, so an id of 42 goes as "42".
                BusinessUtils.startActivityWebView(mContext, title, String.valueOf(list.get(position).id));

            }
        });
    }


    @Override
    public int getItemCount() {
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
            ButterKnife.bind(this, itemView);
        }
    }
}
