/*
 * Binds one aggregated search entry of the third kind: bindViewHolder turns the entry's raw result
 * list into typed beans and shows them in a nested vertical list on the row's recyclerView, which
 * is injected through its @BindView annotation.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.mvvm.module.searh.bean.SearchAllResultTypeThreeBean;
import com.app.appmana.mvvm.module.searh.bean.TotalSearchBean;

import java.util.List;

/**
 * 搜索全部页面Type3业务UI
 */
public class SearchResultAllTypeThreeViewHolder extends MultiSearchAllResultViewHolder {

    @BindView(R.id.frag_search_result_all_three_rc)
    RecyclerView recyclerView;

    public SearchResultAllTypeThreeViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(TotalSearchBean msg, Context context) {
        // Writing the list to JSON and parsing it back with fastjson converts its untyped elements
        // into SearchAllResultTypeThreeBean objects; msg.searchDomain and pageList must be
        // non-null, or this throws a NullPointerException.
        List<SearchAllResultTypeThreeBean> listDataBean = JSONObject.parseArray(JSON.toJSONString(msg.searchDomain.pageList.list), SearchAllResultTypeThreeBean.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        // A fresh adapter replaces any earlier one, so a recycled row shows only the current
        // entry's items.
        RecyclerView.Adapter mAdapter = new SearchResultTypeThreeAdapter(context, listDataBean);
        recyclerView.setAdapter(mAdapter);
    }
}
