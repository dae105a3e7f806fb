/*
 * Adapts a list of strings, but convert binds nothing. Each row therefore shows only what the
 * layout given by layoutId draws on its own.
 */
package com.app.appmana.mvvm.module.searh.adapter;

import android.content.Context;

import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;

import java.util.List;

public class SearchRecruitJobTagAdapter extends CommonRecyclerAdapter<String> {
    public SearchRecruitJobTagAdapter(Context context, List<String> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, String item, int position) {
    }


}
