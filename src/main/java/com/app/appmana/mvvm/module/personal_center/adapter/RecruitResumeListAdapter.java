/*
 * Adapter over plain strings whose convert writes nothing, so each row shows only what its item
 * layout already contains.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;

import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;

import java.util.List;

public class RecruitResumeListAdapter extends CommonRecyclerAdapter<String> {
    public RecruitResumeListAdapter(Context context, List<String> listDatas, int itemview) {
        super(context, listDatas, itemview);
    }

    @Override
    public void convert(final CommonViewHolder holder, final String content, final int position) {

    }
}
