/*
 * Binds a list of RecommendBean items to rows through BaseQuickAdapter.
 */
package com.app.appmana.mvvm.module.home.adapters;

import com.app.appmana.mvvm.module.home.model.RecommendBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<RecommendBean,BaseViewHolder> {

    /**
     * The list goes straight to BaseQuickAdapter, which keeps it as the adapter's data.
     */
    public RecommendAdapter(List<RecommendBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendBean item) {

    }
}
