/*
 * Shows tab labels in the item_tab layout with a custom load-more footer, marking as selected the
 * row whose layout position equals the public position field. Selection changes only the text
 * color: convert reloads both colors from resources on each bind and picks tab_selected_clolor for
 * the match and tv_white otherwise.
 */
package com.app.appmana.adapter;

import android.content.Context;

import com.app.appmana.R;
import com.app.appmana.base.MyLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context context;
    /**
     * Selected tab index, 0 by default; it is read at bind time, so rows must be rebound to show a
     * change.
     */
    public int position;
    public int colorId;
    public int colorId_seleceted;

    public TabAdapter(List<String> data, Context context) {
        super(R.layout.item_tab, data);
        this.context = context;
        setLoadMoreView(new MyLoadMoreView());
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        colorId = mContext.getResources().getColor(R.color.tv_white);
        colorId_seleceted = mContext.getResources().getColor(R.color.tab_selected_clolor);
        helper.setText(R.id.title, "" + item);
        helper.setTextColor(R.id.title, position == helper.getLayoutPosition() ? colorId_seleceted : colorId);
    }

}
