/*
 * Lists videos through BaseQuickAdapter, which inflates the item_video layout for each row;
 * convert fills only the name text from the bound VideoBean.
 */
package com.app.appmana.adapter;

import android.content.Context;

import com.app.appmana.R;
import com.app.appmana.bean.VideoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<VideoBean, com.chad.library.adapter.base.BaseViewHolder> {

    Context context;

    public VideoAdapter(List<VideoBean> list, Context context) {
        super(R.layout.item_video, list);
        this.context = context;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, VideoBean item) {
        helper.setText(R.id.tv_name, item.name);
    }
}
