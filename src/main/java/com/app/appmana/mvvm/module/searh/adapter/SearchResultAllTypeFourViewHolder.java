/*
 * Shows a type-four section of the combined search results as a nested vertical list.
 * bindViewHolder turns the section's page list into SearchAllResultTypeFourBean items, gives them
 * to a new SearchResultTypeFourAdapter, and adds an inset divider between rows.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.mvvm.module.searh.bean.SearchAllResultTypeFourBean;
import com.app.appmana.mvvm.module.searh.bean.TotalSearchBean;

import java.util.List;

public class SearchResultAllTypeFourViewHolder extends MultiSearchAllResultViewHolder {

    @BindView(R.id.frag_search_result_all_four_rc)
    RecyclerView recyclerView;

    public SearchResultAllTypeFourViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(TotalSearchBean totalSearchBean, Context mContext) {
        // The JSON round trip lets fastjson map each element of the list, whatever its runtime
        // type, onto SearchAllResultTypeFourBean.
        List<SearchAllResultTypeFourBean> arrays = JSONObject.parseArray(JSON.toJSONString(totalSearchBean.searchDomain.pageList.list), SearchAllResultTypeFourBean.class);
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(llm);
        // Each bind installs a new adapter and layout manager, replacing what a recycled holder
        // showed before.
        SearchResultTypeFourAdapter adapter = new SearchResultTypeFourAdapter(mContext, arrays);
        recyclerView.setAdapter(adapter);
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(mContext.getResources().getDrawable(R.drawable.inset_search_recyclerview_divider));
        // Without this check, every rebind of a recycled holder would add one more divider
        // decoration.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(divider);
        }
    }

}
