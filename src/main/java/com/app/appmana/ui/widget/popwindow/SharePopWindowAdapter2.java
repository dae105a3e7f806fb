/*
 * Binds each SharePopBean to one tile of the given layout, setting its label and icon; click
 * handling is attached by the caller through the base adapter's item click listener.
 */
package com.app.appmana.ui.widget.popwindow;

import com.app.appmana.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SharePopWindowAdapter2 extends BaseQuickAdapter<SharePopBean, BaseViewHolder> {
    public SharePopWindowAdapter2(int layoutResId, List<SharePopBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SharePopBean item) {
        helper.setText(R.id.pop_share_title, item.categoryTitle);
        // categoryID is used directly as a drawable resource id, so it must hold an R.mipmap or
        // R.drawable value.
        helper.setImageResource(R.id.pop_share_icon, item.categoryID);


    }
}
