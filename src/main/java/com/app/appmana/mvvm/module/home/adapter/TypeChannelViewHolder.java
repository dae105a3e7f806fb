/*
 * Shows a row of channel entries inside the multi-type recommend list. Each bind builds a new
 * HomeChannelAdapter over the bean's recommendChannelBeans and picks a layout manager from the
 * item count. Two or three items get a grid with that many columns. For any other count, the code
 * checks how many 88dp cells fit in the screen width minus 30dp: if all the items fit, they form a
 * single-row grid, otherwise they scroll in a horizontal linear list. For example, with cells of
 * 264 px, a 90 px margin and a 1080 px screen, (1080-90)/264 = 3, so four items scroll
 * horizontally.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.bean.common.SpacesItemDecoration;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.ui.widget.HorizontalRecyclerView;
import com.app.appmana.utils.DeviceUtils;
import com.app.appmana.utils.ResourcesUtils;

/**
 * 推荐--频道分类holder
 */

class TypeChannelViewHolder extends MultiRecyclerViewHolder {

    private HomeChannelAdapter mAdapter;
    private RecommendBean currentData;

    private Context mContext;

    @BindView(R.id.fa_hm_re_channel_rc)
    HorizontalRecyclerView channelRyView;

    /**
     * Truncated to int, so a density of 2.75 gives a scale of 2.
     */
    private int scale = (int) ResourcesUtils.getResource().getDisplayMetrics().density;
    private int oneW = 160 * scale;


    public TypeChannelViewHolder(View rootView) {
        super(rootView);
    }

    public void bindViewHolder(RecommendBean currentData, Context mContext, int p) {
        this.mContext = mContext;
        this.currentData = currentData;
        mAdapter = new HomeChannelAdapter(mContext, currentData.recommendChannelBeans);

        if (this.currentData != null) {
            int itemSize = this.currentData.recommendChannelBeans.size();
            if (itemSize == 2) {GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                channelRyView.setLayoutManager(gridLayoutManager);
            }else if (itemSize == 3) {GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                channelRyView.setLayoutManager(gridLayoutManager);
            } else {
                int itemw = DeviceUtils.dip2px(mContext, 88);
                int margin = DeviceUtils.dip2px(mContext, 30);
                Point point = DeviceUtils.getScreenMetrics(mContext);
                // Without screen metrics no layout manager is set here, so the RecyclerView keeps
                // whatever it already has.
                if (null != point) {
                    if (((point.x - margin) / itemw) >= itemSize) {
                        // GridLayoutManager rejects a span count below 1, so an empty list still
                        // gets one column.
                        if (itemSize == 0) {
                            itemSize = 1;
                        }
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, itemSize);
                        channelRyView.setLayoutManager(gridLayoutManager);
                    } else {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                        layoutManager.setOrientation( LinearLayoutManager.HORIZONTAL);
                        channelRyView.setLayoutManager(layoutManager);
                    }
                }
            }
        }

        // Every bind replaces the adapter with a new one built over this bean's channels.
        channelRyView.setAdapter(mAdapter);
    }

    /**
     * Adds spacing of 10 for two items and 4 for three or more; fewer than two items get none.
     * Each call adds another decoration on top of any already present.
     */
    private void setDecoration() {
        Point point = DeviceUtils.getScreenMetrics(mContext);
        if (null != point) {
            int itemSize = currentData.recommendChannelBeans.size();
            int width = point.x / itemSize;
            if (itemSize == 2) {
                channelRyView.addItemDecoration(new SpacesItemDecoration(10, 0));
            } else if (itemSize == 3 || itemSize > 3) {
                channelRyView.addItemDecoration(new SpacesItemDecoration(4, 0));
            }
        }
    }
}
