/*
 * Holder for a video row in the follow list; its bind does nothing, so the row shows only what its
 * layout and any earlier use left in place.
 */
package com.app.appmana.douyin;

import android.content.Context;
import android.view.View;

import com.app.appmana.mvvm.module.home.adapter.MultiRecyclerViewHolder;
import com.app.appmana.mvvm.module.home.model.RecommendBean;

public class NewFocusVideoViewHolder extends MultiRecyclerViewHolder {
    public NewFocusVideoViewHolder(@androidx.annotation.NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindViewHolder(RecommendBean bean, Context context, int position) {

    }
}
