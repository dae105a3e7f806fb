/*
 * Binds second-level ChannelTypeInfo names into rows with a tv_type_name label. Unlike the
 * first-level adapters, it marks the checked row by text colour alone, with no side line.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.widget.TextView;

import com.app.appmana.R;
import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;
import com.app.appmana.mvvm.module.home.model.ChannelTypeInfo;

import java.util.List;

/**
 * Second-level job types of the type filter drop-down; only the checked row is blue. -1 checks
 * none.
 */
public class DiscoverDropTypeTwoAdapter extends CommonRecyclerAdapter<ChannelTypeInfo> {
    /**
     * -1 matches no row position, so nothing is checked until setCheckedPosition is called.
     */
    private int checkedPosition = -1;

    public DiscoverDropTypeTwoAdapter(Context context, List<ChannelTypeInfo> data, int layoutId) {
        super(context, data, layoutId);
    }

    /**
     * Passing -1 clears the check; all rows are redrawn either way.
     */
    public void setCheckedPosition(int position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(CommonViewHolder holder, ChannelTypeInfo item, int position) {
        TextView text = holder.getView(R.id.tv_type_name);
        text.setText(item.name);
        // The colour is set in both branches so that a recycled row loses an earlier checked
        // colour.
        text.setTextColor(mContext.getResources().getColor(position == checkedPosition ? R.color.blue_5 : R.color.color_title_black_2));
    }
}
