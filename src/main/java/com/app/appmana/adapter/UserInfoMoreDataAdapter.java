/*
 * Wraps another adapter and places fixed views around its items: header views first, then the
 * inner adapter's rows, then footer views added through addFooterView. Each fixed view's view type
 * is also its key in a sparse array, so creation can tell a fixed view from an inner row. Inner
 * positions are shifted by the header count before they are passed on.
 */
package com.app.appmana.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class UserInfoMoreDataAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context mContext;
    private SparseArray<View> headerViews = new SparseArray<View>();
    /**
     * Footer view types count up from this base: the first footer gets 200000 and the second
     * 200001, so inner view types must stay out of this range.
     */
    private static final  int ITEM_FOOTER=200000;

    private SparseArray<View> footerViews = new SparseArray<View>();
    private LayoutInflater inflater;
    private RecyclerView.Adapter innerAdapter;

    public UserInfoMoreDataAdapter(Context context, RecyclerView.Adapter innerAdapter) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.innerAdapter = innerAdapter;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return headerViews.keyAt(position);
        } else if (isFooterPosition(position)) {
            // For example, with no headers, five inner items and one footer, position 5 maps to
            // footer index 5 - 0 - 5 = 0, which returns key 200000.
            return footerViews.keyAt(position - headerViews.size() - innerAdapter.getItemCount());
        }
        return innerAdapter.getItemViewType(position - headerViews.size());
    }

    public void addFooterView(View view) {
        footerViews.put(ITEM_FOOTER + footerViews.size(), view);
    }

    public boolean isHeaderPosition(int position) {
        return headerViews.size() > position;
    }

    public boolean isFooterPosition(int position) {
        return headerViews.size() + innerAdapter.getItemCount() <= position;
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + innerAdapter.getItemCount() + footerViews.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (headerViews.get(viewType) != null) {
            return  new BaseViewHolder(headerViews.get(viewType));
        } else if (footerViews.get(viewType) != null) {
            return  new BaseViewHolder(footerViews.get(viewType));
        }
        // Inner rows must be created as BaseViewHolder because of this cast.
        return (BaseViewHolder) innerAdapter.onCreateViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Header and footer rows return here without binding; their views are shown as they were
        // added.
        if (isHeaderPosition(position)) {
            return;
        } else if (isFooterPosition(position)) {
            return;
        }
        innerAdapter.onBindViewHolder(holder, position - headerViews.size());
    }
}
