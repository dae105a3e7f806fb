/*
 * Holder for combined search-result rows that need no data. bindViewHolder ignores both arguments,
 * so the row shows its inflated layout unchanged.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.content.Context;
import android.view.View;

import com.app.appmana.mvvm.module.searh.bean.TotalSearchBean;

public class SearchResultAllTypeCommonViewHolder extends MultiSearchAllResultViewHolder {
    public SearchResultAllTypeCommonViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(TotalSearchBean totalSearchBean, Context mContext) {
    }

}
