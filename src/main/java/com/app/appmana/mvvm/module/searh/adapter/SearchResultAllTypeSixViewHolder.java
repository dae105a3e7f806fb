/*
 * Shows a type-six section of the combined search results as a nested vertical list driven by
 * SearchResultTypeSixAdapter. Its items use SearchAllResultTypeOneBean, parsed from the section's
 * page list with a fastjson serialize-and-parse round trip.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.appmana.R;
import com.app.appmana.mvvm.module.searh.bean.SearchAllResultTypeOneBean;
import com.app.appmana.mvvm.module.searh.bean.TotalSearchBean;

import java.util.List;

public class SearchResultAllTypeSixViewHolder extends MultiSearchAllResultViewHolder {


    @BindView(R.id.frag_search_result_all_six_rc)
    RecyclerView recyclerView;

    @BindView(R.id.frag_search_result_all_six_iv)
    TextView textView;

    public SearchResultAllTypeSixViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(TotalSearchBean totalSearchBean, Context mContext) {

        // The elements are mapped with the type-one bean, so the type-six adapter gets the same
        // fields the type-one row reads.
        List<SearchAllResultTypeOneBean> arrays = JSONObject.parseArray(JSON.toJSONString(totalSearchBean.searchDomain.pageList.list), SearchAllResultTypeOneBean.class);
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        // Every bind installs a new layout manager and adapter, replacing whatever a recycled
        // holder had.
        recyclerView.setLayoutManager(llm);
        SearchResultTypeSixAdapter adapter = new SearchResultTypeSixAdapter(mContext, arrays);
        recyclerView.setAdapter(adapter);
    }
}
