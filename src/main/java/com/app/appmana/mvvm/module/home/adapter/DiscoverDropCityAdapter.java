/*
 * Extends CommonRecyclerAdapter, whose convert binds one city name per row with the count view
 * hidden. The checked styling is shared with the other drop-down adapters through
 * DiscoverDropNatureAdapter.check.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.mvvm.module.home.model.ChannelCityBean;

import java.util.List;

/**
 * City rows of the city filter drop-down; the checked row is blue with its side line shown.
 */
public class DiscoverDropCityAdapter extends CommonRecyclerAdapter<ChannelCityBean> {
    /**
     * Starts at 0, so the first city shows as checked until setCheckedPosition is called.
     */
    private int checkedPosition = 0;

    public DiscoverDropCityAdapter(Context context, List<ChannelCityBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    /**
     * Redraws every row, because both the old and the new checked row change style.
     */
    public void setCheckedPosition(int position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(CommonViewHolder holder, ChannelCityBean item, int position) {
        TextView text = holder.getView(R.id.tv_left_text);
        text.setText(item.cityName);
        holder.getView(R.id.tv_left_count).setVisibility(View.GONE);
        // Both the checked and the unchecked state are applied, so a recycled row loses any
        // earlier checked styling.
        DiscoverDropNatureAdapter.check(mContext, holder, position == checkedPosition);
    }
}
