/*
 * Shows a row's look-order entries in a horizontal list and opens a web page activity for the
 * tapped entry. Each bind creates a fresh layout manager and adapter over the row's list. The
 * click handler captures that same list, so the index the adapter reports is looked up in the data
 * that is on screen. The title, page address, id and isDefault value of the tapped entry go to the
 * activity as intent extras.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.adapter.DiscoverLookOrderAdapter;
import com.app.appmana.bean.DiscoverRecommendBean;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.mvvm.module.user.view.CommonWebLookOrderViewActivity;
import com.app.appmana.ui.widget.HorizontalRecyclerView;

import java.util.List;

public class TypeDiscoverLlookOrderViewHolder extends MultiRecyclerViewHolder{

    @BindView(R.id.fa_hm_re_topic_rc)
    HorizontalRecyclerView recy_view;

    public TypeDiscoverLlookOrderViewHolder(View view) {
        super(view);
    }
    @Override
    public void bindViewHolder(RecommendBean rowsBean, Context context, int position) {
        // The click handler below captures this local list, so each bind's handler reads the
        // entries of its own row.
        List<DiscoverRecommendBean> recommendLookOrderListBeans = rowsBean.recommendLookOrderListBeans;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        DiscoverLookOrderAdapter adapter = new DiscoverLookOrderAdapter(context,recommendLookOrderListBeans);
        recy_view.setLayoutManager(mLayoutManager);
        recy_view.setAdapter(adapter);
        // This turns off nested scrolling for the horizontal list, so it does not take part in
        // nested scrolling with the scrolling parent that contains it.
        recy_view.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new DiscoverLookOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Here position is the tapped item's index in this list and hides the row position
                // parameter of bindViewHolder.
                Intent intent = new Intent(context, CommonWebLookOrderViewActivity.class);
                intent.putExtra("title", recommendLookOrderListBeans.get(position).userFavoritesResponse.name);
                // The page address is a fixed prefix with the entry's id appended to it.
                intent.putExtra("groupUrl", "https://m.videohub.example/playlist/"+recommendLookOrderListBeans.get(position).userFavoritesResponse.id);
                intent.putExtra("lookId", recommendLookOrderListBeans.get(position).userFavoritesResponse.id);
                // The isDefault value goes under the key "position", so the receiving activity
                // must read it by that key.
                intent.putExtra("position", recommendLookOrderListBeans.get(position).userFavoritesResponse.isDefault);
                context.startActivity(intent);
            }
        });
    }
}
