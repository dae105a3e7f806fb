package com.app.appmana.adapter;

import android.content.Context;

import com.app.appmana.R;
import com.app.appmana.bean.RecommendCategoryBean;
import com.app.appmana.mvvm.module.home.adapter.CategoryAdapter;

import java.util.List;

/**
 * CategoryAdapter for five or more categories in one sideways row, on home_cate_five_item.
 */
public class CategoryFiveAdapter extends CategoryAdapter {

    public CategoryFiveAdapter(Context context, List<RecommendCategoryBean> list) {
        super(context, list, R.layout.home_cate_five_item);
    }
}
