/*
 * Binds an aggregated search entry of the second kind: bindViewHolder converts the entry's result
 * list into SearchAllResultTypeTwoBean objects and renders them through SearchResultTypeTwoAdapter
 * in a vertical nested list.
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
import com.app.appmana.mvvm.module.searh.bean.SearchAllResultTypeTwoBean;
import com.app.appmana.mvvm.module.searh.bean.TotalSearchBean;

import java.util.List;

/**
 * 搜索全部结果 - type2
 */
public class SearchResultAllTypeTwoViewHolder extends MultiSearchAllResultViewHolder {

    @BindView(R.id.frag_search_result_all_two_rc)
    RecyclerView recyclerView;

    public SearchResultAllTypeTwoViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(TotalSearchBean msg, Context context) {
        // The JSON round trip with fastjson re-reads each untyped list element as a typed bean; a
        // null searchDomain or pageList makes this line throw a NullPointerException.
        List<SearchAllResultTypeTwoBean> listDataBean = JSONObject.parseArray(JSON.toJSONString(msg.searchDomain.pageList.list), SearchAllResultTypeTwoBean.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Layout manager and adapter are rebuilt on every bind, so state from a recycled row is
        // not kept.
        recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView.Adapter mAdapter = new SearchResultTypeTwoAdapter(context, listDataBean);
        recyclerView.setAdapter(mAdapter);
    }
}
