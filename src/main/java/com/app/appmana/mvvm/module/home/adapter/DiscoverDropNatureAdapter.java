/*
 * Binds plain strings into frag_search_left_cate_item rows and keeps the checked index itself
 * rather than in the data. It owns the static check helper that the city and type drop-down
 * adapters also call, so a change to check restyles all three lists at once.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;

import java.util.List;

/**
 * Job nature rows of the nature filter drop-down; the checked row is blue with its side line shown.
 */
public class DiscoverDropNatureAdapter extends CommonRecyclerAdapter<String> {
    /**
     * Starts at 0, so the first nature is checked until the screen sets another.
     */
    private int checkedPosition = 0;

    public DiscoverDropNatureAdapter(Context context, List<String> data, int layoutId) {
        super(context, data, layoutId);
    }

    /**
     * Redraws all rows, since the old and the new checked row both change.
     */
    public void setCheckedPosition(int position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(CommonViewHolder holder, String item, int position) {
        TextView text = holder.getView(R.id.tv_left_text);
        text.setText(item);
        holder.getView(R.id.tv_left_count).setVisibility(View.GONE);
        check(mContext, holder, position == checkedPosition);
    }

    /**
     * Styles a frag_search_left_cate_item row as checked or not.
     */
    static void check(Context context, CommonViewHolder holder, boolean checked) {
        // Sets both the side line and the text colour on every call, because rows are recycled and
        // a row that was checked before has to be reset when it is reused unchecked.
        TextView text = holder.getView(R.id.tv_left_text);
        holder.getView(R.id.view_line).setVisibility(checked ? View.VISIBLE : View.GONE);
        text.setTextColor(context.getResources().getColor(checked ? R.color.blue_5 : R.color.color_title_black_2));
    }
}
