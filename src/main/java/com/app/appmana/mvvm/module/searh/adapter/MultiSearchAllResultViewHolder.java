/*
 * Abstract base for the rows of the mixed search result adapters. Its constructor binds the
 * subclass's annotated views from itemView, and each subclass fills them in bindViewHolder from a
 * TotalSearchBean and a Context.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.appmana.mvvm.module.searh.bean.TotalSearchBean;

public abstract class MultiSearchAllResultViewHolder extends RecyclerView.ViewHolder {

    public MultiSearchAllResultViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    //对数据进行绑定
    public abstract void bindViewHolder(TotalSearchBean totalSearchBean, Context context);

}
