/*
 * Binds each string of the caller's list into the title view of a reused row. The list is used
 * directly, not copied, so it must be non-null whenever rows are counted, and changes show only
 * after the owner notifies the adapter.
 */
package com.app.appmana.mvvm.module.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;

import java.util.List;

/**
 * Rows of a user's look order: one look_order_video_item per entry, showing the entry as its
 * title.
 */
public class LookOrderVideoUserListAdaper extends RecyclerView.Adapter<LookOrderVideoUserListAdaper.ViewHolder> {
    private Context mContext;
    private List<String> list;

    public LookOrderVideoUserListAdaper(Context context, List<String> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row its layout params from
        // the RecyclerView, and leaves adding the view to RecyclerView itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.look_order_video_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_title.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;

        ViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.fa_search_result_two_item_tv);
        }
    }
}
