/*
 * Binds first-level ChannelTypeBean names into the shared left-list row, hiding the count and
 * styling the checked row through DiscoverDropNatureAdapter.check. The checked index is held here,
 * separate from the data.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.mvvm.module.home.model.ChannelTypeBean;

import java.util.List;

/**
 * First-level job types of the type filter drop-down; the checked row is blue with its side line
 * shown.
 */
public class DiscoverDropTypeAdapter extends CommonRecyclerAdapter<ChannelTypeBean> {
    /**
     * Starts at 0, so the first type shows as checked until setCheckedPosition is called.
     */
    private int checkedPosition = 0;

    public DiscoverDropTypeAdapter(Context context, List<ChannelTypeBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    /**
     * Redraws all rows, since the old and the new checked row both change style.
     */
    public void setCheckedPosition(int position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(CommonViewHolder holder, ChannelTypeBean item, int position) {
        TextView text = holder.getView(R.id.tv_left_text);
        text.setText(item.name);
        holder.getView(R.id.tv_left_count).setVisibility(View.GONE);
        DiscoverDropNatureAdapter.check(mContext, holder, position == checkedPosition);
    }
}
