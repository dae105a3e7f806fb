/*
 * Base class for every row holder in the multi-type adapter: the constructor binds annotated views
 * with ButterKnife, then subclasses fill those views from a RecommendBean each time bindViewHolder
 * is called with the row position.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.appmana.mvvm.module.home.model.RecommendBean;

public abstract class MultiRecyclerViewHolder extends RecyclerView.ViewHolder {
    public MultiRecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
        //xml填入数据时必须要的方法
        ButterKnife.bind(this, itemView);
    }

    public abstract void bindViewHolder(RecommendBean bean, Context context, int position);
}
