/*
 * Shows a row's recommendation groups in a vertical list inside this holder. Each bind builds a
 * new layout manager and parent adapter over the row's list and hands all per-item work to that
 * adapter.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.adapter.TypeDiscoverRecommendParentAdapter;
import com.app.appmana.bean.RecommendTuiJianBean;
import com.app.appmana.mvvm.module.home.model.RecommendBean;

import java.util.List;

public class TypeDiscoverRecommendViewHolder extends MultiRecyclerViewHolder{

    @BindView(R.id.recyclerItems)
    RecyclerView recyclerItems;


    public TypeDiscoverRecommendViewHolder(View view) {
        super(view);
    }

    @Override
    public void bindViewHolder(RecommendBean rowsBean, Context context, int position) {
        List<RecommendTuiJianBean> recommendTuiJianBeans = rowsBean.recommendTuiJianBeans;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // A new adapter on every bind makes a recycled holder show the groups of the row it is now
        // bound to.
        TypeDiscoverRecommendParentAdapter adapter = new TypeDiscoverRecommendParentAdapter(context,recommendTuiJianBeans);
        recyclerItems.setLayoutManager(layoutManager);
        recyclerItems.setAdapter(adapter);
        // This turns off nested scrolling for the inner list, so it does not take part in nested
        // scrolling with the scrolling parent that contains it.
        recyclerItems.setNestedScrollingEnabled(false);
    }
}
