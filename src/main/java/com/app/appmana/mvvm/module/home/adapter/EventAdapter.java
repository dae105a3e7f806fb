/*
 * Shows a horizontal list of events. Each row has a title, a start–end date range, a thumbnail and
 * a tap target that opens a web view through BusinessUtils with the event's title and its id as a
 * string. The list is held by reference, and a null list yields zero items. Each holder looks up
 * its views once in its constructor, and onBindViewHolder fills them for each position.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;
import com.app.appmana.bean.RecommendEventListItemBean;
import com.app.appmana.utils.BusinessUtils;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class EventAdapter extends RecyclerView.Adapter<EventAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's own list object is stored, so changes to it show up after the adapter is
     * notified.
     */
    private List<RecommendEventListItemBean> list;

    public EventAdapter(Context mContext, List<RecommendEventListItemBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_discover_event_rc_horizontal_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.tv_title.setText(list.get(position).title);
        // Both ends use the pattern "MM.dd" joined by " - ", so the year is never shown, even for
        // a range that crosses a year.
        holder.tv_date.setText(TimeUtils.long2String(list.get(position).holdStartTime,"MM.dd") + " - " + TimeUtils.long2String(list.get(position).holdEndTime,"MM.dd"));
        Glide.with(mContext).load(GlideUtils.getImageUrl(list.get(position).thumb)).into(holder.fa_discover_event_iv);
        // The listener captures the position from bind time and reads the list when the tap
        // happens.
        holder.ll_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusinessUtils.startActivityWebView(mContext,list.get(position).title, String.valueOf(list.get(position).id));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView fa_discover_event_iv;
        TextView tv_title;
        TextView tv_date;
        LinearLayout ll_click;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            fa_discover_event_iv = itemView.findViewById(R.id.fa_discover_event_iv);
            tv_title = itemView.findViewById(R.id.fa_discover_event_title_tv);
            tv_date = itemView.findViewById(R.id.fa_discover_event_date_tv);
            ll_click = itemView.findViewById(R.id.ll_click);
        }
    }
}
