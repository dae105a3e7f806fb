/*
 * Shows sort labels in reused rows, colors the row at checkedPosition blue and the others dark,
 * and reports taps to one listener. The adapter never moves the check itself. The listener's owner
 * gets the tapped position and must call setCheckedPosition, which rebinds every row so the old
 * and new rows both recolor.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.appmana.R;

import java.util.List;

/**
 * Sort orders of the sort pop-up, one per row; the checked one is blue. The first is checked until
 * another is chosen.
 */
public class SearchViewPopSortAdapter extends RecyclerView.Adapter<SearchViewPopSortAdapter.ViewHolder> {
    private Context mContext;
    private List<String> mList;
    private OnItemClickLitener mOnItemClickLitener;
    private int checkedPosition = 0;

    public SearchViewPopSortAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    /**
     * There is no range check, so a position outside the list leaves every row dark; with 3
     * labels, setCheckedPosition(5) shows all three in the dark color.
     */
    public void setCheckedPosition(int position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.frag_search_right_cate_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv_right_text.setText(mList.get(position));
        // The shared row layout also has a count view, which sort rows never use.
        holder.tv_right_count.setVisibility(View.GONE);
        holder.tv_right_text.setTextColor(mContext.getResources().getColor(position == checkedPosition ? R.color.blue_5 : R.color.color_title_black_2));
        // The listener is attached on each bind and captures that bind's position; with no
        // listener set, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_right_text;
        TextView tv_right_count;

        ViewHolder(View view) {
            super(view);
            tv_right_text = view.findViewById(R.id.tv_right_text);
            tv_right_count = view.findViewById(R.id.tv_right_count);
        }
    }
}
