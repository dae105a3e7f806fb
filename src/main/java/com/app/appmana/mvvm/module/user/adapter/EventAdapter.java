/*
 * Shows events in a RecyclerView, one row per entry of the list passed in, and opens an event's
 * web page in CommonWebViewActivity when its row is tapped. onCreateViewHolder inflates a row, and
 * ViewHolder binds its views with ButterKnife. onBindViewHolder fills the title, place, date
 * range, price, count and thumbnail from the entry at that position, and attaches the row's click
 * handler. The adapter stores the caller's list reference rather than a copy, so the caller must
 * notify the adapter after changing that list.
 */
package com.app.appmana.mvvm.module.user.adapter;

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
import com.app.appmana.mvvm.module.user.bean.EventBean;
import com.app.appmana.mvvm.module.webview.CommonWebViewActivity;
import com.app.appmana.utils.GlideUtils;
import com.app.appmana.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 *         活动列表适配器
 */

public class EventAdapter extends RecyclerView.Adapter {

    /**
     * Entries shown, one per row. A null list is allowed and counts as zero rows.
     */
    private List<EventBean.ListBean> mList;
    private Context mContext;
    /**
     * Created once from the constructor's context and reused for every row.
     */
    private LayoutInflater inflater;

    public EventAdapter(List<EventBean.ListBean> list, Context context) {
        mList = list;
        mContext = context;
        inflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View view = inflater.inflate(R.layout.act_event_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_name.setText(mList.get(position).title);
        viewHolder.tv_area.setText(mList.get(position).city);
        viewHolder.tv_place.setText(mList.get(position).place);
        // Start and end times use the pattern "MM.dd". The two results are joined with " - ",
        // giving for example "03.05 - 03.07".
        String starTime_s = TimeUtils.long2String(mList.get(position).holdStartTime, "MM.dd");
        String endTime_s = TimeUtils.long2String(mList.get(position).holdEndTime, "MM.dd");
        viewHolder.tv_date.setText(starTime_s + " - " + endTime_s);
        viewHolder.tv_price.setText(mList.get(position).price);
        viewHolder.tv_join_count.setText(mList.get(position).joinPersons);

        // One image serves as the placeholder while loading, as the fallback when the URL is null,
        // and as the error image when loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.video_preloading_img)
                .fallback(R.mipmap.video_preloading_img)
                .error(R.mipmap.video_preloading_img);
        // Glide.with(mContext) ties the request to that context's lifecycle. Loading into a
        // recycled view cancels the earlier request for the same view.
        Glide.with(mContext).load(GlideUtils.getImageUrl(mList.get(position).thumb)).apply(options).into(viewHolder.img);
        // The listener is replaced on every bind, so a recycled row opens the entry it was last
        // bound to.
        viewHolder.rl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read from mList when the click happens, using the position captured at
                // bind time.
                long activityId = mList.get(position).id;

                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when mContext is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("title", mList.get(position).title);
                // The event id is appended as the last path segment, so id 42 gives a URL ending
                // in "/ActivityDetail/42".
                intent.putExtra("groupUrl", "https://m.webapp.example/ActivityDetail/" + activityId);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards against a null list so RecyclerView sees zero items instead of failing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * The fields are package-private so the ViewBinding class in the same package can assign them
     * directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.act_event_item_name)
        TextView tv_name;
        @BindView(R.id.act_event_item_date_tv)
        TextView tv_date;
        @BindView(R.id.act_event_item_area)
        TextView tv_area;
        @BindView(R.id.act_event_item_place)
        TextView tv_place;
        @BindView(R.id.act_event_item_price)
        TextView tv_price;
        @BindView(R.id.act_event_item_join_count)
        TextView tv_join_count;
        @BindView(R.id.act_event_item_img)
        RoundedImageView img;
        @BindView(R.id.rl_click)
        RelativeLayout rl_click;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind finds the matching ViewHolder_ViewBinding class by name and fills
            // every annotated field. It throws if the row lacks any of the ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
