/*
 * Shows tag strings as chips in item_search_video_tag, each passed through
 * DataUtils.replaceFontHtml. It keeps the text colour the layout defines, unlike
 * SearchVideoOtherTagsAdapter, which sets its own.
 */
package com.app.appmana.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;
import com.app.appmana.utils.DataUtils;

import java.util.List;

/**
 * The category tags of a video search result, one chip each, with search hits coloured.
 */
public class SearchVideoTagsAdapter extends RecyclerView.Adapter<SearchVideoTagsAdapter.ViewHolder> {
    private Context mContext;
    private List<String> mList;

    public SearchVideoTagsAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_video_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The list is held by reference, not copied, so callers that change it must notify the
        // adapter before getItemCount and this index disagree.
        holder.tv_tag.setText(DataUtils.replaceFontHtml(mList.get(position)));
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows rather than an exception.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_tag;

        ViewHolder(View view) {
            super(view);
            tv_tag = view.findViewById(R.id.tv_tag);
        }
    }
}
