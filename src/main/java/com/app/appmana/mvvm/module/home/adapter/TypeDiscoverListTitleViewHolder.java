/*
 * Shows a row's navigation titles in a two-column grid inside this holder and passes taps on grid
 * items to one listener set from outside. Each bind builds a new adapter and layout manager. The
 * flag keeps the spacing decoration from being added twice to the same holder. The tap handler
 * reads the listener field when the tap happens, so the listener can be set before or after
 * binding.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.appmana.R;
import com.app.appmana.adapter.DiscoverListTitleAdapter;
import com.app.appmana.bean.DiscoverNavigationBean;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.utils.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.List;

public class TypeDiscoverListTitleViewHolder extends MultiRecyclerViewHolder{

    @BindView(R.id.recyclerItems)
    RecyclerView recyclerItems;

    /**
     * Becomes true on the first bind and nothing resets it, so later binds skip adding the
     * decoration.
     */
    private boolean isAdd = false;

    /**
     * Stays null until setOnItemClickListener is called; taps made before then are dropped.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener){
        mOnItemClickListener = listener;
    }

    public TypeDiscoverListTitleViewHolder(View view) {
        super(view);
    }

    @Override
    public void bindViewHolder(RecommendBean rowsBean, Context context, int position) {

        List<DiscoverNavigationBean> list = rowsBean.recommendtitleListBeans;
        // A new adapter on every bind replaces the old one, so a recycled holder shows the list of
        // the row it is now bound to.
        DiscoverListTitleAdapter adapter = new DiscoverListTitleAdapter(context,list);
        recyclerItems.setHasFixedSize(true);
        // the spacing decoration is added only once, since the holder may be bound repeatedly
        if(!isAdd){
            // The 7 dp gap is converted to pixels for the screen's density, and its column count
            // of 2 matches the layout manager's span count.
            GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(2, ScreenUtils.dip2px(context, 7), false);
            recyclerItems.addItemDecoration(gridSpacingItemDecoration);
            isAdd = true;
        }
        GridLayoutManager layoutManager = new GridLayoutManager(context,2);

        recyclerItems.setLayoutManager(layoutManager);
        recyclerItems.setAdapter(adapter);
        adapter.setOnItemClickListener(new DiscoverListTitleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(mOnItemClickListener != null){
                    // The position is the tapped item's index in the inner grid, not the row
                    // position given to bindViewHolder.
                    mOnItemClickListener.onItemClick(view,position);
                }
            }
        });
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
}
