/*
 * Lays out a row's categories in one of two ways, chosen by how many there are. Four or fewer fill
 * one grid row with equal columns through CategoryAdapter. More than four go into a horizontally
 * scrolling list through CategoryFiveAdapter. The list view is looked up in the constructor, not
 * through Butter Knife binding.
 */
package com.app.appmana.mvvm.module.home.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.appmana.R;
import com.app.appmana.adapter.CategoryFiveAdapter;
import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.app.appmana.ui.widget.HorizontalRecyclerView;

public class TypeEightViewHolder extends MultiRecyclerViewHolder{


   /**
    * Looked up by id in the constructor. If the row layout lacks this id, the field is null and
    * the first bind fails.
    */
   public HorizontalRecyclerView fa_dis_event_rc;

    public TypeEightViewHolder(View view) {
        super(view);
        fa_dis_event_rc = view.findViewById(R.id.fa_dis_event_rc);
    }

    @Override
    public void bindViewHolder(RecommendBean rowsBean, Context context, int position) {
        // When the list is null, nothing is reset, so a recycled holder keeps the layout manager
        // and adapter of the row it showed before.
        if(rowsBean.recommendCategoryBeans!=null) {
            // up to four categories share one grid row; more scroll horizontally
            if (rowsBean.recommendCategoryBeans.size() <= 4) {
                // The span count equals the item count (at least one), so for example 3 categories
                // give 3 equal columns in one row.
                GridLayoutManager layoutManager = new GridLayoutManager(context, rowsBean.recommendCategoryBeans != null ? Math.max(1, rowsBean.recommendCategoryBeans.size()) : 1);
                layoutManager.setOrientation(GridLayoutManager.VERTICAL);
                fa_dis_event_rc.setLayoutManager(layoutManager);
                fa_dis_event_rc.setAdapter(new CategoryAdapter(context, rowsBean.recommendCategoryBeans));
            } else {
                // For example, 6 categories take this branch and show as a single row that scrolls
                // sideways.
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                fa_dis_event_rc.setLayoutManager(layoutManager);
                fa_dis_event_rc.setAdapter(new CategoryFiveAdapter(context, rowsBean.recommendCategoryBeans));
            }
        }
    }
}
