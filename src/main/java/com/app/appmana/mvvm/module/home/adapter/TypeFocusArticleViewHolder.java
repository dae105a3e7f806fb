/*
 * Holds a followed-recommendation row whose bind step leaves every view exactly as inflated, so
 * the row shows no item data.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.view.View;

import com.app.appmana.mvvm.module.home.model.RecommendBean;

/**
 * 关注推荐
 */
public class TypeFocusArticleViewHolder  extends MultiRecyclerViewHolder {

    public TypeFocusArticleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(RecommendBean data, Context mContext, int position) {

    }
}
