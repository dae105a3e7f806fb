/*
 * Binds a list of strings to rows of the given layout, but convert sets nothing, so each row shows
 * only what its layout holds.
 */
package com.app.appmana.mvvm.module.personal_center.adapter;

import android.content.Context;

import com.app.appmana.base.CommonRecyclerAdapter;
import com.app.appmana.base.CommonViewHolder;

import java.util.List;

public class UserComProjectCaseAdapter extends CommonRecyclerAdapter<String> {
    public UserComProjectCaseAdapter(Context context, List<String> data, int layoutId) {
        super(context, data, layoutId);
    }
    @Override
    public void convert(CommonViewHolder helper, String itemData, final int position) {

    }
}
