package com.app.appmana.mvvm.module.searh.adapter;

import android.content.Context;

import com.app.appmana.bean.SearchAllTagsBean;

import java.util.List;

/**
 * Scene tags of the filter pop-up, shown and checked like the hot tags.
 */
public class SearchViewShaiXuanAdapter extends SearchViewHotTagAdapter {

    public SearchViewShaiXuanAdapter(Context context, List<SearchAllTagsBean.SearchChildChildTagInfo> list) {
        super(context, list);
    }
}
