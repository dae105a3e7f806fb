/*
 * Shows tab labels through BaseQuickAdapter with the item_tab2 layout and a custom load-more
 * footer. The selected tab is the row whose layout position equals the public position field;
 * convert marks it by swapping in the selected background drawable, and a change shows only after
 * rows are rebound.
 */
package com.app.appmana.adapter;

import android.content.Context;

import com.app.appmana.R;
import com.app.appmana.base.MyLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Tab2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context context;
    /**
     * Index of the selected tab; it defaults to 0, so the first row starts highlighted.
     */
    public int position;
    public int colorId;
    public int colorId_seleceted;

    public Tab2Adapter(List<String> data, Context context) {
        super(R.layout.item_tab2, data);
        this.context = context;
        setLoadMoreView(new MyLoadMoreView());
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        colorId = mContext.getResources().getColor(R.color.tv_white);
        colorId_seleceted = mContext.getResources().getColor(R.color.tab_selected_clolor);
        helper.setText(R.id.title, "" + item);
        helper.setBackgroundRes(R.id.title, position == helper.getLayoutPosition() ? R.drawable.tab2_selected : R.drawable.tab2_normal);
    }

}
